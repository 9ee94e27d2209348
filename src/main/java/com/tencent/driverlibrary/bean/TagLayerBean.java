/*
 * Wraps a single string array of layer names as a public field.
 */
package com.tencent.driverlibrary.bean;

public class TagLayerBean {
    public String[] layerList;//图层范围
}

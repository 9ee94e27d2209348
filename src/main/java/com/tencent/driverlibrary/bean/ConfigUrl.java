/*
 * Groups a JSON address and a mode string, nested in InitBean.
 */
package com.tencent.driverlibrary.bean;

public class ConfigUrl {
    public String jsonUrl;
    public String mode;
}

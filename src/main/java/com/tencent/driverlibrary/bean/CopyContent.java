/*
 * Wraps a single string of text as a public field.
 */
package com.tencent.driverlibrary.bean;

public class CopyContent {
    public String content;
}

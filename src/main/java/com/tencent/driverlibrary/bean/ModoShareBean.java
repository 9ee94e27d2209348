/*
 * Pairs a boxed, possibly null Integer id with a name string.
 */
package com.tencent.driverlibrary.bean;

public class ModoShareBean {
    public Integer id;
    public String name;
}

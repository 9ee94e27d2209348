/*
 * Describes a named module and an array of sub-entry names, nested in TagModuleBean.
 */
package com.tencent.driverlibrary.bean;

public class ModuleViewBean {
    public String name;
    public String[] subs;
}

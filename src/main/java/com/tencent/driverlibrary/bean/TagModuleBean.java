/*
 * Wraps one ModuleViewBean, which holds a module name and its subs.
 */
package com.tencent.driverlibrary.bean;

public class TagModuleBean {
    public ModuleViewBean moduleView;//模块化配置
}

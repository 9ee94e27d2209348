/*
 * Carries a single flag that switches the console on or off.
 */
package com.tencent.driverlibrary.bean;

public class ConsoleBean {
    public boolean enabled;//是否开启控制台
}

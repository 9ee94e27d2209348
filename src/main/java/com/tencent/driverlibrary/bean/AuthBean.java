/*
 * Carries one verification result as a public boolean field.
 */
package com.tencent.driverlibrary.bean;

public class AuthBean {
    public boolean isAuth;//true为校验通过
}

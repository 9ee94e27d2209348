/*
 * Plain data holder with one public field, accessed directly without getters.
 */
package com.tencent.driverlibrary.bean;

/**
 * 用户信息
 */
public class AccountBean {
    public String accountId;//登陆账号标识
}

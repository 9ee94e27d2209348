/*
 * Holds an OAuth client id and a flag saying whether to use it.
 */
package com.tencent.driverlibrary.bean;

public class GoogleOauthBean {
    public String googleOAuthClientId;
    public boolean isUseClientId;
}

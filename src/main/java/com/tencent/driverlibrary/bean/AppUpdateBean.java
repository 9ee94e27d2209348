package com.tencent.driverlibrary.bean;

/**
 * Plain public fields. An unset isForceUpdate reads as 0, so it can be skipped.
 */
public class AppUpdateBean {
    public String versionName;//版本名称
    public int versionNo;//版本号
    public String versionInfo;//版本介绍
    public String apkUrl;//下载地址
    public String md5;//文件验证的md5
    public int isForceUpdate;//0可忽略,1为强制
}

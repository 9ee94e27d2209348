package com.tencent.driverlibrary.bean;

public class AdBean {
    public int adType;
    /**
     * Declared as Object so both shapes above fit. Callers must check the actual type.
     */
    public Object extra;//视频广告{"adID": "<AD_ID>"} 横幅广告{"space": "<SPACE_ID>","address": "0,0"}
}

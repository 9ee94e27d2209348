package com.tencent.driverlibrary.bean;

public class LoadingBean {
    public String tipText;//提示信息
    /**
     * Progress is cur over total, e.g. 50 of 100 is half. A total of 0 gives no valid ratio.
     */
    public int cur;//当前进度
    public int total;//总进度
    public String proText;//进度条显示文字，格式为SDK填写，SDK只做替换,如 50%……
}

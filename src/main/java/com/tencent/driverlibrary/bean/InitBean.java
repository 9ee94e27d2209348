/*
 * Aggregates initialization settings: page url, pass-through params and key string, plus nested
 * update, native-config, config-url and OAuth beans, and purchased product ids.
 */
package com.tencent.driverlibrary.bean;

import java.util.List;

public class InitBean {
    public String url;
    public boolean isShowInput;
    public String params;//这个为透传参数
    public String rsa;
    public AppUpdateBean update;
    public NativeConfig nativeConfig;
    public ConfigUrl configUrl;
    public boolean androidBtnBack;
    public GoogleOauthBean oAuth;
    public List<String> skuList;//支付成功的商品id列表
}

package com.tencent.driverlibrary.bean;

public class NativeConfig {
    public int loadingTimeout;//加载超时时间
    public boolean disableNativeRender;//是否关闭原生渲染模式
    public boolean clearCache;//是否清除缓存
    public boolean isShowLoginLog;//是否显示登录切入日志
    public boolean showFPS;//是否显示FPS
    /**
     * Int fields default to 0, so an unset timeout or interval reads as zero.
     */
    public int fpsLogTime;//FPS上报时间
}

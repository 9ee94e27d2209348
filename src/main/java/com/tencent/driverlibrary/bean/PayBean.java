/*
 * Holds payment parameters in private fields behind getters and setters: a change-allowed flag, a
 * save value, a zone id and an extension string. The flag's accessors are named isIsCanChange and
 * setIsCanChange after the field, so code that maps fields by accessor name must use those names.
 */
package com.tencent.driverlibrary.bean;

public class PayBean {
    private boolean isCanChange;
    private String saveValue;
    private String zoneId;
    private String ysdkExt;

    public String getSaveValue() {
        return saveValue;
    }

    public void setSaveValue(String saveValue) {
        this.saveValue = saveValue;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isIsCanChange() {
        return isCanChange;
    }

    public void setIsCanChange(boolean isCanChange) {
        this.isCanChange = isCanChange;
    }

    public String getYsdkExt() {
        return ysdkExt;
    }

    public void setYsdkExt(String ysdkExt) {
        this.ysdkExt = ysdkExt;
    }
}

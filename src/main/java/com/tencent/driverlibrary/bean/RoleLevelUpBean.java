package com.tencent.driverlibrary.bean;

public class RoleLevelUpBean {
    public Long roleId; //角色id
    public String roleName; //角色名
    public String roleServer; //所属服务器
    public Long roleLevel;  // 当前等级
    /**
     * The stated format has no year, so this string alone is not a full timestamp.
     */
    public String createTime; // 角色创建时间,格式02-01 12:24:59
}

/*
 * Bundles a player's name, uid and server id; serverId is boxed, so it may be null.
 */
package com.tencent.driverlibrary.bean;

public class ConversationBean {
    public String playerName; // 游戏内角色名称
    public String playerUid; // 游戏内用户Id
    public Integer serverId; // 游戏服务器id
}

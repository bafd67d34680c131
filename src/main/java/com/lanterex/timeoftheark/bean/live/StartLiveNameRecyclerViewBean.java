/*
 * Holds the data for one list row in one of two shapes: a message row (nickName, msg, type) or a
 * gift row (nickName, giftUrl, giftName, type). Only the type string passed by the caller tells
 * the two shapes apart, and any field a constructor does not set stays null.
 */
package com.lanterex.timeoftheark.bean.live;

public class StartLiveNameRecyclerViewBean {
    private String nickName;
    private String msg;
    private String giftUrl;
    private String giftName;
    private String type;
    private String userHeadUrl;

    /**
     * Builds a message row; giftUrl, giftName and userHeadUrl stay null.
     */
    public StartLiveNameRecyclerViewBean(String nickName, String msg, String type) {
        this.nickName = nickName;
        this.msg = msg;
        this.type = type;
    }

    /**
     * Builds a gift row; msg and userHeadUrl stay null, so the head URL can only be added through
     * setUserHeadUrl.
     */
    public StartLiveNameRecyclerViewBean(String nickName, String giftUrl, String giftName, String type) {
        this.nickName = nickName;
        this.giftUrl = giftUrl;
        this.giftName = giftName;
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }
}

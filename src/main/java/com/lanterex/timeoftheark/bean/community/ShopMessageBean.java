/*
 * Carries one int in data on top of PublicBean; it reads 0 until set.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店未读消息数
 */
public class ShopMessageBean extends PublicBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

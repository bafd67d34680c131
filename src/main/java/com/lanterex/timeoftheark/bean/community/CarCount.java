/*
 * Response whose data is one int; a missing data key leaves 0, which cannot be told apart from a
 * real count of 0.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 购物车商品数量
 */
public class CarCount extends PublicBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

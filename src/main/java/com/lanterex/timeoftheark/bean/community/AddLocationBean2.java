/*
 * Response with one address in data, typed as AddLocationBean.DataBean so its fields match the
 * list entries.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店退货地址（一条地址，与收货地址同样的字段）
 */
public class AddLocationBean2 extends PublicBean {
    private AddLocationBean.DataBean data;

    public AddLocationBean.DataBean getData() {
        return data;
    }

    public void setData(AddLocationBean.DataBean data) {
        this.data = data;
    }
}

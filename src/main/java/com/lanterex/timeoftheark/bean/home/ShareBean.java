/*
 * Holds one string in data on top of PublicBean; the value stays null until setData runs.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;

public class ShareBean extends PublicBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

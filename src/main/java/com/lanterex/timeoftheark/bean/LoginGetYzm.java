/*
 * Response whose data is a single string beside the inherited status fields.
 */
package com.lanterex.timeoftheark.bean;

public class LoginGetYzm extends PublicBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

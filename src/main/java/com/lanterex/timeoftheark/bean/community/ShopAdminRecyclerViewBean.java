/*
 * Pairs the int ivId with a text label for one list entry; the constructor sets both, and the
 * setters can replace either later.
 */
package com.lanterex.timeoftheark.bean.community;

public class ShopAdminRecyclerViewBean {
    private int ivId;
    private String text;

    public int getIvId() {
        return ivId;
    }

    public ShopAdminRecyclerViewBean(int ivId, String text) {
        this.ivId = ivId;
        this.text = text;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Pairs a text with an int image id given to the only constructor; both can later be replaced
 * through setters, and neither is validated.
 */
package com.lanterex.timeoftheark.bean.home;

public class HomeDaoHangBean {
    private String text;
    private int imageId;

    public HomeDaoHangBean(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}

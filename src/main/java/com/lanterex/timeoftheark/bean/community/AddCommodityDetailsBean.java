/*
 * One block of a details list, Serializable so it can travel with that list. The type value picks
 * whether text or img is the content, and the class itself does not check that pairing.
 */
package com.lanterex.timeoftheark.bean.community;

import java.io.Serializable;

/**
 * 商品图文详情的一项：type 为 0 是文字，为 1 是图片
 */
public class AddCommodityDetailsBean implements Serializable {
    private int type;
    private String text;
    private String img;

    /**
     * Leaves text and img null until a setter fills them.
     */
    public AddCommodityDetailsBean(int type) {
        this.type = type;
    }

    public AddCommodityDetailsBean(int type, String text, String img) {
        this.type = type;
        this.text = text;
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

/*
 * Holds either a path string or an int resource id; a new instance has url null and image 0, and
 * nothing enforces that only one of them is set.
 */
package com.lanterex.timeoftheark.bean.community;

import java.io.Serializable;

/**
 * 发布页面的一张图片：本地路径或添加按钮的图片资源
 */
public class ReleaseTextRecyclerViewBean implements Serializable {
    private String url;
    private int image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

/*
 * Response with a list of image address strings in data, or null when the response has no data
 * key.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 多图上传的返回，data 为上传后的图片地址
 */
public class AddImgBean extends PublicBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

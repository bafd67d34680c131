/*
 * Adds a list of nested DataBean entries to PublicBean, where each entry pairs an int id with an
 * image string.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LiveBannerBean extends PublicBean {
    /**
     * Stays null until setData runs; the setter keeps the caller's list itself, so later edits to
     * that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String indexImg;
        private int id;

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

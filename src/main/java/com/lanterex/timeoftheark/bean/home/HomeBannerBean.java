/*
 * Holds a list of banner entries in data, each a Serializable DataBean with three strings: type,
 * url and indexImg.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class HomeBannerBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * type is free text; this class neither checks it nor ties it to url, so any url value,
         * null included, is stored as given.
         */
        private String type;
        private String url;
        private String indexImg;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }
    }
}

/*
 * Wraps a DataBean that holds two int license values under data, with plain pass-through
 * accessors.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店授权（内容与视频许可）
 */
public class ShopQxBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both license fields are raw ints with no range check; before they are set they read 0,
         * just as an explicit zero would.
         */
        private int contentLicense;
        private int videoLicense;

        public int getContentLicense() {
            return contentLicense;
        }

        public void setContentLicense(int contentLicense) {
            this.contentLicense = contentLicense;
        }

        public int getVideoLicense() {
            return videoLicense;
        }

        public void setVideoLicense(int videoLicense) {
            this.videoLicense = videoLicense;
        }
    }
}

/*
 * Response holding the inherited status fields plus a data object with two strings, accessUrl and
 * bucket.
 */
package com.lanterex.timeoftheark.bean;

import java.io.Serializable;

public class AliyunUrlBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so a whole response with data set can go through Java serialization along with
     * its PublicBean parent.
     */
    public static class DataBean implements Serializable {
        private String accessUrl;
        private String bucket;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }
    }
}

/*
 * Adds a list of DataBean entries to PublicBean, where each entry holds only a media URL string.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LiveVideoBean extends PublicBean {
    /**
     * Null until setData runs, and the stored list is the caller's own list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A plain string with no URL validation; it is null when unset.
         */
        private String mediaUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }
    }
}

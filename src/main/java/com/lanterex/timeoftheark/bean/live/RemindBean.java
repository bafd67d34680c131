/*
 * Adds a list of DataBean entries to PublicBean, each with an int id, a name, an image string, and
 * a start date and start time held as two separate strings. These fields match
 * LiveBean.PreLiveBean apart from playCount, but the two types are unrelated, so moving data
 * between them means copying field by field.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class RemindBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Raw text that is not parsed here; it is null when unset.
         */
        private String startDate;
        private String startTime;
        private String name;
        private int id;
        private String indexImg;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }
    }
}

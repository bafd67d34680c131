/*
 * Models a response holding a list of DataBean entries. Each entry has a name, a teacherName, an
 * image path, an id, a play count, a media URL, a description, and a start date and start time
 * kept as separate strings. A single DataBean can be stored in HaveCourseRecyclerViewBean as its
 * liveDataBean. The accessors copy values without checks or conversion.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LivePayBean extends PublicBean {
    /**
     * Stays null until set, so callers must check it before reading items.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * Spelled teacherName here, while CoursePayBean.DataBean uses teachName, so code that
         * moves values between the two must use each class's own accessors.
         */
        private String teacherName;
        private String indexImg;
        private int id;
        private int playCount;
        private String mediaUrl;
        private String description;
        /**
         * startDate and startTime are separate raw strings; nothing here joins or parses them, so
         * any date logic belongs to the caller.
         */
        private String startDate;
        private String startTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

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

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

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
    }
}

/*
 * Models a response holding a list of DataBean entries. Each entry has a name, a teachName, an
 * image path, a play count, a video path, an id, a collect flag, and two text fields, detail and
 * detailHtml, kept side by side. A single DataBean is also held by HaveCourseRecyclerViewBean as
 * its courseDataBean.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class CoursePayBean extends PublicBean {
    /**
     * Stays null until set, so callers must check it before reading its size or items.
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
        private String teachName;
        private String indexImg;
        private int playCount;
        private String videoPath;
        /**
         * detail and detailHtml are independent strings; setting one does not update the other.
         */
        private String detail;
        private String detailHtml;
        private int id;
        /**
         * Defaults to false when never set. The accessors are named isIsCollect and setIsCollect,
         * so code that looks for isCollect() or getIsCollect() will not find them.
         */
        private boolean isCollect;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeachName() {
            return teachName;
        }

        public void setTeachName(String teachName) {
            this.teachName = teachName;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }
    }
}

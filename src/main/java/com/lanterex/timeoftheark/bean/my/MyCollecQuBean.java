/*
 * Models a response holding a list of DataBean entries. Each entry has a userName, a userAvatar, a
 * files list of strings, four int counters (like, comment, share and collect), two booleans isLike
 * and isCollect, a createTime, an activityName and an id. The counters and the booleans are stored
 * apart: setting isLike does not change likeCount, and setting isCollect does not change
 * collectCount. Code that toggles a flag must therefore update the matching count itself.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class MyCollecQuBean extends PublicBean {
    /**
     * Can be null; a missing list and an empty list are separate cases for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String userName;
        /**
         * May be null or empty; each element is a string, and nothing here checks its form.
         */
        private List<String> files;
        private String userAvatar;
        /**
         * A plain int with no range check; whatever value the setter receives is stored.
         */
        private int likeCount;
        private int commentCount;
        private int shareCount;
        private int collectCount;
        private String createTime;
        private boolean isLike;
        private boolean isCollect;
        private String activityName;
        private int id;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<String> getFiles() {
            return files;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Both flags use the isIs accessor naming (isIsLike/setIsLike and
         * isIsCollect/setIsCollect), and an unset flag reads as false.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

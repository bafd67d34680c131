/*
 * Models a community activity-feed response as nested holders. The response carries data, data
 * carries one dataSet, and dataSet carries the activities list, so callers reach the posts through
 * getData().getDataSet().getActivities(). Each ActivitiesBean is one post with its author, a media
 * file list, several counters and the viewer's like and collect flags. All members are plain
 * fields with accessors, and nothing is computed or validated. Any level left unset reads null, so
 * each step of that chain needs a null check.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 圈子动态列表
 */
public class CommunityCardRecyclerBean extends PublicBean {
    /**
     * Null until setData is called, so getData().getDataSet() throws NullPointerException on a
     * response without a payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A single object rather than a list here, unlike the circle list response, where dataSet
         * is itself the list.
         */
        private DataSetBean dataSet;

        public DataSetBean getDataSet() {
            return dataSet;
        }

        public void setDataSet(DataSetBean dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean {
            /**
             * Null when absent, which callers must tell apart from an empty list; entries keep the
             * order they were added in.
             */
            private List<ActivitiesBean> activities;

            public List<ActivitiesBean> getActivities() {
                return activities;
            }

            public void setActivities(List<ActivitiesBean> activities) {
                this.activities = activities;
            }

            /**
             * One feed post. The counters are ints that read 0 when unset, and nothing here ties
             * likeCount to isLike or collectCount to isCollect, so a caller that changes one must
             * update the other itself.
             */
            public static class ActivitiesBean {
                private String activityName;
                private int collectCount;
                private int commentCount;
                /**
                 * Kept as the raw string; no date parsing or format check happens here.
                 */
                private String createTime;
                /**
                 * Plain strings in the order given. CommunityCardItemRecyclerBean holds one such
                 * entry with a url and itemType, but nothing in this class builds those entries.
                 */
                private List<String> files;
                private int id;
                private int likeCount;
                private int shareCount;
                private String userAvatar;
                private int userId;
                private String userName;
                /**
                 * Both setCollect and setIsCollect write this field, so whichever runs last
                 * decides what isIsCollect returns.
                 */
                private boolean isCollect;
                private boolean isLike;

                /**
                 * Same effect as setIsCollect: both only assign isCollect, with no other side
                 * effect.
                 */
                public void setCollect(boolean collect) {
                    this.isCollect = collect;
                }

                public String getActivityName() {
                    return activityName;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public int getCollectCount() {
                    return collectCount;
                }

                public void setCollectCount(int collectCount) {
                    this.collectCount = collectCount;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public List<String> getFiles() {
                    return files;
                }

                public void setFiles(List<String> files) {
                    this.files = files;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public int getShareCount() {
                    return shareCount;
                }

                public void setShareCount(int shareCount) {
                    this.shareCount = shareCount;
                }

                public String getUserAvatar() {
                    return userAvatar;
                }

                public void setUserAvatar(String userAvatar) {
                    this.userAvatar = userAvatar;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public boolean isIsCollect() {
                    return isCollect;
                }

                public void setIsCollect(boolean isCollect) {
                    this.isCollect = isCollect;
                }

                /**
                 * Like isIsCollect, this reads false when never set, which looks the same as an
                 * explicit false.
                 */
                public boolean isIsLike() {
                    return isLike;
                }

                public void setIsLike(boolean isLike) {
                    this.isLike = isLike;
                }
            }
        }
    }
}

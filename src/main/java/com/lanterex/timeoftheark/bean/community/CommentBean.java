/*
 * Response listing comments under data.dataSet, each with avatar, comment text, createTime,
 * nickname, an int id and an int status. Unlike CommentsListBean, this entry has id and status and
 * uses the key nickname, while that one has neither and uses userNickName, so the two JSON shapes
 * are not interchangeable.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 待审核的评论列表
 */
public class CommentBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean {
            private String avatar;
            private String comment;
            /**
             * Raw string, not parsed as a date.
             */
            private String createTime;
            /**
             * The only handle on an entry in this class; 0 when the key is missing.
             */
            private int id;
            private String nickname;
            /**
             * An int with no named values in this class; a missing key reads as 0.
             */
            private int status;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}

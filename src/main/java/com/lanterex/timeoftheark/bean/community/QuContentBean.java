/*
 * Wraps rows for review in data, then dataSet, one DataSetBean per row. Each row keeps an id and
 * status code, the poster's avatar and nickname, a second nickname field rnickname, the text
 * content, a creation time and image paths. Every reference field is null until set.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 待审核的动态、举报列表
 */
public class QuContentBean extends PublicBean {
    /**
     * Null until setData; dataSet below it may also be null.
     */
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
            private String content;
            /**
             * createTime is kept as text, so ordering rows by time needs parsing.
             */
            private String createTime;
            /**
             * id and status read 0 when unset, so a row that was never filled looks like id 0 with
             * status 0.
             */
            private int id;
            private String nickname;
            private String rnickname;
            private int status;
            /**
             * paths is one String, not a list, so splitting it into several paths is left to
             * whoever reads it.
             */
            private String paths;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getRnickname() {
                return rnickname;
            }

            public void setRnickname(String rnickname) {
                this.rnickname = rnickname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPaths() {
                return paths;
            }

            public void setPaths(String paths) {
                this.paths = paths;
            }
        }
    }
}

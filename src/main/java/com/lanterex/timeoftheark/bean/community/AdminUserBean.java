/*
 * Response listing admin entries under data.dataSet, each with account and profile strings, two
 * int ids and two boolean flags. Unlike the other nested data classes in this package, both nested
 * classes here implement Serializable. The whole response, list included, can therefore go through
 * Java serialization, and so can a single entry.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 管理员列表
 */
public class AdminUserBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        /**
         * Each field is private with a plain getter and setter, so a reflection-based JSON library
         * fills it by field name.
         */
        public static class DataSetBean implements Serializable {
            private String account;
            private String avatar;
            /**
             * createTime and createUser are plain strings; no date or user lookup happens here.
             */
            private String createTime;
            private String createUser;
            private String describe;
            /**
             * id and userId are two separate ints from separate keys, and nothing here links one
             * to the other.
             */
            private int id;
            private String realName;
            private int userId;
            /**
             * A boolean here, while the status field in CommentBean is an int; a missing key reads
             * as false.
             */
            private boolean status;
            /**
             * Defaults to false when the key is missing, like status.
             */
            private boolean storeOwner;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public boolean isStoreOwner() {
                return storeOwner;
            }

            public void setStoreOwner(boolean storeOwner) {
                this.storeOwner = storeOwner;
            }
        }
    }
}

/*
 * Holds a list of users two levels down: data is a DataBean whose dataSet list holds one
 * DataSetBean per user. Reaching an entry means walking getData().getDataSet().get(i), and each
 * step may be null until its setter runs. The accessors only store and return values.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店用户列表
 */
public class ShopUserBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * getDataSet returns the same list reference that was set here, so changes made through
         * either side are shared.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean {
            private String avatar;
            private String createTime;
            /**
             * mobile is kept as text, so every character it is given is preserved as given.
             */
            private String mobile;
            private String nickName;
            private int userId;
            /**
             * userType is an uncoded int: this class attaches no meaning to its values, and it
             * reads 0 when unset.
             */
            private int userType;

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}

/*
 * Models a response whose data object wraps a dataSet list. Each DataSetBean holds a mobile, an
 * avatar, a nickName and a createTime, all as strings. The data-then-dataSet nesting matches
 * CashSettlementRecyclerViewBean, but the row fields are different.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class FzInviteBean extends PublicBean {
    /**
     * Both this field and its dataSet may be null, so a caller can read rows only after two
     * checks.
     */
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
         * One row. Every field is a String, so an unset field reads as null rather than as a
         * default value.
         */
        public static class DataSetBean implements Serializable {
            private String mobile;
            private String avatar;
            private String nickName;
            /**
             * Kept as the raw string given; nothing here parses or reformats it.
             */
            private String createTime;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}

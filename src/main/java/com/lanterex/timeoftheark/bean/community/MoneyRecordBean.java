/*
 * Wraps withdrawal rows in data, then dataSet, then one DataSetBean per row. Every row field is a
 * String, including amount and the two dates, so the values are kept as text. Arithmetic or date
 * comparison on them needs parsing first.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 提现记录列表
 */
public class MoneyRecordBean extends PublicBean {
    /**
     * Null until setData runs; dataSet below it can also be null, so both need checking before
     * iterating.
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
            /**
             * amount is text rather than a number, so sums or comparisons need parsing, and a
             * malformed string fails only at that point.
             */
            private String amount;
            private String applyDate;
            private String expectDate;
            private String mobile;
            /**
             * statusStr holds a ready text label, not a numeric code, so nothing here maps status
             * values.
             */
            private String statusStr;
            private String userName;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public String getExpectDate() {
                return expectDate;
            }

            public void setExpectDate(String expectDate) {
                this.expectDate = expectDate;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}

/*
 * Models a response whose data object wraps a dataSet list of DataSetBean rows. Each row has an
 * int money plus source, courseTitle, percent, payUserName, mobile and createTime as strings. The
 * class only stores values: it neither formats money nor parses percent or createTime.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class MyMoneyDetailRecyclerViewBean extends PublicBean {
    /**
     * Either this field or its dataSet may be null, so reading rows needs two checks.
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

        public static class DataSetBean implements Serializable {
            /**
             * An int with no range check; a row's money is not computed from percent or from any
             * other field here.
             */
            private int money;
            private String source;
            private String courseTitle;
            /**
             * Kept as a String, not a number, so any arithmetic with money requires the caller to
             * parse it and to handle text that does not parse.
             */
            private String percent;
            private String payUserName;
            private String mobile;
            private String createTime;

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public String getPayUserName() {
                return payUserName;
            }

            public void setPayUserName(String payUserName) {
                this.payUserName = payUserName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

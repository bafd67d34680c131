/*
 * Models the course-management series list response. Data holds a dataSet list, and each
 * DataSetBean is one series with counts, price fields, an int id, status codes and two boolean
 * switches. All members are stored and returned as given, with no checks or derived values, so int
 * fields read 0 and references read null when absent. It has the same data-to-list shape as
 * CommunityCircleRecyclerBean, with a wider item.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 课程管理的系列课列表
 */
public class CourseSeriesBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when unset, so iterate only after a null check.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        /**
         * One series row. id is an int key, while status, top and type are raw values whose
         * meanings are not defined here.
         */
        public static class DataSetBean {
            private int courseCount;
            private int discount;
            private int id;
            private String indexImg;
            private int money;
            private String name;
            /**
             * periodCount and courseCount are separate ints; no relation between them is checked.
             */
            private int periodCount;
            private int status;
            /**
             * top is an int, not a boolean like banner and show below, so tests on it compare
             * numbers.
             */
            private int top;
            private String type;
            /**
             * banner and show default to false when absent, which cannot be told apart from an
             * explicit false.
             */
            private boolean banner;
            private boolean show;

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPeriodCount() {
                return periodCount;
            }

            public void setPeriodCount(int periodCount) {
                this.periodCount = periodCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isBanner() {
                return banner;
            }

            public void setBanner(boolean banner) {
                this.banner = banner;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}

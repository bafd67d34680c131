/*
 * Wraps a list response: the outer class adds one data field to PublicBean, and each DataSetBean
 * holds an id, a status and a type code, text date and time fields, a user count, a paid flag and
 * two price fields. All values are stored as given; nothing parses the times or checks the codes.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class HomeLiveBean extends PublicBean {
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
             * status and type are raw ints with no range check; 0 is both the default and a
             * possible real value.
             */
            private int status;
            private int id;
            private int type;
            /**
             * startDate, startTime and endTime are kept as Strings, so comparing or ordering them
             * needs parsing first; nothing checks their format or that endTime comes after
             * startTime.
             */
            private String startDate;
            private String startTime;
            private String name;
            private String indexImg;
            private int userCount;
            /**
             * Read through isPayed(); it is false until set, so an entry whose flag was never
             * filled reads as not paid.
             */
            private boolean payed;
            /**
             * money is an int and money1 a String; they are separate fields, and setting one
             * leaves the other unchanged.
             */
            private int money;
            private String endTime;
            private String money1;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public int getUserCount() {
                return userCount;
            }

            public void setUserCount(int userCount) {
                this.userCount = userCount;
            }

            public boolean isPayed() {
                return payed;
            }

            public void setPayed(boolean payed) {
                this.payed = payed;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getMoney1() {
                return money1;
            }

            public void setMoney1(String money1) {
                this.money1 = money1;
            }
        }
    }
}

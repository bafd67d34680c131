/*
 * Models a response whose data object wraps a dataSet list of DataSetBean rows. Each row stores
 * descriptive fields (id, name, teacherId, teacherName, description, indexImg), scheduling fields
 * (startDate, startTime, endTime, liveTime), int codes (status, top, type), a money amount, a
 * password string and an itemCount. Each row also holds one nested LiveEndDetailBean with its own
 * startDate, playCount, payTotal and giftPrice. Every field is set and read independently, and the
 * class derives nothing and checks nothing.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class MyLiveRecyclerViewBean extends PublicBean {
    /**
     * Stays null until set, and data.dataSet may also be null, so rows need two checks before use.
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
             * status, top and type are bare ints; the code names no values for them, so their
             * meaning comes from whoever fills them.
             */
            private int status;
            private int id;
            private int top;
            private String name;
            private String startDate;
            private String startTime;
            private String indexImg;
            /**
             * A nested object that stays null when not set, so reading its fields needs its own
             * null check.
             */
            private LiveEndDetailBean liveEndDetail;
            /**
             * Stored as given; it is not computed from any list held here.
             */
            private int itemCount;
            private int type;
            /**
             * An int stored as given; nothing here formats or bounds it.
             */
            private int money;
            /**
             * Kept as a plain String like the other fields and returned unchanged by getPassword.
             */
            private String password;
            /**
             * endTime is a raw string while liveTime is an int; neither is derived from the other
             * or from startDate and startTime.
             */
            private String endTime;
            private int liveTime;
            /**
             * teacherId and teacherName are separate fields, and no link between them is kept
             * here.
             */
            private int teacherId;
            private String teacherName;
            /**
             * Unset string fields such as this one read as null, while unset ints read as 0.
             */
            private String description;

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

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public LiveEndDetailBean getLiveEndDetail() {
                return liveEndDetail;
            }

            public void setLiveEndDetail(LiveEndDetailBean liveEndDetail) {
                this.liveEndDetail = liveEndDetail;
            }

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(int liveTime) {
                this.liveTime = liveTime;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Its startDate is a separate field from the row's own startDate; the two are never
             * copied or compared here, so they can differ.
             */
            public static class LiveEndDetailBean implements Serializable {
                private String startDate;
                private int playCount;
                /**
                 * payTotal and giftPrice are independent ints; no total across them is computed
                 * here.
                 */
                private int payTotal;
                private int giftPrice;

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public int getPlayCount() {
                    return playCount;
                }

                public void setPlayCount(int playCount) {
                    this.playCount = playCount;
                }

                public int getPayTotal() {
                    return payTotal;
                }

                public void setPayTotal(int payTotal) {
                    this.payTotal = payTotal;
                }

                public int getGiftPrice() {
                    return giftPrice;
                }

                public void setGiftPrice(int giftPrice) {
                    this.giftPrice = giftPrice;
                }
            }
        }
    }
}

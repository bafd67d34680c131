/*
 * Holds the detail record of one course: CourseDetailBean extends PublicBean and adds a single
 * data field. Its nested DataBean carries the course's name, type, teacher name, prices and
 * commissions, media paths, play counts and the collect and paid flags. A caller fills it through
 * the setters, and readers pull values back through the getters; nothing is computed or validated
 * here. Unset fields keep Java defaults, so ints read 0, booleans false, and strings and the
 * commission object null.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;

import java.io.Serializable;

public class CourseDetailBean  extends PublicBean{
    /**
     * Null until setData is called, so callers reading getData must handle a response that carried
     * no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Marked Serializable, so a DataBean can be written with Java serialization; the value stored
     * in commission must then also be serializable at run time, since its declared type is Object.
     */
    public static class DataBean implements Serializable{

        private int id;

        private String name;

        private String type;
        private String detailHtml;
        private String teachName;

        private int storeId;
        private int sellerCommission;
        private int ordinaryCommission;

        private int money;

        private String indexImg;

        private String videoPath;

        private int playUserCount;

        private String detail;

        /**
         * Declared as Object, so it keeps whatever value is assigned, of any type; readers must
         * check the runtime type before casting it.
         */
        private Object commission;

        private int discount;

        private int playCount;

        private boolean isCollect;

        private boolean isPayed;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getSellerCommission() {
            return sellerCommission;
        }

        public void setSellerCommission(int sellerCommission) {
            this.sellerCommission = sellerCommission;
        }

        public int getOrdinaryCommission() {
            return ordinaryCommission;
        }

        public void setOrdinaryCommission(int ordinaryCommission) {
            this.ordinaryCommission = ordinaryCommission;
        }

        /**
         * Two accessor pairs, isCollect/setCollect here and isIsCollect/setIsCollect below, read
         * and write the same isCollect field, so a change made through either pair is seen through
         * the other.
         */
        public boolean isCollect() {
            return isCollect;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        /**
         * Same arrangement as the collect flag: isPayed/setPayed and isIsPayed/setIsPayed share
         * one field.
         */
        public boolean isPayed() {
            return isPayed;
        }

        public void setPayed(boolean payed) {
            isPayed = payed;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTeachName() {
            return teachName;
        }

        public void setTeachName(String teachName) {
            this.teachName = teachName;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public int getPlayUserCount() {
            return playUserCount;
        }

        public void setPlayUserCount(int playUserCount) {
            this.playUserCount = playUserCount;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public boolean isIsPayed() {
            return isPayed;
        }

        public void setIsPayed(boolean isPayed) {
            this.isPayed = isPayed;
        }

        /**
         * Stored separately from detail; neither value is derived from the other.
         */
        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }
    }
}

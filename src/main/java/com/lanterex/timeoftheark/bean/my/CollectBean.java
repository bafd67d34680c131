/*
 * Holds a list of collected courses: CollectBean extends PublicBean and keeps the list in data.
 * Each element is a DataBean with the course's id, name, type, teacher, price, cover image, store,
 * flags and the remaining course fields. Entries are filled through setters and read back through
 * getters with no checks. Several fields that hold typed values in the course detail bean are
 * declared Object here, so this bean accepts them in any form, including null.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;

import java.io.Serializable;
import java.util.List;

public class CollectBean extends PublicBean {


    /**
     * Null until setData is called; callers iterating the list must handle that as well as an
     * empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so every value placed in its Object-typed fields must itself be serializable
     * at run time.
     */
    public static class DataBean implements Serializable{

        private int id;
        private String name;
        private String type;
        private String teachName;
        private int money;
        private String indexImg;

        private int storeId;
        /**
         * videoPath, the two counts and the two commissions are Object rather than String or int,
         * so readers must test the runtime type before casting and treat null as a possible value.
         */
        private Object videoPath;
        private Object playCount;
        private Object playUserCount;
        private String detail;
        private Object sellerCommission;
        private Object ordinaryCommission;
        /**
         * The isCollect and isPayed flags each have two accessor pairs sharing the one field, so
         * both pairs always agree.
         */
        private boolean isCollect;
        private int discount;
        private boolean isPayed;
        /**
         * Also Object, unlike the String detail field above.
         */
        private Object detailHtml;

        public boolean isCollect() {
            return isCollect;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public boolean isPayed() {
            return isPayed;
        }

        public void setPayed(boolean payed) {
            isPayed = payed;
        }

        /**
         * An int, so a missing store id reads 0.
         */
        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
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

        public Object getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(Object videoPath) {
            this.videoPath = videoPath;
        }

        public Object getPlayCount() {
            return playCount;
        }

        public void setPlayCount(Object playCount) {
            this.playCount = playCount;
        }

        public Object getPlayUserCount() {
            return playUserCount;
        }

        public void setPlayUserCount(Object playUserCount) {
            this.playUserCount = playUserCount;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public Object getSellerCommission() {
            return sellerCommission;
        }

        public void setSellerCommission(Object sellerCommission) {
            this.sellerCommission = sellerCommission;
        }

        public Object getOrdinaryCommission() {
            return ordinaryCommission;
        }

        public void setOrdinaryCommission(Object ordinaryCommission) {
            this.ordinaryCommission = ordinaryCommission;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Stored as given; no price is computed from money and discount here.
         */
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

        public Object getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(Object detailHtml) {
            this.detailHtml = detailHtml;
        }
    }
}

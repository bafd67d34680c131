/*
 * Wraps one store's data in data, with no list layer. The inner DataBean implements Serializable
 * while the wrapper does not, so only the inner object can be serialized; every field is a String,
 * int or boolean, which keeps that possible. Counts and ids are ints while profit and dates are
 * text, and the class derives none of them from another.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

/**
 * 门店数据
 */
public class ShopDataBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the computed one and
     * makes older serialized copies fail to read back.
     */
    public static class DataBean implements Serializable {
        private String description;
        /**
         * expireDate and remainDays are stored separately; nothing here computes one from the
         * other, so they can disagree.
         */
        private String expireDate;
        private int joinCount;
        private String name;
        private int remainDays;
        private String storeAvatar;
        private int tagId;
        private int totalOrder;
        /**
         * totalProfit is text while totalOrder is an int, so arithmetic on profit needs parsing
         * first.
         */
        private String totalProfit;
        /**
         * manager reads false when unset, so a missing value and a real false look the same.
         */
        private boolean manager;
        private int storeId;
        private int type;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }

        public void setStoreAvatar(String storeAvatar) {
            this.storeAvatar = storeAvatar;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public void setTotalOrder(int totalOrder) {
            this.totalOrder = totalOrder;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public boolean isManager() {
            return manager;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Wraps rows in data, then dataSet, one DataSetBean per row. Each row keeps several int amounts
 * next to the live name, teacher name and creation time as text. The class only stores these
 * values; it computes no split between them and checks nothing.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店的直播收益列表
 */
public class OrderAdminLiveBean extends PublicBean {
    /**
     * Null until setData; dataSet under it may also be null.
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
             * agentMoney, fee, giftTotal, price, servicePrice and storePrice are ints that read 0
             * when unset, so a missing amount and a real zero look the same.
             */
            private int agentMoney;
            /**
             * createTime is text, so sorting or comparing rows by time needs parsing first.
             */
            private String createTime;
            private int fee;
            private int giftTotal;
            private String liveName;
            private int price;
            private int servicePrice;
            /**
             * serviceScale is stored as an int next to servicePrice, but no code here derives
             * either one from price or from the other.
             */
            private int serviceScale;
            private int storePrice;
            private String teacherName;

            public int getAgentMoney() {
                return agentMoney;
            }

            public void setAgentMoney(int agentMoney) {
                this.agentMoney = agentMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public int getGiftTotal() {
                return giftTotal;
            }

            public void setGiftTotal(int giftTotal) {
                this.giftTotal = giftTotal;
            }

            public String getLiveName() {
                return liveName;
            }

            public void setLiveName(String liveName) {
                this.liveName = liveName;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public int getServiceScale() {
                return serviceScale;
            }

            public void setServiceScale(int serviceScale) {
                this.serviceScale = serviceScale;
            }

            public int getStorePrice() {
                return storePrice;
            }

            public void setStorePrice(int storePrice) {
                this.storePrice = storePrice;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }
        }
    }
}

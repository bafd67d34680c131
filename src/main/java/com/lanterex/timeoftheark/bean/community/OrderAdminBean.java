/*
 * Holds one page of order records returned for store administration: DataBean carries the paging
 * numbers and the list, and each DataSetBean is one order with its prices, commissions,
 * percentages, participating user ids and status text. Most amounts arrive as strings and are kept
 * exactly as received, so no arithmetic happens inside these classes.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

import java.util.List;

public class OrderAdminBean extends PublicBean {
   /**
    * Null until setData is called, so callers must check it before reading page or list values.
    */
   private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging numbers are stored as received and nothing here ties them to the list: total is not
     * computed from dataSet, and dataSet stays null unless setDataSet is called.
     */
    public static class DataBean {
        private int currPage;
        private int pageSize;
        private int total;
        private List<DataSetBean> dataSet;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        /**
         * One order row. The getters and setters only copy values in and out and perform no
         * parsing, rounding or validation.
         */
        public static class DataSetBean {
            /**
             * Every money amount (agentMoney, commission, fee, price, realPrice, sellerCommission)
             * is a String, so any sum or comparison needs parsing first, for example new
             * BigDecimal(price), and fails on null or non-numeric text.
             */
            private String agentMoney;
            private String commission;
            private String courseName;
            private String fee;
            private String indexImg;
            private String payedTime;
            private String payedUserInfo;
            /**
             * Percentages are whole ints; a commission computed from one would be amount times
             * percent divided by 100, e.g. a price of 200 at 15 gives 30, but this class holds
             * only the stored values and derives nothing.
             */
            private int percent;
            private String price;
            private String realPrice;
            /**
             * User and store ids are plain ints that default to 0 when the source omits them, so 0
             * cannot be told apart from a missing id.
             */
            private int recUserId;
            private String sellerCommission;
            private int sellerPercent;
            private int sellerUserId;
            /**
             * Status comes as ready text rather than a code, so it can be displayed as is but
             * should not be used for branching.
             */
            private String statusStr;
            private int storeId;
            private String tradeNum;
            /**
             * An int with no named constants in this class, so its meaning depends on the code
             * that reads it.
             */
            private int type;

            public String getAgentMoney() {
                return agentMoney;
            }

            public void setAgentMoney(String agentMoney) {
                this.agentMoney = agentMoney;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getPayedTime() {
                return payedTime;
            }

            public void setPayedTime(String payedTime) {
                this.payedTime = payedTime;
            }

            public String getPayedUserInfo() {
                return payedUserInfo;
            }

            public void setPayedUserInfo(String payedUserInfo) {
                this.payedUserInfo = payedUserInfo;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getRecUserId() {
                return recUserId;
            }

            public void setRecUserId(int recUserId) {
                this.recUserId = recUserId;
            }

            public String getSellerCommission() {
                return sellerCommission;
            }

            public void setSellerCommission(String sellerCommission) {
                this.sellerCommission = sellerCommission;
            }

            public int getSellerPercent() {
                return sellerPercent;
            }

            public void setSellerPercent(int sellerPercent) {
                this.sellerPercent = sellerPercent;
            }

            public int getSellerUserId() {
                return sellerUserId;
            }

            public void setSellerUserId(int sellerUserId) {
                this.sellerUserId = sellerUserId;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getTradeNum() {
                return tradeNum;
            }

            public void setTradeNum(String tradeNum) {
                this.tradeNum = tradeNum;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

/*
 * Holds one order's full details in data: money amounts, status codes, payment and shipping info,
 * receiver contact and a list of product lines. Unlike the list beans it has no dataSet layer, so
 * data is the order itself. Amounts are mostly ints but fee is a String, so code that adds charges
 * must treat it differently. The nested product-line type mirrors the one in MyOrderBean yet is a
 * separate class.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean extends PublicBean {
    /**
     * Null until setData; every read of an order field goes through it, so a missing body must be
     * checked here first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * agentMoney, discount, distributionPrice, price, realPrice and storePrice are ints that
         * read 0 when unset; nothing here checks that realPrice follows from price and discount or
         * from any other formula.
         */
        private int agentMoney;
        /**
         * applyStatus is text while returnedStatus is an int, so the two are held in different
         * forms.
         */
        private String applyStatus;
        private String createTime;
        private int discount;
        private int distributionPrice;
        /**
         * fee is text, unlike the int amounts around it, so it needs parsing before any arithmetic
         * and can fail on a malformed value.
         */
        private String fee;
        /**
         * logisticsCompany and logisticsNo stay null until set, so shipping info can be absent on
         * an order.
         */
        private String logisticsCompany;
        private String logisticsNo;
        /**
         * orderStatus, payType and returnedStatus are plain int codes; this class defines no
         * meaning for them, and each reads 0 when unset.
         */
        private int orderStatus;
        private int payType;
        private int price;
        private int realPrice;
        /**
         * receiver, receiverAddr and receiverMobile hold the delivery contact as plain text with
         * no format checks.
         */
        private String receiver;
        private String receiverAddr;
        private String receiverMobile;
        private String remark;
        private int returnedStatus;
        private int storePrice;
        /**
         * tradeNum is kept as a String, so its characters survive exactly, with no int range to
         * overflow.
         */
        private String tradeNum;
        /**
         * The list is not created here; it stays null until setOrderItems, so iteration needs a
         * null check.
         */
        private List<OrderItemsBean> orderItems;

        public int getAgentMoney() {
            return agentMoney;
        }

        public void setAgentMoney(int agentMoney) {
            this.agentMoney = agentMoney;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getDistributionPrice() {
            return distributionPrice;
        }

        public void setDistributionPrice(int distributionPrice) {
            this.distributionPrice = distributionPrice;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverAddr() {
            return receiverAddr;
        }

        public void setReceiverAddr(String receiverAddr) {
            this.receiverAddr = receiverAddr;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReturnedStatus() {
            return returnedStatus;
        }

        public void setReturnedStatus(int returnedStatus) {
            this.returnedStatus = returnedStatus;
        }

        public int getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(int storePrice) {
            this.storePrice = storePrice;
        }

        public String getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Has the same five fields as MyOrderBean's line type but is a distinct class, so values
         * must be copied field by field to move between them.
         */
        public static class OrderItemsBean {
            private String indexImg;
            private String itemName;
            private int realPrice;
            private String skuName;
            private int total;

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}

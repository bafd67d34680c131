/*
 * Wraps a single after-sale request in data, with no list layer: four text fields and one int type
 * code. data is null until setData is called.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店售后申请详情
 */
public class ShopApplyAfterBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * payDate is text, so comparing dates needs parsing first.
         */
        private String payDate;
        private String reason;
        /**
         * tradeNum is a String, so its characters are kept exactly as given.
         */
        private String tradeNum;
        /**
         * type reads 0 when unset, and this class does not interpret its values.
         */
        private int type;
        private String userNick;

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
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

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }
    }
}

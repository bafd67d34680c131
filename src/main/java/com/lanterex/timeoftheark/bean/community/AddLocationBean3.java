/*
 * Response with one data object of five strings: the logistics company and number, and the
 * receiver's name, mobile and address.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 退货详情：收货地址与物流信息
 */
public class AddLocationBean3 extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its keys differ from AddLocationBean.DataBean (receiverMobile and receiverAddr instead of
     * mobile and fullAddr), so the two classes cannot stand in for each other when parsing.
     */
    public static class DataBean {
        /**
         * Either logistics field is null when its key is absent.
         */
        private String logisticsCompany;
        /**
         * A string, so the number is kept character for character, leading zeros included.
         */
        private String logisticsNo;
        private String receiver;
        private String receiverMobile;
        private String receiverAddr;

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

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverAddr() {
            return receiverAddr;
        }

        public void setReceiverAddr(String receiverAddr) {
            this.receiverAddr = receiverAddr;
        }
    }
}

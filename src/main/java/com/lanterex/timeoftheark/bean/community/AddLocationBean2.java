package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店退货地址
 */
public class AddLocationBean2 extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String cityCode;
        private String cityIndex;
        private String detailAddr;
        private String fullAddr;
        private int id;
        private String receiver;
        private String mobile;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityIndex() {
            return cityIndex;
        }

        public void setCityIndex(String cityIndex) {
            this.cityIndex = cityIndex;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getFullAddr() {
            return fullAddr;
        }

        public void setFullAddr(String fullAddr) {
            this.fullAddr = fullAddr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

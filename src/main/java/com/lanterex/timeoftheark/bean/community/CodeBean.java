/*
 * Response with one data object: id and type as ints, plus four strings, qrImg, slogan, wxId and
 * groupName.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店群二维码设置
 */
public class CodeBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 0 when absent, since id is a primitive int.
         */
        private int id;
        /**
         * Stored as the address string; the class loads no image.
         */
        private String qrImg;
        private String slogan;
        /**
         * Plain int with no named constants in this class; a missing key reads as 0.
         */
        private int type;
        private String wxId;
        private String groupName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQrImg() {
            return qrImg;
        }

        public void setQrImg(String qrImg) {
            this.qrImg = qrImg;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWxId() {
            return wxId;
        }

        public void setWxId(String wxId) {
            this.wxId = wxId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}

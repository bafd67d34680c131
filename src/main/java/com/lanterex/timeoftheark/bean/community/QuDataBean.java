/*
 * Wraps one circle's details in data. Only the inner DataBean implements Serializable, so it can
 * be serialized on its own while the outer wrapper cannot. All of its fields are Strings or ints,
 * which keeps it serializable as is.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

/**
 * 圈子详情
 */
public class QuDataBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the default one computed from the class is used;
     * changing the fields changes it, and older serialized copies will not read back.
     */
    public static class DataBean implements Serializable {
        private String description;
        private String indexImg;
        /**
         * isJoin is an int, not a boolean, and reads 0 when unset; its codes are not interpreted
         * here.
         */
        private int isJoin;
        private int joinCount;
        private String name;
        private int scanCount;
        private int id;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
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

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

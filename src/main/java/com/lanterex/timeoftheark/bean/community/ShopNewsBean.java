/*
 * Holds a list of message entries in data, each a DataBean with a time, text, a reason and two int
 * codes. Getters and setters pass values straight through, with no checks and no copies.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店消息列表
 */
public class ShopNewsBean extends PublicBean {
    /**
     * getData returns this same list reference, so edits made through it change the bean; the
     * field is null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String createTime;
        private String message;
        private String reason;
        /**
         * status and type are stored as raw ints, and this class gives no meaning or range to
         * either.
         */
        private int status;
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

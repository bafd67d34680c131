/*
 * Models a response whose data object wraps a dataSet list, one level deeper than beans that hold
 * the list directly. Each DataSetBean holds an int amount, an int status, and createTime and
 * expectTime as raw strings.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class CashSettlementRecyclerViewBean extends PublicBean {
    /**
     * Both data and data.dataSet can be null, so reading a row needs two null checks.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            /**
             * An int amount; nothing here formats it or checks its sign.
             */
            private int amount;
            private String createTime;
            private String expectTime;
            /**
             * Stored as a bare int, and the code defines no named values for it.
             */
            private int status;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExpectTime() {
                return expectTime;
            }

            public void setExpectTime(String expectTime) {
                this.expectTime = expectTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}

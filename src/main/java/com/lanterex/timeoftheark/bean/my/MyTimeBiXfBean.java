/*
 * Has the same shape as the bill-date and amount response beside it, with an extra name on each
 * entry: data holds a dataSet list, and each DataSetBean carries billDate, name and amount as
 * strings. Callers reach entries through getData().getDataSet() and must check each level for
 * null, because a field that was never set stays null.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class MyTimeBiXfBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DataSetBean> dataSet;

        /**
         * Returns the stored list itself, not a copy, so edits made by a caller change this bean's
         * contents.
         */
        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            private String billDate;
            private String name;
            private String amount;

            public String getBillDate() {
                return billDate;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}

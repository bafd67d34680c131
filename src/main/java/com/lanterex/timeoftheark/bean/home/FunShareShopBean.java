/*
 * Holds a list of products nested as data, then a DataBean, then its dataSet list; each
 * DataSetBean has an id, an image, a name, an ordinaryMoney and a price. Both nested classes
 * implement Serializable and hold only String, int and list fields. The accessors pass values
 * through unchanged.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class FunShareShopBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until setDataSet runs, and the getter hands back this same list.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            private int id;
            /**
             * ordinaryMoney and price are two independent ints; the class neither compares them
             * nor requires price to be the lower one, so a price above ordinaryMoney is accepted.
             */
            private int ordinaryMoney;
            private String indexImg;
            private String name;
            private int price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrdinaryMoney() {
                return ordinaryMoney;
            }

            public void setOrdinaryMoney(int ordinaryMoney) {
                this.ordinaryMoney = ordinaryMoney;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}

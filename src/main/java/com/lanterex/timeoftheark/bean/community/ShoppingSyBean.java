/*
 * Holds a list of order-linked records nested three levels deep: data holds a DataBean, whose
 * dataSet list holds DataSetBean entries, each with a time, name, order id, trade number, price,
 * total and type. Reaching a record means walking getData().getDataSet().get(i), and each level is
 * null until its setter runs. The accessors store and return values with no checks.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店的商品收益列表
 */
public class ShoppingSyBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean {
            private String createTime;
            private String name;
            private int orderId;
            /**
             * price and total are independent ints; the class does not compute total from price or
             * from any count.
             */
            private int price;
            private int total;
            /**
             * tradeNum is text while orderId is an int, so the two identifiers are kept in
             * different forms and are never checked against each other.
             */
            private String tradeNum;
            /**
             * type is a raw int code, and no meaning is assigned to it here.
             */
            private int type;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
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
        }
    }
}

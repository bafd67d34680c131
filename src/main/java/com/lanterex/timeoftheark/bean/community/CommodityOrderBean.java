/*
 * Response listing orders under data.dataSet, where each order carries its own fields and a list
 * of OrderItemsBean lines. An order's price is an int read as sent, while each line has a double
 * realPrice and an int total. Nothing here multiplies or sums the lines, so the order price is not
 * derived from them in this class.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店的商品订单列表
 */
public class CommodityOrderBean extends PublicBean {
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
            /**
             * A string, whereas orderStatus beside it is an int, so the two are compared in
             * different ways.
             */
            private String applyStatus;
            private String createTime;
            private int id;
            /**
             * Null when the key is absent, and it may be empty; each element is one line of the
             * order.
             */
            private List<OrderItemsBean> orderItems;
            /**
             * An int with no named values in this class; a missing key reads as 0.
             */
            private int orderStatus;
            private int price;
            /**
             * Kept as a string, so the number keeps its exact digits.
             */
            private String tradeNum;

            public String getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getTradeNum() {
                return tradeNum;
            }

            public void setTradeNum(String tradeNum) {
                this.tradeNum = tradeNum;
            }

            public static class OrderItemsBean {
                private String indexImg;
                private String itemName;
                /**
                 * A double, so 12.5 stays 12.5, unlike the int price fields elsewhere. Doubles do
                 * not hold every decimal exactly: 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double realPrice;
                /**
                 * An int count for this line; for example, total 3 with realPrice 10.0 gives 30.0
                 * when multiplied, a step this class does not take.
                 */
                private int total;

                public String getIndexImg() {
                    return indexImg;
                }

                public void setIndexImg(String indexImg) {
                    this.indexImg = indexImg;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(double realPrice) {
                    this.realPrice = realPrice;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }
}

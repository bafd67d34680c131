/*
 * Models a list of orders three levels deep: data holds dataSet, each DataSetBean is one order,
 * and each order holds its own orderItems list of product lines. An order keeps a numeric
 * orderStatus and a text applyStatus, plus a price and a store name. Each product line keeps its
 * image, names, price and count. None of the lists is created here, so each level may be null.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderBean extends PublicBean {
    /**
     * Null until setData; reading one product line takes
     * getData().getDataSet().get(i).getOrderItems().get(j).
     */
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
             * applyStatus is a String while orderStatus is an int, so the two are compared in
             * different ways.
             */
            private String applyStatus;
            private int id;
            private List<OrderItemsBean> orderItems;
            private int orderStatus;
            /**
             * price is an int that reads 0 when unset; nothing here checks that it matches the sum
             * of the order's items.
             */
            private int price;
            private String storeName;

            public String getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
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

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            /**
             * A nested type of its own, distinct from the OrderItemsBean inside OrderDetailsBean
             * even though the fields match, so one cannot be assigned to the other.
             */
            public static class OrderItemsBean {
                private String indexImg;
                private String itemName;
                private int realPrice;
                private String skuName;
                /**
                 * total is the per-line count as given; nothing here multiplies it by realPrice.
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

                public int getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(int realPrice) {
                    this.realPrice = realPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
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

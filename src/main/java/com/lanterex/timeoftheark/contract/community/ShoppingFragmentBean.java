/*
 * Holds a store's product list response as data, then a dataSet list, then one DataSetBean per
 * product with its creation time, id, image, name, price, sales, status, stock, top value and
 * isSku flag. CommodityAdminActivityContract's itemList hands this bean to its view. Unlike the
 * beans under bean/my, its nested classes do not implement Serializable.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 门店商品列表
 */
public class ShoppingFragmentBean extends PublicBean {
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
            // Returns the stored list itself rather than a copy, and null if no list was ever set.
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean {
            /**
             * createTime is kept as raw text; nothing here parses or checks it.
             */
            private String createTime;
            private int id;
            private String indexImg;
            private String name;
            /**
             * price is an int, capped at 2147483647, whereas the product add and edit contract
             * passes price as a long.
             */
            private int price;
            private int salesCount;
            private int status;
            private int stockNum;
            /**
             * top and status are ints with no range checks here, and an unset value reads as 0.
             */
            private int top;
            /**
             * Because the field is named isSku, the boolean getter becomes isIsSku and the setter
             * setIsSku, so JavaBeans introspection sees a property called isSku.
             */
            private boolean isSku;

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

            public int getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(int salesCount) {
                this.salesCount = salesCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public boolean isIsSku() {
                return isSku;
            }

            public void setIsSku(boolean isSku) {
                this.isSku = isSku;
            }
        }
    }
}

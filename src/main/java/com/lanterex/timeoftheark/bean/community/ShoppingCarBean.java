/*
 * Holds shopping cart rows as a list of DataBean entries in data. Each row carries ids, display
 * text, a text price next to an int realPrice, stock and total counts, and a select flag. Rows
 * implement Serializable, so a single row can go through Java serialization, while the outer bean
 * does not declare it. The accessors store and return values without checks.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 购物车列表
 */
public class ShoppingCarBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, and its fields are only Strings, ints and a boolean, so every field serializes
     * with no extra work.
     */
    public static class DataBean implements Serializable {
        private int carId;
        private String indexImg;
        private int itemId;
        private String name;
        /**
         * price is text and realPrice is an int; nothing here keeps the two consistent, so callers
         * must choose which one to read.
         */
        private String price;
        private int realPrice;
        private int skuId;
        private String specificationValue;
        private int stockNum;
        /**
         * total and stockNum are independent ints; the class neither caps total at stockNum nor
         * rejects negative values.
         */
        private int total;
        /**
         * select starts false for every row and changes only through setSelect.
         */
        private boolean select;

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSpecificationValue() {
            return specificationValue;
        }

        public void setSpecificationValue(String specificationValue) {
            this.specificationValue = specificationValue;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

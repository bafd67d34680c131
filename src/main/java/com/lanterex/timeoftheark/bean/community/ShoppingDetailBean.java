/*
 * Holds one product's detail as a DataBean in data: price fields, stock, a store id, text content
 * and a list of SkusBean variants. The product-level prices and stock sit beside per-variant
 * realPrice and stock values, and no method here derives one from the other or checks that they
 * agree. DataBean and SkusBean both implement Serializable, so a whole detail together with its
 * variants can go through Java serialization when the list implementation supports it. All
 * accessors simply store and return values.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class ShoppingDetailBean extends PublicBean {
    /**
     * Null until setData runs; only the DataBean it holds declares Serializable, not this outer
     * bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String detail;
        private int distributionTempType;
        /**
         * highPrice and lowPrice are separate ints and nothing enforces lowPrice <= highPrice, so
         * a bean with lowPrice 50 and highPrice 30 is accepted as it is.
         */
        private int highPrice;
        private String indexImg;
        private int lowPrice;
        private String name;
        /**
         * ordinaryHighPrice and ordinaryPrice sit apart from highPrice, lowPrice and price, and no
         * accessor relates them.
         */
        private int ordinaryHighPrice;
        private int ordinaryPrice;
        private int price;
        private int promote;
        /**
         * detail and richText are both free text kept unparsed, and the class never reads either
         * one.
         */
        private String richText;
        private int status;
        /**
         * Product-level stock, independent of each SkusBean's stockNum and stockCount; the class
         * does not add up variant stock into it.
         */
        private int stockNum;
        private int storeId;
        private int id;
        /**
         * getSkus returns this same reference, so adding or removing variants through it changes
         * this bean; it is null until setSkus runs.
         */
        private List<SkusBean> skus;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getDistributionTempType() {
            return distributionTempType;
        }

        public void setDistributionTempType(int distributionTempType) {
            this.distributionTempType = distributionTempType;
        }

        public int getHighPrice() {
            return highPrice;
        }

        public void setHighPrice(int highPrice) {
            this.highPrice = highPrice;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(int lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrdinaryHighPrice() {
            return ordinaryHighPrice;
        }

        public void setOrdinaryHighPrice(int ordinaryHighPrice) {
            this.ordinaryHighPrice = ordinaryHighPrice;
        }

        public int getOrdinaryPrice() {
            return ordinaryPrice;
        }

        public void setOrdinaryPrice(int ordinaryPrice) {
            this.ordinaryPrice = ordinaryPrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPromote() {
            return promote;
        }

        public void setPromote(int promote) {
            this.promote = promote;
        }

        public String getRichText() {
            return richText;
        }

        public void setRichText(String richText) {
            this.richText = richText;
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

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * One variant of the product. It is Serializable and holds only String and int fields, so
         * it serializes along with its DataBean.
         */
        public static class SkusBean implements Serializable {
            private int id;
            private String imageUrl;
            private String name;
            /**
             * Per-variant price as an int, held apart from the product-level price fields above.
             */
            private int realPrice;
            private String specificationValue;
            /**
             * stockCount and stockNum are two separate ints for each variant; neither is computed
             * from the other, and both read 0 until set.
             */
            private int stockCount;
            private int stockNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public String getSpecificationValue() {
                return specificationValue;
            }

            public void setSpecificationValue(String specificationValue) {
                this.specificationValue = specificationValue;
            }

            public int getStockCount() {
                return stockCount;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }
        }
    }
}

/*
 * Models the store-opening package response. Data holds an isPayed flag and a list of products,
 * each with an int id, a name, a remark and two int prices. DataBean and ProductsBean implement
 * Serializable, so the payload from getData can be serialized on its own. Neither declares a
 * serialVersionUID, so Java derives one from the class shape, and changing their fields stops
 * earlier serialized forms from reading back.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 开店套餐与是否已开通
 */
public class FindProductBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads false when absent, the same as an explicit false; its accessor is named isIsPayed
         * after the field.
         */
        private boolean isPayed;
        private List<ProductsBean> products;

        public boolean isIsPayed() {
            return isPayed;
        }

        public void setIsPayed(boolean isPayed) {
            this.isPayed = isPayed;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean implements Serializable {
            /**
             * originalPrice and price are separate ints. Nothing here checks that price is at most
             * originalPrice or derives a discount from them, so with an originalPrice of 100 and a
             * price of 80, the difference of 20 is for the caller to compute.
             */
            private int originalPrice;
            private String remark;
            private int id;
            private String name;
            private int price;

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

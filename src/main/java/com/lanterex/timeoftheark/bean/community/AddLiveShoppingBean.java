/*
 * Response listing items under data.dataSet, each with an id, an image address, a name, an int
 * price and a select flag. The list sits one level down inside DataBean, so reading it goes
 * through getData().getDataSet(), and either step can be null.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 直播购物袋可选的商品列表
 */
public class AddLiveShoppingBean extends PublicBean {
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
            private int id;
            private String indexImg;
            private String name;
            /**
             * A whole-number int, as in the course lists.
             */
            private int price;
            /**
             * Lives on the object the response builds, so setSelect marks the item in place; it
             * reads false when the JSON has no such key.
             */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

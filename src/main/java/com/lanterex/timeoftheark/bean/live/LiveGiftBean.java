/*
 * Adds a list of DataBean entries to PublicBean, where each entry has an id, a name, an image
 * string, an int price and a select flag.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LiveGiftBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String image;
        /**
         * Defaults to false. setSelect changes only this entry, so callers must keep a single
         * selection across the list themselves.
         */
        private boolean select;
        private int price;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * getSelect and isSelect both return this same field, so either name gives the current
         * state.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * A second getter for select that always returns the same result as getSelect.
         */
        public boolean isSelect() {
            return select;
        }
    }
}

/*
 * Adds a list of DataBean entries to PublicBean, each carrying two ints, price and total, and five
 * strings: avatar, user name, name, image and creation time.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LiveListDialogBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable and holds only ints and strings, so each entry serializes without
     * extra handling.
     */
    public static class DataBean implements Serializable {
        /**
         * price and total are stored independently, and nothing here derives one from the other.
         */
        private int price;
        private int total;
        private String avatar;
        private String userName;
        private String name;
        private String image;
        /**
         * Kept as raw text, so sorting the list by this field compares strings, not times, unless
         * it is parsed first.
         */
        private String createTime;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

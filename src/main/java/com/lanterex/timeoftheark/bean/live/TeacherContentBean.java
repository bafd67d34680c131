/*
 * Models a response that carries a list of DataBean entries on top of the fields inherited from
 * PublicBean. Each DataBean holds an id, a name, an image path, a money value and three int codes
 * (recommend, type and advertising), which this class stores without interpreting them. The
 * getters and setters only copy values, and no field is checked or derived.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class TeacherContentBean extends PublicBean {
    /**
     * Stays null until setData is called or the field is filled, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and all its fields are ints or Strings. Unset ints read as 0 and
     * unset strings read as null.
     */
    public static class DataBean implements Serializable {
        private int recommend;
        private int id;
        private int type;
        private int advertising;
        private String indexImg;
        private String name;
        private int money;

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAdvertising() {
            return advertising;
        }

        public void setAdvertising(int advertising) {
            this.advertising = advertising;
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

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }
}

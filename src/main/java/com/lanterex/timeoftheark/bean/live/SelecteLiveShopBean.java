/*
 * Adds a list of DataBean entries to PublicBean, each holding the int codes id, type, advertising
 * and have, plus a name, an image string, an int price, a select flag, a teacher name and a course
 * count. The select flag is stored on each entry, so finding which entries are chosen means
 * walking the list.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class SelecteLiveShopBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int type;
        private String indexImg;
        private String name;
        /**
         * A whole-number int price that is 0 when unset.
         */
        private int price;
        /**
         * advertising and have are ints rather than booleans, so the class puts no limit on their
         * values; both read 0 when unset.
         */
        private int advertising;
        /**
         * Defaults to false; unlike LiveGiftBean, this entry offers only the isSelect getter.
         */
        private boolean select;
        private String teacherName;
        /**
         * A stored value only, since the bean does not count anything itself.
         */
        private int courseCount;
        private int have;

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

        public int getAdvertising() {
            return advertising;
        }

        public void setAdvertising(int advertising) {
            this.advertising = advertising;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getHave() {
            return have;
        }

        public void setHave(int have) {
            this.have = have;
        }
    }
}

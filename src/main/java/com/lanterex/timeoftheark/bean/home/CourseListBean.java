/*
 * Holds a list of courses nested as data, then a DataBean, then its dataSet list, with one
 * DataSetBean per course. Each course pairs an int discount with a text discount1 and also holds a
 * text money1; no accessor converts between them or keeps them in step. DataBean and DataSetBean
 * implement Serializable and hold only String, int and list fields, so a loaded course list can go
 * through Java serialization when its list implementation allows. The accessors store and return
 * values unchanged.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class CourseListBean extends PublicBean {
    /**
     * Null until setData runs; this outer bean is not itself declared Serializable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * getDataSet returns this list reference, not a copy, so edits made through it are seen by
         * every holder of the DataBean.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            /**
             * courseType is an int code while type below is text; they are separate fields, and
             * neither is derived from the other.
             */
            private int courseType;
            private int id;
            private String indexImg;
            private String name;
            private String teacherName;
            /**
             * playUserCount and courseCount are plain ints with no range checks, and an unset
             * count reads 0.
             */
            private int playUserCount;
            private String type;
            private int courseCount;
            private int discount;
            /**
             * discount1 is text kept apart from the int discount, so setting one leaves the other
             * untouched.
             */
            private String discount1;
            private String money1;

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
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

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getPlayUserCount() {
                return playUserCount;
            }

            public void setPlayUserCount(int playUserCount) {
                this.playUserCount = playUserCount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public String getDiscount1() {
                return discount1;
            }

            public void setDiscount1(String discount1) {
                this.discount1 = discount1;
            }

            public String getMoney1() {
                return money1;
            }

            public void setMoney1(String money1) {
                this.money1 = money1;
            }
        }
    }
}

/*
 * Wraps a list response: the outer class adds one data field to PublicBean, and DataBean holds a
 * dataSet list whose entries carry a course count, a study count, a text type and a discount.
 * Values pass through getters and setters unchanged.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class HomeSeriesBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; the getter returns the stored list, not a copy.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            private int id;
            private String name;
            /**
             * Spelled teacherName here, whereas HomeFree and HomeJingPin entries use teachName, so
             * code shared across these types cannot use one accessor name.
             */
            private String teacherName;
            /**
             * studyCount and courseCount are independent ints; nothing ties courseCount to any
             * list length, and both read 0 when never set.
             */
            private int studyCount;
            /**
             * type is a String here, not an int as in HomeLiveBean entries.
             */
            private String type;
            private int courseCount;
            private int discount;
            private String indexImg;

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

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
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

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }
        }
    }
}

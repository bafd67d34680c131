/*
 * Holds a search response: the outer class adds one data field to PublicBean, and DataBean groups
 * four independent result lists, three of course rows and one of store rows. Each nested type is
 * its own class even where fields overlap, so a row from one list cannot be passed where another
 * row type is expected. Getters return the stored references and setters replace them without
 * checks, so any list may be null, empty or filled regardless of the others.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class SearchDataBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Writing a DataBean out with Java serialization succeeds only if each List assigned to its
     * fields is itself a serializable implementation, because the declared type List does not
     * ensure that.
     */
    public static class DataBean implements Serializable {
        /**
         * All four lists are null until set; the getters return them by reference, so in-place
         * edits by a caller change this DataBean.
         */
        private List<ExcellentCoursesBean> excellentCourses;
        private List<SerialCoursesBean> serialCourses;
        private List<FreeCoursesBean> freeCourses;
        private List<StoreListBean> storeList;

        public List<ExcellentCoursesBean> getExcellentCourses() {
            return excellentCourses;
        }

        public void setExcellentCourses(List<ExcellentCoursesBean> excellentCourses) {
            this.excellentCourses = excellentCourses;
        }

        public List<SerialCoursesBean> getSerialCourses() {
            return serialCourses;
        }

        public void setSerialCourses(List<SerialCoursesBean> serialCourses) {
            this.serialCourses = serialCourses;
        }

        public List<FreeCoursesBean> getFreeCourses() {
            return freeCourses;
        }

        public void setFreeCourses(List<FreeCoursesBean> freeCourses) {
            this.freeCourses = freeCourses;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        /**
         * ExcellentCoursesBean, SerialCoursesBean and FreeCoursesBean share id, indexImg, name,
         * teacherName and playUserCount; the excellent and serial rows add a String type and an
         * int discount, and only the serial row adds courseCount.
         */
        public static class ExcellentCoursesBean implements Serializable {
            private int id;
            private String indexImg;
            private String name;
            private String teacherName;
            /**
             * playUserCount reads 0 when never set, which is indistinguishable from a real count
             * of zero.
             */
            private int playUserCount;
            /**
             * type is an unchecked String; discount is an int with no range check and is 0 when
             * unset.
             */
            private String type;
            private int discount;

            /**
             * Returns 0 for a row whose id was never set, so a lookup by id cannot tell that row
             * from one with a real id of 0.
             */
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

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }
        }

        /**
         * Has no type or discount field, so code handling all three course row types has to branch
         * on the class to reach those values.
         */
        public static class FreeCoursesBean implements Serializable {
            private int id;
            private String indexImg;
            private String name;
            private String teacherName;
            private int playUserCount;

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
        }

        /**
         * The only search row with courseCount; like the others, its id is a plain int that reads
         * 0 until set.
         */
        public static class SerialCoursesBean implements Serializable {
            private int id;
            private String indexImg;
            private String name;
            private String teacherName;
            private int playUserCount;
            private String type;
            /**
             * courseCount is stored as given and is not tied to the length of any list.
             */
            private int courseCount;
            private int discount;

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
        }

        /**
         * Store rows share only id, indexImg and name with the course rows; tag and scanCount
         * exist only here.
         */
        public static class StoreListBean implements Serializable {
            private int id;
            private String indexImg;
            private String name;
            /**
             * tag is a single String, not a list, and is stored without parsing or splitting.
             */
            private String tag;
            /**
             * scanCount is an int that reads 0 until set.
             */
            private int scanCount;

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

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getScanCount() {
                return scanCount;
            }

            public void setScanCount(int scanCount) {
                this.scanCount = scanCount;
            }
        }
    }
}

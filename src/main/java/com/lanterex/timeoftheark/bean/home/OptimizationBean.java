/*
 * Holds a detail response: the outer class adds one data field to PublicBean, and DataBean carries
 * one item's flags, counts, prices and text plus a courseDtoList of nested CourseDtoListBean rows.
 * Every member is a plain field with an accessor pair, and no method derives one value from
 * another, so courseNum, courseCount and the length of courseDtoList can disagree. Reference
 * fields are null and numeric or boolean fields are 0 or false until set.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class OptimizationBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned by reference from the getter; null until set, and its size is not tied to
         * courseNum or courseCount.
         */
        private List<CourseDtoListBean> courseDtoList;
        /**
         * collect is false until set, so an unset value reads the same as a real false.
         */
        private boolean collect;
        private String type;
        /**
         * payed and isPayed are two independent booleans: isPayed() reads payed, isIsPayed() reads
         * isPayed, and setting either leaves the other as it was, so code has to read the one that
         * was written.
         */
        private boolean payed;
        private int id;
        private String name;
        /**
         * storeId is an int defaulting to 0, so an item with no store set and one with store id 0
         * look alike.
         */
        private int storeId;
        private String indexImg;
        /**
         * discount and money are stored separately with no relation enforced; any price after
         * discount is for the caller to compute.
         */
        private int discount;
        private boolean isPayed;
        private int courseNum;
        private int courseCount;
        private int studyCount;
        private int money;
        /**
         * detailHtml and detail are two separate Strings; neither is derived from the other, and
         * the HTML text is stored unparsed.
         */
        private String detailHtml;
        private String detail;
        /**
         * ordinaryCommission is a plain int; no method here uses it in any calculation, and it
         * reads 0 when unset.
         */
        private int ordinaryCommission;

        public List<CourseDtoListBean> getCourseDtoList() {
            return courseDtoList;
        }

        public void setCourseDtoList(List<CourseDtoListBean> courseDtoList) {
            this.courseDtoList = courseDtoList;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isPayed() {
            return payed;
        }

        public void setPayed(boolean payed) {
            this.payed = payed;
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

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public boolean isIsPayed() {
            return isPayed;
        }

        public void setIsPayed(boolean isPayed) {
            this.isPayed = isPayed;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getOrdinaryCommission() {
            return ordinaryCommission;
        }

        public void setOrdinaryCommission(int ordinaryCommission) {
            this.ordinaryCommission = ordinaryCommission;
        }

        /**
         * Row in courseDtoList; its identifier field is courseId, not id, and each row keeps its
         * own teacherName, name and image fields independent of the enclosing DataBean.
         */
        public static class CourseDtoListBean implements Serializable {
            private int courseType;
            /**
             * experience is an int, not a boolean; nothing here checks its range or gives meaning
             * to particular values.
             */
            private int experience;
            /**
             * select is read by both getSelect() and isSelect(), which return the same field, so
             * either accessor sees a change made through setSelect.
             */
            private boolean select;
            private int courseId;
            private String teacherName;
            private String courseName;
            private String courseIndexImg;
            private String courseContent;
            private String description;
            /**
             * mediaTime, progressBar and liveStartTime are Strings, so any numeric or time use
             * needs parsing first, and nothing checks their format.
             */
            private String mediaTime;
            private String progressBar;
            private int playCount;
            /**
             * liveStatus and courseType are unchecked ints defaulting to 0.
             */
            private int liveStatus;
            private String liveStartTime;

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public int getExperience() {
                return experience;
            }

            public void setExperience(int experience) {
                this.experience = experience;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseIndexImg() {
                return courseIndexImg;
            }

            public void setCourseIndexImg(String courseIndexImg) {
                this.courseIndexImg = courseIndexImg;
            }

            public String getCourseContent() {
                return courseContent;
            }

            public void setCourseContent(String courseContent) {
                this.courseContent = courseContent;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getMediaTime() {
                return mediaTime;
            }

            public void setMediaTime(String mediaTime) {
                this.mediaTime = mediaTime;
            }

            public String getProgressBar() {
                return progressBar;
            }

            public void setProgressBar(String progressBar) {
                this.progressBar = progressBar;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            /**
             * Second reader of select, returning the same value as getSelect().
             */
            public boolean isSelect() {
                return select;
            }
        }
    }
}

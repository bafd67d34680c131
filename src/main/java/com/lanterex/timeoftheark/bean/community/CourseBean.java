/*
 * Models the course home response. Data groups a premium list, a free list, a series list and one
 * recommended live entry, each as its own nested class with only the fields that section carries.
 * Every nested class is a plain holder with accessors: nothing is derived, and any list or the
 * live entry reads null when absent. Money and discount are ints here, so turning them into a
 * displayed price is left to the caller.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 课堂课程首页：公开课、精品、免费与系列课
 */
public class CourseBean extends PublicBean {
    /**
     * Null until set; every section is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The lists are independent: their lengths need not match, and any of them may be null.
         */
        private List<ExcellentListBean> excellentList;
        private List<FreeListBean> freeList;
        private List<SerialDtoListBean> serialDtoList;
        /**
         * A single object, not a list, so at most one live entry is carried.
         */
        private LiveRecommendDtoBean liveRecommendDto;

        public List<ExcellentListBean> getExcellentList() {
            return excellentList;
        }

        public void setExcellentList(List<ExcellentListBean> excellentList) {
            this.excellentList = excellentList;
        }

        public List<FreeListBean> getFreeList() {
            return freeList;
        }

        public void setFreeList(List<FreeListBean> freeList) {
            this.freeList = freeList;
        }

        public List<SerialDtoListBean> getSerialDtoList() {
            return serialDtoList;
        }

        public void setSerialDtoList(List<SerialDtoListBean> serialDtoList) {
            this.serialDtoList = serialDtoList;
        }

        public LiveRecommendDtoBean getLiveRecommendDto() {
            return liveRecommendDto;
        }

        public void setLiveRecommendDto(LiveRecommendDtoBean liveRecommendDto) {
            this.liveRecommendDto = liveRecommendDto;
        }

        /**
         * Declares no fields or methods, so an instance carries no data.
         */
        public static class BannerListBean {
        }

        /**
         * One paid course card. The field is teachName here, while SerialDtoListBean uses
         * teacherName, so the two classes share no accessor for the teacher.
         */
        public static class ExcellentListBean {
            /**
             * discount and money are plain ints with no unit or relation enforced; this class
             * derives no price from them.
             */
            private int discount;
            private String indexImg;
            private int money;
            private String name;
            /**
             * Reads 0 when unset, which looks the same as a real zero.
             */
            private int playUserCount;
            private String teachName;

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

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPlayUserCount() {
                return playUserCount;
            }

            public void setPlayUserCount(int playUserCount) {
                this.playUserCount = playUserCount;
            }

            public String getTeachName() {
                return teachName;
            }

            public void setTeachName(String teachName) {
                this.teachName = teachName;
            }
        }

        /**
         * A free course card. It carries no price fields at all, only a cover image reference, a
         * name and a play count.
         */
        public static class FreeListBean {
            private String indexImg;
            private String name;
            private int playCount;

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

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }
        }

        /**
         * A recommended live entry. status and type are raw ints whose meanings are not defined in
         * this class, so callers branch on the numbers themselves.
         */
        public static class LiveRecommendDtoBean {
            /**
             * Reads 0 when never set, the same as an id actually sent as 0.
             */
            private int id;
            private int playCount;
            private String indexImg;
            private String name;
            private int status;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A series card. type is a String here, unlike the int type in LiveRecommendDtoBean, so
         * comparisons must use equals rather than ==.
         */
        public static class SerialDtoListBean {
            /**
             * An int taken as given; no list in this class is counted to produce it.
             */
            private int courseCount;
            private int discount;
            private String indexImg;
            private String name;
            private String teacherName;
            private String type;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}

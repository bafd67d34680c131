/*
 * Holds a home response as plain mutable objects: the outer class adds one data field to whatever
 * PublicBean carries, and DataBean groups five sections, four of them lists of row beans and one a
 * single nested object. No method computes anything; each getter returns the stored reference and
 * each setter replaces it without checks. Reference fields stay null and numeric fields stay 0
 * until set, so a caller has to null-check each section before iterating it.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class HomeBean extends PublicBean {
    /**
     * Null until setData runs; the getter hands out this same DataBean instance, so edits made
     * through it are seen by every holder of this HomeBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of a DataBean succeeds only when every list assigned to its fields is
     * itself a serializable List implementation such as ArrayList, because the declared type List
     * does not ensure that.
     */
    public static class DataBean implements Serializable {
        /**
         * The five section fields are independent: any may be null or empty while the others are
         * filled, and no setter checks its argument.
         */
        private List<BannerListBean> bannerList;
        /**
         * A single object rather than a list; null here means it was never set, and the getter
         * passes that null straight through.
         */
        private LiveRecommendDtoBean liveRecommendDto;
        private List<ExcellentListBean> excellentList;
        private List<FreeListBean> freeList;
        private List<SerialDtoListBean> serialDtoList;

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this DataBean.
         */
        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public LiveRecommendDtoBean getLiveRecommendDto() {
            return liveRecommendDto;
        }

        public void setLiveRecommendDto(LiveRecommendDtoBean liveRecommendDto) {
            this.liveRecommendDto = liveRecommendDto;
        }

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

        /**
         * Row in the excellentList section; money and discount are separate ints with no relation
         * enforced, so any price after discount is computed by the caller, and both read 0 when
         * never set.
         */
        public static class ExcellentListBean implements Serializable {
            private String name;
            private String indexImg;
            private String teachName;
            private int playUserCount;
            private int money;
            private int discount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public String getTeachName() {
                return teachName;
            }

            public void setTeachName(String teachName) {
                this.teachName = teachName;
            }

            public int getPlayUserCount() {
                return playUserCount;
            }

            public void setPlayUserCount(int playUserCount) {
                this.playUserCount = playUserCount;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }
        }

        /**
         * Lighter row than ExcellentListBean: it has no teacher or price fields, and its counter
         * is playCount rather than playUserCount, so code handling both row types cannot share one
         * accessor.
         */
        public static class FreeListBean implements Serializable {
            private String name;
            private String indexImg;
            private int playCount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }
        }

        /**
         * Uses teacherName where ExcellentListBean uses teachName, and its type is a String
         * whereas LiveRecommendDtoBean's type is an int.
         */
        public static class SerialDtoListBean implements Serializable {
            private String indexImg;
            private String name;
            private String teacherName;
            private String type;
            private int discount;
            private int courseCount;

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

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }
        }

        /**
         * courseType is stored as given with no check on its value; the default 0 and a real 0
         * look the same.
         */
        public static class BannerListBean implements Serializable {
            private int courseType;
            private String imgUrl;

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * The only one of the five section types with an id field; status and type are ints with
         * no range checks and read 0 until set.
         */
        public static class LiveRecommendDtoBean implements Serializable {
            private int status;
            private int type;
            private String name;
            private int id;
            private String indexImg;
            private int playCount;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }
        }
    }
}

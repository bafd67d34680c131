/*
 * Models the course home response. Data carries one navigation-labels object, a banner list, a
 * live list and a list of titled sections, and each section holds its own list of course entries.
 * DataBean and every class nested under it implement Serializable, so the payload returned by
 * getData can go through Java serialization on its own. Values are kept exactly as received.
 * Several numeric-looking fields, such as money, discount, playCount and courseCount, are Strings
 * in ListBean, and StoreLiveListBean also keeps money as a String, so callers parse them before
 * doing arithmetic. Nothing is computed or validated, and absent lists read null.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

/**
 * 课堂首页：轮播、直播、栏目与导航名称
 */
public class FindCourseBean extends PublicBean {
    /**
     * Null until set; DataBean is the outermost class shown here that declares Serializable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape. Adding, removing or
     * retyping fields changes it, and instances serialized earlier then fail to read back with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {
        /**
         * One object holding the four navigation labels; null when absent.
         */
        private StoreBarVOBean storeBarVO;
        /**
         * The lists are independent and any may be null; an empty list is a separate case from a
         * missing one.
         */
        private List<BannerListBean> bannerList;
        private List<StoreLiveListBean> storeLiveList;
        /**
         * Each section pairs a title with its entries, and the sections keep the order they were
         * added in.
         */
        private List<StoreTitleListBean> storeTitleList;

        public StoreBarVOBean getStoreBarVO() {
            return storeBarVO;
        }

        public void setStoreBarVO(StoreBarVOBean storeBarVO) {
            this.storeBarVO = storeBarVO;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<StoreLiveListBean> getStoreLiveList() {
            return storeLiveList;
        }

        public void setStoreLiveList(List<StoreLiveListBean> storeLiveList) {
            this.storeLiveList = storeLiveList;
        }

        public List<StoreTitleListBean> getStoreTitleList() {
            return storeTitleList;
        }

        public void setStoreTitleList(List<StoreTitleListBean> storeTitleList) {
            this.storeTitleList = storeTitleList;
        }

        /**
         * One banner slide. type is a raw int and url a plain string; this class neither checks
         * nor combines them.
         */
        public static class BannerListBean implements Serializable {
            private String indexImg;
            private int type;
            private String url;

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Four label strings. Each reads null if the response omits it, so callers that show them
         * need a fallback text.
         */
        public static class StoreBarVOBean implements Serializable {
            private String communicationName;
            private String courseName;
            private String itemName;
            private String knowledgeName;

            public String getCommunicationName() {
                return communicationName;
            }

            public void setCommunicationName(String communicationName) {
                this.communicationName = communicationName;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getKnowledgeName() {
                return knowledgeName;
            }

            public void setKnowledgeName(String knowledgeName) {
                this.knowledgeName = knowledgeName;
            }
        }

        /**
         * One live entry. startTime, endTime and money are Strings kept as received, so comparing
         * times or adding up prices needs parsing first; status and type are raw ints.
         */
        public static class StoreLiveListBean implements Serializable {
            private String endTime;
            private int id;
            private String indexImg;
            /**
             * A String here but an int in CourseBean and CourseSeriesBean, so values cannot move
             * between these beans without conversion.
             */
            private String money;
            private String name;
            private int playCount;
            /**
             * Stored unparsed, so ordering entries by comparing these strings works only if their
             * format sorts lexically.
             */
            private String startTime;
            private int status;
            private int type;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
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
         * One titled section holding its own list of course entries.
         */
        public static class StoreTitleListBean implements Serializable {
            private String name;
            /**
             * A raw int code whose values are not defined in this class.
             */
            private int showType;
            private List<ListBean> list;
            /**
             * Nothing here limits list to showNum entries. With showNum 4 and a list of 6, all 6
             * remain, and any cut-off is left to the caller.
             */
            private int showNum;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public int getShowNum() {
                return showNum;
            }

            public void setShowNum(int showNum) {
                this.showNum = showNum;
            }

            /**
             * One course entry in a section. courseId and courseType are ints, while courseCount,
             * discount, money and playCount are Strings that must be parsed before arithmetic. For
             * example, Integer.parseInt on a playCount of "120" gives 120, and a null or
             * non-numeric value throws NumberFormatException at that call, not here.
             */
            public static class ListBean implements Serializable {
                private String courseCount;
                /**
                 * Reads 0 when absent, the same as a real id of 0.
                 */
                private int courseId;
                private String courseName;
                private int courseType;
                private String discount;
                private String indexImg;
                private String money;
                private String playCount;
                private String teacherName;
                /**
                 * A String, while courseType above is an int; they are separate fields, and
                 * nothing keeps them consistent.
                 */
                private String type;

                public String getCourseCount() {
                    return courseCount;
                }

                public void setCourseCount(String courseCount) {
                    this.courseCount = courseCount;
                }

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public int getCourseType() {
                    return courseType;
                }

                public void setCourseType(int courseType) {
                    this.courseType = courseType;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getIndexImg() {
                    return indexImg;
                }

                public void setIndexImg(String indexImg) {
                    this.indexImg = indexImg;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getPlayCount() {
                    return playCount;
                }

                public void setPlayCount(String playCount) {
                    this.playCount = playCount;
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
}

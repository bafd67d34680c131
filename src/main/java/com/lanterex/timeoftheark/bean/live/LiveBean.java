/*
 * Groups three lists on one nested DataBean under PublicBean, and each list has its own entry
 * type. PreLiveBean and OnLiveBean entries carry a start date and a start time as raw strings,
 * while OffLiveBean entries carry only id, image, name and play count. OnLiveBean holds every
 * PreLiveBean field plus teacherId, type and status, but the classes share no supertype, so code
 * that walks several lists must handle each type separately. Any of the three lists is null when
 * never set.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class LiveBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so serializing it also walks all three lists; this works only when
     * each list's runtime class is serializable, as each element class is.
     */
    public static class DataBean implements Serializable {
        /**
         * The setter stores the caller's list itself, not a copy.
         */
        private List<PreLiveBean> preLive;
        private List<OnLiveBean> onLive;
        private List<OffLiveBean> offLive;

        public List<PreLiveBean> getPreLive() {
            return preLive;
        }

        public void setPreLive(List<PreLiveBean> preLive) {
            this.preLive = preLive;
        }

        public List<OnLiveBean> getOnLive() {
            return onLive;
        }

        public void setOnLive(List<OnLiveBean> onLive) {
            this.onLive = onLive;
        }

        public List<OffLiveBean> getOffLive() {
            return offLive;
        }

        public void setOffLive(List<OffLiveBean> offLive) {
            this.offLive = offLive;
        }

        /**
         * Has no start date or start time fields, unlike the other two entry types.
         */
        public static class OffLiveBean implements Serializable {
            private int id;
            private String indexImg;
            private String name;
            private int playCount;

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

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }
        }

        /**
         * Contains all of PreLiveBean's fields and adds teacherId, type and status as plain ints
         * that default to 0.
         */
        public static class OnLiveBean implements Serializable {
            private int teacherId;
            private int type;
            private int id;
            /**
             * Kept as raw text separate from startTime; no parsing or format check happens here,
             * so a malformed value only shows up where it is parsed.
             */
            private String startDate;
            private String startTime;
            private String name;
            private String indexImg;
            private int playCount;
            /**
             * An unbounded int; setStatus enforces no range, and this class gives the codes no
             * meaning.
             */
            private int status;

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Has the same fields as OnLiveBean without teacherId, type and status; converting between
         * the two means copying each field by hand.
         */
        public static class PreLiveBean implements Serializable {
            private int id;
            private int playCount;
            private String indexImg;
            private String name;
            /**
             * Date and time arrive as two separate strings, so building one instant from them has
             * to happen outside this class.
             */
            private String startDate;
            private String startTime;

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

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}

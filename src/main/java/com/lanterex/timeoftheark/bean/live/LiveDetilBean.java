/*
 * Adds one nested DataBean to PublicBean that holds a complete record for a single item. The
 * record covers a name and image, money as an int, start date and time as strings, play and
 * student counts, a media URL, an HTML detail string, type and status codes, a store id and an
 * isPayed flag. Every setter stores its argument as given, with no checks.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

public class LiveDetilBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String indexImg;
        /**
         * A whole-number int, so it cannot hold fractional amounts; unset it is 0.
         */
        private int money;
        private int id;
        private String startDate;
        private String startTime;
        private int playCount;
        private String description;
        /**
         * Stored as a plain string; nothing here checks that it is a valid URL.
         */
        private String mediaUrl;
        private int status;
        /**
         * Kept as raw HTML text; this class neither parses nor escapes it.
         */
        private String detailHtml;
        /**
         * type and status are unbounded ints, and this class gives their codes no meaning.
         */
        private int type;
        /**
         * Defaults to false when never set, so an unset flag reads the same as an explicit false.
         */
        private boolean isPayed;
        private int studentCount;
        private int storeId;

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

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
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

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Under JavaBeans naming, isIsPayed and setIsPayed both map to a property called isPayed,
         * which matches the field; renaming either one breaks that pairing for any tool that
         * relies on bean introspection.
         */
        public boolean isIsPayed() {
            return isPayed;
        }

        public void setIsPayed(boolean isPayed) {
            this.isPayed = isPayed;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }
}

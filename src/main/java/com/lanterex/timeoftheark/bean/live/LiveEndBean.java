/*
 * Carries the summary of one finished live session: LiveEndBean extends PublicBean and wraps a
 * single DataBean. That DataBean holds the session's ids, counts of students, plays, likes and
 * screens, sale and gift figures, and its start, end and total-duration text. Values go in through
 * the setters and come out unchanged through the getters. No total is recalculated here, so
 * payTotal and giftTotal are only as consistent as whatever set them.
 */
package com.lanterex.timeoftheark.bean.live;

import com.lanterex.timeoftheark.bean.PublicBean;

public class LiveEndBean extends PublicBean {

    /**
     * Null until setData runs; a caller reading the summary must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It does not implement Serializable, so unlike the course data bean it cannot be written with
     * Java serialization.
     */
    public static class DataBean {

        /**
         * Every numeric figure is an int and reads 0 when never set, which cannot be told apart
         * from a real zero.
         */
        private int createId;
        private int studentCount;
        private int sellMoney;
        private int sellItemCount;
        private int screenCount;
        private int liveId;
        private int giftPrice;
        private int giftTotal;
        private int payTotal;
        private int playCount;
        private int liveLikeCount;
        /**
         * The three time values are kept as raw strings; nothing here parses them or derives
         * dateTotal from startDate and endDate, so their format is whatever the setter received.
         */
        private String startDate;
        private String endDate;
        private String dateTotal;

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public int getSellMoney() {
            return sellMoney;
        }

        public void setSellMoney(int sellMoney) {
            this.sellMoney = sellMoney;
        }

        public int getSellItemCount() {
            return sellItemCount;
        }

        public void setSellItemCount(int sellItemCount) {
            this.sellItemCount = sellItemCount;
        }

        public int getScreenCount() {
            return screenCount;
        }

        public void setScreenCount(int screenCount) {
            this.screenCount = screenCount;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(int giftPrice) {
            this.giftPrice = giftPrice;
        }

        public int getGiftTotal() {
            return giftTotal;
        }

        public void setGiftTotal(int giftTotal) {
            this.giftTotal = giftTotal;
        }

        public int getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(int payTotal) {
            this.payTotal = payTotal;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public int getLiveLikeCount() {
            return liveLikeCount;
        }

        public void setLiveLikeCount(int liveLikeCount) {
            this.liveLikeCount = liveLikeCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getDateTotal() {
            return dateTotal;
        }

        public void setDateTotal(String dateTotal) {
            this.dateTotal = dateTotal;
        }
    }
}

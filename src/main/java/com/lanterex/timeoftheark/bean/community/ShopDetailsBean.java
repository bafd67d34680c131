/*
 * Holds a single DataBean under the data field, next to whatever PublicBean contributes; that
 * DataBean carries creator details, description, counts, an image, a name and a join flag. Both
 * classes only hold values: each setter stores its argument as given and each getter returns it,
 * with no checks, conversion or derived values. Nothing is set on construction, so int fields read
 * 0, String fields read null and the flag reads false until a setter runs.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 门店详情
 */
public class ShopDetailsBean extends PublicBean {
    /**
     * Null until setData runs, so a caller chaining getData().getName() must handle that case
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without any ShopDetailsBean instance.
     */
    public static class DataBean {
        private String createTime;
        private int creatorId;
        private String creatorName;
        private String description;
        private int id;
        /**
         * The counts are plain ints with no range check, and an unset count reads 0, the same as a
         * real zero.
         */
        private int joinCount;
        private int promote;
        private int scanCount;
        private String indexImg;
        private String name;
        /**
         * Read through isIsJoin and written through setIsJoin, with those names as they stand; the
         * flag is false until set.
         */
        private boolean isJoin;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public int getPromote() {
            return promote;
        }

        public void setPromote(int promote) {
            this.promote = promote;
        }

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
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

        public boolean isIsJoin() {
            return isJoin;
        }

        public void setIsJoin(boolean isJoin) {
            this.isJoin = isJoin;
        }
    }
}

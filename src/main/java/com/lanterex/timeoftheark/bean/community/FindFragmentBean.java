/*
 * Holds a list response whose entries each describe one circle-like group: id, name, cover image,
 * view and join counts, creator, promotion flag and whether the current user has joined. The outer
 * bean only carries the list. Each DataBean is a flat value holder whose fields are filled through
 * setters, typically by a JSON mapper.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

import java.io.Serializable;
import java.util.List;

public class FindFragmentBean extends PublicBean {


    /**
     * Stays null until setData is called, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so a single entry can be written with Java serialization; this fails at runtime
     * if the Object held in description is not itself serializable.
     */
    public static class DataBean implements Serializable {

        private int creatorId;

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        /**
         * Read and written by two accessor pairs, isJoin/setJoin and isIsJoin/setIsJoin, which
         * both touch this one field, so either pair sees the other's changes.
         */
        private boolean isJoin;

        public boolean isJoin() {
            return isJoin;
        }

        public void setJoin(boolean join) {
            isJoin = join;
        }

        private int promote;

        public int getPromote() {
            return promote;
        }

        public void setPromote(int promote) {
            this.promote = promote;
        }

        private int id;
        private String name;
        private String indexImg;
        private int scanCount;
        private int joinCount;
        /**
         * Typed as Object, so it returns whatever was stored, null by default, and callers must
         * check its type before casting.
         */
        private Object description;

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

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        /**
         * Duplicate accessor for isJoin; it matches the same field as isJoin(), so a mapper that
         * binds either name fills the same value.
         */
        public boolean isIsJoin() {
            return isJoin;
        }

        public void setIsJoin(boolean isJoin) {
            this.isJoin = isJoin;
        }
    }
}

/*
 * Wraps a single integer, showType, inside data; a caller reads it as getData().getShowType(), and
 * data is null until set.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 发现页面的展示类型
 */
public class FindUserTypeBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 when never set.
         */
        private int showType;

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }
    }
}

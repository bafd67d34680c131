/*
 * Carries recommended stores as a flat list directly under data, without the dataSet layer used by
 * the paged store list; each entry keeps only id, image and name.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 推荐门店列表
 */
public class FindShopRecommendBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A separate type from the store list's DataSetBean even though its fields are a subset, so
     * the two cannot be passed for each other.
     */
    public static class DataBean {
        private int id;
        private String indexImg;
        private String name;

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
    }
}

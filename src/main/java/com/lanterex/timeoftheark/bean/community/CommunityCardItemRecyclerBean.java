/*
 * Holds one media entry of a feed card as a URL string plus an itemType, which a
 * BaseRecyclerViewAdapterHelper multi-type adapter reads through getItemType to pick the row
 * layout.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态卡片中的一张图片或一个视频
 */
public class CommunityCardItemRecyclerBean implements MultiItemEntity {
    /**
     * Reads 0 until setItemType is called.
     */
    private int itemType;
    private String url;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

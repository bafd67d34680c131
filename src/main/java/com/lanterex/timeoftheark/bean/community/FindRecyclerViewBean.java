/*
 * Holds one integer that the list adapter's multi-item interface reads back through getItemType; a
 * new instance reports 0 until setItemType is called.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 发现页面列表的一项，itemType 决定布局
 */
public class FindRecyclerViewBean implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

/*
 * Holds only the itemType that MultiItemEntity exposes to the adapter library; it is 0 until
 * setItemType runs.
 */
package com.lanterex.timeoftheark.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeSearchContentBean implements MultiItemEntity {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

package com.lanterex.timeoftheark.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class LiveAllBean implements Serializable, MultiItemEntity {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

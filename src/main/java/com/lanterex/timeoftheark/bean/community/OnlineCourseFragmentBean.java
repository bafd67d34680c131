/*
 * Marks a position in a multi-item list by item type and index, with no content of its own; the
 * type is set through setItemType and read back by the adapter through getItemType.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanterex.timeoftheark.bean.PublicBean;

public class OnlineCourseFragmentBean extends PublicBean implements MultiItemEntity {
    /**
     * Types start at 1, so an instance whose setItemType is never called reports 0, which matches
     * none of these constants.
     */
    public static final int Banner = 1;
    public static final int  Live = 2;
    public static final int  horizontal = 3;
    public static final int  vertical = 4;
    private int itemType;
    private int pos;//列表中位置

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

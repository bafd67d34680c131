/*
 * Wraps one QuContentBean.DataBean.DataSetBean together with the itemType that a
 * BaseRecyclerViewAdapterHelper multi-type adapter reads through getItemType to choose the row
 * layout.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 审核列表的一项：itemType 为 0 是单图或无图，为 1 是多图
 */
public class ContentContentBean implements MultiItemEntity {
    private int itemType;
    private QuContentBean.DataBean.DataSetBean dataSetBean;

    /**
     * The type is given at construction. The wrapped data stays null until setDataSetBean is
     * called.
     */
    public ContentContentBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public QuContentBean.DataBean.DataSetBean getDataSetBean() {
        return dataSetBean;
    }

    public void setDataSetBean(QuContentBean.DataBean.DataSetBean dataSetBean) {
        this.dataSetBean = dataSetBean;
    }
}

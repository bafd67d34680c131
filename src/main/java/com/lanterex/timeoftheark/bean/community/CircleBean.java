/*
 * Wraps one activity record so it can sit in a multi-item list, where the adapter library reads
 * getItemType to choose the row layout.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanterex.timeoftheark.bean.PublicBean;

public class CircleBean extends PublicBean implements MultiItemEntity {

    /**
     * Item-type values for fieldType; a bean whose setFieldType is never called reports 0, the
     * same value as ONE.
     */
    public static final int ONE = 0;
    public static final int MORE = 1;

    private int fieldType;

    private CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean activitiesBean;

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Returns the same field as getFieldType, so setFieldType alone decides which view type the
     * multi-item adapter sees for this entry.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    public CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }
}

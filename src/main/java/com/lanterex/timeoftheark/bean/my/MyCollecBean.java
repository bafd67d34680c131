/*
 * Wraps one MyCollecQuBean.DataBean as a list row whose kind, ONE or MORE, comes from fieldType
 * and is handed to the multi-item adapter through getItemType.
 */
package com.lanterex.timeoftheark.bean.my;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanterex.timeoftheark.bean.PublicBean;

public class MyCollecBean extends PublicBean implements MultiItemEntity {
    /**
     * Nothing checks that fieldType holds one of these two values.
     */
    public static final int ONE=0;
    public static final int MORE=1;
    private int fieldType;
    private MyCollecQuBean.DataBean dataBean;

    @Override
    public int getItemType() {
        return fieldType;
    }

    public MyCollecQuBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MyCollecQuBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
}

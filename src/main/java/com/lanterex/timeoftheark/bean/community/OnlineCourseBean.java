/*
 * Wraps one course-page entry for a multi-item list: fieldType selects the row kind and the
 * matching nested CourseBean record is stored in one of five slots. getItemType returns fieldType,
 * so setFieldType must be called with one of the four constants before the adapter renders the
 * entry.
 */
package com.lanterex.timeoftheark.bean.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanterex.timeoftheark.bean.PublicBean;

public class OnlineCourseBean extends PublicBean implements MultiItemEntity {
    /**
     * Four item-type values, 0 through 3; an entry whose fieldType is never set reports 0, the
     * same value as GK.
     */
    public static final int GK= 0;
    public static final int  JP= 1;
    public static final int MF= 2;
    public static final int XL= 3;
    private int fieldType;

    /**
     * These four slots are public and also have getters and setters that read and write the same
     * fields, so direct assignment and the setters are interchangeable.
     */
    public CourseBean.DataBean.ExcellentListBean excellentListBean;
    public CourseBean.DataBean.FreeListBean freeListBean;
    public CourseBean.DataBean.LiveRecommendDtoBean liveRecommendDtoBean;
    public CourseBean.DataBean.SerialDtoListBean serialDtoListBean;

    /**
     * Shares its value with getFieldType; both read the single fieldType field.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
    /**
     * Unlike the four slots above, this one is private and reachable only through its accessors.
     */
    private CourseBean.DataBean.BannerListBean bannerListBean;

    public CourseBean.DataBean.BannerListBean getBannerListBean() {
        return bannerListBean;
    }

    public void setBannerListBean(CourseBean.DataBean.BannerListBean bannerListBean) {
        this.bannerListBean = bannerListBean;
    }
    public CourseBean.DataBean.ExcellentListBean getExcellentListBean() {
        return excellentListBean;
    }

    public void setExcellentListBean(CourseBean.DataBean.ExcellentListBean excellentListBean) {
        this.excellentListBean = excellentListBean;
    }

    public CourseBean.DataBean.FreeListBean getFreeListBean() {
        return freeListBean;
    }

    public void setFreeListBean(CourseBean.DataBean.FreeListBean freeListBean) {
        this.freeListBean = freeListBean;
    }

    public CourseBean.DataBean.LiveRecommendDtoBean getLiveRecommendDtoBean() {
        return liveRecommendDtoBean;
    }

    public void setLiveRecommendDtoBean(CourseBean.DataBean.LiveRecommendDtoBean liveRecommendDtoBean) {
        this.liveRecommendDtoBean = liveRecommendDtoBean;
    }

    public CourseBean.DataBean.SerialDtoListBean getSerialDtoListBean() {
        return serialDtoListBean;
    }

    public void setSerialDtoListBean(CourseBean.DataBean.SerialDtoListBean serialDtoListBean) {
        this.serialDtoListBean = serialDtoListBean;
    }
}

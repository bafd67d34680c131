/*
 * Bundles three int sizes and one DataBean from each of CoursePayBean, LivePayBean and
 * SerialPayBean into one Serializable object. The sizes are set separately from the DataBean
 * fields. Nothing here derives a size from any list or checks that a DataBean is present.
 */
package com.lanterex.timeoftheark.bean.my;

import java.io.Serializable;

public class HaveCourseRecyclerViewBean implements Serializable {
    /**
     * Defaults to 0 when never set, which cannot be told apart from a size that was set to zero.
     */
    private int coursePayBeanSize;
    private int livePayBeanSize;
    private int serialPayBeanSize;
    /**
     * CoursePayBean.DataBean and LivePayBean.DataBean both implement Serializable, so these fields
     * can be written out along with this object.
     */
    private CoursePayBean.DataBean courseDataBean;
    private LivePayBean.DataBean liveDataBean;
    private SerialPayBean.DataBean serialDataBean;

    public int getCoursePayBeanSize() {
        return coursePayBeanSize;
    }

    public void setCoursePayBeanSize(int coursePayBeanSize) {
        this.coursePayBeanSize = coursePayBeanSize;
    }

    public int getLivePayBeanSize() {
        return livePayBeanSize;
    }

    public void setLivePayBeanSize(int livePayBeanSize) {
        this.livePayBeanSize = livePayBeanSize;
    }

    public int getSerialPayBeanSize() {
        return serialPayBeanSize;
    }

    public void setSerialPayBeanSize(int serialPayBeanSize) {
        this.serialPayBeanSize = serialPayBeanSize;
    }

    public CoursePayBean.DataBean getCourseDataBean() {
        return courseDataBean;
    }

    public void setCourseDataBean(CoursePayBean.DataBean courseDataBean) {
        this.courseDataBean = courseDataBean;
    }

    public LivePayBean.DataBean getLiveDataBean() {
        return liveDataBean;
    }

    public void setLiveDataBean(LivePayBean.DataBean liveDataBean) {
        this.liveDataBean = liveDataBean;
    }

    public SerialPayBean.DataBean getSerialDataBean() {
        return serialDataBean;
    }

    public void setSerialDataBean(SerialPayBean.DataBean serialDataBean) {
        this.serialDataBean = serialDataBean;
    }
}

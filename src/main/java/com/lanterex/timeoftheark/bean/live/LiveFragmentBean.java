/*
 * Wraps one live-list entry for a multi-type list from the BaseRecyclerViewAdapterHelper library:
 * type selects the row kind, and one of the three LiveBean.DataBean parts holds its data.
 */
package com.lanterex.timeoftheark.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanterex.timeoftheark.bean.PublicBean;

public class LiveFragmentBean extends PublicBean implements MultiItemEntity {

    /**
     * Values for type; the bean does not check that the matching part is the one that was set.
     */
    public static final int offLive=0;
    public static final int onLive=1;
    public static final int noticeLive=2;
    private int type;
    private LiveBean.DataBean.OffLiveBean offLiveBean;
    private LiveBean.DataBean.OnLiveBean onLiveBean;
    private LiveBean.DataBean.PreLiveBean preLiveBean;

    /**
     * Returns the same field as getType, so setType decides which layout the adapter uses for this
     * row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveBean.DataBean.OffLiveBean getOffLiveBean() {
        return offLiveBean;
    }

    public void setOffLiveBean(LiveBean.DataBean.OffLiveBean offLiveBean) {
        this.offLiveBean = offLiveBean;
    }

    public LiveBean.DataBean.OnLiveBean getOnLiveBean() {
        return onLiveBean;
    }

    public void setOnLiveBean(LiveBean.DataBean.OnLiveBean onLiveBean) {
        this.onLiveBean = onLiveBean;
    }

    public LiveBean.DataBean.PreLiveBean getPreLiveBean() {
        return preLiveBean;
    }

    public void setPreLiveBean(LiveBean.DataBean.PreLiveBean preLiveBean) {
        this.preLiveBean = preLiveBean;
    }
}

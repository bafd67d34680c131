/*
 * Connects a live listing screen to LiveFragment2Model for two requests: the banner and a paged
 * live list. Each callback skips work once the view is detached, forwards any non-null bean
 * without checking success, and handles errors containing "relogin" by prompting and calling
 * toOtherActivity. Neither request shows a progress indicator.
 */
package com.lanterex.timeoftheark.presenter.live;

import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.live.LiveBannerBean;
import com.lanterex.timeoftheark.contract.live.LiveFragment2Contract;
import com.lanterex.timeoftheark.modle.live.LiveFragment2Model;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * Presenter for the banner and the paged live list. attachView must run first. detachView clears
 * the soft reference and liveFragment2View, so later callbacks are dropped.
 */
public class LiveFragment2Presenter implements LiveFragment2Contract.LiveFragment2Presenter {

    private LiveFragment2Contract.LiveFragment2View liveFragment2View;
    /**
     * A new LiveFragment2Model is created on every attachView.
     */
    private LiveFragment2Contract.LiveFragment2Model liveFragment2Model;
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview iview) {
        liveFragment2View = (LiveFragment2Contract.LiveFragment2View) iview;
        reference = new SoftReference<Object>(iview);
        liveFragment2Model = new LiveFragment2Model();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        liveFragment2View = null;
    }

    @Override
    public void liveBanner(String token) {
        liveFragment2Model.liveBanner(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveFragment2View == null) return;
                LiveBannerBean data=(LiveBannerBean)o;
                // A null banner result is dropped without any message to the user.
                if (data!=null){
                    liveFragment2View.liveBanner(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveFragment2View == null) return;
                liveFragment2View.showToast(msg);
                if (msg.contains("relogin")){
                    liveFragment2View.showToast("登录信息失效，请重新登录");
                    liveFragment2View.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void v2Live(String token,String type,int page,int pageSizw) {
        liveFragment2Model.v2Live(token, type,page,pageSizw,  new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveFragment2View == null) return;
                HomeLiveBean data=(HomeLiveBean)o;
                if (data!=null){
                    liveFragment2View.v2Live(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveFragment2View == null) return;
                // For the list, a relogin error shows only the fixed prompt instead of the raw
                // message. Every other error shows the raw message alone.
                if (msg.contains("relogin")){
                    liveFragment2View.showToast("登录信息失效，请重新登录");
                    liveFragment2View.toOtherActivity();
                }else {
                    liveFragment2View.showToast(msg);
                }
            }
        });
    }
}

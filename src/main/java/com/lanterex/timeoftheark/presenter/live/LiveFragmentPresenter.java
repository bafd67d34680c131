/*
 * Connects the live overview screen to LiveFragmentModel for loading live data and submitting a
 * sign-up application. Both requests show progress, and both callbacks hide it and return early
 * once detachView has nulled the view. Successful beans reach the view, failed ones show their
 * errMsg, and errors containing "relogin" add a re-login prompt and call toOtherActivity.
 * attachView must run before either request or detachView, since each dereferences fields set
 * there.
 */
package com.lanterex.timeoftheark.presenter.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.contract.live.LiveFragmentContract;
import com.lanterex.timeoftheark.modle.live.LiveFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class LiveFragmentPresenter implements LiveFragmentContract.LiveFragmentPresenter {

    private LiveFragmentContract.LiveFragmentView liveFragmentView;
    /**
     * Held as the concrete LiveFragmentModel rather than the contract type, and replaced on each
     * attachView.
     */
    private LiveFragmentModel model;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        liveFragmentView=(LiveFragmentContract.LiveFragmentView)iview;
        reference=new SoftReference<Object>(iview);
        model=new LiveFragmentModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        liveFragmentView = null;
    }

    @Override
    public void getliveData(String token) {
        liveFragmentView.showProgress();
        model.getliveData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveFragmentView == null) return;
                liveFragmentView.hideProgress();
                LiveBean data=(LiveBean)o;
                // The cast assumes a LiveBean. A bean with isSuccess false never reaches
                // getDataSuccess, only the toast of its errMsg.
                if (data.isSuccess()){
                    liveFragmentView.getDataSuccess(data);
                }else {
                    liveFragmentView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveFragmentView == null) return;
                liveFragmentView.hideProgress();
                liveFragmentView.showToast(msg);
                // A relogin error shows two toasts, the raw message and then the fixed prompt,
                // before toOtherActivity runs.
                if (msg.contains("relogin")){
                    liveFragmentView.showToast("登录信息失效，请重新登录");
                    liveFragmentView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void singupApply(String token, String password, int type, int liveId) {
        liveFragmentView.showProgress();
        // The password, type and liveId are passed to the model as given, and none of them is
        // validated here.
        model.singupApply(token, password, type, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveFragmentView == null) return;
                liveFragmentView.hideProgress();
                PublicBean data =(PublicBean) o;
                // Only a successful PublicBean reaches singupApply. A failed one is reported
                // through its errMsg instead.
                if (data.isSuccess()){
                    liveFragmentView.singupApply(data);
                }else {
                    liveFragmentView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveFragmentView == null) return;
                liveFragmentView.hideProgress();
                liveFragmentView.showToast(msg);
                if (msg.contains("relogin")){
                    liveFragmentView.showToast("登录信息失效，请重新登录");
                    liveFragmentView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Fetches share data for a course and gives it to a ShareView. attachView must come first, to set
 * the view and create the ShareModel. getShareData shows progress and calls the model. Its
 * callback hides progress, then either passes the ShareBean on or toasts its errMsg, and does
 * nothing if detachView has already nulled shareView.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.ShareBean;
import com.lanterex.timeoftheark.contract.home.ShareContract;
import com.lanterex.timeoftheark.modle.home.ShareModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class SharePresenter implements ShareContract.SharePresenter {
    private ShareContract.ShareView shareView;
    private ShareContract.ShareModel shareModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        shareView=(ShareContract.ShareView)iview;
        reference=new SoftReference<Object>(iview);
        shareModel=new ShareModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // This clears the soft reference and shareView. attachView must have run first.
        reference.clear();
        shareView = null;
    }

    /**分享*/
    @Override
    public void getShareData(String token, int courseId) {
        // This call is not null-guarded, so calling getShareData after detachView throws
        // NullPointerException.
        shareView.showProgress();
        shareModel.getShareData(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (shareView == null) return;
                shareView.hideProgress();
                ShareBean bean=(ShareBean)data;
                // Only a bean with isSuccess true reaches the view. Otherwise the view's
                // getShareData is skipped and the bean's message is toasted.
                if (bean.isSuccess()){
                    shareView.getShareData(bean);
                }else {
                    shareView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (shareView == null) return;
                shareView.hideProgress();
                shareView.showToast(msg);
                // An error containing "relogin" gets a second, fixed toast and a switch via
                // toOtherActivity.
                if (msg.contains("relogin")){
                    shareView.showToast("登录信息失效，请重新登录");
                    shareView.toOtherActivity();
                }
            }
        });
    }
}

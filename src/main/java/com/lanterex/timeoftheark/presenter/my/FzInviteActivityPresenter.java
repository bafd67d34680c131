/*
 * Fetches a paged invite list for the invite screen. homeRecos shows progress and forwards the
 * key, page and page size to FzInviteActivityModel. The callback hides progress and hands a
 * non-null FzInviteBean to the view, or shows the error text. attachView must come first to set
 * the view and the model. detachView nulls the view, which both callbacks test before doing any UI
 * work.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.FzInviteBean;
import com.lanterex.timeoftheark.contract.my.FzInviteActivityContrct;
import com.lanterex.timeoftheark.modle.my.FzInviteActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class FzInviteActivityPresenter implements FzInviteActivityContrct.FzInviteActivityPresenter{
    private SoftReference<?> reference;
    private FzInviteActivityContrct.FzInviteActivityModel fzInviteActivityModel;
    private FzInviteActivityContrct.FzInviteActivityView fzInviteActivityView;


    @Override
    public void attachView(BasaIview iview) {
        fzInviteActivityView = (FzInviteActivityContrct.FzInviteActivityView) iview;
        reference = new SoftReference<>(iview);
        fzInviteActivityModel = new FzInviteActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        fzInviteActivityView = null;
    }


    @Override
    public void homeRecos(String key, int page, int pageSize) {
        // Progress goes up here and is hidden at the start of both callbacks once the view is
        // confirmed still attached.
        fzInviteActivityView.showProgress();
        fzInviteActivityModel.homeRecos(key, page, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (fzInviteActivityView == null) return;
                fzInviteActivityView.hideProgress();
                FzInviteBean fzInviteBean= (FzInviteBean) o;
                // A null bean produces neither a view update nor a toast, so the user only sees
                // the progress indicator disappear.
                if (fzInviteBean!= null){
                    fzInviteActivityView.homeRecos(fzInviteBean);
                }
            }

            @Override
            public void onError(String err) {
                if (fzInviteActivityView == null) return;
                fzInviteActivityView.hideProgress();
                fzInviteActivityView.showToast(err);

                // An error containing "relogin" adds a fixed login-expired toast after the raw
                // error and then calls toOtherActivity.
                if (err.contains("relogin")){
                    fzInviteActivityView.showToast("登录信息失效，请重新登录");
                    fzInviteActivityView.toOtherActivity();
                }
            }
        });

    }
}

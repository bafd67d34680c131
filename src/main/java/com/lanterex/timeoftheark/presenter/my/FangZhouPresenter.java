/*
 * Loads one FangzhouBean for a view. getDataSuccess shows progress and calls FangZhouModel with
 * the key. The callback hides progress and then either delivers the bean or toasts an error,
 * switching to another activity when the error mentions "relogin". attachView sets the view and
 * the model; detachView nulls the view so late callbacks return without touching it.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.contract.my.FangZhouContract;
import com.lanterex.timeoftheark.modle.my.FangZhouModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class FangZhouPresenter implements FangZhouContract.FangZhouPresenter{


    private SoftReference<?> reference;
    private FangZhouContract.FangZhouModel fangZhouModel;
    private FangZhouContract.FangZhouView fangZhouView;


    @Override
    public void attachView(BasaIview iview) {
        fangZhouView = (FangZhouContract.FangZhouView) iview;
        reference = new SoftReference<>(iview);
        fangZhouModel = new FangZhouModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        fangZhouView = null;
    }


    @Override
    public void getDataSuccess(String key) {

        // The view is used before the request is sent, so attachView must have run first.
        fangZhouView.showProgress();
        fangZhouModel.getDataSuccess(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (fangZhouView == null) return;

                fangZhouView.hideProgress();
                FangzhouBean fangzhouBean = (FangzhouBean) o;

                // Success is judged only by a non-null bean. A null result toasts a fixed
                // failed-to-load message instead of passing null to the view.
                if (fangzhouBean != null){
                    fangZhouView.getDataSuccess(fangzhouBean);

                }else {
                    fangZhouView.showToast("获取数据失败");

                }

            }

            @Override
            public void onError(String err) {
                if (fangZhouView == null) return;
                fangZhouView.hideProgress();
                fangZhouView.showToast(err);
                // For an expired session the raw error toast is followed by a fixed login-expired
                // notice and a switch to another activity through toOtherActivity.
                if (err.contains("relogin")){
                    fangZhouView.showToast("登录信息失效，请重新登录");
                    fangZhouView.toOtherActivity();
                }
            }
        });

    }
}

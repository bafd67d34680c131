/*
 * Connects the start screen to StartModel for two token-based requests, aliyun and aliyunUrl,
 * passing each response bean to the view or showing an error toast. attachView sets the view and
 * creates the model, so it must come before either request. detachView nulls the view, so
 * callbacks that arrive later return without touching it.
 */
package com.lanterex.timeoftheark.presenter;

import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.modle.StartModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class StartPresenter implements StartContract.StartPresenter {
    private StartContract.StartView startView;
    private SoftReference<?> reference;
    private StartContract.StartModel startModel;

    @Override
    public void attachView(BasaIview mView) {
        startView=(StartContract.StartView)mView;
        reference=new SoftReference<>(mView);
        startModel=new StartModel();
    }

    @Override
    public void detachView(BasaIview mView) {
        reference.clear();
        startView=null;
    }

    @Override
    public void aliyun(String token) {
        startView.showProgress();
        startModel.aliyun(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (startView == null) return;
                startView.hideProgress();
                AliyunBean aliyunBean=(AliyunBean)data;
                // The bean is passed on without an isSuccess check, unlike aliyunUrl below, so the
                // view must handle an unsuccessful AliyunBean itself.
                startView.aliyun(aliyunBean);
            }

            @Override
            public void onError(String error) {
                // Errors dismiss the progress indicator and show the message to the user.
                if (startView == null) return;
                startView.hideProgress();
                startView.showToast(error);
            }
        });
    }

    @Override
    public void aliyunUrl(String token) {
        startView.showProgress();
        startModel.aliyunUrl(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (startView == null) return;
                startView.hideProgress();
                AliyunUrlBean aliyunUrlBean=(AliyunUrlBean)data;
                // A response marked unsuccessful shows only its error message, and the view's
                // aliyunUrl is not called.
                if (aliyunUrlBean.isSuccess()){
                    startView.aliyunUrl(aliyunUrlBean);
                }else {
                    startView.showToast(aliyunUrlBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (startView == null) return;
                startView.hideProgress();
                startView.showToast(error);
            }
        });
    }
}

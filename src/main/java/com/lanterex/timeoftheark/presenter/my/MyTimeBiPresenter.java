/*
 * Drives two coin requests for a view through MyTimeBiModel: a prepay order for a given amount and
 * type, and a balance query. attachView must be called first; it stores the view cast to
 * MyTimeBiView, a SoftReference to it and a new model. Each request shows progress, and its
 * callback hides it again unless detachView has nulled the view, in which case the callback
 * returns at once. Neither success path checks a success flag on the result: any non-null bean
 * goes straight to the view.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.my.MyTimeBiContrct;
import com.lanterex.timeoftheark.modle.my.MyTimeBiModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyTimeBiPresenter implements MyTimeBiContrct.MyTimeBiPresenter {
    private MyTimeBiContrct.MyTimeBiView myTimeBiView;
    private MyTimeBiContrct.MyTimeBiModel myTimeBiModel;
    private SoftReference<?> reference; 

    @Override
    public void attachView(BasaIview iview) {
        myTimeBiView = (MyTimeBiContrct.MyTimeBiView) iview;
        reference = new SoftReference<>(iview);
        myTimeBiModel = new MyTimeBiModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        myTimeBiView = null;
    }

    /**
     * money is an int and goes to the model unchanged, along with token and type.
     */
    @Override
    public void coinPrepay(String token, int money, String type) {
        myTimeBiView.showProgress();
        myTimeBiModel.coinPrepay(token, money, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (myTimeBiView == null) return;
                myTimeBiView.hideProgress();
                OrderBean bean = (OrderBean) o;
                // A null result hides progress but reports nothing, so the screen gets neither
                // data nor a toast.
                if (bean!= null){
                    myTimeBiView.coinPrepay(bean);
                }
            }

            @Override
            public void onError(String msg) {
                if (myTimeBiView == null) return;
                myTimeBiView.hideProgress();
                myTimeBiView.showToast(msg);
                // Errors whose text contains "relogin" also trigger toOtherActivity, after a
                // second, fixed toast.
                if(msg.contains("relogin")){
                    myTimeBiView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    myTimeBiView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void coinBanance(String token) {
        myTimeBiView.showProgress();
        myTimeBiModel.coinBanance(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (myTimeBiView == null) return;
                myTimeBiView.hideProgress();
                // The balance arrives as a LoginGetYzm, the same bean type that userSend in
                // RequestWithdrawalPresenter receives.
                LoginGetYzm yzm = (LoginGetYzm) o;
                if (yzm != null){
                    myTimeBiView.coinBanance(yzm );
                }
            }

            @Override
            public void onError(String msg) {
                if (myTimeBiView == null) return;
                myTimeBiView.hideProgress();
                myTimeBiView.showToast(msg);
                if(msg.contains("relogin")){
                    myTimeBiView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    myTimeBiView.toOtherActivity();
                }
            }
        });
    }
}

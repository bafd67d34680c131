/*
 * Submits a feedback text for a token through OpinionBackModel and reports the outcome to the
 * attached view. attachView must come before submitData, since it sets the view, the SoftReference
 * and the model that submitData uses without null checks. The callbacks return early once
 * detachView has nulled the view. On success the view gets a fixed toast and then the PublicBean;
 * on failure it gets the bean's errMsg or the error text.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.my.OpinionBackContract;
import com.lanterex.timeoftheark.modle.my.OpinionBackModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class OpinionBackPresenter implements OpinionBackContract.OpinionBackPresenter{
    private OpinionBackContract.OpinionBackView opinionBackView;
    private OpinionBackContract.OpinionBackModel opinionBackModel;
    private SoftReference<?> reference;


    @Override
    public void attachView(BasaIview iview) {
        opinionBackView = (OpinionBackContract.OpinionBackView) iview;
        reference = new SoftReference<>(iview);
        opinionBackModel = new OpinionBackModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and opinionBackView, so later callbacks are dropped. The
        // argument is ignored.
        reference.clear();
        opinionBackView = null;
    }

    /**
     * Call only while a view is attached: showProgress is invoked on the field directly, before
     * the request starts.
     */
    @Override
    public void submitData(String token, String content) {
        opinionBackView.showProgress();
        opinionBackModel.submitData(token, content, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (opinionBackView == null) return;
                opinionBackView.hideProgress();
                PublicBean bean = (PublicBean) o;
                if (bean.isSuccess()){
                    // The toast is issued before the view receives the bean through submitData.
                    opinionBackView.showToast("\u53cd\u9988\u63d0\u4ea4\u6210\u529f");
                    opinionBackView.submitData(bean);
                }else {
                    opinionBackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (opinionBackView == null) return;
                opinionBackView.hideProgress();
                opinionBackView.showToast(msg);
                // A "relogin" error text leads to a fixed second toast and toOtherActivity.
                if(msg.contains("relogin")){
                    opinionBackView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    opinionBackView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Presenter that loads stores and products for the attached view through a FindFragmentModel;
 * attachView must run before either request. findStore wraps its request in showProgress and
 * hideProgress and handles a "relogin" error by navigating away. findProduct runs without an
 * indicator and only forwards a successful FindProductBean or toasts the error text.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.contract.community.FindFragmentContract;
import com.lanterex.timeoftheark.modle.community.FindFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class FindFragmentPresenter  implements FindFragmentContract.FindFragmentPresenter{

    /**
     * Set in attachView and not cleared by detachView, so late callbacks still use it.
     */
    private  FindFragmentContract.FindFragmentView findFragmentView;
    private SoftReference<?> reference;
    private FindFragmentContract.FindFragmentModel findFragmentModel;

    @Override
    public void attachView(BasaIview baseIView) {
        findFragmentView = (FindFragmentContract.FindFragmentView) baseIView;
        reference = new SoftReference<>(baseIView);
        findFragmentModel = new FindFragmentModel();
    }

    @Override
    public void detachView(BasaIview baseIView) {
        // Only the soft reference is cleared; findFragmentView stays set.
        reference.clear();
    }

    @Override
    public void findStore(String token) {
        // The indicator is hidden at the start of both callbacks, so it never stays up once the
        // model answers.
        findFragmentView.showProgress();
        findFragmentModel.findStore(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                findFragmentView.hideProgress();
                FindFragmentBean bean= (FindFragmentBean) data;
                // The bean's isSuccess flag chooses between the view's findStore and a toast of
                // getErrMsg.
                if(bean.isSuccess()){
                    findFragmentView.findStore(bean);
                } else {
                    findFragmentView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                findFragmentView.hideProgress();
                findFragmentView.showToast(error);
                if(error.contains("relogin")){
                    findFragmentView.showToast("登录信息失效，请重新登录");
                    findFragmentView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void findProduct(String token) {
        // No progress indicator and no relogin handling here: every error, including one
        // mentioning relogin, is only toasted.
        findFragmentModel.findProduct(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                FindProductBean bean= (FindProductBean) data;
                if(bean.isSuccess()){
                    findFragmentView.findProduct(bean);
                } else {
                    findFragmentView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                findFragmentView.showToast(error);

            }
        });
    }


}

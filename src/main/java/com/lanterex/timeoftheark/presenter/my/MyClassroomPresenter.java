/*
 * Loads classroom store data for the classroom view. findStore shows progress and asks
 * MyClassroomModel for data by key. The callback hides progress, passes a successful
 * FindFragmentBean to the view, and otherwise toasts the server message or the error text.
 * attachView must run first to set the view and the model. detachView clears the SoftReference and
 * nulls the view so late callbacks return early.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.contract.my.MyClassroomContract;
import com.lanterex.timeoftheark.modle.my.MyClassroomModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyClassroomPresenter implements MyClassroomContract.MyClassroomPresenter{

    private SoftReference<?> reference;
    private MyClassroomContract.MyClassroomView myClassroomView;
    private MyClassroomContract.MyClassroomModel myClassroomModel;


    @Override
    public void attachView(BasaIview iview) {
        myClassroomView = (MyClassroomContract.MyClassroomView) iview;
        reference = new SoftReference<>(iview);
        myClassroomModel = new MyClassroomModel();

    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        myClassroomView = null;
    }


    @Override
    public void findStore(String key) {
        // The view is called before the request is sent, so findStore needs a prior attachView;
        // progress is hidden in both callbacks.
        myClassroomView.showProgress();
        myClassroomModel.findStore(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (myClassroomView == null) return;
                myClassroomView.hideProgress();
                FindFragmentBean findFragmentBean = (FindFragmentBean) o;
                // isSuccess decides the branch. A failed reply toasts getErrMsg and never reaches
                // findStore on the view.
                if (findFragmentBean.isSuccess()){
                    myClassroomView.findStore(findFragmentBean);
                }else {
                    myClassroomView.showToast(findFragmentBean.getErrMsg());

                }
            }

            @Override
            public void onError(String err) {
                if (myClassroomView == null) return;
                myClassroomView.hideProgress();
                myClassroomView.showToast(err);

                // A "relogin" error adds a fixed login-expired toast after the raw error and then
                // calls toOtherActivity to leave this screen.
                if (err.contains("relogin")){
                    myClassroomView.showToast("登录信息失效，请重新登录");
                    myClassroomView.toOtherActivity();
                }
            }
        });
    }
}

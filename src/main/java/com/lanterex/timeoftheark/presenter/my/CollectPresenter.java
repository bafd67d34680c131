/*
 * Forwards six collection requests, each keyed by the same key string, to a CollectModel and
 * routes each callback result back to a CollectView. attachView sets the view and the model, and
 * detachView nulls the view. Every callback returns early when the view is null, so replies after
 * detach are ignored. Each success reply is cast to the bean type its request yields. Four methods
 * check isSuccess and toast getErrMsg on failure. An error string containing "relogin" also
 * triggers a login-expired toast and toOtherActivity in every onError except serialCollect's.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.bean.my.MyCollecQuBean;
import com.lanterex.timeoftheark.bean.my.SerialCollectBean;
import com.lanterex.timeoftheark.contract.my.CollectContract;
import com.lanterex.timeoftheark.modle.my.CollectModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CollectPresenter implements CollectContract.CollectPresenter {

    private SoftReference<?> reference;
    private CollectContract.CollectModel collectModel;
    private CollectContract.CollectView collectView;


    @Override
    public void attachView(BasaIview iview) {
        // Every request method depends on this running first, since the model and the view are
        // only assigned here.
        collectView = (CollectContract.CollectView) iview;
        reference = new SoftReference<>(iview);
        collectModel = new CollectModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // This needs a prior attachView. Nulling the view makes in-flight callbacks see null and
        // return without touching the UI.
        reference.clear();
        collectView = null;
    }


    @Override
    public void getDataSuccess(String key) {
        // No progress indicator is used here. The list reaches the view only when
        // CollectBean.isSuccess() is true; otherwise its error message is toasted.
        collectModel.getDataSuccess(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;
                CollectBean collectBean = (CollectBean) o;
                if (collectBean.isSuccess()){
                    collectView.getDataSuccess(collectBean);

                }else {
                    collectView.showToast(collectBean.getErrMsg());
                }
            }

            @Override
            public void onError(String err) {
                if (collectView == null) return;
                collectView.showToast(err);
                if (err.contains("relogin")){
                    collectView.showToast("登录信息失效，请重新登录");
                    collectView.toOtherActivity();
                }
            }
        });

    }

    @Override
    public void cancelCollect(String key, int id) {
        collectModel.cancelCollect(key, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;
                PublicBean publicBean = (PublicBean) o;
                // On success the view is updated first and then a fixed cancel-collection notice
                // is toasted; on failure only the server message appears.
                if (publicBean.isSuccess()){
                    collectView.cancelCollect(publicBean);
                    collectView.showToast("取消收藏课程");

                }else {
                    collectView.showToast(publicBean.getErrMsg());
                }

            }

            @Override
            public void onError(String err) {
                if (collectView == null) return;
                collectView.showToast(err);
                if (err.contains("relogin")){
                    collectView.showToast("登录信息失效，请重新登录");
                    collectView.toOtherActivity();
                }
            }
        });


    }

    @Override
    public void serialCollect(String key) {

        // serialCollect is the only method in this class that shows progress, so both of its
        // callbacks hide it before doing anything else.
        collectView.showProgress();
        collectModel.serialCollect(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;
                collectView.hideProgress();
                SerialCollectBean serialCollectBean = (SerialCollectBean) o;
                if (serialCollectBean.isSuccess()){
                    collectView.serialCollect(serialCollectBean);

                }else {
                    collectView.showToast(serialCollectBean.getErrMsg());
                }

            }

            // This error path only toasts the raw message; it has no "relogin" branch and never
            // calls toOtherActivity.
            @Override
            public void onError(String err) {
                if (collectView == null) return;
                collectView.hideProgress();
                collectView.showToast(err);
            }
        });
    }

    @Override
    public void serialCancel(String key, int id) {
        collectModel.serialCancel(key, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;
                PublicBean publicBean = (PublicBean) o;
                // After a successful serial cancel, the view is told and the same fixed toast as
                // in cancelCollect is shown.
                if (publicBean.isSuccess()){
                    collectView.serialCancel(publicBean);
                    collectView.showToast("取消收藏课程");

                }else {
                    collectView.showToast(publicBean.getErrMsg());
                }

            }

            @Override
            public void onError(String err) {
                if (collectView == null) return;
                collectView.showToast(err);
                if (err.contains("relogin")){
                    collectView.showToast("登录信息失效，请重新登录");
                    collectView.toOtherActivity();
                }

            }
        });

    }

    @Override
    public void cllectList(String key) {
        collectModel.cllectList(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;

                MyCollecQuBean myCollecQuBean = (MyCollecQuBean) o;

                // This result is judged only by being non-null, not by isSuccess, so a non-null
                // bean that reports failure still reaches the view.
                if (myCollecQuBean != null){
                    collectView.cllectList(myCollecQuBean);
                }

            }

            @Override
            public void onError(String err) {
                if (collectView == null) return;

                collectView.showToast(err);

                if (err.contains("relogin")){
                    collectView.showToast("登录信息失效，请重新登录");
                    collectView.toOtherActivity();
                }

            }
        });

    }

    @Override
    public void cancelDocllect(String key, int id) {
        collectModel.cancelDocllect(key, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (collectView == null) return;
                // There is no success check: any reply is passed straight to cancelDocllect
                // whatever its success flag, and a null reply is passed on as null.
                PublicBean publicBean = (PublicBean) o;
                collectView.cancelDocllect(publicBean);
            }

            @Override
            public void onError(String err) {
                if (collectView == null) return;
                collectView.showToast(err);

                if (err.contains("relogin")){
                    collectView.showToast("登录信息失效，请重新登录");
                    collectView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Handles posting content to a circle and loading the list of circles for that choice, passing
 * each between the view and the model. attachView must run first, because it creates the model and
 * stores the view that both calls use. submitText passes any result on, with no null check and no
 * progress indicator. getCircleData shows a progress indicator and chooses its outcome by the
 * bean's success flag. Both onError paths show the message and send the user away when it contains
 * "relogin".
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.contract.community.ReleaseTextContract;
import com.lanterex.timeoftheark.modle.community.ReleaseTextModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ReleaseTextPresenter implements ReleaseTextContract.ReleaseTextPresenter{
    private ReleaseTextContract.ReleaseTextView releaseTextView;
    private SoftReference<?> reference;
    private ReleaseTextContract.ReleaseTextModel releaseTextModel;


    @Override
    public void attachView(BasaIview view) {
        //这方法进来的的View必须跟V的接口的类型相同
        releaseTextView = (ReleaseTextContract.ReleaseTextView) view;
        reference = new SoftReference<>(view);
        // A new model is created on each attach.
        releaseTextModel = new ReleaseTextModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Only the soft reference is cleared. releaseTextView stays set, so later callbacks still
        // reach it.
        reference.clear();
    }

    @Override
    public void submitText(String token, String content, String images, int circleId, int type) {
        // content, images (a single String), circleId and type go to the model as given. The cast
        // result reaches the view even when it is null.
        releaseTextModel.submitText(token, content, images, circleId, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                PublicBean publicBean = (PublicBean) o;
                releaseTextView.submitText(publicBean);
            }

            @Override
            public void onError(String msg) {
                releaseTextView.showToast(msg);

                // An error containing "relogin" adds the login-expired notice and hands navigation
                // to the view's toOtherActivity.
                if (msg.contains("relogin")){
                    releaseTextView.showToast("登录信息失效，请重新登录");
                    releaseTextView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getCircleData(String userToken) {
        releaseTextView.showProgress();
        releaseTextModel.getCircleData(userToken, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                releaseTextView.hideProgress();
                JoinQuBean joinQuBean = (JoinQuBean) o;
                // isSuccess is called on the cast result, so a null bean would throw here. When
                // the flag is false, the bean's own errMsg is shown as a toast and no data is
                // delivered.
                if (joinQuBean.isSuccess()){
                    releaseTextView.getCircleDataSuccess(joinQuBean);
                }else {
                    releaseTextView.showToast(joinQuBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                releaseTextView.hideProgress();
                releaseTextView.showToast(msg);

                if (msg.contains("relogin")){
                    releaseTextView.showToast("登录信息失效，请重新登录");
                    releaseTextView.toOtherActivity();
                }
            }
        });
    }
}

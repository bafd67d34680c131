/*
 * Presenter that creates, edits and deletes a live course and loads the items that can be attached
 * to one. Each method shows a progress indicator, passes its arguments unchanged to a
 * CreationLiveModel, and in the model's callback hides the indicator and reports back to the
 * attached view. attachView must run first, because it is the only place the view and model fields
 * are set; calling any other method before it fails on a null field. The three write calls check
 * the PublicBean success flag and toast either a success text or the server's error message.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.contract.community.CreationLiveContract;
import com.lanterex.timeoftheark.modle.community.CreationLiveModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;
import java.util.List;

public class CreationLivePresenter implements CreationLiveContract.CreationLivePresenter{
    /**
     * Set in attachView and read by every callback below; detachView does not reset it.
     */
    private  CreationLiveContract.CreationLiveView creationLiveView;
    /**
     * Holds the same view softly; detachView clears it.
     */
    private SoftReference<?> reference;
    private CreationLiveContract.CreationLiveModel creationLiveModel;
    @Override
    public void attachView(BasaIview basaIview) {
        // The cast requires the view to implement CreationLiveView; any other BasaIview throws
        // ClassCastException here.
        creationLiveView = (CreationLiveContract.CreationLiveView) basaIview;
        reference = new SoftReference<Object>(basaIview);
        // A fresh model is built on every attach, so attaching again replaces the earlier model
        // instance.
        creationLiveModel =new CreationLiveModel();
    }

    @Override
    public void detachView(BasaIview basaIview) {
            // Only the soft reference is cleared: creationLiveView keeps its value, so a request
            // that completes after detaching still calls into that view.
            reference.clear();
    }

    @Override
    public void submitText(String token, int liveTime, String name, String startDate, String startTime, String indexImg, double payMoney, String description, int type, String password, List<LiveItemVoBean.RefListBean> itemIds, int teacherId) {
        // Progress is shown before the request and hidden first in both callbacks, so every
        // completed request, successful or not, ends with hideProgress.
        creationLiveView.showProgress();
        creationLiveModel.submitText(token, liveTime, name, startDate, startTime, indexImg, payMoney, description, type, password, itemIds, teacherId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationLiveView.hideProgress();
                // The model must deliver a PublicBean here; its isSuccess flag decides between
                // handing it to the view with a success toast and toasting getErrMsg without
                // calling the view.
                PublicBean bean= (PublicBean) data;
                if(bean.isSuccess()){
                    creationLiveView.submitText(bean);
                    creationLiveView.showToast("创建直播课成功");
                }else {
                    creationLiveView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                creationLiveView.hideProgress();
                creationLiveView.showToast(error);
                // The raw error is always toasted first; when its text contains "relogin", a
                // second toast saying the login has expired follows, then toOtherActivity.
                if(error.contains("relogin")){
                    creationLiveView.showToast("登录信息失效，请重新登录");
                    creationLiveView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void deleteLive(String token, int id) {
        creationLiveView.showProgress();
        // Same flow as submitText; on failure the view's deleteLive is not called, so the view
        // only learns of the failure through the toast.
        creationLiveModel.deleteLive(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationLiveView.hideProgress();
                PublicBean bean= (PublicBean) data;
                if(bean.isSuccess()){
                    creationLiveView.deleteLive(bean);
                    creationLiveView.showToast("删除成功");
                }else {
                    creationLiveView.showToast(bean.getErrMsg());
                }

            }

            @Override
            public void onError(String error) {
                creationLiveView.hideProgress();
                creationLiveView.showToast(error);
                if(error.contains("relogin")){
                    creationLiveView.showToast("登录信息失效，请重新登录");
                    creationLiveView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void editLive(String token, int liveTime, int liveId, String name, String startDate, String startTime, String indexImg, double payMoney, String description, int type, String password, int teacherId) {

        creationLiveView.showProgress();
        // Same flow as submitText, except that the course is identified by liveId and no item list
        // is sent.
        creationLiveModel.editLive(token, liveTime, liveId, name, startDate, startTime, indexImg, payMoney, description, type, password, teacherId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationLiveView.hideProgress();
                PublicBean bean= (PublicBean) data;
                if(bean.isSuccess()){
                    creationLiveView.editLive(bean);
                    creationLiveView.showToast("修改成功");
                }else {
                    creationLiveView.showToast(bean.getErrMsg());
                }

            }

            @Override
            public void onError(String error) {
                creationLiveView.hideProgress();
                creationLiveView.showToast(error);
                if(error.contains("relogin")){
                    creationLiveView.showToast("登录信息失效，请重新登录");
                    creationLiveView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemList(String token, int keShiId) {
        creationLiveView.showProgress();
        creationLiveModel.itemList(token, keShiId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationLiveView.hideProgress();
                // Unlike the write calls, the SelecteLiveShopBean goes to the view with no success
                // check and no toast, so the view must handle a failed result itself.
                SelecteLiveShopBean bean= (SelecteLiveShopBean) data;
                creationLiveView.itemList(bean);

            }

            @Override
            public void onError(String error) {
                creationLiveView.hideProgress();
                creationLiveView.showToast(error);
                if(error.contains("relogin")){
                    creationLiveView.showToast("登录信息失效，请重新登录");
                    creationLiveView.toOtherActivity();
                }

            }
        });
    }




}

/*
 * Loads the goods list of a live session by liveId and submits edits to one item, reporting each
 * result to the view. detachView sets the view to null, and every callback returns early when it
 * is null, so responses that arrive after a detach are dropped. The showProgress call at the start
 * of each request has no such check, so a request may only be started while a view is attached.
 * Results are cast and forwarded without a null check.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.contract.community.SelecteLiveShopContract;
import com.lanterex.timeoftheark.modle.community.SelecteLiveShopModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class SelecteLiveShopPresenter implements SelecteLiveShopContract.SelecteLiveShopPresenter{

    private SelecteLiveShopContract.SelecteLiveShopView selecteLiveShopView;
    private SoftReference<?> reference;
    private SelecteLiveShopContract.SelecteLiveShopModel selecteLiveShopModel;
    @Override
    public void attachView(BasaIview view) {
        //这方法进来的的View必须跟V的接口的类型相同
        selecteLiveShopView = (SelecteLiveShopContract.SelecteLiveShopView) view;
        reference = new SoftReference<>(view);
        // A fresh model is created per attach. The requests use it directly and do not check it
        // for null.
        selecteLiveShopModel = new SelecteLiveShopModel();
    }

    @Override
    public void detachView(BasaIview view) {
        reference.clear();
        // The early returns in the callbacks depend on this null. Without it, late responses would
        // still call hideProgress and the result methods on the detached view.
        selecteLiveShopView = null;
    }

    @Override
    public void itemList(String userToken, int liveId) {
        // There is no null check before this call, so starting itemList after detachView throws a
        // NullPointerException.
        selecteLiveShopView.showProgress();
        selecteLiveShopModel.itemList(userToken, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A response after detach returns here before hideProgress, because no view is
                // attached to update.
                if (selecteLiveShopView == null) return;
                selecteLiveShopView.hideProgress();
                SelecteLiveShopBean selecteLiveShopBean = (SelecteLiveShopBean) o;
                // The cast result is forwarded even when it is null. A different type throws
                // ClassCastException.
                selecteLiveShopView.itemList(selecteLiveShopBean);
            }

            @Override
            public void onError(String msg) {
                if (selecteLiveShopView == null) return;
                selecteLiveShopView.hideProgress();
                selecteLiveShopView.showToast(msg);
                if (msg.contains("relogin")){
                    selecteLiveShopView.showToast("登录信息失效，请重新登录");
                    selecteLiveShopView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemEdit(String userToken, LiveItemVoBean itemVo) {
        selecteLiveShopView.showProgress();
        // The whole LiveItemVoBean goes to the model in one request. The PublicBean result is
        // passed to itemEdit without a null check.
        selecteLiveShopModel.itemEdit(userToken, itemVo, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (selecteLiveShopView == null) return;
                selecteLiveShopView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                selecteLiveShopView.itemEdit(publicBean);
            }

            @Override
            public void onError(String msg) {
                // The same guard as onSuccess, so an error after detach shows no toast and causes
                // no navigation.
                if (selecteLiveShopView == null) return;
                selecteLiveShopView.hideProgress();
                selecteLiveShopView.showToast(msg);
                // A message containing "relogin" is shown twice: the raw text, then the
                // login-expired notice, before toOtherActivity.
                if (msg.contains("relogin")){
                    selecteLiveShopView.showToast("登录信息失效，请重新登录");
                    selecteLiveShopView.toOtherActivity();
                }
            }
        });
    }
}

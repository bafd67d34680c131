/*
 * Presenter for the shop QR code screen: it loads the QR code info for an id and submits edits to
 * it, both through ShopMessageCodeModel, and delivers a CodeBean or PublicBean to the attached
 * view. detachView nulls the view field, and each callback returns early when it is null, so
 * replies after detaching are dropped. The request methods call showProgress without that check,
 * so attachView must have run and the view must still be attached when they are called.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CodeBean;
import com.lanterex.timeoftheark.contract.community.ShopMessageCodeContract;
import com.lanterex.timeoftheark.modle.community.ShopMessageCodeModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopMessageCodePresenter implements ShopMessageCodeContract.ShopMessageCodePresenter {

    private ShopMessageCodeContract.ShopMessageCodeModel shopMessageCodeModel;
    private ShopMessageCodeContract.ShopMessageCodeView shopMessageCodeView;

    /**
     * Soft reference to the view, cleared on detach. The callbacks check shopMessageCodeView
     * instead.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopMessageCodeView = (ShopMessageCodeContract.ShopMessageCodeView) baseView;
        reference = new SoftReference(baseView);
        shopMessageCodeModel = new ShopMessageCodeModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        reference.clear();
        // Setting the field to null is the signal the callbacks test before touching the view.
        shopMessageCodeView = null;
    }

    /**
     * 店铺二维码信息
     *
     * @param token
     */
    @Override
    public void qrcodeInfo(String token, int id) {
        // id goes to the model unchanged, together with token.
        shopMessageCodeView.showProgress();
        shopMessageCodeModel.qrcodeInfo(token, id, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (shopMessageCodeView == null) return;
                shopMessageCodeView.hideProgress();
                CodeBean codeBean = (CodeBean) data;
                // A null CodeBean hides progress and stops there, with no message.
                if (codeBean != null) {
                    shopMessageCodeView.qrcodeInfo(codeBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (shopMessageCodeView == null) return;
                shopMessageCodeView.hideProgress();
                shopMessageCodeView.showToast(msg);
                // For example, with msg "relogin" the raw text is shown, then the log-in-again
                // toast, then toOtherActivity. Any other message only gets its own toast.
                if (msg.contains("relogin")) {
                    shopMessageCodeView.showToast("登录信息失效，请重新登录");
                    shopMessageCodeView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 修改二维码信息
     *
     * @param token
     * @param creatorId
     * @param groupName
     * @param hint
     * @param qrImg
     * @param slogan
     * @param storeId
     * @param id
     * @param type
     * @param wxId
     */
    @Override
    public void qrCodeEdit(String token, int creatorId, String groupName, String hint, String qrImg, String slogan, int storeId, int id, int type, String wxId) {
        shopMessageCodeView.showProgress();
        // All ten edit values, including storeId, id and type, are passed on unchanged; none is
        // checked here.
        shopMessageCodeModel.qrCodeEdit(token, creatorId, groupName, hint, qrImg, slogan, storeId, id, type, wxId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // This is the same early return as in qrcodeInfo, so an edit finishing after
                // detach neither hides progress nor reports.
                if (shopMessageCodeView == null) return;
                shopMessageCodeView.hideProgress();
                PublicBean publicBean = (PublicBean) data;
                if (publicBean != null) {
                    shopMessageCodeView.qrCodeEdit(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (shopMessageCodeView == null) return;
                shopMessageCodeView.hideProgress();
                shopMessageCodeView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopMessageCodeView.showToast("登录信息失效，请重新登录");
                    shopMessageCodeView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Sends the shipping details of an order, a courier name and a tracking number, to the model and
 * reports the outcome to the view while a progress indicator is shown. attachView must run before
 * deliveryGoods, because it sets the view and model that deliveryGoods uses. On success a non-null
 * PublicBean is forwarded. On error the message is shown, and when it contains "relogin" a
 * login-expired notice follows and the view's toOtherActivity is called.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.ShipmentsActivityContract;
import com.lanterex.timeoftheark.modle.community.ShipmentsActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ShipmentsActivityPresenter implements ShipmentsActivityContract.ShipmentsActivityPresenter{
    private ShipmentsActivityContract.ShipmentsActivityView shipmentsActivityView;
    private SoftReference<?> reference;
    private ShipmentsActivityContract.ShipmentsActivityModel shipmentsActivityModel;
    @Override
    public void attachView(BasaIview view) {
        //这方法进来的的View必须跟V的接口的类型相同
        shipmentsActivityView = (ShipmentsActivityContract.ShipmentsActivityView) view;
        reference = new SoftReference<>(view);
        shipmentsActivityModel = new ShipmentsActivityModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Only the soft reference is cleared. shipmentsActivityView keeps its value.
        reference.clear();
    }

    @Override
    public void deliveryGoods(String userToken, String expressName, String logisticsNumber, int orderId) {
        shipmentsActivityView.showProgress();
        // The model receives expressName, then logisticsNumber, then orderId, in this order.
        shipmentsActivityModel.deliveryGoods(userToken, expressName, logisticsNumber, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                shipmentsActivityView.hideProgress();
                // A null result is dropped after the progress indicator is hidden, so the view
                // gets no deliveryGoods call.
                PublicBean publicBean = (PublicBean)o;
                if (publicBean != null){
                    shipmentsActivityView.deliveryGoods(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                shipmentsActivityView.hideProgress();
                shipmentsActivityView.showToast(msg);

                // contains is called on msg, so the error text must not be null.
                if (msg.contains("relogin")){
                    shipmentsActivityView.showToast("登录信息失效，请重新登录");
                    shipmentsActivityView.toOtherActivity();
                }
            }
        });
    }
}

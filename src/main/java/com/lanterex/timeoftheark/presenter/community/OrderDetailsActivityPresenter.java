/*
 * Drives an order detail screen: each user action is sent to the model with the user token and
 * order id, and the result, which arrives later through a callback, is routed back to the view.
 * attachView must run before any request, because it casts and stores the view and creates the
 * model that every request method uses. Each request gives the model an anonymous callback.
 * onSuccess casts the result to the expected bean and passes it on only when it is non-null.
 * onError shows the message and, when it contains "relogin", also shows a login-expired notice and
 * calls toOtherActivity. Five requests show a progress indicator and the other four do not.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.OrderDetailsActivityContract;
import com.lanterex.timeoftheark.modle.community.OrderDetailsActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class OrderDetailsActivityPresenter implements OrderDetailsActivityContract.OrderDetailsActivityPresenter{

    /**
     * Typed view that every callback reports to. attachView sets it and detachView does not reset
     * it, so callbacks that complete after a detach still call into it.
     */
    private OrderDetailsActivityContract.OrderDetailsActivityView orderDetailsActivityView;
    /**
     * Soft reference to the same view. In this class it is only created in attachView and cleared
     * in detachView.
     */
    private SoftReference<?> reference;
    /**
     * Model that carries out every request. attachView creates a new one each time it runs.
     */
    private OrderDetailsActivityContract.OrderDetailsActivityModel orderDetailsActivityModel;
    @Override
    public void attachView(BasaIview view) {
        //这方法进来的的View必须跟V的接口的类型相同
        orderDetailsActivityView = (OrderDetailsActivityContract.OrderDetailsActivityView) view;
        reference = new SoftReference<>(view);
        // A second attachView replaces the model instead of reusing it, so callbacks from the old
        // model still report to whichever view the field holds when they fire.
        orderDetailsActivityModel = new OrderDetailsActivityModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Only the soft reference is cleared. Because reference is first set in attachView,
        // calling detachView before attachView throws a NullPointerException.
        reference.clear();
    }

    @Override
    public void orderDetail(String userToken, int orderId) {
        // The progress indicator appears before the request starts. Both callback branches hide it
        // as their first step, so it closes on success and on error, and also before a bad cast in
        // onSuccess could throw.
        orderDetailsActivityView.showProgress();
        orderDetailsActivityModel.orderDetail(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                orderDetailsActivityView.hideProgress();
                // The cast throws ClassCastException if the model delivers another type. A null
                // result passes the cast and is then dropped without telling the view, although
                // the progress indicator is already hidden.
                OrderDetailsBean orderDetailsBean = (OrderDetailsBean)o;
                if (orderDetailsBean !=  null ){
                    orderDetailsActivityView.orderDetail(orderDetailsBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.hideProgress();
                // The raw error text is shown first, whether or not it turns out to be a login
                // problem.
                orderDetailsActivityView.showToast(msg);

                // contains is called on msg, so the model must pass a non-null message. For
                // example, an error text containing "relogin" produces two toasts, the raw text
                // and then the fixed notice that login expired, followed by the view's navigation.
                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void orderRemind(String userToken, int orderId) {
        // A reminder request follows the same progress, cast and null-check path as orderDetail,
        // but it expects a PublicBean.
        orderDetailsActivityView.showProgress();
        orderDetailsActivityModel.orderRemind(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                orderDetailsActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null){
                    orderDetailsActivityView.orderRemind(publicBean);
                }

            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.hideProgress();
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void recievedConfirm(String userToken, int orderId) {
        // Receipt confirmation shows no progress indicator, so the view gets no loading state
        // while the request runs. Results and errors are handled as in the other requests.
        orderDetailsActivityModel.recievedConfirm(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                PublicBean orderRemindBean = (PublicBean)o;
                if (orderRemindBean != null){
                    orderDetailsActivityView.recievedConfirm(orderRemindBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void orderCancel(String userToken, int orderId) {
        // Cancelling also runs without a progress indicator. Only a non-null PublicBean reaches
        // the view's orderCancel.
        orderDetailsActivityModel.orderCancel(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                PublicBean orderCancelReminBean = (PublicBean) o;
                if (orderCancelReminBean != null){
                    orderDetailsActivityView.orderCancel(orderCancelReminBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void orderDelete(String userToken, int orderId) {
        // Deleting runs without a progress indicator. A null result is dropped silently and the
        // view is not told.
        orderDetailsActivityModel.orderDelete(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null){
                    orderDetailsActivityView.orderDelete(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void orderPrepay(String userToken, int orderId, String payType,String payRedirecturl) {
        // payType and payRedirecturl go to the model unchanged. Unlike the other actions, the
        // result is an OrderBean, which is handed to the view's orderPrepay.
        orderDetailsActivityModel.orderPrepay(userToken, orderId, payType, payRedirecturl,new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A result of any type other than OrderBean throws ClassCastException here. No
                // progress indicator is involved.
                OrderBean orderPrepayBean = (OrderBean)o;
                if (orderPrepayBean != null){
                    orderDetailsActivityView.orderPrepay(orderPrepayBean);

                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void orderMerchatDetail(String userToken, int orderId) {
        // Loads an OrderDetailsBean like orderDetail, but through the model's separate
        // orderMerchatDetail call and the matching view method.
        orderDetailsActivityView.showProgress();
        orderDetailsActivityModel.orderMerchatDetail(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                orderDetailsActivityView.hideProgress();
                OrderDetailsBean orderDetailsBean = (OrderDetailsBean) o;
                if (orderDetailsBean != null){
                    orderDetailsActivityView.orderMerchatDetail(orderDetailsBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.hideProgress();
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serviceCancel(String userToken, int orderId) {
        // Service cancellation shows a progress indicator, unlike orderCancel, and hides it in
        // both callback branches.
        orderDetailsActivityView.showProgress();
        orderDetailsActivityModel.serviceCancel(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                orderDetailsActivityView.hideProgress();
                PublicBean serviceCancelBean = (PublicBean) o;

                if (serviceCancelBean != null){
                    orderDetailsActivityView.serviceCancel(serviceCancelBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.hideProgress();
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void returnedConfirm(String userToken, int orderId) {
        orderDetailsActivityView.showProgress();
        // Return confirmation is shown with progress. A non-null PublicBean is passed to the
        // view's returnedConfirm.
        orderDetailsActivityModel.returnedConfirm(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                orderDetailsActivityView.hideProgress();
                PublicBean returnedConfirmBean = (PublicBean)o;
                if (returnedConfirmBean != null){
                    orderDetailsActivityView.returnedConfirm(returnedConfirmBean);
                }
            }

            @Override
            public void onError(String msg) {
                orderDetailsActivityView.hideProgress();
                orderDetailsActivityView.showToast(msg);

                if (msg.contains("relogin")){
                    orderDetailsActivityView.showToast("登录信息失效，请重新登录");
                    orderDetailsActivityView.toOtherActivity();
                }
            }
        });
    }
}

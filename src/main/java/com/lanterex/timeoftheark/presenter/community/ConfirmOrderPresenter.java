/*
 * Drives the order confirmation screen by sending each order, payment or balance request through a
 * ConfirmOrderModel and routing the result back to the view method of the same name. Each request
 * method shows the view's progress indicator before it calls the model, and the callback hides
 * that indicator. attachView must run before any request, because it sets the view and creates the
 * model; detachView sets the view field to null. Most callbacks then return early, but the three
 * coin payment methods capture the view in a local so their success result still arrives. Every
 * onError path shows the message and, when it contains "relogin", leaves the screen through
 * toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.home.ConfirmOrderContract;
import com.lanterex.timeoftheark.modle.community.ConfirmOrderModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ConfirmOrderPresenter implements ConfirmOrderContract.ConfirmOrderPresenter {
    private ConfirmOrderContract.ConfirmOrderModel confirmOrderModel;
    private ConfirmOrderContract.ConfirmOrderView confirmOrderView;
    /**
     * Wraps the same object as confirmOrderView in a SoftReference; attachView sets it and
     * detachView clears it before nulling the field.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException unless the attached view implements
        // ConfirmOrderContract.ConfirmOrderView.
        confirmOrderView = (ConfirmOrderContract.ConfirmOrderView) iview;
        reference = new SoftReference<Object>(iview);
        // Each attach creates a new model, so attaching again replaces the previous one.
        confirmOrderModel = new ConfirmOrderModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // reference is assigned only in attachView, so detachView needs an earlier attachView or
        // this line throws NullPointerException.
        reference.clear();
        // The callbacks' null checks test this field, so a request still in flight drops its
        // result once the view is detached.
        confirmOrderView = null;
    }

    @Override
    public void submitOrder(String token, int id, int count, int kind) {
        // Runs synchronously on the field, so request methods must be called only while a view is
        // attached; hideProgress comes later from a callback.
        confirmOrderView.showProgress();
        confirmOrderModel.submitOrder(token, id, count, kind, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A result arriving after detachView is dropped entirely, including the
                // hideProgress call.
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                // The model must deliver an OrderBean for this request, or the cast throws
                // ClassCastException.
                OrderBean data = (OrderBean) o;
                // On success the view gets the order plus a toast saying the order was placed and
                // WeChat Pay follows; otherwise only the server's error message is shown.
                if (data.isSuccess()) {
                    confirmOrderView.submitOrder(data);
                    confirmOrderView.showToast("下单成功,跳转微信支付");
                } else {
                    confirmOrderView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                // String.contains is case-sensitive: for "error: relogin" the raw message shows,
                // then the login-expired toast, then toOtherActivity runs, while "Relogin" would
                // match nothing.
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void livePay(String token, int orderId, int type) {
        // Same flow as submitOrder, keyed by orderId and type, and it ends in view.livePay.
        confirmOrderView.showProgress();
        confirmOrderModel.livePay(token, orderId, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                OrderBean data = (OrderBean) o;
                if (data.isSuccess()) {
                    confirmOrderView.livePay(data);
                    confirmOrderView.showToast("下单成功,跳转微信支付");
                } else {
                    confirmOrderView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void cancelCourseIdPay(String token, int id) {
        confirmOrderView.showProgress();
        // A cancel result is a PublicBean; on success the view gets it along with a toast saying
        // WeChat Pay was cancelled.
        confirmOrderModel.cancelCourseIdPay(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data.isSuccess()) {
                    confirmOrderView.cancelCourseIdPay(data);
                    confirmOrderView.showToast("取消微信支付");
                } else {
                    confirmOrderView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void cancelLivePay(String token, int id) {
        confirmOrderView.showProgress();
        // Same flow as cancelCourseIdPay for a live order, and it ends in view.cancelLivePay.
        confirmOrderModel.cancelLivePay(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data.isSuccess()) {
                    confirmOrderView.cancelLivePay(data);
                    confirmOrderView.showToast("取消微信支付");
                } else {
                    confirmOrderView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialPay(String token, int id, int count, int kind) {
        confirmOrderView.showProgress();
        // Same flow as submitOrder with the same four parameters, and it ends in view.serialPay.
        confirmOrderModel.serialPay(token, id, count, kind, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                OrderBean data = (OrderBean) o;
                if (data.isSuccess()) {
                    confirmOrderView.serialPay(data);
                    confirmOrderView.showToast("下单成功,跳转微信支付");
                } else {
                    confirmOrderView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void coinBanance(String token) {
        confirmOrderView.showProgress();
        confirmOrderModel.coinBanance(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                // No isSuccess check here: whatever LoginGetYzm the model returns is passed on, so
                // the view decides how to show a failed balance query.
                LoginGetYzm data = (LoginGetYzm) o;
                confirmOrderView.coinBanance(data);
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void courseIospay(String token, int id, int count, int day) {
        // The local is captured before the request, so onSuccess can use it after detachView nulls
        // the field; it also keeps the view object reachable until the callback runs.
        final ConfirmOrderContract.ConfirmOrderView view = confirmOrderView;
        confirmOrderView.showProgress();
        confirmOrderModel.courseIospay(token, id, count, day, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The server has settled the coin payment, so its result reaches the view even
                // after detach: a paid one still posts WXPaySuccess for the screens below.
                view.hideProgress();
                // No isSuccess check: the view receives the PublicBean whatever its success flag
                // says.
                PublicBean data = (PublicBean) o;
                view.courseIospay(data);
            }

            @Override
            public void onError(String msg) {
                // Errors still read the field, so unlike onSuccess they are dropped after detach.
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialIospay(String token, int id, int count, int kind) {
        // Same captured-view pattern as courseIospay, with count and kind in place of count and
        // day.
        final ConfirmOrderContract.ConfirmOrderView view = confirmOrderView;
        confirmOrderView.showProgress();
        confirmOrderModel.serialIospay(token, id, count, kind, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The server has settled the coin payment, so its result reaches the view even
                // after detach: a paid one still posts WXPaySuccess for the screens below.
                view.hideProgress();
                PublicBean data = (PublicBean) o;
                view.serialIospay(data);
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void liveIospay(String token, int orderId, int type) {
        // Same captured-view pattern as courseIospay, keyed by orderId and type.
        final ConfirmOrderContract.ConfirmOrderView view = confirmOrderView;
        confirmOrderView.showProgress();
        confirmOrderModel.liveIospay(token, orderId, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The server has settled the coin payment, so its result reaches the view even
                // after detach: a paid one still posts WXPaySuccess for the screens below.
                view.hideProgress();
                PublicBean data = (PublicBean) o;
                view.liveIospay(data);
            }

            @Override
            public void onError(String msg) {
                if (confirmOrderView == null) return;
                confirmOrderView.hideProgress();
                confirmOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    confirmOrderView.showToast("登录信息失效，请重新登录");
                    confirmOrderView.toOtherActivity();
                }
            }
        });
    }
}

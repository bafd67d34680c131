/*
 * Drives the main home screen through HomeFragmentModel. getHomeData shows a progress indicator
 * before requesting the home bean, and its callbacks hide it; the other requests fetch the OSS
 * bean, user data, version, live status, reminders and new-content flags without showing progress.
 * attachView stores the view and builds the model, detachView nulls the view, and each callback
 * returns early when the view is null. For user data, version, live status and reminders the
 * bean's isSuccess flag decides between delivering it and toasting its error message. Errors are
 * toasted; for home data, version and upNew a message containing "relogin" also triggers the
 * re-login toast and toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.bean.home.OssBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.HomeFragmentContrct;
import com.lanterex.timeoftheark.modle.home.HomeFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class HomeFragmentPresenter implements HomeFragmentContrct.Presenter {

    /**
     * Null after detachView; getHomeData calls showProgress on it before any null check, so that
     * method needs an attached view.
     */
    private HomeFragmentContrct.HomeFragmentView homeFragmentView;
    private SoftReference<?> reference;
    /**
     * Built by attachView, so any request made before attaching throws NullPointerException.
     */
    private HomeFragmentModel model;

    @Override
    public void attachView(BasaIview iview) {
        homeFragmentView = (HomeFragmentContrct.HomeFragmentView) iview;
        reference = new SoftReference<>(iview);
        model = new HomeFragmentModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        homeFragmentView = null;
    }

    @Override
    public void getHomeData(String token) {
        // Shown before the request starts; both callback branches hide it again, provided the view
        // is still attached.
        homeFragmentView.showProgress();
        model.getHomeData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                // The result is delivered before hideProgress, with no null check, so a null
                // result reaches getDataSuccess as null.
                homeFragmentView.getDataSuccess((HomeBean) o);
                homeFragmentView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                // The indicator is hidden before any toast is shown.
                homeFragmentView.hideProgress();
                homeFragmentView.showToast(msg);
                // The raw message is toasted first; when it contains "relogin" the fixed re-login
                // toast follows, so the user sees both.
                if (msg.contains("relogin")) {
                    homeFragmentView.showToast("登录信息失效，请重新登录");
                    homeFragmentView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getOssData(String token) {
        model.getOssData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                homeFragmentView.getOssData((OssBean) o);
                // hideProgress runs here too, although getOssData itself never shows the
                // indicator.
                homeFragmentView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                // No relogin check on this path, so an expired token only produces a toast of the
                // message.
                homeFragmentView.showToast(msg);
            }
        });
    }

    @Override
    public void getUserData(String token) {
        model.getUserData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                UserDataBean userDataBean = (UserDataBean) o;
                // A response can arrive through onSuccess yet be flagged unsuccessful; then its
                // getErrMsg text is toasted and the view's getUserData is not called.
                if (userDataBean.isSuccess()) {
                    homeFragmentView.getUserData(userDataBean);
                }else {
                    homeFragmentView.showToast(userDataBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                homeFragmentView.showToast(msg);
            }
        });
    }

    //获取版本号
    @Override
    public void getVersion(String token) {
        model.getVersion(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                VersionBean versionBean = (VersionBean) o;
                // Same isSuccess split as for user data; only a successful VersionBean reaches the
                // view.
                if (versionBean.isSuccess()){
                    homeFragmentView.getVersion(versionBean);
                }else {
                    homeFragmentView.showToast(versionBean.getErrMsg());
                }

            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                homeFragmentView.showToast(msg);
                // Same order as getHomeData: raw message first, then the re-login toast and
                // navigation.
                if (msg.contains("relogin")) {
                    homeFragmentView.showToast("登录信息失效，请重新登录");
                    homeFragmentView.toOtherActivity();
                }
            }
        });
    }

    //获取直播状态
    @Override
    public void getOnLive(String token) {
        model.getOnLive(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                onLiveBean onLiveBean = (onLiveBean) o;
                if (onLiveBean.isSuccess()){
                    homeFragmentView.getOnLive(onLiveBean);
                }else {
                    // String concatenation turns a null error message into the text "null", so
                    // showToast never receives null here.
                    homeFragmentView.showToast(""+onLiveBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                homeFragmentView.showToast(msg);
            }
        });
    }

    //获取提醒信息
    @Override
    public void getRemind(String token) {
        model.getRemind(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                RemindBean remindBean = (RemindBean) o;
                if (remindBean.isSuccess()){
                    homeFragmentView.getRemind(remindBean);
                }else {
                    // Same null-to-text conversion as for the live-status error.
                    homeFragmentView.showToast(""+remindBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                homeFragmentView.showToast(msg);
            }
        });
    }

    //判断是否有新内容
    @Override
    public void upNew(String token) {
        model.upNew(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragmentView == null) return;
                UpNewBean upNewBean = (UpNewBean) o;
                    // Unlike the other success paths, there is no isSuccess or null check here;
                    // whatever the model returns reaches upNew.
                    homeFragmentView.upNew(upNewBean);

            }

            @Override
            public void onError(String msg) {
                if (homeFragmentView == null) return;
                homeFragmentView.showToast(msg);
                // Expired-login handling matches getVersion: both toasts, then toOtherActivity.
                if (msg.contains("relogin")) {
                    homeFragmentView.showToast("登录信息失效，请重新登录");
                    homeFragmentView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Connects a live-room screen to LiveDisplayModel. Each request method passes its arguments to the
 * model with an anonymous callback, and that callback casts the result to the expected bean and
 * either hands it to the view or shows its error as a toast. attachView stores the view and
 * creates a fresh model, and detachView nulls the view. Every callback checks for a null view
 * first, so responses that arrive after detach do nothing. Some requests bracket the call with
 * showProgress and hideProgress. An error whose message contains "relogin" also triggers a fixed
 * re-login prompt and toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.contract.live.LiveDisplayContract;
import com.lanterex.timeoftheark.modle.live.LiveDisplayModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class LiveDisplayPresenter implements LiveDisplayContract.LiveDisplayPresenter {

    /**
     * Set by attachView and nulled by detachView. Callbacks test it for null, but the request
     * methods dereference it directly, so a request made before attach or after detach throws
     * NullPointerException.
     */
    private LiveDisplayContract.LiveDisplayView liveDisplayView;
    /**
     * A new model is created on every attachView. Callbacks from earlier requests still read the
     * current view field, so a late reply can reach a re-attached view.
     */
    private LiveDisplayContract.LiveDisplayModel liveDisplayModel;
    /**
     * Only detachView uses this field; every callback goes through liveDisplayView, which detach
     * clears, so callbacks that arrive after detach are dropped.
     */
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the given view does not implement LiveDisplayView,
        // before any field is set.
        liveDisplayView = (LiveDisplayContract.LiveDisplayView) iview;
        reference = new SoftReference<Object>(iview);
        liveDisplayModel = new LiveDisplayModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // reference is assigned only in attachView, so calling detachView without a prior attach
        // throws NullPointerException here.
        reference.clear();
        liveDisplayView = null;
    }

    @Override
    public void getPullFlow(String token,String liveId) {
        // Both callback paths call hideProgress, so the indicator opened here is closed on success
        // and on error, as long as the view is still attached.
        liveDisplayView.showProgress();
        liveDisplayModel.getPullFlow(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                // The cast assumes the model delivers a LoginGetYzm. Any other type throws
                // ClassCastException inside the callback. An unsuccessful bean goes only to a
                // toast of its errMsg and never reaches the view.
                LoginGetYzm data = (LoginGetYzm) o;
                if (data.isSuccess()){
                    liveDisplayView.getPullFlow(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                // The test is a substring match, so a message such as "user token is invalid,
                // please relogin" shows two toasts (the raw message, then the fixed prompt) before
                // toOtherActivity runs.
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void playNumber(String token, int liveId) {
        liveDisplayView.showProgress();
        liveDisplayModel.playNumber(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data.isSuccess()){
                    liveDisplayView.playNumber(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void teacherRecommendList(String token, int liveId) {
        // No progress indicator is shown for this request, and its error path only toasts, without
        // the relogin check.
        liveDisplayModel.teacherRecommendList(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                TeacherContentBean data = (TeacherContentBean) o;
                if (data.isSuccess()){
                    liveDisplayView.teacherRecommendList(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.showToast(msg);
            }
        });
    }

    @Override
    public void joinCircle(String token, int circleId) {
        liveDisplayView.showProgress();
        liveDisplayModel.joinCircle(token, circleId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                // The view receives the bean before isSuccess is checked, so it sees failed joins
                // too. The toast that follows then reports either the fixed success text or the
                // server's errMsg.
                liveDisplayView.joinCircle((AddCircleJoinCircle) o);
                AddCircleJoinCircle data = (AddCircleJoinCircle) o;
                if (data.isSuccess()){
                    liveDisplayView.showToast("加入圈子成功");
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
                // hideProgress runs after the view callback and the toast here, unlike the other
                // success paths, where it runs first.
                liveDisplayView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                // The raw error is toasted, and a relogin error also redirects.
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getCourseDetail(String token, int courseId) {
        liveDisplayView.showProgress();
        liveDisplayModel.getCourseDetail(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                CourseDetailBean data = (CourseDetailBean) o;
                if (data.isSuccess()){
                    liveDisplayView.getCourseDetail(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getOptimizationdetailData(String token, int serialId) {
        liveDisplayView.showProgress();
        liveDisplayModel.getOptimizationdetailData(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                OptimizationBean data = (OptimizationBean) o;
                if (data.isSuccess()){
                    liveDisplayView.getOptimizationdetailData(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    /**
     * No showProgress is issued for a like, and onError only toasts, with no relogin redirect.
     */
    @Override
    public void like(String token, int liveId, int count) {
        liveDisplayModel.like(token, liveId, count, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                PublicBean data=(PublicBean)o;
                if (data.isSuccess()){
                    liveDisplayView.like(data);
                }else {
                    liveDisplayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.showToast(msg);
            }
        });
    }

    @Override
    public void giftList(String token) {
        liveDisplayModel.giftList(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                LiveGiftBean data=(LiveGiftBean)o;
                // Only a null result is filtered out. isSuccess is not consulted, so the view
                // receives unsuccessful gift lists as well, and a null result is dropped silently.
                if (data!=null){
                    liveDisplayView.giftList(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                // Here an exact match is required, unlike the substring test elsewhere. "Error:
                // user token is invalid, please relogin" would toast but not redirect.
                if (msg.equals("user token is invalid, please relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void coinBanance(String token) {
        // The balance request shows no progress. A null result is ignored, and any non-null bean
        // goes to the view without an isSuccess check.
        liveDisplayModel.coinBanance(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                LoginGetYzm data=(LoginGetYzm)o;
                if (data!=null){
                    liveDisplayView.coinBanance(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void giftGive(String token, int giftId, int liveId, int total) {
        // Like the balance request, a gift send passes any non-null PublicBean to the view,
        // leaving the view to check success.
        liveDisplayModel.giftGive(token, giftId, liveId, total, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                PublicBean data=(PublicBean)o;
                if (data!=null){
                    liveDisplayView.giftGive(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void coinPrepay(String id, int credits, String paychannel) {
        liveDisplayView.showProgress();
        // This request takes an id rather than a token, and the resulting order bean is forwarded
        // when non-null, without a success check.
        liveDisplayModel.coinPrepay(id, credits, paychannel, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                OrderBean data =(OrderBean) o;
                if (data!=null){
                    liveDisplayView.coinPrepay(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemList(String token, int liveId) {
        liveDisplayView.showProgress();
        liveDisplayModel.itemList(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                SelecteLiveShopBean bean= (SelecteLiveShopBean) o;
               // The cast result goes to the view unchecked, so the view must handle a null or
               // unsuccessful shop list itself.
               liveDisplayView.itemList(bean);
            }

            @Override
            public void onError(String msg) {
                if (liveDisplayView == null) return;
                liveDisplayView.hideProgress();
                liveDisplayView.showToast(msg);
                if (msg.contains("relogin")){
                    liveDisplayView.showToast("登录信息失效，请重新登录");
                    liveDisplayView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Connects the broadcaster's start-live screen to its model for about a dozen live-room requests:
 * push address, ending the live, teacher content and recommendations, likes, gift list, end
 * summary and shop items. attachView casts and stores the view, keeps a soft reference and creates
 * a new model; detachView nulls the view. Every request wraps its anonymous callback with
 * attached(), which forwards a reply only while startLiveView is still non-null. Because of that
 * check, the inner callbacks use the view without checking it themselves. Methods that call
 * showProgress hide it in both branches. getTeacherContent, teacherRecommendList and like show no
 * progress and answer errors only with a toast, with no relogin handling.
 */
package com.lanterex.timeoftheark.presenter.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.contract.live.StartLiveContract;
import com.lanterex.timeoftheark.modle.live.StartLiveModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class StartLivePresenter implements StartLiveContract.StartLivePresenter {

    private StartLiveContract.StartLiveView startLiveView;
    private StartLiveContract.StartLiveModel startLiveModel;
    /**
     * Written in attachView and cleared in detachView; no other code here reads it.
     */
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview v) {
        startLiveView= (StartLiveContract.StartLiveView) v;
        reference=new SoftReference<Object>(v);
        startLiveModel=new StartLiveModel();
    }

    @Override
    public void detachView(BasaIview v) {
        // After this line, attached() drops every reply still in flight. reference.clear() needs
        // attachView to have run first, or reference is null.
        startLiveView=null;
        reference.clear();
    }

    /**
     * Gates a callback on the view still being attached. The check reads startLiveView when the
     * reply arrives, not when the request is sent. For example, if detachView runs while
     * getPushFlow is pending, the later onSuccess finds the field null, and the inner callback,
     * hideProgress included, never runs.
     */
    private BasaModel.CallBack attached(final BasaModel.CallBack callBack) {
        return new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // Without this gate, a late reply would call methods on a null startLiveView
                // inside the inner callback.
                if (startLiveView != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onError(String msg) {
                if (startLiveView != null) {
                    callBack.onError(msg);
                }
            }
        };
    }

    @Override
    public void getPushFlow(String token, String liveId) {
        startLiveView.showProgress();
        startLiveModel.getPushFlow(token, liveId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                // The push-flow reply is cast to LoginGetYzm. Its isSuccess decides whether the
                // view gets the bean or a toast of getErrMsg.
                LoginGetYzm loginGetYzm= (LoginGetYzm) response;
                if (loginGetYzm.isSuccess())
                {
                    startLiveView.getPushFlow(loginGetYzm);
                }else{
                    startLiveView.showToast(loginGetYzm.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                // A message containing "relogin" also triggers a toast meaning "login expired,
                // please log in again" and then toOtherActivity.
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void endLive(String token, int liveId, int noticeType, int screenCount) {
        startLiveView.showProgress();
        // liveId is an int here, but a String in getPushFlow. noticeType and screenCount go to the
        // model as given.
        startLiveModel.endLive(token, liveId,noticeType, screenCount, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                PublicBean publicBean= (PublicBean) response;
                if (publicBean.isSuccess())
                {
                    startLiveView.endLive(publicBean);
                    // The toast means "live ended" and is shown after the view has handled the
                    // result.
                    startLiveView.showToast("直播结束");
                }else{
                    startLiveView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void getTeacherContent(String token, int page) {
        // page is passed to the model unchanged. No progress indicator is shown, and errors end at
        // a plain toast.
        startLiveModel.getTeacherContent(token, page, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                TeacherContentBean contentBean= (TeacherContentBean) response;
                if (contentBean.isSuccess()) {
                    startLiveView.getTeacherContent(contentBean);
                }else{
                    startLiveView.showToast(contentBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.showToast(msg);
            }
        }));
    }

    @Override
    public void teacherAdvertising(String token, int liveId, int refId, int type) {
        startLiveView.showProgress();
        // refId and type go to the model unchanged. The view gets teacherAdvertising only when the
        // reply's isSuccess holds.
        startLiveModel.teacherAdvertising(token, liveId, refId, type, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                PublicBean publicBean= (PublicBean) response;
                if (publicBean.isSuccess())
                {
                    startLiveView.teacherAdvertising(publicBean);
                }else{
                    startLiveView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void teacherRecommend(String token, int liveId, int refId, int type) {
        startLiveView.showProgress();
        // Same flow as teacherAdvertising, but the success path calls the view's teacherRecommend.
        startLiveModel.teacherRecommend(token, liveId, refId, type, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                PublicBean publicBean= (PublicBean) response;
                if (publicBean.isSuccess())
                {
                    startLiveView.teacherRecommend(publicBean);
                }else{
                    startLiveView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void teacherRecommendList(String token, int teacherId) {
        // Lists recommendations by teacherId. The success and error paths mirror
        // getTeacherContent, but success goes to teacherRecommendList.
        startLiveModel.teacherRecommendList(token, teacherId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                TeacherContentBean contentBean= (TeacherContentBean) response;
                if (contentBean.isSuccess()) {
                    startLiveView.teacherRecommendList(contentBean);
                }else{
                    startLiveView.showToast(contentBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.showToast(msg);
            }
        }));
    }

    @Override
    public void like(String token, int liveId, int count) {
        // count is forwarded as given. A failed reply shows the server's error message, and a
        // transport error shows msg with no relogin check.
        startLiveModel.like(token, liveId, count, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                PublicBean bean= (PublicBean) response;
                if (bean.isSuccess())
                {
                    startLiveView.like(bean);
                }else{
                    startLiveView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.showToast(msg);
            }
        }));
    }

    @Override
    public void giveList(String token, int liveId) {
        startLiveModel.giveList(token, liveId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                LiveListDialogBean bean= (LiveListDialogBean) response;
                // A null list is dropped silently. There is no isSuccess check, so any non-null
                // reply reaches the view.
                if (bean!=null) {
                    startLiveView.giveList(bean);
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void enddetail(String token, int liveId) {
        startLiveView.showProgress();
        startLiveModel.enddetail(token, liveId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                // As with giveList, only a null check is made. A non-null reply is cast to
                // LiveEndBean whatever its success flag.
                if (response!=null)
                {
                    LiveEndBean liveEndBean= (LiveEndBean) response;
                    startLiveView.enddetail(liveEndBean);
                }
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void itemList(String token, int liveId) {
        startLiveModel.itemList(token, liveId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                SelecteLiveShopBean bean= (SelecteLiveShopBean) response;
                    // Passed on with no null or success check, so the view receives whatever the
                    // model delivered, null included.
                    startLiveView.itemList(bean);
            }

            @Override
            public void onError(String msg) {
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void itemEdit(String token, LiveItemVoBean bean) {
        startLiveView.showProgress();
        startLiveModel.itemEdit(token, bean, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
               // The result is handed over whether or not it reports success, so the view must
               // inspect the PublicBean itself.
               PublicBean result= (PublicBean) response;
                startLiveView.itemEdit(result);
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }

    @Override
    public void advertisingCancel(String token, int liveId) {
        startLiveModel.advertisingCancel(token, liveId, attached(new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                startLiveView.hideProgress();
                PublicBean result= (PublicBean) response;
                // As in itemEdit, the PublicBean is forwarded unchecked, and the view must check
                // success itself.
                startLiveView.advertisingCancel(result);
            }

            @Override
            public void onError(String msg) {
                startLiveView.hideProgress();
                startLiveView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    startLiveView.showToast("登录信息失效，请重新登录");
                    startLiveView.toOtherActivity();
                }
            }
        }));
    }
}

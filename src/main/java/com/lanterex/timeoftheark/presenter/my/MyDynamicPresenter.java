/*
 * Connects a screen that lists the user's own entries to its model. Each public method shows the
 * view's progress indicator, passes the token and its arguments to a model built in attachView,
 * and gives the model a callback that turns the reply into view calls. The only shared state is
 * the view field: attachView sets it and detachView nulls it. So attachView must run before any
 * request, and every callback first checks the field and drops the reply if the view is gone. On a
 * success reply, the bean's success flag decides between handing the bean to the view and toasting
 * its error text. On a failure, the message is toasted, and for most requests a token problem
 * sends the user to log in again.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.contract.my.MyDynamicContract;
import com.lanterex.timeoftheark.modle.my.MyDynamicModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyDynamicPresenter implements MyDynamicContract.MyDynamicPresenter {
    /**
     * This view receives every result. It is null before attachView and after detachView, and a
     * request made in either state throws NullPointerException at its first showProgress call.
     */
    private MyDynamicContract.MyDynamicView myDynamicView;
    private SoftReference<?> reference;
    /**
     * A fresh model is built on each attachView, so attaching again replaces it. Callbacks read
     * the field, not a captured copy, so replies from an earlier model reach whichever view is
     * attached when they arrive.
     */
    private MyDynamicContract.MyDynamicModel myDynamicModel;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the view passed in does not implement this
        // contract's view interface.
        myDynamicView = (MyDynamicContract.MyDynamicView) iview;
        reference = new SoftReference<Object>(iview);
        myDynamicModel = new MyDynamicModel();
    }

    /**
     * Clears the soft reference and myDynamicView, so callbacks still arriving are dropped.
     * Throws NullPointerException if attachView never ran.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        myDynamicView = null;
    }

    @Override
    public void getDataSuccess(String token, int page, int pageSize) {
        // Progress is shown before the request is sent. Each callback path below hides it again,
        // except when the view has been detached, in which case nothing is touched.
        myDynamicView.showProgress();
        myDynamicModel.getDataSuccess(token, page, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                // Guards against a reply that arrives after detachView; without it the calls below
                // would throw NullPointerException on the nulled field.
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                // The model must deliver a CommunityCardRecyclerBean here, or the cast throws. If
                // the bean's flag is true, the whole bean goes to the view; if false, only its
                // error text is toasted.
                CommunityCardRecyclerBean bean = (CommunityCardRecyclerBean) result;
                if (bean.isSuccess()) {
                    myDynamicView.getDataSuccess(bean);
                } else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                // The check uses contains, so any message with "relogin" anywhere in it redirects.
                // For example, "user token is invalid, please relogin" first shows itself as a
                // toast, then the fixed re-login toast, then toOtherActivity is called.
                if (message.contains("relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void docllect(String token, int activityId) {
        myDynamicView.showProgress();
        myDynamicModel.docllect(token, activityId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                PublicBean bean = (PublicBean) result;
                myDynamicView.hideProgress();
                // For write actions like this one, the view gets the bean before the confirmation
                // toast is shown, and a false flag shows only the server's error text.
                if (bean.isSuccess()) {
                    myDynamicView.docllect(bean);
                    myDynamicView.showToast("收藏成功");
                } else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                // This is the same substring test as in getDataSuccess: any message containing
                // "relogin" triggers the redirect.
                if (message.contains("relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void dolike(String token, int activityId) {
        myDynamicView.showProgress();
        myDynamicModel.dolike(token, activityId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean bean = (PublicBean) result;
                if (bean.isSuccess()) {
                    myDynamicView.dolike(bean);
                    myDynamicView.showToast("点赞成功");
                } else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                if (message.contains("relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void cancelDocllect(String token, int activityId) {
        myDynamicView.showProgress();
        myDynamicModel.cancelDocllect(token, activityId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean bean = (PublicBean) result;
                // A successful uncollect reaches the view's cancelDocllect and then shows its own
                // confirmation toast.
                if (bean.isSuccess()) {
                    myDynamicView.cancelDocllect(bean);
                    myDynamicView.showToast("取消收藏成功");
                } else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                // Unlike the three methods above, this compares the whole message with equals.
                // Only that exact text leads to the log-in redirect; "relogin" inside any other
                // wording just shows the raw toast.
                if (message.equals("user token is invalid, please relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void cancelDolike(String token, int activityId) {
        myDynamicView.showProgress();
        myDynamicModel.cancelDolike(token, activityId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean bean = (PublicBean) result;
                if (bean.isSuccess()) {
                    myDynamicView.cancelDolike(bean);
                    myDynamicView.showToast("取消喜欢成功");

                } else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                // This uses exact-match re-login detection, as in cancelDocllect.
                if (message.equals("user token is invalid, please relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getCommentsData(String token, int activityId, int currPage, int pageSize, int total) {
        myDynamicView.showProgress();
        // Paging and total go to the model unchanged.
        myDynamicModel.getCommentsData(token, activityId, currPage, pageSize, total, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                // The comment list is delivered without any toast; only a false flag produces
                // visible text.
                CommentsListBean bean= (CommentsListBean) result;
                if (bean.isSuccess()) {
                    myDynamicView.getCommentsData(bean);
                }else {
                    myDynamicView.showToast(bean.getErrMsg());
                }

            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                // This also uses exact-match re-login detection, so a reworded server message
                // would not redirect.
                if (message.equals("user token is invalid, please relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void comments(String token, int activityId, String content) {
        myDynamicView.showProgress();
        // The content string is passed to the model as given.
        myDynamicModel.comments(token, activityId, content, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean bean= (PublicBean) result;
                if (bean.isSuccess()) {
                    // The view is told about the new comment before the success toast appears.
                    myDynamicView.comments(bean);
                    myDynamicView.showToast("评论成功");
                }else {
                    myDynamicView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
                if (message.equals("user token is invalid, please relogin")){
                    myDynamicView.showToast("登录信息失效，请重新登录");
                    myDynamicView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void deleteDynamic(String token, int id) {
        myDynamicView.showProgress();
        myDynamicModel.deleteDynamic(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean publicBean= (PublicBean) result;
                if (publicBean.isSuccess()) {
                    // The view removes or updates its entry only when the flag is true; a false
                    // flag leaves the list as it was and toasts the reason.
                    myDynamicView.deleteDynamic(publicBean);
                    myDynamicView.showToast("删除动态成功");
                }else {
                    myDynamicView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                // This failure path has no re-login branch, so an expired token only shows the raw
                // message and the user stays on this screen.
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
            }
        });
    }

    @Override
    public void addShare(String token, int id) {
        myDynamicView.showProgress();
        myDynamicModel.addShare(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                PublicBean publicBean= (PublicBean) result;
                if (publicBean.isSuccess()) {
                    // A successful share updates the view silently; only a false flag shows text.
                    myDynamicView.addShare(publicBean);
                }else {
                    myDynamicView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                // As in deleteDynamic, a failure shows only the raw message and never redirects to
                // log in.
                if (myDynamicView == null) return;
                myDynamicView.hideProgress();
                myDynamicView.showToast(message);
            }
        });
    }
}

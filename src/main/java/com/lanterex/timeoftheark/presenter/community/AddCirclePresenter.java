/*
 * Presenter for a circle screen: it sends each request from the view to AddCircleModel and routes
 * the result back to the view. attachView must run first, because it stores the view and creates
 * the model that every request method uses. Each request follows one pattern: it shows progress
 * (except getCommentsData and knowledgeNew), calls the model with the token and ids, casts the
 * callback's response to a fixed bean type, and then either hands the bean to the view or toasts
 * its errMsg. An error text containing "relogin" leads to the re-login toast and toOtherActivity.
 * detachView swaps the view for a no-op proxy.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleIsJoinedBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.contract.community.AddCircleContract;
import com.lanterex.timeoftheark.modle.community.AddCircleModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Requests are independent and may overlap. Each one calls hideProgress on its own, so with two in
 * flight the first to finish hides the progress while the other is still pending.
 */
public class AddCirclePresenter implements AddCircleContract.AddCirclePresenter {

    /**
     * Null until attachView runs, so calling any request method before attach throws a
     * NullPointerException here.
     */
    private AddCircleContract.AddCircleModel addCircleModel;
    /**
     * Set by attachView and replaced by a do-nothing proxy in detachView. This class never sets it
     * back to null.
     */
    private AddCircleContract.AddCircleView addCircleView;
    /**
     * Soft reference to the same object as addCircleView. attachView sets it and detachView clears
     * it.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        // The argument must implement AddCircleView, or this cast throws ClassCastException.
        addCircleView=(AddCircleContract.AddCircleView) iview;
        reference=new SoftReference<>(iview);
        // A new model is built on every attach. A second attach drops the earlier model, but
        // requests already running on it still report through the callbacks below.
        addCircleModel=new AddCircleModel();
    }

    /**
     * Clears the soft reference, and reference is null until attachView has run.
     * addCircleView is replaced by a view that ignores every call, so callbacks that arrive after
     * detach no longer reach the detached screen.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        // The anonymous callbacks read this field when they run, not when the request starts. A
        // request that was in flight at detach therefore ends up calling the proxy.
        addCircleView = emptyView();
    }

    private static AddCircleContract.AddCircleView emptyView() {
        // Every call through the AddCircleView interface reaches the handler below, so none of
        // them does anything.
        return (AddCircleContract.AddCircleView) Proxy.newProxyInstance(
                AddCircleContract.AddCircleView.class.getClassLoader(),
                new Class<?>[]{AddCircleContract.AddCircleView.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // For void view methods, returning null is the same as doing nothing.
                        return null;
                    }
                });
    }
    @Override
    // 获取当前圈头部是否加入的信息
    public void isJoined(String token, int id) {
        // Progress is shown before the request. Every path through the callback, success or error,
        // hides it again.
        addCircleView.showProgress();
        addCircleModel.isJoined(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                // The model must deliver an AddCircleIsJoinedBean for this request, or the cast
                // throws.
                AddCircleIsJoinedBean addCircleIsJoinedBean = (AddCircleIsJoinedBean) response;
                if(addCircleIsJoinedBean.isSuccess()){
                    addCircleView.isJoined(addCircleIsJoinedBean);
                }else {
                    addCircleView.showToast(addCircleIsJoinedBean.getErrMsg());
                }
            }
            // An error message containing "relogin" gets a toast and a jump to another
            // screen. Any other error is toasted as it is. A null errorMsg
            // would throw at contains.
            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }else {
                    addCircleView.showToast(errorMsg);
                }
            }
        });

    }
    @Override
    // 加入某一个圈子
    public void joinCircle(String token, int id) {
        addCircleView.showProgress();
        addCircleModel.joinCircle(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // In this method, unlike docllect or dolike, the bean goes to the view before
                // isSuccess is checked. The view therefore also receives failed join results and
                // must check them itself.
                AddCircleJoinCircle addCircleJoinCircle = (AddCircleJoinCircle) response;
                addCircleView.joinCircle(addCircleJoinCircle);
                if(addCircleJoinCircle.isSuccess()){
                    addCircleView.showToast("加入圈子成功");
                }else {
                   addCircleView.showToast(addCircleJoinCircle.getErrMsg());
                }
                // Progress is hidden only after the view call and the toast.
                addCircleView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                // Any error without "relogin" just hides progress, with no toast. The same holds
                // for quitCircle, docllect, dolike, both cancel methods and comments.
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });

    }
    @Override
    // 退出某一个圈子
    public void quitCircle(String token, int id) {
        addCircleView.showProgress();
        addCircleModel.quitCircle(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                AddCircleJoinCircle quitCircleBean = (AddCircleJoinCircle) response;
                // The quit result reaches the view whether it succeeded or not. The toast then
                // depends on isSuccess.
                addCircleView.quitCircle(quitCircleBean);
                if(quitCircleBean.isSuccess()){
                    addCircleView.showToast("退出圈子");
                }else {
                    addCircleView.showToast(quitCircleBean.getErrMsg());
                }
                addCircleView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });
    }
    @Override
    // 获取圈子下面的动态数据
    public void getData(String token, int id, int pageNum, int pageSize) {
        addCircleView.showProgress();
        // pageNum and pageSize go to the model unchanged, and the page bean reaches the view only
        // when isSuccess is true.
        addCircleModel.getData(token, id, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                CommunityCardRecyclerBean addCircleDynamicBean = (CommunityCardRecyclerBean) response;
                if(addCircleDynamicBean.isSuccess()){
                    addCircleView.getData(addCircleDynamicBean);
                }else {
                    addCircleView.showToast(addCircleDynamicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }else {
                    addCircleView.showToast(errorMsg);
                }
            }
        });
    }
    @Override
    // 收藏
    public void docllect(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.docllect(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                PublicBean collectBean = (PublicBean) response;
                // Only a successful collect reaches the view. A failed one shows just its errMsg.
                if(collectBean.isSuccess()){
                    addCircleView.docllect(collectBean);
                    addCircleView.showToast("收藏成功");
                }else {
                    addCircleView.showToast(collectBean.getErrMsg());
                }
                addCircleView.hideProgress();

            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });
    }
    @Override
    // 点赞
    public void dolike(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.dolike(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                PublicBean likeSuccessBean = (PublicBean) response;
                // As with docllect, the view's dolike runs only on success and is followed by the
                // success toast.
                if(likeSuccessBean.isSuccess()){
                    addCircleView.dolike(likeSuccessBean);
                    addCircleView.showToast("点赞成功");

                }else {
                    addCircleView.showToast(likeSuccessBean.getErrMsg());
                }
                addCircleView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });
    }
    @Override
    // 取消收藏状态
    public void cancelDocllect(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.cancelDocllect(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // Progress is hidden before the cast, unlike docllect and dolike, which hide it
                // last.
                addCircleView.hideProgress();
                PublicBean cancelCollect = (PublicBean) response;
                if( cancelCollect.isSuccess()){
                    addCircleView.cancelDocllect(cancelCollect);
                    addCircleView.showToast("取消收藏成功");
                }else {
                    addCircleView.showToast(cancelCollect.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                   addCircleView.toOtherActivity();
                }

            }
        });

    }
    @Override
    // 取消喜欢状态
    public void cancelDolike(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.cancelDolike(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // Mirrors cancelDocllect: progress is hidden first, and the view hears only about
                // a successful cancel.
                addCircleView.hideProgress();
                PublicBean cancelDolike = (PublicBean) response;
                if(cancelDolike.isSuccess()){
                    addCircleView.cancelDolike(cancelDolike);
                    addCircleView.showToast("取消喜欢成功");
                }else {
                addCircleView.showToast(cancelDolike.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });

    }
    @Override
    // 获取评论信息
    public void getCommentsData(String token, int artId, int pageNum, int pageSize, int type) {
        // No progress is shown or hidden for comment loading. The type argument goes to the model
        // together with paging.
        addCircleModel.getCommentsData(token, artId, pageNum, pageSize,type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                CommentsListBean commentsListBean = (CommentsListBean) response;
                if(commentsListBean.isSuccess()){
                    addCircleView.getCommentsData(commentsListBean);
                }else {
                    addCircleView.showToast(commentsListBean.getErrMsg());
                }

            }

            // A "relogin" error gets the login toast and the jump; any other error is toasted as
            // it is.
            @Override
            public void onError(String errorMsg) {
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }else {
                    addCircleView.showToast(errorMsg);
                }
            }
        });


    }
    @Override
    // 评论这个动态信息
    public void comments(String token, int artId, String comment) {
        // comment is the text passed to the model. The view's comments callback runs only when the
        // post succeeds.
        addCircleView.showProgress();
        addCircleModel.comments(token, artId, comment, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                PublicBean commentsBean = (PublicBean) response;
                if(commentsBean.isSuccess()){
                addCircleView.comments(commentsBean);
                    addCircleView.showToast("评论成功");
                }else {
                    addCircleView.showToast(commentsBean.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });


    }
    @Override
    // 获取圈子的基本信息
    public void getQuData(String token, int quId) {
        addCircleView.showProgress();
        // On success the circle's basic data goes to getQuData. On failure the errMsg, or the raw
        // error for non-relogin errors, is toasted.
        addCircleModel.getQuData(token, quId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                QuDataBean quDataBean = (QuDataBean) response;
                if(quDataBean.isSuccess()){
                    addCircleView.getQuData(quDataBean);
                }else {
                    addCircleView.showToast(quDataBean.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }else {
                    addCircleView.showToast(errorMsg);
                }
            }
        });

    }
    @Override
    // 删除动态
    public void deleteDynamic(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.deleteDynamic(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // A successful delete is passed to the view, followed by a success toast.
                addCircleView.hideProgress();
                PublicBean isdeleteDynamic = (PublicBean) response;
                if(isdeleteDynamic.isSuccess()){
                    addCircleView.deleteDynamic(isdeleteDynamic);
                    addCircleView.showToast("删除动态成功");
                }else {
                    addCircleView.showToast(isdeleteDynamic.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                // The raw error is toasted before the relogin check. A "relogin" error thus gives
                // two toasts, the raw text and then the login message, before the jump. addShare,
                // report and knowledgeNew do the same.
                addCircleView.showToast(errorMsg);
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });

    }
    @Override
    // 分享次数
    public void addShare(String token, int artId) {
        addCircleView.showProgress();
        addCircleModel.addShare(token, artId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                PublicBean addShare = (PublicBean) response;
                // A successful share count shows no toast; only the view's addShare is called.
                if(addShare.isSuccess()){
                    addCircleView.addShare(addShare);
                }else {
                    addCircleView.showToast(addShare.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                addCircleView.showToast(errorMsg);
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });

    }
    @Override
    // 举报某条信息
    public void report(String token, int artId, String informCause) {
        addCircleView.showProgress();
        addCircleModel.report(token, artId, informCause, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                addCircleView.hideProgress();
                PublicBean repsort = (PublicBean) response;
                // informCause is passed to the model as the reason. Success calls the view and
                // then shows a fixed confirmation toast.
                if(repsort.isSuccess()){
                    addCircleView.report(repsort);
                    addCircleView.showToast("举报成功,我们将尽快核实");
                }else {
                    addCircleView.showToast(repsort.getErrMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                addCircleView.hideProgress();
                addCircleView.showToast(errorMsg);
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });

    }
    @Override
    // 获取最新一条的知识讲堂信息
    public void knowledgeNew(String token, int storeId) {
        // No progress indicator is used, and the bean goes to the view without an isSuccess check.
        // A failed result therefore reaches knowledgeNew as well.
        addCircleModel.knowledgeNew(token, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                CircleKnowledgeBean bean = (CircleKnowledgeBean) response;
                addCircleView.knowledgeNew(bean);
            }

            @Override
            public void onError(String errorMsg) {
                // Same order as deleteDynamic: raw error first, then the relogin handling.
                addCircleView.showToast(errorMsg);
                if(errorMsg.contains("relogin")){
                    addCircleView.showToast("登录信息失效，请重新登录");
                    addCircleView.toOtherActivity();
                }
            }
        });
    }
}

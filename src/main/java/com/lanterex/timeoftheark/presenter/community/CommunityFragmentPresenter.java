/*
 * Drives the community screen. Circle and paged card lists, comment pages and single-item actions
 * (collect, like, undoing either, comment, delete, share, report) each pass the token and ids to
 * CommunityFragmentModel and get the reply through an anonymous BasaModel.CallBack. attachView
 * must come first, since it casts the view and builds the model. Each request shows progress, and
 * both callback branches hide it if the view is still attached. A reply's isSuccess() picks the
 * path: true passes the bean to the matching view method, sometimes followed by a fixed
 * confirmation toast, while false toasts getErrMsg(). Errors are toasted, and those containing
 * "relogin" also call toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.CommunityCircleRecyclerBean;
import com.lanterex.timeoftheark.contract.community.CommunityFragmentContrct;
import com.lanterex.timeoftheark.modle.community.CommunityFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CommunityFragmentPresenter implements CommunityFragmentContrct.CommunityFragmentPresenter {
    /**
     * Holds the view given to attachView; detachView clears it.
     */
    private SoftReference<?> reference;
    /**
     * Strong link used for every UI call; set to null in detachView, which makes each callback
     * return early.
     */
    private CommunityFragmentContrct.CommunityFragmentView communityView;
    /**
     * Recreated on each attachView; all requests go through this instance.
     */
    private CommunityFragmentContrct.CommunityFragmentModel communityFragmentModel;

    @Override
    public void attachView(BasaIview view) {
        // Throws ClassCastException if the view is not a CommunityFragmentView.
        communityView = (CommunityFragmentContrct.CommunityFragmentView) view;
        reference = new SoftReference<>(view);
        communityFragmentModel = new CommunityFragmentModel();
    }

    /**
     * Requires a prior attachView, otherwise reference is null. Clears the soft reference and
     * the view field; callbacks that arrive afterwards are ignored.
     */
    @Override
    public void detachView(BasaIview view) {
        reference.clear();
        communityView = null;
    }

    @Override
    public void getCircleData(String token) {
        // Spinner first; it is hidden in both callback branches, not here.
        communityView.showProgress();
        communityFragmentModel.getCircleData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // Drops replies that arrive after detachView, which would otherwise reach a null
                // view.
                if (communityView == null) return;
                communityView.hideProgress();
                CommunityCircleRecyclerBean bean = (CommunityCircleRecyclerBean) data;
                // A reply that comes back but reports failure counts as handled: its server
                // message is toasted and getCircleDataSuccess is not called.
                if (bean.isSuccess()) {
                    communityView.getCircleDataSuccess(bean);
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                // "relogin" is matched anywhere in the error text, so "token relogin" and "relogin
                // required" both give the raw toast, the fixed re-login notice and
                // toOtherActivity.
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getCardData(String token, int pageIndex, int pageSize) {
        communityView.showProgress();
        communityFragmentModel.getCardData(token, pageIndex, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                CommunityCardRecyclerBean bean = (CommunityCardRecyclerBean) data;
                // On success the whole CommunityCardRecyclerBean goes to the view; a failed reply
                // toasts its getErrMsg() instead.
                if (bean.isSuccess()) {
                    communityView.getCardDataSuccess(bean);
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void docllect(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.docllect(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                // The view's docllect is reached only when isSuccess() is true, so the view never
                // updates on a failed reply.
                if (bean.isSuccess()) {
                    communityView.docllect(bean);
                    communityView.showToast("收藏成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void dolike(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.dolike(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.dolike(bean);
                    communityView.showToast("点赞成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void cancelDocllect(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.cancelDocllect(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.cancelDocllect(bean);
                    communityView.showToast("取消收藏成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void cancelDolike(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.cancelDolike(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.cancelDolike(bean);
                    communityView.showToast("取消喜欢成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * pageSize and total are forwarded as given. Success carries the whole CommentsListBean,
     * and no toast is shown on success.
     */
    @Override
    public void getCommentsData(String token, int id, int currPage, int pageSize, int total) {
        communityView.showProgress();
        communityFragmentModel.getCommentsData(token, id, currPage, pageSize, total, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                CommentsListBean bean = (CommentsListBean) data;
                // On failure the view's getCommentsData is not called, so a list already on screen
                // stays as it was.
                if (bean.isSuccess()) {
                    communityView.getCommentsData(bean);
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void comments(String token, int activityId, String content) {
        communityView.showProgress();
        communityFragmentModel.comments(token, activityId, content, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    // The view's comments method runs before the confirmation toast, and only for
                    // a reply whose isSuccess() is true.
                    communityView.comments(bean);
                    communityView.showToast("评论成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void deleteDynamic(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.deleteDynamic(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.deleteDynamic(bean);
                    communityView.showToast("删除动态成功");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void addShare(String token, int id) {
        communityView.showProgress();
        communityFragmentModel.addShare(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.addShare(bean);
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void report(String token, int activityId, String informCause) {
        communityView.showProgress();
        communityFragmentModel.report(token, activityId, informCause, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    communityView.report(bean);
                    communityView.showToast("举报成功,我们将尽快核实");
                } else {
                    communityView.showToast(bean.getErrMsg());
                }
            }

            // Error handling here matches every other request: hide progress, toast the text, then
            // check for "relogin".
            @Override
            public void onError(String error) {
                if (communityView == null) return;
                communityView.hideProgress();
                communityView.showToast(error);
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }
}

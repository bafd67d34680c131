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

/**
 * Presenter for the community screen. attachView must run first, because it creates the model and
 * sets the view field that every request uses.
 */
public class CommunityFragmentPresenter implements CommunityFragmentContrct.CommunityFragmentPresenter {
    private SoftReference<?> reference;
    private CommunityFragmentContrct.CommunityFragmentView communityView;
    private CommunityFragmentContrct.CommunityFragmentModel communityFragmentModel;

    @Override
    public void attachView(BasaIview view) {
        // Throws ClassCastException unless the view implements CommunityFragmentView.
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

    /**
     * Every request here follows one pattern: show progress, hide it on either outcome, then split
     * the result on bean.isSuccess().
     */
    @Override
    public void getCircleData(String unionid) {
        communityView.showProgress();
        communityFragmentModel.getCircleData(unionid, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                // data must be non-null. isSuccess() is called without a null check, so a null
                // result throws after the progress is already hidden.
                CommunityCircleRecyclerBean bean = (CommunityCircleRecyclerBean) data;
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
                // error must be non-null. The raw error is toasted before the re-login message, so
                // both are shown; navigation happens only when the message contains "relogin".
                if (error.contains("relogin")) {
                    communityView.showToast("登录信息失效，请重新登录");
                    communityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * pageIndex and pageSize are passed to the model unchanged, with no range check.
     */
    @Override
    public void getCardData(String unionid, int pageIndex, int pageSize) {
        communityView.showProgress();
        communityFragmentModel.getCardData(unionid, pageIndex, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                CommunityCardRecyclerBean bean = (CommunityCardRecyclerBean) data;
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
    public void docllect(String id, int type) {
        communityView.showProgress();
        communityFragmentModel.docllect(id, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                    // The view is updated before the confirmation toast is shown.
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
    public void dolike(String id, int type) {
        communityView.showProgress();
        communityFragmentModel.dolike(id, type, new BasaModel.CallBack() {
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

    /**
     * Mirrors docllect: on success the view gets the bean, then a cancel-specific toast is shown.
     */
    @Override
    public void cancelDocllect(String id, int type) {
        communityView.showProgress();
        communityFragmentModel.cancelDocllect(id, type, new BasaModel.CallBack() {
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

    /**
     * Mirrors dolike: on success the view gets the bean, then a cancel-specific toast is shown.
     */
    @Override
    public void cancelDolike(String id, int type) {
        communityView.showProgress();
        communityFragmentModel.cancelDolike(id, type, new BasaModel.CallBack() {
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
     * type and commentLevel are forwarded as given. Success carries the whole CommentsListBean,
     * and no toast is shown on success.
     */
    @Override
    public void getCommentsData(String id, int pageIndex, int pageSize, int type, int commentLevel) {
        communityView.showProgress();
        communityFragmentModel.getCommentsData(id, pageIndex, pageSize, type, commentLevel, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                CommentsListBean bean = (CommentsListBean) data;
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
    public void comments(String merchantId, int type, String content) {
        communityView.showProgress();
        communityFragmentModel.comments(merchantId, type, content, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (communityView == null) return;
                communityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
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
    public void deleteDynamic(String merchantId, int type) {
        communityView.showProgress();
        communityFragmentModel.deleteDynamic(merchantId, type, new BasaModel.CallBack() {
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

    /**
     * Unlike the other actions, a successful share shows no toast; only the view callback runs.
     */
    @Override
    public void addShare(String id, int type) {
        communityView.showProgress();
        communityFragmentModel.addShare(id, type, new BasaModel.CallBack() {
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

    /**
     * Inside the callback, the name data refers to the response and shadows this method's
     * report-text parameter.
     */
    @Override
    public void report(String id, int type, String data) {
        communityView.showProgress();
        communityFragmentModel.report(id, type, data, new BasaModel.CallBack() {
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

/*
 * Backs the review center. Three list requests (activities, comments and informs) page through
 * content by token, page, rows and keyword. Three audit requests send one status value for a list
 * of ids. Each method calls the AuditModel method with the same name; its callback passes a
 * non-null bean to the same-named view method, or shows the error as a toast and, on a "relogin"
 * error, calls toOtherActivity. attachView must come before any request. Once detachView nulls
 * auditView, late callbacks return without touching the view.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentBean;
import com.lanterex.timeoftheark.bean.community.QuContentBean;
import com.lanterex.timeoftheark.contract.community.AuditContract;
import com.lanterex.timeoftheark.modle.community.AuditModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * description：审核中心
 */
public class AuditPresenter implements AuditContract.AuditPresenter {

    /**
     * Set by attachView and cleared by detachView; every callback below tests it for null before
     * using it.
     */
    private AuditContract.AuditView auditView;
    private SoftReference<?> reference;
    private AuditContract.AuditModel auditModel;

        @Override
    public void attachView(BasaIview iview) {
        this.auditView = (AuditContract.AuditView) iview;
        reference = new SoftReference<>(iview);
        // A new AuditModel is created on each attach and shared by all six requests.
        auditModel = new AuditModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and auditView. Throws NullPointerException if attachView never
        // ran.
        reference.clear();
        auditView = null;
    }

    @Override
    public void auditActivityList(String token,int page,int rows,String keyword) {
        // Progress is shown before the call and hidden in both branches while the view is
        // attached.
        auditView.showProgress();
        auditModel.auditActivityList(token,page,rows,keyword, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                auditView.hideProgress();
                // Activity and inform lists both arrive as QuContentBean; only the view method
                // that receives them tells them apart.
                QuContentBean activityCenterBean = (QuContentBean) o;
                if (activityCenterBean != null) {
                    auditView.auditActivityList(activityCenterBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                auditView.hideProgress();
                auditView.showToast(error);
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void auditCommentList(String token,int page, int rows,String keyword) {
        auditView.showProgress();
        auditModel.auditCommentList(token,page,rows,keyword, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                auditView.hideProgress();
                // Comment lists arrive as a CommentBean, not the QuContentBean that the other two
                // lists use.
                CommentBean commentBean = (CommentBean) o;
                if (commentBean != null) {
                    auditView.auditCommentList(commentBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                auditView.hideProgress();
                auditView.showToast(error);
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void auditInformList(String token,int page, int rows,String keyword) {
        auditView.showProgress();
        auditModel.auditInformList(token,page,rows,keyword, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                auditView.hideProgress();
                QuContentBean informContentBean = (QuContentBean) o;
                if (informContentBean != null) {
                    auditView.auditInformList(informContentBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                auditView.hideProgress();
                auditView.showToast(error);
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void auditAuditActivity(String token,int status,List<Integer> ids) {
        // Unlike auditAuditComment, this request shows no progress, so neither callback hides it.
        auditModel.auditAuditActivity(token,status,ids, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    auditView.auditAuditActivity(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                // Without the progress calls, an error only produces the toast and the relogin
                // handling.
                auditView.showToast(error);
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void auditAuditInform(String token,int status,List<Integer> ids) {
        // No progress is shown here either; the callbacks only forward the PublicBean or handle
        // the error.
        auditModel.auditAuditInform(token,status,ids, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    auditView.auditAuditInform(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                auditView.showToast(error);
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void auditAuditComment(String token,int status, List<Integer> ids) {
        // Of the three audit requests, only this one shows progress, so both of its callbacks hide
        // it.
        auditView.showProgress();
        auditModel.auditAuditComment(token,status,ids, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (auditView == null) return;
                auditView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    auditView.auditAuditComment(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (auditView == null) return;
                auditView.hideProgress();
                auditView.showToast(error);
                // As in the other methods, a "relogin" error gives a second toast and then calls
                // toOtherActivity.
                if(error.contains("relogin")){
                    auditView.showToast("登录信息失效，请重新登录");
                    auditView.toOtherActivity();
                }
            }
        });
    }
}

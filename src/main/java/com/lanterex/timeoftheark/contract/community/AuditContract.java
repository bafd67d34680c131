/*
 * Sets out view, model and presenter for audit screens with two kinds of call. Three are paged,
 * keyword-filtered lists, with activities and informs both returned as QuContentBean and comments
 * as CommentBean. The other three are batch decisions. Each presenter method has a same-named
 * model method plus a CallBack, and every decision answers with a bare PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentBean;
import com.lanterex.timeoftheark.bean.community.QuContentBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

import java.util.List;

/***
 * 圈子内容、评论、举报审核页面的契约接口
 */

public interface AuditContract {
    interface AuditView extends BasaIview {
        void auditActivityList(QuContentBean bean);
        void auditCommentList(CommentBean bean);
        void auditInformList(QuContentBean bean);
        void auditAuditActivity(PublicBean bean);
        void auditAuditInform(PublicBean bean);
        void auditAuditComment(PublicBean bean);
    }

    interface AuditModel extends BasaModel {
        void auditActivityList(String token, int currPage, int pageSize, String search, CallBack callBack);
        void auditCommentList(String token, int currPage, int pageSize, String search, CallBack callBack);
        void auditInformList(String token, int currPage, int pageSize, String search, CallBack callBack);
        /**
         * A single auditType covers the whole ids list, so ids that need different outcomes must
         * go in separate calls.
         */
        void auditAuditActivity(String token, int auditType, List<Integer> ids, CallBack callBack);
        void auditAuditInform(String token, int auditType, List<Integer> ids, CallBack callBack);
        void auditAuditComment(String token, int auditType, List<Integer> ids, CallBack callBack);
    }

    interface AuditPresenter extends BasePresenter {
        /**
         * The presenter's page, rows and keyword sit where the model has currPage, pageSize and
         * search.
         */
        void auditActivityList(String token,int page,int rows,String keyword);
        void auditCommentList(String token,int page, int rows,String keyword);
        void auditInformList(String token,int page, int rows,String keyword);
        void auditAuditActivity(String token,int status,List<Integer> ids);
        void auditAuditInform(String token,int status,List<Integer> ids);
        void auditAuditComment(String token,int status, List<Integer> ids);
    }
}

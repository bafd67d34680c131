/*
 * Joins view, model and presenter for managing administrators: sysuserList pages through an
 * AdminUserBean, while removeUser and sysuserEnable each act on one user given as a string id and
 * answer with a bare PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 管理员设置页面的契约接口
 */

public interface AdministratorSettingContract {
    interface AdministratorSettingView extends BasaIview {
        void sysuserList(AdminUserBean bean);
        void removeUser(PublicBean bean);
        void sysuserEnable(PublicBean bean);
    }

    interface AdministratorSettingModel extends BasaModel {
        void sysuserList(String token, int currPage, int pageSize, CallBack callBack);
        void removeUser(String token, String userId, CallBack callBack);
        void sysuserEnable(String token, String userId, CallBack callBack);
    }

    interface AdministratorSettingPresenter extends BasePresenter {
        /**
         * page sits where the model has currPage, and pageSize keeps its name.
         */
        void sysuserList(String token,int page,int pageSize);
        void removeUser(String token,String id);
        void sysuserEnable(String token,String id);
    }
}

/*
 * Links view, model and presenter for adding and editing an administrator; both operations carry
 * the same fields and report back with a bare PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 添加、编辑管理员页面的契约接口
 */

public interface AddAdminUserContract {
    interface AddAdminUserView extends BasaIview {
        void sysuserAdd(PublicBean bean);
        void updateAdmin(PublicBean bean);
    }

    interface AddAdminUserModel extends BasaModel {
        /**
         * sysuserAdd and updateAdmin share an identical signature, id included, so only the method
         * chosen tells the two requests apart; the presenter names the last string realName while
         * the model writes realname.
         */
        void sysuserAdd(String token, String account, String avatar, String describe, int id, String realname, CallBack callBack);
        void updateAdmin(String token, String account, String avatar, String describe, int id, String realname, CallBack callBack);
    }

    interface AddAdminUserPresenter extends BasePresenter {
        void sysuserAdd(String token, String account, String avatar, String describe, int id, String realName);
        void updateAdmin(String token, String account, String avatar, String describe, int id, String realName);
    }
}

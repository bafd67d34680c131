/*
 * The shop user list is paged and filtered by keyword, and reaches the view as a ShopUserBean. The
 * model takes the presenter's arguments plus a CallBack.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.ShopUserBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 店铺用户页面的契约接口
 */

public interface ShopUserContract {
    interface ShopUserView extends BasaIview {
        void userList(ShopUserBean bean);
    }

    interface ShopUserModel extends BasaModel {
        void userList(String token, int currPage,int pageSize,String keyword,CallBack callBack);
    }

    interface ShopUserPresenter extends BasePresenter {
        /**
         * The presenter calls the page number page and the model calls it currPage; only position
         * links them.
         */
        void userList(String token, int page,int pageSize,String keyword);
    }
}

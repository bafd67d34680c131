/*
 * A single paged request keyed by token, whose reply arrives as FzInviteBean on the view method
 * homeRecos.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.FzInviteBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface  FzInviteActivityContrct {

    interface FzInviteActivityModel extends BasaModel {
        /**
         * pageNum and pageSize are adjacent ints in the same order on model and presenter.
         */
        void homeRecos(String token, int pageNum , int pageSize,CallBack callBack);
    }

    interface FzInviteActivityView extends BasaIview {
        void homeRecos(FzInviteBean fzInviteBean);
    }

    interface FzInviteActivityPresenter extends BasePresenter {
        void homeRecos(String token, int pageNum , int pageSize );
    }
}

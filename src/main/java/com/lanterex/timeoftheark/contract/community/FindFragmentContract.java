/*
 * Declares two token-only requests, findStore and findProduct. Their model forms add a CallBack,
 * and their view forms receive a FindFragmentBean and a FindProductBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface FindFragmentContract {

    interface FindFragmentModel extends BasaModel {
        void findStore(String token, CallBack callBack);

        void findProduct(String token, CallBack callBack);

    }

    interface FindFragmentView extends BasaIview {
        void findStore(FindFragmentBean findFragmentBean);

        /**
         * FindProductBean is also the result type of OpenClassroomContract's findProduct.
         */
        void findProduct(FindProductBean findProductBean);

    }

    interface FindFragmentPresenter extends BasePresenter {
        void findStore(String token);

        void findProduct(String token);

    }
}

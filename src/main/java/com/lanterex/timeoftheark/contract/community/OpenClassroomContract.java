/*
 * Declares one token-only findProduct request. The model adds a CallBack, and the view receives a
 * FindProductBean, the same type FindFragmentContract's findProduct delivers.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface OpenClassroomContract {

    interface OpenClassroomModel extends BasaModel {
        void findProduct(String token, CallBack callBack);

    }

    interface OpenClassroomView extends BasaIview {
        void findProduct(FindProductBean findProductBean);

    }

    interface OpenClassroomPresenter extends BasePresenter {
        void findProduct(String token);

    }
}

package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * A single request keyed by token. Its result reuses FindFragmentBean from the community package.
 */
public interface MyClassroomContract {

    interface MyClassroomModel extends BasaModel {
        void findStore(String token, CallBack callBack);
    }

    interface MyClassroomView extends BasaIview {
        void findStore(FindFragmentBean findFragmentBean);
    }

    interface MyClassroomPresenter extends BasePresenter {
        void findStore(String token);
    }
}

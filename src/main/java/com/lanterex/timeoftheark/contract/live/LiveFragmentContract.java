/*
 * Two token-keyed requests: one fetches the live data, the other sends a sign-up with a password,
 * a type and a live id and gets a PublicBean back.
 */
package com.lanterex.timeoftheark.contract.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface LiveFragmentContract {

    interface LiveFragmentLoginModel extends BasaModel {
        void getliveData(String token, CallBack callBack);
        void singupApply(String token, String password, int type, int liveId,CallBack callBack);

    }

    interface LiveFragmentView extends BasaIview {
        /**
         * The reply to getliveData arrives here on getDataSuccess, the one view method whose name
         * differs from its request.
         */
        void getDataSuccess(LiveBean liveBean);

        void singupApply(PublicBean bean);
    }

    interface LiveFragmentPresenter extends BasePresenter {
        void getliveData(String token);
        void singupApply(String token, String password, int type, int liveId);
    }
}

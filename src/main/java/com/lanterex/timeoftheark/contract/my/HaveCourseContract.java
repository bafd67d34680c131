/*
 * Declares three single-argument requests, each with a model method taking a CallBack, a presenter
 * method without it and a view method receiving its own reply bean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.CoursePayBean;
import com.lanterex.timeoftheark.bean.my.LivePayBean;
import com.lanterex.timeoftheark.bean.my.SerialPayBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Three parallel requests, each keyed by token. Each result has its own bean type, so each needs
 * its own view method.
 */
public interface HaveCourseContract {

    interface HaveCourseModel extends BasaModel {
        void getDataSuccess(String token, CallBack callBack);

        /**
         * serialPayeds and livePayeds name their String phone where getDataSuccess names it token;
         * it sits in the same first position on model and presenter alike.
         */
        void serialPayeds(String phone, CallBack callBack);

        void livePayeds(String phone, CallBack callBack);

    }


    interface HaveCourseView extends BasaIview{
        void getDataSuccess(CoursePayBean coursePayBean);

        void serialPayeds(SerialPayBean serialPayBean);

        void livePayeds(LivePayBean livePayBean);
    }

    interface HaveCoursePresenter extends BasePresenter{
        void getDataSuccess(String token);

        void serialPayeds(String phone);

        void livePayeds(String phone);
    }
}

/*
 * Declares a single ksRenewal request taking a String userId, an int courseId and an int oneDollar
 * value. The presenter drops the CallBack, and the view gets a PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface CoursePayContract {

    interface CoursePayModel extends BasaModel {
        void ksRenewal(String userId, int courseId, int oneDollar, CallBack callBack);
    }

    interface CoursePayView extends BasaIview {
        void ksRenewal(PublicBean publicBean);
    }

    interface CoursePayPresenter extends BasePresenter {
        void ksRenewal(String userId, int courseId, int oneDollar);
    }
}

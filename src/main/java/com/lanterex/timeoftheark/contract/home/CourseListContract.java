/*
 * Declares one paged list operation, v2Tab, at the view, model and presenter levels. The presenter
 * takes the model's arguments without the CallBack, and the view receives a CourseListBean.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.CourseListBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface CourseListContract {
    interface CourseListView extends BasaIview {
        void v2Tab(CourseListBean courseListBean);
    }

    interface CourseListModel extends BasaModel {
        /**
         * type is the only String filter here, while page, pageSize, courseType, hotSeq and
         * mediaType are all ints.
         */
        void v2Tab(String token, int page, int pageSize, int courseType, int hotSeq, int mediaType, String type, CallBack callBack);
    }

    interface CourseListPresenter extends BasePresenter {
        void v2Tab(String token, int page, int pageSize, int courseType, int hotSeq, int mediaType, String type);
    }
}

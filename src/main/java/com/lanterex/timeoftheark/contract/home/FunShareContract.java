/*
 * Declares two paged listings, shareItem and shareCourse, across view, model and presenter. Both
 * take the same token, currPage, pageSize, hotSeq and rateSeq arguments. They differ only in the
 * bean the view receives: FunShareShopBean for items and FunShareCourseBean for courses. The
 * presenter forms take the same arguments without the trailing CallBack.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface FunShareContract {
    interface FunShareView extends BasaIview {
        //商品分享
        void shareItem(FunShareShopBean funShareShopBean);
        //课程分享
        void shareCourse(FunShareCourseBean funShareCourseBean);
    }

    interface FunShareModel extends BasaModel {
        //商品分享
        void shareItem(String token, int currPage, int pageSize, int hotSeq, int rateSeq, CallBack callBack);

        //课程分享
        void shareCourse(String token, int currPage, int pageSize, int hotSeq, int rateSeq, CallBack callBack);
    }

    interface FunSharePresenter extends BasePresenter {
        //商品分享
        void shareItem(String token, int currPage, int pageSize, int hotSeq, int rateSeq);
        //课程分享
        void shareCourse(String token, int currPage, int pageSize, int hotSeq, int rateSeq);
    }
}

package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * indexData's second and third parameters are named latitude and city in the model, but type and
 * citty in the presenter. They match by position only.
 */
public interface OnlineClassContract {

    interface OnlineClassModel extends BasaModel {
        void indexData(String token, String latitude, boolean city, CallBack callBack);

        /**
         * courseData takes a pageSize but no page.
         */
        void courseData(String token, int pageSize, CallBack callBack);

        void shopData(String token, CallBack callBack);

        /**
         * scanShop and interest report a bare PublicBean. shopId and cacheType are ints.
         */
        void scanShop(String token, int shopId, CallBack callBack);

        void interest(String token, int cacheType, CallBack callBack);

    }

    interface OnlineClassView extends BasaIview {
        void indexData(FindCourseBean courseBean);

        void courseData(CourseBean courseBean);

        void shopData(ShopDataBean shopDataBean);

        void scanShop(PublicBean text);

        void interest(PublicBean text);

    }

    interface OnlineClassPresenter extends BasePresenter {
        void indexData(String token, String type, boolean citty);

        void courseData(String token, int pageSize);

        void shopData(String token);

        void scanShop(String token, int shopId);

        void interest(String token, int cacheType);

    }
}

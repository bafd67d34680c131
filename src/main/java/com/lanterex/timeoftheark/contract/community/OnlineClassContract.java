/*
 * Declares five requests for an online class screen: indexData for a store, courseData by id,
 * shopData, scanShop and interest. The presenter mirrors the model without the CallBack. Each
 * same-named view method receives a FindCourseBean, CourseBean, ShopDataBean or PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface OnlineClassContract {

    interface OnlineClassModel extends BasaModel {
        /**
         * storeId is a String here, while interest takes storeId as an int, so a value may need
         * converting between the two calls.
         */
        void indexData(String token, String storeId, boolean isLeader, CallBack callBack);

        void courseData(String token, int id, CallBack callBack);

        void shopData(String token, CallBack callBack);

        /**
         * scanShop and interest report a bare PublicBean. shopId and storeId are ints.
         */
        void scanShop(String token, int shopId, CallBack callBack);

        void interest(String token, int storeId, CallBack callBack);

    }

    interface OnlineClassView extends BasaIview {
        void indexData(FindCourseBean findCourseBean);

        void courseData(CourseBean courseBean);

        void shopData(ShopDataBean shopDataBean);

        void scanShop(PublicBean publicBean);

        void interest(PublicBean publicBean);

    }

    interface OnlineClassPresenter extends BasePresenter {
        /**
         * The boolean is named login here and isLeader in the model; it sits in the same position
         * in both.
         */
        void indexData(String token, String storeId, boolean login);

        void courseData(String token, int id);

        void shopData(String token);

        void scanShop(String token, int shopId);

        void interest(String token, int storeId);

    }
}

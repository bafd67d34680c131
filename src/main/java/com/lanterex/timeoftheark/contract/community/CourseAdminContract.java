/*
 * Declares admin operations for courses and course series: a paged listing plus top, banner and
 * hide actions addressed by a String id. Course and series calls come in parallel pairs, courseX
 * and serialX, with the same arguments, except that courseList adds mediaType. Presenter methods
 * repeat the model signatures without the CallBack. The view receives a VoiceVideoCourseBean or
 * CourseSeriesBean for the lists and a PublicBean for each action.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface CourseAdminContract {



    interface CourseAdminModel extends BasaModel {
        /**
         * page and pageSize page the list. mediaType narrows courses only; serialList has no such
         * filter.
         */
        void courseList(String token, int page, int pageSize, int mediaType, CallBack callBack);

        /**
         * The item id is a String for all six top, banner and hide actions, unlike the int ids
         * used in the community contract.
         */
        void courseTop(String token, String id, CallBack callBack);

        void courseBanner(String token, String id, CallBack callBack);

        void courseHide(String token, String id, CallBack callBack);

        void serialList(String token, int page, int pageSize, CallBack callBack);

        void serialTop(String token, String id, CallBack callBack);

        void serialBanner(String token, String id, CallBack callBack);

        void serialHide(String token, String id, CallBack callBack);

    }

    interface CourseAdminView extends BasaIview {
        void courseList(VoiceVideoCourseBean voiceVideoCourseBean);

        void courseTop(PublicBean publicBean);

        void courseBanner(PublicBean publicBean);

        void courseHide(PublicBean publicBean);

        void serialList(CourseSeriesBean courseSeriesBean);

        void serialTop(PublicBean publicBean);

        void serialBanner(PublicBean publicBean);

        void serialHide(PublicBean publicBean);

    }

    interface CourseAdminPresenter extends BasePresenter {
        /**
         * page, pageSize and mediaType are all int, so their order against the model's courseList
         * has to be kept by hand.
         */
        void courseList(String token, int page, int pageSize, int mediaType);

        void courseTop(String token, String id);

        void courseBanner(String token, String id);

        void courseHide(String token, String id);

        void serialList(String token, int page, int pageSize);

        void serialTop(String token, String id);

        void serialBanner(String token, String id);

        void serialHide(String token, String id);

    }
}

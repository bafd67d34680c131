/*
 * Declares the course-description contract across view, model and presenter, with each operation
 * named alike in all three. Every call except getBuyCourse carries a course id, named cid in the
 * model and courseId in the presenter. getBuyCourse takes only the token. The view gets a
 * BuyCourse, a CourseDetailBean, or a PublicBean for the collect, cancel-collect and play calls.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.BuyCourse;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface CourseDescriptionContract {

    interface CourseDescriptionView extends BasaIview {
        /**
         * Receives the BuyCourse result, the only view callback whose request carries no course
         * id.
         */
        void getBuyCourse(BuyCourse buyCourse);

        void getCourseDetail(CourseDetailBean courseDetailBean);

        //收藏单集
        void collect(PublicBean response);

        //取消收藏单集
        void cancelCollect(PublicBean publicBean);

        //播放一集
        void playCourse(PublicBean response);
    }

    interface CourseDescriptionModel extends BasaModel {
        void getBuyCourse(String token, CallBack callBack);

        void getCourseDetail(String token, int cid, CallBack callBack);

        //收藏单集
        void collect(String token, int cid, CallBack callBack);

        //取消收藏单集
        void cancelCollect(String token, int cid, CallBack callBack);

        //播放一集
        void playCourse(String token, int cid, CallBack callBack);
    }

    interface CourseDescriptionPresenter extends BasePresenter {
        void getBuyCourse(String token);

        void getCourseDetail(String token, int courseId);

        //收藏单集
        void collect(String token, int courseId);

        //取消收藏单集
        void cancelCollect(String token, int courseId);

        //播放一集
        void playCourse(String token, int courseId);
    }
}

/*
 * Drives a course detail screen through CourseDescriptionModel: collecting and uncollecting a
 * course, loading its details, loading purchases for an account and requesting playback. Every
 * request shows progress before the model call. Every callback first returns early if the view has
 * been detached, then hides progress and either passes the bean on or toasts its error message.
 * attachView must come before any request, because it sets the view and creates the model. Errors
 * containing "relogin" are toasted raw, then followed by the re-login prompt and toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.BuyCourse;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.contract.home.CourseDescriptionContract;
import com.lanterex.timeoftheark.modle.home.CourseDescriptionModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CourseDescriptionPresenter implements CourseDescriptionContract.CourseDescriptionPresenter {

    /**
     * Set alongside the view in attachView; callbacks use courseDescriptionView, so clearing this
     * alone does not stop them.
     */
    private SoftReference<?> reference;
    /**
     * Each callback checks this for null before touching the view, which turns a response arriving
     * after detach into a no-op.
     */
    private CourseDescriptionContract.CourseDescriptionView courseDescriptionView;
    private CourseDescriptionContract.CourseDescriptionModel courseDescriptionModel;

    @Override
    public void attachView(BasaIview iview) {
        courseDescriptionView = (CourseDescriptionContract.CourseDescriptionView) iview;
        reference = new SoftReference<>(iview);
        courseDescriptionModel = new CourseDescriptionModel();
    }

    /**
     * Clears the soft reference and drops courseDescriptionView, so late callbacks no longer reach
     * it. This throws if attachView never ran.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        courseDescriptionView = null;
    }

    //收藏课程
    @Override
    public void collect(String token, int courseId) {
        // Runs before the model call and needs the view attached; a request made after detachView
        // throws NullPointerException here.
        courseDescriptionView.showProgress();
        courseDescriptionModel.collect(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // Without this guard, a response arriving after detachView would call hideProgress
                // on null.
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                // Expects a non-null PublicBean; there is no null branch before isSuccess.
                if (publicBean.isSuccess()){
                    // The view is updated before the success toast; a failure bean is only toasted
                    // and never reaches collect.
                    courseDescriptionView.collect(publicBean);
                    courseDescriptionView.showToast("收藏课程成功");
                } else {
                    courseDescriptionView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                courseDescriptionView.showToast(error);
                //token失效,重新登录
                if (error.contains("relogin")) {
                    courseDescriptionView.showToast("登录信息失效，请重新登录");
                    courseDescriptionView.toOtherActivity();
                }
            }
        });
    }

    //取消收藏课程
    @Override
    public void cancelCollect(String token, int courseId) {
        courseDescriptionView.showProgress();
        courseDescriptionModel.cancelCollect(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean.isSuccess()){
                    // Mirrors collect: only a successful bean reaches the view's cancelCollect.
                    courseDescriptionView.cancelCollect(publicBean);
                    courseDescriptionView.showToast("取消收藏课程");
                }else {
                    courseDescriptionView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                courseDescriptionView.showToast(error);
                //token失效,重新登录
                if (error.contains("relogin")) {
                    courseDescriptionView.showToast("登录信息失效，请重新登录");
                    courseDescriptionView.toOtherActivity();
                }
            }
        });
    }

    //获取课程详情
    @Override
    public void getCourseDetail(String token,  int courseId) {
        courseDescriptionView.showProgress();
        courseDescriptionModel.getCourseDetail(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                CourseDetailBean course = (CourseDetailBean) o;
                // A failed detail response reaches the view only as a toast of its error message.
                if (course.isSuccess()){
                    courseDescriptionView.getCourseDetail(course);
                }else {
                    courseDescriptionView.showToast(course.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                courseDescriptionView.showToast(error);
                // String.contains is case-sensitive, so only the lowercase text "relogin",
                // anywhere in the error, triggers the redirect.
                if (error.contains("relogin")) {
                    courseDescriptionView.showToast("登录信息失效，请重新登录");
                    courseDescriptionView.toOtherActivity();
                }
            }
        });
    }

    /**
     * Takes an account rather than a token, so this is the only request here whose model call
     * carries no token.
     */
    @Override
    public void getBuyCourse(String account) {
        courseDescriptionView.showProgress();
        courseDescriptionModel.getBuyCourse(account, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                BuyCourse buyCourse = (BuyCourse) o;
                if (buyCourse.isSuccess()){
                    courseDescriptionView.getBuyCourse(buyCourse);
                }else {
                    courseDescriptionView.showToast(buyCourse.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                courseDescriptionView.showToast(error);
                //token失效,重新登录
                if (error.contains("relogin")) {
                    courseDescriptionView.showToast("登录信息失效，请重新登录");
                    courseDescriptionView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void playCourse(String token, int courseId) {
        courseDescriptionView.showProgress();
        courseDescriptionModel.playCourse(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                // On failure the view's playCourse is not called; only the error message is
                // toasted.
                if (publicBean.isSuccess()){
                    courseDescriptionView.playCourse(publicBean);
                }else {
                    courseDescriptionView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (courseDescriptionView == null) return;
                courseDescriptionView.hideProgress();
                courseDescriptionView.showToast(error);
                //token失效,重新登录
                if (error.contains("relogin")) {
                    courseDescriptionView.showToast("登录信息失效，请重新登录");
                    courseDescriptionView.toOtherActivity();
                }
            }
        });
    }
}

/*
 * Runs the course admin screen's list, pin, hide and banner requests. Each method shows progress
 * on the view, calls CourseAdminModel with the token and a page or an id, and passes the
 * callback's bean to the view method of the same name. attachView must come first, since it casts
 * the view and creates the model. detachView nulls the view, after which every callback returns
 * without touching it. Success callbacks forward any non-null bean without checking a success
 * flag, and errors show the message, redirecting through toOtherActivity when it contains
 * "relogin".
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.contract.community.CourseAdminContract;
import com.lanterex.timeoftheark.modle.community.CourseAdminModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CourseAdminPresenter implements CourseAdminContract.CourseAdminPresenter {
    private CourseAdminContract.CourseAdminModel courseAdminModel;
    private CourseAdminContract.CourseAdminView courseAdminView;
    /**
     * Holds the attached view in a SoftReference alongside courseAdminView; detachView clears it.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException unless the view implements
        // CourseAdminContract.CourseAdminView.
        courseAdminView = (CourseAdminContract.CourseAdminView) iview;
        reference = new SoftReference<Object>(iview);
        courseAdminModel = new CourseAdminModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // reference exists only after attachView, so calling detachView first throws
        // NullPointerException here.
        reference.clear();
        // Nulling the field is what every callback's first check tests, so late results are
        // dropped.
        courseAdminView = null;
    }

    /**
     * page, size and mediaType are passed to the model as given. No paging arithmetic or range
     * check happens here.
     */
    @Override
    public void courseList(String token, int page, int size, int mediaType) {
        // Called on the field directly, so list and admin requests need an attached view at call
        // time.
        courseAdminView.showProgress();
        courseAdminModel.courseList(token, page, size, mediaType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // After detach the callback does nothing, not even hideProgress.
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                // The model must deliver a VoiceVideoCourseBean here, or the cast throws
                // ClassCastException.
                VoiceVideoCourseBean data = (VoiceVideoCourseBean) o;
                // A null bean only hides progress and gives the view nothing; a non-null one is
                // forwarded whatever its content.
                if (data != null) {
                    courseAdminView.courseList(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                // The match is a case-sensitive substring test, so "token relogin" shows the raw
                // message, then the login-expired toast, then calls toOtherActivity.
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    /**
     * Same flow as courseList, without mediaType, and delivering a CourseSeriesBean.
     */
    @Override
    public void serialList(String token, int page, int size) {
        courseAdminView.showProgress();
        courseAdminModel.serialList(token, page, size, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                // The model must deliver a CourseSeriesBean for the series list.
                CourseSeriesBean data = (CourseSeriesBean) o;
                if (data != null) {
                    courseAdminView.serialList(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void courseTop(String token, String courseId) {
        // courseId is a String passed through unchanged, unlike the int paging values of the list
        // requests.
        courseAdminView.showProgress();
        courseAdminModel.courseTop(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                // There is no isSuccess check, so a response the server marks as failed still
                // reaches courseTop, and the view has to read the flag.
                if (data != null) {
                    courseAdminView.courseTop(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialTop(String token, String serialId) {
        // Same flow as courseTop for a series id, and it ends in view.serialTop.
        courseAdminView.showProgress();
        courseAdminModel.serialTop(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data != null) {
                    courseAdminView.serialTop(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void courseHide(String token, String courseId) {
        // Same flow as courseTop, and the PublicBean goes to view.courseHide.
        courseAdminView.showProgress();
        courseAdminModel.courseHide(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data != null) {
                    courseAdminView.courseHide(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialHide(String token, String serialId) {
        // Same flow as courseHide for a series id, and it ends in view.serialHide.
        courseAdminView.showProgress();
        courseAdminModel.serialHide(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data != null) {
                    courseAdminView.serialHide(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void courseBanner(String token, String courseId) {
        // Same flow as courseTop, and the PublicBean goes to view.courseBanner.
        courseAdminView.showProgress();
        courseAdminModel.courseBanner(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data != null) {
                    courseAdminView.courseBanner(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialBanner(String token, String serialId) {
        // Same flow as courseBanner for a series id, and it ends in view.serialBanner.
        courseAdminView.showProgress();
        courseAdminModel.serialBanner(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data != null) {
                    courseAdminView.serialBanner(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (courseAdminView == null) return;
                courseAdminView.hideProgress();
                courseAdminView.showToast(msg);
                if (msg.contains("relogin")) {
                    courseAdminView.showToast("登录信息失效，请重新登录");
                    courseAdminView.toOtherActivity();
                }
            }
        });
    }

}

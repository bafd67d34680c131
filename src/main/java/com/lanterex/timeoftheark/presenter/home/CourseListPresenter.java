/*
 * Loads the V2 course list for a screen. v2Tab shows progress, forwards all filters to
 * CourseListModel, and on return hides progress and hands the CourseListBean to the view.
 * attachView must run before v2Tab; after detachView the callback returns without touching the
 * view.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.CourseListBean;
import com.lanterex.timeoftheark.contract.home.CourseListContract;
import com.lanterex.timeoftheark.modle.home.CourseListModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * Presenter for the V2 course list. Page, rows and the filters go to the model unchanged.
 */
public class CourseListPresenter implements CourseListContract.CourseListPresenter {

    private SoftReference<?> reference;
    private CourseListContract.CourseListView courseListView;
    private CourseListContract.CourseListModel courseListModel;

    @Override
    public void attachView(BasaIview iview) {
        courseListView = (CourseListContract.CourseListView) iview;
        reference = new SoftReference<>(iview);
        courseListModel = new CourseListModel();
    }

    /**
     * Clears the soft reference and the view, so callbacks that arrive later are dropped.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        courseListView = null;
    }

    //V2课程列表
    @Override
    public void v2Tab(String token, int page, int rows, int courseType, int hotSeq, int mediaType, String type) {
        // Needs the view attached; calling v2Tab after detachView throws NullPointerException
        // here.
        courseListView.showProgress();
        courseListModel.v2Tab(token, page, rows, courseType, hotSeq, mediaType, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (courseListView == null) return;
                courseListView.hideProgress();
                CourseListBean courseList = (CourseListBean) o;
                // There is no isSuccess check: any non-null bean goes to the view whether or not
                // it reports success, and a null one is dropped after progress is hidden.
                if (courseList != null){
                    courseListView.v2Tab(courseList);
                }
            }

            @Override
            public void onError(String error) {
                if (courseListView == null) return;
                courseListView.hideProgress();
                // A relogin error shows only the prompt, not the raw text; any other error is
                // toasted as given.
                if (error.contains("relogin")){
                    courseListView.showToast("登录信息失效，请重新登录");
                    courseListView.toOtherActivity();
                } else {
                    courseListView.showToast(error);
                }
            }
        });
    }
}

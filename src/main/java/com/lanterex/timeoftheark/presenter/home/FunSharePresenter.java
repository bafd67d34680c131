/*
 * Feeds a share screen two paged lists. shareCourse and shareItem each show progress, call the
 * matching FunShareModel method, and on return hand the course bean or shop bean to the view. Both
 * callbacks drop the answer once detachView has nulled the view. Both treat a "relogin" error as a
 * redirect through toOtherActivity instead of a raw toast. attachView must come first, since it
 * creates the model.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.contract.home.FunShareContract;
import com.lanterex.timeoftheark.modle.home.FunShareModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * Presenter for the two share lists, by course and by shop item. Both pass currPage, pageSize,
 * hotSeq and rateSeq to the model as given.
 */
public class FunSharePresenter implements FunShareContract.FunSharePresenter {
    private SoftReference<?> reference;
    /**
     * Every callback returns early while this is null, which is the state detachView leaves it in.
     */
    private FunShareContract.FunShareView funShareView;
    private FunShareContract.FunShareModel funShareModel;

    @Override
    public void attachView(BasaIview iview) {
        funShareView = (FunShareContract.FunShareView) iview;
        reference = new SoftReference<>(iview);
        funShareModel = new FunShareModel();
    }

    /**
     * Clears the soft reference and the view, so late callbacks are dropped.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        funShareView = null;
    }

    //课程V分享列表
    @Override
    public void shareCourse(String token, int currPage, int pageSize, int hotSeq, int rateSeq) {
        // Throws NullPointerException if the view is detached or was never attached, before any
        // request is made.
        funShareView.showProgress();
        funShareModel.shareCourse(token, currPage, pageSize, hotSeq, rateSeq, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (funShareView == null) return;
                funShareView.hideProgress();
                FunShareCourseBean courseList = (FunShareCourseBean) o;
                // Success is not checked: a non-null bean is shown whatever its status, and a null
                // one only hides progress.
                if (courseList != null){
                    funShareView.shareCourse(courseList);
                }
            }

            @Override
            public void onError(String error) {
                if (funShareView == null) return;
                funShareView.hideProgress();
                // The match is case-sensitive and can sit anywhere in the text; such an error
                // shows only the re-login prompt.
                if (error.contains("relogin")){
                    funShareView.showToast("登录信息失效，请重新登录");
                    funShareView.toOtherActivity();
                } else {
                    funShareView.showToast(error);
                }
            }
        });
    }

    @Override
    public void shareItem(String token, int currPage, int pageSize, int hotSeq, int rateSeq) {
        funShareView.showProgress();
        funShareModel.shareItem(token, currPage, pageSize, hotSeq, rateSeq, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (funShareView == null) return;
                funShareView.hideProgress();
                FunShareShopBean shopList = (FunShareShopBean) o;
                // Same rule as shareCourse: a non-null shop bean goes to the view, and a null one
                // is dropped.
                if (shopList != null){
                    funShareView.shareItem(shopList);
                }
            }

            @Override
            public void onError(String error) {
                if (funShareView == null) return;
                funShareView.hideProgress();
                // Mirrors shareCourse: the re-login prompt and redirect, otherwise a toast of the
                // raw error.
                if (error.contains("relogin")){
                    funShareView.showToast("登录信息失效，请重新登录");
                    funShareView.toOtherActivity();
                } else {
                    funShareView.showToast(error);
                }
            }
        });
    }
}

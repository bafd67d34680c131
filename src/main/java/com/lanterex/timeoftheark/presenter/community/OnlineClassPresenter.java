/*
 * Passes five online-classroom requests from one view to one model: course data, shop scan,
 * interest, shop data and index data. attachView stores the cast view and creates the model, and
 * each request method gives the model an anonymous callback that writes back to that stored view.
 * Every callback first checks whether the view field is null, so a detach made while a request is
 * in flight stops its result from being delivered. All methods except scanShop put a progress
 * display around the call, and every error path routes messages containing "relogin" to
 * toOtherActivity after an expiry toast.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.contract.community.OnlineClassContract;
import com.lanterex.timeoftheark.modle.community.OnlineClassModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * 社群：线上课堂的逻辑层
 */

public class OnlineClassPresenter implements OnlineClassContract.OnlineClassPresenter {
    private OnlineClassContract.OnlineClassView onlineClassView;
    private SoftReference<?> reference;
    private OnlineClassContract.OnlineClassModel onlineClassModel;

    @Override
    public void attachView(BasaIview iview) {
        // Throws ClassCastException if the view does not implement the online-class view contract.
        // This must run before any request method, since those methods call the view and model
        // without null checks.
        this.onlineClassView = (OnlineClassContract.OnlineClassView) iview;
        reference = new SoftReference<BasaIview>(iview);
        onlineClassModel = new OnlineClassModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and onlineClassView, so pending callbacks are dropped.
        reference.clear();
        onlineClassView = null;
    }

    @Override
    public void courseData(String token, int id) {
        onlineClassView.showProgress();
        onlineClassModel.courseData(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                CourseBean courseBean = (CourseBean) object;
                if (courseBean != null) {
                    // If the model delivers null, the progress display is hidden and no course
                    // data reaches the view.
                    onlineClassView.courseData(courseBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                onlineClassView.showToast(massage);
                if (massage.contains("relogin")) {
                    onlineClassView.showToast("登录信息失效，请重新登录");
                    onlineClassView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void scanShop(String token, int storeId) {
        // scanShop shows no progress display, so neither of its callbacks hides one. The view only
        // gets the PublicBean or the toast text.
        onlineClassModel.scanShop(token, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (onlineClassView == null) return;
                PublicBean publicBean = (PublicBean) object;
                if (publicBean != null) {
                    onlineClassView.scanShop(publicBean);
                }

            }

            @Override
            public void onError(String massage) {
                if (onlineClassView == null) return;
                onlineClassView.showToast(massage);
                if (massage.contains("relogin")) {
                    onlineClassView.showToast("登录信息失效，请重新登录");
                    onlineClassView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void interest(String token, int storeId) {
        // interest and scanShop both take a storeId and yield a PublicBean, but only interest
        // shows and hides progress.
        onlineClassView.showProgress();
        onlineClassModel.interest(token, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                PublicBean publicBean = (PublicBean) object;
                if (publicBean != null) {
                    onlineClassView.interest(publicBean);
                }

            }

            @Override
            public void onError(String massage) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                onlineClassView.showToast(massage);
                if (massage.contains("relogin")) {
                    onlineClassView.showToast("登录信息失效，请重新登录");
                    onlineClassView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void shopData(String token) {
        onlineClassView.showProgress();
        onlineClassModel.shopData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                ShopDataBean shopDataBean = (ShopDataBean) object;
                if (shopDataBean != null) {
                    // A null ShopDataBean is dropped silently after the progress display is
                    // hidden.
                    onlineClassView.shopData(shopDataBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                onlineClassView.showToast(massage);
                if (massage.contains("relogin")) {
                    onlineClassView.showToast("登录信息失效，请重新登录");
                    onlineClassView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void indexData(String token, String storeId, boolean login) {
        onlineClassView.showProgress();
        // storeId is a String here, unlike the int storeId of scanShop and interest. It is passed
        // to the model unchanged, together with the login flag.
        onlineClassModel.indexData(token, storeId, login, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                FindCourseBean findCourseBean = (FindCourseBean) object;
                if (findCourseBean != null) {
                    onlineClassView.indexData(findCourseBean);
                }

            }

            @Override
            public void onError(String massage) {
                if (onlineClassView == null) return;
                onlineClassView.hideProgress();
                // This branch differs from the other error handlers. A "relogin" message shows
                // only the expiry toast before navigation, and the raw message is toasted only
                // when "relogin" is absent. For example, "relogin required" gives one toast, not
                // two.
                if (massage.contains("relogin")) {
                    onlineClassView.showToast("登录信息失效，请重新登录");
                    onlineClassView.toOtherActivity();
                } else {
                    onlineClassView.showToast(massage);

                }
            }
        });
    }
}

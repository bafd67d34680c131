/*
 * Connects a home screen view to HomeFragment3Model. Each public request method passes the token
 * and any paging arguments to the model, and an anonymous callback casts the model's result to the
 * expected bean and hands it to the matching view method. attachView must run first because it
 * creates the model and stores the view; detachView nulls the view, and each callback checks for
 * that before using it, so results arriving after detach are dropped. An error message containing
 * "relogin" shows a fixed Chinese "login expired, please log in again" toast and calls
 * toOtherActivity; any other error message is shown as the toast text.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.contract.home.HomeFragment3Contract;
import com.lanterex.timeoftheark.modle.home.HomeFragment3Model;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class HomeFragment3Presenter implements HomeFragment3Contract.HomeFragment3Presenter {
    /**
     * Created in attachView; each request method calls it, so calling one before attachView throws
     * NullPointerException.
     */
    private HomeFragment3Contract.HomeFragment3Model homeFragment3Model;
    /**
     * Set by casting the attached view, so a view that does not implement HomeFragment3View fails
     * in attachView with ClassCastException; it is null after detachView, which every callback
     * tests.
     */
    private HomeFragment3Contract.HomeFragment3View homeFragment3View;
    /**
     * Soft reference to the same view object; besides being set here it is only touched by
     * detachView, which clears it.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        homeFragment3View = (HomeFragment3Contract.HomeFragment3View) iview;
        reference = new SoftReference<>(iview);
        // A new model is built on each attach; callbacks already given to an earlier model still
        // report through the current view field, not the view that started them.
        homeFragment3Model = new HomeFragment3Model();
    }

    /**
     * Calling this before attachView throws NullPointerException, because reference is still null.
     * Clears the soft reference and homeFragment3View, so later callbacks are dropped.
     */
    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        homeFragment3View = null;
    }

    @Override
    public void v2Banner(String token) {
        // Requests banner data for the token; the callback may run after detachView, which is why
        // it starts with the null check.
        homeFragment3Model.v2Banner(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // Returning here keeps a late response from reaching a screen that has already
                // been detached.
                if (homeFragment3View == null) return;
                // A result of another type throws ClassCastException here, while a null result
                // passes the cast and is skipped below without any view call.
                HomeBannerBean homeBannerBeans = (HomeBannerBean) o;
                if (homeBannerBeans != null) {
                    homeFragment3View.v2Banner(homeBannerBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                // A message containing "relogin" replaces the raw text with the fixed re-login
                // toast and moves away via toOtherActivity; the two branches are exclusive, so
                // both toasts are never shown.
                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });

    }

    @Override
    public void v2Live(String token, String type, int pageNum, int pageSize) {
        // type, pageNum and pageSize reach the model exactly as given; no range check happens
        // here, so pageNum 0 or a negative pageSize are passed on unchanged.
        homeFragment3Model.v2Live(token, type, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                HomeLiveBean homeLiveBeans = (HomeLiveBean) o;
                // A null result gives the view no callback at all, so whatever it showed before
                // stays on screen.
                if (homeLiveBeans != null) {
                    homeFragment3View.v2Live(homeLiveBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                // Same relogin rule as the banner request.
                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });

    }

    @Override
    public void v2Serial(String token, int pageNum, int pageSize) {
        // Series paging sends no type argument, unlike the live and course requests.
        homeFragment3Model.v2Serial(token, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                HomeSeriesBean homeLiveBeans = (HomeSeriesBean) o;
                // Only a non-null series bean is forwarded to the view's v2Serial.
                if (homeLiveBeans != null) {
                    homeFragment3View.v2Serial(homeLiveBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void v2Course(String token, String type, int pageNum, int pageSize) {
        // Course listing uses the same four arguments as v2Live and delivers a HomeJingPin bean.
        homeFragment3Model.v2Course(token, type, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                HomeJingPin homeJingPinBeans = (HomeJingPin) o;
                if (homeJingPinBeans != null) {
                    homeFragment3View.v2Course(homeJingPinBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                // Expired-login errors navigate away; others only toast.
                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void v2FreeCourse(String token, String type, int pageNum, int pageSize) {
        // Free-course listing follows the same pattern, with the result cast to HomeFree.
        homeFragment3Model.v2FreeCourse(token, type, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                HomeFree homeFeeBeans = (HomeFree) o;
                if (homeFeeBeans != null) {
                    homeFragment3View.v2FreeCourse(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void getVersion(String token) {
        // Version check needs only the token; the VersionBean is forwarded without inspecting its
        // contents.
        homeFragment3Model.getVersion(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                VersionBean homeFeeBeans = (VersionBean) o;
                if (homeFeeBeans != null) {
                    homeFragment3View.getVersion(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void upNew(String token) {
        // The new-content query also takes only the token and forwards a non-null UpNewBean.
        homeFragment3Model.upNew(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                UpNewBean homeFeeBeans = (UpNewBean) o;
                if (homeFeeBeans != null) {
                    homeFragment3View.upNew(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void getOnLive(String token) {
        // Live-status result is cast to onLiveBean and passed to the view's getOnLive.
        homeFragment3Model.getOnLive(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                onLiveBean homeFeeBeans = (onLiveBean) o;
                if (homeFeeBeans != null) {
                    homeFragment3View.getOnLive(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }

    @Override
    public void getRemind(String token) {
        // Reminder query; a non-null RemindBean goes to the view's getRemind.
        homeFragment3Model.getRemind(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeFragment3View == null) return;
                RemindBean homeFeeBeans = (RemindBean) o;
                if (homeFeeBeans != null) {
                    homeFragment3View.getRemind(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeFragment3View == null) return;

                // As in the other requests, relogin errors trigger navigation instead of the raw
                // message.
                if (msg.contains("relogin")) {
                    homeFragment3View.showToast("登录信息失效，请重新登录");
                    homeFragment3View.toOtherActivity();
                } else {
                    homeFragment3View.showToast(msg);
                }
            }

        });
    }
}

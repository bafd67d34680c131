/*
 * Declares the home-page contract as nine operations, each named alike in the view, the model and
 * the presenter. The presenter takes the model's arguments without the CallBack. Each view
 * callback receives its own bean type, from HomeBannerBean for the banner to VersionBean for the
 * version check. Each section has a separate request and a separate callback, and nothing in the
 * contract ties one section's request to another's. upNew, getRemind, getOnLive and getVersion
 * have the same token-only signatures and bean types in HomeFragmentContrct.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface HomeFragment3Contract {
    /**
     * getRemind and getOnLive receive beans from the live package, while every other callback here
     * takes a bean from the home package.
     */
    interface HomeFragment3View extends BasaIview{
        //首页
        void v2Banner(HomeBannerBean homeBannerBean);
        //新品上线
        void upNew(UpNewBean upNewBean);
        //精品课程
        void v2Course(HomeJingPin homeJingPin);
        //精品直播
        void v2Live(HomeLiveBean homeliveBean);
        //精品系列
        void v2Serial(HomeSeriesBean homeSeriesBean);
        //免费课程
        void v2FreeCourse(HomeFree homeFree);
        //直播提醒
        void getRemind(RemindBean remindBean);
        //在线直播
        void getOnLive(onLiveBean onLiveBean);
        //获取版本号
        void getVersion(VersionBean versionBean);
    }
    /**
     * v2Course, v2Live and v2FreeCourse take type, page and limit. v2Serial takes only page and
     * limit. The rest need just the token.
     */
    interface HomeFragment3Model extends BasaModel{
        //首页
        void v2Banner(String token, CallBack callBack);
        //新品上线
        void upNew(String token, CallBack callBack);
        //精品课程
        void v2Course(String token, String type, int page, int limit, CallBack callBack);
        //精品直播
        void v2Live(String token, String type, int page, int limit, CallBack callBack);
        //精品系列
        void v2Serial(String token, int page, int limit,CallBack callBack);
        //免费课程
        void v2FreeCourse(String token, String type, int page, int limit, CallBack callBack);
        //直播提醒
        void getRemind(String token, CallBack callBack);
        //在线直播
        void getOnLive(String token, CallBack callBack);
        //获取版本号
        void getVersion(String token,CallBack callBack);

    }
    /**
     * The argument order of each presenter method matches its model counterpart exactly, so an
     * implementation can forward the arguments unchanged with a CallBack appended.
     */
    interface HomeFragment3Presenter extends BasePresenter{
        //首页
        void v2Banner(String token);
        //新品上线
        void upNew(String token);
        //精品课程
        void v2Course(String token, String type, int page, int limit);
        //精品直播
        void v2Live(String token, String type, int page, int limit);
        //精品系列
        void v2Serial(String token, int page, int limit);
        //免费课程
        void v2FreeCourse(String token, String type, int page, int limit);
        //直播提醒
        void getRemind(String token);
        //在线直播
        void getOnLive(String token);
        //获取版本号
        void getVersion(String token);
    }
}

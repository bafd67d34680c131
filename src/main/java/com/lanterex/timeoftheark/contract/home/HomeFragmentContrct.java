/*
 * Declares the main home screen contract with seven operations across the view, the model (named
 * LoginModel here) and the Presenter. getHomeData in the model and presenter reports to the view
 * through getDataSuccess rather than a same-named method. Every request takes only the token.
 * upNew, getRemind, getOnLive and getVersion repeat operations declared in HomeFragment3Contract,
 * with the same bean types.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.bean.home.OssBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface HomeFragmentContrct {
    interface HomeFragmentView extends BasaIview {
        //请求主页数据
        void getDataSuccess(HomeBean homeBean);
        //请求个人中心数据
        void getUserData(UserDataBean userDataBean);
        //获取oss签名
        void getOssData(OssBean ossBean);
        //新品上线
        void upNew(UpNewBean bean);
        //直播提醒
        void getRemind(RemindBean remindBean);
        //在线直播
        void getOnLive(onLiveBean onLiveBean);
        //获取版本号
        void getVersion(VersionBean versionBean);
    }

    interface LoginModel extends BasaModel {
        //请求主页数据
        void getHomeData(String token, CallBack callBack);
        //请求个人中心数据
        void getUserData(String token, CallBack callBack);
        //获取oss签名
        void getOssData(String token,CallBack callBack);
        //新品上线
        void upNew(String token, CallBack callBack);
        //直播提醒
        void getRemind(String token, CallBack callBack);
        //在线直播
        void getOnLive(String token, CallBack callBack);
        //获取版本号
        void getVersion(String token,CallBack callBack);

    }

    /**
     * Method names match LoginModel one for one, and each takes only the token, with no CallBack.
     */
    interface Presenter extends BasePresenter {
        //请求主页数据
        void getHomeData(String token);
        //请求个人中心数据
        void getUserData(String token);
        //获取oss签名
        void getOssData(String token);
        //新品上线
        void upNew(String token);
        //直播提醒
        void getRemind(String token);
        //在线直播
        void getOnLive(String token);
        //获取版本号
        void getVersion(String token);
    }
}

/*
 * Runs when the process starts: it builds the IM SDK's own TIMUserConfig, sets the app's
 * utils.TIMUserConfig as its user status listener, and installs it on the TIMManager singleton.
 */
package com.lanterex.timeoftheark;

import android.app.Application;

import com.lanterex.timeoftheark.utils.TIMUserConfig;
import com.tencent.imsdk.TIMManager;

/**
 * 程序入口：启动时把账号状态监听（被踢下线、签名过期）交给IM
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //IM的用户配置：账号状态由utils.TIMUserConfig处理
        com.tencent.imsdk.TIMUserConfig userConfig = new com.tencent.imsdk.TIMUserConfig();
        userConfig.setUserStatusListener(new TIMUserConfig());
        TIMManager.getInstance().setUserConfig(userConfig);
    }
}

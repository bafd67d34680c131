package com.lanterex.timeoftheark.utils;

import com.tencent.imsdk.TIMUserStatusListener;

/**
 * Both status callbacks are empty, so these events have no effect here.
 */
public class TIMUserConfig implements TIMUserStatusListener {

    @Override
    public void onForceOffline() {//被强制下线的处理

    }

    @Override
    public void onUserSigExpired() {//用户签名过期了，需要刷新userSig重新登录SDK
        //请重新生成 userSig 然后调用 TIMManager 的 login 接口进行登录
    }
}

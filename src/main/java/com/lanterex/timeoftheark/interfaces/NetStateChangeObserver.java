package com.lanterex.timeoftheark.interfaces;

import com.lanterex.timeoftheark.utils.NetworkType;

/**
 * 网络状态改变的时候观察者
 */

public interface NetStateChangeObserver {
    /**
     * 网络连接的时候
     */
    void onNetConnected(NetworkType networkType);

    /**
     * 手机没有连接网络的时候
     */
    void onNetDisconnected();



    /**
     * 当前网络状态
     */
    void CurrentNetwork(NetworkType networkType);
}

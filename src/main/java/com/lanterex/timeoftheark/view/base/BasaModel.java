/*
 * Holds the callback a model uses to report a request's result object or its error message.
 */
package com.lanterex.timeoftheark.view.base;

public interface BasaModel {
    //请求
    interface CallBack {
        // 请求成功
        void onSuccess(Object object);

        // 请求失败
        void onError(String msg);
    }
}

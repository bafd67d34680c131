/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: runs code on the main
 * thread.
 */
package com.lzy.okgo.utils;

import com.lzy.okgo.OkGo;

public class HttpUtils {

    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}

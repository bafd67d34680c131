/*
 * Receives a request's parsed response and tag, or error text and type.
 */
package com.lanterex.timeoftheark.interfaces;

public   interface OKGoCallBack {
    void onRequestSuccess(Object response, String tag);

    void onRequestError(String error,int type);
}

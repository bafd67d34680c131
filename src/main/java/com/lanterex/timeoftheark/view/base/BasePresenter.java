/*
 * Presenter contract for attaching and detaching a BasaIview.
 */
package com.lanterex.timeoftheark.view.base;

public interface BasePresenter {

    void attachView(BasaIview view);

    // 解绑View
    void detachView(BasaIview view);
}

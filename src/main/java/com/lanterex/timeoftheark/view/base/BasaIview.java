/*
 * Contract for a view that a presenter can drive: toast messages, a progress indicator and moving
 * to another screen.
 */
package com.lanterex.timeoftheark.view.base;

public interface BasaIview {

    void showToast(String msg);

    void showProgress();

    void hideProgress();

    void toOtherActivity();
}

/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves:
 * called when the user confirms a confirm popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves:
 * called with the position and text of the item picked in a list popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

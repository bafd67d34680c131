/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
 * called on confirm with the selected date and time and the picker's view.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

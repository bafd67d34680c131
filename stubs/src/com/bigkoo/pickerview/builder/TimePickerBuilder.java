/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a
 * replacement over platform views, a DatePicker and a TimePicker in an android.app.AlertDialog.
 * The app keeps what build() returns in a TimePickerBuilder and calls show() on it, so build()
 * returns this builder. OK reports the picked date and time; the look setters only keep their
 * value.
 */
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Until show() is called, the setters only record values, so the order in which they are called
 * does not matter. Each show() call then builds a new dialog from the stored dates and type flags.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = new boolean[]{true, true, true, true, true, true};
    private String cancelText = "取消";
    private String submitText = "确定";
    private int titleSize;
    private boolean outSideCancelable = true;
    private int contentTextSize;
    private int submitColor;
    private int cancelColor;
    private int titleBgColor;
    private int bgColor;
    private String[] labels;
    private boolean centerLabel;
    private boolean dialog;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second are shown.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * The earliest and latest day that can be picked.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * The date and time selected when the picker opens.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder build() {
        return this;
    }

    public void show() {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();

        final DatePicker datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // The date picker is hidden only when year, month and day are all off, unlike the library,
        // which hides each column on its own. A hidden picker still supplies the date when OK is
        // pressed.
        if (!(shown(0) || shown(1) || shown(2))) {
            datePicker.setVisibility(View.GONE);
        }
        layout.addView(datePicker);

        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        if (!(shown(3) || shown(4))) {
            timePicker.setVisibility(View.GONE);
        }
        layout.addView(timePicker);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener == null) {
                            return;
                        }
                        Calendar picked = (Calendar) initial.clone();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                shown(3) ? timePicker.getHour() : 0, shown(4) ? timePicker.getMinute() : 0, 0);
                        picked.set(Calendar.MILLISECOND, 0);
                        listener.onTimeSelect(picked.getTime(), layout);
                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(outSideCancelable);
        alertDialog.show();
    }

    private boolean shown(int index) {
        return type == null || index >= type.length || type[index];
    }
}

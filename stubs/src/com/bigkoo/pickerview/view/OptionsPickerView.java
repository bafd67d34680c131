/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a
 * replacement over platform views, three linked NumberPickers in an android.app.AlertDialog.
 * Picking an item of a level refills the levels below it; OK reports the three indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * setPicker and setSelectOptions only store lists and indexes. Each show() builds three new
 * pickers from them, so calls made after show() affect only the next dialog.
 */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<?> options1 = new ArrayList<>();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private int select1;
    private int select2;
    private int select3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Three levels: the second level of item i is options2.get(i), the third of (i, j) is
     * options3.get(i).get(j). Items show their getPickerViewText() when they have one.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1 == null ? new ArrayList<>() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.select1 = option1;
        this.select2 = option2;
        this.select3 = option3;
    }

    public void show() {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker picker1 = addPicker(layout);
        final NumberPicker picker2 = addPicker(layout);
        final NumberPicker picker3 = addPicker(layout);

        fill(picker1, options1, select1);
        fill(picker2, level2(picker1.getValue()), select2);
        fill(picker3, level3(picker1.getValue(), picker2.getValue()), select3);

        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The second level is reset to index 0 before the third is refilled, so level3
                // reads the new second value. For example, moving from 2 to 3 shows
                // options3.get(3).get(0).
                fill(picker2, level2(newVal), 0);
                fill(picker3, level3(newVal, picker2.getValue()), 0);
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(picker3, level3(picker1.getValue(), newVal), 0);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(picker1.getValue(), picker2.getValue(), picker3.getValue(), layout);
                        }
                    }
                });
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private List<?> level2(int index1) {
        if (options2 == null || index1 < 0 || index1 >= options2.size()) {
            return null;
        }
        return options2.get(index1);
    }

    private List<?> level3(int index1, int index2) {
        if (options3 == null || index1 < 0 || index1 >= options3.size()) {
            return null;
        }
        List<? extends List<?>> second = options3.get(index1);
        if (second == null || index2 < 0 || index2 >= second.size()) {
            return null;
        }
        return second.get(index2);
    }

    /**
     * Puts the texts of the items into the picker and selects the given index. An empty level
     * is hidden and reports 0.
     */
    private void fill(NumberPicker picker, List<?> items, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setValue(0);
            picker.setVisibility(View.INVISIBLE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(selected >= 0 && selected < texts.length ? selected : 0);
        picker.setVisibility(View.VISIBLE);
    }

    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        if (!(item instanceof CharSequence)) {
            try {
                // Any item with a public no-argument getPickerViewText method is matched by
                // reflection, where the library relies on its IPickerViewData interface. A missing
                // or failing method falls back to toString.
                Method method = item.getClass().getMethod("getPickerViewText");
                return String.valueOf(method.invoke(item));
            } catch (Exception ignored) {
                // no text method: fall through to toString
            }
        }
        return item.toString();
    }
}

/*
 * Centered dialog whose window is transparent and stretches to full width. It shows one text view,
 * which callers reach through getPay. onCreate sets the layout, binds the view through
 * ButterKnife, and only then adjusts the window. isConstraint records an int price in the
 * constraint field. The window setup casts the stored context to Activity, so the dialog must be
 * built with an Activity through one of the first two constructors.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class PayDialog extends Dialog {

    private String url;
    private int constraint;
    @BindView(R.id.pay_dialog_tv)
    TextView payDialogTv;

    private Context context;

    public PayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayDialog(Context context, String url) {
        super(context);
        this.context = context;
    }

    protected PayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.pay_dialog);
        ButterKnife.bind(this);
        initAttribute();
    }

    /**
     * Stores the given price as constraint and returns nothing.
     */
    public void isConstraint(int price) {
        this.constraint = price;
    }

    private void initAttribute() {
        // Throws ClassCastException when the context passed to the constructor is not an Activity.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        // MATCH_PARENT leaves the window manager to size the window to the full available width,
        // with no pixel value involved.
        p.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;//宽度铺满屏幕
        getWindow().setAttributes(p);
        // 设置窗口背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns null until onCreate has run and bound the text view.
     */
    public TextView getPay() {
        return payDialogTv;
    }

}

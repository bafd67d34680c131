/*
 * Centered dialog that spans the screen width on a transparent window. It shows a text view, which
 * callers reach through czTextView, and a close icon that dismisses the dialog. onCreate sets the
 * layout, binds the views through ButterKnife, applies the window size and background, and then
 * wires the close click. The window sizing casts the stored context to Activity, so that context
 * must come from the first two constructors and must be an Activity.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class PayBiDialog extends Dialog {

    @BindView(R.id.pay_bi_tv)
    TextView payBiTv;
    @BindView(R.id.pay_bi_qx_iv)
    ImageView payBiQxIv;

    /**
     * Used only to reach the Activity's window manager for the display width.
     */
    private Context context;

    public PayBiDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayBiDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Returns null until onCreate has bound the views, which happens when the dialog is first
     * created or shown.
     */
    public TextView czTextView() {
        return payBiTv;
    }

    protected PayBiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.pay_bi_dialog);
        // Binding has to come after setContentView, because the views are looked up in the content
        // that call sets.
        ButterKnife.bind(this);
        initAttribute();

        payBiQxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PayBiDialog.this.dismiss();
            }
        });
    }
    private void initAttribute() {
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        // Display.getWidth gives the width in pixels, so the window gets a fixed pixel width equal
        // to the screen.
        p.width = d.getWidth();//宽度为屏幕宽度
        getWindow().setAttributes(p);
        // 设置窗口背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

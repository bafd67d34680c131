/*
 * Shows a dialog from the change_dialog layout, anchored to the bottom of the screen and stretched
 * to the full display width over a transparent window background. onCreate sets the gravity and
 * content, binds the annotated views, and then adjusts the window.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class RechargeDialog extends Dialog {
    private Context context;

    public RechargeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public RechargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    protected RechargeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.change_dialog);
        ButterKnife.bind(this);
        initAttribute();
    }

    //设置dialog宽度为屏幕宽
    private void initAttribute() {
        // The stored context must be an Activity, since its window manager supplies the display;
        // otherwise the cast throws ClassCastException.
        Display d = ((Activity) this.context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        getWindow().setAttributes(lp);
        // A transparent window background lets only the layout's own drawing show, not the theme's
        // dialog background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

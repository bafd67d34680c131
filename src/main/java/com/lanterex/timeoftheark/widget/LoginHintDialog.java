/*
 * Shows a centered, full-width notice that has to be answered with one of two buttons, because
 * back presses and touches outside do not close it. Cancel dismisses the dialog and finishes the
 * host Activity. Confirm dismisses it and writes isShow = "is" to the "user" preferences. Two text
 * links open the user-service screen with codes 3 and 4. initAttribute sets every listener, and
 * onCreate calls it after binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class LoginHintDialog extends Dialog {
    /**
     * Must be an Activity, because both initAttribute and the cancel handler cast it.
     */
    private Context context;

    @BindView(R.id.login_custom_tv)
    TextView loginCustomTv;
    @BindView(R.id.login_cancel_tv)
    TextView loginCancelTv;
    @BindView(R.id.login_determine_tv)
    TextView loginDetermineTv;
    @BindView(R.id.text_fw)
    TextView textFw;
    @BindView(R.id.text_ys)
    TextView textYs;

    public LoginHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The String argument is not read, so this builds the same dialog as the one-argument
     * constructor.
     */
    public LoginHintDialog(@NonNull Context context, String jieShao) {
        super(context);
        this.context = context;
    }

    protected LoginHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.login_hint_dialog);
        ButterKnife.bind(this);
        initAttribute();
        // Both calls are needed: setCancelable(false) blocks the back key, and
        // setCanceledOnTouchOutside(false) blocks taps outside the window.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置属性
     */
    private void initAttribute() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置弹窗宽度为铺满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        // 把 DecorView 的默认背景color 设置成 TRANSPARENT颜色
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        loginCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the window is gone before the Activity finishes.
                dismiss();
                ((Activity)context).finish();
            }
        });

        loginDetermineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Written after dismissal; the stored value is the string "is", not a boolean.
                SharePreferencesUtils.getInstance("user", context).setString("isShow", "is");

            }
        });

        String hintText = textFw.getText().toString().trim();
        // Hands the trimmed text, the color #666666 and the numbers 8 and 9 to PublicUtils to
        // restyle textFw.
        PublicUtils.setTextViewColour(hintText, "#666666", 8, 9, textFw);
        textFw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIntent.getInstance().toUserServiceActivity(context, 3);
            }
        });

        textYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIntent.getInstance().toUserServiceActivity(context, 4);

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the dialog dismisses itself on stop, it does not outlive the host going to the
        // background and has to be shown again afterwards.
        dismiss();
    }

}

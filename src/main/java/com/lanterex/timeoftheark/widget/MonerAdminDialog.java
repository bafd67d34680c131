/*
 * Shows a centered dialog as wide as the screen, which the image or the zd text closes; nothing
 * else is attached. onCreate sets the content, binds the views, sizes the window to the display
 * width with a transparent background, and then adds the two dismiss listeners.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class MonerAdminDialog extends Dialog {

    /**
     * Set by the two public constructors and cast to Activity in initAttribute.
     */
    private Context context;
    private int gravity;
    @BindView(R.id.monry_iv)
    ImageView monryIv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.zd_tv)
    TextView zdTv;

    public MonerAdminDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MonerAdminDialog(@NonNull Context context,int gravity) {
        super(context);
        this.context = context;
    }

    protected MonerAdminDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Must come before ButterKnife.bind, which finds the views in the content just set.
        this.setContentView(R.layout.moner_admin_dialog);
        ButterKnife.bind(this);
        initAttribute();



        // The image and zdTv both only dismiss; neither reports back to the caller.
        monryIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        zdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置属性
     */
    private void initAttribute() {
        //初始化宽度的值，并赋值给LayoutParams
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // lp.width becomes the display width in pixels, for example 720 on a screen 720 pixels
        // wide.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置弹窗宽度为屏幕宽度
        lp.width = display.getWidth();
        // setAttributes pushes the changed width to the window.
        this.getWindow().setAttributes(lp);
        // 把 DecorView 的默认背景color 设置成 TRANSPARENT颜色
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

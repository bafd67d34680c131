/*
 * Centered, full-width dialog on a transparent window that announces playback with a translucent
 * row of an icon and a label. setTitle writes the label and picks the icon from the text. setTitle
 * uses views that are bound only in onCreate, so it works only after the dialog has been created
 * or shown. The window setup casts the stored context to Activity, which the first two
 * constructors supply.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class PlayDialog extends Dialog {

    private String url;
    private int constraint;
    @BindView(R.id.play_ll_iv)
    ImageView playLlIv;
    @BindView(R.id.play_ll_tv)
    TextView playLlTv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;

    //显示的内容
    public void setTitle(String title){
        playLlTv.setText(title);
        if (title.equals("即将播放音频课程")){
            playLlIv.setImageResource(R.drawable.voice);
        }else {
            playLlIv.setImageResource(R.drawable.video);
        }
    }

    /**
     * Read only by initAttribute to reach the Activity's window manager.
     */
    private Context context;

    public PlayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PlayDialog(Context context, String url) {
        super(context);
        this.context = context;
    }

    protected PlayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.play_dialog);
        ButterKnife.bind(this);
        // An alpha of 0.6 draws the row and all its children at 60% opacity.
        playLl.setAlpha(0.6f);
        initAttribute();
    }

    /**
     * Stores the given price as constraint.
     */
    public void isConstraint(int price) {
        this.constraint = price;
    }

    private void initAttribute() {
        // Throws ClassCastException for a context that is not an Activity.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        // Stretches the window to the full width. Gravity CENTER then only affects the vertical
        // position.
        p.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;//宽度铺满屏幕
        getWindow().setAttributes(p);
        // 设置窗口背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

}

/*
 * Shows a full-width sheet along the bottom of the screen with five options, and forwards four of
 * them to one listener. onCreate inflates the layout, binds the views, sizes the window and only
 * then wires the clicks, so there are no listeners until the dialog has been created. Cancel just
 * dismisses. Each other option calls ItemOnClickInterface with its own LinearLayout, so the caller
 * tells the options apart by comparing that view or its id. The listener has to be set before any
 * of those four options is tapped, because the handlers call it directly.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class LiveTeacherDialog extends Dialog {
    /**
     * Cast to Activity in initAttribute to read the display; only the two public constructors set
     * it.
     */
    private Context context;

    @BindView(R.id.live_tehcher_dialog_cancel_ll)
    LinearLayout liveTehcherDialogCancelLl;
    @BindView(R.id.live_tehcher_dialog_qh_ll)
    LinearLayout liveTehcherDialogQhLl;
    @BindView(R.id.live_tehcher_dialog_my_ll)
    LinearLayout liveTehcherDialogMyLl;
    @BindView(R.id.live_tehcher_dialog_js_ll)
    LinearLayout liveTehcherDialogJsLl;
    @BindView(R.id.live_tehcher_dialog_gift_ll)
    LinearLayout liveTehcherDialogGiftLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    private ItemOnClickInterface itemOnClickInterface;

    /**
     * Receives the tapped option's container field, the same object that the click listener was
     * attached to.
     */
    public interface ItemOnClickInterface{
        void onItemClick(View view);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public LiveTeacherDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LiveTeacherDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LiveTeacherDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_teacher_dialog);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set, and initView uses the bound fields, so it comes last.
        ButterKnife.bind(this);
        initAttribute();
        initView();
    }

    private void initView() {
//        点击取消
        liveTehcherDialogCancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
//        点击切换成摄像头
        liveTehcherDialogQhLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field rather than v, so a listener can compare it with the dialog's
                // own fields.
                itemOnClickInterface.onItemClick(liveTehcherDialogQhLl);
            }
        });
//        点击美颜
        liveTehcherDialogMyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(liveTehcherDialogMyLl);
            }
        });
//        点击镜像
        liveTehcherDialogJsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(liveTehcherDialogJsLl);
            }
        });
//        点击礼物
        liveTehcherDialogGiftLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(liveTehcherDialogGiftLl);
            }
        });
    }

    /**
     * 设置属性
     */
    private void initAttribute() {
        //初始化宽度的值，并赋值给LayoutParams
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // The width comes from Display.getWidth(), so on a screen 1080 pixels wide lp.width
        // becomes 1080, whatever width the theme would give a dialog.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置弹窗宽度为屏幕宽度
        lp.width = display.getWidth();
        // setAttributes applies the changed width to the window.
        this.getWindow().setAttributes(lp);
        // 把 DecorView 的默认背景color 设置成 TRANSPARENT颜色
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

/*
 * Shows a share window at a chosen gravity with three share targets and a dismiss text. onCreate
 * reads the gravity field, inflates share_dialog, binds the views, widens the window and wires the
 * four click handlers. Any target tap is forwarded to the one listener, which therefore has to be
 * set before the user can tap. The gravity is fixed by whichever constructor is used.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

/**
 * Full-width share sheet, at the bottom by default, with three targets plus a dismiss text. The
 * choice is passed back as the tapped layout itself, so callers compare the view against these
 * fields.
 */
public class ShareDialog extends Dialog {
    @BindView(R.id.share_dialog_pyq_ll)
    LinearLayout shareDialogPyqLl;
    @BindView(R.id.share_dialog_wx_ll)
    LinearLayout shareDialogWxLl;
    @BindView(R.id.share_dialog_bd_ll)
    LinearLayout shareDialogBdLl;
    @BindView(R.id.share_dialog_tv)
    TextView shareDialogTv;
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface){
        this.itemOnClickInterface=itemOnClickInterface;
    }
    public ShareDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * gravity takes a Gravity constant and replaces the BOTTOM default of the field.
     */
    public ShareDialog(Context context, int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * Kept for initAttribute, which casts it to Activity, so this dialog needs an Activity
     * context.
     */
    private Context context;
    private int gravity = Gravity.BOTTOM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(gravity);
        setContentView(R.layout.share_dialog);
        // Bind after setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        initAttribute();
        shareDialogTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        shareDialogPyqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(shareDialogPyqLl);
            }
        });
        shareDialogWxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(shareDialogWxLl);
            }
        });
        shareDialogBdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(shareDialogBdLl);
            }
        });
    }

    /**
     * Width is read from the Activity's default display, so the window spans that display's full
     * width.
     */
    private void initAttribute() {
        //先得到窗口管理器
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        //获取当前窗口的属性
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //设置参数
        params.width = display.getWidth();// 设置宽度
        this.getWindow().setAttributes(params);//完成设置
        //下面这行：作用是消除Dialog边框的占位，我们会将背景设为透明，所以不会看到此占位
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Receives only the tapped target; the dismiss text never reaches it.
     */
    public interface ItemOnClickInterface{
        void onItemClick( View view);
    }
}

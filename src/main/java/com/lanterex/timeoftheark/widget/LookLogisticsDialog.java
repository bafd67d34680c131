/*
 * setTxet stores the order and fills the two text rows, and the copy handler reads the tracking
 * number from that same stored order, so the order must be set before copy is tapped. The views
 * are bound only in onCreate, so setTxet works only once the dialog has been shown. The window
 * takes the display's full width and has a transparent background.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;

/**
 * Dialog, centered unless a gravity is given, that shows an order's carrier and tracking number,
 * with a button that copies the number.
 */
public class LookLogisticsDialog extends Dialog {
    private Context context;
    /**
     * Zero (Gravity.NO_GRAVITY) unless the second constructor sets it, in which case onCreate
     * falls back to CENTER.
     */
    private int gravity;
    @BindView(R.id.look_title_tv)
    TextView lookTitleTv;
    @BindView(R.id.look_wlgs_tv)
    TextView lookWlgsTv;
    @BindView(R.id.look_wldh_tv)
    TextView lookWldhTv;
    @BindView(R.id.look_fz_tv)
    TextView lookFzTv;
    /**
     * Set by setTxet and read again by the copy handler.
     */
    private OrderDetailsBean orderDetailsBean;

    public LookLogisticsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    public LookLogisticsDialog(@NonNull Context context,int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * Joins each value to its label with string concatenation, so a null company or number shows
     * as "null" after the label.
     */
    public void setTxet(OrderDetailsBean orderDetailsBean){
        this.orderDetailsBean = orderDetailsBean;
        lookWlgsTv.setText("物流公司："+orderDetailsBean.getData().getLogisticsCompany());
        lookWldhTv.setText("物流单号："+orderDetailsBean.getData().getLogisticsNo());
    }

    protected LookLogisticsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, passing Gravity.BOTTOM to the constructor pins the dialog to the bottom,
        // while the one-argument constructor leaves gravity at 0 and gets CENTER.
        getWindow().setGravity(gravity != Gravity.NO_GRAVITY ? gravity : Gravity.CENTER);
        setContentView(R.layout.look_logistics_dialog);
        ButterKnife.bind(this);
        initAttribute();

        lookFzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending "" turns the number into a String whatever its type, and turns null
                // into "null".
                ClipData mClipData = ClipData.newPlainText( "Label", orderDetailsBean.getData().getLogisticsNo()+"");
                // Replaces whatever the clipboard held before.
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置属性
     */
    private void initAttribute() {
        //初始化宽度的值，并赋值给LayoutParams
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置弹窗宽度为屏幕宽度
        lp.width = display.getWidth();
        this.getWindow().setAttributes(lp);
        // 把 DecorView 的默认背景color 设置成 TRANSPARENT颜色
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

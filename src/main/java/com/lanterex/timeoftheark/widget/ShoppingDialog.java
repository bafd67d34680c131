/*
 * Bottom, full-width dialog offering two choices, a text row and an image row, plus a cancel text
 * that dismisses it. onCreate inflates shopping_dialog, binds the three views, widens the window
 * and attaches the handlers. The handlers pass the tapped row itself to the single
 * ItemOnClickInterface, which must be set before a row is tapped. Gravity is fixed at BOTTOM,
 * while the second constructor lets a theme resource be passed through.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class ShoppingDialog extends Dialog {
    @BindView(R.id.shopping_dialog_text_ll)
    LinearLayout shoppingDialogTextLl;
    @BindView(R.id.shopping_dialog_img_ll)
    LinearLayout shoppingDialogImgLl;
    @BindView(R.id.shopping_dialog_canle_tv)
    TextView shoppingDialogCanleTv;
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface){
        this.itemOnClickInterface=itemOnClickInterface;
    }

    public ShoppingDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * themeResId goes to Dialog as a style, unlike the int in ShareDialog's two-argument
     * constructor, which is a gravity.
     */
    public ShoppingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ShoppingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Must be an Activity, because initAttribute casts it to read the display.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.shopping_dialog);
        ButterKnife.bind(this);
        initAttribute();
        shoppingDialogTextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(shoppingDialogTextLl);
            }
        });
        shoppingDialogImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(shoppingDialogImgLl);
            }
        });
        shoppingDialogCanleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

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
     * Adds nothing beyond Dialog's own onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Callers tell the choice apart by comparing the view to shoppingDialogTextLl or
     * shoppingDialogImgLl.
     */
    public interface ItemOnClickInterface{
        void onItemClick( View view);
    }
}

/*
 * Shows a full-width dialog with a message TextView, a left cancel button that dismisses the
 * dialog, and a right confirm button whose click the caller wires through confirm(). The gravity
 * passed to the constructor places the window, and the window is widened to the display width of
 * the Activity the dialog was created with. Every setter and accessor works on views bound in
 * onCreate, so they work only after show() has run once.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class PublicCustomDialog extends Dialog {


    @BindView(R.id.public_custom_tv)
    TextView publicCustomTv;
    @BindView(R.id.public_determine_tv)
    TextView publicDetermineTv;
    @BindView(R.id.public_cancel_tv)
    TextView publicCancelTv;

    private Context context;
    /**
     * Applied to the window in onCreate; with the one-argument constructor it stays 0.
     */
    private int gravity;

   public PublicCustomDialog(Context context) {
        super(context);
        this.context = context;
    }


    public PublicCustomDialog(Context context, int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * The dialog puts no listener on the confirm view, so a confirm tap only does what the caller
     * attaches to the returned view, including any dismiss.
     */
    public TextView confirm(){
        return   publicDetermineTv;
   }

   public TextView cancelTv(){
        return    publicCancelTv;
   }

   //设置左边按钮的颜色
   public void setTextViewLeftColour(int colour){
        // colour is a color resource id resolved through context, not a packed ARGB value.
        publicCancelTv.setTextColor(context.getResources().getColor(colour));
    }

    public void setTextViewLeftText(String leftText) {
        publicCancelTv.setText(leftText);
    }

    public void setTextViewRightText(String rightText) {
        publicDetermineTv.setText(rightText);
    }

    protected PublicCustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setTextview(String text) {
        publicCustomTv.setText(text);
    }

    public void setPublicCustomTv(String text) {
        publicDetermineTv.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(gravity);
        setContentView(R.layout.public_custom_dialog);
        ButterKnife.bind(this);

        initAttribute();

        // A cancel tap only dismisses the dialog; setting a listener on cancelTv() after show()
        // replaces this one.
        publicCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    private void initAttribute() {

        // context must be an Activity, or the cast throws when the dialog is first shown.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the width is set, to the full display width in pixels; the height keeps the
        // window's default.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

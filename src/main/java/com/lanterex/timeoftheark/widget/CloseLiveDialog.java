/*
 * Shows a centred confirmation dialog with two text views whose labels the caller sets. It cannot
 * be cancelled, and tapping the confirm view dismisses it and finishes the activity it was built
 * from. onCreate inflates the layout, binds the views through ButterKnife and then widens the
 * window to the display width on a transparent background.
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

public class CloseLiveDialog extends Dialog {
    /**
     * The one- and two-argument constructors assign this. initAttribute() and the confirm click both
     * cast it to Activity.
     */
    private   Context  context  ;
    /**
     * Never read or written in this class.
     */
    private int gravity;
    public CloseLiveDialog(@NonNull Context context) {
        super(context);
         this.context = context;
    }

    public CloseLiveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
         this.context = context;
     }

    protected CloseLiveDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
     }

    @BindView(R.id.close_custom_tv)
    TextView closeCustomTv;
    @BindView(R.id.close_determine_tv)
    TextView closeDetermineTv;

    /**
     * The two views are bound only in onCreate. Calling this before the dialog is first shown
     * finds both fields still null.
     */
    public   void   setTextview(String  text1  ,String  text2  ){
        closeCustomTv.setText(  text1   );
        closeDetermineTv.setText( text2   );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         //把布局设置为 居中

        getWindow().setGravity( Gravity.CENTER);

        setContentView(R.layout.close_live_dialog);
        // Binding must come after setContentView, or the ids are not yet in the window and the
        // required lookups throw.
        ButterKnife.bind(this);
         initAttribute();
        //是否可以点击外部关闭
        setCancelable(false);
        // With back-press cancel and outside taps both off, the dialog closes only through an
        // explicit dismiss(), such as the one in the confirm handler.
        setCanceledOnTouchOutside(false);

        closeDetermineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish(), so its window is gone before the
                // activity finishes.
                CloseLiveDialog.this.dismiss();
                ((Activity)context).finish();
            }
        });

    }

    /**
     * Casts the stored context to Activity, so the dialog must be built from an Activity or this
     * throws ClassCastException. It copies the default display's width into the window's layout
     * params.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置宽度占满
        params.width = d.getWidth();


        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景为透明
    }
}

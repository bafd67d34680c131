/*
 * Shows a centered progress dialog with a transparent window background, holding a
 * ChrysanthemumView spinner inside a half-transparent RelativeLayout. Callers create the dialog,
 * call startAnimation(true) to show it and start the spinner, and call startAnimation(false) to
 * hide it. The views exist only after the first show(), because onCreate binds them. The animation
 * can end in three ways: startAnimation(false), a tap on the layout, or onStop. Each of them stops
 * the spinner and detaches it.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class ProgressBarDialog extends Dialog {
    @BindView(R.id.progress_dialog)
    ChrysanthemumView progressDialog;
    @BindView(R.id.progress_dialog_rl)
    RelativeLayout progressDialogRl;
    private Context context;
    private static ProgressBarDialog progressBarDialog;

    public ProgressBarDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * With true, show() must come first because the first show() runs onCreate, which binds
     * progressDialog; starting the spinner before that would hit a null field. With false, the
     * null check turns the call into a no-op when the dialog was never shown, and nothing happens
     * unless the spinner reports its animation as started.
     */
    public void startAnimation(boolean isStart) {
        if (isStart) {
            show();
            progressDialog.startAnimation();
        } else {
            if (progressDialog != null && progressDialog.isAnimationStart()) {
                dismiss();
                progressDialog.stopAnimation();
                progressDialog.detachView();
            }
        }
    }


    public ProgressBarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressBarDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.progress_bar_dialog);
        ButterKnife.bind(this);

        // Tapping the spinner's layout closes the dialog the same way startAnimation(false) does;
        // the isShowing check skips the work once the dialog is already gone.
        progressDialogRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProgressBarDialog.this.isShowing()) {
                    dismiss();
                    progressDialog.stopAnimation();
                    progressDialog.detachView();
                }
            }
        });

        initAttribute();

    }


    private void initAttribute() {
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        progressDialogRl.setAlpha(0.5f);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // dismiss() also leads here, so the spinner is stopped even when the dialog closes through
        // back press or cancel; the check leaves an idle spinner alone.
        if (progressDialog.isAnimationStart()) {
            progressDialog.stopAnimation();
            progressDialog.detachView();
        }
    }
}

/*
 * Shows a centered progress dialog with a ChrysanthemumView spinner and a visible text line, which
 * callers reach through getProgressTv() to show progress text beside the spinner.
 * startAnimation(true) shows the dialog and starts the spinner. startAnimation(false), a tap on
 * the spinner layout, or onStop each stop and detach the spinner. It inflates the same
 * progress_bar_dialog layout as ProgressBarDialog, and its views exist only after the first show()
 * has run onCreate.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class ProgressBarDownDialog extends Dialog {
    @BindView(R.id.progress_dialog)
    ChrysanthemumView progressDialog;
    @BindView(R.id.progress_dialog_rl)
    RelativeLayout progressDialogRl;
    @BindView(R.id.progress_tv)
    TextView progressTv;

    private Context context;
    private static ProgressBarDownDialog progressBarDialog;

    public ProgressBarDownDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * show() must come before progressDialog is used, since the first show() runs onCreate and
     * binds it. With false, the call does nothing if the dialog was never shown (the field is
     * still null) or if the spinner is not animating.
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


    public ProgressBarDownDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    protected ProgressBarDownDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.progress_bar_dialog);
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        progressDialogRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProgressBarDownDialog.this.isShowing()) {
                    dismiss();
                    progressDialog.stopAnimation();
                    progressDialog.detachView();
                }
            }
        });


        // ProgressBarDialog uses the same layout but leaves progress_tv as the layout defines it;
        // here the text line is always made visible.
        progressTv.setVisibility(View.VISIBLE);

        initAttribute();

    }

    /**
     * Returns null before the first show(), because the field is bound in onCreate; progress text
     * should be set on the result only while the dialog is up.
     */
    public TextView getProgressTv() {
        return progressTv;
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
        // dismiss() also leads here, so cancelling through back press stops the spinner as well;
        // the check leaves an idle spinner untouched.
        if (progressDialog.isAnimationStart()) {
            progressDialog.stopAnimation();
            progressDialog.detachView();
        }
    }
}

/*
 * Shows a full-width edit dialog with a title, a text field, a confirm button and a cancel button.
 * Only cancel is wired here, and it dismisses the dialog. The caller reaches the confirm button
 * through confirm() to attach its own listener, and reads the trimmed input through getEtTextview.
 * Every accessor works on views bound in onCreate, so they must be used after the dialog is shown.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

/**
 * 修改Dialog
 */
public class ChangeDialog extends Dialog {
    private Context context;
    @BindView(R.id.change_dialog_et)
    EditText changeDialogEt;
    @BindView(R.id.change_dialog_determine_tv)
    TextView changeDialogDetermineTv;
    @BindView(R.id.change_dialog_cancel_tv)
    TextView changeDialogCancelTv;
    @BindView(R.id.change_dialog_title_tv)
    TextView changeDialogTitleTv;
    /**
     * Passed to setGravity in onCreate; the one-argument constructor leaves it at 0.
     */
    private int gravity;

    public ChangeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChangeDialog(Context context, int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    public TextView confirm() {
        return changeDialogDetermineTv;
    }

    protected ChangeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setTextview(String str) {
        changeDialogEt.setText(str);
        // Places the cursor after the last character, so "abc" puts it at index 3. str must be
        // non-null.
        changeDialogEt.setSelection(str.length());
    }

    public EditText getChangeDialogEt() {
        return changeDialogEt;
    }

    public void setTitle(String str) {
        changeDialogTitleTv.setText(str);
    }

    public String getEtTextview() {
        // Leading and trailing whitespace is dropped, so "  ab " returns "ab".
        return changeDialogEt.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(gravity);

        setContentView(R.layout.change_dialog);
        ButterKnife.bind(this);

        initAttribute();
        changeDialogCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeDialog.this.dismiss();
            }
        });
    }

    private void initAttribute() {
        // Requires an Activity context. The window takes the full display width and a transparent
        // background.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

/*
 * Shows a centered, full-width update prompt whose behaviour depends on a constraint flag read
 * once in onCreate. Callers build it with an Activity context and call isConstraint before show(),
 * so the flag is set when initAttribute runs. They call setTitle and getConfirm only after show()
 * has bound the views. With constraint 1, back, an outside touch and the cancel text cannot close
 * it, and the cancel text only shows a toast. Any other value lets all three close it. The confirm
 * view gets no listener here; the caller attaches one through getConfirm.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class VersionDialog extends Dialog {

    @BindView(R.id.version_custom_tv)
    TextView versionCustomTv;
    @BindView(R.id.version_ts_tv)
    TextView versionTsTv;
    private String url;
    private Context context;
    @BindView(R.id.version_cancel_tv)
    TextView versionCancelTv;
    @BindView(R.id.version_determine_tv)
    TextView versionDetermineTv;
    private int constraint;

    public VersionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public VersionDialog(@NonNull Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }

    protected VersionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * Works only after onCreate has bound versionTsTv, and the string concatenation shows a null
     * title as the text "null".
     */
    public void setTitle(String title) {
        versionTsTv.setText("" + title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // The layout must be set before ButterKnife.bind, because the bindings look up the four
        // TextViews in the window's view tree.
        this.setContentView(R.layout.version_dialog);
        ButterKnife.bind(this);
        initAttribute();
    }

    public void isConstraint(int constraint) {
        this.constraint = constraint;
    }

    private void initAttribute() {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框窗口的属性
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (constraint == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            versionCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "此版本为大版本更新,为了更好的使用,请更新", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            versionCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public TextView getConfirm() {
        return this.versionDetermineTv;
    }


}

/*
 * Shows a full-width dialog with a text line and copy, cancel and confirm buttons. The confirm
 * button's click handling is left to the caller through confirm(). The constructor supplies the
 * window gravity. onCreate inflates the layout, binds the four views with ButterKnife and widens
 * the window. It then makes cancel dismiss the dialog and makes copy put a fixed string on the
 * clipboard.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class CustomerServiceDialog extends Dialog {
    /**
     * Used for the Activity cast in initAttribute and for the clipboard service and toast, so it
     * must be an Activity.
     */
    private Context context;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.service_fz_tv)
    TextView serviceFzTv;
    @BindView(R.id.service_cancel_tv)
    TextView serviceCancelTv;
    @BindView(R.id.service_determine_tv)
    TextView serviceDetermineTv;
    /**
     * Passed to setGravity in onCreate; the one-argument constructor leaves it at 0.
     */
    private int gravity;

    /**
     * Hands out the confirm view so the caller can attach its own listener; it is null until
     * onCreate has bound the views, so call it after show().
     */
    public TextView confirm() {
        return serviceDetermineTv;
    }

    public CustomerServiceDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomerServiceDialog(Context context, int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * serviceTv is assigned only by ButterKnife.bind in onCreate, so this must run after show().
     */
    public void setTextview(String t) {
        serviceTv.setText(t);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(gravity);
        setContentView(R.layout.customer_service_dialog);
        // Must follow setContentView, because binding looks up the four ids among the views
        // already in the window.
        ButterKnife.bind(this);
        initAttribute();

        serviceCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        serviceFzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the fixed text as a plain-text clip, then confirms with a short toast.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", "HELPDESK01");
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void initAttribute() {
        // Stretches the window to the display width in pixels and clears its background so only
        // the layout's own drawing shows.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams Params = this.getWindow().getAttributes();
        Params.width = display.getWidth();
        this.getWindow().setAttributes(Params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

/*
 * Binds the title bar and the two permission icons of ShopQxActivity and sends clicks on either
 * icon to its onClick through debounced listeners. unbind nulls the fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopQxActivity_ViewBinding implements Unbinder {
    private ShopQxActivity target;

    private View qxTextIvView;
    private View qxVideoIvView;

    @UiThread
    public ShopQxActivity_ViewBinding(ShopQxActivity target) {
        // Searches the ids under the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopQxActivity_ViewBinding(final ShopQxActivity target, View source) {
        this.target = target;

        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        View view;
        // A missing view or a wrong type makes ButterKnife throw, with this field description in
        // the message.
        view = Utils.findRequiredView(source, R.id.qx_text_iv, "field 'qxTextIv' and method 'onClick'");
        target.qxTextIv = Utils.castView(view, R.id.qx_text_iv, "field 'qxTextIv'", ImageView.class);
        qxTextIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qx_video_iv, "field 'qxVideoIv' and method 'onClick'");
        target.qxVideoIv = Utils.castView(view, R.id.qx_video_iv, "field 'qxVideoIv'", ImageView.class);
        qxVideoIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopQxActivity target = this.target;
        // target is null after the first unbind, which makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.qxTextIv = null;
        target.qxVideoIv = null;

        // The stored views lose their listeners so that clicks can no longer reach the released
        // activity.
        qxTextIvView.setOnClickListener(null);
        qxTextIvView = null;
        qxVideoIvView.setOnClickListener(null);
        qxVideoIvView = null;
    }
}

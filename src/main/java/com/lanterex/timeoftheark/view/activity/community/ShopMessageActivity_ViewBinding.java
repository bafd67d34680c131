/*
 * Connects ShopMessageActivity's annotated fields to views found by id under a root view, and
 * gives six clickable views a listener that forwards to the activity's onClick; unbind undoes
 * both. The one-argument constructor uses the activity window's decor view as that root, so the
 * layout must already be set when it runs. Each clickable view is also kept in a field here,
 * because unbind has to remove the listener from the same views it was added to. After one unbind,
 * a second call throws instead of clearing again.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats a null value as the sign that the bindings were already
     * cleared.
     */
    private ShopMessageActivity target;

    /**
     * Each of these six holds one clickable view, in the order they are bound, from the promotion
     * text to the permission row, only so unbind can clear its listener.
     */
    private View view2131298321;
    private View view2131298309;
    private View view2131298315;
    private View view2131298319;
    private View view2131298320;
    private View view2131298324;

    @UiThread
    public ShopMessageActivity_ViewBinding(ShopMessageActivity target) {
        // Delegates with the decor view, so every id is looked up across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopMessageActivity_ViewBinding(final ShopMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type, so a layout change fails at binding time rather than on
        // later use.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.shopMessageHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_message_head_iv, "field 'shopMessageHeadIv'", ImageView.class);
        target.shopMessageNameTv = Utils.findRequiredViewAsType(source, R.id.shop_message_name_tv, "field 'shopMessageNameTv'", TextView.class);
        target.shopMessageTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_message_type_tv, "field 'shopMessageTypeTv'", TextView.class);
        target.shopMessageTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_message_time_tv, "field 'shopMessageTimeTv'", TextView.class);
        // Each clickable view is found once and then cast, so the same instance serves the field,
        // the listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.shop_message_generalize_tv, "field 'shopMessageGeneralizeTv' and method 'onClick'");
        target.shopMessageGeneralizeTv = Utils.castView(view, R.id.shop_message_generalize_tv, "field 'shopMessageGeneralizeTv'", TextView.class);
        view2131298321 = view;
        // The debouncing listener ignores further clicks until the current one has been handled
        // and clicks are re-enabled on the main thread, then hands the view to onClick, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_base_setting_rl, "field 'shopMessageBaseSettingRl' and method 'onClick'");
        target.shopMessageBaseSettingRl = Utils.castView(view, R.id.shop_message_base_setting_rl, "field 'shopMessageBaseSettingRl'", RelativeLayout.class);
        view2131298309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_code_setting_rl, "field 'shopMessageCodeSettingRl' and method 'onClick'");
        target.shopMessageCodeSettingRl = Utils.castView(view, R.id.shop_message_code_setting_rl, "field 'shopMessageCodeSettingRl'", RelativeLayout.class);
        view2131298315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_continue_rl, "field 'shopMessageContinueRl' and method 'onClick'");
        target.shopMessageContinueRl = Utils.castView(view, R.id.shop_message_continue_rl, "field 'shopMessageContinueRl'", RelativeLayout.class);
        view2131298319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_dpfx_rl, "field 'shopMessageDpfxRl' and method 'onClick'");
        target.shopMessageDpfxRl = Utils.castView(view, R.id.shop_message_dpfx_rl, "field 'shopMessageDpfxRl'", RelativeLayout.class);
        view2131298320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_qx_rl, "field 'shopMessageQxRl' and method 'onClick'");
        target.shopMessageQxRl = Utils.castView(view, R.id.shop_message_qx_rl, "field 'shopMessageQxRl'", RelativeLayout.class);
        view2131298324 = view;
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
        ShopMessageActivity target = this.target;
        // Reading and clearing target first means a second unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.publicBar = null;
        target.shopMessageHeadIv = null;
        target.shopMessageNameTv = null;
        target.shopMessageTypeTv = null;
        target.shopMessageTimeTv = null;
        target.shopMessageGeneralizeTv = null;
        target.shopMessageBaseSettingRl = null;
        target.shopMessageCodeSettingRl = null;
        target.shopMessageContinueRl = null;
        target.shopMessageDpfxRl = null;
        target.shopMessageQxRl = null;

        // Removing each listener drops the reference that the anonymous listener holds to the
        // activity.
        view2131298321.setOnClickListener(null);
        view2131298321 = null;
        view2131298309.setOnClickListener(null);
        view2131298309 = null;
        view2131298315.setOnClickListener(null);
        view2131298315 = null;
        view2131298319.setOnClickListener(null);
        view2131298319 = null;
        view2131298320.setOnClickListener(null);
        view2131298320 = null;
        view2131298324.setOnClickListener(null);
        view2131298324 = null;
    }
}

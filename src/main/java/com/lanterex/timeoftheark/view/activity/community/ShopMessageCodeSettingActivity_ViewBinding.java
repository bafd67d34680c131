/*
 * Wires ShopMessageCodeSettingActivity's annotated view fields to the views in its layout and
 * routes clicks on the type row, the image row and the submit text to its onClick. The constructor
 * finds each view by id, and unbind reverses everything, so it may run only once for each binding.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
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

public class ShopMessageCodeSettingActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind so a second unbind can be detected.
     */
    private ShopMessageCodeSettingActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View shopMessageCodeTypeRlView;
    private View shopMessageCodeRlView;
    private View shopMessageCodeTvView;

    @UiThread
    public ShopMessageCodeSettingActivity_ViewBinding(ShopMessageCodeSettingActivity target) {
        // Binds against the window's decor view, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ShopMessageCodeSettingActivity_ViewBinding(final ShopMessageCodeSettingActivity target, View source) {
        this.target = target;
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        // A required lookup throws when the id is missing, so a layout change that drops this view
        // fails right here rather than at the first click.
        View view = Utils.findRequiredView(source, R.id.shop_message_code_type_rl, "field 'shopMessageCodeTypeRl' and method 'onClick'");
        target.shopMessageCodeTypeRl = Utils.castView(view, R.id.shop_message_code_type_rl, "field 'shopMessageCodeTypeRl'", RelativeLayout.class);
        shopMessageCodeTypeRlView = view;
        // The debouncing listener ignores repeat taps that come in before the next frame, so one
        // tap cannot trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.shopMessageCodeHiteEt = Utils.findRequiredViewAsType(source, R.id.shop_message_code_hite_et, "field 'shopMessageCodeHiteEt'", EditText.class);
        target.shopMessageCodeNameEt = Utils.findRequiredViewAsType(source, R.id.shop_message_code_name_et, "field 'shopMessageCodeNameEt'", EditText.class);
        target.shopMessageCodeContentEt = Utils.findRequiredViewAsType(source, R.id.shop_message_code_content_et, "field 'shopMessageCodeContentEt'", EditText.class);
        target.shopMessageCodeIv = Utils.findRequiredViewAsType(source, R.id.shop_message_code_iv, "field 'shopMessageCodeIv'", ImageView.class);
        // The same local view variable is reused for each clickable view, and it is saved to its
        // own field before being reassigned.
        view = Utils.findRequiredView(source, R.id.shop_message_code_rl, "field 'shopMessageCodeRl' and method 'onClick'");
        target.shopMessageCodeRl = Utils.castView(view, R.id.shop_message_code_rl, "field 'shopMessageCodeRl'", RelativeLayout.class);
        shopMessageCodeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_message_code_tv, "field 'shopMessageCodeTv' and method 'onClick'");
        target.shopMessageCodeTv = Utils.castView(view, R.id.shop_message_code_tv, "field 'shopMessageCodeTv'", TextView.class);
        shopMessageCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.shopMessageCodeTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_message_code_type_tv, "field 'shopMessageCodeTypeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMessageCodeSettingActivity target = this.target;
        // A second unbind throws rather than silently clearing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.publicBar = null;
        target.shopMessageCodeTypeRl = null;
        target.shopMessageCodeHiteEt = null;
        target.shopMessageCodeNameEt = null;
        target.shopMessageCodeContentEt = null;
        target.shopMessageCodeIv = null;
        target.shopMessageCodeRl = null;
        target.shopMessageCodeTv = null;
        target.shopMessageCodeTypeTv = null;
        // Removing the listeners breaks the link from the views back to the activity's onClick.
        shopMessageCodeTypeRlView.setOnClickListener(null);
        shopMessageCodeTypeRlView = null;
        shopMessageCodeRlView.setOnClickListener(null);
        shopMessageCodeRlView = null;
        shopMessageCodeTvView.setOnClickListener(null);
        shopMessageCodeTvView = null;
    }
}

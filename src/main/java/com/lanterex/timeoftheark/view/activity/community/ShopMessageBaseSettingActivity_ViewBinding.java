/*
 * Binds the activity's annotated view fields and click handlers to a view hierarchy, and releases
 * them again. The constructor looks up each view by id, failing when one is missing or of the
 * wrong type, and keeps the two clickable views so their listeners can be removed later. Both
 * clicks go to target.onClick through a debouncing listener. unbind nulls every field and detaches
 * the listeners, and calling it a second time throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.CursorEditText;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopMessageBaseSettingActivity_ViewBinding implements Unbinder {
  private ShopMessageBaseSettingActivity target;

  private View baseSettingLlView;

  private View baseSettingSubmitTvView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public ShopMessageBaseSettingActivity_ViewBinding(ShopMessageBaseSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMessageBaseSettingActivity_ViewBinding(final ShopMessageBaseSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.baseSettingRv = Utils.findRequiredViewAsType(source, R.id.base_setting_rv, "field 'baseSettingRv'", RecyclerView.class);
    target.baseSettingIntroduceEt = Utils.findRequiredViewAsType(source, R.id.base_setting_introduce_et, "field 'baseSettingIntroduceEt'", EditText.class);
    target.baseSettingBgIv = Utils.findRequiredViewAsType(source, R.id.base_setting_bg_iv, "field 'baseSettingBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_setting_ll, "field 'baseSettingLl' and method 'onClick'");
    target.baseSettingLl = Utils.castView(view, R.id.base_setting_ll, "field 'baseSettingLl'", RelativeLayout.class);
    baseSettingLlView = view;
    // DebouncingOnClickListener ignores further clicks arriving right after one, so a rapid double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_setting_submit_tv, "field 'baseSettingSubmitTv' and method 'onClick'");
    target.baseSettingSubmitTv = Utils.castView(view, R.id.base_setting_submit_tv, "field 'baseSettingSubmitTv'", TextView.class);
    baseSettingSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseSettingNameEt = Utils.findRequiredViewAsType(source, R.id.base_setting_name_et, "field 'baseSettingNameEt'", CursorEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMessageBaseSettingActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.baseSettingRv = null;
    target.baseSettingIntroduceEt = null;
    target.baseSettingBgIv = null;
    target.baseSettingLl = null;
    target.baseSettingSubmitTv = null;
    target.baseSettingNameEt = null;

    // Removing the listeners drops the views' references to the target so the activity is not kept
    // alive through them.
    baseSettingLlView.setOnClickListener(null);
    baseSettingLlView = null;
    baseSettingSubmitTvView.setOnClickListener(null);
    baseSettingSubmitTvView = null;
  }
}

/*
 * Implements Unbinder for SettingRecyclerViewAdapter. The constructor looks up four views in a
 * source view by id and casts them into the adapter's fields, and unbind clears those fields and
 * the stored target.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class SettingRecyclerViewAdapter_ViewBinding implements Unbinder {
  private SettingRecyclerViewAdapter target;

  @UiThread
  public SettingRecyclerViewAdapter_ViewBinding(SettingRecyclerViewAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is not found or
    // the view is of another type.
    target.settingItemTv = Utils.findRequiredViewAsType(source, R.id.setting_item_tv, "field 'settingItemTv'", TextView.class);
    target.settingItemTypeTv = Utils.findRequiredViewAsType(source, R.id.setting_item_type_tv, "field 'settingItemTypeTv'", TextView.class);
    target.settingItemIv = Utils.findRequiredViewAsType(source, R.id.setting_item_iv, "field 'settingItemIv'", ImageView.class);
    target.settingItemRl = Utils.findRequiredViewAsType(source, R.id.setting_item_rl, "field 'settingItemRl'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it, because it is what releases the view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingRecyclerViewAdapter target = this.target;
    // A second unbind throws because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingItemTv = null;
    target.settingItemTypeTv = null;
    target.settingItemIv = null;
    target.settingItemRl = null;
  }
}

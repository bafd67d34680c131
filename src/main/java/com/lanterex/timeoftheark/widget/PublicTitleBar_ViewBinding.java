/*
 * Connects a PublicTitleBar's view fields to the views with matching ids, and clears them again.
 * The constructor looks up each required id in the source view and writes the result into the
 * target's field. unbind sets those same fields back to null, and only once. When no separate
 * source is given, the search runs in the bar's own hierarchy.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PublicTitleBar_ViewBinding implements Unbinder {
  private PublicTitleBar target;

  @UiThread
  public PublicTitleBar_ViewBinding(PublicTitleBar target) {
    this(target, target);
  }

  @UiThread
  public PublicTitleBar_ViewBinding(PublicTitleBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has the wrong type, so a layout without any one of these ids fails here.
    target.titlebarLeftIv = Utils.findRequiredViewAsType(source, R.id.titlebar_left_iv, "field 'titlebarLeftIv'", ImageView.class);
    target.titlebarTitleTv = Utils.findRequiredViewAsType(source, R.id.titlebar_title_tv, "field 'titlebarTitleTv'", TextView.class);
    target.titlebarRightIv = Utils.findRequiredViewAsType(source, R.id.titlebar_right_iv, "field 'titlebarRightIv'", ImageView.class);
    target.titlebarLeftTv = Utils.findRequiredViewAsType(source, R.id.titlebar_left_tv, "field 'titlebarLeftTv'", TextView.class);
    target.titlebarRightTv = Utils.findRequiredViewAsType(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'", TextView.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", RelativeLayout.class);
    target.titlebarTitleLl = Utils.findRequiredViewAsType(source, R.id.titlebar_title_ll, "field 'titlebarTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTitleBar target = this.target;
    // target is cleared before the fields, so any repeat call reaches this check and is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeftIv = null;
    target.titlebarTitleTv = null;
    target.titlebarRightIv = null;
    target.titlebarLeftTv = null;
    target.titlebarRightTv = null;
    target.titlebarRl = null;
    target.titlebarTitleLl = null;
  }
}

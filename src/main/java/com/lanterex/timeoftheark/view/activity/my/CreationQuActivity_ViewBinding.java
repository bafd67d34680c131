/*
 * Binds the CreationQuActivity widgets found under a root view into its fields, and sends taps on
 * the cover area and the submit button to its onClick. Each required lookup throws an exception
 * naming the field when an id is missing or the view has the wrong class. unbind nulls the fields
 * and removes both listeners; a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class CreationQuActivity_ViewBinding implements Unbinder {
  private CreationQuActivity target;

  /**
   * Kept only so unbind can remove the listener. The submit view below is kept for the same
   * reason.
   */
  private View creationLiveLlView;

  private View creationQuSubmitTvView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public CreationQuActivity_ViewBinding(CreationQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationQuActivity_ViewBinding(final CreationQuActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    view = Utils.findRequiredView(source, R.id.creation_live_ll, "field 'creationLiveLl' and method 'onClick'");
    target.creationLiveLl = Utils.castView(view, R.id.creation_live_ll, "field 'creationLiveLl'", LinearLayout.class);
    creationLiveLlView = view;
    // Debounced so that a double tap calls onClick once. onClick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.creationQuNameEt = Utils.findRequiredViewAsType(source, R.id.creation_qu_name_et, "field 'creationQuNameEt'", EditText.class);
    target.creationQuRecommendEt = Utils.findRequiredViewAsType(source, R.id.creation_qu_recommend_et, "field 'creationQuRecommendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.creation_qu_submit_tv, "field 'creationQuSubmitTv' and method 'onClick'");
    target.creationQuSubmitTv = Utils.castView(view, R.id.creation_qu_submit_tv, "field 'creationQuSubmitTv'", TextView.class);
    creationQuSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are bound for display only and get no listener.
    target.creationLiveIv = Utils.findRequiredViewAsType(source, R.id.creation_live_iv, "field 'creationLiveIv'", ImageView.class);
    target.creationLiveTv = Utils.findRequiredViewAsType(source, R.id.creation_live_tv, "field 'creationLiveTv'", TextView.class);
    target.creationLiveBgIv = Utils.findRequiredViewAsType(source, R.id.creation_live_bg_iv, "field 'creationLiveBgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated unbind throws instead of clearing again.
    CreationQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.creationLiveLl = null;
    target.creationQuNameEt = null;
    target.creationQuRecommendEt = null;
    target.creationQuSubmitTv = null;
    target.creationLiveIv = null;
    target.creationLiveTv = null;
    target.creationLiveBgIv = null;

    // Removing the listeners releases the captured activity from views that may outlive it.
    creationLiveLlView.setOnClickListener(null);
    creationLiveLlView = null;
    creationQuSubmitTvView.setOnClickListener(null);
    creationQuSubmitTvView = null;
  }
}

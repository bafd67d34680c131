/*
 * Binds a SettingActivity's title bar, settings list and log-out text from a view tree, and sends
 * clicks on the log-out text to the activity's onClick. The one-argument constructor searches the
 * window's decor view. unbind reverses every binding and may run only once.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * Fills SettingActivity's three fields and sends taps on the log-out text to its onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewExit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description, if the id is missing or the view
    // has another type, so a layout change fails at bind time.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.setting_exit_tv, "field 'settingExitTv' and method 'onClick'");
    target.settingExitTv = Utils.castView(view, R.id.setting_exit_tv, "field 'settingExitTv'", TextView.class);
    viewExit = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick once.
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
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.settingRv = null;
    target.settingExitTv = null;

    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}

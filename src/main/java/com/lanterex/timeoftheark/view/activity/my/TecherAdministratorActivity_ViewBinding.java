/*
 * Wires the administrator screen's views and clicks: the constructor looks up each required view
 * in the source, casts it and writes it into the activity's fields, and unbind reverses that.
 * Three views, the header row and the two text buttons, get debouncing listeners that forward to
 * the activity's single onClick, which then branches on view id. Their view references are kept in
 * fields so unbind can remove the listeners.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class TecherAdministratorActivity_ViewBinding implements Unbinder {
  private TecherAdministratorActivity target;

  private View view2131298536;

  private View view2131298539;

  private View view2131298540;

  @UiThread
  public TecherAdministratorActivity_ViewBinding(TecherAdministratorActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TecherAdministratorActivity_ViewBinding(final TecherAdministratorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, naming the field in
    // the message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.techerAdministratorHeadIv = Utils.findRequiredViewAsType(source, R.id.techer_administrator_head_iv, "field 'techerAdministratorHeadIv'", ImageView.class);
    target.techerAdministratorNameTv = Utils.findRequiredViewAsType(source, R.id.techer_administrator_name_tv, "field 'techerAdministratorNameTv'", TextView.class);
    // This image is bound but gets no click listener.
    target.techerAdministratorIv = Utils.findRequiredViewAsType(source, R.id.techer_administrator_iv, "field 'techerAdministratorIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.techer_administrator_head_rl, "field 'techerAdministratorHeadRl' and method 'onClick'");
    target.techerAdministratorHeadRl = Utils.castView(view, R.id.techer_administrator_head_rl, "field 'techerAdministratorHeadRl'", RelativeLayout.class);
    view2131298536 = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techer_administrator_tv_live_bg, "field 'techerAdministratorTvLiveBg' and method 'onClick'");
    target.techerAdministratorTvLiveBg = Utils.castView(view, R.id.techer_administrator_tv_live_bg, "field 'techerAdministratorTvLiveBg'", TextView.class);
    view2131298539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techer_administrator_tv_quan_bg, "field 'techerAdministratorTvQuanBg' and method 'onClick'");
    target.techerAdministratorTvQuanBg = Utils.castView(view, R.id.techer_administrator_tv_quan_bg, "field 'techerAdministratorTvQuanBg'", TextView.class);
    view2131298540 = view;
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
    TecherAdministratorActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.techerAdministratorHeadIv = null;
    target.techerAdministratorNameTv = null;
    target.techerAdministratorIv = null;
    target.techerAdministratorHeadRl = null;
    target.techerAdministratorTvLiveBg = null;
    target.techerAdministratorTvQuanBg = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    view2131298536.setOnClickListener(null);
    view2131298536 = null;
    view2131298539.setOnClickListener(null);
    view2131298539 = null;
    view2131298540.setOnClickListener(null);
    view2131298540 = null;
  }
}

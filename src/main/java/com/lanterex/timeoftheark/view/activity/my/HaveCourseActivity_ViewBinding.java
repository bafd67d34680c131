/*
 * Connects HaveCourseActivity's view fields and its onClick handler to the inflated layout, and
 * undoes that in unbind. The constructor finds each required view by id under the given root,
 * casts it to the field's type and assigns it. The three tab containers also get a debouncing
 * listener that forwards to target.onClick. Those three views are remembered, so unbind can remove
 * their listeners after clearing every field.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCourseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private HaveCourseActivity target;

  /**
   * Kept, like the next two fields, only so unbind can detach this view's click listener.
   */
  private View view7f09037f;

  private View view7f09037c;

  private View view7f090382;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public HaveCourseActivity_ViewBinding(HaveCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveCourseActivity_ViewBinding(final HaveCourseActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.haveCouresXlTv = Utils.findRequiredViewAsType(source, R.id.have_coures_xl_tv, "field 'haveCouresXlTv'", TextView.class);
    target.haveCouresXlXianLl = Utils.findRequiredViewAsType(source, R.id.have_coures_xl_xian_ll, "field 'haveCouresXlXianLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.have_coures_xl_ll, "field 'haveCouresXlLl' and method 'onClick'");
    target.haveCouresXlLl = Utils.castView(view, R.id.have_coures_xl_ll, "field 'haveCouresXlLl'", LinearLayout.class);
    view7f09037f = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.haveCouresJpTv = Utils.findRequiredViewAsType(source, R.id.have_coures_jp_tv, "field 'haveCouresJpTv'", TextView.class);
    target.haveCouresJpXianLl = Utils.findRequiredViewAsType(source, R.id.have_coures_jp_xian_ll, "field 'haveCouresJpXianLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.have_coures_jp_ll, "field 'haveCouresJpLl' and method 'onClick'");
    target.haveCouresJpLl = Utils.castView(view, R.id.have_coures_jp_ll, "field 'haveCouresJpLl'", LinearLayout.class);
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.haveCouresZbTv = Utils.findRequiredViewAsType(source, R.id.have_coures_zb_tv, "field 'haveCouresZbTv'", TextView.class);
    target.haveCouresZbXianTv = Utils.findRequiredViewAsType(source, R.id.have_coures_zb_xian_tv, "field 'haveCouresZbXianTv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.have_coures_zb_ll, "field 'haveCouresZbLl' and method 'onClick'");
    target.haveCouresZbLl = Utils.castView(view, R.id.have_coures_zb_ll, "field 'haveCouresZbLl'", LinearLayout.class);
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.haveJpRv = Utils.findRequiredViewAsType(source, R.id.have_jp_rv, "field 'haveJpRv'", RecyclerView.class);
    target.haveXlRv = Utils.findRequiredViewAsType(source, R.id.have_xl_rv, "field 'haveXlRv'", RecyclerView.class);
    target.haveZbRv = Utils.findRequiredViewAsType(source, R.id.have_zb_rv, "field 'haveZbRv'", RecyclerView.class);
    target.haveLiveSw = Utils.findRequiredViewAsType(source, R.id.have_live_sw, "field 'haveLiveSw'", SmartRefreshLayout.class);
    target.haveZbLl = Utils.findRequiredViewAsType(source, R.id.have_zb_ll, "field 'haveZbLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveCourseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.haveCouresXlTv = null;
    target.haveCouresXlXianLl = null;
    target.haveCouresXlLl = null;
    target.haveCouresJpTv = null;
    target.haveCouresJpXianLl = null;
    target.haveCouresJpLl = null;
    target.haveCouresZbTv = null;
    target.haveCouresZbXianTv = null;
    target.haveCouresZbLl = null;
    target.haveJpRv = null;
    target.haveXlRv = null;
    target.haveZbRv = null;
    target.haveLiveSw = null;
    target.haveZbLl = null;

    // Removes the listeners, which capture target, so these views no longer reference the
    // activity.
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}

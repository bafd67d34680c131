/*
 * Looks up each of the activity's four bound views by id under a root view and stores it in the
 * matching field, then nulls those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it needs a window whose content is already set. unbind works
 * once only.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FangZhouActivity_ViewBinding implements Unbinder {
  private FangZhouActivity target;

  @UiThread
  public FangZhouActivity_ViewBinding(FangZhouActivity target) {
    // Delegates with the decor view as root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangZhouActivity_ViewBinding(FangZhouActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when the id is absent under source or
    // the view has another type.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.fangzhouRecyclerview = Utils.findRequiredViewAsType(source, R.id.fangzhou_recyclerview, "field 'fangzhouRecyclerview'", RecyclerView.class);
    target.fangzhouLl = Utils.findRequiredViewAsType(source, R.id.fangzhou_ll, "field 'fangzhouLl'", LinearLayout.class);
    target.fangzhouSw = Utils.findRequiredViewAsType(source, R.id.fangzhou_sw, "field 'fangzhouSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangZhouActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.fangzhouRecyclerview = null;
    target.fangzhouLl = null;
    target.fangzhouSw = null;
  }
}

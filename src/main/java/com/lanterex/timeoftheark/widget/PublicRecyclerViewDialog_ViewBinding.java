/*
 * Connects PublicRecyclerViewDialog's RecyclerView, title TextView and ll LinearLayout to views
 * under the dialog window's decor view, and nulls them in unbind(). ButterKnife.bind(dialog),
 * called from onCreate, reaches the one-argument constructor.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PublicRecyclerViewDialog_ViewBinding implements Unbinder {
  private PublicRecyclerViewDialog target;

  @UiThread
  public PublicRecyclerViewDialog_ViewBinding(PublicRecyclerViewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRecyclerViewDialog_ViewBinding(PublicRecyclerViewDialog target, View source) {
    this.target = target;

    // Every lookup throws if public_recyclerview_dialog lacks the id or the view has another type,
    // so all three views must exist even when no title is ever set.
    target.publicDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.public_dialog_recyclerview, "field 'publicDialogRecyclerview'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRecyclerViewDialog target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of nulling already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicDialogRecyclerview = null;
    target.titleTv = null;
    target.ll = null;
  }
}

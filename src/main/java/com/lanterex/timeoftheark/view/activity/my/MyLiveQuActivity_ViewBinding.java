/*
 * Binds the three annotated view fields of MyLiveQuActivity to views found by id, and sets them
 * back to null on unbind.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLiveQuActivity_ViewBinding implements Unbinder {
  private MyLiveQuActivity target;

  @UiThread
  public MyLiveQuActivity_ViewBinding(MyLiveQuActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveQuActivity_ViewBinding(MyLiveQuActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, and
    // the message names the field.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.myLiveRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_live_recyclerview, "field 'myLiveRecyclerview'", RecyclerView.class);
    target.myLiveSw = Utils.findRequiredViewAsType(source, R.id.my_live_sw, "field 'myLiveSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveQuActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.myLiveRecyclerview = null;
    target.myLiveSw = null;
  }
}

/*
 * Binds the single ViewPager of OpenClassroomActivity by id and clears it on unbind; the lookup
 * throws if the layout lacks open_classroom_vp, and a second unbind throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class OpenClassroomActivity_ViewBinding implements Unbinder {
  private OpenClassroomActivity target;

  @UiThread
  public OpenClassroomActivity_ViewBinding(OpenClassroomActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenClassroomActivity_ViewBinding(OpenClassroomActivity target, View source) {
    this.target = target;

    target.openClassroomVp = Utils.findRequiredViewAsType(source, R.id.open_classroom_vp, "field 'openClassroomVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openClassroomVp = null;
  }
}

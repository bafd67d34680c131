/*
 * Binds LiveMoreActivity's four view fields by looking up required views by id, and clears them
 * again in unbind. Lookup happens either in the activity's decor view or in a supplied root view.
 * The one-argument constructor delegates to the two-argument one with the decor view.
 */
package com.lanterex.timeoftheark.view.activity.home;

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

public class LiveMoreActivity_ViewBinding implements Unbinder {
  private LiveMoreActivity target;

  @UiThread
  public LiveMoreActivity_ViewBinding(LiveMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMoreActivity_ViewBinding(LiveMoreActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is of another type; the quoted text names
    // the field in that error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.liveMoreRv = Utils.findRequiredViewAsType(source, R.id.live_more_rv, "field 'liveMoreRv'", RecyclerView.class);
    target.liveMoreSw = Utils.findRequiredViewAsType(source, R.id.live_more_sw, "field 'liveMoreSw'", SmartRefreshLayout.class);
    target.liveMoreLl = Utils.findRequiredViewAsType(source, R.id.live_more_ll, "field 'liveMoreLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMoreActivity target = this.target;
    // unbind works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.liveMoreRv = null;
    target.liveMoreSw = null;
    target.liveMoreLl = null;
  }
}

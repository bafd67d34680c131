/*
 * Binds thirteen view fields of AddCircleActivity from its layout and routes clicks on five of
 * them to the activity's one onClick handler. Those five are addCircleReturnIv, addCircleAddTv,
 * addCircleReleaseTextLl, addCircleReleaseDataLl and addCircleExitCircleLl. The constructor fills
 * the fields in a fixed order and stores each clickable view in its own field. unbind clears the
 * target, nulls every bound field and detaches the five listeners. Both are marked for the UI
 * thread, and unbind throws IllegalStateException on a second call.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddCircleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as already cleared.
   */
  private AddCircleActivity target;

  /**
   * One field per clickable view, held so unbind can set each listener back to null. Each is
   * assigned in the constructor and stays non-null until unbind.
   */
  private View view7f090055;

  private View view7f09004c;

  private View view7f090054;

  private View view7f090052;

  private View view7f09004e;

  @UiThread
  public AddCircleActivity_ViewBinding(AddCircleActivity target) {
    // Looks up views inside the window's decor view, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCircleActivity_ViewBinding(final AddCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class. A missing ID or a view of
    // another type throws IllegalStateException, and the message includes the quoted field
    // description.
    target.addCircleBackgroundIv = Utils.findRequiredViewAsType(source, R.id.add_circle_background_iv, "field 'addCircleBackgroundIv'", ImageView.class);
    // Lookup and cast are split here because the same view is needed both as the typed field and,
    // untyped, for the listener and its stored reference.
    view = Utils.findRequiredView(source, R.id.add_circle_return_iv, "field 'addCircleReturnIv' and method 'onClick'");
    target.addCircleReturnIv = Utils.castView(view, R.id.add_circle_return_iv, "field 'addCircleReturnIv'", ImageView.class);
    view7f090055 = view;
    // The debounce flag in DebouncingOnClickListener is shared by all instances. A second tap on
    // any bound view is ignored until the main thread has run after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addCircleNameTv = Utils.findRequiredViewAsType(source, R.id.add_circle_name_tv, "field 'addCircleNameTv'", TextView.class);
    target.addCircleTextTv = Utils.findRequiredViewAsType(source, R.id.add_circle_text_tv, "field 'addCircleTextTv'", TextView.class);
    target.addCircleNumberTv = Utils.findRequiredViewAsType(source, R.id.add_circle_number_tv, "field 'addCircleNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_circle_add_tv, "field 'addCircleAddTv' and method 'onClick'");
    target.addCircleAddTv = Utils.castView(view, R.id.add_circle_add_tv, "field 'addCircleAddTv'", TextView.class);
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick receives the LinearLayout itself as p0, so the handler must match on this row's ID
    // rather than on a child's.
    view = Utils.findRequiredView(source, R.id.add_circle_release_text_ll, "field 'addCircleReleaseTextLl' and method 'onClick'");
    target.addCircleReleaseTextLl = Utils.castView(view, R.id.add_circle_release_text_ll, "field 'addCircleReleaseTextLl'", LinearLayout.class);
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_circle_release_data_ll, "field 'addCircleReleaseDataLl' and method 'onClick'");
    target.addCircleReleaseDataLl = Utils.castView(view, R.id.add_circle_release_data_ll, "field 'addCircleReleaseDataLl'", LinearLayout.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the five clickable views; it is stored in view7f09004e, the final pair detached
    // in unbind.
    view = Utils.findRequiredView(source, R.id.add_circle_exit_circle_ll, "field 'addCircleExitCircleLl' and method 'onClick'");
    target.addCircleExitCircleLl = Utils.castView(view, R.id.add_circle_exit_circle_ll, "field 'addCircleExitCircleLl'", LinearLayout.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four views get no click listener here; only the five views above are wired to
    // onClick.
    target.addCircleRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_circle_recyclerview, "field 'addCircleRecyclerview'", RecyclerView.class);
    target.addCircleReleaseLl = Utils.findRequiredViewAsType(source, R.id.add_circle_release_ll, "field 'addCircleReleaseLl'", LinearLayout.class);
    // Typed as SmartRefreshLayout, so a different widget class at this ID fails the type check and
    // throws IllegalStateException.
    target.addCircleSw = Utils.findRequiredViewAsType(source, R.id.add_circle_sw, "field 'addCircleSw'", SmartRefreshLayout.class);
    target.addCircleZIv = Utils.findRequiredViewAsType(source, R.id.add_circle_z_iv, "field 'addCircleZIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircleActivity target = this.target;
    // Reading and clearing this.target first makes a repeated unbind fail fast here, before any
    // null listener field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbind; code that reads them later
    // sees null.
    target.addCircleBackgroundIv = null;
    target.addCircleReturnIv = null;
    target.addCircleNameTv = null;
    target.addCircleTextTv = null;
    target.addCircleNumberTv = null;
    target.addCircleAddTv = null;
    target.addCircleReleaseTextLl = null;
    target.addCircleReleaseDataLl = null;
    target.addCircleExitCircleLl = null;
    target.addCircleRecyclerview = null;
    target.addCircleReleaseLl = null;
    target.addCircleSw = null;
    target.addCircleZIv = null;

    // Each listener captured target, so setting it to null removes the view's path back to the
    // activity.
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
  }
}

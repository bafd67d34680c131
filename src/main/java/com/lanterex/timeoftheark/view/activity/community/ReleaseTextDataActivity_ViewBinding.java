/*
 * Finds the fixed set of views in the release-text layout, stores each in the matching activity
 * field, and sends taps on five of them to the activity's single onClick. It also keeps its own
 * reference to each of those five clickable views. That lets unbind still remove their listeners
 * after it has nulled the activity's fields. The target field doubles as a bound flag: unbind
 * clears it first, so a second call fails instead of clearing twice.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ReleaseTextDataActivity_ViewBinding implements Unbinder {
  private ReleaseTextDataActivity target;

  /**
   * Held apart from the activity field so unbind can still reach this view after the activity's
   * copy has been nulled.
   */
  private View releaseTextCancelTvView;

  private View releaseTextReleaseTvView;

  private View releaseTextCircleRlView;

  private View releaseSpRlView;

  private View relesaeSpDeleteIvView;

  @UiThread
  public ReleaseTextDataActivity_ViewBinding(ReleaseTextDataActivity target) {
    // Searches from the window's decor view, so any id in the activity's window is found; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTextDataActivity_ViewBinding(final ReleaseTextDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message. A
    // layout that lacks one of these ids therefore fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.release_text_cancel_tv, "field 'releaseTextCancelTv' and method 'onClick'");
    target.releaseTextCancelTv = Utils.castView(view, R.id.release_text_cancel_tv, "field 'releaseTextCancelTv'", TextView.class);
    releaseTextCancelTvView = view;
    // All five debouncing listeners pass the tapped view to the same onClick, so that method must
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_text_release_tv, "field 'releaseTextReleaseTv' and method 'onClick'");
    target.releaseTextReleaseTv = Utils.castView(view, R.id.release_text_release_tv, "field 'releaseTextReleaseTv'", TextView.class);
    releaseTextReleaseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call; a view of another
    // class also fails here.
    target.releaseTextSayEt = Utils.findRequiredViewAsType(source, R.id.release_text_say_et, "field 'releaseTextSayEt'", EditText.class);
    target.releaseTextRecyclerview = Utils.findRequiredViewAsType(source, R.id.release_text_recyclerview, "field 'releaseTextRecyclerview'", RecyclerView.class);
    target.releaseTextCircleIv = Utils.findRequiredViewAsType(source, R.id.release_text_circle_iv, "field 'releaseTextCircleIv'", ImageView.class);
    target.releaseTextCircleReturnIv = Utils.findRequiredViewAsType(source, R.id.release_text_circle_return_iv, "field 'releaseTextCircleReturnIv'", ImageView.class);
    target.releaseTextCircleTv = Utils.findRequiredViewAsType(source, R.id.release_text_circle_tv, "field 'releaseTextCircleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_text_circle_rl, "field 'releaseTextCircleRl' and method 'onClick'");
    target.releaseTextCircleRl = Utils.castView(view, R.id.release_text_circle_rl, "field 'releaseTextCircleRl'", RelativeLayout.class);
    releaseTextCircleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.releaseTextDataLl = Utils.findRequiredViewAsType(source, R.id.release_text_data_ll, "field 'releaseTextDataLl'", LinearLayout.class);
    target.releaseSpIv = Utils.findRequiredViewAsType(source, R.id.release_sp_iv, "field 'releaseSpIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.release_sp_rl, "field 'releaseSpRl' and method 'onClick'");
    target.releaseSpRl = Utils.castView(view, R.id.release_sp_rl, "field 'releaseSpRl'", RelativeLayout.class);
    releaseSpRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.releaseSpIv1 = Utils.findRequiredViewAsType(source, R.id.release_sp_iv1, "field 'releaseSpIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relesae_sp_delete_iv, "field 'relesaeSpDeleteIv' and method 'onClick'");
    target.relesaeSpDeleteIv = Utils.castView(view, R.id.relesae_sp_delete_iv, "field 'relesaeSpDeleteIv'", ImageView.class);
    relesaeSpDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once; after it, neither the activity's fields nor the listeners refer to these
   * views or to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseTextDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call reaches the exception above.
    this.target = null;

    target.releaseTextCancelTv = null;
    target.releaseTextReleaseTv = null;
    target.releaseTextSayEt = null;
    target.releaseTextRecyclerview = null;
    target.releaseTextCircleIv = null;
    target.releaseTextCircleReturnIv = null;
    target.releaseTextCircleTv = null;
    target.releaseTextCircleRl = null;
    target.releaseTextDataLl = null;
    target.releaseSpIv = null;
    target.releaseSpRl = null;
    target.releaseSpIv1 = null;
    target.relesaeSpDeleteIv = null;

    // Removing each listener drops the anonymous class's reference to the activity. The saved view
    // fields are used here because the activity's own fields are already null.
    releaseTextCancelTvView.setOnClickListener(null);
    releaseTextCancelTvView = null;
    releaseTextReleaseTvView.setOnClickListener(null);
    releaseTextReleaseTvView = null;
    releaseTextCircleRlView.setOnClickListener(null);
    releaseTextCircleRlView = null;
    releaseSpRlView.setOnClickListener(null);
    releaseSpRlView = null;
    relesaeSpDeleteIvView.setOnClickListener(null);
    relesaeSpDeleteIvView = null;
  }
}

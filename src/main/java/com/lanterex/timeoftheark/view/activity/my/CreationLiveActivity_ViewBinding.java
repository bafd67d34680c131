/*
 * Looks up every widget of the live-creation screen under a root view, stores each one in the
 * matching field of a CreationLiveActivity, and sends taps on eight containers and buttons to that
 * activity's single onClick. Both constructors do the same binding work, and the one-argument form
 * uses the window's decor view as the root. Each required lookup throws an exception naming the
 * field if the id is missing or the view has the wrong class. unbind reverses the work: it nulls
 * the activity's fields, then detaches the eight listeners, and it can run only once.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class CreationLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private CreationLiveActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The seven View fields below
   * exist for the same reason.
   */
  private View creationLiveLlView;

  private View creationLiveSubmitTvView;

  private View creationLiveTimeRlView;

  private View creationLiveTimesRlView;

  private View creationLiveTypeRlView;

  private View creationLiveDurationRlView;

  private View creationShopRlView;

  private View creationTeacherRlView;

  /**
   * Binds against the activity's whole window, so every id must be found somewhere under its decor
   * view. The content view has to be set before this runs, or the required lookups throw.
   */
  @UiThread
  public CreationLiveActivity_ViewBinding(CreationLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listeners below capture it. Each click
   * therefore reaches the activity instance passed here.
   */
  @UiThread
  public CreationLiveActivity_ViewBinding(final CreationLiveActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step, so a view that exists but has another class also
    // fails here.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    // Clickable views are first looked up as plain Views. The same object is then cast into the
    // activity field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.creation_live_ll, "field 'creationLiveLl' and method 'onClick'");
    target.creationLiveLl = Utils.castView(view, R.id.creation_live_ll, "field 'creationLiveLl'", LinearLayout.class);
    creationLiveLlView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap runs onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable views call the same onClick with the clicked view, so the activity
        // has to tell them apart by that view's id.
        target.onClick(clicked);
      }
    });
    target.creationLiveNameEt = Utils.findRequiredViewAsType(source, R.id.creation_live_name_et, "field 'creationLiveNameEt'", EditText.class);
    // Display-only fields are bound without listeners. Their order here does not matter, but every
    // id must exist in the layout or binding throws.
    target.creationLiveTimeTv = Utils.findRequiredViewAsType(source, R.id.creation_live_time_tv, "field 'creationLiveTimeTv'", TextView.class);
    target.creationLiveTimesTv = Utils.findRequiredViewAsType(source, R.id.creation_live_times_tv, "field 'creationLiveTimesTv'", TextView.class);
    target.creationLiveRecommendEt = Utils.findRequiredViewAsType(source, R.id.creation_live_recommend_et, "field 'creationLiveRecommendEt'", EditText.class);
    target.creationLivePasswordEt = Utils.findRequiredViewAsType(source, R.id.creation_live_password_et, "field 'creationLivePasswordEt'", EditText.class);
    target.creationLivePasswordIv = Utils.findRequiredViewAsType(source, R.id.creation_live_password_iv, "field 'creationLivePasswordIv'", ImageView.class);
    target.creationLiveTypeEt = Utils.findRequiredViewAsType(source, R.id.creation_live_type_et, "field 'creationLiveTypeEt'", TextView.class);
    target.creationLiveTypeIv = Utils.findRequiredViewAsType(source, R.id.creation_live_type_iv, "field 'creationLiveTypeIv'", ImageView.class);
    // The submit control is wired like the other clickable views. Debouncing keeps one quick
    // double tap from calling onClick twice.
    view = Utils.findRequiredView(source, R.id.creation_live_submit_tv, "field 'creationLiveSubmitTv' and method 'onClick'");
    target.creationLiveSubmitTv = Utils.castView(view, R.id.creation_live_submit_tv, "field 'creationLiveSubmitTv'", TextView.class);
    creationLiveSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.creationLiveIv = Utils.findRequiredViewAsType(source, R.id.creation_live_iv, "field 'creationLiveIv'", ImageView.class);
    target.creationLiveTv = Utils.findRequiredViewAsType(source, R.id.creation_live_tv, "field 'creationLiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creation_live_time_rl, "field 'creationLiveTimeRl' and method 'onClick'");
    target.creationLiveTimeRl = Utils.castView(view, R.id.creation_live_time_rl, "field 'creationLiveTimeRl'", RelativeLayout.class);
    creationLiveTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.creation_live_times_rl, "field 'creationLiveTimesRl' and method 'onClick'");
    target.creationLiveTimesRl = Utils.castView(view, R.id.creation_live_times_rl, "field 'creationLiveTimesRl'", RelativeLayout.class);
    creationLiveTimesRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.creation_live_type_rl, "field 'creationLiveTypeRl' and method 'onClick'");
    target.creationLiveTypeRl = Utils.castView(view, R.id.creation_live_type_rl, "field 'creationLiveTypeRl'", RelativeLayout.class);
    creationLiveTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // creationLiveRl is bound as a plain field with no listener, unlike the clickable
    // RelativeLayouts around it, so taps on it never reach onClick.
    target.creationLiveRl = Utils.findRequiredViewAsType(source, R.id.creation_live_rl, "field 'creationLiveRl'", RelativeLayout.class);
    target.creationLiveTypeTv = Utils.findRequiredViewAsType(source, R.id.creation_live_type_tv, "field 'creationLiveTypeTv'", TextView.class);
    target.creationLiveBgIv = Utils.findRequiredViewAsType(source, R.id.creation_live_bg_iv, "field 'creationLiveBgIv'", ImageView.class);
    target.creationLiveDurationTv = Utils.findRequiredViewAsType(source, R.id.creation_live_duration_tv, "field 'creationLiveDurationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creation_live_duration_rl, "field 'creationLiveDurationRl' and method 'onClick'");
    target.creationLiveDurationRl = Utils.castView(view, R.id.creation_live_duration_rl, "field 'creationLiveDurationRl'", RelativeLayout.class);
    creationLiveDurationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.creationLiveTimeIv = Utils.findRequiredViewAsType(source, R.id.creation_live_time_iv, "field 'creationLiveTimeIv'", ImageView.class);
    target.creationLiveTimesIv = Utils.findRequiredViewAsType(source, R.id.creation_live_times_iv, "field 'creationLiveTimesIv'", ImageView.class);
    target.creationLiveDurationIv = Utils.findRequiredViewAsType(source, R.id.creation_live_duration_iv, "field 'creationLiveDurationIv'", ImageView.class);
    target.creationShopTv = Utils.findRequiredViewAsType(source, R.id.creation_shop_tv, "field 'creationShopTv'", TextView.class);
    target.creationShopIv = Utils.findRequiredViewAsType(source, R.id.creation_shop_iv, "field 'creationShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.creation_shop_rl, "field 'creationShopRl' and method 'onClick'");
    target.creationShopRl = Utils.castView(view, R.id.creation_shop_rl, "field 'creationShopRl'", RelativeLayout.class);
    creationShopRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.creationTeacherTv = Utils.findRequiredViewAsType(source, R.id.creation_teacher_tv, "field 'creationTeacherTv'", TextView.class);
    target.creationTeacherIv = Utils.findRequiredViewAsType(source, R.id.creation_teacher_iv, "field 'creationTeacherIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.creation_teacher_rl, "field 'creationTeacherRl' and method 'onClick'");
    target.creationTeacherRl = Utils.castView(view, R.id.creation_teacher_rl, "field 'creationTeacherRl'", RelativeLayout.class);
    creationTeacherRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The first call sets target to null before doing anything else, so a second call throws. The
   * local copy lets the rest of the method keep working on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreationLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views. Any use of these fields
    // after unbind sees null.
    target.publicBar = null;
    target.creationLiveLl = null;
    target.creationLiveNameEt = null;
    target.creationLiveTimeTv = null;
    target.creationLiveTimesTv = null;
    target.creationLiveRecommendEt = null;
    target.creationLivePasswordEt = null;
    target.creationLivePasswordIv = null;
    target.creationLiveTypeEt = null;
    target.creationLiveTypeIv = null;
    target.creationLiveSubmitTv = null;
    target.creationLiveIv = null;
    target.creationLiveTv = null;
    target.creationLiveTimeRl = null;
    target.creationLiveTimesRl = null;
    target.creationLiveTypeRl = null;
    target.creationLiveRl = null;
    target.creationLiveTypeTv = null;
    target.creationLiveBgIv = null;
    target.creationLiveDurationTv = null;
    target.creationLiveDurationRl = null;
    target.creationLiveTimeIv = null;
    target.creationLiveTimesIv = null;
    target.creationLiveDurationIv = null;
    target.creationShopTv = null;
    target.creationShopIv = null;
    target.creationShopRl = null;
    target.creationTeacherTv = null;
    target.creationTeacherIv = null;
    target.creationTeacherRl = null;

    // Removing each listener releases the anonymous object that holds the activity, so a view that
    // outlives the activity no longer keeps it reachable. The stored view is then cleared as well.
    creationLiveLlView.setOnClickListener(null);
    creationLiveLlView = null;
    creationLiveSubmitTvView.setOnClickListener(null);
    creationLiveSubmitTvView = null;
    creationLiveTimeRlView.setOnClickListener(null);
    creationLiveTimeRlView = null;
    creationLiveTimesRlView.setOnClickListener(null);
    creationLiveTimesRlView = null;
    creationLiveTypeRlView.setOnClickListener(null);
    creationLiveTypeRlView = null;
    creationLiveDurationRlView.setOnClickListener(null);
    creationLiveDurationRlView = null;
    creationShopRlView.setOnClickListener(null);
    creationShopRlView = null;
    creationTeacherRlView.setOnClickListener(null);
    creationTeacherRlView = null;
  }
}

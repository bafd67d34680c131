/*
 * Binds OptimizationPlayActivity's layout views to its fields with ButterKnife helpers, and routes
 * clicks on eight of those views to the activity's single onClick(View). The constructor looks up
 * each id under a root view and casts the result to the field's declared type. For each clickable
 * view it also keeps the View in a private field of this binder and attaches a debouncing listener
 * that passes the clicked view on. unbind() reverses this: it nulls every bound field on the
 * activity, removes the eight listeners and drops its own references. It may run only once per
 * binder.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.webkit.WebView;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OptimizationPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(). A null value here is what makes a
   * second unbind() throw.
   */
  private OptimizationPlayActivity target;

  /**
   * Each ...ClickView field keeps the exact View that got a listener. This lets unbind() detach
   * the listener even after the activity's own field for that view has been set to null.
   */
  private View payTvClickView;

  private View returnIvClickView;

  private View hourTvClickView;

  private View introductoryLlClickView;

  private View shareLlClickView;

  private View collectLlClickView;

  private View jjIvClickView;

  private View playLiveTvClickView;

  @UiThread
  public OptimizationPlayActivity_ViewBinding(OptimizationPlayActivity target) {
    // Searches from the window's decor view, so this constructor works only after the activity's
    // content view has been set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against another view tree. Every id must
   * exist under source or the lookup throws IllegalStateException, with the quoted field name in
   * its message. A view of the wrong class makes the cast step throw as well.
   */
  @UiThread
  public OptimizationPlayActivity_ViewBinding(final OptimizationPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need only a field and no click handler.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.optimizationPlayTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_tv, "field 'optimizationPlayTv'", TextView.class);
    // Clickable views are first found as a plain View and then cast separately, because the same
    // object fills the activity field and is also kept in payTvClickView for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.optimization_play_pay_tv, "field 'optimizationPlayPayTv' and method 'onClick'");
    target.optimizationPlayPayTv = Utils.castView(view, R.id.optimization_play_pay_tv, "field 'optimizationPlayPayTv'", TextView.class);
    payTvClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. All eight listeners call the same method, so any
        // distinction between them has to come from this argument.
        target.onClick(p0);
      }
    });
    target.optimizationPlayPayRl = Utils.findRequiredViewAsType(source, R.id.optimization_play_pay_rl, "field 'optimizationPlayPayRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.optimization_play_return_iv, "field 'optimizationPlayReturnIv' and method 'onClick'");
    target.optimizationPlayReturnIv = Utils.castView(view, R.id.optimization_play_return_iv, "field 'optimizationPlayReturnIv'", ImageView.class);
    returnIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.optimizationPlayBgRl = Utils.findRequiredViewAsType(source, R.id.optimization_play_bg_rl, "field 'optimizationPlayBgRl'", RelativeLayout.class);
    target.optimizationPlayNameTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_name_tv, "field 'optimizationPlayNameTv'", TextView.class);
    target.optimizationStudyTv = Utils.findRequiredViewAsType(source, R.id.optimization_study_tv, "field 'optimizationStudyTv'", TextView.class);
    target.optimizationPlayXlTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_xl_tv, "field 'optimizationPlayXlTv'", TextView.class);
    target.optimizationNameTv = Utils.findRequiredViewAsType(source, R.id.optimization_name_tv, "field 'optimizationNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.optimization_hour_tv, "field 'optimizationHourTv' and method 'onClick'");
    target.optimizationHourTv = Utils.castView(view, R.id.optimization_hour_tv, "field 'optimizationHourTv'", TextView.class);
    hourTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.optimizationHourIv = Utils.findRequiredViewAsType(source, R.id.optimization_hour_iv, "field 'optimizationHourIv'", ImageView.class);
    target.optimizationNameRl = Utils.findRequiredViewAsType(source, R.id.optimization_name_rl, "field 'optimizationNameRl'", RelativeLayout.class);
    // The RecyclerView is only located here; this binder sets no adapter or layout manager on it.
    target.optimizationRv = Utils.findRequiredViewAsType(source, R.id.optimization_rv, "field 'optimizationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.optimization_introductory_ll, "field 'optimizationIntroductoryLl' and method 'onClick'");
    target.optimizationIntroductoryLl = Utils.castView(view, R.id.optimization_introductory_ll, "field 'optimizationIntroductoryLl'", LinearLayout.class);
    introductoryLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optimization_share_ll, "field 'optimizationShareLl' and method 'onClick'");
    target.optimizationShareLl = Utils.castView(view, R.id.optimization_share_ll, "field 'optimizationShareLl'", LinearLayout.class);
    shareLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.optimizationCollectIv = Utils.findRequiredViewAsType(source, R.id.optimization_collect_iv, "field 'optimizationCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.optimization_collect_ll, "field 'optimizationCollectLl' and method 'onClick'");
    target.optimizationCollectLl = Utils.castView(view, R.id.optimization_collect_ll, "field 'optimizationCollectLl'", LinearLayout.class);
    collectLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.optimizationButtonLl = Utils.findRequiredViewAsType(source, R.id.optimization_button_ll, "field 'optimizationButtonLl'", LinearLayout.class);
    target.optimizationJjTv = Utils.findRequiredViewAsType(source, R.id.optimization_jj_tv, "field 'optimizationJjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.optimization_jj_iv, "field 'optimizationJjIv' and method 'onClick'");
    target.optimizationJjIv = Utils.castView(view, R.id.optimization_jj_iv, "field 'optimizationJjIv'", ImageView.class);
    jjIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView is stored like any other view; nothing here configures it or loads content into
    // it.
    target.optimizationPlayWebview = Utils.findRequiredViewAsType(source, R.id.optimization_play_webview, "field 'optimizationPlayWebview'", WebView.class);
    target.optimizationJjRl = Utils.findRequiredViewAsType(source, R.id.optimization_jj_rl, "field 'optimizationJjRl'", RelativeLayout.class);
    target.optimizationPlayBgIv = Utils.findRequiredViewAsType(source, R.id.optimization_play_bg_iv, "field 'optimizationPlayBgIv'", ImageView.class);
    target.optimizationPlayLiveTypeTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_live_type_tv, "field 'optimizationPlayLiveTypeTv'", TextView.class);
    target.liveRecyclerViewTimeTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_time_tv, "field 'liveRecyclerViewTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.optimization_play_live_tv, "field 'optimizationPlayLiveTv' and method 'onClick'");
    target.optimizationPlayLiveTv = Utils.castView(view, R.id.optimization_play_live_tv, "field 'optimizationPlayLiveTv'", TextView.class);
    playLiveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.optimizationPlayLiveRl = Utils.findRequiredViewAsType(source, R.id.optimization_play_live_rl, "field 'optimizationPlayLiveRl'", RelativeLayout.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.liveRecyclerViewTsTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_ts_tv, "field 'liveRecyclerViewTsTv'", TextView.class);
    target.optimizationPlayLiveIv = Utils.findRequiredViewAsType(source, R.id.optimization_play_live_iv, "field 'optimizationPlayLiveIv'", ImageView.class);
    // This is the last lookup. Once the constructor returns without throwing, every bound field on
    // the activity holds a view of its declared type.
    target.optimizationPlayLiveLl = Utils.findRequiredViewAsType(source, R.id.optimization_play_live_ll, "field 'optimizationPlayLiveLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any other step, so a repeated
    // call sees null and throws instead of clearing twice.
    OptimizationPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Activity code that reads these fields after
    // unbind() gets null.
    target.detailPlayer = null;
    target.optimizationPlayTv = null;
    target.optimizationPlayPayTv = null;
    target.optimizationPlayPayRl = null;
    target.optimizationPlayReturnIv = null;
    target.optimizationPlayBgRl = null;
    target.optimizationPlayNameTv = null;
    target.optimizationStudyTv = null;
    target.optimizationPlayXlTv = null;
    target.optimizationNameTv = null;
    target.optimizationHourTv = null;
    target.optimizationHourIv = null;
    target.optimizationNameRl = null;
    target.optimizationRv = null;
    target.optimizationIntroductoryLl = null;
    target.optimizationShareLl = null;
    target.optimizationCollectIv = null;
    target.optimizationCollectLl = null;
    target.optimizationButtonLl = null;
    target.optimizationJjTv = null;
    target.optimizationJjIv = null;
    target.optimizationPlayWebview = null;
    target.optimizationJjRl = null;
    target.optimizationPlayBgIv = null;
    target.optimizationPlayLiveTypeTv = null;
    target.liveRecyclerViewTimeTv = null;
    target.optimizationPlayLiveTv = null;
    target.optimizationPlayLiveRl = null;
    target.bgIv = null;
    target.liveRecyclerViewTsTv = null;
    target.optimizationPlayLiveIv = null;
    target.optimizationPlayLiveLl = null;

    // Listeners are removed through the saved ClickView references. Each anonymous listener holds
    // the activity in its captured target, so without this the views would still reach the
    // activity.
    payTvClickView.setOnClickListener(null);
    payTvClickView = null;
    returnIvClickView.setOnClickListener(null);
    returnIvClickView = null;
    hourTvClickView.setOnClickListener(null);
    hourTvClickView = null;
    introductoryLlClickView.setOnClickListener(null);
    introductoryLlClickView = null;
    shareLlClickView.setOnClickListener(null);
    shareLlClickView = null;
    collectLlClickView.setOnClickListener(null);
    collectLlClickView = null;
    jjIvClickView.setOnClickListener(null);
    jjIvClickView = null;
    playLiveTvClickView.setOnClickListener(null);
    playLiveTvClickView = null;
  }
}

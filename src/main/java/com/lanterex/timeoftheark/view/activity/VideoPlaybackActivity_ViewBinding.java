/*
 * Connects VideoPlaybackActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the share, collect and return views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * view and fails if it is missing or has the wrong type. It also keeps the three clickable views
 * so that unbind can remove their listeners. unbind clears every field and listener and may run
 * only once.
 */
package com.lanterex.timeoftheark.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private VideoPlaybackActivity target;

  private View videoShareLlView;

  private View videoCollectLlView;

  private View courseReturnIvView;

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlaybackActivity_ViewBinding(final VideoPlaybackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.course_name_tv, "field 'courseNameTv'", TextView.class);
    target.courseNumberTv = Utils.findRequiredViewAsType(source, R.id.course_number_tv, "field 'courseNumberTv'", TextView.class);
    target.videoWb = Utils.findRequiredViewAsType(source, R.id.video_wb, "field 'videoWb'", WebView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'videoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_share_ll, "field 'videoShareLl' and method 'onClick'");
    target.videoShareLl = Utils.castView(view, R.id.video_share_ll, "field 'videoShareLl'", LinearLayout.class);
    videoShareLlView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_collect_ll, "field 'videoCollectLl' and method 'onClick'");
    target.videoCollectLl = Utils.castView(view, R.id.video_collect_ll, "field 'videoCollectLl'", LinearLayout.class);
    videoCollectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoCollectIv = Utils.findRequiredViewAsType(source, R.id.video_collect_iv, "field 'videoCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.course_return_iv, "field 'courseReturnIv' and method 'onClick'");
    target.courseReturnIv = Utils.castView(view, R.id.course_return_iv, "field 'courseReturnIv'", ImageView.class);
    courseReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlaybackActivity target = this.target;
    // A second unbind call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.courseNameTv = null;
    target.courseNumberTv = null;
    target.videoWb = null;
    target.videoTv = null;
    target.videoShareLl = null;
    target.videoCollectLl = null;
    target.videoCollectIv = null;
    target.courseReturnIv = null;

    // Removing the listeners drops the views' references to the anonymous listeners that call back
    // into the activity.
    videoShareLlView.setOnClickListener(null);
    videoShareLlView = null;
    videoCollectLlView.setOnClickListener(null);
    videoCollectLlView = null;
    courseReturnIvView.setOnClickListener(null);
    courseReturnIvView = null;
  }
}

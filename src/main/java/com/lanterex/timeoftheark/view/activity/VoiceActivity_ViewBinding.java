/*
 * Connects the views of VoiceActivity's layout to the activity's fields and sends clicks on nine
 * of them to the activity's single onClick method. The constructor looks up every view inside a
 * source view. Clickable views are also kept in this object's own fields, so unbind can later
 * remove their listeners. unbind reverses the binding in two steps: it nulls the activity's view
 * fields, then detaches and drops the click listeners. It may run only once.
 */
package com.lanterex.timeoftheark.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, so a second unbind throws instead of
   * running again.
   */
  private VoiceActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these views to detach their listeners.
   */
  private View voiceLastIvClickView;
  private View voicePlayIvClickView;
  private View voiceNextIvClickView;
  private View voiceIntroductoryLlClickView;
  private View voiceCollectLlClickView;
  private View voiceCatalogueLlClickView;
  private View voiceQuitIvClickView;
  private View optimizationJjIvClickView;
  private View voiceShareIvClickView;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Searches the window's decor view, so each id is looked up across the whole activity window;
    // the activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.voiceRl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voiceRl'", RelativeLayout.class);
    target.voiceBgIv = Utils.findRequiredViewAsType(source, R.id.voice_bg_iv, "field 'voiceBgIv'", ImageView.class);
    target.voiceNameTv = Utils.findRequiredViewAsType(source, R.id.voice_name_tv, "field 'voiceNameTv'", TextView.class);
    target.voiceTeacherTv = Utils.findRequiredViewAsType(source, R.id.voice_teacher_tv, "field 'voiceTeacherTv'", TextView.class);
    target.voicePlayTimeTv = Utils.findRequiredViewAsType(source, R.id.voice_play_time_tv, "field 'voicePlayTimeTv'", TextView.class);
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", SeekBar.class);
    // Clickable views are found once and then cast, so the same View object is stored for the
    // activity field, kept for unbinding, and given the listener.
    view = Utils.findRequiredView(source, R.id.voice_last_iv, "field 'voiceLastIv' and method 'onClick'");
    target.voiceLastIv = Utils.castView(view, R.id.voice_last_iv, "field 'voiceLastIv'", ImageView.class);
    voiceLastIvClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession. It then
    // calls the one shared onClick, which must tell the buttons apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_play_iv, "field 'voicePlayIv' and method 'onClick'");
    target.voicePlayIv = Utils.castView(view, R.id.voice_play_iv, "field 'voicePlayIv'", ImageView.class);
    voicePlayIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_next_iv, "field 'voiceNextIv' and method 'onClick'");
    target.voiceNextIv = Utils.castView(view, R.id.voice_next_iv, "field 'voiceNextIv'", ImageView.class);
    voiceNextIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_introductory_ll, "field 'voiceIntroductoryLl' and method 'onClick'");
    target.voiceIntroductoryLl = Utils.castView(view, R.id.voice_introductory_ll, "field 'voiceIntroductoryLl'", LinearLayout.class);
    voiceIntroductoryLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; no listener is attached to it here.
    target.voiceCollectIv = Utils.findRequiredViewAsType(source, R.id.voice_collect_iv, "field 'voiceCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_collect_ll, "field 'voiceCollectLl' and method 'onClick'");
    target.voiceCollectLl = Utils.castView(view, R.id.voice_collect_ll, "field 'voiceCollectLl'", LinearLayout.class);
    voiceCollectLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_catalogue_ll, "field 'voiceCatalogueLl' and method 'onClick'");
    target.voiceCatalogueLl = Utils.castView(view, R.id.voice_catalogue_ll, "field 'voiceCatalogueLl'", LinearLayout.class);
    voiceCatalogueLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceButtonLl = Utils.findRequiredViewAsType(source, R.id.voice_button_ll, "field 'voiceButtonLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_quit_iv, "field 'voiceQuitIv' and method 'onClick'");
    target.voiceQuitIv = Utils.castView(view, R.id.voice_quit_iv, "field 'voiceQuitIv'", ImageView.class);
    voiceQuitIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceAllTimeTv = Utils.findRequiredViewAsType(source, R.id.voice_all_time_tv, "field 'voiceAllTimeTv'", TextView.class);
    target.optimizationJjTv = Utils.findRequiredViewAsType(source, R.id.optimization_jj_tv, "field 'optimizationJjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.optimization_jj_iv, "field 'optimizationJjIv' and method 'onClick'");
    target.optimizationJjIv = Utils.castView(view, R.id.optimization_jj_iv, "field 'optimizationJjIv'", ImageView.class);
    optimizationJjIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView and its enclosing layout are only bound; this class attaches no listener or
    // settings to them.
    target.optimizationPlayWebview = Utils.findRequiredViewAsType(source, R.id.optimization_play_webview, "field 'optimizationPlayWebview'", WebView.class);
    target.optimizationJjRl = Utils.findRequiredViewAsType(source, R.id.optimization_jj_rl, "field 'optimizationJjRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_share_iv, "field 'voiceShareIv' and method 'onClick'");
    target.voiceShareIv = Utils.castView(view, R.id.voice_share_iv, "field 'voiceShareIv'", ImageView.class);
    voiceShareIvClickView = view;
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
    // A local copy lets the activity's fields be cleared after this.target is nulled; nulling it
    // before the other work makes any later call fail at the check above.
    VoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to the views once it is
    // unbound.
    target.voiceRl = null;
    target.voiceBgIv = null;
    target.voiceNameTv = null;
    target.voiceTeacherTv = null;
    target.voicePlayTimeTv = null;
    target.musicSeekBar = null;
    target.voiceLastIv = null;
    target.voicePlayIv = null;
    target.voiceNextIv = null;
    target.voiceIntroductoryLl = null;
    target.voiceCollectIv = null;
    target.voiceCollectLl = null;
    target.voiceCatalogueLl = null;
    target.voiceButtonLl = null;
    target.voiceQuitIv = null;
    target.voiceAllTimeTv = null;
    target.optimizationJjTv = null;
    target.optimizationJjIv = null;
    target.optimizationPlayWebview = null;
    target.optimizationJjRl = null;
    target.voiceShareIv = null;

    // Every click-view field is non-null here because the constructor either set all nine or
    // threw. Each listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    voiceLastIvClickView.setOnClickListener(null);
    voiceLastIvClickView = null;
    voicePlayIvClickView.setOnClickListener(null);
    voicePlayIvClickView = null;
    voiceNextIvClickView.setOnClickListener(null);
    voiceNextIvClickView = null;
    voiceIntroductoryLlClickView.setOnClickListener(null);
    voiceIntroductoryLlClickView = null;
    voiceCollectLlClickView.setOnClickListener(null);
    voiceCollectLlClickView = null;
    voiceCatalogueLlClickView.setOnClickListener(null);
    voiceCatalogueLlClickView = null;
    voiceQuitIvClickView.setOnClickListener(null);
    voiceQuitIvClickView = null;
    optimizationJjIvClickView.setOnClickListener(null);
    optimizationJjIvClickView = null;
    voiceShareIvClickView.setOnClickListener(null);
    voiceShareIvClickView = null;
  }
}

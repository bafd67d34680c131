/*
 * Fills LiveLessonActivity's view fields by id from a root view, checking each view's type, and
 * attaches a debouncing click listener to four of them: the return image, share image, play layout
 * and liveLessonLl. All four listeners call the same target.onClick, so the activity must tell
 * them apart by the clicked view. unbind nulls every bound field, removes the four listeners, and
 * throws if the bindings were already cleared.
 */
package com.lanterex.timeoftheark.view.activity.live;

import android.view.View;
import android.webkit.WebView;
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

public class LiveLessonActivity_ViewBinding implements Unbinder {
  private LiveLessonActivity target;

  /**
   * The four View fields keep the clickable views so that unbind can still remove their listeners
   * after the activity's own fields have been set to null.
   */
  private View liveLessonReturnIvView;

  private View liveLessonShareIvView;

  private View liveLessonPlayLlView;

  private View liveLessonLlView;

  @UiThread
  public LiveLessonActivity_ViewBinding(LiveLessonActivity target) {
    // Searches from the window's decor view, which holds the activity's content only after its
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonActivity_ViewBinding(final LiveLessonActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found without a type, cast to the field's
    // type, stored in its View field, and then given a listener.
    View view;
    target.liveLessonIv = Utils.findRequiredViewAsType(source, R.id.live_lesson_iv, "field 'liveLessonIv'", ImageView.class);
    // The description string goes into the exception Butter Knife raises when the id is missing,
    // naming both the field and onClick as the members that need it.
    view = Utils.findRequiredView(source, R.id.live_lesson_return_iv, "field 'liveLessonReturnIv' and method 'onClick'");
    target.liveLessonReturnIv = Utils.castView(view, R.id.live_lesson_return_iv, "field 'liveLessonReturnIv'", ImageView.class);
    liveLessonReturnIvView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_lesson_share_iv, "field 'liveLessonShareIv' and method 'onClick'");
    target.liveLessonShareIv = Utils.castView(view, R.id.live_lesson_share_iv, "field 'liveLessonShareIv'", ImageView.class);
    liveLessonShareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that have no click handler are bound in one step, which looks up the id and checks the
    // type together.
    target.liveLessonTypeTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_type_tv, "field 'liveLessonTypeTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.liveLessonTimeLl = Utils.findRequiredViewAsType(source, R.id.live_lesson_time_ll, "field 'liveLessonTimeLl'", LinearLayout.class);
    target.liveLessonPlayIv = Utils.findRequiredViewAsType(source, R.id.live_lesson_play_iv, "field 'liveLessonPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_lesson_play_ll, "field 'liveLessonPlayLl' and method 'onClick'");
    target.liveLessonPlayLl = Utils.castView(view, R.id.live_lesson_play_ll, "field 'liveLessonPlayLl'", LinearLayout.class);
    liveLessonPlayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveLessonTimeTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_time_tv, "field 'liveLessonTimeTv'", TextView.class);
    target.liveLessonRl = Utils.findRequiredViewAsType(source, R.id.live_lesson_rl, "field 'liveLessonRl'", RelativeLayout.class);
    target.liveLessonNameTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_name_tv, "field 'liveLessonNameTv'", TextView.class);
    target.liveLessonStartTimeTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_start_time_tv, "field 'liveLessonStartTimeTv'", TextView.class);
    target.liveLessonNumberTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_number_tv, "field 'liveLessonNumberTv'", TextView.class);
    // liveLessonTv is bound as a WebView, not a TextView, so the layout must declare a WebView
    // under this id or binding fails.
    target.liveLessonTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_tv, "field 'liveLessonTv'", WebView.class);
    target.liveLessonMoneyTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_money_tv, "field 'liveLessonMoneyTv'", TextView.class);
    target.liveLessonTextTv = Utils.findRequiredViewAsType(source, R.id.live_lesson_text_tv, "field 'liveLessonTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_lesson_ll, "field 'liveLessonLl' and method 'onClick'");
    target.liveLessonLl = Utils.castView(view, R.id.live_lesson_ll, "field 'liveLessonLl'", LinearLayout.class);
    liveLessonLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining fields are text and layout views with no listeners; unbind must null each of
    // them as well.
    target.liveLessonZIv = Utils.findRequiredViewAsType(source, R.id.live_lesson_z_iv, "field 'liveLessonZIv'", ImageView.class);
    target.liveScTv = Utils.findRequiredViewAsType(source, R.id.live_sc_tv, "field 'liveScTv'", TextView.class);
    target.liveSjbTv = Utils.findRequiredViewAsType(source, R.id.live_sjb_tv, "field 'liveSjbTv'", TextView.class);
    target.liveLwTv = Utils.findRequiredViewAsType(source, R.id.live_lw_tv, "field 'liveLwTv'", TextView.class);
    target.liveFfTv = Utils.findRequiredViewAsType(source, R.id.live_ff_tv, "field 'liveFfTv'", TextView.class);
    target.liveGkTv = Utils.findRequiredViewAsType(source, R.id.live_gk_tv, "field 'liveGkTv'", TextView.class);
    target.liveDmTv = Utils.findRequiredViewAsType(source, R.id.live_dm_tv, "field 'liveDmTv'", TextView.class);
    target.liveDzTv = Utils.findRequiredViewAsType(source, R.id.live_dz_tv, "field 'liveDzTv'", TextView.class);
    target.liveJsLl = Utils.findRequiredViewAsType(source, R.id.live_js_ll, "field 'liveJsLl'", LinearLayout.class);
    target.liveJsTv = Utils.findRequiredViewAsType(source, R.id.live_js_tv, "field 'liveJsTv'", TextView.class);
    target.liveBmrsTv = Utils.findRequiredViewAsType(source, R.id.live_bmrs_tv, "field 'liveBmrsTv'", TextView.class);
    target.liveXsspTv = Utils.findRequiredViewAsType(source, R.id.live_xssp_tv, "field 'liveXsspTv'", TextView.class);
    target.liveXseTv = Utils.findRequiredViewAsType(source, R.id.live_xse_tv, "field 'liveXseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonActivity target = this.target;
    // This guards against a second unbind: target is nulled just below, so a repeated call fails
    // here instead of on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null removes the activity's references to the bound views.
    target.liveLessonIv = null;
    target.liveLessonReturnIv = null;
    target.liveLessonShareIv = null;
    target.liveLessonTypeTv = null;
    target.startTv = null;
    target.liveLessonTimeLl = null;
    target.liveLessonPlayIv = null;
    target.liveLessonPlayLl = null;
    target.liveLessonTimeTv = null;
    target.liveLessonRl = null;
    target.liveLessonNameTv = null;
    target.liveLessonStartTimeTv = null;
    target.liveLessonNumberTv = null;
    target.liveLessonTv = null;
    target.liveLessonMoneyTv = null;
    target.liveLessonTextTv = null;
    target.liveLessonLl = null;
    target.liveLessonZIv = null;
    target.liveScTv = null;
    target.liveSjbTv = null;
    target.liveLwTv = null;
    target.liveFfTv = null;
    target.liveGkTv = null;
    target.liveDmTv = null;
    target.liveDzTv = null;
    target.liveJsLl = null;
    target.liveJsTv = null;
    target.liveBmrsTv = null;
    target.liveXsspTv = null;
    target.liveXseTv = null;

    // Each anonymous listener captures the target activity, so leaving it attached would keep the
    // activity reachable for as long as the view is.
    liveLessonReturnIvView.setOnClickListener(null);
    liveLessonReturnIvView = null;
    liveLessonShareIvView.setOnClickListener(null);
    liveLessonShareIvView = null;
    liveLessonPlayLlView.setOnClickListener(null);
    liveLessonPlayLlView = null;
    liveLessonLlView.setOnClickListener(null);
    liveLessonLlView = null;
  }
}

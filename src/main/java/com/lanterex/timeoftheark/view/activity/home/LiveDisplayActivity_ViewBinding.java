/*
 * Looks up the live-display screen's views by resource id and stores them into the fields of a
 * LiveDisplayActivity. It also wires nine of those views to the activity's single onClick handler.
 * Construction does all the work at once: lookups run in order, so a missing id or a wrong view
 * class throws before the later fields are set. The binder keeps the target and the clickable
 * views so that unbind can later null every injected field and detach every listener. unbind may
 * be called only once per instance, after construction has finished.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import lib.homhomlib.view2.DivergeView;

/**
 * Instances are single-use: one constructor call binds, one unbind call releases, and a second
 * unbind fails.
 */
public class LiveDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
   * detects that it has already run.
   */
  private LiveDisplayActivity target;

  /**
   * Each of these nine View fields keeps one view that received a click listener, so unbind can
   * remove that listener without looking the view up again.
   */
  private View view7f0b04fa;

  private View view7f0b04f9;

  private View view7f0b04fb;

  private View view7f0b0513;

  private View view7f0b04f4;

  private View view7f0b050a;

  private View view7f0b04fe;

  private View view7f0b04e6;

  private View view7f0b0500;

  @UiThread
  public LiveDisplayActivity_ViewBinding(LiveDisplayActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's window; the content view must already be set, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view; every lookup below searches only beneath source, so that
   * root must contain all the listed ids.
   */
  @UiThread
  public LiveDisplayActivity_ViewBinding(final LiveDisplayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result between casting it into
    // the target field and attaching the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent under source, or if the view is not of the given class, for example a video_view that
    // is not a TXCloudVideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.liveDisplayHeadIv = Utils.findRequiredViewAsType(source, R.id.live_display_head_iv, "field 'liveDisplayHeadIv'", ImageView.class);
    target.liveDisplayHeadTv = Utils.findRequiredViewAsType(source, R.id.live_display_head_tv, "field 'liveDisplayHeadTv'", TextView.class);
    target.liveDisplayAttentionTv = Utils.findRequiredViewAsType(source, R.id.live_display_attention_tv, "field 'liveDisplayAttentionTv'", TextView.class);
    target.liveDisplayHeadRl = Utils.findRequiredViewAsType(source, R.id.live_display_head_rl, "field 'liveDisplayHeadRl'", RelativeLayout.class);
    target.liveDisplayRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_display_recyclerview, "field 'liveDisplayRecyclerview'", RecyclerView.class);
    target.liveDisplayNumberTv = Utils.findRequiredViewAsType(source, R.id.live_display_number_tv, "field 'liveDisplayNumberTv'", TextView.class);
    target.liveDisplayRl = Utils.findRequiredViewAsType(source, R.id.live_display_rl, "field 'liveDisplayRl'", RelativeLayout.class);
    target.liveDisplayWordRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_display_word_recyclerview, "field 'liveDisplayWordRecyclerview'", RecyclerView.class);
    target.liveDisplayRecommendIv = Utils.findRequiredViewAsType(source, R.id.live_display_recommend_iv, "field 'liveDisplayRecommendIv'", ImageView.class);
    target.liveDisplayRecommendTv = Utils.findRequiredViewAsType(source, R.id.live_display_recommend_tv, "field 'liveDisplayRecommendTv'", TextView.class);
    // Clickable views are found untyped first because the same instance must be both cast into its
    // field and kept in a binder field for later listener removal.
    view = Utils.findRequiredView(source, R.id.live_display_gift_iv, "field 'liveDisplayGiftIv' and method 'onClick'");
    target.liveDisplayGiftIv = Utils.castView(view, R.id.live_display_gift_iv, "field 'liveDisplayGiftIv'", ImageView.class);
    view7f0b04fa = view;
    // The anonymous listener captures the final target parameter, so this view keeps the activity
    // reachable until unbind clears the listener. DebouncingOnClickListener closes a gate shared
    // by all its instances on each click and reopens it on the main thread, so a burst of taps
    // across any bound views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to the same onClick method, so the activity must tell the sources
        // apart, for instance by the clicked view's id; a new clickable view here needs a matching
        // branch there.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_display_pay_iv, "field 'liveDisplayPayIv' and method 'onClick'");
    target.liveDisplayPayIv = Utils.castView(view, R.id.live_display_pay_iv, "field 'liveDisplayPayIv'", ImageView.class);
    view7f0b04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_display_share_iv, "field 'liveDisplayShareIv' and method 'onClick'");
    target.liveDisplayShareIv = Utils.castView(view, R.id.live_display_share_iv, "field 'liveDisplayShareIv'", ImageView.class);
    view7f0b04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveDisplayLl = Utils.findRequiredViewAsType(source, R.id.live_display_ll, "field 'liveDisplayLl'", LinearLayout.class);
    target.liveDisplayEt = Utils.findRequiredViewAsType(source, R.id.live_display_et, "field 'liveDisplayEt'", EditText.class);
    // The send text view is clickable, while the edit text bound just above is only stored, so
    // sending is driven from onClick reading the field liveDisplayEt.
    view = Utils.findRequiredView(source, R.id.live_display_send_tv, "field 'liveDisplaySendTv' and method 'onClick'");
    target.liveDisplaySendTv = Utils.castView(view, R.id.live_display_send_tv, "field 'liveDisplaySendTv'", TextView.class);
    view7f0b0513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveDisplayMsgRl = Utils.findRequiredViewAsType(source, R.id.live_display_msg_rl, "field 'liveDisplayMsgRl'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.displayScrollview = Utils.findRequiredViewAsType(source, R.id.display_scrollview, "field 'displayScrollview'", ScrollView.class);
    // liveRl is a layout container rather than an image or text view, yet it receives clicks the
    // same way as the buttons.
    view = Utils.findRequiredView(source, R.id.live_rl, "field 'liveRl' and method 'onClick'");
    target.liveRl = Utils.castView(view, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    view7f0b04f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveDisplayPayTv = Utils.findRequiredViewAsType(source, R.id.live_display_pay_tv, "field 'liveDisplayPayTv'", TextView.class);
    target.liveDisplayGiftTv = Utils.findRequiredViewAsType(source, R.id.live_display_gift_tv, "field 'liveDisplayGiftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_display_recommend_rl, "field 'liveDisplayRecommendRl' and method 'onClick'");
    target.liveDisplayRecommendRl = Utils.castView(view, R.id.live_display_recommend_rl, "field 'liveDisplayRecommendRl'", RelativeLayout.class);
    view7f0b050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_display_cha_ll, "field 'liveDisplayChaLl' and method 'onClick'");
    target.liveDisplayChaLl = Utils.castView(view, R.id.live_display_cha_ll, "field 'liveDisplayChaLl'", LinearLayout.class);
    view7f0b04fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveDisplayNumberIv = Utils.findRequiredViewAsType(source, R.id.live_display_number_iv, "field 'liveDisplayNumberIv'", ImageView.class);
    // DivergeView here and RCImageView further down come from external widget libraries; the class
    // check requires the layout to declare these classes or their subclasses for the matching ids.
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.liveLl = Utils.findRequiredViewAsType(source, R.id.live_ll, "field 'liveLl'", LinearLayout.class);
    target.liveDisplayRecommendNameTv = Utils.findRequiredViewAsType(source, R.id.live_display_recommend_name_tv, "field 'liveDisplayRecommendNameTv'", TextView.class);
    target.liveDisplayRecommendRl2 = Utils.findRequiredViewAsType(source, R.id.live_display_recommend_rl2, "field 'liveDisplayRecommendRl2'", RelativeLayout.class);
    target.liveRecommendMoneyTv = Utils.findRequiredViewAsType(source, R.id.live_recommend_money_tv, "field 'liveRecommendMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_display_recommend_canle_iv, "field 'liveDisplayRecommendCanleIv' and method 'onClick'");
    target.liveDisplayRecommendCanleIv = Utils.castView(view, R.id.live_display_recommend_canle_iv, "field 'liveDisplayRecommendCanleIv'", ImageView.class);
    view7f0b04e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last of the nine clickable views; adding another requires a binder field, a
    // setOnClickListener(null) in unbind and the nulling of its target field.
    view = Utils.findRequiredView(source, R.id.live_display_lw_iv, "field 'liveDisplayLwIv' and method 'onClick'");
    target.liveDisplayLwIv = Utils.castView(view, R.id.live_display_lw_iv, "field 'liveDisplayLwIv'", ImageView.class);
    view7f0b0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.giftHeadIv = Utils.findRequiredViewAsType(source, R.id.gift_head_iv, "field 'giftHeadIv'", RCImageView.class);
    target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
    target.giftGiftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_gift_name_tv, "field 'giftGiftNameTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftRl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftRl'", RelativeLayout.class);
    target.liveDisplayBuyIv = Utils.findRequiredViewAsType(source, R.id.live_display_buy_iv, "field 'liveDisplayBuyIv'", ImageView.class);
    target.liveDisplayBuyTv = Utils.findRequiredViewAsType(source, R.id.live_display_buy_tv, "field 'liveDisplayBuyTv'", TextView.class);
    target.liveDisplayBuyLl = Utils.findRequiredViewAsType(source, R.id.live_display_buy_ll, "field 'liveDisplayBuyLl'", LinearLayout.class);
    // No listeners follow, so when this returns every field that unbind clears has been assigned.
    target.liveDisplayBuyRl = Utils.findRequiredViewAsType(source, R.id.live_display_buy_rl, "field 'liveDisplayBuyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing so the nulling steps below can still reach the activity
    // after this.target is set to null.
    LiveDisplayActivity target = this.target;
    // The first call nulls this.target, so a second call throws here; without this check the
    // listener steps below would dereference the binder fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each injected field stops the activity from holding its views; activity code that
    // runs after unbind sees null for all of these.
    target.videoView = null;
    target.liveDisplayHeadIv = null;
    target.liveDisplayHeadTv = null;
    target.liveDisplayAttentionTv = null;
    target.liveDisplayHeadRl = null;
    target.liveDisplayRecyclerview = null;
    target.liveDisplayNumberTv = null;
    target.liveDisplayRl = null;
    target.liveDisplayWordRecyclerview = null;
    target.liveDisplayRecommendIv = null;
    target.liveDisplayRecommendTv = null;
    target.liveDisplayGiftIv = null;
    target.liveDisplayPayIv = null;
    target.liveDisplayShareIv = null;
    target.liveDisplayLl = null;
    target.liveDisplayEt = null;
    target.liveDisplaySendTv = null;
    target.liveDisplayMsgRl = null;
    target.rl = null;
    target.displayScrollview = null;
    target.liveRl = null;
    target.liveDisplayPayTv = null;
    target.liveDisplayGiftTv = null;
    target.liveDisplayRecommendRl = null;
    target.liveDisplayChaLl = null;
    target.liveDisplayNumberIv = null;
    target.divergeView = null;
    target.liveLl = null;
    target.liveDisplayRecommendNameTv = null;
    target.liveDisplayRecommendRl2 = null;
    target.liveRecommendMoneyTv = null;
    target.liveDisplayRecommendCanleIv = null;
    target.liveDisplayLwIv = null;
    target.giftHeadIv = null;
    target.giftNameTv = null;
    target.giftGiftNameTv = null;
    target.giftIv = null;
    target.giftRl = null;
    target.liveDisplayBuyIv = null;
    target.liveDisplayBuyTv = null;
    target.liveDisplayBuyLl = null;
    target.liveDisplayBuyRl = null;

    // Removing each listener breaks the link from the view back to the captured activity, and
    // nulling the field means the binder holds no views. All nine are non-null here, because a
    // constructed binder has set every one.
    view7f0b04fa.setOnClickListener(null);
    view7f0b04fa = null;
    view7f0b04f9.setOnClickListener(null);
    view7f0b04f9 = null;
    view7f0b04fb.setOnClickListener(null);
    view7f0b04fb = null;
    view7f0b0513.setOnClickListener(null);
    view7f0b0513 = null;
    view7f0b04f4.setOnClickListener(null);
    view7f0b04f4 = null;
    view7f0b050a.setOnClickListener(null);
    view7f0b050a = null;
    view7f0b04fe.setOnClickListener(null);
    view7f0b04fe = null;
    view7f0b04e6.setOnClickListener(null);
    view7f0b04e6 = null;
    view7f0b0500.setOnClickListener(null);
    view7f0b0500 = null;
  }
}

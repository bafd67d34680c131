/*
 * Binds the views of StartLiveActivity's layout to the activity's fields, and sends clicks on nine
 * of them to the activity's single onClick method. The constructor looks up each required view by
 * resource id under the source view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind reverses all of this: it nulls every target field, detaches each listener and
 * drops the kept views. It works once per binding, after construction.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class StartLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; it is set to null by unbind, and that null
   * is how a second unbind call is detected and rejected.
   */
  private StartLiveActivity target;

  /**
   * Each ...ClickView field keeps the exact view a listener was attached to, so unbind can still
   * detach it after the target's matching field has been nulled.
   */
  private View liveRecommendRlClickView;

  private View startLivePayIvClickView;

  private View startLiveShareIvClickView;

  private View startLiveSettingIvClickView;

  private View startLiveEtClickView;

  private View startLiveSendTvClickView;

  private View startRlClickView;

  private View startLikeIvClickView;

  private View liveRecommendCanleIvClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * activity's content must already be set, or each required lookup fails.
   */
  @UiThread
  public StartLiveActivity_ViewBinding(StartLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLiveActivity_ViewBinding(final StartLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance serves both the field cast and the
    // listener registration.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted description names the field in that message.
    target.pusherTxCloudView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'pusherTxCloudView'", TXCloudVideoView.class);
    target.startLiveHeadIv = Utils.findRequiredViewAsType(source, R.id.start_live_head_iv, "field 'startLiveHeadIv'", RCImageView.class);
    target.startLiveHeadTv = Utils.findRequiredViewAsType(source, R.id.start_live_head_tv, "field 'startLiveHeadTv'", TextView.class);
    target.startLiveAttentionTv = Utils.findRequiredViewAsType(source, R.id.start_live_attention_tv, "field 'startLiveAttentionTv'", TextView.class);
    target.startLiveHeadRl = Utils.findRequiredViewAsType(source, R.id.start_live_head_rl, "field 'startLiveHeadRl'", RelativeLayout.class);
    target.startLiveRecyclerview = Utils.findRequiredViewAsType(source, R.id.start_live_recyclerview, "field 'startLiveRecyclerview'", RecyclerView.class);
    target.startLiveNumberTv = Utils.findRequiredViewAsType(source, R.id.start_live_number_tv, "field 'startLiveNumberTv'", TextView.class);
    target.startHeadRl = Utils.findRequiredViewAsType(source, R.id.start_head_rl, "field 'startHeadRl'", RelativeLayout.class);
    target.liveRecommendIv = Utils.findRequiredViewAsType(source, R.id.live_recommend_iv, "field 'liveRecommendIv'", ImageView.class);
    target.liveRecommendTv = Utils.findRequiredViewAsType(source, R.id.live_recommend_tv, "field 'liveRecommendTv'", TextView.class);
    // Looked up as a plain View first and only then cast, because the uncast view is also needed
    // for the listener; the description names both the field and the method so a failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.live_recommend_rl, "field 'liveRecommendRl' and method 'onClick'");
    target.liveRecommendRl = Utils.castView(view, R.id.live_recommend_rl, "field 'liveRecommendRl'", RelativeLayout.class);
    liveRecommendRlClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier handled click has
    // been re-enabled, so a quick double tap reaches onClick once; the anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onClick with the clicked view as argument, so
        // the handler must work out which control fired from that view.
        target.onClick(v);
      }
    });
    target.startLiveWordRecyclerview = Utils.findRequiredViewAsType(source, R.id.start_live_word_recyclerview, "field 'startLiveWordRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_live_pay_iv, "field 'startLivePayIv' and method 'onClick'");
    target.startLivePayIv = Utils.castView(view, R.id.start_live_pay_iv, "field 'startLivePayIv'", ImageView.class);
    startLivePayIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startLivePayTv = Utils.findRequiredViewAsType(source, R.id.start_live_pay_tv, "field 'startLivePayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_live_share_iv, "field 'startLiveShareIv' and method 'onClick'");
    target.startLiveShareIv = Utils.castView(view, R.id.start_live_share_iv, "field 'startLiveShareIv'", ImageView.class);
    startLiveShareIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_setting_iv, "field 'startLiveSettingIv' and method 'onClick'");
    target.startLiveSettingIv = Utils.castView(view, R.id.start_live_setting_iv, "field 'startLiveSettingIv'", ImageView.class);
    startLiveSettingIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startLiveLl = Utils.findRequiredViewAsType(source, R.id.start_live_ll, "field 'startLiveLl'", LinearLayout.class);
    // The EditText also gets a click handler, so tapping the input field calls onClick in the same
    // way the buttons do.
    view = Utils.findRequiredView(source, R.id.start_live_et, "field 'startLiveEt' and method 'onClick'");
    target.startLiveEt = Utils.castView(view, R.id.start_live_et, "field 'startLiveEt'", EditText.class);
    startLiveEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_send_tv, "field 'startLiveSendTv' and method 'onClick'");
    target.startLiveSendTv = Utils.castView(view, R.id.start_live_send_tv, "field 'startLiveSendTv'", TextView.class);
    startLiveSendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startLiveButtonRl = Utils.findRequiredViewAsType(source, R.id.start_live_button_rl, "field 'startLiveButtonRl'", RelativeLayout.class);
    // The field names rl and scrollable are taken as they stand; like the others, they must match
    // views of these exact classes in the layout.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.scrollable = Utils.findRequiredViewAsType(source, R.id.scrollable, "field 'scrollable'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.start_rl, "field 'startRl' and method 'onClick'");
    target.startRl = Utils.castView(view, R.id.start_rl, "field 'startRl'", RelativeLayout.class);
    startRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_like_iv, "field 'startLikeIv' and method 'onClick'");
    target.startLikeIv = Utils.castView(view, R.id.start_like_iv, "field 'startLikeIv'", ImageView.class);
    startLikeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startLikeTv = Utils.findRequiredViewAsType(source, R.id.start_like_tv, "field 'startLikeTv'", TextView.class);
    // Bound like any other required view; a layout without this id makes construction fail.
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
    target.liveRecommendNameTv = Utils.findRequiredViewAsType(source, R.id.live_recommend_name_tv, "field 'liveRecommendNameTv'", TextView.class);
    // Last of the nine clickable views; each one bound here has a matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.live_recommend_canle_iv, "field 'liveRecommendCanleIv' and method 'onClick'");
    target.liveRecommendCanleIv = Utils.castView(view, R.id.live_recommend_canle_iv, "field 'liveRecommendCanleIv'", ImageView.class);
    liveRecommendCanleIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fields from here to the end are display-only, bound without listeners, so unbind only
    // nulls them.
    target.liveRecommendMoneyTv = Utils.findRequiredViewAsType(source, R.id.live_recommend_money_tv, "field 'liveRecommendMoneyTv'", TextView.class);
    target.liveRecommendRl2 = Utils.findRequiredViewAsType(source, R.id.live_recommend_rl2, "field 'liveRecommendRl2'", RelativeLayout.class);
    target.giftHeadIv = Utils.findRequiredViewAsType(source, R.id.gift_head_iv, "field 'giftHeadIv'", RCImageView.class);
    target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
    target.giftGiftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_gift_name_tv, "field 'giftGiftNameTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftRl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftRl'", RelativeLayout.class);
    target.startBuyIv = Utils.findRequiredViewAsType(source, R.id.start_buy_iv, "field 'startBuyIv'", ImageView.class);
    target.startBuyTv = Utils.findRequiredViewAsType(source, R.id.start_buy_tv, "field 'startBuyTv'", TextView.class);
    target.startBuyLl = Utils.findRequiredViewAsType(source, R.id.start_buy_ll, "field 'startBuyLl'", LinearLayout.class);
    target.startBuyRl = Utils.findRequiredViewAsType(source, R.id.start_buy_rl, "field 'startBuyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveActivity target = this.target;
    // Rejects a repeated unbind, since the fields and kept views it would clear are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call even if clearing the fields fails
    // midway.
    this.target = null;

    // Nulling each field stops the activity from keeping its old views reachable after unbind;
    // code that still reads these fields afterwards sees null.
    target.pusherTxCloudView = null;
    target.startLiveHeadIv = null;
    target.startLiveHeadTv = null;
    target.startLiveAttentionTv = null;
    target.startLiveHeadRl = null;
    target.startLiveRecyclerview = null;
    target.startLiveNumberTv = null;
    target.startHeadRl = null;
    target.liveRecommendIv = null;
    target.liveRecommendTv = null;
    target.liveRecommendRl = null;
    target.startLiveWordRecyclerview = null;
    target.startLivePayIv = null;
    target.startLivePayTv = null;
    target.startLiveShareIv = null;
    target.startLiveSettingIv = null;
    target.startLiveLl = null;
    target.startLiveEt = null;
    target.startLiveSendTv = null;
    target.startLiveButtonRl = null;
    target.rl = null;
    target.scrollable = null;
    target.startRl = null;
    target.startLikeIv = null;
    target.startLikeTv = null;
    target.divergeView = null;
    target.startLl = null;
    target.liveRecommendNameTv = null;
    target.liveRecommendCanleIv = null;
    target.liveRecommendMoneyTv = null;
    target.liveRecommendRl2 = null;
    target.giftHeadIv = null;
    target.giftNameTv = null;
    target.giftGiftNameTv = null;
    target.giftIv = null;
    target.giftRl = null;
    target.startBuyIv = null;
    target.startBuyTv = null;
    target.startBuyLl = null;
    target.startBuyRl = null;

    // Detaching each listener removes the capture of the activity held by the view; the kept view
    // is then dropped so the binding itself holds no views either.
    liveRecommendRlClickView.setOnClickListener(null);
    liveRecommendRlClickView = null;
    startLivePayIvClickView.setOnClickListener(null);
    startLivePayIvClickView = null;
    startLiveShareIvClickView.setOnClickListener(null);
    startLiveShareIvClickView = null;
    startLiveSettingIvClickView.setOnClickListener(null);
    startLiveSettingIvClickView = null;
    startLiveEtClickView.setOnClickListener(null);
    startLiveEtClickView = null;
    startLiveSendTvClickView.setOnClickListener(null);
    startLiveSendTvClickView = null;
    startRlClickView.setOnClickListener(null);
    startRlClickView = null;
    startLikeIvClickView.setOnClickListener(null);
    startLikeIvClickView = null;
    liveRecommendCanleIvClickView.setOnClickListener(null);
    // After this line the binding holds no activity and no views, and any further unbind call
    // throws.
    liveRecommendCanleIvClickView = null;
  }
}

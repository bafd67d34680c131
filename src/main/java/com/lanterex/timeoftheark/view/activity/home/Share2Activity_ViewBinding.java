/*
 * Binds Share2Activity's layout views to its fields with ButterKnife helpers and wires the one
 * clickable image, share_iv, to the activity's onClick(View). The constructor resolves each id
 * under a root view and casts it to the field type. unbind() nulls those fields, detaches the
 * listener through the saved view, and can run only once.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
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

public class Share2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() nulls it first, so a repeated call throws.
   */
  private Share2Activity target;

  /**
   * Kept apart from the activity's shareIv field so the listener can still be removed after that
   * field has been cleared.
   */
  private View shareIvClickView;

  @UiThread
  public Share2Activity_ViewBinding(Share2Activity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Share2Activity_ViewBinding(final Share2Activity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shareHeadIv = Utils.findRequiredViewAsType(source, R.id.share_head_iv, "field 'shareHeadIv'", ImageView.class);
    target.shareNameTv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'shareNameTv'", TextView.class);
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    // Found as a plain View and then cast, because the same object becomes both the activity field
    // and the saved click view.
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvClickView = view;
    // Passes a debounced click to the activity. Repeat taps that arrive before the listener
    // re-enables itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareCourseTv = Utils.findRequiredViewAsType(source, R.id.share_course_tv, "field 'shareCourseTv'", TextView.class);
    target.shareCodeIv = Utils.findRequiredViewAsType(source, R.id.share_code_iv, "field 'shareCodeIv'", ImageView.class);
    target.shareCodeTv = Utils.findRequiredViewAsType(source, R.id.share_code_tv, "field 'shareCodeTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    target.shareRl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'shareRl'", RelativeLayout.class);
    target.shareCardRl = Utils.findRequiredViewAsType(source, R.id.share_card_rl, "field 'shareCardRl'", RelativeLayout.class);
    target.shareCourseNumberTv = Utils.findRequiredViewAsType(source, R.id.share_course_number_tv, "field 'shareCourseNumberTv'", TextView.class);
    target.shareCourseXxTv = Utils.findRequiredViewAsType(source, R.id.share_course_xx_tv, "field 'shareCourseXxTv'", TextView.class);
    target.shareCourseMoneyTv = Utils.findRequiredViewAsType(source, R.id.share_course_money_tv, "field 'shareCourseMoneyTv'", TextView.class);
    target.shareCourseDzTv = Utils.findRequiredViewAsType(source, R.id.share_course_dz_tv, "field 'shareCourseDzTv'", TextView.class);
    // Every id here is required: a layout that lacks any one of them makes its lookup throw
    // IllegalStateException, naming the field.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.shareName1Tv = Utils.findRequiredViewAsType(source, R.id.share_name1_tv, "field 'shareName1Tv'", TextView.class);
    target.shareCourseHtLl = Utils.findRequiredViewAsType(source, R.id.share_course_ht_ll, "field 'shareCourseHtLl'", LinearLayout.class);
    target.shareShopTv = Utils.findRequiredViewAsType(source, R.id.share_shop_tv, "field 'shareShopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first turns a second unbind() into an
    // IllegalStateException.
    Share2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shareHeadIv = null;
    target.shareNameTv = null;
    target.shareLl = null;
    target.shareIv = null;
    target.shareCourseTv = null;
    target.shareCodeIv = null;
    target.shareCodeTv = null;
    target.shareTv = null;
    target.shareRl = null;
    target.shareCardRl = null;
    target.shareCourseNumberTv = null;
    target.shareCourseXxTv = null;
    target.shareCourseMoneyTv = null;
    target.shareCourseDzTv = null;
    target.rl = null;
    target.shareName1Tv = null;
    target.shareCourseHtLl = null;
    target.shareShopTv = null;

    // Removing the listener releases the activity reference that the anonymous listener captured.
    shareIvClickView.setOnClickListener(null);
    shareIvClickView = null;
  }
}

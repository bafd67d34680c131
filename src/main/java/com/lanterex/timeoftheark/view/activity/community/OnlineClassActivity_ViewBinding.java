/*
 * Binds the views of the online class screen to fields of an OnlineClassActivity, wires eight of
 * them to its single onClick method, and undoes all of it on unbind. The constructor finds each
 * required view under a root view and stores it in the activity's field. For clickable views it
 * also keeps the view here so unbind can later remove its listener. Every listener forwards to
 * target.onClick, so that method must tell the sources apart by the view it receives. Construct
 * this once the layout is inflated, and call unbind at most once, because a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class OnlineClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private OnlineClassActivity target;

  /**
   * The eight clickable views are held here only so unbind can clear their listeners after the
   * activity's own fields have been nulled.
   */
  private View onlineReturnIvView;
  private View onlineShareIvView;
  private View onlineCourseRlView;
  private View onlineShopRlView;
  private View onlineQuRlView;
  private View onlineQunRlView;
  private View onlineIsJoinTvView;
  private View onlineLlView;

  @UiThread
  public OnlineClassActivity_ViewBinding(OnlineClassActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassActivity_ViewBinding(final OnlineClassActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast and listener setup.
    View view;
    // Each required lookup throws if the id is absent under source or the view has the wrong type,
    // and the description string names the field in that error.
    target.onlineIv = Utils.findRequiredViewAsType(source, R.id.online_iv, "field 'onlineIv'", ImageView.class);
    // Clickable views are found first and cast in a second step, so the same uncast reference can
    // be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.online_return_iv, "field 'onlineReturnIv' and method 'onClick'");
    target.onlineReturnIv = Utils.castView(view, R.id.online_return_iv, "field 'onlineReturnIv'", ImageView.class);
    onlineReturnIvView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.onlineNameTv = Utils.findRequiredViewAsType(source, R.id.online_name_tv, "field 'onlineNameTv'", TextView.class);
    target.onlineContentTv = Utils.findRequiredViewAsType(source, R.id.online_content_tv, "field 'onlineContentTv'", TextView.class);
    target.onlineJoinTv = Utils.findRequiredViewAsType(source, R.id.online_join_tv, "field 'onlineJoinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_share_iv, "field 'onlineShareIv' and method 'onClick'");
    target.onlineShareIv = Utils.castView(view, R.id.online_share_iv, "field 'onlineShareIv'", ImageView.class);
    onlineShareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.onlineCourseTv = Utils.findRequiredViewAsType(source, R.id.online_course_tv, "field 'onlineCourseTv'", TextView.class);
    target.onlineCourseLl = Utils.findRequiredViewAsType(source, R.id.online_course_ll, "field 'onlineCourseLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_course_rl, "field 'onlineCourseRl' and method 'onClick'");
    target.onlineCourseRl = Utils.castView(view, R.id.online_course_rl, "field 'onlineCourseRl'", RelativeLayout.class);
    onlineCourseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.onlineShopTv = Utils.findRequiredViewAsType(source, R.id.online_shop_tv, "field 'onlineShopTv'", TextView.class);
    target.onlineShopLl = Utils.findRequiredViewAsType(source, R.id.online_shop_ll, "field 'onlineShopLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_shop_rl, "field 'onlineShopRl' and method 'onClick'");
    target.onlineShopRl = Utils.castView(view, R.id.online_shop_rl, "field 'onlineShopRl'", RelativeLayout.class);
    onlineShopRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.onlineQuTv = Utils.findRequiredViewAsType(source, R.id.online_qu_tv, "field 'onlineQuTv'", TextView.class);
    target.onlineQuLl = Utils.findRequiredViewAsType(source, R.id.online_qu_ll, "field 'onlineQuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_qu_rl, "field 'onlineQuRl' and method 'onClick'");
    target.onlineQuRl = Utils.castView(view, R.id.online_qu_rl, "field 'onlineQuRl'", RelativeLayout.class);
    onlineQuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.onlineQunTv = Utils.findRequiredViewAsType(source, R.id.online_qun_tv, "field 'onlineQunTv'", TextView.class);
    target.onlineQunLl = Utils.findRequiredViewAsType(source, R.id.online_qun_ll, "field 'onlineQunLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_qun_rl, "field 'onlineQunRl' and method 'onClick'");
    target.onlineQunRl = Utils.castView(view, R.id.online_qun_rl, "field 'onlineQunRl'", RelativeLayout.class);
    onlineQunRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager is bound as a field only and gets no click listener.
    target.onlineVp = Utils.findRequiredViewAsType(source, R.id.online_vp, "field 'onlineVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.online_isJoin_tv, "field 'onlineIsJoinTv' and method 'onClick'");
    target.onlineIsJoinTv = Utils.castView(view, R.id.online_isJoin_tv, "field 'onlineIsJoinTv'", TextView.class);
    onlineIsJoinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound without listeners; in this last group only online_ll below is
    // clickable.
    target.onlineNLl = Utils.findRequiredViewAsType(source, R.id.online_n_ll, "field 'onlineNLl'", LinearLayout.class);
    target.onlineShareZIv = Utils.findRequiredViewAsType(source, R.id.online_share_z_iv, "field 'onlineShareZIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.online_ll, "field 'onlineLl' and method 'onClick'");
    target.onlineLl = Utils.castView(view, R.id.online_ll, "field 'onlineLl'", LinearLayout.class);
    onlineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind throw instead
    // of clearing everything twice.
    OnlineClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field releases the activity's hold on the bound view hierarchy.
    target.onlineIv = null;
    target.onlineReturnIv = null;
    target.onlineNameTv = null;
    target.onlineContentTv = null;
    target.onlineJoinTv = null;
    target.onlineShareIv = null;
    target.onlineCourseTv = null;
    target.onlineCourseLl = null;
    target.onlineCourseRl = null;
    target.onlineShopTv = null;
    target.onlineShopLl = null;
    target.onlineShopRl = null;
    target.onlineQuTv = null;
    target.onlineQuLl = null;
    target.onlineQuRl = null;
    target.onlineQunTv = null;
    target.onlineQunLl = null;
    target.onlineQunRl = null;
    target.onlineVp = null;
    target.onlineIsJoinTv = null;
    target.onlineNLl = null;
    target.onlineShareZIv = null;
    target.onlineLl = null;

    // Removing each listener drops the anonymous listener objects, which capture target, so these
    // views no longer route clicks into the activity.
    onlineReturnIvView.setOnClickListener(null);
    onlineReturnIvView = null;
    onlineShareIvView.setOnClickListener(null);
    onlineShareIvView = null;
    onlineCourseRlView.setOnClickListener(null);
    onlineCourseRlView = null;
    onlineShopRlView.setOnClickListener(null);
    onlineShopRlView = null;
    onlineQuRlView.setOnClickListener(null);
    onlineQuRlView = null;
    onlineQunRlView.setOnClickListener(null);
    onlineQunRlView = null;
    onlineIsJoinTvView.setOnClickListener(null);
    onlineIsJoinTvView = null;
    onlineLlView.setOnClickListener(null);
    onlineLlView = null;
  }
}

/*
 * Connects OrderAdminActivity's view fields to views found under a root view, and routes clicks on
 * four of them to the activity's onClick. The constructor looks up every field and fails on a
 * missing or mistyped view. It keeps its own references to the four clickable views so their
 * listeners can be detached later. unbind reverses all of this: it nulls the activity's fields,
 * removes the listeners and refuses to run a second time.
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
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderAdminActivity target;

  /**
   * This and the three fields below hold the clickable views only so that unbind can clear their
   * listeners.
   */
  private View orderAdminSearchView;

  private View orderCourseRlView;

  private View orderShopRlView;

  private View orderAdminSearchIvView;

  @UiThread
  public OrderAdminActivity_ViewBinding(OrderAdminActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAdminActivity_ViewBinding(final OrderAdminActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout or the view is not of the given class. The quoted text
    // names the field in that error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.orderAdminEt = Utils.findRequiredViewAsType(source, R.id.order_admin_et, "field 'orderAdminEt'", EditText.class);
    target.orderAdminRv = Utils.findRequiredViewAsType(source, R.id.order_admin_rv, "field 'orderAdminRv'", RecyclerView.class);
    target.orderAdminLl = Utils.findRequiredViewAsType(source, R.id.order_admin_ll, "field 'orderAdminLl'", LinearLayout.class);
    target.orderAdaminSw = Utils.findRequiredViewAsType(source, R.id.order_adamin_sw, "field 'orderAdaminSw'", SmartRefreshLayout.class);
    target.orderAdminIv = Utils.findRequiredViewAsType(source, R.id.order_admin_iv, "field 'orderAdminIv'", ImageView.class);
    // Found and cast in two steps because the untyped view is also kept for its click listener.
    view = Utils.findRequiredView(source, R.id.order_admin_search, "field 'orderAdminSearch' and method 'onClick'");
    target.orderAdminSearch = Utils.castView(view, R.id.order_admin_search, "field 'orderAdminSearch'", TextView.class);
    orderAdminSearchView = view;
    // The debouncing listener collapses rapid repeated taps into one call of the activity's
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderCourseTv = Utils.findRequiredViewAsType(source, R.id.order_course_tv, "field 'orderCourseTv'", TextView.class);
    // Kept as a plain View because the activity only toggles its visibility.
    target.orderCourseView = Utils.findRequiredView(source, R.id.order_course_view, "field 'orderCourseView'");
    view = Utils.findRequiredView(source, R.id.order_course_rl, "field 'orderCourseRl' and method 'onClick'");
    target.orderCourseRl = Utils.castView(view, R.id.order_course_rl, "field 'orderCourseRl'", RelativeLayout.class);
    orderCourseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderShopTv = Utils.findRequiredViewAsType(source, R.id.order_shop_tv, "field 'orderShopTv'", TextView.class);
    target.orderShopView = Utils.findRequiredView(source, R.id.order_shop_view, "field 'orderShopView'");
    view = Utils.findRequiredView(source, R.id.order_shop_rl, "field 'orderShopRl' and method 'onClick'");
    target.orderShopRl = Utils.castView(view, R.id.order_shop_rl, "field 'orderShopRl'", RelativeLayout.class);
    orderShopRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderCommodityRv = Utils.findRequiredViewAsType(source, R.id.order_commodity_rv, "field 'orderCommodityRv'", RecyclerView.class);
    // The clear icon is bound like the others and shares the same onClick entry point.
    view = Utils.findRequiredView(source, R.id.order_admin_search_iv, "field 'orderAdminSearchIv' and method 'onClick'");
    target.orderAdminSearchIv = Utils.castView(view, R.id.order_admin_search_iv, "field 'orderAdminSearchIv'", ImageView.class);
    orderAdminSearchIvView = view;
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
    OrderAdminActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds these views after unbinding.
    target.publicBar = null;
    target.orderAdminEt = null;
    target.orderAdminRv = null;
    target.orderAdminLl = null;
    target.orderAdaminSw = null;
    target.orderAdminIv = null;
    target.orderAdminSearch = null;
    target.orderCourseTv = null;
    target.orderCourseView = null;
    target.orderCourseRl = null;
    target.orderShopTv = null;
    target.orderShopView = null;
    target.orderShopRl = null;
    target.orderCommodityRv = null;
    target.orderAdminSearchIv = null;

    // Removing the listeners drops the views' references back to the activity, and then the stored
    // views are released.
    orderAdminSearchView.setOnClickListener(null);
    orderAdminSearchView = null;
    orderCourseRlView.setOnClickListener(null);
    orderCourseRlView = null;
    orderShopRlView.setOnClickListener(null);
    orderShopRlView = null;
    orderAdminSearchIvView.setOnClickListener(null);
    orderAdminSearchIvView = null;
  }
}

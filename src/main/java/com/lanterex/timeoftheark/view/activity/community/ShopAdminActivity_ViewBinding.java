/*
 * Connects the views of a ShopAdminActivity layout to the activity's fields, sends clicks on three
 * of them to the activity's onClick, and undoes all of this in unbind. The constructor finds each
 * view by id under the given root and casts it to the field's type. It keeps its own references to
 * the three clickable views so that unbind can remove their listeners later. unbind clears every
 * field and listener once; calling it a second time throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ShopAdminActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ShopAdminActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View shopRlView;

  private View shopReturnIvView;

  private View shopTextRlView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public ShopAdminActivity_ViewBinding(ShopAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAdminActivity_ViewBinding(final ShopAdminActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because each needs both a cast field and a listener on the
    // same instance.
    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.shopHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'shopTypeTv'", TextView.class);
    target.shopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'shopTimeTv'", TextView.class);
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    // Fetched as a plain View first so the one reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.shop_rl, "field 'shopRl' and method 'onClick'");
    target.shopRl = Utils.castView(view, R.id.shop_rl, "field 'shopRl'", RelativeLayout.class);
    shopRlView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
    // double tap reaches onClick once. All three clickable views call the same onClick, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopVisitorsTv = Utils.findRequiredViewAsType(source, R.id.shop_visitors_tv, "field 'shopVisitorsTv'", TextView.class);
    target.shopOrderTv = Utils.findRequiredViewAsType(source, R.id.shop_order_tv, "field 'shopOrderTv'", TextView.class);
    target.shopIncomeTv = Utils.findRequiredViewAsType(source, R.id.shop_income_tv, "field 'shopIncomeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_return_iv, "field 'shopReturnIv' and method 'onClick'");
    target.shopReturnIv = Utils.castView(view, R.id.shop_return_iv, "field 'shopReturnIv'", ImageView.class);
    shopReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopTextTv = Utils.findRequiredViewAsType(source, R.id.shop_text_tv, "field 'shopTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_text_rl, "field 'shopTextRl' and method 'onClick'");
    target.shopTextRl = Utils.castView(view, R.id.shop_text_rl, "field 'shopTextRl'", RelativeLayout.class);
    shopTextRlView = view;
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
    // Copied to a local before the field is nulled so the activity's fields can still be cleared
    // through it.
    ShopAdminActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopHeadIv = null;
    target.shopNameTv = null;
    target.shopTypeTv = null;
    target.shopTimeTv = null;
    target.shopRv = null;
    target.shopRl = null;
    target.shopVisitorsTv = null;
    target.shopOrderTv = null;
    target.shopIncomeTv = null;
    target.shopReturnIv = null;
    target.shopTextTv = null;
    target.shopTextRl = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it alive.
    shopRlView.setOnClickListener(null);
    shopRlView = null;
    shopReturnIvView.setOnClickListener(null);
    shopReturnIvView = null;
    shopTextRlView.setOnClickListener(null);
    shopTextRlView = null;
  }
}

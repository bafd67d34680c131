/*
 * Connects the views of a ShopApplyAfterActivity layout to the activity's fields and sends clicks
 * on the accept and reject buttons to the activity's onClick. The constructor finds each view by
 * id under the given root and casts it to the field's type. It keeps its own references to the two
 * buttons so that unbind can remove their listeners. unbind nulls every field and both listeners;
 * calling it a second time throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopApplyAfterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is nulled in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ShopApplyAfterActivity target;

  /**
   * Held only so unbind can remove the accept button's listener; the next field does the same for
   * the reject button.
   */
  private View shopApplySqView;

  private View shopApplyBhView;

  @UiThread
  public ShopApplyAfterActivity_ViewBinding(ShopApplyAfterActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopApplyAfterActivity_ViewBinding(final ShopApplyAfterActivity target, View source) {
    this.target = target;

    // Reused for both buttons, each of which needs a typed field and a listener on the same view.
    View view;
    // Throws if the id is missing or the view is not a PublicTitleBar; the quoted text names the
    // field in the error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shopApplyYhTv = Utils.findRequiredViewAsType(source, R.id.shop_apply_yh_tv, "field 'shopApplyYhTv'", TextView.class);
    target.shopApplyYh1Tv = Utils.findRequiredViewAsType(source, R.id.shop_apply_yh1_tv, "field 'shopApplyYh1Tv'", TextView.class);
    target.shopApplyDdhTv = Utils.findRequiredViewAsType(source, R.id.shop_apply_ddh_tv, "field 'shopApplyDdhTv'", TextView.class);
    target.shopApplyDdh1Tv = Utils.findRequiredViewAsType(source, R.id.shop_apply_ddh1_tv, "field 'shopApplyDdh1Tv'", TextView.class);
    target.shopApplyXdsjTv = Utils.findRequiredViewAsType(source, R.id.shop_apply_xdsj_tv, "field 'shopApplyXdsjTv'", TextView.class);
    target.shopApplyXdsj1Tv = Utils.findRequiredViewAsType(source, R.id.shop_apply_xdsj1_tv, "field 'shopApplyXdsj1Tv'", TextView.class);
    target.shopApplySqshTv = Utils.findRequiredViewAsType(source, R.id.shop_apply_sqsh_tv, "field 'shopApplySqshTv'", TextView.class);
    target.shopApplySqsh1Tv = Utils.findRequiredViewAsType(source, R.id.shop_apply_sqsh1_tv, "field 'shopApplySqsh1Tv'", TextView.class);
    target.shopApplyThlyTv = Utils.findRequiredViewAsType(source, R.id.shop_apply_thly_tv, "field 'shopApplyThlyTv'", TextView.class);
    target.shopApplyThly1Tv = Utils.findRequiredViewAsType(source, R.id.shop_apply_thly1_tv, "field 'shopApplyThly1Tv'", TextView.class);
    // Fetched as a plain View so the same instance is both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.shop_apply_sq_tv, "field 'shopApplySqTv' and method 'onClick'");
    target.shopApplySqTv = Utils.castView(view, R.id.shop_apply_sq_tv, "field 'shopApplySqTv'", TextView.class);
    shopApplySqView = view;
    // The debouncing listener ignores a click that comes too soon after the last one, so one quick
    // double tap sends a single audit request. Both buttons use the same onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_apply_bh_tv, "field 'shopApplyBhTv' and method 'onClick'");
    target.shopApplyBhTv = Utils.castView(view, R.id.shop_apply_bh_tv, "field 'shopApplyBhTv'", TextView.class);
    shopApplyBhView = view;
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
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    ShopApplyAfterActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shopApplyYhTv = null;
    target.shopApplyYh1Tv = null;
    target.shopApplyDdhTv = null;
    target.shopApplyDdh1Tv = null;
    target.shopApplyXdsjTv = null;
    target.shopApplyXdsj1Tv = null;
    target.shopApplySqshTv = null;
    target.shopApplySqsh1Tv = null;
    target.shopApplyThlyTv = null;
    target.shopApplyThly1Tv = null;
    target.shopApplySqTv = null;
    target.shopApplyBhTv = null;

    // Removing the listeners drops their references to the activity, so the buttons cannot keep it
    // alive after it is destroyed.
    shopApplySqView.setOnClickListener(null);
    shopApplySqView = null;
    shopApplyBhView.setOnClickListener(null);
    shopApplyBhView = null;
  }
}

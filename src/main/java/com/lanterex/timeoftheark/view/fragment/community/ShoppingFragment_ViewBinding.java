/*
 * Connects ShoppingFragment's annotated fields to the views in its layout and routes clicks on the
 * cart image to the fragment's onClick. The constructor looks up each view by id, failing if one
 * is missing or has the wrong type, and attaches a click listener. unbind clears those fields and
 * the listener, so the fragment keeps no views after teardown.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShoppingFragment target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View shoppingIvView;

  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    target.shoppingRv = Utils.findRequiredViewAsType(source, R.id.shopping_rv, "field 'shoppingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopping_iv, "field 'shoppingIv' and method 'onClick'");
    target.shoppingIv = Utils.castView(view, R.id.shopping_iv, "field 'shoppingIv'", ImageView.class);
    shoppingIvView = view;
    // The debouncing listener ignores rapid repeat clicks before handing a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shoppingSw = Utils.findRequiredViewAsType(source, R.id.shopping_sw, "field 'shoppingSw'", SmartRefreshLayout.class);
    target.shoppingLl = Utils.findRequiredViewAsType(source, R.id.shopping_ll, "field 'shoppingLl'", LinearLayout.class);
    target.shoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'shoppingRl'", RelativeLayout.class);
    target.shoppingNumberTv = Utils.findRequiredViewAsType(source, R.id.shopping_number_tv, "field 'shoppingNumberTv'", TextView.class);
    target.shoppingGwcRl = Utils.findRequiredViewAsType(source, R.id.shopping_gwc_rl, "field 'shoppingGwcRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingRv = null;
    target.shoppingIv = null;
    target.shoppingSw = null;
    target.shoppingLl = null;
    target.shoppingRl = null;
    target.shoppingNumberTv = null;
    target.shoppingGwcRl = null;

    shoppingIvView.setOnClickListener(null);
    shoppingIvView = null;
  }
}

/*
 * Connects a FindFragment to its layout. The constructor looks up eleven views by resource ID and
 * stores them in the fragment's fields. It attaches debounced click listeners to five of them, and
 * each one forwards to the fragment's single onClick. Those five views are also kept here so that
 * unbind can later remove their listeners. unbind clears both the fragment's fields and the
 * listeners, after which the binding cannot be used again.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;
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

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private FindFragment target;

  /**
   * Holds the find_shop_ll view so unbind can remove its click listener; the other view fields
   * below do the same for their own IDs.
   */
  private View view6be;

  private View view74a;

  private View view748;

  private View view749;

  private View view758;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the ID is missing from source or the view has a different type,
    // so the layout and the field types must agree.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.findRv = Utils.findRequiredViewAsType(source, R.id.find_rv, "field 'findRv'", RecyclerView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.find_shop_ll, "field 'findShopLl' and method 'onClick'");
    target.findShopLl = Utils.castView(view, R.id.find_shop_ll, "field 'findShopLl'", LinearLayout.class);
    view6be = view;
    // The debouncing listener drops a rapid repeat click, then hands the view to onClick, which
    // must tell the five click sources apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_shop_bz_tv, "field 'findShopBzTv' and method 'onClick'");
    target.findShopBzTv = Utils.castView(view, R.id.find_shop_bz_tv, "field 'findShopBzTv'", TextView.class);
    view74a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_shop_zy_tv, "field 'findShopZyTv' and method 'onClick'");
    target.findShopZyTv = Utils.castView(view, R.id.find_shop_zy_tv, "field 'findShopZyTv'", TextView.class);
    view748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_shop_qj_tv, "field 'findShopQjTv' and method 'onClick'");
    target.findShopQjTv = Utils.castView(view, R.id.find_shop_qj_tv, "field 'findShopQjTv'", TextView.class);
    view749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.findKtLl = Utils.findRequiredViewAsType(source, R.id.find_kt_ll, "field 'findKtLl'", LinearLayout.class);
    target.findSw = Utils.findRequiredViewAsType(source, R.id.find_sw, "field 'findSw'", SmartRefreshLayout.class);
    target.findKtTv = Utils.findRequiredViewAsType(source, R.id.find_kt_tv, "field 'findKtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_jh_tv, "field 'findJhTv' and method 'onClick'");
    target.findJhTv = Utils.castView(view, R.id.find_jh_tv, "field 'findJhTv'", TextView.class);
    view758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.findJhLl = Utils.findRequiredViewAsType(source, R.id.find_jh_ll, "field 'findJhLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // target is cleared straight after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.findRv = null;
    target.findShopLl = null;
    target.findShopBzTv = null;
    target.findShopZyTv = null;
    target.findShopQjTv = null;
    target.findKtLl = null;
    target.findSw = null;
    target.findKtTv = null;
    target.findJhTv = null;
    target.findJhLl = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // fragment.
    view6be.setOnClickListener(null);
    view6be = null;
    view74a.setOnClickListener(null);
    view74a = null;
    view748.setOnClickListener(null);
    view748 = null;
    view749.setOnClickListener(null);
    view749 = null;
    view758.setOnClickListener(null);
    view758 = null;
  }
}

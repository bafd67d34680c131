/*
 * Connects ShopUserActivity's annotated fields to views found under a root view and routes clicks
 * on the search button to the activity's onClick. The constructor looks up each required view by
 * id and casts it to its field's type. unbind reverses this by nulling every field and removing
 * the click listener, and it may run only once per binding.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ShopUserActivity_ViewBinding implements Unbinder {
  private ShopUserActivity target;

  private View shopUserSearchView;

  @UiThread
  public ShopUserActivity_ViewBinding(ShopUserActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's content
    // view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopUserActivity_ViewBinding(final ShopUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type; the
    // quoted text names the field in that failure message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shopUserEt = Utils.findRequiredViewAsType(source, R.id.shop_user_et, "field 'shopUserEt'", EditText.class);
    target.shopUserRv = Utils.findRequiredViewAsType(source, R.id.shop_user_rv, "field 'shopUserRv'", RecyclerView.class);
    target.shopUserLl = Utils.findRequiredViewAsType(source, R.id.shop_user_ll, "field 'shopUserLl'", LinearLayout.class);
    target.shopUserSw = Utils.findRequiredViewAsType(source, R.id.shop_user_sw, "field 'shopUserSw'", SmartRefreshLayout.class);
    target.shopUserIv = Utils.findRequiredViewAsType(source, R.id.shop_user_iv, "field 'shopUserIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_user_search, "field 'shopUserSearch' and method 'onClick'");
    target.shopUserSearch = Utils.castView(view, R.id.shop_user_search, "field 'shopUserSearch'", TextView.class);
    // Kept so unbind can remove the listener later.
    shopUserSearchView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a fast double tap sends one search request.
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
    ShopUserActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shopUserEt = null;
    target.shopUserRv = null;
    target.shopUserLl = null;
    target.shopUserSw = null;
    target.shopUserIv = null;
    target.shopUserSearch = null;

    shopUserSearchView.setOnClickListener(null);
    shopUserSearchView = null;
  }
}

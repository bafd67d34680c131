/*
 * Connects MyFragment's annotated view fields to views inside the given root and sends clicks on
 * seven of them to MyFragment.onClick. The constructor looks up each view by id and casts it to
 * the field's type. For each clickable view it also keeps its own reference and installs a
 * listener that forwards to onClick, which tells the views apart by id. unbind reverses this by
 * clearing the fragment's fields and those listeners, and it can succeed only once.
 */
package com.lanterex.timeoftheark.view.fragment.my;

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

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MyFragment target;

  /**
   * These references are kept apart from the fragment's fields because unbind nulls those fields
   * first but still needs these views to remove their listeners.
   */
  private View myRightIvView;
  private View myHeadIvView;
  private View myNameTvView;
  private View myHaveLlView;
  private View myDynamicLlView;
  private View myWalletLlView;
  private View myAuthenticationLlView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent from
    // the layout, so every id bound here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.my_right_iv, "field 'myRightIv' and method 'onClick'");
    target.myRightIv = Utils.castView(view, R.id.my_right_iv, "field 'myRightIv'", ImageView.class);
    myRightIvView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_head_iv, "field 'myHeadIv' and method 'onClick'");
    target.myHeadIv = Utils.castView(view, R.id.my_head_iv, "field 'myHeadIv'", ImageView.class);
    myHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_name_tv, "field 'myNameTv' and method 'onClick'");
    target.myNameTv = Utils.castView(view, R.id.my_name_tv, "field 'myNameTv'", TextView.class);
    myNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no separate reference
    // is kept for them.
    target.myTitleRl = Utils.findRequiredViewAsType(source, R.id.my_title_rl, "field 'myTitleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_have_ll, "field 'myHaveLl' and method 'onClick'");
    target.myHaveLl = Utils.castView(view, R.id.my_have_ll, "field 'myHaveLl'", LinearLayout.class);
    myHaveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dynamic_ll, "field 'myDynamicLl' and method 'onClick'");
    target.myDynamicLl = Utils.castView(view, R.id.my_dynamic_ll, "field 'myDynamicLl'", LinearLayout.class);
    myDynamicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_ll, "field 'myWalletLl' and method 'onClick'");
    target.myWalletLl = Utils.castView(view, R.id.my_wallet_ll, "field 'myWalletLl'", LinearLayout.class);
    myWalletLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myLl = Utils.findRequiredViewAsType(source, R.id.my_ll, "field 'myLl'", LinearLayout.class);
    target.myTypeTv = Utils.findRequiredViewAsType(source, R.id.my_type_tv, "field 'myTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_authentication_ll, "field 'myAuthenticationLl' and method 'onClick'");
    target.myAuthenticationLl = Utils.castView(view, R.id.my_authentication_ll, "field 'myAuthenticationLl'", LinearLayout.class);
    myAuthenticationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myRecycleview = Utils.findRequiredViewAsType(source, R.id.my_recycleview, "field 'myRecycleview'", RecyclerView.class);
    // Twelve fields are bound in all, seven of them clickable.
    target.continuousCircleSw = Utils.findRequiredViewAsType(source, R.id.continuous_circle_sw, "field 'continuousCircleSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets unbind fail on a second call, while
    // MyFragment.onDestroyView calls it once per binding.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which MyFragment.Event checks before
    // drawing.
    target.myRightIv = null;
    target.myHeadIv = null;
    target.myNameTv = null;
    target.myTitleRl = null;
    target.myHaveLl = null;
    target.myDynamicLl = null;
    target.myWalletLl = null;
    target.myLl = null;
    target.myTypeTv = null;
    target.myAuthenticationLl = null;
    target.myRecycleview = null;
    target.continuousCircleSw = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from views
    // that may outlive it.
    myRightIvView.setOnClickListener(null);
    myRightIvView = null;
    myHeadIvView.setOnClickListener(null);
    myHeadIvView = null;
    myNameTvView.setOnClickListener(null);
    myNameTvView = null;
    myHaveLlView.setOnClickListener(null);
    myHaveLlView = null;
    myDynamicLlView.setOnClickListener(null);
    myDynamicLlView = null;
    myWalletLlView.setOnClickListener(null);
    myWalletLlView = null;
    myAuthenticationLlView.setOnClickListener(null);
    myAuthenticationLlView = null;
  }
}

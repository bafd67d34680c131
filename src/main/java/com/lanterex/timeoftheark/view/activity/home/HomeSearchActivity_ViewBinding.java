/*
 * Connects the fields of HomeSearchActivity to views found by id under a root view, and sends
 * clicks on the cancel text and the two delete icons to its onClick. Every lookup is required, so
 * a missing id or a wrong view type throws while the constructor runs. unbind undoes this once: it
 * nulls every field, removes the three click listeners, and throws on a second call.
 */
package com.lanterex.timeoftheark.view.activity.home;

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
import com.lanterex.timeoftheark.widget.FlowTagLayout1;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it. The same holds for the two
   * view fields below.
   */
  private View view7f090765;

  private View view7f090751;

  private View view7f090750;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // The one-argument form looks up views under the window's decor view, which means the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    // view is reused for each click target. It is found untyped, cast into the field, stored for
    // unbind, and then given a listener.
    View view;
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_qx_tv, "field 'searchQxTv' and method 'onClick'");
    target.searchQxTv = Utils.castView(view, R.id.search_qx_tv, "field 'searchQxTv'", TextView.class);
    view7f090765 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards a click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", FlowTagLayout1.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchNumberTv = Utils.findRequiredViewAsType(source, R.id.search_number_tv, "field 'searchNumberTv'", TextView.class);
    target.searchNrRv = Utils.findRequiredViewAsType(source, R.id.search_nr_rv, "field 'searchNrRv'", RecyclerView.class);
    target.searchNrLl = Utils.findRequiredViewAsType(source, R.id.search_nr_ll, "field 'searchNrLl'", LinearLayout.class);
    target.searchSsLl = Utils.findRequiredViewAsType(source, R.id.search_ss_ll, "field 'searchSsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_delete_iv, "field 'searchDeleteIv' and method 'onClick'");
    target.searchDeleteIv = Utils.castView(view, R.id.search_delete_iv, "field 'searchDeleteIv'", ImageView.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_delete_history_iv, "field 'searchDeleteHistoryIv' and method 'onClick'");
    target.searchDeleteHistoryIv = Utils.castView(view, R.id.search_delete_history_iv, "field 'searchDeleteHistoryIv'", ImageView.class);
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeSearchLl = Utils.findRequiredViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", LinearLayout.class);
    target.homeSearchBlankLl = Utils.findRequiredViewAsType(source, R.id.home_search_blank_ll, "field 'homeSearchBlankLl'", LinearLayout.class);
    target.homeSearchRl = Utils.findRequiredViewAsType(source, R.id.home_search_rl, "field 'homeSearchRl'", RelativeLayout.class);
    target.searchLsssRl = Utils.findRequiredViewAsType(source, R.id.search_lsss_rl, "field 'searchLsssRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIv = null;
    target.searchEt = null;
    target.searchQxTv = null;
    target.searchFl = null;
    target.searchRv = null;
    target.searchNumberTv = null;
    target.searchNrRv = null;
    target.searchNrLl = null;
    target.searchSsLl = null;
    target.searchDeleteIv = null;
    target.searchDeleteHistoryIv = null;
    target.homeSearchLl = null;
    target.homeSearchBlankLl = null;
    target.homeSearchRl = null;
    target.searchLsssRl = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listeners that call target.onClick.
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
  }
}

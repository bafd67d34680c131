/*
 * Assigns the HomeFragment layout's views to the fragment's fields: the banner, the text and image
 * views, three recycler lists and the refresh layout. Only the live item row gets a click handler,
 * which forwards to the fragment's onClick. The constructor runs on the UI thread once the layout
 * has been inflated, and it fails right away if any id is absent or bound to a view of another
 * type. unbind must be called once per binding; it clears every field and the row's listener so
 * the fragment no longer holds the old view tree.
 */
package com.lanterex.timeoftheark.view.fragment.home;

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
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Keeps a reference to the clickable live row that does not depend on the fragment's field,
   * because unbind nulls that field before it detaches the listener.
   */
  private View homeLiveKeItemRlView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view is not of the given class. A layout edit that drops or retypes one of these ids
    // therefore fails at bind time, not later as a null field.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeLiveTextTv = Utils.findRequiredViewAsType(source, R.id.home_live_text_tv, "field 'homeLiveTextTv'", TextView.class);
    target.homeLiveKeItemIv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_iv, "field 'homeLiveKeItemIv'", ImageView.class);
    target.homeLiveKeItemNameTv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_name_tv, "field 'homeLiveKeItemNameTv'", TextView.class);
    target.homeLiveKeItemTv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_tv, "field 'homeLiveKeItemTv'", TextView.class);
    target.homeLiveKeItemNumberTv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_number_tv, "field 'homeLiveKeItemNumberTv'", TextView.class);
    // The lookup and the cast are done in two steps because the untyped view is also needed for
    // the listener and for homeLiveKeItemRlView. The description names both the field and the
    // method, so a failure points to both uses.
    view = Utils.findRequiredView(source, R.id.home_live_ke_item_rl, "field 'homeLiveKeItemRl' and method 'onClick'");
    target.homeLiveKeItemRl = Utils.castView(view, R.id.home_live_ke_item_rl, "field 'homeLiveKeItemRl'", RelativeLayout.class);
    homeLiveKeItemRlView = view;
    // The listener captures target, so the view keeps a path back to the fragment until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row itself arrives as p0, so the fragment's single onClick can tell this row apart
        // from other clicks by its id.
        target.onClick(p0);
      }
    });
    target.homeBoutiqueTextTv = Utils.findRequiredViewAsType(source, R.id.home_boutique_text_tv, "field 'homeBoutiqueTextTv'", TextView.class);
    target.homeBoutiqueRv = Utils.findRequiredViewAsType(source, R.id.home_boutique_rv, "field 'homeBoutiqueRv'", RecyclerView.class);
    target.homeFreeTextTv = Utils.findRequiredViewAsType(source, R.id.home_free_text_tv, "field 'homeFreeTextTv'", TextView.class);
    target.homeFreeRv = Utils.findRequiredViewAsType(source, R.id.home_free_rv, "field 'homeFreeRv'", RecyclerView.class);
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    target.homeLiveKeItemZIv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_z_iv, "field 'homeLiveKeItemZIv'", ImageView.class);
    target.homeLiveKeItemNumberRl = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_number_rl, "field 'homeLiveKeItemNumberRl'", RelativeLayout.class);
    target.homeSw = Utils.findRequiredViewAsType(source, R.id.home_sw, "field 'homeSw'", SmartRefreshLayout.class);
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    target.homeOptimizationTextTv = Utils.findRequiredViewAsType(source, R.id.home_optimization_text_tv, "field 'homeOptimizationTextTv'", TextView.class);
    target.homeOptimizationRv = Utils.findRequiredViewAsType(source, R.id.home_optimization_rv, "field 'homeOptimizationRv'", RecyclerView.class);
    target.liveRecyclerViewNumberIv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_number_iv, "field 'liveRecyclerViewNumberIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later call to unbind hits the guard above.
    this.target = null;

    target.homeBanner = null;
    target.homeLiveTextTv = null;
    target.homeLiveKeItemIv = null;
    target.homeLiveKeItemNameTv = null;
    target.homeLiveKeItemTv = null;
    target.homeLiveKeItemNumberTv = null;
    target.homeLiveKeItemRl = null;
    target.homeBoutiqueTextTv = null;
    target.homeBoutiqueRv = null;
    target.homeFreeTextTv = null;
    target.homeFreeRv = null;
    target.homeRl = null;
    target.homeLiveKeItemZIv = null;
    target.homeLiveKeItemNumberRl = null;
    target.homeSw = null;
    target.homeLl = null;
    target.homeOptimizationTextTv = null;
    target.homeOptimizationRv = null;
    target.liveRecyclerViewNumberIv = null;

    // The listener is removed through the saved view, which still holds it after the row field has
    // been cleared.
    homeLiveKeItemRlView.setOnClickListener(null);
    homeLiveKeItemRlView = null;
  }
}

/*
 * Binds the views of CommodityDetailsActivity's layout into the activity's fields through
 * ButterKnife, and sends clicks on thirteen of those views to the activity's single onClick
 * method. The constructor finds each view by its resource id under a root view, casts it to the
 * field's declared type and stores it on the target. For a clickable view it also keeps the view
 * in a private field here and attaches a debouncing listener that passes the clicked view to
 * target.onClick, which must tell the cases apart by view id. unbind undoes all of this once: it
 * nulls every target field, detaches each listener and drops the kept views, and a second call
 * fails.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.webkit.WebView;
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
import com.youth.banner.Banner;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set once in the constructor and nulled first
   * thing in unbind, and that null is how a repeated unbind is detected.
   */
  private CommodityDetailsActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind nulls the
   * activity's fields before it removes listeners and still needs these references to do so.
   */
  private View returnIvView;
  private View shareIvView;
  private View fyTvView;
  private View ggRlView;
  private View szRlView;
  private View enterTvView;
  private View shopLlView;
  private View carRlView;
  private View haibaoRlView;
  private View carAddTvView;
  private View carBuyTvView;
  private View buyLlView;
  private View shareLlView;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // Uses the window's decor view as the search root, so a view id is found anywhere in the
    // activity's window. The content view must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // text names the field and method for that message. castView throws the same way when the view
    // is not an ImageView, so a layout change to this element's type fails at bind time rather
    // than on use.
    view = Utils.findRequiredView(source, R.id.commodity_return_iv, "field 'commodityReturnIv' and method 'onClick'");
    target.commodityReturnIv = Utils.castView(view, R.id.commodity_return_iv, "field 'commodityReturnIv'", ImageView.class);
    returnIvView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the activity
    // reachable until unbind clears the listener. DebouncingOnClickListener ignores a click that
    // arrives before the re-enable it posts after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast, keep and listen steps as the return button. Every clickable view in this
    // class funnels into the one onClick, so adding a clickable view here means adding a case for
    // its id there too.
    view = Utils.findRequiredView(source, R.id.commodity_share_iv, "field 'commodityShareIv' and method 'onClick'");
    target.commodityShareIv = Utils.castView(view, R.id.commodity_share_iv, "field 'commodityShareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No reference is kept in this class, because unbind has no listener to remove
    // from them.
    target.commodityBanner = Utils.findRequiredViewAsType(source, R.id.commodity_banner, "field 'commodityBanner'", Banner.class);
    target.commodityNumberIv = Utils.findRequiredViewAsType(source, R.id.commodity_number_iv, "field 'commodityNumberIv'", ImageView.class);
    target.commodityNumberTv = Utils.findRequiredViewAsType(source, R.id.commodity_number_tv, "field 'commodityNumberTv'", TextView.class);
    target.commodityMoneyTv = Utils.findRequiredViewAsType(source, R.id.commodity_money_tv, "field 'commodityMoneyTv'", TextView.class);
    // commodityFyTv is a TextView that also takes clicks, so it follows the clickable pattern even
    // though the neighbouring text fields do not.
    view = Utils.findRequiredView(source, R.id.commodity_fy_tv, "field 'commodityFyTv' and method 'onClick'");
    target.commodityFyTv = Utils.castView(view, R.id.commodity_fy_tv, "field 'commodityFyTv'", TextView.class);
    fyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    target.commodityGgTv = Utils.findRequiredViewAsType(source, R.id.commodity_gg_tv, "field 'commodityGgTv'", TextView.class);
    target.commodityGgTextTv = Utils.findRequiredViewAsType(source, R.id.commodity_gg_text_tv, "field 'commodityGgTextTv'", TextView.class);
    // The whole RelativeLayout row takes the click, not the text views inside it, so a tap
    // anywhere on the row reaches onClick with the row's id.
    view = Utils.findRequiredView(source, R.id.commodity_gg_rl, "field 'commodityGgRl' and method 'onClick'");
    target.commodityGgRl = Utils.castView(view, R.id.commodity_gg_rl, "field 'commodityGgRl'", RelativeLayout.class);
    ggRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commoditySzTv = Utils.findRequiredViewAsType(source, R.id.commodity_sz_tv, "field 'commoditySzTv'", TextView.class);
    target.commodityDzTv = Utils.findRequiredViewAsType(source, R.id.commodity_dz_tv, "field 'commodityDzTv'", TextView.class);
    target.commodityDzIv = Utils.findRequiredViewAsType(source, R.id.commodity_dz_iv, "field 'commodityDzIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commodity_sz_rl, "field 'commoditySzRl' and method 'onClick'");
    target.commoditySzRl = Utils.castView(view, R.id.commodity_sz_rl, "field 'commoditySzRl'", RelativeLayout.class);
    szRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityYfTv = Utils.findRequiredViewAsType(source, R.id.commodity_yf_tv, "field 'commodityYfTv'", TextView.class);
    target.commodityYfTypeTv = Utils.findRequiredViewAsType(source, R.id.commodity_yf_type_tv, "field 'commodityYfTypeTv'", TextView.class);
    // commodityYfRl is bound as a plain field with no listener, unlike the commodityGgRl and
    // commoditySzRl rows, so taps on it never reach onClick.
    target.commodityYfRl = Utils.findRequiredViewAsType(source, R.id.commodity_yf_rl, "field 'commodityYfRl'", RelativeLayout.class);
    target.commodityHeadIv = Utils.findRequiredViewAsType(source, R.id.commodity_head_iv, "field 'commodityHeadIv'", ImageView.class);
    target.commodityShopNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_shop_name_tv, "field 'commodityShopNameTv'", TextView.class);
    target.commodityShopTextTv = Utils.findRequiredViewAsType(source, R.id.commodity_shop_text_tv, "field 'commodityShopTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_enter_tv, "field 'commodityEnterTv' and method 'onClick'");
    target.commodityEnterTv = Utils.castView(view, R.id.commodity_enter_tv, "field 'commodityEnterTv'", TextView.class);
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityRv = Utils.findRequiredViewAsType(source, R.id.commodity_rv, "field 'commodityRv'", RecyclerView.class);
    // commodityRv2 is looked up as a WebView, so the element with this id must be a WebView or a
    // subclass of it, or castView throws.
    target.commodityRv2 = Utils.findRequiredViewAsType(source, R.id.commodity_rv2, "field 'commodityRv2'", WebView.class);
    view = Utils.findRequiredView(source, R.id.commodity_shop_ll, "field 'commodityShopLl' and method 'onClick'");
    target.commodityShopLl = Utils.castView(view, R.id.commodity_shop_ll, "field 'commodityShopLl'", LinearLayout.class);
    shopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.commodityCarNumberTv = Utils.findRequiredViewAsType(source, R.id.commodity_car_number_tv, "field 'commodityCarNumberTv'", TextView.class);
    // The cart row is clickable as a whole, while carIv and commodityCarNumberTv inside it are
    // plain fields for the activity to update.
    view = Utils.findRequiredView(source, R.id.commodity_car_rl, "field 'commodityCarRl' and method 'onClick'");
    target.commodityCarRl = Utils.castView(view, R.id.commodity_car_rl, "field 'commodityCarRl'", RelativeLayout.class);
    carRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityHaibaoIv = Utils.findRequiredViewAsType(source, R.id.commodity_haibao_iv, "field 'commodityHaibaoIv'", ImageView.class);
    target.commodityHaibaoTv = Utils.findRequiredViewAsType(source, R.id.commodity_haibao_tv, "field 'commodityHaibaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_haibao_rl, "field 'commodityHaibaoRl' and method 'onClick'");
    target.commodityHaibaoRl = Utils.castView(view, R.id.commodity_haibao_rl, "field 'commodityHaibaoRl'", RelativeLayout.class);
    haibaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_car_add_tv, "field 'commodityCarAddTv' and method 'onClick'");
    target.commodityCarAddTv = Utils.castView(view, R.id.commodity_car_add_tv, "field 'commodityCarAddTv'", TextView.class);
    carAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_car_buy_tv, "field 'commodityCarBuyTv' and method 'onClick'");
    target.commodityCarBuyTv = Utils.castView(view, R.id.commodity_car_buy_tv, "field 'commodityCarBuyTv'", TextView.class);
    carBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If an id is missing, binding stops with an exception at that line, so the constructor fails
    // as a whole and leaves later fields unset.
    target.commodityCarbuyLl = Utils.findRequiredViewAsType(source, R.id.commodity_carbuy_ll, "field 'commodityCarbuyLl'", LinearLayout.class);
    target.commodityBuyTv = Utils.findRequiredViewAsType(source, R.id.commodity_buy_tv, "field 'commodityBuyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_buy_ll, "field 'commodityBuyLl' and method 'onClick'");
    target.commodityBuyLl = Utils.castView(view, R.id.commodity_buy_ll, "field 'commodityBuyLl'", LinearLayout.class);
    buyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityShareTv = Utils.findRequiredViewAsType(source, R.id.commodity_share_tv, "field 'commodityShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_share_ll, "field 'commodityShareLl' and method 'onClick'");
    target.commodityShareLl = Utils.castView(view, R.id.commodity_share_ll, "field 'commodityShareLl'", LinearLayout.class);
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commodityWzfxLl = Utils.findRequiredViewAsType(source, R.id.commodity_wzfx_ll, "field 'commodityWzfxLl'", LinearLayout.class);
    target.commodityBottonRl = Utils.findRequiredViewAsType(source, R.id.commodity_botton_rl, "field 'commodityBottonRl'", RelativeLayout.class);
  }

  /**
   * Allowed only once per binding. target is read, checked and nulled before anything else, so a
   * second call throws IllegalStateException without touching any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all forty activity fields so that the activity holds no views after unbinding. Any
    // code that reads them afterwards gets null.
    target.commodityReturnIv = null;
    target.commodityShareIv = null;
    target.commodityBanner = null;
    target.commodityNumberIv = null;
    target.commodityNumberTv = null;
    target.commodityMoneyTv = null;
    target.commodityFyTv = null;
    target.commodityNameTv = null;
    target.commodityGgTv = null;
    target.commodityGgTextTv = null;
    target.commodityGgRl = null;
    target.commoditySzTv = null;
    target.commodityDzTv = null;
    target.commodityDzIv = null;
    target.commoditySzRl = null;
    target.commodityYfTv = null;
    target.commodityYfTypeTv = null;
    target.commodityYfRl = null;
    target.commodityHeadIv = null;
    target.commodityShopNameTv = null;
    target.commodityShopTextTv = null;
    target.commodityEnterTv = null;
    target.commodityRv = null;
    target.commodityRv2 = null;
    target.commodityShopLl = null;
    target.carIv = null;
    target.commodityCarNumberTv = null;
    target.commodityCarRl = null;
    target.commodityHaibaoIv = null;
    target.commodityHaibaoTv = null;
    target.commodityHaibaoRl = null;
    target.commodityCarAddTv = null;
    target.commodityCarBuyTv = null;
    target.commodityCarbuyLl = null;
    target.commodityBuyTv = null;
    target.commodityBuyLl = null;
    target.commodityShareTv = null;
    target.commodityShareLl = null;
    target.commodityWzfxLl = null;
    target.commodityBottonRl = null;

    // Removing each listener drops the target reference that the listener captured. The kept view
    // is then nulled so that this binding does not hold it either.
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    fyTvView.setOnClickListener(null);
    fyTvView = null;
    ggRlView.setOnClickListener(null);
    ggRlView = null;
    szRlView.setOnClickListener(null);
    szRlView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
    shopLlView.setOnClickListener(null);
    shopLlView = null;
    carRlView.setOnClickListener(null);
    carRlView = null;
    haibaoRlView.setOnClickListener(null);
    haibaoRlView = null;
    carAddTvView.setOnClickListener(null);
    carAddTvView = null;
    carBuyTvView.setOnClickListener(null);
    carBuyTvView = null;
    buyLlView.setOnClickListener(null);
    buyLlView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
  }
}

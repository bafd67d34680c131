/*
 * Binds thirty-two view fields of AddCommodityActivity, covering its inputs, labels, lists and
 * rows, and wires six of them to the activity's single onClick handler. Fields are looked up by ID
 * in the order written, all but addKqfxView with a type check. The six clickable views are also
 * kept in their own fields so unbind can later drop their listeners. unbind works in one pass: it
 * clears the target, sets all thirty-two fields to null and removes the six listeners. A second
 * call throws IllegalStateException.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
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
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and read back by unbind, which treats null as "already unbound".
   */
  private AddCommodityActivity target;

  /**
   * Each of the six view fields holds one clickable view purely so unbind can detach its listener.
   * The typed copy lives in the matching target field.
   */
  private View view7f090168;

  private View view7f090077;

  private View view7f09008d;

  private View view7f090061;

  private View view7f090069;

  private View view7f09007e;

  @UiThread
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // Searches the activity's decor view, so this constructor is only usable once the layout
    // holding all thirty-two IDs is attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    // castView checks the view with the class given, so a PublicTitleBar or any subclass passes.
    // Anything else throws IllegalStateException naming publicBar.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.commodityTitleTv = Utils.findRequiredViewAsType(source, R.id.commodity_title_tv, "field 'commodityTitleTv'", TextView.class);
    target.commodityTitleEt = Utils.findRequiredViewAsType(source, R.id.commodity_title_et, "field 'commodityTitleEt'", EditText.class);
    target.commodityTextTv = Utils.findRequiredViewAsType(source, R.id.commodity_text_tv, "field 'commodityTextTv'", TextView.class);
    target.commodityPictureRv = Utils.findRequiredViewAsType(source, R.id.commodity_picture_rv, "field 'commodityPictureRv'", RecyclerView.class);
    target.commodityGgRv = Utils.findRequiredViewAsType(source, R.id.commodity_gg_rv, "field 'commodityGgRv'", RecyclerView.class);
    target.commodityJgTv = Utils.findRequiredViewAsType(source, R.id.commodity_jg_tv, "field 'commodityJgTv'", TextView.class);
    target.commodityJgEt = Utils.findRequiredViewAsType(source, R.id.commodity_jg_et, "field 'commodityJgEt'", EditText.class);
    target.commodityYuanTv = Utils.findRequiredViewAsType(source, R.id.commodity_yuan_tv, "field 'commodityYuanTv'", TextView.class);
    target.addJgRl = Utils.findRequiredViewAsType(source, R.id.add_jg_rl, "field 'addJgRl'", RelativeLayout.class);
    target.commodityKcTv = Utils.findRequiredViewAsType(source, R.id.commodity_kc_tv, "field 'commodityKcTv'", TextView.class);
    target.commodityKcEt = Utils.findRequiredViewAsType(source, R.id.commodity_kc_et, "field 'commodityKcEt'", EditText.class);
    target.commodityJianTv = Utils.findRequiredViewAsType(source, R.id.commodity_jian_tv, "field 'commodityJianTv'", TextView.class);
    target.addKcRl = Utils.findRequiredViewAsType(source, R.id.add_kc_rl, "field 'addKcRl'", RelativeLayout.class);
    // The whole RelativeLayout row is the click target, so onClick gets the row as p0 and must
    // branch on its ID.
    view = Utils.findRequiredView(source, R.id.commodity_add_gg_rl, "field 'commodityAddGgRl' and method 'onClick'");
    target.commodityAddGgRl = Utils.castView(view, R.id.commodity_add_gg_rl, "field 'commodityAddGgRl'", RelativeLayout.class);
    view7f090168 = view;
    // DebouncingOnClickListener keeps one shared enabled flag. A tap on any of the six views is
    // dropped while an earlier tap's handling has not yet let the main thread run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addYfszIv and addSpztIv are bound without listeners, unlike addYfszRl and addSpztRl below,
    // which carry clicks to onClick.
    target.addPsfsIv = Utils.findRequiredViewAsType(source, R.id.add_psfs_iv, "field 'addPsfsIv'", ImageView.class);
    target.addYfszIv = Utils.findRequiredViewAsType(source, R.id.add_yfsz_iv, "field 'addYfszIv'", ImageView.class);
    target.addSpztIv = Utils.findRequiredViewAsType(source, R.id.add_spzt_iv, "field 'addSpztIv'", ImageView.class);
    // The save text is a click target like the rows, so onClick also receives this TextView and
    // must match it by ID alongside the layouts.
    view = Utils.findRequiredView(source, R.id.add_save_tv, "field 'addSaveTv' and method 'onClick'");
    target.addSaveTv = Utils.castView(view, R.id.add_save_tv, "field 'addSaveTv'", TextView.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_yfsz_rl, "field 'addYfszRl' and method 'onClick'");
    target.addYfszRl = Utils.castView(view, R.id.add_yfsz_rl, "field 'addYfszRl'", RelativeLayout.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another clickable row; like the others, it calls the same target.onClick, which must
    // dispatch by the clicked view.
    view = Utils.findRequiredView(source, R.id.add_img_rl, "field 'addImgRl' and method 'onClick'");
    target.addImgRl = Utils.castView(view, R.id.add_img_rl, "field 'addImgRl'", RelativeLayout.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the click target is the ImageView itself rather than a surrounding row, so onClick sees
    // the image's ID for this action.
    view = Utils.findRequiredView(source, R.id.add_kqfx_iv, "field 'addKqfxIv' and method 'onClick'");
    target.addKqfxIv = Utils.castView(view, R.id.add_kqfx_iv, "field 'addKqfxIv'", ImageView.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These EditText and RelativeLayout pairs are bound for reading and layout use only; none
    // receives a listener in this class.
    target.commodityFxfyTv = Utils.findRequiredViewAsType(source, R.id.commodity_fxfy_tv, "field 'commodityFxfyTv'", TextView.class);
    target.commodityFxfyEt = Utils.findRequiredViewAsType(source, R.id.commodity_fxfy_et, "field 'commodityFxfyEt'", EditText.class);
    target.addFxfyRl = Utils.findRequiredViewAsType(source, R.id.add_fxfy_rl, "field 'addFxfyRl'", RelativeLayout.class);
    target.commodityTgfyTv = Utils.findRequiredViewAsType(source, R.id.commodity_tgfy_tv, "field 'commodityTgfyTv'", TextView.class);
    target.commodityTgfyEt = Utils.findRequiredViewAsType(source, R.id.commodity_tgfy_et, "field 'commodityTgfyEt'", EditText.class);
    target.addTgfyRl = Utils.findRequiredViewAsType(source, R.id.add_tgfy_rl, "field 'addTgfyRl'", RelativeLayout.class);
    // findRequiredView without castView skips the type check, so any View class at this ID is
    // accepted and the field stays a plain View.
    target.addKqfxView = Utils.findRequiredView(source, R.id.add_kqfx_view, "field 'addKqfxView'");
    // The sixth and last clickable view; its listener field is assigned last, matching the last
    // pair removed in unbind.
    view = Utils.findRequiredView(source, R.id.add_spzt_rl, "field 'addSpztRl' and method 'onClick'");
    target.addSpztRl = Utils.castView(view, R.id.add_spzt_rl, "field 'addSpztRl'", RelativeLayout.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two trailing TextViews are bound after their rows, with no listener; a missing ID here
    // still throws, after the six listeners above are already set.
    target.addYfszTv = Utils.findRequiredViewAsType(source, R.id.add_yfsz_tv, "field 'addYfszTv'", TextView.class);
    target.addSpztTv = Utils.findRequiredViewAsType(source, R.id.add_spzt_tv, "field 'addSpztTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityActivity target = this.target;
    // Taking the target into a local and nulling the field first makes a repeated unbind throw
    // here. Without this, it would reach the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all thirty-two fields lets the views be released while the activity object lives
    // on. Later reads of these fields return null.
    target.publicBar = null;
    target.commodityTitleTv = null;
    target.commodityTitleEt = null;
    target.commodityTextTv = null;
    target.commodityPictureRv = null;
    target.commodityGgRv = null;
    target.commodityJgTv = null;
    target.commodityJgEt = null;
    target.commodityYuanTv = null;
    target.addJgRl = null;
    target.commodityKcTv = null;
    target.commodityKcEt = null;
    target.commodityJianTv = null;
    target.addKcRl = null;
    target.commodityAddGgRl = null;
    target.addPsfsIv = null;
    target.addYfszIv = null;
    target.addSpztIv = null;
    target.addSaveTv = null;
    target.addYfszRl = null;
    target.addImgRl = null;
    target.addKqfxIv = null;
    target.commodityFxfyTv = null;
    target.commodityFxfyEt = null;
    target.addFxfyRl = null;
    target.commodityTgfyTv = null;
    target.commodityTgfyEt = null;
    target.addTgfyRl = null;
    target.addKqfxView = null;
    target.addSpztRl = null;
    target.addYfszTv = null;
    target.addSpztTv = null;

    // Each stored view is non-null here, because a constructor that returned normally has set all
    // six. Removing the listeners drops their captured reference to the activity.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

/*
 * Attaches the views of AddLiveShopActivity's layout to the activity's fields, sends clicks on six
 * of them to the activity's single onClick, and undoes all of this in unbind. The constructor
 * looks up each view by id under a root view and casts it to the field's type. For each clickable
 * view it also keeps a private reference, so unbind can remove that view's listener later. unbind
 * can run only once, because it clears the target before releasing anything.
 */
package com.lanterex.timeoftheark.view.activity.community;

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

public class AddLiveShopActivity_ViewBinding implements Unbinder {
  private AddLiveShopActivity target;

  /**
   * Held only so unbind can detach this view's click listener. The other five private *View fields
   * follow the same pattern.
   */
  private View addLiveTitleTvView;

  private View addLiveGlTvView;

  private View addLiveTypeIvView;

  private View addLiveIvView;

  private View addLiveTvView;

  private View addLiveReturnIvView;

  @UiThread
  public AddLiveShopActivity_ViewBinding(AddLiveShopActivity target) {
    // Binds against the activity's window decor view, so the activity's layout must already be
    // set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLiveShopActivity_ViewBinding(final AddLiveShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source. The description string names the
    // field and the method, so that error points to what is missing.
    view = Utils.findRequiredView(source, R.id.add_live_title_tv, "field 'addLiveTitleTv' and method 'onClick'");
    target.addLiveTitleTv = Utils.castView(view, R.id.add_live_title_tv, "field 'addLiveTitleTv'", TextView.class);
    addLiveTitleTvView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding to
    // target.onClick. All six clickable views share that one method, so it must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_live_gl_tv, "field 'addLiveGlTv' and method 'onClick'");
    target.addLiveGlTv = Utils.castView(view, R.id.add_live_gl_tv, "field 'addLiveGlTv'", TextView.class);
    addLiveGlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_live_type_iv, "field 'addLiveTypeIv' and method 'onClick'");
    target.addLiveTypeIv = Utils.castView(view, R.id.add_live_type_iv, "field 'addLiveTypeIv'", ImageView.class);
    addLiveTypeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_live_iv, "field 'addLiveIv' and method 'onClick'");
    target.addLiveIv = Utils.castView(view, R.id.add_live_iv, "field 'addLiveIv'", ImageView.class);
    addLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so each is found and cast in one call and no private reference
    // is kept for unbind.
    target.addLiveQxTv = Utils.findRequiredViewAsType(source, R.id.add_live_qx_tv, "field 'addLiveQxTv'", TextView.class);
    target.addLiveNumberTv = Utils.findRequiredViewAsType(source, R.id.add_live_number_tv, "field 'addLiveNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_live_tv, "field 'addLiveTv' and method 'onClick'");
    target.addLiveTv = Utils.castView(view, R.id.add_live_tv, "field 'addLiveTv'", TextView.class);
    addLiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addLiveRv = Utils.findRequiredViewAsType(source, R.id.add_live_rv, "field 'addLiveRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_live_return_iv, "field 'addLiveReturnIv' and method 'onClick'");
    target.addLiveReturnIv = Utils.castView(view, R.id.add_live_return_iv, "field 'addLiveReturnIv'", ImageView.class);
    addLiveReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addLiveRl = Utils.findRequiredViewAsType(source, R.id.add_live_rl, "field 'addLiveRl'", RelativeLayout.class);
    target.addLiveLl = Utils.findRequiredViewAsType(source, R.id.add_live_ll, "field 'addLiveLl'", LinearLayout.class);
    target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and then nulls the field, so a second unbind call fails the
    // null check and throws instead of clearing twice.
    AddLiveShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLiveTitleTv = null;
    target.addLiveGlTv = null;
    target.addLiveTypeIv = null;
    target.addLiveIv = null;
    target.addLiveQxTv = null;
    target.addLiveNumberTv = null;
    target.addLiveTv = null;
    target.addLiveRv = null;
    target.addLiveReturnIv = null;
    target.addLiveRl = null;
    target.addLiveLl = null;
    target.bankIv = null;
    target.bankRl = null;

    // Each listener captures the target activity, so removing it stops the views from keeping the
    // activity reachable after unbind.
    addLiveTitleTvView.setOnClickListener(null);
    addLiveTitleTvView = null;
    addLiveGlTvView.setOnClickListener(null);
    addLiveGlTvView = null;
    addLiveTypeIvView.setOnClickListener(null);
    addLiveTypeIvView = null;
    addLiveIvView.setOnClickListener(null);
    addLiveIvView = null;
    addLiveTvView.setOnClickListener(null);
    addLiveTvView = null;
    addLiveReturnIvView.setOnClickListener(null);
    addLiveReturnIvView = null;
  }
}

/*
 * ButterKnife binding for LiveProductDialog. It looks up six views and wraps four of them in
 * debouncing click listeners that all call the dialog's single onClick. On unbind it nulls the
 * dialog's fields and detaches those listeners. The View fields keep the four clickable views so
 * unbind can still reach them after the dialog's own fields are cleared.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LiveProductDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; whether it is null is the guard against a second unbind.
   */
  private LiveProductDialog target;

  private View liveProductTitleTvView;
  private View liveProductGlTvView;
  private View liveProductAddIvView;
  private View liveProductWcTvView;

  @UiThread
  public LiveProductDialog_ViewBinding(LiveProductDialog target) {
    // ButterKnife.bind on a dialog lands here and searches the window's decor view, so it works
    // only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveProductDialog_ViewBinding(final LiveProductDialog target, View source) {
    this.target = target;

    View view;
    target.liveProductDialogDeleteIv = Utils.findRequiredViewAsType(source, R.id.live_product_dialog_delete_iv, "field 'liveProductDialogDeleteIv'", ImageView.class);
    target.liveProductDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_product_dialog_recyclerview, "field 'liveProductDialogRecyclerview'", RecyclerView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // The message names both, so a missing id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.live_product_title_tv, "field 'liveProductTitleTv' and method 'onClick'");
    target.liveProductTitleTv = Utils.castView(view, R.id.live_product_title_tv, "field 'liveProductTitleTv'", TextView.class);
    liveProductTitleTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap does not toggle the mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_product_gl_tv, "field 'liveProductGlTv' and method 'onClick'");
    target.liveProductGlTv = Utils.castView(view, R.id.live_product_gl_tv, "field 'liveProductGlTv'", TextView.class);
    liveProductGlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_product_add_iv, "field 'liveProductAddIv' and method 'onClick'");
    target.liveProductAddIv = Utils.castView(view, R.id.live_product_add_iv, "field 'liveProductAddIv'", ImageView.class);
    liveProductAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_product_wc_tv, "field 'liveProductWcTv' and method 'onClick'");
    target.liveProductWcTv = Utils.castView(view, R.id.live_product_wc_tv, "field 'liveProductWcTv'", TextView.class);
    liveProductWcTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs once on the UI thread; subclasses overriding it must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveProductDialogDeleteIv = null;
    target.liveProductDialogRecyclerview = null;
    target.liveProductTitleTv = null;
    target.liveProductGlTv = null;
    target.liveProductAddIv = null;
    target.liveProductWcTv = null;

    // Listeners are removed through the saved views because the dialog's own fields were nulled
    // just above.
    liveProductTitleTvView.setOnClickListener(null);
    liveProductTitleTvView = null;
    liveProductGlTvView.setOnClickListener(null);
    liveProductGlTvView = null;
    liveProductAddIvView.setOnClickListener(null);
    liveProductAddIvView = null;
    liveProductWcTvView.setOnClickListener(null);
    liveProductWcTvView = null;
  }
}

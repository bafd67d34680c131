/*
 * Fills all fifteen @BindView fields of ReturnActivity from the layout and routes taps on the
 * submit view to its onClick. That is the only view given a listener, so it alone is also kept in
 * a field here. unbind nulls target first, so a second call fails, then clears the fields and
 * removes that listener.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ReturnActivity_ViewBinding implements Unbinder {
  private ReturnActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view after returnTjTv is
   * nulled.
   */
  private View returnTjTvView;

  @UiThread
  public ReturnActivity_ViewBinding(ReturnActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated class. A layout change
    // that drops or retypes one of these views therefore fails here, at bind time.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.returnDzTv = Utils.findRequiredViewAsType(source, R.id.return_dz_tv, "field 'returnDzTv'", TextView.class);
    target.returnNameIv = Utils.findRequiredViewAsType(source, R.id.return_name_iv, "field 'returnNameIv'", ImageView.class);
    target.returnNameTv = Utils.findRequiredViewAsType(source, R.id.return_name_tv, "field 'returnNameTv'", TextView.class);
    target.returnAdressTv = Utils.findRequiredViewAsType(source, R.id.return_adress_tv, "field 'returnAdressTv'", TextView.class);
    target.returnKdTv = Utils.findRequiredViewAsType(source, R.id.return_kd_tv, "field 'returnKdTv'", TextView.class);
    target.returnWlTv = Utils.findRequiredViewAsType(source, R.id.return_wl_tv, "field 'returnWlTv'", TextView.class);
    target.returnWlxxLl = Utils.findRequiredViewAsType(source, R.id.return_wlxx_ll, "field 'returnWlxxLl'", LinearLayout.class);
    target.returnTxkdTv = Utils.findRequiredViewAsType(source, R.id.return_txkd_tv, "field 'returnTxkdTv'", TextView.class);
    target.returnWlgsEt = Utils.findRequiredViewAsType(source, R.id.return_wlgs_et, "field 'returnWlgsEt'", EditText.class);
    target.returnDhTv = Utils.findRequiredViewAsType(source, R.id.return_dh_tv, "field 'returnDhTv'", TextView.class);
    target.returnDhEt = Utils.findRequiredViewAsType(source, R.id.return_dh_et, "field 'returnDhEt'", EditText.class);
    target.returnTxwxLl = Utils.findRequiredViewAsType(source, R.id.return_txwx_ll, "field 'returnTxwxLl'", LinearLayout.class);
    // Fetched and cast in two steps so the raw View can be saved for removing the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.return_tj_tv, "field 'returnTjTv' and method 'onClick'");
    target.returnTjTv = Utils.castView(view, R.id.return_tj_tv, "field 'returnTjTv'", TextView.class);
    returnTjTvView = view;
    // The debouncing wrapper hands the tapped view to onClick, which checks its id before
    // validating the two inputs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.returnFhTv = Utils.findRequiredViewAsType(source, R.id.return_fh_tv, "field 'returnFhTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.returnDzTv = null;
    target.returnNameIv = null;
    target.returnNameTv = null;
    target.returnAdressTv = null;
    target.returnKdTv = null;
    target.returnWlTv = null;
    target.returnWlxxLl = null;
    target.returnTxkdTv = null;
    target.returnWlgsEt = null;
    target.returnDhTv = null;
    target.returnDhEt = null;
    target.returnTxwxLl = null;
    target.returnTjTv = null;
    target.returnFhTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    returnTjTvView.setOnClickListener(null);
    returnTjTvView = null;
  }
}

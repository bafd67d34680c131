/*
 * Connects StoreActivationActivity's fields to views found by id and routes taps on the send-code
 * and activate views to the activity's onClick. Any missing view or wrong view type fails at bind
 * time rather than later. The two clickable views are kept so unbind can remove their listeners
 * after it clears every bound field on the activity.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class StoreActivationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private StoreActivationActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View storeSendYzmView;
  private View timeZfView;

  @UiThread
  public StoreActivationActivity_ViewBinding(StoreActivationActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivationActivity_ViewBinding(final StoreActivationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in that error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.storePhoneTv = Utils.findRequiredViewAsType(source, R.id.store_phone_tv, "field 'storePhoneTv'", TextView.class);
    target.storePhoneEt = Utils.findRequiredViewAsType(source, R.id.store_phone_et, "field 'storePhoneEt'", EditText.class);
    target.storeYzmTv = Utils.findRequiredViewAsType(source, R.id.store_yzm_tv, "field 'storeYzmTv'", TextView.class);
    target.storeYzmEt = Utils.findRequiredViewAsType(source, R.id.store_yzm_et, "field 'storeYzmEt'", EditText.class);
    // Looked up as a plain View first because it also receives a listener, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.store_send_yzm_tv, "field 'storeSendYzmTv' and method 'onClick'");
    target.storeSendYzmTv = Utils.castView(view, R.id.store_send_yzm_tv, "field 'storeSendYzmTv'", TextView.class);
    storeSendYzmView = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.storeJhmTv = Utils.findRequiredViewAsType(source, R.id.store_jhm_tv, "field 'storeJhmTv'", TextView.class);
    target.storeJhmEt = Utils.findRequiredViewAsType(source, R.id.store_jhm_et, "field 'storeJhmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.store_jh_tv, "field 'timeZfTv' and method 'onClick'");
    target.timeZfTv = Utils.castView(view, R.id.store_jh_tv, "field 'timeZfTv'", TextView.class);
    timeZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivationActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.storePhoneTv = null;
    target.storePhoneEt = null;
    target.storeYzmTv = null;
    target.storeYzmEt = null;
    target.storeSendYzmTv = null;
    target.storeJhmTv = null;
    target.storeJhmEt = null;
    target.timeZfTv = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    storeSendYzmView.setOnClickListener(null);
    storeSendYzmView = null;
    timeZfView.setOnClickListener(null);
    timeZfView = null;
  }
}

/*
 * Connects AddAdminUserActivity's view fields to views found by ID in its layout, and sends clicks
 * on addUserIv and addUserSubmitTv to the activity's single onClick method. unbind reverses both
 * steps. The constructor must run after the activity's content view is set, and unbind may run
 * only once.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class AddAdminUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private AddAdminUserActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same view is also held in
   * target.addUserIv.
   */
  private View view7f090082;

  private View view7f090088;

  @UiThread
  public AddAdminUserActivity_ViewBinding(AddAdminUserActivity target) {
    // Searches the window's decor view, so every required ID must already be in the layout.
    // Otherwise the first failed lookup throws IllegalStateException, and its message includes the
    // quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdminUserActivity_ViewBinding(final AddAdminUserActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    view = Utils.findRequiredView(source, R.id.add_user_iv, "field 'addUserIv' and method 'onClick'");
    target.addUserIv = Utils.castView(view, R.id.add_user_iv, "field 'addUserIv'", ImageView.class);
    view7f090082 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled and the main thread has run again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.techerDataHeadRl = Utils.findRequiredViewAsType(source, R.id.techer_data_head_rl, "field 'techerDataHeadRl'", RelativeLayout.class);
    target.addUserNameTv = Utils.findRequiredViewAsType(source, R.id.add_user_name_tv, "field 'addUserNameTv'", TextView.class);
    target.addUserNameEt = Utils.findRequiredViewAsType(source, R.id.add_user_name_et, "field 'addUserNameEt'", EditText.class);
    target.addUserRecommendEt = Utils.findRequiredViewAsType(source, R.id.add_user_recommend_et, "field 'addUserRecommendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_user_submit_tv, "field 'addUserSubmitTv' and method 'onClick'");
    target.addUserSubmitTv = Utils.castView(view, R.id.add_user_submit_tv, "field 'addUserSubmitTv'", TextView.class);
    view7f090088 = view;
    // Both listeners call the same onClick, so the activity must tell the image and the submit
    // text apart by the clicked view, p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addUserPhoneEt = Utils.findRequiredViewAsType(source, R.id.add_user_phone_et, "field 'addUserPhoneEt'", EditText.class);
    target.addUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.add_user_phone_tv, "field 'addUserPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdminUserActivity target = this.target;
    // Clearing this.target before anything else means a second call throws here, rather than
    // failing later on the already-null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.addUserIv = null;
    target.techerDataHeadRl = null;
    target.addUserNameTv = null;
    target.addUserNameEt = null;
    target.addUserRecommendEt = null;
    target.addUserSubmitTv = null;
    target.addUserPhoneEt = null;
    target.addUserPhoneTv = null;

    // The anonymous listeners capture target, so removing them ends the views' reference back to
    // the activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}

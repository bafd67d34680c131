/*
 * Connects PersonalDataActivity's annotated fields to views found by id under a root view. It
 * wires the head and name rows to the activity's onClick and keeps those two rows so unbind can
 * detach their listeners. unbind clears every field and listener and can run only once.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Kept only so unbind can remove the listener from the head row.
   */
  private View view2131297969;

  /**
   * Kept only so unbind can remove the listener from the name row.
   */
  private View view2131297972;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has another type; the message names the
    // field.
    target.personalHeadIv = Utils.findRequiredViewAsType(source, R.id.personal_head_iv, "field 'personalHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_head_rl, "field 'personalHeadRl' and method 'onClick'");
    target.personalHeadRl = Utils.castView(view, R.id.personal_head_rl, "field 'personalHeadRl'", RelativeLayout.class);
    view2131297969 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personalNameTv = Utils.findRequiredViewAsType(source, R.id.personal_name_tv, "field 'personalNameTv'", TextView.class);
    target.personalReturnIv = Utils.findRequiredViewAsType(source, R.id.personal_return_iv, "field 'personalReturnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_name_rl, "field 'personalNameRl' and method 'onClick'");
    target.personalNameRl = Utils.castView(view, R.id.personal_name_rl, "field 'personalNameRl'", RelativeLayout.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personalIdTv = Utils.findRequiredViewAsType(source, R.id.personal_id_tv, "field 'personalIdTv'", TextView.class);
    target.personalIdRl = Utils.findRequiredViewAsType(source, R.id.personal_id_rl, "field 'personalIdRl'", RelativeLayout.class);
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalHeadIv = null;
    target.personalHeadRl = null;
    target.personalNameTv = null;
    target.personalReturnIv = null;
    target.personalNameRl = null;
    target.personalIdTv = null;
    target.personalIdRl = null;
    target.publicBar = null;

    // Removing the listeners drops their reference to the activity held through target.
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
  }
}

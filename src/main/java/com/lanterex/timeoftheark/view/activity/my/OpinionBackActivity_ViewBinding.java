/*
 * Binds OpinionBackActivity's three fields from views under the given source and routes clicks on
 * the submit view to its onClick. unbind clears the fields and that listener, and may run only
 * once.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class OpinionBackActivity_ViewBinding implements Unbinder {
  private OpinionBackActivity target;

  private View view7f0905f1;

  @UiThread
  public OpinionBackActivity_ViewBinding(OpinionBackActivity target) {
    // Uses the window's decor view so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionBackActivity_ViewBinding(final OpinionBackActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.opinionEt = Utils.findRequiredViewAsType(source, R.id.opinion_et, "field 'opinionEt'", EditText.class);
    // This view is both cast into opinionTv and kept in view7f0905f1 so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.opinion_tv, "field 'opinionTv' and method 'onClick'");
    target.opinionTv = Utils.castView(view, R.id.opinion_tv, "field 'opinionTv'", TextView.class);
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionBackActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.opinionEt = null;
    target.opinionTv = null;

    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
  }
}

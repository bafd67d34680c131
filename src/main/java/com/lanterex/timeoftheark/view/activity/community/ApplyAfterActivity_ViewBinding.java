/*
 * Binds an ApplyAfterActivity to its layout. The constructor finds each required view by id under
 * a source view and stores it in the activity's fields. Four of those views also get a click
 * listener that forwards to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source. unbind reverses all of this, nulling the fields and detaching the
 * listeners, and may run only once.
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

public class ApplyAfterActivity_ViewBinding implements Unbinder {
  private ApplyAfterActivity target;

  /**
   * Only the views that received click listeners are kept here, so that unbind can detach those
   * listeners later.
   */
  private View view2131231143;

  private View view2131231146;

  private View view2131231145;

  private View view2131231054;

  @UiThread
  public ApplyAfterActivity_ViewBinding(ApplyAfterActivity target) {
    // This searches the window's whole view tree, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterActivity_ViewBinding(final ApplyAfterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.afterTkIv = Utils.findRequiredViewAsType(source, R.id.after_tk_iv, "field 'afterTkIv'", ImageView.class);
    // findRequiredView and castView split the lookup, so the same View can be stored both in the
    // field and in view2131231143 for listener cleanup.
    view = Utils.findRequiredView(source, R.id.freight_tk_ll, "field 'freightTkLl' and method 'onClick'");
    target.freightTkLl = Utils.castView(view, R.id.freight_tk_ll, "field 'freightTkLl'", LinearLayout.class);
    view2131231143 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, which
    // tells the clicked view apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.afterThIv = Utils.findRequiredViewAsType(source, R.id.after_th_iv, "field 'afterThIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.after_th_ll, "field 'afterThLl' and method 'onClick'");
    target.afterThLl = Utils.castView(view, R.id.after_th_ll, "field 'afterThLl'", LinearLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_hh_ll, "field 'afterHhLl' and method 'onClick'");
    target.afterHhLl = Utils.castView(view, R.id.after_hh_ll, "field 'afterHhLl'", LinearLayout.class);
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freightEt = Utils.findRequiredViewAsType(source, R.id.freight_et, "field 'freightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.freight_bc_iv, "field 'freightBcIv' and method 'onClick'");
    target.freightBcIv = Utils.castView(view, R.id.freight_bc_iv, "field 'freightBcIv'", TextView.class);
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.afterHhIv = Utils.findRequiredViewAsType(source, R.id.after_hh_iv, "field 'afterHhIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterActivity target = this.target;
    // A second call throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.afterTkIv = null;
    target.freightTkLl = null;
    target.afterThIv = null;
    target.afterThLl = null;
    target.afterHhLl = null;
    target.freightEt = null;
    target.freightBcIv = null;
    target.afterHhIv = null;

    // Removing the listeners drops their captured references to the activity before the stored
    // views are released.
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
  }
}

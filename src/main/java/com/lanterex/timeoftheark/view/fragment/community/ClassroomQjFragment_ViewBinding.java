/*
 * Binds ClassroomQjFragment's views with ButterKnife. The constructor looks up each view by id in
 * the source view, casts it, and stores it in the fragment's fields. It also wires the free, buy
 * and return views to the fragment's onClick through DebouncingOnClickListener, keeping those
 * three views so unbind can detach their listeners. unbind nulls every field and may run only
 * once.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ClassroomQjFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ClassroomQjFragment target;

  private View freeTvView;
  private View bayTvView;
  private View returnIvView;

  @UiThread
  public ClassroomQjFragment_ViewBinding(final ClassroomQjFragment target, View source) {
    this.target = target;

    View view;
    target.classroomQjTv = Utils.findRequiredViewAsType(source, R.id.classroom_qj_tv, "field 'classroomQjTv'", TextView.class);
    target.classroomQjMoneyTv = Utils.findRequiredViewAsType(source, R.id.classroom_qj_money_tv, "field 'classroomQjMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classroom_qj_free_tv, "field 'classroomQjFreeTv' and method 'onClick'");
    target.classroomQjFreeTv = Utils.castView(view, R.id.classroom_qj_free_tv, "field 'classroomQjFreeTv'", TextView.class);
    freeTvView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classroom_qj_bay_tv, "field 'classroomQjBayTv' and method 'onClick'");
    target.classroomQjBayTv = Utils.castView(view, R.id.classroom_qj_bay_tv, "field 'classroomQjBayTv'", TextView.class);
    bayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classroom_qj_return_iv, "field 'classroomQjReturnIv' and method 'onClick'");
    target.classroomQjReturnIv = Utils.castView(view, R.id.classroom_qj_return_iv, "field 'classroomQjReturnIv'", ImageView.class);
    returnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classroomZyLineLl = Utils.findRequiredViewAsType(source, R.id.classroom_zy_line_ll, "field 'classroomZyLineLl'", LinearLayout.class);
    target.classroomZyLl = Utils.findRequiredViewAsType(source, R.id.classroom_zy_ll, "field 'classroomZyLl'", LinearLayout.class);
    target.classroomQjLl = Utils.findRequiredViewAsType(source, R.id.classroom_qj_ll, "field 'classroomQjLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomQjFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classroomQjTv = null;
    target.classroomQjMoneyTv = null;
    target.classroomQjFreeTv = null;
    target.classroomQjBayTv = null;
    target.classroomQjReturnIv = null;
    target.classroomZyLineLl = null;
    target.classroomZyLl = null;
    target.classroomQjLl = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous click handlers.
    freeTvView.setOnClickListener(null);
    freeTvView = null;
    bayTvView.setOnClickListener(null);
    bayTvView = null;
    returnIvView.setOnClickListener(null);
    returnIvView = null;
  }
}

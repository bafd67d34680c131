/*
 * Binds the teacher data screen's views into the activity's fields and attaches click handling;
 * unbind clears both. The submit text and the header row are the only views given listeners. Each
 * is a debouncing listener that forwards to the activity's onClick, which branches on view id.
 * Those two views are kept in fields so unbind can detach their listeners; the other views, such
 * as the EditTexts, are only looked up and assigned.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class TecherDataActivity_ViewBinding implements Unbinder {
  private TecherDataActivity target;

  private View view2131298548;

  private View view2131298542;

  @UiThread
  public TecherDataActivity_ViewBinding(TecherDataActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TecherDataActivity_ViewBinding(final TecherDataActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.techerDataHeadTv = Utils.findRequiredViewAsType(source, R.id.techer_data_head_tv, "field 'techerDataHeadTv'", TextView.class);
    target.techerDataHeadIv = Utils.findRequiredViewAsType(source, R.id.techer_data_head_iv, "field 'techerDataHeadIv'", ImageView.class);
    target.techerDataIv = Utils.findRequiredViewAsType(source, R.id.techer_data_iv, "field 'techerDataIv'", ImageView.class);
    target.techerDataNameTv = Utils.findRequiredViewAsType(source, R.id.techer_data_name_tv, "field 'techerDataNameTv'", TextView.class);
    // A missing or mistyped view throws at bind time with this field name in the message, not
    // later on first use.
    target.techerDataNameEt = Utils.findRequiredViewAsType(source, R.id.techer_data_name_et, "field 'techerDataNameEt'", EditText.class);
    target.techerDataRecommendEt = Utils.findRequiredViewAsType(source, R.id.techer_data_recommend_et, "field 'techerDataRecommendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.techer_data_submit_tv, "field 'techerDataSubmitTv' and method 'onClick'");
    target.techerDataSubmitTv = Utils.castView(view, R.id.techer_data_submit_tv, "field 'techerDataSubmitTv'", TextView.class);
    view2131298548 = view;
    // Repeat taps that arrive before the listener re-enables are dropped, so a quick double tap on
    // submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techer_data_head_rl, "field 'techerDataHeadRl' and method 'onClick'");
    target.techerDataHeadRl = Utils.castView(view, R.id.techer_data_head_rl, "field 'techerDataHeadRl'", RelativeLayout.class);
    view2131298542 = view;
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
    TecherDataActivity target = this.target;
    // Throws on a second unbind instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.techerDataHeadTv = null;
    target.techerDataHeadIv = null;
    target.techerDataIv = null;
    target.techerDataNameTv = null;
    target.techerDataNameEt = null;
    target.techerDataRecommendEt = null;
    target.techerDataSubmitTv = null;
    target.techerDataHeadRl = null;

    // Removing the listeners breaks the link from these views back to the activity after
    // unbinding.
    view2131298548.setOnClickListener(null);
    view2131298548 = null;
    view2131298542.setOnClickListener(null);
    view2131298542 = null;
  }
}

/*
 * Looks up CashSettlementActivity's title bar, recycler view and refresh layout by id from a root
 * view, checks their types and stores them in the activity's fields. unbind sets them back to null
 * and throws if it is called twice. No click listeners are attached, so no views are kept here.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashSettlementActivity_ViewBinding implements Unbinder {
  private CashSettlementActivity target;

  @UiThread
  public CashSettlementActivity_ViewBinding(CashSettlementActivity target) {
    // The decor view is the search root, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSettlementActivity_ViewBinding(CashSettlementActivity target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.cashSettlementRecyclerview = Utils.findRequiredViewAsType(source, R.id.cash_settlement_recyclerview, "field 'cashSettlementRecyclerview'", RecyclerView.class);
    target.cashSw = Utils.findRequiredViewAsType(source, R.id.cash_sw, "field 'cashSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashSettlementActivity target = this.target;
    // target serves as the bound flag: it is nulled right after this check, so a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.cashSettlementRecyclerview = null;
    target.cashSw = null;
  }
}

/*
 * Binds the three views of ShoppingDialog from its window's decor view, reached through
 * ButterKnife.bind after setContentView, and clears them again on a single unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ShoppingDialog_ViewBinding implements Unbinder {
  private ShoppingDialog target;

  @UiThread
  public ShoppingDialog_ViewBinding(ShoppingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDialog_ViewBinding(ShoppingDialog target, View source) {
    this.target = target;

    // A missing id or wrong view class fails here, with the quoted field name in the message.
    target.shoppingDialogTextLl = Utils.findRequiredViewAsType(source, R.id.shopping_dialog_text_ll, "field 'shoppingDialogTextLl'", LinearLayout.class);
    target.shoppingDialogImgLl = Utils.findRequiredViewAsType(source, R.id.shopping_dialog_img_ll, "field 'shoppingDialogImgLl'", LinearLayout.class);
    target.shoppingDialogCanleTv = Utils.findRequiredViewAsType(source, R.id.shopping_dialog_canle_tv, "field 'shoppingDialogCanleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingDialog target = this.target;
    // The first unbind nulls target, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingDialogTextLl = null;
    target.shoppingDialogImgLl = null;
    target.shoppingDialogCanleTv = null;
  }
}

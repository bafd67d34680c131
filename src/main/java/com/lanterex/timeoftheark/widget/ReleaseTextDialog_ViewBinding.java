/*
 * Connects ReleaseTextDialog's two annotated fields to the views with their ids, and clears them
 * on unbind. Without a source view it searches the dialog window's decor view, so the content view
 * must already be set.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ReleaseTextDialog_ViewBinding implements Unbinder {
  private ReleaseTextDialog target;

  @UiThread
  public ReleaseTextDialog_ViewBinding(ReleaseTextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTextDialog_ViewBinding(ReleaseTextDialog target, View source) {
    this.target = target;

    // Both ids are required; a missing id or a wrong view type throws IllegalStateException naming
    // the field.
    target.releaseTextDialogAccomplish = Utils.findRequiredViewAsType(source, R.id.release_text_dialog_accomplish, "field 'releaseTextDialogAccomplish'", TextView.class);
    target.releaseTextDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.release_text_dialog_recyclerview, "field 'releaseTextDialogRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTextDialog target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseTextDialogAccomplish = null;
    target.releaseTextDialogRecyclerview = null;
  }
}

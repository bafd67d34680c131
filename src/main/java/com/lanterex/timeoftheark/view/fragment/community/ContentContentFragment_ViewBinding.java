/*
 * ButterKnife binding for ContentContentFragment. The constructor finds the fragment's three views
 * by id in the inflated layout and assigns them to its fields, and unbind sets those fields back
 * to null.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentContentFragment_ViewBinding implements Unbinder {
  private ContentContentFragment target;

  @UiThread
  public ContentContentFragment_ViewBinding(ContentContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.contentContentRv = Utils.findRequiredViewAsType(source, R.id.content_content_rv, "field 'contentContentRv'", RecyclerView.class);
    target.contentContentLl = Utils.findRequiredViewAsType(source, R.id.content_content_ll, "field 'contentContentLl'", LinearLayout.class);
    target.contentContentSw = Utils.findRequiredViewAsType(source, R.id.content_content_sw, "field 'contentContentSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentContentFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContentRv = null;
    target.contentContentLl = null;
    target.contentContentSw = null;
  }
}

/*
 * ButterKnife binding for ContentCommentFragment. The constructor finds the fragment's three views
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

public class ContentCommentFragment_ViewBinding implements Unbinder {
  private ContentCommentFragment target;

  @UiThread
  public ContentCommentFragment_ViewBinding(ContentCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.contentCommentRv = Utils.findRequiredViewAsType(source, R.id.content_comment_rv, "field 'contentCommentRv'", RecyclerView.class);
    target.contentCommentSw = Utils.findRequiredViewAsType(source, R.id.content_comment_sw, "field 'contentCommentSw'", SmartRefreshLayout.class);
    target.contentCommentLl = Utils.findRequiredViewAsType(source, R.id.content_comment_ll, "field 'contentCommentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentCommentFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentCommentRv = null;
    target.contentCommentSw = null;
    target.contentCommentLl = null;
  }
}

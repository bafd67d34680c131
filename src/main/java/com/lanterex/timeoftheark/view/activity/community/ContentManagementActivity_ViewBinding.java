/*
 * Binds ContentManagementActivity's eleven @BindView fields through ButterKnife and wires the
 * three header rows to the activity's onClick. Each required lookup throws IllegalStateException,
 * naming the field, when an id is missing or has the wrong type. The three clickable views are
 * also kept here, each with a debouncing listener. unbind nulls the fields, detaches those
 * listeners and refuses a second call.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ContentManagementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is how a repeated unbind is detected.
   */
  private ContentManagementActivity target;

  /**
   * The three header rows are kept so that unbind can still remove their listeners after it has
   * nulled the activity's fields.
   */
  private View contentContentRlView;
  private View contentCommentRlView;
  private View contentReportRlView;

  @UiThread
  public ContentManagementActivity_ViewBinding(ContentManagementActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentManagementActivity_ViewBinding(final ContentManagementActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.contentContentTv = Utils.findRequiredViewAsType(source, R.id.content_content_tv, "field 'contentContentTv'", TextView.class);
    target.contentContentLl = Utils.findRequiredViewAsType(source, R.id.content_content_ll, "field 'contentContentLl'", LinearLayout.class);
    // Only content_content_rl, content_comment_rl and content_report_rl get click listeners,
    // matching the ids in the activity's @OnClick. Each passes the view to onClick, which picks
    // the page from its id.
    view = Utils.findRequiredView(source, R.id.content_content_rl, "field 'contentContentRl' and method 'onClick'");
    target.contentContentRl = Utils.castView(view, R.id.content_content_rl, "field 'contentContentRl'", RelativeLayout.class);
    contentContentRlView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind clears
    // the listener. A click arriving before the debounce's posted re-enable has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentCommentTv = Utils.findRequiredViewAsType(source, R.id.content_comment_tv, "field 'contentCommentTv'", TextView.class);
    target.courseCommentLl = Utils.findRequiredViewAsType(source, R.id.course_comment_ll, "field 'courseCommentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_comment_rl, "field 'contentCommentRl' and method 'onClick'");
    target.contentCommentRl = Utils.castView(view, R.id.content_comment_rl, "field 'contentCommentRl'", RelativeLayout.class);
    contentCommentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentReportTv = Utils.findRequiredViewAsType(source, R.id.content_report_tv, "field 'contentReportTv'", TextView.class);
    target.contentReportLl = Utils.findRequiredViewAsType(source, R.id.content_report_ll, "field 'contentReportLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_report_rl, "field 'contentReportRl' and method 'onClick'");
    target.contentReportRl = Utils.castView(view, R.id.content_report_rl, "field 'contentReportRl'", RelativeLayout.class);
    contentReportRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup and cast to ViewPager with no listener attached. The page-change listener is
    // added by the activity in initData.
    target.contentReportVp = Utils.findRequiredViewAsType(source, R.id.content_report_vp, "field 'contentReportVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything else, so a second call throws at the check instead
    // of reaching the already-null header fields.
    ContentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.contentContentTv = null;
    target.contentContentLl = null;
    target.contentContentRl = null;
    target.contentCommentTv = null;
    target.courseCommentLl = null;
    target.contentCommentRl = null;
    target.contentReportTv = null;
    target.contentReportLl = null;
    target.contentReportRl = null;
    target.contentReportVp = null;

    // Clearing each listener drops its captured reference to the activity, and the view field is
    // nulled afterwards so this binding holds nothing either.
    contentContentRlView.setOnClickListener(null);
    contentContentRlView = null;
    contentCommentRlView.setOnClickListener(null);
    contentCommentRlView = null;
    contentReportRlView.setOnClickListener(null);
    contentReportRlView = null;
  }
}

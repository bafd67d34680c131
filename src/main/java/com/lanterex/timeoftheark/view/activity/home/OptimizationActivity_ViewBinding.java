/*
 * Binds the views of an OptimizationActivity layout into the activity's fields and routes clicks
 * on twelve of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For clickable views it also
 * attaches a debouncing listener and keeps the view in a private field of this class. unbind()
 * later reverses all of this. It clears every activity field and then detaches each stored
 * listener, and it may run only once per binding.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

/**
 * The binding object is the only holder of the click-view references, so it must stay alive until
 * unbind() is called if the listeners are to be removed.
 */
public class OptimizationActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), which nulls it and uses the null as its
   * marker that the bindings are already cleared.
   */
  private OptimizationActivity target;

  /**
   * These keep a reference to each view that received a click listener, independent of the
   * activity's own fields, so unbind() can still reach the views after it has set those fields to
   * null.
   */
  private View optimizationReturnIvView;
  private View optimizationReturnShareView;
  private View optimizationBgIvView;
  private View optimizationCourseLlView;
  private View optimizationCatalogueLlView;
  private View optimizationShareLlView;
  private View optimizationShopLlView;
  private View optimizationListenLlView;
  private View optimizationShare1LlView;
  private View optimizationAddTvView;
  private View optimizationWzfsPayLlView;
  private View optimizationWzfsShareLlView;

  /**
   * This convenience constructor searches the whole window by using the decor view as the root.
   * The ids below are found only once the layout that contains them is in the window, so it
   * belongs after the activity has set its content view.
   */
  @UiThread
  public OptimizationActivity_ViewBinding(OptimizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is scoped to source. Any view that is absent or of the wrong class makes
   * the constructor throw, and then no later field is assigned.
   */
  @UiThread
  public OptimizationActivity_ViewBinding(final OptimizationActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for each view that both fills a field and gets a click
    // listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text only names
    // the field in the exception message when the id is missing or the class does not match.
    target.optimizationCourse1Tv = Utils.findRequiredViewAsType(source, R.id.optimization_course1_tv, "field 'optimizationCourse1Tv'", TextView.class);
    target.optimizationCourse1Line = Utils.findRequiredViewAsType(source, R.id.optimization_course1_line, "field 'optimizationCourse1Line'", LinearLayout.class);
    target.optimizationCourse1Ll = Utils.findRequiredViewAsType(source, R.id.optimization_course1_ll, "field 'optimizationCourse1Ll'", LinearLayout.class);
    target.optimizationCatalogue1Tv = Utils.findRequiredViewAsType(source, R.id.optimization_catalogue1_tv, "field 'optimizationCatalogue1Tv'", TextView.class);
    target.optimizationCatalogue1Line = Utils.findRequiredViewAsType(source, R.id.optimization_catalogue1_line, "field 'optimizationCatalogue1Line'", LinearLayout.class);
    target.optimizationCatalogue1Ll = Utils.findRequiredViewAsType(source, R.id.optimization_catalogue1_ll, "field 'optimizationCatalogue1Ll'", LinearLayout.class);
    // Clickable views are fetched once as a plain View and then cast. The same instance therefore
    // ends up in the activity field, in the private field of this class, and as the listener's
    // owner.
    view = Utils.findRequiredView(source, R.id.optimization_return_iv, "field 'optimizationReturnIv' and method 'onClick'");
    target.optimizationReturnIv = Utils.castView(view, R.id.optimization_return_iv, "field 'optimizationReturnIv'", ImageView.class);
    optimizationReturnIvView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // has re-enabled clicks, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method with itself as v, so the activity has
        // to tell the sources apart from v.
        target.onClick(v);
      }
    });
    // This follows the same find, cast, store and listen pattern as the return icon above, and
    // feeds the same onClick.
    view = Utils.findRequiredView(source, R.id.optimization_return_share, "field 'optimizationReturnShare' and method 'onClick'");
    target.optimizationReturnShare = Utils.castView(view, R.id.optimization_return_share, "field 'optimizationReturnShare'", ImageView.class);
    optimizationReturnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is a plain layout with no listener, so only the activity field holds it.
    target.optimizationRl = Utils.findRequiredViewAsType(source, R.id.optimization_rl, "field 'optimizationRl'", RelativeLayout.class);
    // The background image is clickable too, and like the others it must be released in unbind().
    view = Utils.findRequiredView(source, R.id.optimization_bg_iv, "field 'optimizationBgIv' and method 'onClick'");
    target.optimizationBgIv = Utils.castView(view, R.id.optimization_bg_iv, "field 'optimizationBgIv'", ImageView.class);
    optimizationBgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.optimizationNameTv = Utils.findRequiredViewAsType(source, R.id.optimization_name_tv, "field 'optimizationNameTv'", TextView.class);
    target.optimizationCourseNumberTv = Utils.findRequiredViewAsType(source, R.id.optimization_course_number_tv, "field 'optimizationCourseNumberTv'", TextView.class);
    target.optimizationNumberTv = Utils.findRequiredViewAsType(source, R.id.optimization_number_tv, "field 'optimizationNumberTv'", TextView.class);
    target.optimizationMoneyTv = Utils.findRequiredViewAsType(source, R.id.optimization_money_tv, "field 'optimizationMoneyTv'", TextView.class);
    target.optimizationMoney2Tv = Utils.findRequiredViewAsType(source, R.id.optimization_money2_tv, "field 'optimizationMoney2Tv'", TextView.class);
    target.optimizationCourseTv = Utils.findRequiredViewAsType(source, R.id.optimization_course_tv, "field 'optimizationCourseTv'", TextView.class);
    target.optimizationCourseLine = Utils.findRequiredViewAsType(source, R.id.optimization_course_line, "field 'optimizationCourseLine'", LinearLayout.class);
    // The course tab container is clickable, while its text and underline views above are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.optimization_course_ll, "field 'optimizationCourseLl' and method 'onClick'");
    target.optimizationCourseLl = Utils.castView(view, R.id.optimization_course_ll, "field 'optimizationCourseLl'", LinearLayout.class);
    optimizationCourseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.optimizationCatalogueTv = Utils.findRequiredViewAsType(source, R.id.optimization_catalogue_tv, "field 'optimizationCatalogueTv'", TextView.class);
    target.optimizationCatalogueLine = Utils.findRequiredViewAsType(source, R.id.optimization_catalogue_line, "field 'optimizationCatalogueLine'", LinearLayout.class);
    // The catalogue tab container is clickable in the same way as the course tab, and its text and
    // underline are again bound as plain fields.
    view = Utils.findRequiredView(source, R.id.optimization_catalogue_ll, "field 'optimizationCatalogueLl' and method 'onClick'");
    target.optimizationCatalogueLl = Utils.castView(view, R.id.optimization_catalogue_ll, "field 'optimizationCatalogueLl'", LinearLayout.class);
    optimizationCatalogueLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The WebView, RecyclerView and scroll view are bound only as typed fields. Their content and
    // listeners are left to the activity.
    target.optimizationWb = Utils.findRequiredViewAsType(source, R.id.optimization_wb, "field 'optimizationWb'", WebView.class);
    target.opinionBay = Utils.findRequiredViewAsType(source, R.id.opinion_bay, "field 'opinionBay'", LinearLayout.class);
    target.optimizationRv = Utils.findRequiredViewAsType(source, R.id.optimization_rv, "field 'optimizationRv'", RecyclerView.class);
    target.optimizationNsv = Utils.findRequiredViewAsType(source, R.id.optimization_nsv, "field 'optimizationNsv'", NestedScrollView.class);
    target.optimizationShareTv = Utils.findRequiredViewAsType(source, R.id.optimization_share_tv, "field 'optimizationShareTv'", TextView.class);
    // The four bottom-bar containers that follow each get their own debouncing listener, and all
    // of them call the shared onClick.
    view = Utils.findRequiredView(source, R.id.optimization_share_ll, "field 'optimizationShareLl' and method 'onClick'");
    target.optimizationShareLl = Utils.castView(view, R.id.optimization_share_ll, "field 'optimizationShareLl'", LinearLayout.class);
    optimizationShareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optimization_shop_ll, "field 'optimizationShopLl' and method 'onClick'");
    target.optimizationShopLl = Utils.castView(view, R.id.optimization_shop_ll, "field 'optimizationShopLl'", LinearLayout.class);
    optimizationShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optimization_listen_ll, "field 'optimizationListenLl' and method 'onClick'");
    target.optimizationListenLl = Utils.castView(view, R.id.optimization_listen_ll, "field 'optimizationListenLl'", LinearLayout.class);
    optimizationListenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optimization_share1_ll, "field 'optimizationShare1Ll' and method 'onClick'");
    target.optimizationShare1Ll = Utils.castView(view, R.id.optimization_share1_ll, "field 'optimizationShare1Ll'", LinearLayout.class);
    optimizationShare1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is a TextView rather than a layout, but it is wired the same way as the containers.
    view = Utils.findRequiredView(source, R.id.optimization_add_tv, "field 'optimizationAddTv' and method 'onClick'");
    target.optimizationAddTv = Utils.castView(view, R.id.optimization_add_tv, "field 'optimizationAddTv'", TextView.class);
    optimizationAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This one is bound without a click handler, so it is not kept in this class and no listener
    // is removed for it in unbind().
    target.optimizationButtonRl = Utils.findRequiredViewAsType(source, R.id.optimization_button_rl, "field 'optimizationButtonRl'", RelativeLayout.class);
    // Both of the next two containers route to onClick and are stored for listener removal in
    // unbind().
    view = Utils.findRequiredView(source, R.id.optimization_wzfs_pay_ll, "field 'optimizationWzfsPayLl' and method 'onClick'");
    target.optimizationWzfsPayLl = Utils.castView(view, R.id.optimization_wzfs_pay_ll, "field 'optimizationWzfsPayLl'", LinearLayout.class);
    optimizationWzfsPayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optimization_wzfs_share_ll, "field 'optimizationWzfsShareLl' and method 'onClick'");
    target.optimizationWzfsShareLl = Utils.castView(view, R.id.optimization_wzfs_share_ll, "field 'optimizationWzfsShareLl'", LinearLayout.class);
    optimizationWzfsShareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.optimizationWzfsLl = Utils.findRequiredViewAsType(source, R.id.optimization_wzfs_ll, "field 'optimizationWzfsLl'", LinearLayout.class);
    // This view is found as a plain View with no cast, so any view class at that id satisfies the
    // binding.
    target.courseLineLl = Utils.findRequiredView(source, R.id.course_line_ll, "field 'courseLineLl'");
    target.optimizationWzfsShareTv = Utils.findRequiredViewAsType(source, R.id.optimization_wzfs_share_tv, "field 'optimizationWzfsShareTv'", TextView.class);
    target.optimizationHaibaoIv = Utils.findRequiredViewAsType(source, R.id.optimization_haibao_iv, "field 'optimizationHaibaoIv'", ImageView.class);
    target.optimizationHaibaoTv = Utils.findRequiredViewAsType(source, R.id.optimization_haibao_tv, "field 'optimizationHaibaoTv'", TextView.class);
    target.optimizationWzfsSjb = Utils.findRequiredViewAsType(source, R.id.optimization_wzfs_sjb, "field 'optimizationWzfsSjb'", TextView.class);
  }

  /**
   * Callers must invoke unbind() exactly once, typically when the activity is torn down, and
   * subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    OptimizationActivity target = this.target;
    // A second call finds target already null and throws, so double teardown shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else means a failure partway through still leaves the
    // binding marked as used.
    this.target = null;

    // After these assignments, any activity code that touches these fields will throw a
    // NullPointerException, so view access must stop before unbind().
    target.optimizationCourse1Tv = null;
    target.optimizationCourse1Line = null;
    target.optimizationCourse1Ll = null;
    target.optimizationCatalogue1Tv = null;
    target.optimizationCatalogue1Line = null;
    target.optimizationCatalogue1Ll = null;
    target.optimizationReturnIv = null;
    target.optimizationReturnShare = null;
    target.optimizationRl = null;
    target.optimizationBgIv = null;
    target.optimizationNameTv = null;
    target.optimizationCourseNumberTv = null;
    target.optimizationNumberTv = null;
    target.optimizationMoneyTv = null;
    target.optimizationMoney2Tv = null;
    target.optimizationCourseTv = null;
    target.optimizationCourseLine = null;
    target.optimizationCourseLl = null;
    target.optimizationCatalogueTv = null;
    target.optimizationCatalogueLine = null;
    target.optimizationCatalogueLl = null;
    target.optimizationWb = null;
    target.opinionBay = null;
    target.optimizationRv = null;
    target.optimizationNsv = null;
    target.optimizationShareTv = null;
    target.optimizationShareLl = null;
    target.optimizationShopLl = null;
    target.optimizationListenLl = null;
    target.optimizationShare1Ll = null;
    target.optimizationAddTv = null;
    target.optimizationButtonRl = null;
    target.optimizationWzfsPayLl = null;
    target.optimizationWzfsShareLl = null;
    target.optimizationWzfsLl = null;
    target.courseLineLl = null;
    target.optimizationWzfsShareTv = null;
    target.optimizationHaibaoIv = null;
    target.optimizationHaibaoTv = null;
    target.optimizationWzfsSjb = null;

    // Each listener's anonymous class captures target. Removing the listener breaks the path from
    // the view back to the activity, and nulling the field drops this object's hold on the view.
    optimizationReturnIvView.setOnClickListener(null);
    optimizationReturnIvView = null;
    optimizationReturnShareView.setOnClickListener(null);
    optimizationReturnShareView = null;
    optimizationBgIvView.setOnClickListener(null);
    optimizationBgIvView = null;
    optimizationCourseLlView.setOnClickListener(null);
    optimizationCourseLlView = null;
    optimizationCatalogueLlView.setOnClickListener(null);
    optimizationCatalogueLlView = null;
    optimizationShareLlView.setOnClickListener(null);
    optimizationShareLlView = null;
    optimizationShopLlView.setOnClickListener(null);
    optimizationShopLlView = null;
    optimizationListenLlView.setOnClickListener(null);
    optimizationListenLlView = null;
    optimizationShare1LlView.setOnClickListener(null);
    optimizationShare1LlView = null;
    optimizationAddTvView.setOnClickListener(null);
    optimizationAddTvView = null;
    optimizationWzfsPayLlView.setOnClickListener(null);
    optimizationWzfsPayLlView = null;
    optimizationWzfsShareLlView.setOnClickListener(null);
    optimizationWzfsShareLlView = null;
  }
}

/*
 * Connects LoginActivity's views to its fields and its click handler. The constructor looks up
 * each required view by id in the given root, casts it into the matching field, and gives the five
 * clickable ones a debouncing listener that forwards to LoginActivity.onClick. It keeps those five
 * views so that unbind can detach the listeners and null every field, after which the binding
 * cannot be used again.
 */
package com.lanterex.timeoftheark.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View yzmTvClickView;

  private View loginTvClickView;

  private View readingXyClickView;

  private View readingZcClickView;

  private View delectIvClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the root, and casting a view of another class fails with the same exception type.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginYzmEt = Utils.findRequiredViewAsType(source, R.id.login_yzm_et, "field 'loginYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_yzm_tv, "field 'loginYzmTv' and method 'onClick'");
    target.loginYzmTv = Utils.castView(view, R.id.login_yzm_tv, "field 'loginYzmTv'", TextView.class);
    yzmTvClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it after the
    // previous one, so a rapid double tap reaches onClick only once; the flag it uses is shared by
    // all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_reading_xy, "field 'loginReadingXy' and method 'onClick'");
    target.loginReadingXy = Utils.castView(view, R.id.login_reading_xy, "field 'loginReadingXy'", TextView.class);
    readingXyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_reading_zc, "field 'loginReadingZc' and method 'onClick'");
    target.loginReadingZc = Utils.castView(view, R.id.login_reading_zc, "field 'loginReadingZc'", TextView.class);
    readingZcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_delect_iv, "field 'loginDelectIv' and method 'onClick'");
    target.loginDelectIv = Utils.castView(view, R.id.login_delect_iv, "field 'loginDelectIv'", ImageView.class);
    delectIvClickView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneEt = null;
    target.loginYzmEt = null;
    target.loginYzmTv = null;
    target.loginTv = null;
    target.loginReadingXy = null;
    target.loginReadingZc = null;
    target.loginDelectIv = null;

    // Removing each listener drops its reference to the activity, so these views no longer call
    // into it.
    yzmTvClickView.setOnClickListener(null);
    yzmTvClickView = null;
    loginTvClickView.setOnClickListener(null);
    loginTvClickView = null;
    readingXyClickView.setOnClickListener(null);
    readingXyClickView = null;
    readingZcClickView.setOnClickListener(null);
    readingZcClickView = null;
    delectIvClickView.setOnClickListener(null);
    delectIvClickView = null;
  }
}

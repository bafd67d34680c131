/*
 * Binds RequestWithdrawalActivity's views by id into its fields and attaches debounced click
 * listeners to two of them. unbind clears the fields, detaches those two listeners and nulls
 * target, which makes any later unbind throw. Both constructors end in the same lookups, so the
 * search root is the only difference between them.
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

/**
 * Fills RequestWithdrawalActivity's nine fields and sends taps on the submit text and the WeChat
 * row to its onClick.
 */
public class RequestWithdrawalActivity_ViewBinding implements Unbinder {
  private RequestWithdrawalActivity target;

  /**
   * This field and viewWeChat hold the two views that get listeners, so unbind can remove them.
   */
  private View viewSubmit;

  private View viewWeChat;

  @UiThread
  public RequestWithdrawalActivity_ViewBinding(RequestWithdrawalActivity target) {
    // Searching from the decor view finds the ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestWithdrawalActivity_ViewBinding(final RequestWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.requestNameTv = Utils.findRequiredViewAsType(source, R.id.request_name_tv, "field 'requestNameTv'", TextView.class);
    target.requestMoneyEt = Utils.findRequiredViewAsType(source, R.id.request_money_et, "field 'requestMoneyEt'", EditText.class);
    // request_submit_et is bound as a TextView, not an EditText. castView fails with an error
    // naming the field if the view in the layout is not a TextView.
    view = Utils.findRequiredView(source, R.id.request_submit_et, "field 'requestSubmitEt' and method 'onClick'");
    target.requestSubmitEt = Utils.castView(view, R.id.request_submit_et, "field 'requestSubmitEt'", TextView.class);
    viewSubmit = view;
    // Debounced, so a quick double tap on this view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup searches source on its own, so the order of these lines does not change the
    // result.
    target.requestNameEt = Utils.findRequiredViewAsType(source, R.id.request_name_et, "field 'requestNameEt'", EditText.class);
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.weChatIv = Utils.findRequiredViewAsType(source, R.id.weChat_iv, "field 'weChatIv'", ImageView.class);
    target.weChatNameTv = Utils.findRequiredViewAsType(source, R.id.weChat_name_tv, "field 'weChatNameTv'", TextView.class);
    // The listener goes on weChatRl. weChatIv and weChatNameTv get no listener here.
    view = Utils.findRequiredView(source, R.id.weChat_rl, "field 'weChatRl' and method 'onClick'");
    target.weChatRl = Utils.castView(view, R.id.weChat_rl, "field 'weChatRl'", RelativeLayout.class);
    viewWeChat = view;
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
    RequestWithdrawalActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.requestNameTv = null;
    target.requestMoneyEt = null;
    target.requestSubmitEt = null;
    target.requestNameEt = null;
    target.publicBar = null;
    target.weChatIv = null;
    target.weChatNameTv = null;
    target.weChatRl = null;

    // Removing the listeners drops each view's captured reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
  }
}

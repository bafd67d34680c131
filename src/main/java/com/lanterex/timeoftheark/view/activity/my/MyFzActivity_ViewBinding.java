/*
 * Binds MyFzActivity's view fields by id from a root view, routes clicks on fz_yq_Rl to
 * target.onClick, and undoes both in unbind. Each required lookup fails with an exception naming
 * the field if the id is missing or the view has the wrong type. The one-argument constructor uses
 * the activity window's decor view as that root. unbind may run once, and a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class MyFzActivity_ViewBinding implements Unbinder {
	private MyFzActivity target;

	/**
	 * Kept so unbind can remove the click listener set on this view.
	 */
	private View fzYqRlView;

	@UiThread
	public MyFzActivity_ViewBinding(MyFzActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyFzActivity_ViewBinding(final MyFzActivity target, View source) {
		this.target = target;

		View view;
		target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
		target.fzXsTv = Utils.findRequiredViewAsType(source, R.id.fz_xs_tv, "field 'fzXsTv'", TextView.class);
		target.fzIv = Utils.findRequiredViewAsType(source, R.id.fz_iv, "field 'fzIv'", RCImageView.class);
		target.fzNameTv = Utils.findRequiredViewAsType(source, R.id.fz_name_tv, "field 'fzNameTv'", TextView.class);
		target.fzPhoneTv = Utils.findRequiredViewAsType(source, R.id.fz_phone_tv, "field 'fzPhoneTv'", TextView.class);
		target.fzXsRl = Utils.findRequiredViewAsType(source, R.id.fz_xs_rl, "field 'fzXsRl'", RelativeLayout.class);
		target.fzYqTv = Utils.findRequiredViewAsType(source, R.id.fz_yq_tv, "field 'fzYqTv'", TextView.class);
		target.fzYqRv = Utils.findRequiredViewAsType(source, R.id.fz_yq_rv, "field 'fzYqRv'", RecyclerView.class);
		target.fzLwTv = Utils.findRequiredViewAsType(source, R.id.fz_lw_tv, "field 'fzLwTv'", TextView.class);
		target.fzLwRv = Utils.findRequiredViewAsType(source, R.id.fz_lw_rv, "field 'fzLwRv'", RecyclerView.class);
		target.fzLwRl = Utils.findRequiredViewAsType(source, R.id.fz_lw_rl, "field 'fzLwRl'", RelativeLayout.class);
		target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
		target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
		// One lookup serves both the field and the click listener, so the error text names both.
		view = Utils.findRequiredView(source, R.id.fz_yq_Rl, "field 'fzYqRl' and method 'onClick'");
		target.fzYqRl = Utils.castView(view, R.id.fz_yq_Rl, "field 'fzYqRl'", RelativeLayout.class);
		fzYqRlView = view;
		// The debouncing listener drops a click that comes in before the previous one has been
		// handled, then forwards the clicked view to onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.fzLwNumberTv = Utils.findRequiredViewAsType(source, R.id.fz_lw_number_tv, "field 'fzLwNumberTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyFzActivity target = this.target;
		// The null target marks bindings already cleared, which makes a repeated unbind fail
		// loudly instead of silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.publicBar = null;
		target.fzXsTv = null;
		target.fzIv = null;
		target.fzNameTv = null;
		target.fzPhoneTv = null;
		target.fzXsRl = null;
		target.fzYqTv = null;
		target.fzYqRv = null;
		target.fzLwTv = null;
		target.fzLwRv = null;
		target.fzLwRl = null;
		target.bankIv = null;
		target.bankRl = null;
		target.fzYqRl = null;
		target.fzLwNumberTv = null;

		// The anonymous listener captures target, so removing it stops the view from keeping the
		// activity reachable.
		fzYqRlView.setOnClickListener(null);
		fzYqRlView = null;
	}
}

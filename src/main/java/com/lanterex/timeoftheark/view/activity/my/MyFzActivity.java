/*
 * Shows the user's ark screen: a seller card, a list of invitees and a list of received gifts, all
 * filled from one presenter request. initData wires the two list adapters, attaches the presenter
 * and asks it for data with the stored token. The presenter answers through the FangZhouView
 * callbacks here (getDataSuccess, showProgress, hideProgress, toOtherActivity). getDataSuccess
 * keeps the response in fangzhouBean, which both invite click paths later read for the invite
 * total. onDestroy detaches the presenter that initData attached.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyFzGiftAdapter;
import com.lanterex.timeoftheark.adapter.my.MyFzInviteAdapter;
import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.contract.my.FangZhouContract;
import com.lanterex.timeoftheark.presenter.my.FangZhouPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的方舟
 */
public class MyFzActivity extends BaseActivity implements FangZhouContract.FangZhouView {

	@BindView(R.id.public_bar)
	PublicTitleBar publicBar;
	@BindView(R.id.fz_xs_tv)
	TextView fzXsTv;
	@BindView(R.id.fz_iv)
	RCImageView fzIv;
	@BindView(R.id.fz_name_tv)
	TextView fzNameTv;
	@BindView(R.id.fz_phone_tv)
	TextView fzPhoneTv;
	@BindView(R.id.fz_xs_rl)
	RelativeLayout fzXsRl;
	@BindView(R.id.fz_yq_tv)
	TextView fzYqTv;
	@BindView(R.id.fz_yq_rv)
	RecyclerView fzYqRv;
	@BindView(R.id.fz_lw_tv)
	TextView fzLwTv;
	@BindView(R.id.fz_lw_rv)
	RecyclerView fzLwRv;
	@BindView(R.id.fz_lw_rl)
	RelativeLayout fzLwRl;
	@BindView(R.id.bank_iv)
	ImageView bankIv;
	@BindView(R.id.bank_rl)
	RelativeLayout bankRl;
	@BindView(R.id.fz_yq_Rl)
	RelativeLayout fzYqRl;
	@BindView(R.id.fz_lw_number_tv)
	TextView fzLwNumberTv;

	/**
	 * Created in initData and detached in onDestroy, so onDestroy relies on initData having run.
	 */
	private FangZhouContract.FangZhouPresenter fangZhouPresenter; // P层
	/**
	 * Created lazily by the first showProgress; hideProgress uses it without a null check, so it
	 * relies on showProgress having run first.
	 */
	private ProgressBarDialog dialog;
	private MyFzInviteAdapter inviteAdapter;
	private MyFzGiftAdapter myFzGiftAdapter;
	/**
	 * Last response whose data was non-null; the invite row and invite header clicks read its
	 * invite total.
	 */
	private FangzhouBean fangzhouBean;
	/**
	 * Both lists collect items copied from responses and are handed to their adapters;
	 * getDataSuccess appends to them and never clears them.
	 */
	private List<FangzhouBean.DataBean.MyInvitorsBean> myInvitorsBeanList = new ArrayList<>();
	private List<FangzhouBean.DataBean.GiftDtosBean> giftDtosBeanList = new ArrayList<>();

	@Override
	protected int initLayout() {
		return R.layout.activity_my_fz;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {

		inviteAdapter = new MyFzInviteAdapter(this);
		PublicUtils.setRecyclerViewAdapter(this, fzYqRv, inviteAdapter, 2);

		myFzGiftAdapter = new MyFzGiftAdapter(this);
		PublicUtils.setRecyclerViewAdapter(this, fzLwRv, myFzGiftAdapter, 2);

		// 创建Presenter对象
		fangZhouPresenter = new FangZhouPresenter();
		// Attached before the request below so the presenter has a view to call back into.
		fangZhouPresenter.attachView(MyFzActivity.this);

		// The token comes from the "user" preferences file; the result arrives later in
		// getDataSuccess of this class.
		fangZhouPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyFzActivity.this).getString("token"));

		// A child click on any invite row opens the full invite list, passing the server's invite
		// total rather than the clicked position.
		inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				ActivityIntent.getInstance().toFzInviteActivity(MyFzActivity.this,
						fangzhouBean.getData().getInvitorsiTotal());
			}
		});
		publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
			@Override
			public void listener(View view) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the attachView call in initData.
		fangZhouPresenter.detachView(MyFzActivity.this);
	}

	/**
	 * Reached through the generated binding's listener on fz_yq_Rl; it opens the same screen as
	 * the invite row clicks.
	 */
	@Override
	@OnClick(R.id.fz_yq_Rl)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.fz_yq_Rl://我的邀请
				ActivityIntent.getInstance().toFzInviteActivity(MyFzActivity.this,
						fangzhouBean.getData().getInvitorsiTotal());
				break;
		}
	}


	@Override
	public void getDataSuccess(FangzhouBean fangzhouBean) {
		// A null data object is treated as failure and only the server's error message is shown.
		if (fangzhouBean.getData() != null) {
			this.fangzhouBean = fangzhouBean;
			if (fangzhouBean.getData().getSeller() != null) {// 销售
				fzXsRl.setVisibility(View.VISIBLE);
				fzNameTv.setText(fangzhouBean.getData().getSeller().getName());
				GlidePictureUtils.getInstance().loadImg(MyFzActivity.this, fangzhouBean.getData().getSeller().getAvatar(), fzIv);
				fzPhoneTv.setText(fangzhouBean.getData().getSeller().getMobile());

			}
			// The invite section appears only for a non-empty list, and its header shows the
			// server total, which may differ from the number of rows.
			if (fangzhouBean.getData().getMyInvitors() != null) {// 我的邀请
				if (fangzhouBean.getData().getMyInvitors().size() != 0) {
					fzYqRl.setVisibility(View.VISIBLE);
					for (int i = 0; i < fangzhouBean.getData().getMyInvitors().size(); i++) {
						myInvitorsBeanList.add(fangzhouBean.getData().getMyInvitors().get(i));
					}
					fzYqTv.setText("我的邀请(" + fangzhouBean.getData().getInvitorsiTotal() + ")");
					inviteAdapter.addData(myInvitorsBeanList);
				}
			}
			// Unlike invites, the gift section appears whenever the list is non-null, even if it
			// is empty.
			if (fangzhouBean.getData().getGiftDtos() != null) {// 我的礼物
				fzLwRl.setVisibility(View.VISIBLE);
				// number sums each entry's price and total sums each entry's count. Example:
				// prices 500 and 1200 with counts 1 and 3 give number 1700, shown as 1700 / 100.00
				// = 17.0 through integerMoney, and a header of "(4)".
				int number = 0;
				int total = 0;
				for (int i = 0; i < fangzhouBean.getData().getGiftDtos().size(); i++) {
					giftDtosBeanList.add(fangzhouBean.getData().getGiftDtos().get(i));
					number += fangzhouBean.getData().getGiftDtos().get(i).getPrice();
					total += fangzhouBean.getData().getGiftDtos().get(i).getTotal();
				}
				fzLwTv.setText("收到的礼物" + "(" + total + ")");
				fzLwNumberTv.setText("累计: " + PublicUtils.integerMoney(number / 100.00) + " 时间币");

				// The spans cover index 3 up to length minus 3. For "累计: 17 时间币" (10 chars) that
				// is [3,7), the text " 17 ": the amount plus the spaces around it, leaving the
				// prefix and the unit unstyled.
				SpannableString spannableString = new SpannableString(fzLwNumberTv.getText().toString().trim());

				// The true argument makes 14 a size in dip, not pixels.
				spannableString.setSpan(new AbsoluteSizeSpan(14, true), 3, spannableString.length() - 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black33)), 3,
						spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableString.length() - 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				fzLwNumberTv.setText(spannableString);
				myFzGiftAdapter.setNewData(giftDtosBeanList);
			}


			// The empty placeholder shows only when there is no seller, the invite list is null or
			// empty, and the gift list is null.
			if (fangzhouBean.getData().getSeller() == null && (fangzhouBean.getData().getMyInvitors() == null
					|| fangzhouBean.getData().getMyInvitors().size() == 0) &&
					fangzhouBean.getData().getGiftDtos() == null) {
				bankRl.setVisibility(View.VISIBLE);
			}
		} else {
			showToast(fangzhouBean.getErrMsg());
		}
	}

	@Override
	public void showProgress() {
		// Skipped while the activity is finishing, so no dialog is started on a closing window.
		if (!this.isFinishing()) {
			if (dialog == null) {
				dialog = new ProgressBarDialog(this);
			}
			dialog.startAnimation(true);
		}
	}

	@Override
	public void hideProgress() {
		if (!this.isFinishing()) {
			dialog.startAnimation(false);
		}
	}

	/**
	 * Opens login, removes the stored token and closes this screen.
	 */
	@Override
	public void toOtherActivity() {
		ActivityIntent.getInstance().toLoginActivity(MyFzActivity.this);
		SharePreferencesUtils.getInstance("user", MyFzActivity.this).clearString("token");
		finish();
	}
}

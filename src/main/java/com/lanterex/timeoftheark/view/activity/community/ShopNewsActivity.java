/*
 * Shows the user's store notifications in a list with pull-to-refresh. initData creates the
 * presenter and requests the list with the stored token, and each pull repeats that same request.
 * Every answer goes through notifyAllList, which either replaces the adapter data or clears it and
 * shows a blank layout, and then always ends the refresh animation.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopNewsAdapter;
import com.lanterex.timeoftheark.bean.community.ShopNewsBean;
import com.lanterex.timeoftheark.contract.community.ShopNewsContract;
import com.lanterex.timeoftheark.presenter.community.ShopNewsPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopNewsActivity extends BaseActivity implements ShopNewsContract.ShopNewsView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_news_rv)
    RecyclerView shopNewsRv;
    @BindView(R.id.fun_sw)
    SmartRefreshLayout funSw;
    @BindView(R.id.shop_news_ll)
    LinearLayout shopNewsLl;
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private ProgressBarDialog dialog;
    private ShopNewsContract.ShopNewsPresenter shopNewsPresenter;
    private ShopNewsAdapter shopNewsAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_news;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        shopNewsPresenter = new ShopNewsPresenter();
        shopNewsPresenter.attachView(this);
        // The first load uses the stored token; a pull-to-refresh sends the same request again.
        shopNewsPresenter.notifyAllList(SharePreferencesUtils.getInstance("user", this).getString("token"));
        funSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shopNewsPresenter.notifyAllList(SharePreferencesUtils.getInstance("user", ShopNewsActivity.this).getString("token"));
            }
        });
        // The adapter is attached with layout mode 1 through the shared helper, and notifyAllList
        // replaces its data wholesale each time.
        shopNewsAdapter = new ShopNewsAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, shopNewsRv, shopNewsAdapter, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps late list responses from touching this destroyed screen.
        shopNewsPresenter.detachView(this);
    }

    @Override
    public void notifyAllList(ShopNewsBean shopNewsBean) {
        // A non-"000000" code shows the error text and empties the list as well, so stale rows
        // never stay after a failed refresh.
        if (shopNewsBean.getCode().equals("000000")) {
            // A null or empty list clears the old rows and shows the blank layout.
            if (shopNewsBean.getData()!=null&&shopNewsBean.getData().size()!=0) {
                shopNewsAdapter.setNewData(shopNewsBean.getData());
            }else {
                shopNewsAdapter.setNewData(null);
                shopNewsAdapter.setEmptyView(R.layout.blank,shopNewsRv);
            }
        } else {
            showToast("" + shopNewsBean.getErrMsg());
            shopNewsAdapter.setNewData(null);
            shopNewsAdapter.setEmptyView(R.layout.blank,shopNewsRv);
        }
        // Called on every path so the pull-to-refresh spinner stops whether the call succeeded or
        // failed.
        funSw.finishRefresh();
    }

    @Override
    public void showProgress() {
        // The isFinishing check stops a dialog from being created or animated on a screen that is
        // closing.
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

    @Override
    public void toOtherActivity() {
        // On this path the user is sent to the login screen, the activity is finished and the
        // saved token is cleared.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows a paged list of money records. initData attaches the presenter and asks for page 0 with
 * the saved token, and the pull-to-refresh and load-more listeners then ask for page 0 or the next
 * page. The presenter answers through storeList, which merges each page into one shared list,
 * hands it to the adapter and stops the refresh layout's spinners. currPage is the state both
 * paths share: storeList reads it to decide whether to clear the list, so it must already hold the
 * requested page when the reply arrives.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.MoneyRecordRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.MoneyRecordBean;
import com.lanterex.timeoftheark.contract.community.MoneyRecordContract;
import com.lanterex.timeoftheark.presenter.community.MoneyRecordPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 金额记录界面
 */

public class MoneyRecordActivity extends BaseActivity implements MoneyRecordContract.MoneyRecordView {


    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.money_record_rv)
    RecyclerView moneyRecordRv;
    @BindView(R.id.money_record_ll)
    LinearLayout moneyRecordLl;
    @BindView(R.id.money_record_sw)
    SmartRefreshLayout moneyRecordSw;
    private ProgressBarDialog dialog;
    private MoneyRecordContract.MoneyRecordPresenter moneyRecordPresenter;
    /**
     * Zero-based page index sent with each request; refresh resets it, load-more advances it and a
     * failed reply steps it back.
     */
    private int currPage = 0;//一開始第零頁
    private int pageSize = 10;//一开始加载10条
    private MoneyRecordRecyclerViewAdapter moneyRecordRecyclerViewAdapter;
    /**
     * Holds every item received since the last page-0 reply; the adapter is given this same list
     * after each page.
     */
    private List<MoneyRecordBean.DataBean.DataSetBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        moneyRecordPresenter = new MoneyRecordPresenter();
        moneyRecordPresenter.attachView(this);
        //请求数据
        moneyRecordPresenter.storeList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize);
        //初始化rv
        initRv();

        moneyRecordSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 0, which also makes storeList clear the list
                // before adding the reply.
                currPage = 0;
                moneyRecordPresenter.storeList(SharePreferencesUtils.getInstance("user", MoneyRecordActivity.this).getString("token"), currPage, pageSize);
            }
        });

        moneyRecordSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so storeList sees the page it asked for; after pages
                // 0 and 1 have loaded, the next pull asks for page 2.
                currPage++;
                moneyRecordPresenter.storeList(SharePreferencesUtils.getInstance("user", MoneyRecordActivity.this).getString("token"), currPage, pageSize);
            }
        });


        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates the adapter that storeList fills and hands it, with the RecyclerView, to
     * PublicUtils.setRecyclerViewAdapter.
     */
    private void initRv() {
        moneyRecordRecyclerViewAdapter = new MoneyRecordRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, moneyRecordRv, moneyRecordRecyclerViewAdapter, 1);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_money_record;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles one page reply. A page-0 reply first empties the list, so a refresh replaces rather
     * than appends. Only the code "000000" takes the data branch: a null or empty data set shows
     * R.layout.blank inside moneyRecordLl, otherwise the items are appended and the adapter gets
     * the whole list. Any other code shows the error message and steps currPage back, so the next
     * load-more asks for the same page again.
     */
    @Override
    public void storeList(MoneyRecordBean moneyRecordBean) {
        //如果是刷新
        if (currPage == 0) {
            list.clear();
        }

        if (moneyRecordBean.getCode().equals("000000")) {
            if (moneyRecordBean.getData().getDataSet() == null || moneyRecordBean.getData().getDataSet().size() == 0) {
                moneyRecordRecyclerViewAdapter.notifyDataSetChanged();
                moneyRecordRecyclerViewAdapter.setEmptyView(R.layout.blank, moneyRecordLl);

            } else {

                for (int i = 0; i < moneyRecordBean.getData().getDataSet().size(); i++) {
                    list.add(moneyRecordBean.getData().getDataSet().get(i));
                }
                moneyRecordRecyclerViewAdapter.setNewData(list);

                // A short page ends paging: with pageSize 10, a reply of 7 items turns load-more
                // off, while a full 10 leaves it on.
                if (moneyRecordBean.getData().getDataSet().size() < pageSize) {//不够一页也关闭
                    moneyRecordSw.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            showToast(moneyRecordBean.getErrMsg());
            // Only decremented above zero, so a failed page-0 request leaves currPage at 0.
            if (currPage > 0) {
                currPage--;
            }
        }

        // Both spinners are stopped on every reply, success or failure, because the same handler
        // serves refresh and load-more.
        moneyRecordSw.finishRefresh();
        moneyRecordSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        // Skipped while the activity is finishing; the dialog is created on first use and reused
        // after that.
        if (!(this.isFinishing())) {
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
     * Opens the login screen, closes this one and removes the saved token.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        //清除保存的token
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

/*
 * Shows a paged list of cash settlement records, fetched through a presenter with the stored user
 * token. initData attaches the presenter, requests page 1, and sets up the adapter along with the
 * refresh and load-more listeners. The presenter answers through getDataSuccess, showProgress,
 * hideProgress and toOtherActivity. page is the page being requested and loadedPage the last one
 * answered, and list grows across pages until a page-1 response clears it.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.CashSettlementRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.my.CashSettlementRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.CashSettlementContrct;
import com.lanterex.timeoftheark.presenter.my.CashSettlementPresenter;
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
 * 提现结算
 */

public class CashSettlementActivity extends BaseActivity implements CashSettlementContrct.CashSettlementView{
    private CashSettlementContrct.CashSettlementPresenter presenter;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.cash_settlement_recyclerview)
    RecyclerView cashSettlementRecyclerview;
    @BindView(R.id.cash_sw)
    SmartRefreshLayout cashSw;
    private CashSettlementRecyclerViewAdapter cashSettlementRecyclerViewAdapter;
    private ProgressBarDialog dialog;
    /**
     * number is the page size sent with every request, and also the threshold for deciding that
     * there are no more pages.
     */
    private int page = 1, number = 10;
    /**
     * The last page whose result arrived; 0 until the first result.
     */
    private int loadedPage = 0;
    /**
     * This single backing list is handed to the adapter after each response, with pages appended
     * in the order they arrive.
     */
    private List<CashSettlementRecyclerViewBean.DataBean.DataSetBean> list = new ArrayList<>();
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        presenter = new CashSettlementPresenter();
        // The view is attached before the first request, so the presenter has somewhere to deliver
        // the response.
        presenter.attachView(this);
        presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",this).getString("token"),page,number);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cashSettlementRecyclerViewAdapter = new CashSettlementRecyclerViewAdapter();
        PublicUtils.setRecyclerViewAdapter(this, cashSettlementRecyclerview, cashSettlementRecyclerViewAdapter, 1);
        cashSettlementRecyclerViewAdapter.setEmptyView(R.layout.blank,cashSettlementRecyclerview);
        cashSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getDataSuccess clear the list, so a refresh replaces
                // the loaded pages instead of appending to them.
                page = 1;
                presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",CashSettlementActivity.this).getString("token"),page,number);
            }
        });
        cashSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is set past the last loaded page before the request, so the response handler
                // sees the new page number.
                page = loadedPage + 1;
                presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",CashSettlementActivity.this).getString("token"),page,number);
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_cash_settlement;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the presenter's link to this activity once it is destroyed.
        presenter.detachView(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getDataSuccess(CashSettlementRecyclerViewBean bean) {
        // Load-more builds on this value: after pages 1 and 2 have arrived, loadedPage is 2, so
        // the next load-more asks for page 3.
        loadedPage = page;
        if(page == 1){
            list.clear();
        }
        // A response with null data, a null data set or an empty data set adds nothing, but it
        // still refreshes the adapter and ends the loading states.
        if(bean.getData()!=null&&bean.getData().getDataSet()!=null && bean.getData().getDataSet().size() != 0){
            for(int i=0;i<bean.getData().getDataSet().size();i++){
                list.add(bean.getData().getDataSet().get(i));
            }
        }
        cashSettlementRecyclerViewAdapter.setNewData(list);
        // a page shorter than the page size means there is nothing more to load
        if(bean.getData()==null || bean.getData().getDataSet()==null || bean.getData().getDataSet().size()<number){
            cashSw.finishLoadMoreWithNoMoreData();
        }
        cashSw.finishRefresh();
        cashSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        //显示进度条
        if (!isFinishing()) {
            // The dialog is created on first use and reused afterwards; nothing is shown once the
            // activity is finishing.
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // 隐藏进度条
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
        // Both states are ended even when the activity is finishing, so the refresh layout never
        // stays in a loading state.
        cashSw.finishRefresh();
        cashSw.finishLoadMore();
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, then removes the stored token from the user preferences and
        // closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user",this).clearString("token");
        finish();
    }
}

/*
 * Shows a paged, pull-to-refresh list of money detail records fetched with the stored user token.
 * initData attaches the presenter, requests page 1, then sets up refresh, load-more and the
 * adapter. getDataSuccess clears or appends rows depending on page and records the page it applied
 * in loadedPage, which load-more builds on. hideProgress also stops both refresh indicators, so
 * those indicators can be ended through that path as well.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyMoneyDetailRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.my.MyMoneyDetailRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.MyMoneyDetailContract;
import com.lanterex.timeoftheark.presenter.my.MyMoneyDetailPresenter;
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

public class MyMoneyDetailActivity extends BaseActivity implements MyMoneyDetailContract.MyMoneyDetailView{

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_money_detail_recyclerview)
    RecyclerView myMoneyDetailRecyclerview;
    @BindView(R.id.money_sw)
    SmartRefreshLayout moneySw;

    private MyMoneyDetailContract.MyMoneyDetailPresenter myMoneyDetailPresenter;
    private MyMoneyDetailRecyclerViewAdapter myMoneyDetailRecyclerViewAdapter;
    /**
     * page is the page last requested, and number is the page size.
     */
    private int page = 1, number = 10;
    /**
     * The last page whose rows were applied; it stays 0 until the first response.
     */
    private int loadedPage = 0;
    private ProgressBarDialog dialog;
    private List<MyMoneyDetailRecyclerViewBean.DataBean.DataSetBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        myMoneyDetailPresenter = new MyMoneyDetailPresenter();
        myMoneyDetailPresenter.attachView(this);

        myMoneyDetailPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user",this).getString("token"),page,number);

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        moneySw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1, which makes getDataSuccess clear the list.
                page = 1;
                myMoneyDetailPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user",MyMoneyDetailActivity.this).getString("token"),page,number);
            }
        });

        moneySw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on the last applied page rather than on page, so a page that never
                // arrived is asked for again. For example, with loadedPage 2, a failed request for
                // page 3 is sent again as page 3 on the next pull.
                page = loadedPage + 1;
                myMoneyDetailPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user",MyMoneyDetailActivity.this).getString("token"),page,number);
            }
        });

        myMoneyDetailRecyclerViewAdapter = new MyMoneyDetailRecyclerViewAdapter();
        PublicUtils.setRecyclerViewAdapter(this,myMoneyDetailRecyclerview,myMoneyDetailRecyclerViewAdapter,1);

        // Shows the blank layout whenever the list has no rows.
        myMoneyDetailRecyclerViewAdapter.setEmptyView(R.layout.blank,myMoneyDetailRecyclerview);
    }

    @Override
    public void getDataSuccess(MyMoneyDetailRecyclerViewBean bean) {
        // page is the value sent with this request: 1 (first load or refresh) replaces the list,
        // and higher pages append.
        if (page == 1){
            list.clear();
        }
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0){
            for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                list.add(bean.getData().getDataSet().get(i));
            }
        }
        myMoneyDetailRecyclerViewAdapter.setNewData(list);
        // Recorded only after the rows are added, so onLoadMore continues from this page.
        loadedPage = page;

        // Fewer rows than number, for example 4 of 10, or no data set at all, ends load-more.
        if (bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() < number){
            moneySw.finishLoadMoreWithNoMoreData();
        }

        moneySw.finishRefresh();
        moneySw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()){
            dialog.startAnimation(false);
        }
        // Stops both indicators here as well, so they end whenever the presenter hides progress.
        moneySw.finishRefresh();
        moneySw.finishLoadMore();
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(MyMoneyDetailActivity.this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_money_detail;
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows the signed-in user's orders in a pull-to-refresh list, fetching them through a presenter
 * with the token read from the "user" preferences. initData attaches the presenter and requests
 * the first page. Refresh, load-more and a refreshOrderList event each set currPage and request
 * again. Every response arrives through orders(), which fills the shared list and ends the refresh
 * and load-more animations. Tapping an item opens that order's details, and the presenter is
 * detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.MyOrderActivityAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.contract.community.MyOrderActivityContract;
import com.lanterex.timeoftheark.presenter.community.MyOrderActivityPresenter;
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
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged order list. A successful response for page 1 replaces the list, and later pages append to
 * it.
 */
public class MyOrderActivity extends BaseActivity implements MyOrderActivityContract.MyOrderActivityView{

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_order_rv)
    RecyclerView myOrderRv;
    @BindView(R.id.my_order_sw)
    SmartRefreshLayout myOrderSw;
    @BindView(R.id.my_order_ll)
    LinearLayout myOrderLl;
    private MyOrderActivityContract.MyOrderActivityPresenter myOrderActivityPresenter;
    /**
     * Page number of the most recent request; orders() reads it to decide whether a response is
     * the first page.
     */
    private int currPage = 1;
    /**
     * Sent with every request and also used as the threshold: a page shorter than this means there
     * is no more data.
     */
    private int pageSize = 10;
    /**
     * Last successful response; it stays null until the first success arrives.
     */
    private MyOrderBean myOrderBean;
    private MyOrderActivityAdapter myOrderActivityAdapter;
    /**
     * Items gathered across all loaded pages. The adapter is given this same list, and item clicks
     * index into it by position.
     */
    private List<MyOrderBean.DataBean.DataSetBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        myOrderActivityPresenter = new MyOrderActivityPresenter();
        myOrderActivityPresenter.attachView(this);
        myOrderActivityPresenter.orders(SharePreferencesUtils.getInstance("user", this).getString("token"),currPage,pageSize);

        myOrderActivityAdapter = new MyOrderActivityAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, myOrderRv, myOrderActivityAdapter,1);
        myOrderActivityAdapter.setItemOnClickInterface(new MyOrderActivityAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int position) {
                // The guard checks only the latest response, but position indexes the accumulated
                // list, so an item from an earlier page still resolves to its own id and store
                // name.
                if (myOrderBean.getData() != null) {
                    if (myOrderBean.getData().getDataSet() != null) {
                        ActivityIntent.getInstance().toOrderDetailsActivity(MyOrderActivity.this, list.get(position).getId(), list.get(position).getStoreName(),false);
                    }
                }
            }
        });
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myOrderSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, so the next successful response clears the
                // list before the new items are added.
                currPage = 1;
                myOrderActivityPresenter.orders(SharePreferencesUtils.getInstance("user", MyOrderActivity.this).getString("token"),currPage,pageSize);
            }
        });
        myOrderSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; for example, after pages 1 and 2 have loaded, currPage
                // becomes 3 and orders() appends because it is not 1.
                currPage += 1;
                myOrderActivityPresenter.orders(SharePreferencesUtils.getInstance("user", MyOrderActivity.this).getString("token"),currPage,pageSize);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        myOrderActivityPresenter.detachView(this);
    }


    @Override
    public void orders(MyOrderBean bean) {
        // The list is cleared when page 1 comes back successfully.
        if (currPage == 1 && bean.getCode().equals("000000")) {
            list.clear();
        }
        if (bean.getCode().equals("000000")) {
            myOrderBean = bean;
            // A success with no items leaves the list unchanged (already emptied if this was page
            // 1) and shows the blank layout inside myOrderLl.
            if (bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() == 0) {
                myOrderActivityAdapter.notifyDataSetChanged();
                myOrderActivityAdapter.setEmptyView(R.layout.blank, myOrderLl);
            } else {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    list.add(bean.getData().getDataSet().get(i));
                }
                // The whole accumulated list is passed here, not just the new page.
                myOrderActivityAdapter.setNewData(list);
                // With pageSize 10, a page of 7 items turns off further load-more, while a full
                // page of 10 keeps it on.
                if (bean.getData().getDataSet().size() < pageSize) {
                    myOrderSw.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Any non-success code shows the server's message and also turns off load-more.
            showToast(bean.getErrMsg());
            myOrderSw.finishLoadMoreWithNoMoreData();
        }
        // Both finish calls run on every response, so neither spinner stays active, whichever
        // gesture started the request.
        myOrderSw.finishRefresh();
        myOrderSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            // The dialog is created on first use and reused after that.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Expects showProgress to have run first, since that is the only place the dialog is
            // created.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, clears the stored token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Runs on the main thread. Any event whose map has a non-null refreshOrderList entry reloads
     * from page 1, whatever that entry's value is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String,Object> map = bean.getBean();
        if (map != null) {
            if (map.get("refreshOrderList") != null) {
                currPage = 1;
                myOrderActivityPresenter.orders(SharePreferencesUtils.getInstance("user", this).getString("token"),currPage,pageSize);
            }
        }
    }
}

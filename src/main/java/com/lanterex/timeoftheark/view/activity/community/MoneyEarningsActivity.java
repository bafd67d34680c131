/*
 * Shows earnings in three tabs (course, goods, live) that share one RecyclerView inside one
 * SmartRefreshLayout, loading pages through OrderAdminPresenter. initData requests the first
 * course page and sets up the refresh, load-more and back listeners. A tab click swaps the
 * adapter, and the goods and live tabs request data only on their first visit. Each tab keeps its
 * own list and page counter. Each callback clears that list when its counter is 0, appends the new
 * rows and ends load-more when a page is shorter than its page size. Every request sends the token
 * read from the "user" preferences.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.MoneyEarningsRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.community.ShoppingSyAdapter;
import com.lanterex.timeoftheark.adapter.live.LiveEarningsAdapter;
import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminLiveBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;
import com.lanterex.timeoftheark.contract.community.OrderAdminContract;
import com.lanterex.timeoftheark.presenter.community.OrderAdminPresenter;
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
 * @Description 收益管理
 */
public class MoneyEarningsActivity extends BaseActivity implements OrderAdminContract.OrderAdminView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    //课程收益
    @BindView(R.id.order_course_tv)
    TextView orderCourseTv;
    @BindView(R.id.order_course_view)
    View orderCourseView;
    @BindView(R.id.order_course_rl)
    RelativeLayout orderCourseRl;
    //商城收益
    @BindView(R.id.order_shop_tv)
    TextView orderShopTv;
    @BindView(R.id.order_shop_view)
    View orderShopView;
    @BindView(R.id.order_shop_rl)
    RelativeLayout orderShopRl;
    //选中状态
    //0 课程收益 1 商品收益 2 直播收益
    private int selectedTab = 0;
    //商品收益是否已请求
    private boolean profitItem;
    //直播收益是否已请求
    private boolean profitLive;
    /**
     * The single list view for all three tabs; only the adapter it holds changes between tabs.
     */
    @BindView(R.id.order_admin_rv)
    RecyclerView orderAdminRv;
    /**
     * Course adapter; initRv attaches it, so the course tab is what shows first.
     */
    private MoneyEarningsRecyclerViewAdapter moneyEarningsRecyclerViewAdapter;
    private ShoppingSyAdapter shoppingSyAdapter;
    /**
     * Created in initData but attached only when the live tab is clicked; its rows come from
     * liveList.
     */
    private LiveEarningsAdapter liveEarningsAdapter;
    //数据集合
    private List<OrderAdminBean.DataBean.DataSetBean> list = new ArrayList<>();
    //分页参数
    private int currPage = 0;
    /**
     * A reply shorter than this marks the last page: with 10, a reply of 7 rows ends load-more for
     * the course tab.
     */
    private int pageSize = 10;
    //数据集合
    private List<ShoppingSyBean.DataBean.DataSetBean> commodityList = new ArrayList<>();
    //商品分页
    private int commodityCurrPage = 0;
    private int commodityPageSize = 10;
    /**
     * Live rows, grown page by page and handed whole to liveEarningsAdapter on each reply.
     */
    private List<OrderAdminLiveBean.DataBean.DataSetBean> liveList = new ArrayList<>();
    //直播收益分页
    private int profitLivePage = 0;
    private int profitLiveSize = 10;
    /**
     * Passed as the parent when an adapter inflates its blank empty layout.
     */
    @BindView(R.id.money_earnings_ll)
    LinearLayout moneyEarningsLl;
    /**
     * Shared by every tab; each callback finishes both its refresh and its load-more, whichever
     * one started the request.
     */
    @BindView(R.id.money_earnings_sw)
    SmartRefreshLayout moneyEarningsSw;
    @BindView(R.id.order_live_tv)
    TextView orderLiveTv;
    @BindView(R.id.order_live_view)
    View orderLiveView;
    @BindView(R.id.order_live_rl)
    RelativeLayout orderLiveRl;
    //网络请求相关
    private OrderAdminContract.OrderAdminPresenter orderAdminPresenter;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_money_earnings;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and binds the tab clicks; fields such as moneyEarningsSw and
        // publicBar stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //实例化P
        orderAdminPresenter = new OrderAdminPresenter();
        //绑定
        orderAdminPresenter.attachView(this);
        //请求数据
        orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize, "");
        // Built here rather than in initRv, so it exists before the live tab first attaches it.
        liveEarningsAdapter = new LiveEarningsAdapter();
        //初始化
        initRv();
        //刷新加载监听
        moneyEarningsSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // One refresh layout serves all three tabs, so selectedTab picks which counter to
                // reset and which list to reload. Page 0 makes the callback clear the old rows.
                if (selectedTab == 0) {
                    currPage = 0;
                    //刷新数据
                    orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", MoneyEarningsActivity.this).getString("token"), currPage, pageSize, "");
                } else if(selectedTab == 2) {
                    profitLivePage = 0;
                    orderAdminPresenter.profitLive(SharePreferencesUtils.getInstance("user",
                            MoneyEarningsActivity.this).getString("token"),profitLivePage,profitLiveSize);
                }else {
                    // Any tab other than 0 and 2 is taken as the goods tab.
                    commodityCurrPage = 0;
                    orderAdminPresenter.profitItem(SharePreferencesUtils.getInstance("user", MoneyEarningsActivity.this).getString("token"), commodityCurrPage, commodityPageSize);
                }
            }
        });
        moneyEarningsSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (selectedTab == 0) {
                    // The counter moves before the request, so after page 0 has loaded, load-more
                    // asks for page 1, and the callback appends because the counter is no longer
                    // 0.
                    ++currPage;
                    //加载更多
                    orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", MoneyEarningsActivity.this).getString("token"), currPage, pageSize, "");
                } else if(selectedTab == 2) {
                       ++profitLivePage;
                       orderAdminPresenter.profitLive(SharePreferencesUtils.getInstance("user",
                               MoneyEarningsActivity.this).getString("token"),profitLivePage,profitLiveSize);
                }else {
                    ++commodityCurrPage;
                    orderAdminPresenter.profitItem(SharePreferencesUtils.getInstance("user", MoneyEarningsActivity.this).getString("token"), commodityCurrPage, commodityPageSize);
                }
            }
        });
        // The title bar's left button closes this screen.
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化RV
     */
    private void initRv() {
        //适配器实例化
        moneyEarningsRecyclerViewAdapter = new MoneyEarningsRecyclerViewAdapter(this);
        //公共Rv设置
        PublicUtils.setRecyclerViewAdapter(this, orderAdminRv, moneyEarningsRecyclerViewAdapter, 1);
        // Goods adapter; tapping a child view in a row opens that order's details.
        shoppingSyAdapter = new ShoppingSyAdapter(this);
        shoppingSyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes commodityList, the list last passed to setNewData, so the order
                // id matches the tapped row.
                ActivityIntent.getInstance().toOrderDetailsActivity1(MoneyEarningsActivity.this, commodityList.get(position).getOrderId(), "");
            }
        });
    }

    /**
     * Load-more is switched back on at every tab change, because the no-more-data state that one
     * tab's short page sets belongs to the shared layout and would otherwise carry into the next
     * tab.
     */
    @Override
    @OnClick({R.id.order_shop_rl, R.id.order_course_rl, R.id.order_live_rl})
    public void onClick(View view) {
        // Each case highlights its tab, shows its underline and swaps the adapter on the shared
        // RecyclerView. selectedTab must match, or refresh and load-more hit the wrong endpoint.
        moneyEarningsSw.setNoMoreData(false);
        switch (view.getId()) {
            case R.id.order_course_rl:
                orderCourseTv.setTextColor(getResources().getColor(R.color.blue198));
                orderShopTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderLiveTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderCourseView.setVisibility(View.VISIBLE);
                orderShopView.setVisibility(View.INVISIBLE);
                orderLiveView.setVisibility(View.INVISIBLE);
                // Course data is not requested again here; the rows already in list are shown as
                // they are.
                PublicUtils.setRecyclerViewAdapter(MoneyEarningsActivity.this, orderAdminRv, moneyEarningsRecyclerViewAdapter, 1);
                selectedTab = 0;
                break;
            case R.id.order_shop_rl:
                orderShopTv.setTextColor(getResources().getColor(R.color.blue198));
                orderCourseTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderLiveTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderShopView.setVisibility(View.VISIBLE);
                orderCourseView.setVisibility(View.INVISIBLE);
                orderLiveView.setVisibility(View.INVISIBLE);
                PublicUtils.setRecyclerViewAdapter(MoneyEarningsActivity.this, orderAdminRv, shoppingSyAdapter, 1);
                // Only the first visit requests data; later visits show whatever commodityList
                // already holds.
                if (!profitItem) {
                    //请求数据
                    orderAdminPresenter.profitItem(SharePreferencesUtils.getInstance("user", this).getString("token"), commodityCurrPage, commodityPageSize);
                    profitItem = true;
                }
                selectedTab = 1;
                break;
            case R.id.order_live_rl:
                orderCourseTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderShopTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderLiveTv.setTextColor(getResources().getColor(R.color.blue198));
                orderCourseView.setVisibility(View.INVISIBLE);
                orderShopView.setVisibility(View.INVISIBLE);
                orderLiveView.setVisibility(View.VISIBLE);
                selectedTab = 2;
                PublicUtils.setRecyclerViewAdapter(MoneyEarningsActivity.this, orderAdminRv, liveEarningsAdapter, 1);
                // Same first-visit-only rule as the goods tab.
                if(!profitLive) {
                    orderAdminPresenter.profitLive(SharePreferencesUtils.getInstance("user",
                            this).getString("token"),profitLivePage,profitLiveSize);
                    profitLive = true;
                }
                break;
        }
    }
//----------------------P层回调----------------------//

    /**
     * 课程收益回调
     */
    @Override
    public void profitList(OrderAdminBean bean) {
        // Page 0 means a first load or a refresh, so the old rows are dropped before the new ones
        // are appended.
        if (currPage == 0) {
            list.clear();
        }
        // The server signals success with "000000"; any other code shows its message as a toast,
        // and the list is left as it is apart from the page-0 clear.
        if (bean.getCode().equals("000000")) {
            // A missing data object, a missing data set or an empty one all count as empty: the
            // adapter is notified so that cleared rows disappear, and the blank layout is shown.
            if (bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() == 0) {
                moneyEarningsRecyclerViewAdapter.notifyDataSetChanged();
                //空布局
                moneyEarningsRecyclerViewAdapter.setEmptyView(R.layout.blank, moneyEarningsLl);
            } else {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    list.add(bean.getData().getDataSet().get(i));
                }
                // setNewData receives the whole accumulated list, not just this page.
                moneyEarningsRecyclerViewAdapter.setNewData(list);
                // For example, with pageSize 10 and 4 rows returned, load-more stops for this tab
                // until a tab click calls setNoMoreData(false).
                if (bean.getData().getDataSet().size() < pageSize) {
                    moneyEarningsSw.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            showToast(bean.getErrMsg());
        }
        //刷新动画结束
        moneyEarningsSw.finishRefresh();
        // Both finish calls run on every path, error toast included, so whichever animation is
        // running stops.
        moneyEarningsSw.finishLoadMore();
    }

    /**
     * 商品收益回调
     *
     * @param bean
     */
    @Override
    public void profitItem(ShoppingSyBean bean) {
        // Unlike the course callback, this one notifies the adapter as soon as the rows are
        // cleared.
        if (commodityCurrPage == 0) {
            commodityList.clear();
            shoppingSyAdapter.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            // Only a missing data object or data set counts as empty here; an empty set goes
            // through the loop and setNewData.
            if (bean.getData() == null || bean.getData().getDataSet() == null) {
                shoppingSyAdapter.notifyDataSetChanged();
                //空布局
                shoppingSyAdapter.setEmptyView(R.layout.blank, moneyEarningsLl);
            } else {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    commodityList.add(bean.getData().getDataSet().get(i));
                }
                shoppingSyAdapter.setNewData(commodityList);
                if (bean.getData().getDataSet().size() < commodityPageSize) {
                    moneyEarningsSw.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            showToast(bean.getErrMsg());
        }
        moneyEarningsSw.finishRefresh();
        moneyEarningsSw.finishLoadMore();
    }

    /**
     * 直播收益回调
     * @param bean
     */
    @Override
    public void profitLive(OrderAdminLiveBean bean) {
       // Same steps as profitItem, using profitLivePage, liveList and profitLiveSize.
       if(profitLivePage == 0) {
           liveList.clear();
       }
       if(bean.getCode().equals("000000")) {
           if(bean.getData() == null || bean.getData().getDataSet() == null) {
               liveEarningsAdapter.notifyDataSetChanged();
               //空布局
               liveEarningsAdapter.setEmptyView(R.layout.blank, moneyEarningsLl);
           }else {
               for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                   liveList.add(bean.getData().getDataSet().get(i));
               }
               liveEarningsAdapter.setNewData(liveList);
               if (bean.getData().getDataSet().size() < profitLiveSize) {
                   moneyEarningsSw.finishLoadMoreWithNoMoreData();
               }
           }
       }else {
           showToast(bean.getErrMsg());
       }
        moneyEarningsSw.finishRefresh();
        moneyEarningsSw.finishLoadMore();
    }

    //订单列表
    @Override
    public void merchatOrders(CommodityOrderBean bean) {
    }

    @Override
    public void showProgress() {
        // Skipped while the activity is finishing, so no dialog is started on a closing screen.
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
            // Relies on showProgress having run first to create the dialog.
            dialog.startAnimation(false);
        }
    }

    /**
     * Opens the login screen, finishes this one and removes the stored token from the "user"
     * preferences.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

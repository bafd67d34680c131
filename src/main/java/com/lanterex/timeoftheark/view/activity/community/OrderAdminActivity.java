/*
 * Shows two paged order lists on one screen, course orders and commodity orders, with tab
 * switching, a search box, pull-to-refresh and load-more. initData reads stopName, attaches the
 * presenter, requests the first page of both lists, builds the adapters and wires the listeners.
 * The presenter answers through profitList and merchatOrders. Each empties its list when its page
 * counter is at the first page, appends the rows and stops the refresh and load animations.
 * selectedTab decides which counter and which request refresh, load-more and search use. All of
 * them send the same statusStr, which the text watcher keeps up to date.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.MyOrderActivityAdapter;
import com.lanterex.timeoftheark.adapter.community.OrderAdminRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.community.ShoppingOrderAdminAdapter;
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

public class OrderAdminActivity extends BaseActivity implements OrderAdminContract.OrderAdminView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.order_admin_et)
    EditText orderAdminEt;
    @BindView(R.id.order_admin_rv)
    RecyclerView orderAdminRv;
    @BindView(R.id.order_admin_ll)
    LinearLayout orderAdminLl;
    /**
     * Collects course-order rows across pages. profitList empties it only when currPage is 0, so
     * each later page is appended to the rows already held.
     */
    private List<OrderAdminBean.DataBean.DataSetBean> list = new ArrayList<>();
    /**
     * Course pages count from 0, and profitList treats 0 as the first page, unlike the commodity
     * counter, which counts from 1.
     */
    private int currPage = 0;
    private int pageSize = 10;
    private OrderAdminContract.OrderAdminPresenter orderAdminPresenter;
    private OrderAdminRecyclerViewAdapter orderAdminRecyclerViewAdapter;
    private String stopName;
    /**
     * Commodity pages count from 1, and merchatOrders treats 1 as the first page. For example, the
     * second load-more on this tab requests page 3 and appends its rows.
     */
    private int commodityCurrPage = 1;
    private int commodityPageSize = 10;
    @BindView(R.id.order_adamin_sw)
    SmartRefreshLayout orderAdaminSw;
    @BindView(R.id.order_admin_iv)
    ImageView orderAdminIv;
    @BindView(R.id.order_admin_search)
    TextView orderAdminSearch;
    @BindView(R.id.order_shop_tv)
    TextView orderShopTv;
    @BindView(R.id.order_shop_view)
    View orderShopView;
    @BindView(R.id.order_course_rl)
    RelativeLayout orderCourseRl;
    @BindView(R.id.order_shop_rl)
    RelativeLayout orderShopRl;
    @BindView(R.id.order_course_tv)
    TextView orderCourseTv;
    @BindView(R.id.order_course_view)
    View orderCourseView;
    @BindView(R.id.order_commodity_rv)
    RecyclerView orderCommodityRv;

    private int selectedTab = 0;//判断是课程还是商品 默认为课程订单
    @BindView(R.id.order_admin_search_iv)
    ImageView orderAdminSearchIv;
    /**
     * Holds the trimmed search text, which course and commodity requests both send.
     */
    private String statusStr = "";
    private ProgressBarDialog dialog;
    /**
     * Backs the commodity adapter, so a click position from that adapter indexes straight into
     * this list.
     */
    private List<CommodityOrderBean.DataBean.DataSetBean> commodityList = new ArrayList<>();
    private ShoppingOrderAdminAdapter shoppingOrderAdminAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_order_admin;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            stopName = intent.getStringExtra("stopName");
        }


        orderAdminPresenter = new OrderAdminPresenter();
        orderAdminPresenter.attachView(this);

        // statusStr is still empty here, so both first requests are unfiltered.
        orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize, statusStr);

        orderAdminPresenter.merchatOrders(SharePreferencesUtils.getInstance("user", this).getString("token"), commodityCurrPage, commodityPageSize, "");

        initRv();

        // Pull-to-refresh reloads page one of the visible tab only.
        orderAdaminSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        orderAdaminSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances only the visible tab's counter. For example, after the initial course
                // load currPage goes 0 to 1, and profitList appends the rows because the counter
                // is no longer 0.
                if (selectedTab == 0) {
                    currPage++;
                    orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", OrderAdminActivity.this).getString("token"), currPage, pageSize, statusStr);
                } else {
                    commodityCurrPage++;
                    orderAdminPresenter.merchatOrders(SharePreferencesUtils.getInstance("user", OrderAdminActivity.this).getString("token"), commodityCurrPage, commodityPageSize, statusStr);
                }
            }
        });

        orderAdminEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon tracks the raw text, while statusStr is trimmed. Typing only
                // spaces therefore shows the icon but searches with an empty string.
                if (editable.toString().equals("")) {
                    orderAdminSearchIv.setVisibility(View.GONE);
                } else {
                    orderAdminSearchIv.setVisibility(View.VISIBLE);
                }

                statusStr = editable.toString().trim();
            }
        });

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its later responses no longer reach this finished activity.
        orderAdminPresenter.detachView(this);
    }

    private void initRv() {
        orderAdminRecyclerViewAdapter = new OrderAdminRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, orderAdminRv, orderAdminRecyclerViewAdapter, 1);


        shoppingOrderAdminAdapter = new ShoppingOrderAdminAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, orderCommodityRv, shoppingOrderAdminAdapter, 1);

        // The listener type comes from MyOrderActivityAdapter, but it is registered on the
        // commodity adapter.
        shoppingOrderAdminAdapter.setItemOnClickInterface(new MyOrderActivityAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int i) {
                // Opens the detail screen with the clicked order's id and the stopName taken from
                // the launching intent.
                ActivityIntent.getInstance().toOrderDetailsActivity1(OrderAdminActivity.this, commodityList.get(i).getId(), stopName);
            }
        });
    }


    @Override
    @OnClick({R.id.order_admin_search, R.id.order_course_rl, R.id.order_shop_rl, R.id.order_admin_search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            // The active tab's page counter is reset, so the results replace its list.
            case R.id.order_admin_search:
                loadFirstPage();
                break;
            // Switching tabs only changes colours, underline, which list is shown and selectedTab.
            // No request is made, because both lists were loaded in initData and keep their own
            // pages.
            case R.id.order_course_rl:
                orderShopTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderCourseTv.setTextColor(getResources().getColor(R.color.blue198));
                orderShopView.setVisibility(View.INVISIBLE);
                orderCourseView.setVisibility(View.VISIBLE);
                orderCommodityRv.setVisibility(View.GONE);
                orderAdminRv.setVisibility(View.VISIBLE);
                selectedTab = 0;
                break;
            case R.id.order_shop_rl:
                orderShopTv.setTextColor(getResources().getColor(R.color.blue198));
                orderCourseTv.setTextColor(getResources().getColor(R.color.a9a9));
                orderShopView.setVisibility(View.VISIBLE);
                orderCourseView.setVisibility(View.INVISIBLE);
                orderCommodityRv.setVisibility(View.VISIBLE);
                orderAdminRv.setVisibility(View.GONE);
                selectedTab = 1;
                break;
            // setText("") fires afterTextChanged, which sets statusStr to "" before the call
            // below. This reloads the first page of whichever tab is showing.
            case R.id.order_admin_search_iv:
                orderAdminEt.setText("");
                orderAdminEt.clearFocus();
                loadFirstPage();
                break;
        }
    }

    /**
     * Reloads the first page of the active tab with the current search text. Only that tab's
     * counter is reset; the other tab keeps its page position.
     */
    private void loadFirstPage() {
        if (selectedTab == 0) {
            currPage = 0;
            orderAdminPresenter.profitList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize, statusStr);
        } else {
            commodityCurrPage = 1;
            orderAdminPresenter.merchatOrders(SharePreferencesUtils.getInstance("user", this).getString("token"), commodityCurrPage, commodityPageSize, statusStr);
        }
    }

    @Override
    public void profitList(OrderAdminBean orderAdminBean) {
        // The list is cleared before the response code is checked, so page 0 empties the list even
        // when the request reports an error.
        if (currPage == 0) {
            list.clear();
        }
        if (orderAdminBean.getCode().equals("000000")) {
            // The adapter is notified so that rows cleared above disappear, and then the blank
            // layout is shown inside orderAdminLl.
            if (orderAdminBean.getData().getDataSet() == null || orderAdminBean.getData().getDataSet().size() == 0) {
                orderAdminRecyclerViewAdapter.notifyDataSetChanged();
                orderAdminRecyclerViewAdapter.setEmptyView(R.layout.blank, orderAdminLl);
            } else {
                for (int i = 0; i < orderAdminBean.getData().getDataSet().size(); i++) {
                    list.add(orderAdminBean.getData().getDataSet().get(i));
                }
                // The same list instance is handed back to the adapter each time, so it holds
                // every page loaded so far.
                orderAdminRecyclerViewAdapter.setNewData(list);
            }
        } else {
            showToast(orderAdminBean.getErrMsg());
        }

        // Both animations are stopped because this callback cannot tell whether a refresh or a
        // load-more triggered it. Ending both on an error response too keeps the spinner from
        // staying up.
        orderAdaminSw.finishRefresh();
        orderAdaminSw.finishLoadMore();
    }

    @Override
    public void merchatOrders(CommodityOrderBean commodityOrderBean) {
        // Unlike profitList, the adapter is notified straight after clearing, before the response
        // code is checked.
        if (commodityCurrPage == 1) {
            commodityList.clear();
            shoppingOrderAdminAdapter.notifyDataSetChanged();
        }
        if (commodityOrderBean.getCode().equals("000000")) {
            // Only a null data or a null set counts as empty here. An empty but non-null set takes
            // the append branch, adds nothing and hands the unchanged list back to the adapter.
            if (commodityOrderBean.getData() == null || commodityOrderBean.getData().getDataSet() == null) {
                shoppingOrderAdminAdapter.notifyDataSetChanged();
                shoppingOrderAdminAdapter.setEmptyView(R.layout.blank, orderAdminLl);
            } else {
                for (int i = 0; i < commodityOrderBean.getData().getDataSet().size(); i++) {
                    commodityList.add(commodityOrderBean.getData().getDataSet().get(i));
                }
                shoppingOrderAdminAdapter.setNewData(commodityList);
            }
        } else {
            showToast(commodityOrderBean.getErrMsg());
        }

        orderAdaminSw.finishRefresh();
        orderAdaminSw.finishLoadMore();
    }

    /**
     * This contract callback and profitLive do nothing on this screen.
     */
    @Override
    public void profitItem(ShoppingSyBean shoppingSyBean) {

    }

    @Override
    public void profitLive(OrderAdminLiveBean orderAdminLiveBean) {

    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused afterwards. Nothing is shown while the
        // activity is finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to the login screen, closes this one and removes the stored token from
        // the "user" preferences.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

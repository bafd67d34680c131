/*
 * Shows a store's products in a paged grid with pull-to-refresh and load-more, and lets the user
 * add items to a cart or open an item's details. The host OnlineClassActivity supplies the store
 * id and store details. requestJson attaches the presenter and asks for the first page and the
 * cart count, while lazyLoad sets up the adapter and the refresh listeners. The presenter's
 * callbacks (itemList, itemCar, itemDetail, itemCarCount) update the shared list, the page counter
 * and the cart badge. An item with specifications goes through itemDetail and a
 * SpecificationDialog before itemCar, and an EventBus event can ask for a fresh cart count.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShoppingRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentContract;
import com.lanterex.timeoftheark.presenter.community.ShoppingFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.SpecificationDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城fragment
 */
public class ShoppingFragment extends BaseFragment implements ShoppingFragmentContract.ShoppingFragmentView {


    @BindView(R.id.shopping_rv)
    RecyclerView shoppingRv;
    @BindView(R.id.shopping_iv)
    ImageView shoppingIv;
    private Unbinder unbinder;
    private ShoppingFragmentContract.ShoppingFragmentPresenter shoppingFragmentPresenter;
    /**
     * One-based page number sent to itemList; a refresh resets it to 1 and each load-more raises
     * it by one, and itemList clears the old rows only when it is 1.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a page that comes back shorter than this ends load-more.
     */
    private int pageSize = 10;
    @BindView(R.id.shopping_sw)
    SmartRefreshLayout shoppingSw;
    private ShoppingRecyclerViewAdapter shoppingRecyclerViewAdapter;
    private ProgressBarDialog dialog;
    private OnlineClassActivity onlineClassActivity;
    /**
     * Store id taken from the host activity and sent with every list, cart and count request.
     */
    private int storeId;
    /**
     * Holds the rows of every page loaded so far; item clicks index into it by adapter position,
     * so it must stay in step with the adapter's data.
     */
    private List<ShoppingFragmentBean.DataBean.DataSetBean> list = new ArrayList<>();
    /**
     * Last cart count that itemCarCount accepted; it stays null until one arrives, and item clicks
     * open the details screen only once it is set.
     */
    private CarCount carCount;
    private SpecificationDialog specificationDialog;
    /**
     * Position of the last clicked item, read again when the specification dialog confirms,
     * because that callback only knows the SKU position.
     */
    private int pos;
    @BindView(R.id.shopping_ll)
    LinearLayout shoppingLl;
    @BindView(R.id.shopping_rl)
    RelativeLayout shoppingRl;
    @BindView(R.id.shopping_number_tv)
    TextView shoppingNumberTv;
    @BindView(R.id.shopping_gwc_rl)
    RelativeLayout shoppingGwcRl;
    private ShopDetailsBean shopDetailsBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void lazyLoad() {
        // The host must be OnlineClassActivity or this cast throws; its store details supply the
        // arguments for the cart button in onClick.
        shopDetailsBean = ((OnlineClassActivity) getActivity()).getShopDetailsBean();


        shoppingRecyclerViewAdapter = new ShoppingRecyclerViewAdapter(getActivity());
        shoppingRv.addItemDecoration(new GridSpacingItemDecoration(2, 40, true));
        PublicUtils.setRecyclerViewAdapter(getActivity(), shoppingRv, shoppingRecyclerViewAdapter, 3);
        shoppingRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before branching so that the dialog callback in itemDetail can find the
                // same item after the detail request returns.
                pos = position;
                //加入购物车
                if (view.getId() == R.id.shopping_item_add_iv) {
                    //判断是否有规格 有规格需要查询规格 没规格直接添加购物车
                    if (list.get(position).isIsSku()) {
                        //查询规格
                        shoppingFragmentPresenter.itemDetail(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getId());
                    } else {
                        //加入购物车
                        shoppingFragmentPresenter.itemCar(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getId(), -1, storeId, 1);
                    }

                }
                //跳转详情
                else {

                    //是否有购物车
                    if (carCount != null) {
                        // The item id is passed together with -1, false and an empty string, and
                        // this only happens once a cart count has been stored.
                        ActivityIntent.getInstance().toCommodityDetailsActivity(getActivity(),
                                list.get(position).getId(), -1, false, "");
                    }

                }

            }
        });
        //设置下拉刷新
        shoppingSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes itemList drop the old rows; the cart badge is fetched
                // again alongside the list.
                page = 1;
                shoppingFragmentPresenter.itemList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        page, pageSize, storeId);
                shoppingFragmentPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        storeId);

            }
        });
        //设置上拉加载
        shoppingSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request, so itemList sees a page above 1 and
                // appends the rows instead of clearing.
                page++;
                shoppingFragmentPresenter.itemList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        page, pageSize, storeId);
            }
        });
    }

    @Override
    protected void requestJson() {
        // The store id is read before any request because every request carries it, and the
        // presenter is attached before its first call so that responses reach this view.
        onlineClassActivity = (OnlineClassActivity) getActivity();
        storeId = onlineClassActivity.getStoreId();
        shoppingFragmentPresenter = new ShoppingFragmentPresenter();
        shoppingFragmentPresenter.attachView(this);
        shoppingFragmentPresenter.itemList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                page, pageSize, storeId);
        shoppingFragmentPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                storeId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter, releases the view bindings and drops the EventBus subscription;
        // the view null checks in the callbacks handle responses that arrive after this point.
        if (shoppingFragmentPresenter != null) {
            shoppingFragmentPresenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBusUtiles.getInstance().unregister(this);
        }

    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Guarded by isRegistered so this fragment subscribes at most once; onDestroyView undoes
        // it with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtiles.getInstance().register(this);
        }

    }

    @Override
    public void showToast(String text) {

    }


    @Override
    @OnClick(R.id.shopping_iv)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.shopping_iv:

                // Opens the cart screen with the store id and the host's store name, description
                // and image; the "" + concatenation turns a null description or image into the
                // text "null" rather than passing null.
                ActivityIntent.getInstance().toShoppingCarActivity(getActivity(), storeId, shopDetailsBean.getData().getName(), "" + shopDetailsBean.getData().getDescription(), "" + shopDetailsBean.getData().getIndexImg());
                break;
        }
    }

    @Override
    public void itemList(ShoppingFragmentBean shoppingFragmentBean) {
        // The presenter still calls back after onDestroyView; the views are unbound then.
        if (shoppingSw == null) {
            return;
        }
        if (page == 1) {
            list.clear();
            shoppingRecyclerViewAdapter.notifyDataSetChanged();
        }
        if (shoppingFragmentBean.getCode().equals("000000")) {
            // A missing or empty data set ends load-more, shows the blank layout inside
            // shoppingRl, and hides the list and the cart bar.
            if (shoppingFragmentBean.getData() != null && shoppingFragmentBean.getData().getDataSet().size() != 0) {

                shoppingLl.setVisibility(View.VISIBLE);
                for (int i = 0; i < shoppingFragmentBean.getData().getDataSet().size(); i++) {
                    list.add(shoppingFragmentBean.getData().getDataSet().get(i));
                }
                // The adapter is handed the same growing list each time, so it shows every page
                // loaded so far.
                shoppingRecyclerViewAdapter.setNewData(list);
                // With pageSize 10, a response of 10 rows leaves load-more open, while a response
                // of 7 rows marks the end.
                if (shoppingFragmentBean.getData().getDataSet().size() < pageSize) {
                    shoppingSw.finishLoadMoreWithNoMoreData();
                }
            } else {
                shoppingSw.finishLoadMoreWithNoMoreData();
                shoppingRecyclerViewAdapter.setEmptyView(R.layout.blank, shoppingRl);
                shoppingLl.setVisibility(View.GONE);
                shoppingGwcRl.setVisibility(View.GONE);

            }
        } else {
            // Any code other than "000000" only shows the server's message; the list is left as it
            // is.
            show1Toast(shoppingFragmentBean.getErrMsg());
        }
        // Both indicators are stopped on every path, including error responses, so neither spinner
        // is left running.
        shoppingSw.finishRefresh();
        shoppingSw.finishLoadMore();
    }

    @Override
    public void itemCar(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            show1Toast("添加购物车成功");
            // After a cart addition the count is fetched again so the badge follows the change.
            shoppingFragmentPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                    storeId);
        } else {
            show1Toast(publicBean.getErrMsg());
        }
    }

    @Override
    public void itemDetail(ShoppingDetailBean shoppingDetailBean) {
        if (shoppingDetailBean.getCode().equals("000000")) {
            // The dialog opens only when the detail carries a non-empty SKU list; otherwise
            // nothing is shown.
            if (shoppingDetailBean.getData() != null && shoppingDetailBean.getData().getSkus() != null &&
                    shoppingDetailBean.getData().getSkus().size() != 0) {
                specificationDialog = new SpecificationDialog(getActivity());
                specificationDialog.show();
                specificationDialog.setData(shoppingDetailBean);
                specificationDialog.setItemOnClickInterface(new SpecificationDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int position, int num) {
                        // The dialog reports -1 when no specification is chosen; otherwise
                        // position indexes the SKU list, and num is the quantity sent to itemCar
                        // with the item saved in pos.
                        if (position == -1) {
                            show1Toast("请选择规格");
                        } else {
                            specificationDialog.dismiss();
                            shoppingFragmentPresenter.itemCar(SharePreferencesUtils.getInstance("user", getActivity()).
                                    getString("token"), list.get(pos).getId(), shoppingDetailBean.getData().getSkus().get(position).getId(), storeId, num);
                        }

                    }
                });
            }


        } else {
            show1Toast(shoppingDetailBean.getErrMsg());
        }


    }

    @Override
    public void itemCarCount(CarCount carCount) {
        if (shoppingGwcRl == null) {
            return;
        }

        if (carCount.getCode().equals("000000")) {
            // Stored only from accepted responses; this non-null value is what lets item clicks
            // open the details screen.
            this.carCount = carCount;
            // A count of 3 shows the cart bar with the text "3", while 0 hides the bar.
            if (carCount.getData() > 0) {
                shoppingGwcRl.setVisibility(View.VISIBLE);
                shoppingNumberTv.setText(carCount.getData() + "");
            } else {
                shoppingGwcRl.setVisibility(View.GONE);
            }


        } else {
            show1Toast(carCount.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The progress dialog is created on first use and reused after that; both progress
            // methods do nothing once the host is gone or finishing.
            if (dialog == null) {
                dialog = new ProgressBarDialog(getActivity());
            }
            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to the login screen, finishes the host and then removes the stored token.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        // Only an event whose map has a non-null "refreshShoppingCar" entry triggers a new cart
        // count; the entry's value is never read.
        if (map != null &&
                map.get("refreshShoppingCar") != null) {
            shoppingFragmentPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                    storeId);
        }

    }
}

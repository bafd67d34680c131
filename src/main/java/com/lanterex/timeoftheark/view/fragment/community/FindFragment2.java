/*
 * Shows a community find screen as a five-section list whose contents depend on the user's type.
 * requestJson creates the presenter and calls findUser. Its answer picks which extra data to fetch
 * (own shop, joined list or recommendations), resets paging and requests store page 1. Each
 * response arrives in the matching callback, which pushes the data into the adapter, and load-more
 * asks for later store pages using currPage and pageSize. Pull-to-refresh and the findListPush
 * event rerun the whole chain from findUser, while ChangeBatch refetches only the recommendations.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.FindRecyclerViewAdapter2;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.bean.community.FindMyShopBean;
import com.lanterex.timeoftheark.bean.community.FindRecyclerViewBean;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.bean.community.FindUserTypeBean;
import com.lanterex.timeoftheark.contract.community.FindFragment2Contract;
import com.lanterex.timeoftheark.presenter.community.FindFragment2Presenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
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

public class FindFragment2 extends BaseFragment implements FindFragment2Contract.FindFragment2View {


    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.find_rv)
    RecyclerView findRv;
    @BindView(R.id.find_my_rl)
    RelativeLayout findMyRl;
    @BindView(R.id.find_sw)
    SmartRefreshLayout findSw;
    @BindView(R.id.find_enter_tv)
    TextView findEnterTv;


    private Unbinder unbinder;
    /**
     * Section placeholders built in initRv. The adapter receives this list, and the data setters
     * fill in the sections.
     */
    private List<FindRecyclerViewBean> findRecyclerViewBeans = new ArrayList<>();
    private FindFragment2Contract.FindFragment2Presenter findFragment2Presenter;
    private FindRecyclerViewAdapter2 findRecyclerViewAdapter2;
    /**
     * Scratch reference reused while building the placeholders. Afterwards it points at the last
     * one, type 3.
     */
    private FindRecyclerViewBean findRecyclerViewBean;
    /**
     * Store page number, starting at 1. findUser resets it to 1 and load-more raises it.
     */
    private int currPage = 1;
    /**
     * Rows requested per store page.
     */
    private int pageSize = 10;

    @Override
    protected int setContentView() {
        return R.layout.fragment_find2;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)   //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void lazyLoad() {
        initRv();
    }

    private void initRv() {
        findRecyclerViewAdapter2 = new FindRecyclerViewAdapter2(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), findRv, findRecyclerViewAdapter2, 1);
        // Adds five entries with item types 1, 5, 2, 4 and 3, in that order, which is the order
        // the sections appear in the list. Entries are appended without clearing, so the list
        // holds exactly five only if this runs once per fragment instance.
        findRecyclerViewBean = new FindRecyclerViewBean();
        findRecyclerViewBean.setItemType(1);
        findRecyclerViewBeans.add(findRecyclerViewBean);
        findRecyclerViewBean = new FindRecyclerViewBean();
        findRecyclerViewBean.setItemType(5);
        findRecyclerViewBeans.add(findRecyclerViewBean);
        findRecyclerViewBean = new FindRecyclerViewBean();
        findRecyclerViewBean.setItemType(2);
        findRecyclerViewBeans.add(findRecyclerViewBean);
        findRecyclerViewBean = new FindRecyclerViewBean();
        findRecyclerViewBean.setItemType(4);
        findRecyclerViewBeans.add(findRecyclerViewBean);
        findRecyclerViewBean = new FindRecyclerViewBean();
        findRecyclerViewBean.setItemType(3);
        findRecyclerViewBeans.add(findRecyclerViewBean);
        findRecyclerViewAdapter2.setNewData(findRecyclerViewBeans);
    }

    @Override
    protected void requestJson() {
        findFragment2Presenter = new FindFragment2Presenter();
        findFragment2Presenter.attachView(this);

        findFragment2Presenter.findUser(SharePreferencesUtils.getInstance("user", getContext())
                .getString("token"));


        // A pull restarts from findUser, which then reloads the type-dependent data and store page
        // 1.
        findSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                findFragment2Presenter.findUser(SharePreferencesUtils.getInstance("user",
                        getContext())
                        .getString("token"));
            }
        });
        findSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // findStore steps currPage back after an error or empty page, so the next
                // load-more asks for the same page again.
                currPage++;
                findFragment2Presenter.findStore(SharePreferencesUtils.getInstance("user",
                        getContext())
                        .getString("token"), currPage, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks let this run even when requestJson or initView did not. The event-bus
        // registration made in initView is also dropped here.
        if (findFragment2Presenter != null) {
            findFragment2Presenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusUtiles.getInstance()
                .unregister(this);
    }

    @Override
    protected void initView(View view) {
        EventBusUtiles.getInstance()
                .register(this);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    @OnClick(R.id.find_enter_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.find_enter_tv) {
            //前往店铺后台
            ActivityIntent.getInstance()
                    .toShopAdminActivity(getActivity());
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void findUser(FindUserTypeBean findUserTypeBean) {
        // Only the code "000000" updates the screen; any other code shows the server's error
        // message.
        if (findUserTypeBean.getCode()
                .equals("000000")) {
            // Type 0 reveals the own-shop row, calls isSelectTu(false) and fetches the managed
            // shop. Types 1 and 2 call isSelectTu(true) and fetch the joined list or the
            // recommendations. Any other type fetches none of these but still loads the store
            // page. Only type 0 touches findMyRl.
            if (findUserTypeBean.getData()
                    .getShowType() == 0) {
                findMyRl.setVisibility(View.VISIBLE);
                findRecyclerViewAdapter2.isSelectTu(false);
                findFragment2Presenter.findUserManager(SharePreferencesUtils.getInstance("user",
                        getContext())
                        .getString("token"));
            } else if (findUserTypeBean.getData()
                    .getShowType() == 1) {
                findRecyclerViewAdapter2.isSelectTu(true);
                findFragment2Presenter.joinList(SharePreferencesUtils.getInstance("user",
                        getContext())
                        .getString("token"));
            } else if (findUserTypeBean.getData()
                    .getShowType() == 2) {
                findRecyclerViewAdapter2.isSelectTu(true);
                findFragment2Presenter.userRecommend(SharePreferencesUtils.getInstance("user",
                        getContext())
                        .getString("token"));
            }

            // Restarting at page 1 means a refresh after several load-mores (say currPage 4) asks
            // for page 1 again.
            currPage = 1;
            findFragment2Presenter.findStore(SharePreferencesUtils.getInstance("user",
                    getContext())
                    .getString("token"), currPage, pageSize);
        } else {
            show1Toast("" + findUserTypeBean.getErrMsg());
        }
        // Runs on both branches, so the pull indicator stops even after an error code.
        findSw.finishRefresh();
    }

    @Override
    public void findStore(FindShopBean findShopBean) {
        if (findShopBean.getCode()
                .equals("000000")) {
            if (findShopBean != null && findShopBean.getData() != null && findShopBean.getData()
                    .getDataSet() !=
                    null && findShopBean.getData()
                    .getDataSet()
                    .size() != 0) {
                // Only a non-empty data set reaches the adapter, along with the page it came from.
                // Example: on page 1 with an empty set, currPage stays at 1, since it never drops
                // below 1, and the adapter keeps its earlier rows.
                findRecyclerViewAdapter2.setFindStop(findShopBean, currPage);
            } else if (currPage > 1) {
                currPage--;
            }

        } else {
            if (currPage > 1) {
                currPage--;
            }
            show1Toast("" + findShopBean.getErrMsg());
        }
        // Ends the load-more indicator whatever the result.
        findSw.finishLoadMore();
    }

    @Override
    public void userRecommend(FindShopRecommendBean findShopRecommendBean) {
        if (findShopRecommendBean.getCode()
                .equals("000000")) {
            // A null or empty list leaves the adapter untouched, so the earlier sections stay on
            // screen.
            if (findShopRecommendBean != null && findShopRecommendBean.getData() != null &&
                    findShopRecommendBean.getData()
                            .size() != 0) {
                findRecyclerViewAdapter2.setFindRecommend(findShopRecommendBean);
                // Showing recommendations clears the joined list. Own-shop data is not cleared
                // here.
                findRecyclerViewAdapter2.setFindJoinList(null);
            }
        } else {
            show1Toast("" + findShopRecommendBean.getErrMsg());
        }
    }

    @Override
    public void joinList(FindJoinListBean findShopJoinListBean) {
        if (findShopJoinListBean.getCode()
                .equals("000000")) {
            if (findShopJoinListBean != null && findShopJoinListBean.getData() != null &&
                    findShopJoinListBean.getData()
                            .size() != 0) {
                findRecyclerViewAdapter2.setFindJoinList(findShopJoinListBean);
                // The reverse of userRecommend: the joined list replaces the recommendations.
                findRecyclerViewAdapter2.setFindRecommend(null);
            }
        } else {
            show1Toast("" + findShopJoinListBean.getErrMsg());
        }
    }

    @Override
    public void findUserManager(FindMyShopBean findMyShopBean) {
        if (findMyShopBean.getCode()
                .equals("000000")) {
            if (findMyShopBean.getData() != null) {
                // Own-shop data clears both the joined list and the recommendations.
                findRecyclerViewAdapter2.setFindMyShopBean(findMyShopBean);
                findRecyclerViewAdapter2.setFindJoinList(null);
                findRecyclerViewAdapter2.setFindRecommend(null);
            }
        } else {
            show1Toast("" + findMyShopBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        // Each key is checked on its own. ChangeBatch refetches only the recommendations, and
        // findListPush reruns findUser and everything it chains. A null map triggers nothing.
        if ((map != null ? map.get("ChangeBatch") : null) != null) {
            findFragment2Presenter.userRecommend(SharePreferencesUtils.getInstance("user",
                    getContext())
                    .getString("token"));
        }
        if ((map != null ? map.get("findListPush") : null) != null) {
            findFragment2Presenter.findUser(SharePreferencesUtils.getInstance("user",
                    getContext())
                    .getString("token"));
        }
    }
}

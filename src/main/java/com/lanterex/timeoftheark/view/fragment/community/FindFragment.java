/*
 * Shows a community find screen: a pull-to-refresh list of stores, plus a header whose blocks
 * change with whether the user has paid. requestJson creates the presenter and asks it for the
 * store list and the product status. The presenter answers through findStore, which refills the
 * list, and findProduct, which toggles the header blocks. Pull-to-refresh and shared event-bus
 * events repeat those requests, each reading the token afresh from the "user" preferences. Views
 * are bound in initView and released in onDestroyView, so the callbacks check for a bound view
 * before using one.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.FindRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.contract.community.FindFragmentContract;
import com.lanterex.timeoftheark.presenter.community.FindFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment implements FindFragmentContract.FindFragmentView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.find_shop_bz_tv)
    TextView findShopBzTv;
    @BindView(R.id.find_shop_zy_tv)
    TextView findShopZyTv;
    @BindView(R.id.find_shop_qj_tv)
    TextView findShopQjTv;
    @BindView(R.id.find_shop_ll)
    LinearLayout findShopLl;
    @BindView(R.id.find_kt_tv)
    TextView findKtTv;
    @BindView(R.id.find_sw)
    SmartRefreshLayout findSw;
    @BindView(R.id.find_rv)
    RecyclerView findRv;

    private Unbinder unbinder;
    private FindFragmentContract.FindFragmentPresenter findFragmentPresenter;
    private FindRecyclerViewAdapter findRecyclerViewAdapter;
    /**
     * Rows handed to the adapter. findStore clears and refills this same list object on each
     * response, so a refresh replaces rows instead of appending them.
     */
    private List<FindFragmentBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.find_kt_ll)
    LinearLayout findKtLl;
    @BindView(R.id.find_jh_tv)
    TextView findJhTv;
    @BindView(R.id.find_jh_ll)
    LinearLayout findJhLl;
    private ProgressBarDialog dialog;

    /**
     * Last product response that carried data. A response with null data leaves the earlier one in
     * place.
     */
    private FindProductBean findProductBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_find;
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

    /**
     * The refresh listener set here calls findFragmentPresenter, so requestJson must have created
     * the presenter before the first pull.
     */
    private void initRv() {
        findRecyclerViewAdapter = new FindRecyclerViewAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), findRv, findRecyclerViewAdapter, 1);
        findRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        findSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads both the store list and the product status, the same pair of
                // requests requestJson makes on first load.
                findFragmentPresenter.findStore(SharePreferencesUtils.getInstance("user", getContext())
                        .getString("token"));
                findFragmentPresenter.findProduct(SharePreferencesUtils.getInstance("user", getContext())
                        .getString("token"));
            }
        });
    }

    @Override
    protected void requestJson() {
        findFragmentPresenter = new FindFragmentPresenter();
        findFragmentPresenter.attachView(this);

        findFragmentPresenter.findStore(SharePreferencesUtils.getInstance("user", getContext())
                .getString("token"));
        findFragmentPresenter.findProduct(SharePreferencesUtils.getInstance("user", getContext())
                .getString("token"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the event-bus registration and the view binding done in initView. After unbind
        // the bound fields are null, which is what the checks in findStore and findProduct test
        // for.
        findFragmentPresenter.detachView(this);
        EventBusUtiles.getInstance()
                .unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void initView(View view) {
        EventBusUtiles.getInstance()
                .register(this);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    @OnClick({R.id.find_shop_bz_tv, R.id.find_shop_zy_tv, R.id.find_shop_qj_tv, R.id.find_shop_ll,
            R.id.find_kt_ll})
    public void onClick(View view) {
        // find_shop_ll opens the shop admin screen. Each of the three text views opens the
        // classroom screen with its own index (0, 1 or 2) and an empty string.
        switch (view.getId()) {
            case R.id.find_shop_ll:
                //前往后台
                ActivityIntent.getInstance().toShopAdminActivity(getActivity());
                break;
            case R.id.find_shop_bz_tv:
                ActivityIntent.getInstance()
                        .toOpenClassroomActivity(getActivity(), 0, "");
                break;
            case R.id.find_shop_zy_tv:
                ActivityIntent.getInstance()
                        .toOpenClassroomActivity(getActivity(), 1, "");
                break;
            case R.id.find_shop_qj_tv:
                ActivityIntent.getInstance()
                        .toOpenClassroomActivity(getActivity(), 2, "");
                break;
        }
    }

    @Override
    public void findStore(FindFragmentBean findFragmentBean) {
        // The presenter still calls back after onDestroyView; the views are unbound then.
        if (findSw == null) {
            return;
        }
        // Example: a response with 3 items leaves list holding exactly those 3, whatever it held
        // before.
        list.clear();
        if (findFragmentBean.getData() != null) {
            for (int i = 0; i < findFragmentBean.getData()
                    .size(); i++) {
                list.add(findFragmentBean.getData()
                        .get(i));
            }
            // The same list object is passed every time. When data is null this step is skipped
            // and the no-data message goes through showToast instead.
            findRecyclerViewAdapter.setNewData(list);
        } else {
            showToast("暂无数据");
        }
        // Ends the pull indicator for every response that passes the view check, with or without
        // data.
        findSw.finishRefresh();
    }

    @Override
    public void findProduct(FindProductBean findProductBean) {
        if (findShopLl == null) {
            return;
        }
        // A response with null data changes nothing: not the stored bean and not any visibility.
        if (findProductBean.getData() != null) {
            this.findProductBean = findProductBean;
            // Paid users see the shop entry, and the kt and jh blocks are hidden. Unpaid users get
            // the reverse: isIsPayed false hides findShopLl and shows findKtLl, findKtTv and
            // findJhLl.
            if (findProductBean.getData()
                    .isIsPayed()) {
                findShopLl.setVisibility(View.VISIBLE);
                findKtLl.setVisibility(View.GONE);
                findKtTv.setVisibility(View.GONE);

                findJhLl.setVisibility(View.GONE);
            } else {
                findShopLl.setVisibility(View.GONE);
                findKtLl.setVisibility(View.VISIBLE);

                findKtTv.setVisibility(View.VISIBLE);
                findJhLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress() {
        // Skipped while the fragment has no activity or its activity is finishing, so no dialog is
        // attached to a window that is going away.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Created on first use and then reused, so repeated calls animate the same dialog.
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
    public void showToast(String msg) {

    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, closes the host activity, then removes the stored token, so any
        // later request made here reads no token.
        ActivityIntent.getInstance()
                .toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity())
                .clearString("token");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        // Each key is tested on its own, so one event can start several requests. For example, a
        // map holding findListPush and WXPaySuccess=true calls findStore twice.
        if ((map != null ? map.get("findListPush") : null) != null) {
            findFragmentPresenter.findStore(SharePreferencesUtils.getInstance("user", getContext())
                    .getString("token"));
        }
        if ((map != null ? map.get("findProduct") : null) != null) {
            findFragmentPresenter.findProduct(SharePreferencesUtils.getInstance("user", getContext())
                    .getString("token"));
        }
        // WXPaySuccess must hold a Boolean. The store list reloads only when it is true; false
        // does nothing.
        if ((map != null ? map.get("WXPaySuccess") : null) != null && (Boolean) map.get(
                "WXPaySuccess")) {
            findFragmentPresenter.findStore(SharePreferencesUtils.getInstance("user", getContext())
                    .getString("token"));
        }
    }

}

/*
 * Shows a list of shop items in a RecyclerView fed by EventBus messages instead of a request of
 * its own. initView binds the views and registers on the bus, lazyLoad creates the adapter and its
 * click handler, and Event appends each received page to the shared list before passing that list
 * to the adapter. onDestroyView unregisters and unbinds, which needs the unbinder set in initView.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.FunShopAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunShopFragment extends BaseFragment {

    @BindView(R.id.fun_shop_rv)
    RecyclerView funShopRv;
    private Unbinder unbinder;
    private FunShopAdapter funShopAdapter;
    private FunShareShopBean funShareShopBean;
    /**
     * Items accumulate across events and are cleared only by an event that carries the isRefresh
     * key.
     */
    private List<FunShareShopBean.DataBean.DataSetBean> list = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        funShopAdapter = new FunShopAdapter(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), funShopRv, funShopAdapter, 1);

        funShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Prices are stored in cents
                ActivityIntent.getInstance().toCommodityDetailsActivity(getActivity(), funShopAdapter.getData().get(position).getId(),-1,true
                        ,PublicUtils.integerMoney(funShopAdapter.getData().get(position).getOrdinaryMoney()/100.0));
            }
        });
    }

    @Override
    protected void requestJson() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_fun_shop;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Event is annotated for the main thread, so the list and adapter are updated on the
        // thread where views may be touched.
        EventBusUtiles.getInstance().register(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtiles.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        // Pages arrive inside a generic map; messages without the funShareShopBean key are
        // ignored, so other events on the shared bus pass through untouched.
        final Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("funShareShopBean") != null) {
                this.funShareShopBean = (FunShareShopBean) map.get("funShareShopBean");
                // The presence of the key alone triggers the clear, whatever its value.
                if (map.get("isRefresh") != null) {
                    list.clear();
                    // The null check lets a refresh that arrives before lazyLoad empty the list
                    // without touching an adapter.
                    if (funShopAdapter != null) {
                        funShopAdapter.notifyDataSetChanged();
                    }
                }
                if (funShareShopBean != null && funShareShopBean.getData() != null &&
                        funShareShopBean.getData().getDataSet() != null &&
                        funShareShopBean.getData().getDataSet().size() != 0) {

                    for (int i = 0; i < funShareShopBean.getData().getDataSet().size(); i++) {
                        list.add(funShareShopBean.getData().getDataSet().get(i));
                    }
                    // Relies on lazyLoad having created the adapter already. An empty or null page
                    // does not call setNewData.
                    funShopAdapter.setNewData(list);
                }
            }
        }
    }
}

/*
 * Shows a list of courses in a RecyclerView that is filled from EventBus messages rather than from
 * a request of its own. initView binds the views and registers on the bus, lazyLoad builds the
 * adapter and its click handling, and Event copies each received page of courses into the shared
 * list and hands that list to the adapter. Tapping an item opens one of two screens, chosen by the
 * course type, and passes the price converted from cents. onDestroyView undoes the registration
 * and the binding, so initView must have run before it.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.FunClassAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有趣课堂
 */
public class FunClassFragment extends BaseFragment {

    @BindView(R.id.fun_class_rv)
    RecyclerView funClassRv;
    private Unbinder unbinder;
    private FunClassAdapter funClassAdapter;
    private FunShareCourseBean funShareCourseBean;
    /**
     * Backing list shared by the click listener and Event; it grows with each event and is emptied
     * only when an event carries the isRefresh key.
     */
    private List<FunShareCourseBean.DataBean.DataSetBean> list = new ArrayList<>();

    @Override
    protected void requestJson() {

    }

    @Override
    protected void lazyLoad() {
        funClassAdapter = new FunClassAdapter(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), funClassRv, funClassAdapter, 1);

        funClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Prices are stored in cents
                if (list.get(position).getCourseType() == 0) {
                    // Dividing by 100.0 keeps the fraction, so 1999 cents becomes 19.99, where an
                    // integer division would give 19.
                    ActivityIntent.getInstance().toOptimizationActivity(getActivity(), list.get(position).getId(),-1,true
                            ,PublicUtils.integerMoney(list.get(position).getOrdinaryMoney()/100.0));
                } else if (list.get(position).getCourseType() == 1) {
                    ActivityIntent.getInstance().toCourseDescriptionActivity(getActivity(), list.get(position).getId(),-1,true
                            ,PublicUtils.integerMoney(list.get(position).getOrdinaryMoney()/100.0));
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fun_class;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Registration must pair with the unregister in onDestroyView, or the bus would keep
        // delivering events to a fragment whose views are gone.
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
        final Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("funShareCourseBean") != null) {
                this.funShareCourseBean = (FunShareCourseBean) map.get("funShareCourseBean");
                // Only the key's presence is checked, so even a false value clears the list before
                // the new page is appended.
                if (map.get("isRefresh") != null) {
                    list.clear();
                    funClassAdapter.setNewData(list);
                }
                if (funShareCourseBean != null && funShareCourseBean.getData() != null &&
                        funShareCourseBean.getData().getDataSet() != null &&
                        funShareCourseBean.getData().getDataSet().size() != 0) {

                    for (int i = 0; i < funShareCourseBean.getData().getDataSet().size(); i++) {
                        list.add(funShareCourseBean.getData().getDataSet().get(i));
                    }
                    // Relies on lazyLoad having created the adapter already. An empty or null page
                    // without isRefresh leaves the adapter untouched.
                    funClassAdapter.setNewData(list);
                }
            }
        }
    }
}

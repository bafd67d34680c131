/*
 * Shows a paged list of live sessions in a pull-to-refresh list and opens a matching screen when a
 * child view of an item is tapped. The presenter created in requestJson fetches each page using
 * the stored user token, and the result comes back through v2Live. v2Live fills the shared list
 * that the adapter shows and that the click handler reads by position. currPage is shared by the
 * refresh, load-more and result paths: refresh resets it to 1, load-more advances it, and a failed
 * result moves it back one step. onDestroyView detaches the presenter and releases the view
 * bindings made in initView.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveBmAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.live.LiveBannerBean;
import com.lanterex.timeoftheark.contract.live.LiveFragment2Contract;
import com.lanterex.timeoftheark.presenter.live.LiveFragment2Presenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveBmFragment extends BaseFragment implements LiveFragment2Contract.LiveFragment2View {
    private Unbinder unbinder;
    @BindView(R.id.live_bm_rv)
    RecyclerView liveBmRv;
    @BindView(R.id.live_bm_sw)
    SmartRefreshLayout liveBmSw;

    private LiveFragment2Contract.LiveFragment2Presenter liveFragment2Presenter;
    private LiveBmAdapter liveBmAdapter;

    private HomeLiveBean homeLiveBean;
    /**
     * This is the only store of loaded items: v2Live appends to it and hands the same list to the
     * adapter, so click positions index straight into it.
     */
    private List<HomeLiveBean.DataBean.DataSetBean> list = new ArrayList<>();
    private int currPage = 1;
    /**
     * Besides being sent with each request, pageSize is the point at which a page counts as full;
     * a shorter page ends loading more.
     */
    private int pageSize = 10;

    @Override
    protected void lazyLoad() {

        liveBmAdapter = new LiveBmAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), liveBmRv, liveBmAdapter, 1);
        liveBmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in is sent to the login screen, and the status of the
                // item is ignored.
                if (PublicUtils.isLoging(getContext())) {
                    // Statuses 1, 3, 4 and 5 open the lesson screen. Status 2 opens the live
                    // display screen only when the type is 1, and the lesson screen otherwise. Any
                    // other status does nothing.
                    switch (list.get(position).getStatus()) {
                        case 1:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getId(),
                                    false);

                            break;
                        case 2:
                            if (list.get(position).getType() == 1) {
                                // The start date and start time are joined with no separator into
                                // one argument.
                                ActivityIntent.getInstance().toLiveDisplayActivity(getContext(),
                                        list.get(position).getName(),
                                        list.get(position).getId(), null, list.get(position).getIndexImg(),
                                        list.get(position).getStartDate() + list.get(position).getStartTime(),
                                        0);
                            } else {
                                ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getId(),
                                        false);
                            }

                            break;
                        case 3:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getId(),
                                    false);
                            break;
                        case 4:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getId(),
                                    false);
                            break;
                        case 5:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getId(),
                                    false);
                            break;
                    }
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());

                }
            }
        });
    }
    @Override
    protected void requestJson() {
        liveFragment2Presenter = new LiveFragment2Presenter();
        liveFragment2Presenter.attachView(this);
        // The first request is for page 1 because currPage starts at 1; the token is read from the
        // "user" preferences under the key "token".
        liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"),
                "2", currPage, pageSize);

        //下拉刷新和上啦加载更多
        liveBmSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes v2Live clear the list before it adds the new results,
                // so a refresh replaces the data instead of appending to it.
                currPage = 1;
                liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"),
                        "2", currPage, pageSize);
                //通知直播banner更新数据
                Map<String, Object> map = new HashMap<>();
                map.put("liveBannerPush", "push");
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        });

        liveBmSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is made. If the response fails,
                // v2Live steps it back, so when page 3 fails currPage returns to 2 and the next
                // load-more asks for page 3 again.
                currPage = currPage + 1;
                liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"),
                        "2", currPage, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both clean-up steps check for null because the presenter or the unbinder may not exist
        // yet if the view is destroyed before requestJson or initView has run.
        if (liveFragment2Presenter != null) {
            liveFragment2Presenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    @Override
    protected int setContentView() {
        return R.layout.fragment_live_bm;
    }

    @Override
    public void showProgress() {

    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder belongs to the generated binding for this class and is kept for
        // onDestroyView, which releases the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void toOtherActivity() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void v2Live(HomeLiveBean liveBean) {
        // A response for page 1 clears the old items first, whether it came from the first load or
        // from a refresh.
        if (currPage == 1) {
            list.clear();
            liveBmAdapter.notifyDataSetChanged();
        }
        // Only the code "000000" is treated as success; any other code shows the error message and
        // keeps the current list.
        if (liveBean.getCode().equals("000000")) {
            if (liveBean == null || liveBean.getData() == null ||
                    liveBean.getData().getDataSet() == null || liveBean.getData().getDataSet().size() == 0) {
                // An empty page shows the blank layout and stops load-more; this also happens when
                // a later page comes back empty after a full one.
                liveBmAdapter.setEmptyView(R.layout.blank, liveBmRv);
                liveBmSw.finishLoadMoreWithNoMoreData();
            } else {
                // Entries are appended in response order after any items from earlier pages.
                for (int i = 0; i < liveBean.getData().getDataSet().size(); i++) {
                    list.add(liveBean.getData().getDataSet().get(i));
                }
                liveBmAdapter.setNewData(list);
            }
            // A short page means the end has been reached. For example, 7 items with a pageSize of
            // 10 turns off load-more. Exactly 10 leaves it on, so the next empty page ends it
            // through the branch above.
            if (liveBean == null || liveBean.getData() == null ||
                    liveBean.getData().getDataSet() == null || liveBean.getData().getDataSet().size() < pageSize) {
                liveBmSw.finishLoadMoreWithNoMoreData();
            }
        } else {
            show1Toast("" + liveBean.getErrMsg());
            // On failure a later page is rolled back so it can be retried, while page 1 stays at
            // 1.
            if (currPage > 1) {
                currPage = currPage - 1;
            }
        }
        // Both finish calls run for every response, so the indicator of whichever gesture started
        // the request is stopped.
        liveBmSw.finishRefresh();
        liveBmSw.finishLoadMore();
    }

    @Override
    public void liveBanner(LiveBannerBean bannerBean) {

    }
}

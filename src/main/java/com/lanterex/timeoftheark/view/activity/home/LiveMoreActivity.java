/*
 * Shows a list of live sessions in a pull-to-refresh list. The list is filled either from a course
 * list passed in the launching intent or, page by page, from the presenter's v2Live request.
 * initView wires the title bar, and initData attaches the presenter, sets up the adapter and picks
 * the data source. v2Live is the presenter callback that merges each returned page into liveList.
 * liveList is shared by the adapter, that callback and the item click handler, so click positions
 * index straight into it. Refresh resets currPage and load-more advances it before each request.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.LiveMoreAdapter;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.contract.home.HomeFragment3Contract;
import com.lanterex.timeoftheark.presenter.home.HomeFragment3Presenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the contract's view callbacks, only v2Live does anything here; upNew, onClick,
 * toOtherActivity, the progress methods and the other data callbacks are empty.
 */
public class LiveMoreActivity extends BaseActivity implements HomeFragment3Contract.HomeFragment3View {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.live_more_rv)
    RecyclerView liveMoreRv;
    @BindView(R.id.live_more_sw)
    SmartRefreshLayout liveMoreSw;
    @BindView(R.id.live_more_ll)
    LinearLayout liveMoreLl;
    private HomeFragment3Contract.HomeFragment3Presenter homeFragment3Presenter;
    /**
     * One-based page number sent with each v2Live request; v2Live treats page 1 as a fresh list
     * and clears liveList before adding to it.
     */
    private int currPage = 1;
    /**
     * Also the end-of-data threshold: a returned page with fewer than 10 items turns off further
     * load-more.
     */
    private int pageSize = 10;
    /**
     * The one list handed to the adapter through setNewData; it holds either the converted intent
     * entries or the pages gathered so far.
     */
    private List<HomeLiveBean.DataBean.DataSetBean> liveList = new ArrayList<>();
    private LiveMoreAdapter liveMoreAdapter;
    private List<FindCourseBean.DataBean.StoreLiveListBean> courseList;

    @Override
    protected void initView() {
        // Binding must run before the listeners below, since publicBar is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the title bar area scrolls the list back to its first item.
        publicBar.getRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveMoreRv.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    protected void initData() {
        homeFragment3Presenter = new HomeFragment3Presenter();
        // Attached before any v2Live request so results can reach this view; onDestroy pairs it
        // with detachView.
        homeFragment3Presenter.attachView(this);
        liveMoreAdapter = new LiveMoreAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, liveMoreRv, liveMoreAdapter, 1);
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, courseList stays null and the network-paged branch below is
            // used instead.
            courseList = (List<FindCourseBean.DataBean.StoreLiveListBean>) intent.getSerializableExtra("courseList");
            if (courseList != null) {
                liveList.clear();
                // Copies each course entry into a DataSetBean so the same adapter and click
                // handler serve both sources; the play count lands in userCount and the money in
                // money1.
                for (int i = 0; i < courseList.size(); i++) {
                    HomeLiveBean.DataBean.DataSetBean dataSetBean = new HomeLiveBean.DataBean.DataSetBean();
                    dataSetBean.setName(courseList.get(i).getName());
                    dataSetBean.setStatus(courseList.get(i).getStatus());
                    dataSetBean.setUserCount(courseList.get(i).getPlayCount());
                    dataSetBean.setIndexImg(courseList.get(i).getIndexImg());
                    dataSetBean.setType(courseList.get(i).getType());
                    dataSetBean.setMoney1(courseList.get(i).getMoney());
                    dataSetBean.setId(courseList.get(i).getId());
                    // The numeric start time is turned into text in startDate while startTime is
                    // left empty, so the click handler's startDate + startTime yields just that
                    // text.
                    dataSetBean.setStartDate(courseList.get(i).getStartTime() + "");
                    dataSetBean.setStartTime("");
                    dataSetBean.setEndTime(courseList.get(i).getEndTime());
                    liveList.add(dataSetBean);
                }
                liveMoreAdapter.setNewData(liveList);
                // With intent data there is nothing to fetch, so refresh and load-more simply end
                // their indicators at once.
                liveMoreSw.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        liveMoreSw.finishRefresh();
                    }
                });
                liveMoreSw.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        liveMoreSw.finishLoadMore();
                    }
                });
            } else {
                liveMoreSw.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Resetting to page 1 makes v2Live clear the old list before adding the
                        // fresh results.
                        currPage = 1;
                        homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", LiveMoreActivity.this).getString("token"), "-1", currPage, pageSize);
                    }
                });
                liveMoreSw.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Advanced before the request, so after the initial page 1 the first
                        // load-more asks for page 2.
                        currPage++;
                        homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", LiveMoreActivity.this).getString("token"), "-1", currPage, pageSize);
                    }
                });
                // Initial load of page 1, using the token stored in the "user" preferences.
                homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", this).getString("token"), "-1", currPage, pageSize);
            }
        }
        // Reads liveList at the adapter position; the two stay aligned because the adapter was
        // given liveList itself.
        liveMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A status of 2 with a type of 1 opens the display screen with name, id, image and
                // the joined start text. Any other case with status 1 to 4 opens the lesson
                // screen, and any other status does nothing.
                switch (liveList.get(position).getStatus()) {
                    case 1:
                        ActivityIntent.getInstance().toLiveLessonActivity(LiveMoreActivity.this, liveList.get(position).getId(), false);
                        break;
                    case 2:
                        if (liveList.get(position).getType() == 1) {
                            ActivityIntent.getInstance().toLiveDisplayActivity(LiveMoreActivity.this, liveList.get(position).getName(), liveList.get(position).getId(), null, liveList.get(position).getIndexImg(), liveList.get(position).getStartDate() + liveList.get(position).getStartTime(), 0);
                        } else {
                            ActivityIntent.getInstance().toLiveLessonActivity(LiveMoreActivity.this, liveList.get(position).getId(), false);
                        }
                        break;
                    case 3:
                        ActivityIntent.getInstance().toLiveLessonActivity(LiveMoreActivity.this, liveList.get(position).getId(), false);
                        break;
                    case 4:
                        ActivityIntent.getInstance().toLiveLessonActivity(LiveMoreActivity.this, liveList.get(position).getId(), false);
                        break;
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_more;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData, so the presenter drops its reference to this finished
        // activity.
        homeFragment3Presenter.detachView(this);
    }

    @Override
    public void upNew(UpNewBean upNewBean) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void v2Banner(HomeBannerBean homeBannerBean) {

    }

    @Override
    public void v2Course(HomeJingPin homeJingPin) {

    }

    @Override
    public void v2Serial(HomeSeriesBean homeSeriesBean) {

    }

    @Override
    public void v2Live(HomeLiveBean homeLiveBean) {
        // Page 1 replaces the list, and later pages are appended to it.
        if (currPage == 1) {
            liveList.clear();
        }
        // A null or empty result leaves the items already in liveList untouched; it refreshes the
        // adapter and sets the blank layout as its empty view inside liveMoreLl.
        if (homeLiveBean != null && homeLiveBean.getData() != null && homeLiveBean.getData().getDataSet() != null && homeLiveBean.getData().getDataSet().size() != 0) {
            for (int i = 0; i < homeLiveBean.getData().getDataSet().size(); i++) {
                liveList.add(homeLiveBean.getData().getDataSet().get(i));
            }
            liveMoreAdapter.setNewData(liveList);
        } else {
            liveMoreAdapter.notifyDataSetChanged();
            liveMoreAdapter.setEmptyView(R.layout.blank, liveMoreLl);
        }
        // A short or missing page ends paging: 7 items with pageSize 10 marks no more data, while
        // exactly 10 leaves load-more enabled.
        if (homeLiveBean == null || homeLiveBean.getData() == null || homeLiveBean.getData().getDataSet() == null || homeLiveBean.getData().getDataSet().size() < pageSize) {
            liveMoreSw.finishLoadMoreWithNoMoreData();
        }
        // Both finish calls run on every result, so whichever gesture started the request stops
        // its indicator.
        liveMoreSw.finishLoadMore();
        liveMoreSw.finishRefresh();
    }

    @Override
    public void v2FreeCourse(HomeFree homeFree) {

    }

    @Override
    public void getVersion(VersionBean versionBean) {

    }

    @Override
    public void getOnLive(onLiveBean onLiveBean) {

    }

    @Override
    public void getRemind(RemindBean remindBean) {

    }
}

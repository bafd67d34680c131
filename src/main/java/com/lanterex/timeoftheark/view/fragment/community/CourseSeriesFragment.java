/*
 * Shows a paged, pull-to-refresh list of course series and lets the user toggle each row's status,
 * top and banner flags from buttons in the row. requestJson creates and attaches the presenter and
 * asks for page one. lazyLoad takes the host activity, wires refresh and load-more, and builds the
 * adapter. serialList fills the shared list. Each toggle reply flips one flag on the row at pos,
 * which is the position saved by the last button click, and then redraws the adapter.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CourseAdministrationRecyclerViewAdapter1;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.contract.community.CourseAdminContract;
import com.lanterex.timeoftheark.presenter.community.CourseAdminPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.CourseAdministrationActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseSeriesFragment extends BaseFragment implements CourseAdminContract.CourseAdminView {


    @BindView(R.id.course_series_ev)
    RecyclerView courseSeriesEv;
    @BindView(R.id.course_series_sw)
    SmartRefreshLayout courseSeriesSw;
    @BindView(R.id.course_series_ll)
    LinearLayout courseSeriesLl;
    private CourseAdminContract.CourseAdminPresenter courseAdminPresenter;
    private Unbinder unbinder;
    private CourseAdministrationRecyclerViewAdapter1 courseAdministrationRecyclerViewAdapter;
    /**
     * One-based page index. It is reset on refresh, raised before load-more, and lowered again
     * when a later page fails.
     */
    private int currPage = 1;
    /**
     * Sent with each request and also the threshold below which a reply counts as the last page.
     */
    private int pageSize = 10;
    private List<CourseSeriesBean.DataBean.DataSetBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    /**
     * Position of the last tapped row. The serialTop, serialHide and serialBanner replies apply
     * their change to list.get(pos).
     */
    private int pos = 0;
    /**
     * Host activity, kept for getVersions, whose value is copied into the show flag of every
     * loaded row.
     */
    private CourseAdministrationActivity courseAdministrationActivity;

    @Override
    protected int setContentView() {
        return R.layout.fragment_course_series;
    }

    @Override
    protected void lazyLoad() {
        // The cast throws ClassCastException if another kind of activity hosts this fragment.
        courseAdministrationActivity = ((CourseAdministrationActivity) getActivity());
        courseSeriesSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                courseAdminPresenter.serialList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize);
            }
        });
        courseSeriesSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; serialList lowers it again on an error reply.
                currPage++;
                courseAdminPresenter.serialList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize);
            }
        });
        // Has to run before the listener below is set, because initRv is what creates the adapter.
        initRv();
        courseAdministrationRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                if (view.getId() == R.id.course_admin_item_editor_tv) {
                    // The editor button sends the hide request with the row id converted to a
                    // string.
                    courseAdminPresenter.serialHide(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getId() + "");
                } else if (view.getId() == R.id.course_admin_item_top_tv) {
                    courseAdminPresenter.serialTop(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getId() + "");
                } else if (view.getId() == R.id.course_admin_item_recommend_tv) {
                    courseAdminPresenter.serialBanner(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getId() + "");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void requestJson() {
        courseAdminPresenter = new CourseAdminPresenter();
        courseAdminPresenter.attachView(this);
        courseAdminPresenter.serialList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (courseAdminPresenter != null) {
            courseAdminPresenter.detachView(this);
        }
        // Stops the progress animation so it does not keep running after the view is destroyed.
        if (dialog != null) {
            dialog.startAnimation(false);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initRv() {
        courseAdministrationRecyclerViewAdapter = new CourseAdministrationRecyclerViewAdapter1(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), courseSeriesEv, courseAdministrationRecyclerViewAdapter, 1);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void serialList(CourseSeriesBean courseSeriesBean) {
        if (courseSeriesBean.getCode().equals("000000")) {
            // Only a successful page-1 reply discards the earlier rows; after an error reply the
            // old rows stay.
            if (currPage == 1) {
                list.clear();
            }
            if (courseSeriesBean.getData().getDataSet() != null && courseSeriesBean.getData().getDataSet().size() != 0) {
                for (int i = 0; i < courseSeriesBean.getData().getDataSet().size(); i++) {
                    // Every row's show flag is set from the host activity's getVersions before the
                    // row is stored.
                    courseSeriesBean.getData().getDataSet().get(i).setShow(courseAdministrationActivity.getVersions());
                    list.add(courseSeriesBean.getData().getDataSet().get(i));
                }
                // Fewer rows than pageSize, such as 4 of 10, marks the last page, so load-more is
                // turned off.
                if (courseSeriesBean.getData().getDataSet().size() < pageSize) {
                    courseSeriesSw.finishLoadMoreWithNoMoreData();
                }
                courseAdministrationRecyclerViewAdapter.setNewData(list);
            } else {
                // A missing or empty data set installs the blank layout as the empty view inside
                // courseSeriesLl.
                courseAdministrationRecyclerViewAdapter.setEmptyView(R.layout.blank, courseSeriesLl);
            }
        } else {
            showToast(courseSeriesBean.getErrMsg());
            // Returns to the previous page so that the next load-more retries the page that
            // failed.
            if (currPage > 1) {
                currPage--;
            }
        }
        // Both indicators are stopped because this method answers refresh and load-more alike.
        courseSeriesSw.finishRefresh();
        courseSeriesSw.finishLoadMore();
    }

    @Override
    public void courseList(VoiceVideoCourseBean videoCourseBean) {

    }

    @Override
    public void courseTop(PublicBean courseTopBean) {

    }

    @Override
    public void courseHide(PublicBean publicBean) {

    }

    @Override
    public void courseBanner(PublicBean publicBean) {

    }

    @Override
    public void serialTop(PublicBean serialTopBean) {
        if (serialTopBean.getCode().equals("000000")) {
            // Toggles top: 0 becomes 1 and any other value becomes 0, so both 1 and 2 end up as 0.
            if (list.get(pos).getTop() == 0) {
                list.get(pos).setTop(1);
            } else {
                list.get(pos).setTop(0);
            }
            // Refreshing the whole adapter redraws the toggled row.
            courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            showToast(serialTopBean.getErrMsg());
        }
    }

    @Override
    public void serialHide(PublicBean serialHideBean) {
        if (serialHideBean.getCode().equals("000000")) {
            // Same two-state flip for status: 0 becomes 1 and anything else becomes 0.
            if (list.get(pos).getStatus() == 0) {
                list.get(pos).setStatus(1);
            } else {
                list.get(pos).setStatus(0);
            }
            courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            showToast(serialHideBean.getErrMsg());
        }
    }

    @Override
    public void serialBanner(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            // The banner flag is a boolean and is simply inverted.
            if (list.get(pos).isBanner()) {
                list.get(pos).setBanner(false);
            } else {
                list.get(pos).setBanner(true);
            }
            courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skips the dialog when there is no host activity or it is finishing; the dialog is
        // created once and then reused.
        if (getActivity() != null && !getActivity().isFinishing()) {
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
        // Sends the user to the login screen, closes the host activity and removes the stored
        // token from the "user" preferences.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

}

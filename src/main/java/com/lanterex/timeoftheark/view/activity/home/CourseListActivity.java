/*
 * Shows a paged list of courses that the user can filter by category and sort by newest or
 * hottest. The launching intent picks one of two modes. With no "titleList" extra, five load
 * methods each set courseType, mediaType and type and then ask the presenter's v2Tab for page 1,
 * and the refresh and load-more gestures fetch page 1 or the next page. With a titleList,
 * selectCourse builds the list locally from the "dataBean" extra and both gestures just close. The
 * presenter answers through v2Tab(CourseListBean), which merges each page into courseListBeanList.
 * The presenter is created and attached in initData and detached in onDestroy, so initData has to
 * run before onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.CourseListAdapter;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.home.CourseListBean;
import com.lanterex.timeoftheark.contract.home.CourseListContract;
import com.lanterex.timeoftheark.presenter.home.CourseListPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity implements CourseListContract.CourseListView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.course_type_tv)
    TextView courseTypeTv;
    @BindView(R.id.course_type_ll)
    LinearLayout courseTypeLl;
    @BindView(R.id.course_type_iv)
    ImageView courseTypeIv;
    @BindView(R.id.course_rv)
    RecyclerView courseRv;
    @BindView(R.id.course_sw)
    SmartRefreshLayout courseSw;
    /**
     * Labels shown in the category popup; a tapped position in this array is what qhAdapter turns
     * into a filter or a storeTitleList index.
     */
    private String[] course;
    private ProgressBarDialog dialog;
    /**
     * True while the list is sorted newest (hotSeq -1) with the course_zx icon; the course_type_iv
     * click flips it together with hotSeq and the icon.
     */
    private boolean courseZxRm = true;

    private CourseListAdapter courseListAdapter;

    /**
     * Replaced by the intent extra in initData and may become null there, which selects the remote
     * mode.
     */
    private List<String> titleList = new ArrayList<>();
    private CourseListContract.CourseListPresenter courseListPresenter;
    /**
     * Starting category from the "type" extra, default 0; in the local mode it also indexes
     * titleList and storeTitleList.
     */
    private int courseTypeIndex;

    /**
     * Page numbers start at 1; every new filter or sort resets to 1, load-more increments it, and
     * v2Tab clears the list whenever it is 1.
     */
    private int currPage = 1;
    /**
     * A response with fewer items than this marks the end of the data in v2Tab.
     */
    private int pageSize = 10;
    private int courseType;//课程类型：0：系列课 1：普通课
    private int hotSeq = -1;//课程热门顺序：-1：最新 1：最热
    private int mediaType;//是否音频课程：0：视频 1：音频
    private String type;//业务类型：EXCELLENT：精品课 FREE：免费课

    /**
     * Items accumulated across pages in both modes; the same list instance is handed to the
     * adapter each time.
     */
    private List<CourseListBean.DataBean.DataSetBean> courseListBeanList = new ArrayList<>();
    /**
     * Non-null only in the local mode; it switches the popup to selectCourse and changes how item
     * clicks map courseType to a screen.
     */
    private FindCourseBean.DataBean dataBean;
    private FindCourseBean.DataBean.StoreTitleListBean storeTitleListBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires onClick through CourseListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        courseListPresenter.detachView(this);
    }

    @Override
    protected void initData() {
        // Created and attached before any load method runs, because every loader calls the
        // presenter straight away.
        courseListPresenter = new CourseListPresenter();
        courseListPresenter.attachView(this);
        courseListAdapter = new CourseListAdapter(context);

        PublicUtils.setRecyclerViewAdapter(this, courseRv, courseListAdapter, 1);

        Intent intent = getIntent();
        if (intent != null) {
            courseTypeIndex = intent.getIntExtra("type", 0);
            titleList = (List<String>) intent.getSerializableExtra("titleList");
            dataBean = (FindCourseBean.DataBean) intent.getSerializableExtra("dataBean");
            // An absent or empty title list means courses are fetched page by page from the
            // presenter.
            if (titleList == null || titleList.size() == 0) {
                course = new String[]{"视频课", "音频课", "系列课", "精品课", "免费课"};
                // The index picks the first loader; for example, 1 sets the label and calls
                // loadAudio, which requests courseType 1 and mediaType 1. Values outside 0 to 4
                // set no label and send no request.
                switch (courseTypeIndex) {
                    case 0:
                        courseTypeTv.setText("视频课");
                        loadVideo();

                        break;
                    case 1:
                        courseTypeTv.setText("音频课");
                        loadAudio();

                        break;
                    case 2:
                        courseTypeTv.setText("系列课");
                        loadSeries();

                        break;
                    case 3:
                        courseTypeTv.setText("免费课");
                        loadFree();

                        break;
                    case 4:
                        courseTypeTv.setText("精品课");
                        loadJingPin();

                        break;
                }
                courseSw.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh restarts at page 1 with the current filters, so v2Tab clears
                        // the old items before adding the new ones.
                        currPage = 1;
                        courseListPresenter.v2Tab(
                                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                                currPage, pageSize, courseType, hotSeq, mediaType, type);
                    }
                });

                courseSw.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Incremented before the request with the same filters; for example, after
                        // pages 1 and 2, load-more asks for page 3 and v2Tab appends it.
                        currPage++;
                        courseListPresenter.v2Tab(
                                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                                currPage, pageSize, courseType, hotSeq, mediaType, type);
                    }
                });
            } else {
                // Throws IndexOutOfBoundsException if courseTypeIndex is out of range. selectCourse
                // also needs dataBean to be non-null.
                courseTypeTv.setText(titleList.get(courseTypeIndex));
                // The popup labels become the titles, so a popup position matches the
                // storeTitleList index that selectCourse reads.
                course = titleList.toArray(new String[titleList.size()]);

                // Hiding the sort icon in this mode makes the newest/hottest toggle unreachable,
                // so hotSeq stays -1.
                courseTypeIv.setVisibility(View.GONE);
                selectCourse(courseTypeIndex);

                courseSw.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // There is nothing to fetch locally, so the gesture is closed at once so
                        // its indicator does not keep spinning.
                        courseSw.finishRefresh();
                    }
                });

                courseSw.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        courseSw.finishLoadMore();
                    }
                });
            }
        }

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The courseType-to-screen mapping depends on the mode: remote 0 opens the optimization
        // screen and 1 the description screen; local 1 opens optimization and 2, 3 or 4 open
        // description. Any other value does nothing.
        courseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (dataBean == null) {
                    if (courseListAdapter.getData().get(position).getCourseType() == 0) {
                        ActivityIntent.getInstance().toOptimizationActivity(CourseListActivity.this, courseListAdapter.getData().get(position).getId(), -1, false, "");
                    } else if (courseListAdapter.getData().get(position).getCourseType() == 1) {
                        ActivityIntent.getInstance().toCourseDescriptionActivity(CourseListActivity.this, courseListAdapter.getData().get(position).getId(), -1, false, "");
                    }
                } else {
                    if (courseListAdapter.getData().get(position).getCourseType() == 1) {
                        ActivityIntent.getInstance().toOptimizationActivity(context, courseListAdapter.getData().get(position).getId(), -1, false, "");
                    } else if (courseListAdapter.getData().get(position).getCourseType() == 2 || courseListAdapter.getData().get(position).getCourseType() == 3 || courseListAdapter.getData().get(position).getCourseType() == 4) {
                        ActivityIntent.getInstance().toCourseDescriptionActivity(context, courseListAdapter.getData().get(position).getId(), -1, false, "");
                    }
                }
            }
        });
    }

    /**
     * Each loader resets to page 1, sets courseType, mediaType and type, and requests; hotSeq is
     * left as it is, so the chosen sort survives a category change. Series passes mediaType -1 and
     * an empty type.
     */
    private void loadSeries() {
        currPage = 1;
        courseType = 0;//课程类型：0：系列课 1：普通课
        mediaType = -1;//是否音频课程：0：视频 1：音频
        type = "";//业务类型：EXCELLENT：精品课 FREE：免费课
        courseListPresenter.v2Tab(
                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                currPage, pageSize, courseType, hotSeq, mediaType, type);
    }

    /**
     * Single audio courses: courseType 1, mediaType 1, no business type.
     */
    private void loadAudio() {
        currPage = 1;
        courseType = 1;//课程类型：0：系列课 1：普通课
        mediaType = 1;//是否音频课程：0：视频 1：音频
        type = "";//业务类型：EXCELLENT：精品课 FREE：免费课
        courseListPresenter.v2Tab(
                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                currPage, pageSize, courseType, hotSeq, mediaType, type);
    }

    /**
     * Single video courses: courseType 1, mediaType 0, no business type.
     */
    private void loadVideo() {
        currPage = 1;
        courseType = 1;//课程类型：0：系列课 1：普通课
        mediaType = 0;//是否音频课程：0：视频 1：音频
        type = "";//业务类型：EXCELLENT：精品课 FREE：免费课
        courseListPresenter.v2Tab(
                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                currPage, pageSize, courseType, hotSeq, mediaType, type);
    }

    /**
     * Free courses: courseType 1, mediaType -1, type FREE.
     */
    private void loadFree() {
        currPage = 1;
        courseType = 1;//课程类型：0：系列课 1：普通课
        mediaType = -1;//是否音频课程：0：视频 1：音频
        type = "FREE";//业务类型：EXCELLENT：精品课 FREE：免费课
        courseListPresenter.v2Tab(
                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                currPage, pageSize, courseType, hotSeq, mediaType, type);
    }

    /**
     * Premium courses: courseType 1, mediaType -1, type EXCELLENT.
     */
    private void loadJingPin() {
        currPage = 1;
        courseType = 1;//课程类型：0：系列课 1：普通课
        mediaType = -1;//是否音频课程：0：视频 1：音频
        type = "EXCELLENT";//业务类型：EXCELLENT：精品课 FREE：免费课

        courseListPresenter.v2Tab(
                SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                currPage, pageSize, courseType, hotSeq, mediaType, type);
    }

    @OnClick({R.id.course_type_ll, R.id.course_type_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_type_ll:
                qhAdapter();
                break;
            case R.id.course_type_iv:
                // The first tap switches to hottest (hotSeq 1, icon course_rm), the next one back
                // to newest (hotSeq -1). Both restart at page 1, so v2Tab replaces the list.
                if (courseZxRm == true) {
                    courseZxRm = false;
                    courseTypeIv.setImageResource(R.drawable.course_rm);

                    currPage = 1;
                    hotSeq = 1;

                    courseListPresenter.v2Tab(
                            SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                            currPage, pageSize, courseType, hotSeq, mediaType, type);
                } else {
                    courseZxRm = true;
                    courseTypeIv.setImageResource(R.drawable.course_zx);

                    currPage = 1;
                    hotSeq = -1;

                    courseListPresenter.v2Tab(
                            SharePreferencesUtils.getInstance("user", CourseListActivity.this).getString("token"),
                            currPage, pageSize, courseType, hotSeq, mediaType, type);
                }
                break;
        }
    }

    /**
     * Opens a popup anchored to the category label. In the local mode the chosen index goes to
     * selectCourse; otherwise positions 0 to 4 follow the built-in label order video, audio,
     * series, premium, free.
     */
    private void qhAdapter() {
        new XPopup.Builder(CourseListActivity.this)
                .atView(courseTypeTv)
                .asAttachList(course, new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        courseTypeTv.setText(text);
                        if (dataBean != null) {
                            selectCourse(position);
                        } else {
                            switch (position) {
                                case 0:
                                    loadVideo();
                                    break;
                                case 1:
                                    loadAudio();
                                    break;
                                case 2:
                                    loadSeries();
                                    break;
                                case 3:
                                    loadJingPin();
                                    break;
                                case 4:
                                    loadFree();
                                    break;
                            }
                        }
                    }
                }).show();
    }

    /**
     * Handles one page. On code "000000" page 1 clears the list first, the items are appended, and
     * an empty page shows the blank layout. Any other code only shows errMsg and leaves the list
     * as it was.
     */
    @Override
    public void v2Tab(CourseListBean courseListBean) {
        // Code "000000" is the only success path; any other code leaves the list as it was.
        if (courseListBean.getCode().equals("000000")) {
            // Clearing on page 1 makes a refresh, filter change or sort change replace the list
            // rather than append to it.
            if (currPage == 1) {
                courseListBeanList.clear();
            }
            if (courseListBean != null && courseListBean.getData() != null
                    && courseListBean.getData().getDataSet() != null && courseListBean.getData().getDataSet().size() != 0) {
                for (int i = 0; i < courseListBean.getData().getDataSet().size(); i++) {
                    courseListBeanList.add(courseListBean.getData().getDataSet().get(i));
                }
            } else {
                // Registers the blank layout as the adapter's empty view when a page brings no
                // items.
                courseListAdapter.setEmptyView(R.layout.blank, courseRv);
            }
            // Handing the same accumulated list to the adapter re-renders all pages so far.
            courseListAdapter.setNewData(courseListBeanList);
        } else {
            showToast("" + courseListBean.getErrMsg());
        }

        // A short page ends paging. With pageSize 10, a page of 7 stops further load-more, while a
        // full page of 10 keeps it enabled even if the next page turns out empty. It also runs for
        // error responses that carry no data set.
        if (courseListBean == null || courseListBean.getData() == null || courseListBean.getData().getDataSet() == null || courseListBean.getData().getDataSet().size() < pageSize) {
            courseSw.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
        // Both are finished because either gesture may have triggered this request.
        courseSw.finishLoadMore();
        courseSw.finishRefresh();
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily once and reused; nothing is shown once the activity is
        // finishing.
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
            dialog.startAnimation(false);
        }
    }

    /**
     * Opens the login screen, clears the stored token so later requests do not send it, and closes
     * this screen.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(CourseListActivity.this);
        SharePreferencesUtils.getInstance("user", CourseListActivity.this).clearString("token");
        finish();
    }

    /**
     * Rebuilds the list from the storeTitleList entry at position, copying each course's fields
     * into a DataSetBean. Course and play counts arrive as strings and go through
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    private void selectCourse(int position) {
        courseListBeanList.clear();
        storeTitleListBean = dataBean.getStoreTitleList().get(position);
        for (int i = 0; i < storeTitleListBean.getList().size(); i++) {
            CourseListBean.DataBean.DataSetBean dataSetBean = new CourseListBean.DataBean.DataSetBean();
            dataSetBean.setId(storeTitleListBean.getList().get(i).getCourseId());
            dataSetBean.setName(storeTitleListBean.getList().get(i).getCourseName());
            dataSetBean.setCourseType(storeTitleListBean.getList().get(i).getCourseType());
            dataSetBean.setTeacherName(storeTitleListBean.getList().get(i).getTeacherName());
            dataSetBean.setCourseCount(Integer.parseInt(storeTitleListBean.getList().get(i).getCourseCount()));
            dataSetBean.setMoney1(storeTitleListBean.getList().get(i).getMoney());
            dataSetBean.setIndexImg(storeTitleListBean.getList().get(i).getIndexImg());
            dataSetBean.setPlayUserCount(Integer.parseInt(storeTitleListBean.getList().get(i).getPlayCount()));
            dataSetBean.setType(storeTitleListBean.getList().get(i).getType());
            dataSetBean.setDiscount1(storeTitleListBean.getList().get(i).getDiscount());
            courseListBeanList.add(dataSetBean);
        }
        // No paging here; the whole local list is shown at once.
        courseListAdapter.setNewData(courseListBeanList);
    }
}

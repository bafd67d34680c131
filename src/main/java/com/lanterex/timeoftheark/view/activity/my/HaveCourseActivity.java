/*
 * Shows the user's paid content in three tabbed lists, Xl, Jp and Zb, each with its own adapter
 * that is filled by a presenter callback. initData builds the adapters, attaches a
 * HaveCoursePresenter and sends three requests with the stored token; pull-to-refresh sends the
 * same three again. Each callback clears its list, copies the response items into it, keeps the
 * response in a field and hands the list to its adapter. Item clicks then read those stored values
 * back by position to open the matching screen, and onClick switches which tab and list are shown.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.HaveCoursetJpRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.my.HaveCoursetXlRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.my.HaveCoursetZbRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.my.CoursePayBean;
import com.lanterex.timeoftheark.bean.my.LivePayBean;
import com.lanterex.timeoftheark.bean.my.SerialPayBean;
import com.lanterex.timeoftheark.contract.my.HaveCourseContract;
import com.lanterex.timeoftheark.presenter.my.HaveCoursePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HaveCourseView for its presenter: results come back through getDataSuccess,
 * serialPayeds and livePayeds, loading state through showProgress and hideProgress, and a
 * send-to-login request through toOtherActivity.
 */
public class HaveCourseActivity extends BaseActivity implements HaveCourseContract.HaveCourseView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.have_coures_xl_tv)
    TextView haveCouresXlTv;
    @BindView(R.id.have_coures_xl_xian_ll)
    LinearLayout haveCouresXlXianLl;
    @BindView(R.id.have_coures_xl_ll)
    LinearLayout haveCouresXlLl;
    @BindView(R.id.have_coures_jp_tv)
    TextView haveCouresJpTv;
    @BindView(R.id.have_coures_jp_xian_ll)
    LinearLayout haveCouresJpXianLl;
    @BindView(R.id.have_coures_jp_ll)
    LinearLayout haveCouresJpLl;
    @BindView(R.id.have_coures_zb_tv)
    TextView haveCouresZbTv;
    @BindView(R.id.have_coures_zb_xian_tv)
    LinearLayout haveCouresZbXianTv;
    @BindView(R.id.have_coures_zb_ll)
    LinearLayout haveCouresZbLl;
    @BindView(R.id.have_jp_rv)
    RecyclerView haveJpRv;
    @BindView(R.id.have_xl_rv)
    RecyclerView haveXlRv;
    @BindView(R.id.have_zb_rv)
    RecyclerView haveZbRv;
    /**
     * Pull-to-refresh container around the lists; its spinner is stopped by serialPayeds and
     * livePayeds, whichever runs.
     */
    @BindView(R.id.have_live_sw)
    SmartRefreshLayout haveLiveSw;
    /**
     * Passed as the parent of the blank empty view by all three callbacks, whichever list comes
     * back empty.
     */
    @BindView(R.id.have_zb_ll)
    LinearLayout haveZbLl;
    private HaveCourseContract.HaveCoursePresenter haveCoursePresenter;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressBarDialog dialog;
    private HaveCoursetJpRecyclerViewAdapter haveCoursetJpRecyclerViewAdapter;
    private HaveCoursetXlRecyclerViewAdapter haveCoursetXlRecyclerViewAdapter;
    private HaveCoursetZbRecyclerViewAdapter haveCoursetZbRecyclerViewAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_have_course;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Order matters here: the adapters are built first because each presenter callback calls
     * setNewData on one of them, and the view is attached before the three requests are sent. The
     * token is read from the "user" preferences on every call, so each request sends whatever
     * token is stored at that moment.
     */
    @Override
    protected void initData() {
        initHaveCoursetRecyclerViewAdapter();
        haveCoursePresenter = new HaveCoursePresenter();
        haveCoursePresenter.attachView(this);
        haveCoursePresenter.serialPayeds(SharePreferencesUtils.getInstance("user", this).getString("token"));
        haveCoursePresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
        haveCoursePresenter.livePayeds(SharePreferencesUtils.getInstance("user", this).getString("token"));
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A refresh repeats the same three requests; the spinner is ended in serialPayeds and
        // livePayeds, not here.
        haveLiveSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                haveCoursePresenter.serialPayeds(SharePreferencesUtils.getInstance("user", HaveCourseActivity.this).getString("token"));
                haveCoursePresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", HaveCourseActivity.this).getString("token"));
                haveCoursePresenter.livePayeds(SharePreferencesUtils.getInstance("user", HaveCourseActivity.this).getString("token"));
            }

        });
    }

    /**
     * Builds one adapter per tab, installs each into its RecyclerView, then wires item-child
     * clicks. Each handler looks up stored data by adapter position, which lines up because each
     * list is copied from its response in the same order.
     */
    private void initHaveCoursetRecyclerViewAdapter() {
        haveCoursetZbRecyclerViewAdapter = new HaveCoursetZbRecyclerViewAdapter(this);
        haveCoursetXlRecyclerViewAdapter = new HaveCoursetXlRecyclerViewAdapter(this);
        haveCoursetJpRecyclerViewAdapter = new HaveCoursetJpRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, haveZbRv, haveCoursetZbRecyclerViewAdapter, 1);
        PublicUtils.setRecyclerViewAdapter(this, haveJpRv, haveCoursetJpRecyclerViewAdapter, 1);
        PublicUtils.setRecyclerViewAdapter(this, haveXlRv, haveCoursetXlRecyclerViewAdapter, 1);
        haveCoursetXlRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from serialPayBean rather than serialLise; after a non-empty
                // response both hold the same items in the same order, so position 2 in the list
                // is index 2 of the data.
                ActivityIntent.getInstance().toOptimizationActivity(HaveCourseActivity.this, serialPayBean.getData().get(position).getId(), -1,false,"");

            }
        });
        haveCoursetJpRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the clicked course's fields into a new DataBean and wraps it in a
                // CourseDetailBean, the type toVideoPlaybackActivity takes as its course argument.
                CourseDetailBean courseDetailBean = new CourseDetailBean();
                CourseDetailBean.DataBean dataBean = new CourseDetailBean.DataBean();
                dataBean.setName(courseLise.get(position).getName());
                dataBean.setIndexImg(courseLise.get(position).getIndexImg());
                dataBean.setPlayCount(courseLise.get(position).getPlayCount());
                dataBean.setVideoPath(courseLise.get(position).getVideoPath());
                dataBean.setDetail(courseLise.get(position).getDetail());
                dataBean.setDetailHtml(courseLise.get(position).getDetailHtml());
                dataBean.setId(courseLise.get(position).getId());
                dataBean.setIsCollect(courseLise.get(position).isIsCollect());
                dataBean.setIndexImg(courseLise.get(position).getIndexImg());

                courseDetailBean.setData(dataBean);

                ActivityIntent.getInstance().toVideoPlaybackActivity(HaveCourseActivity.this, null, courseDetailBean, null);
            }
        });
        haveCoursetZbRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the live lesson by the id at the clicked position in livePayBean's data.
                ActivityIntent.getInstance().toLiveLessonActivity(HaveCourseActivity.this, livePayBean.getData().get(position).getId(), false);
            }
        });
    }

    /**
     * Each case styles the tapped tab as selected (blue198, bold, underline visible) and resets
     * the other two to gray99, normal weight and a hidden underline, then shows only the tapped
     * tab's RecyclerView. For example, tapping have_coures_jp_ll leaves haveJpRv VISIBLE and sets
     * haveXlRv and haveZbRv to GONE. Underlines use INVISIBLE, so they keep their space and the
     * tab row does not shift. The lists use GONE, so hidden ones take no room.
     */
    @Override
    @OnClick({R.id.have_coures_xl_ll, R.id.have_coures_jp_ll, R.id.have_coures_zb_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.have_coures_xl_ll:
                haveCouresXlTv.setTextColor(getResources().getColor(R.color.blue198));
                haveCouresXlTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                haveCouresXlXianLl.setVisibility(View.VISIBLE);
                haveCouresJpTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresJpTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresJpXianLl.setVisibility(View.INVISIBLE);
                haveCouresZbTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresZbTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresZbXianTv.setVisibility(View.INVISIBLE);
                haveXlRv.setVisibility(View.VISIBLE);
                haveZbRv.setVisibility(View.GONE);
                haveJpRv.setVisibility(View.GONE);

                break;
            case R.id.have_coures_jp_ll:
                haveCouresXlTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresXlTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresXlXianLl.setVisibility(View.INVISIBLE);
                haveCouresJpTv.setTextColor(getResources().getColor(R.color.blue198));
                haveCouresJpTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                haveCouresJpXianLl.setVisibility(View.VISIBLE);
                haveCouresZbTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresZbTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresZbXianTv.setVisibility(View.INVISIBLE);

                haveXlRv.setVisibility(View.GONE);
                haveZbRv.setVisibility(View.GONE);
                haveJpRv.setVisibility(View.VISIBLE);
                break;
            case R.id.have_coures_zb_ll:
                haveCouresXlTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresXlTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresXlXianLl.setVisibility(View.INVISIBLE);
                haveCouresJpTv.setTextColor(getResources().getColor(R.color.gray99));
                haveCouresJpTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                haveCouresJpXianLl.setVisibility(View.INVISIBLE);
                haveCouresZbTv.setTextColor(getResources().getColor(R.color.blue198));
                haveCouresZbTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                haveCouresZbXianTv.setVisibility(View.VISIBLE);
                haveXlRv.setVisibility(View.GONE);
                haveZbRv.setVisibility(View.VISIBLE);
                haveJpRv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Set only when a response has data, so an empty response leaves the previous value in place.
     */
    private CoursePayBean coursePayBean;
    /**
     * Each of these three lists is handed to its adapter, and the callbacks clear and refill the
     * same instance rather than replacing it.
     */
    private List<LivePayBean.DataBean> liveLise = new ArrayList<>();
    private List<CoursePayBean.DataBean> courseLise = new ArrayList<>();
    private List<SerialPayBean.DataBean> serialLise = new ArrayList<>();
    /**
     * A null or empty data list sets the blank layout as the Jp adapter's empty view; either way
     * courseLise goes to setNewData, so an empty response shows the blank view. This callback does
     * not end the refresh spinner.
     */
    @Override
    public void getDataSuccess(CoursePayBean coursePayBean) {
        // Cleared first so a refresh replaces the items rather than appending: a response of two
        // items followed by one of three leaves three, not five.
        courseLise.clear();
        if (coursePayBean.getData() == null || coursePayBean.getData().size() == 0) {
            haveCoursetJpRecyclerViewAdapter.setEmptyView(R.layout.blank, haveZbLl);
        } else {
            this.coursePayBean = coursePayBean;
            for (int i = 0; i < coursePayBean.getData().size(); i++) {
                courseLise.add(coursePayBean.getData().get(i));
            }
        }
        haveCoursetJpRecyclerViewAdapter.setNewData(courseLise);

    }

    private SerialPayBean serialPayBean;
    @Override
    public void serialPayeds(SerialPayBean serialPayBean) {
        serialLise.clear();
        if (serialPayBean.getData() == null || serialPayBean.getData().size() == 0) {
            haveCoursetXlRecyclerViewAdapter.setEmptyView(R.layout.blank, haveZbLl);
        } else {
            this.serialPayBean = serialPayBean;
            for (int i = 0; i < serialPayBean.getData().size(); i++) {
                serialLise.add(serialPayBean.getData().get(i));
            }
        }
        haveCoursetXlRecyclerViewAdapter.setNewData(serialLise);
        haveLiveSw.finishRefresh();

    }

    private LivePayBean livePayBean;
    @Override
    public void livePayeds(LivePayBean livePayBean) {
        liveLise.clear();
        if (livePayBean.getData() == null || livePayBean.getData().size() == 0) {
            haveCoursetZbRecyclerViewAdapter.setEmptyView(R.layout.blank, haveZbLl);
        } else {
            this.livePayBean = livePayBean;
            for (int i = 0; i < livePayBean.getData().size(); i++) {
                liveLise.add(livePayBean.getData().get(i));
            }
        }
        haveCoursetZbRecyclerViewAdapter.setNewData(liveLise);
        haveLiveSw.finishRefresh();

    }

    @Override
    public void showProgress() {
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
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

/*
 * Shows two paged lists of coin bill records, cz and xf, in one RecyclerView inside a
 * pull-to-refresh layout, with two tab headers to switch between them. initData attaches a
 * TimeDetailPresenter and asks it for the first cz page at once. The xf page is first requested
 * only when the xf tab is tapped. coinCzBill and coinXfBill take each result bean, fill czList or
 * xfList, hand the list to the matching adapter and stop the refresh spinner. selectedTab, set by
 * the tab clicks, decides which list a pull-to-refresh reloads.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyTimeBiCzAdapter;
import com.lanterex.timeoftheark.adapter.my.MyTimeBiXfAdapter;
import com.lanterex.timeoftheark.bean.my.MyTimeBiCzBean;
import com.lanterex.timeoftheark.bean.my.MyTimeBiXfBean;
import com.lanterex.timeoftheark.contract.my.TimeDetailContrct;
import com.lanterex.timeoftheark.presenter.my.TimeDetailPresenter;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of TimeDetailContrct so the presenter attached in initData can deliver
 * bill results here.
 */
public class TimeDetailActivity extends BaseActivity implements TimeDetailContrct.TimeDetailView{

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.time_cz_tv)
    TextView timeCzTv;
    @BindView(R.id.time_cz_view)
    View timeCzView;
    @BindView(R.id.time_cz_rl)
    RelativeLayout timeCzRl;
    @BindView(R.id.time_xf_tv)
    TextView timeXfTv;
    @BindView(R.id.time_xf_view)
    View timeXfView;
    @BindView(R.id.time_xf_rl)
    RelativeLayout timeXfRl;
    @BindView(R.id.time_cz_rv)
    RecyclerView timeCzRv;
    @BindView(R.id.time_sw)
    SmartRefreshLayout timeSw;

    /**
     * Created and attached in initData and detached in onDestroy; every request in this class goes
     * through it.
     */
    private TimeDetailContrct.TimeDetailPresenter timeDetailPresenter;

    /**
     * Page and size sent with each cz request; a czPage of 1 also makes coinCzBill clear czList
     * before adding, so a reload replaces the rows instead of appending.
     */
    private int czPage=1;
    private int czSize=10;
    /**
     * Same roles as czPage and czSize, for xf requests and xfList.
     */
    private int xfPage=1;
    private int xfSize=10;
    /**
     * Set after the first xf request from the tab click, so later taps only swap the adapter; the
     * refresh listener requests xf without checking it.
     */
    private boolean xf; //判断是否请求过消费
    /**
     * Both adapters take turns on the single RecyclerView timeCzRv.
     */
    private MyTimeBiCzAdapter myTimeBiCzAdapter;
    private MyTimeBiXfAdapter myTimeBiXfAdapter;
    /**
     * Rows kept across results and passed whole to the adapters through setNewData.
     */
    private List<MyTimeBiCzBean.DataBean.DataSetBean> czList=new ArrayList<>();
    private List<MyTimeBiXfBean.DataBean.DataSetBean> xfList=new ArrayList<>();
    /**
     * 1 when the cz tab is chosen, 2 for the xf tab, 0 at start. The refresh listener reloads xf
     * only for 2; any other value, including 0, reloads cz.
     */
    private int selectedTab;

    /**
     * Required by the view contract; no progress indicator is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_time_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        timeDetailPresenter=new TimeDetailPresenter();
        // Attached before the first request is sent; the token is read from the "user" preferences
        // on every request rather than kept in a field.
        timeDetailPresenter.attachView(this);
        timeDetailPresenter.coinCzBill(SharePreferencesUtils.getInstance("user",TimeDetailActivity.this)
                .getString("token"),czPage,czSize,1);

        // Both adapters exist from the start, so switching tabs never rebuilds them; the cz
        // adapter is shown first.
        myTimeBiCzAdapter=new MyTimeBiCzAdapter(TimeDetailActivity.this);
        myTimeBiXfAdapter=new MyTimeBiXfAdapter(TimeDetailActivity.this);
        PublicUtils.setRecyclerViewAdapter(context,timeCzRv,myTimeBiCzAdapter,1);
        // Pull-to-refresh reloads page czPage or xfPage of the tab named by selectedTab; the
        // matching result callback then calls finishRefresh to stop the spinner.
        timeSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (selectedTab!=2){
                    timeDetailPresenter.coinCzBill(SharePreferencesUtils.getInstance("user",TimeDetailActivity.this)
                            .getString("token"),czPage,czSize,1);
                }else {
                    timeDetailPresenter.coinXfBill(SharePreferencesUtils.getInstance("user",TimeDetailActivity.this)
                            .getString("token"),xfPage,xfSize,2);
                }
            }
        });

        // The title bar's click closes the activity.
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(final View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter once the base teardown has run.
        timeDetailPresenter.detachView(this);
    }

    /**
     * Switches tabs by recolouring the two headers, moving the underline view, putting that tab's
     * adapter on the shared RecyclerView and recording selectedTab.
     */
    @Override
    @OnClick({R.id.time_cz_rl, R.id.time_xf_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_cz_rl:
                timeCzTv.setTextColor(getResources().getColor(R.color.blue198));
                timeXfTv.setTextColor(getResources().getColor(R.color.gray99));
                timeCzView.setVisibility(View.VISIBLE);
                timeXfView.setVisibility(View.INVISIBLE);
                timeCzRv.setVisibility(View.VISIBLE);
                PublicUtils.setRecyclerViewAdapter(context,timeCzRv,myTimeBiCzAdapter,1);
                selectedTab=1;
                break;
            case R.id.time_xf_rl:
                timeCzTv.setTextColor(getResources().getColor(R.color.gray99));
                timeXfTv.setTextColor(getResources().getColor(R.color.blue198));
                timeCzView.setVisibility(View.INVISIBLE);
                timeXfView.setVisibility(View.VISIBLE);
                PublicUtils.setRecyclerViewAdapter(context,timeCzRv,myTimeBiXfAdapter,1);
                selectedTab=2;
                // Only the first xf tap sends a request: tapping xf, then cz, then xf again sends
                // one xf request in total, and after that xf data changes only through a
                // pull-to-refresh.
                if (!xf){
                    timeDetailPresenter.coinXfBill(SharePreferencesUtils.getInstance("user",TimeDetailActivity.this)
                            .getString("token"),xfPage,xfSize,2);
                    xf=true;
                }
                break;
        }
    }

    /**
     * Handles a cz result: appends each record from getData().getDataSet() to czList and passes
     * the whole list to the adapter, or shows the bean's error message when the data or its set is
     * null. finishRefresh runs in both cases.
     */
    @Override
    public void coinCzBill(MyTimeBiCzBean myTimeBiCzBean) {
        // Clearing comes before the null check, so with czPage at 1 an error result also empties
        // czList.
        if (czPage==1){
            czList.clear();
        }
        if (myTimeBiCzBean.getData()!=null&&myTimeBiCzBean.getData().getDataSet()!=null){
            for (int i = 0; i < myTimeBiCzBean.getData().getDataSet().size(); i++) {
                czList.add(myTimeBiCzBean.getData().getDataSet().get(i));
            }
            timeCzRv.setVisibility(View.VISIBLE);
            myTimeBiCzAdapter.setNewData(czList);
        }else {
            showToast(myTimeBiCzBean.getErrMsg());
        }
        timeSw.finishRefresh();
    }

    /**
     * Same steps as coinCzBill for xf records; it also makes timeCzRv visible, because both tabs
     * share that one RecyclerView.
     */
    @Override
    public void coinXfBill(MyTimeBiXfBean myTimeBiXfBean) {
        if (xfPage==1){
            xfList.clear();
        }
        if (myTimeBiXfBean.getData()!=null&&myTimeBiXfBean.getData().getDataSet()!=null){
            for (int i = 0; i < myTimeBiXfBean.getData().getDataSet().size(); i++) {
                xfList.add(myTimeBiXfBean.getData().getDataSet().get(i));
            }
            timeCzRv.setVisibility(View.VISIBLE);
            myTimeBiXfAdapter.setNewData(xfList);
        }else {
            showToast(myTimeBiXfBean.getErrMsg());
        }
        timeSw.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

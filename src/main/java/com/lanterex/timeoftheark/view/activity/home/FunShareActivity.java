/*
 * Runs a two-page screen, with a course list at pager index 0 and a shop list at index 1. It has a
 * tab header, three sort options and a SmartRefreshLayout for pull-to-refresh and load-more. Every
 * request goes through the presenter with the "token" string from the "user" preferences, a
 * 1-based page, a page size of 10 and the hotSeq/rateSeq pair. selectPosition decides whether
 * shareCourse or shareItem is called. Results come back through the view callbacks, which post the
 * bean inside a map as a PublicEventBean event. Page counters, selectPosition and the sort pair
 * are shared state changed by clicks, paging callbacks and tab switches.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.FunShareAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.contract.home.FunShareContract;
import com.lanterex.timeoftheark.presenter.home.FunSharePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.home.FunClassFragment;
import com.lanterex.timeoftheark.view.fragment.home.FunShopFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunShareActivity extends BaseActivity implements FunShareContract.FunShareView{

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.fun_kc_tv)
    TextView funKcTv;
    @BindView(R.id.fun_kc_xian_ll)
    LinearLayout funKcXianLl;
    @BindView(R.id.fun_kc_rl)
    RelativeLayout funKcRl;
    @BindView(R.id.fun_sp_tv)
    TextView funSpTv;
    @BindView(R.id.fun_sp_xian_ll)
    LinearLayout funSpXianLl;
    @BindView(R.id.fun_sp_rl)
    RelativeLayout funSpRl;
    @BindView(R.id.fun_viewPager)
    ViewPager2 funViewPager;
    @BindView(R.id.fun_mr_tv)
    TextView funMrTv;
    @BindView(R.id.fun_yj_tv)
    TextView funYjTv;
    @BindView(R.id.fun_rm_tv)
    TextView funRmTv;
    @BindView(R.id.fun_sw)
    SmartRefreshLayout funSw;

    private FunClassFragment funClassFragment;
    private FunShopFragment funShopFragment;
    private FunShareAdapter funShareAdapter;
    /**
     * Insertion order fixes the page indexes: 0 is the course fragment and 1 is the shop fragment,
     * which every selectPosition check relies on.
     */
    private List<Fragment> list=new ArrayList<Fragment>();
    private ProgressBarDialog dialog;
    private FunShareContract.FunSharePresenter funSharePresenter;
    /**
     * 0 selects the course list and 1 the shop list; set by pager scrolls and tab clicks.
     */
    private int selectPosition=0;
    /**
     * 1-based course page counter: reset to 1 on refresh, sort change and tab change, raised by
     * load-more, and stepped back when a response fails.
     */
    private int kcCurrPage=1;
    private int kcPageSize=10;
    /**
     * Shop-list page counter, kept by the same rules as kcCurrPage.
     */
    private int spCurrPage=1;
    private int spPageSize=10;
    /**
     * Sort pair sent with every request: the fun_mr_tv option sets -1/-1, fun_yj_tv sets rateSeq
     * to 1, and fun_rm_tv sets hotSeq to 1.
     */
    private int hotSeq=-1;
    private int rateSeq=-1;

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires the @OnClick handler before initData uses them.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        //集合添加fragment
        funClassFragment = new FunClassFragment();
        funShopFragment = new FunShopFragment();
        // Adding in this order is what makes the shop list page 1 in the adapter.
        list.add(funClassFragment);
        list.add(funShopFragment);
        //适配fragment
        funShareAdapter = new FunShareAdapter(this, list);
        //设置显示
        funViewPager.setAdapter(funShareAdapter);
        //监听选中
        funViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the leftmost visible page here during a drag and on
                // setCurrentItem. Each report restyles the tabs through setKcSpTv, which resets
                // the sort and the pages and requests the list for that page.
                selectPosition = position;
                setKcSpTv(position);
            }
        });
        //返回
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button closes the screen.
                finish();
            }
        });

        //presenter
        funSharePresenter = new FunSharePresenter();
        funSharePresenter.attachView(this);
        // Initial load: course page 1 with the default sort, because the pager starts on index 0.
        funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
        //下拉刷新
        funSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both counters reset, so a later tab switch also starts from page 1; only the
                // visible tab's list is requested.
                kcCurrPage=1;
                spCurrPage=1;
                if(selectPosition==0){
                    funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
                }else{
                    funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
                }
            }
        });
        //上拉加载
        funSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(selectPosition==0){
                    // The counter rises before the request. If the response fails, shareCourse
                    // lowers it again, for example 2 to 3 and back to 2.
                    kcCurrPage++;
                    funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
                }else{
                    spCurrPage++;
                    funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
                }
            }
        });


    }

    @Override
    @OnClick({R.id.fun_kc_rl, R.id.fun_sp_rl, R.id.fun_mr_tv, R.id.fun_rm_tv, R.id.fun_yj_tv})
    public void onClick(View v) {
        // Tab clicks set selectPosition before setKcSpTv so its request targets the clicked tab;
        // setCurrentItem then moves the pager.
        switch (v.getId()){
            case R.id.fun_kc_rl:
                selectPosition=0;
                setKcSpTv(0);
                funViewPager.setCurrentItem(0);
                break;
            case R.id.fun_sp_rl:
                selectPosition=1;
                setKcSpTv(1);
                funViewPager.setCurrentItem(1);
                break;
            case R.id.fun_mr_tv:
                // Each sort option highlights itself, sets the sort pair, resets both pages to 1
                // and reloads only the current tab's list.
                selectTv(0);
                hotSeq=-1;
                rateSeq=-1;
                kcCurrPage=1;
                spCurrPage=1;
                if(selectPosition==0){
                    funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
                }else{
                    funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
                }
                break;
            case R.id.fun_yj_tv:
                selectTv(1);
                hotSeq=-1;
                rateSeq=1;
                spCurrPage=1;
                kcCurrPage=1;
                if(selectPosition==0){
                    funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
                }else{
                    funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
                }
                break;
            case R.id.fun_rm_tv:
                selectTv(2);
                hotSeq=1;
                rateSeq=-1;
                kcCurrPage=1;
                spCurrPage=1;
                if(selectPosition==0){
                    funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
                }else{
                    funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
                }
                break;
        }
    }

    /**
     * Index 0 is fun_mr_tv, 1 is fun_yj_tv and 2 is fun_rm_tv. The chosen option gets yellowFB
     * text on the mr_bj background, and the other two get gray99 text with no background. Any
     * other index leaves the styles unchanged.
     */
    private void selectTv(int position) {//切换排序选项样式
        switch (position){
            case 0:
                funYjTv.setTextColor(getResources().getColor(R.color.gray99));
                funRmTv.setTextColor(getResources().getColor(R.color.gray99));
                funMrTv.setTextColor(getResources().getColor(R.color.yellowFB));
                funMrTv.setBackground(getResources().getDrawable(R.drawable.mr_bj));
                funYjTv.setBackground(null);
                funRmTv.setBackground(null);

                break;
            case 1:
                funYjTv.setTextColor(getResources().getColor(R.color.yellowFB));
                funRmTv.setTextColor(getResources().getColor(R.color.gray99));
                funMrTv.setTextColor(getResources().getColor(R.color.gray99));
                funYjTv.setBackground(getResources().getDrawable(R.drawable.mr_bj));
                funMrTv.setBackground(null);
                funRmTv.setBackground(null);
                break;
            case 2:
                funYjTv.setTextColor(getResources().getColor(R.color.gray99));
                funMrTv.setTextColor(getResources().getColor(R.color.gray99));
                funRmTv.setTextColor(getResources().getColor(R.color.yellowFB));
                funRmTv.setBackground(getResources().getDrawable(R.drawable.mr_bj));
                funMrTv.setBackground(null);
                funYjTv.setBackground(null);
                break;
        }
    }

    /**
     * The active tab gets black33 bold 15sp text and a visible underline. The other tab gets
     * gray99 normal 14sp text and an INVISIBLE underline, so the layout keeps its space. Values
     * other than 0 and 1 do nothing.
     */
    private void setKcSpTv(int position) {
        if(position==0){
            funKcTv.setTextColor(getResources().getColor(R.color.black33));
            funKcTv.setTextSize(15);
            funKcXianLl.setVisibility(View.VISIBLE);
            funKcTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            funSpTv.setTextColor(getResources().getColor(R.color.gray99));
            funSpTv.setTextSize(14);
            funSpXianLl.setVisibility(View.INVISIBLE);
            funSpTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //恢复样式
            selectTv(0);
            hotSeq=-1;
            rateSeq=-1;
            kcCurrPage=1;
            spCurrPage=1;
            // The branch uses selectPosition, not the position argument; both callers set
            // selectPosition to the same value just before calling.
            if(selectPosition==0){
                funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
            }else{
                funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
            }
        }else if(position==1){
            funSpTv.setTextColor(getResources().getColor(R.color.black33));
            funSpTv.setTextSize(15);
            funSpXianLl.setVisibility(View.VISIBLE);
            funSpTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            funKcTv.setTextColor(getResources().getColor(R.color.gray99));
            funKcTv.setTextSize(14);
            funKcXianLl.setVisibility(View.INVISIBLE);
            funKcTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //恢复样式
            selectTv(0);
            hotSeq=-1;
            rateSeq=-1;
            kcCurrPage=1;
            spCurrPage=1;
            if(selectPosition==0){
                funSharePresenter.shareCourse(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),kcCurrPage,kcPageSize,hotSeq,rateSeq);
            }else{
                funSharePresenter.shareItem(SharePreferencesUtils.getInstance("user",FunShareActivity.this).getString("token"),spCurrPage,spPageSize,hotSeq,rateSeq);
            }
        }
    }

    @Override
    public void shareCourse(FunShareCourseBean funShareCourseBean) {
        // "000000" is the only code treated as success. Any other code shows the server message,
        // steps back a load-more page and posts nothing.
        if(funShareCourseBean.getCode().equals("000000")){
            Map<String,Object> map=new HashMap<>();
            map.put("funShareCourseBean",funShareCourseBean);
            // Only page-1 results carry "isRefresh" set to "true"; results from later pages post
            // the bean alone under "funShareCourseBean".
            if(kcCurrPage==1){
                map.put("isRefresh","true");
            }
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
        }else{
            if(kcCurrPage>1){
                kcCurrPage--;
            }
            showToast(""+funShareCourseBean.getErrMsg());
        }

        // Both finish calls run on success and on failure, so whichever indicator is active,
        // refresh or load-more, always stops.
        funSw.finishRefresh();
        funSw.finishLoadMore();
    }

    @Override
    public void shareItem(FunShareShopBean funShareShopBean) {
        // Mirrors shareCourse for the shop list, using the key "funShareShopBean" and spCurrPage.
        if(funShareShopBean.getCode().equals("000000")){
            Map<String,Object> map=new HashMap<>();
            map.put("funShareShopBean",funShareShopBean);
            if(spCurrPage==1){
                map.put("isRefresh","true");
            }
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            //判断是否所有数据加载完
            if(null!=funShareShopBean&&funShareShopBean.getData()!=null&&funShareShopBean.getData().getDataSet()!=null&&funShareShopBean.getData().getDataSet().size()!=0){
              if(funShareShopBean.getData().getDataSet().size()<spPageSize){//没有更多了
                  funSw.finishLoadMoreWithNoMoreData();
              }
            }

        }else{
            // Undoes the load-more increment so the same page is asked for again next time; page 1
            // stays at 1.
            if(spCurrPage>1){
                spCurrPage--;
            }
            showToast(""+funShareShopBean.getErrMsg());
        }

        funSw.finishRefresh();
        funSw.finishLoadMore();
    }

    @Override
    public void showProgress() {

        // The dialog is created on first use and reused afterwards; nothing is shown once the
        // activity is finishing.
        if(!isFinishing()){
            if(dialog==null){
                dialog=new ProgressBarDialog(FunShareActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {

        // Stops the dialog animation unless the activity is finishing.
        if(!isFinishing()){
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes this screen and removes the stored "token" entry from the "user"
        // preferences.
        ActivityIntent.getInstance().toLoginActivity(FunShareActivity.this);
        finish();
        SharePreferencesUtils.getInstance("user",FunShareActivity.this).clearString("token");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        // Layout that holds every id bound above.
        return R.layout.activity_fun_sharing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter attached in initData.
        funSharePresenter.detachView(this);
    }

}

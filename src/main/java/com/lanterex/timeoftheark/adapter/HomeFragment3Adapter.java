/*
 * Builds the home page as one list of section rows (banner, navigation grid, live, series,
 * boutique and free courses), each chosen by the row bean's item type. The host pushes each
 * section's data through a setter. The setter stores it and triggers a full rebind, and convert
 * then rebuilds that section from the stored fields. Every section row gets a fresh child adapter
 * on each bind and copies the stored data set into a list field. That list is what its click
 * handlers index by position. Free-course pages accumulate across calls rather than being
 * replaced. Most taps require a logged-in user and otherwise open the login screen.
 */
package com.lanterex.timeoftheark.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBannerAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeBoutiqueAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeDaoHangAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeFreeAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeLiveAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeSeriesAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeDaoHangBean;
import com.lanterex.timeoftheark.bean.home.HomeFragment3Bean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;
import com.lanterex.timeoftheark.widget.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders heterogeneous home rows, keeping each section's latest server data in fields so any
 * rebind can redraw every section, not just the one whose data changed.
 */
public class HomeFragment3Adapter extends BaseQuickAdapter<HomeFragment3Bean, BaseViewHolder> {

    private List<HomeDaoHangBean> homeDaoHangBeans = new ArrayList<>();
    private Context context;
    //导航适配器
    private HomeDaoHangAdapter homeDaoHangAdapter;
    //直播适配器
    private HomeLiveAdapter homeLiveAdapter;
    //系列课适配器
    private HomeSeriesAdapter homeSeriesAdapter;
    //精品课适配器
    private HomeBoutiqueAdapter homeBoutiqueAdapter;
    //免费课适配器
    private HomeFreeAdapter homeFreeAdapter;
    //轮播图数据源
    private HomeBannerBean homeBannerBean;
    //直播数据源
    private HomeLiveBean homeLiveBean;
    /**
     * Copy of the current live data set. It is handed to the live adapter, so the click handler
     * can look up the tapped entry by its adapter position.
     */
    private List<HomeLiveBean.DataBean.DataSetBean> liveList = new ArrayList<>();
    //系列课数据源
    private HomeSeriesBean homeSeriesBean;
    private List<HomeSeriesBean.DataBean.DataSetBean> seriesList = new ArrayList<>();
    //精品课数据源
    private HomeJingPin homeJingPin;
    private List<HomeJingPin.DataBean.DataSetBean> jingpinList = new ArrayList<>();
    //免费课数据源
    private HomeFree homeFree;
    /**
     * Unlike the other lists, this one grows across free-course pages and is only cleared when
     * page 1 arrives with a new data object.
     */
    private List<HomeFree.DataBean.DataSetBean> freeList = new ArrayList<>();
    //当前免费页码
    private int currPage;
    //已并入freeList的免费课数据
    private HomeFree appendedFree;
    //接口回调
    private OnClickInterface onClickInterface;
    //只在第一次加载时给recycler添加间距
    private boolean isFirstJingPin = true;
    /**
     * RecyclerView keeps every decoration added to it, so these flags stop repeated binds from
     * stacking extra spacing on the boutique and free grids.
     */
    private boolean isFirstFree = true;

    /**
     * Receives navigation taps. It is called without a null check once a logged-in user taps an
     * entry, so set it before the grid can be tapped.
     */
    public void setItemOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Starts with no rows. The host later supplies HomeFragment3Bean rows, and each row's item
     * type (1 to 6) selects one of the layouts registered below.
     */
    public HomeFragment3Adapter(Context context) {
        super(null);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<HomeFragment3Bean>() {
            @Override
            protected int getItemType(HomeFragment3Bean bean) {
                return bean.getItemType();
            }
        });
        // The type numbers here must match the cases in convert, and a type not registered has no
        // layout.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.home_banner)
                .registerItemType(2, R.layout.home_daohang)
                .registerItemType(3, R.layout.home_live)
                .registerItemType(4, R.layout.home_series)
                .registerItemType(5, R.layout.home_jingpin)
                .registerItemType(6, R.layout.home_free);
    }

    //接收轮播图数据
    public void setHomeBanner(HomeBannerBean homeBannerBean) {
        this.homeBannerBean = homeBannerBean;
        // A full refresh rebinds every row, so every section is rebuilt from its stored field, not
        // only the banner.
        notifyDataSetChanged();
    }

    //接收直播回调
    public void setHomeLive(HomeLiveBean homeLiveBean) {
        this.homeLiveBean = homeLiveBean;
        notifyDataSetChanged();
    }

    //接收系列课回调
    public void setSeries(HomeSeriesBean homeSeriesBean) {
        this.homeSeriesBean = homeSeriesBean;
        notifyDataSetChanged();
    }

    //接精品课数据
    public void setjinPing(HomeJingPin homeJingPin) {
        this.homeJingPin = homeJingPin;
        notifyDataSetChanged();
    }

    //接免费课数据
    public void setFree(HomeFree homeFree, int currPage) {
        this.homeFree = homeFree;
        // Kept together with the data so initFree can tell a first page (1), which restarts the
        // list, from a later page, which appends.
        this.currPage = currPage;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragment3Bean item) {
        // Rows with any item type other than 1 to 6 bind nothing.
        switch (item.getItemType()) {
            case 1:
                initBannew(helper);
                //将banner传出去
                Map<String, Object> bannerMap = new HashMap<>();
                // Publishes the banner view on the event bus under the key "homeBanner", so a
                // subscriber can reach it, for example to start or stop autoplay.
                bannerMap.put("homeBanner", helper.getView(R.id.home_banner));
                EventBusUtiles.getInstance().post(new PublicEventBean(bannerMap));
                break;
            case 2:
                // The navigation grid is made visible only after banner data with at least one
                // entry has arrived. This branch never hides it again.
                if (homeBannerBean != null && homeBannerBean.getData() != null &&
                        homeBannerBean.getData().size() != 0) {
                    helper.setVisible(R.id.daohang_gv, true);
                }
                setDaoHang(helper.getView(R.id.daohang_gv));
                break;
            case 3:
                // A new adapter is created on every bind, so the field always refers to the
                // adapter of the most recently bound live row.
                homeLiveAdapter = new HomeLiveAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.home_live_rv),
                        homeLiveAdapter, 2);
                initLive(helper);
                break;
            case 4:
                homeSeriesAdapter = new HomeSeriesAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.home_series_rv),
                        homeSeriesAdapter, 1);
                initSeries(helper);
                break;
            case 5:
                homeBoutiqueAdapter = new HomeBoutiqueAdapter(context);
                // Only the first boutique bind adds the decoration. Later binds reuse the
                // RecyclerView that already carries it.
                if (isFirstJingPin) {
                    isFirstJingPin = false;
                    ((RecyclerView) helper.getView(R.id.home_jingpin_rv)).addItemDecoration(new GridSpacingItemDecoration(2, 40, true));
                }
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.home_jingpin_rv),
                        homeBoutiqueAdapter, 3);
                initBoutique(helper);
                break;
            case 6:
                homeFreeAdapter = new HomeFreeAdapter(context);
                if (isFirstFree) {
                    isFirstFree = false;
                    ((RecyclerView) helper.getView(R.id.home_free_rv)).addItemDecoration(new GridSpacingItemDecoration(2, 40, true));
                }
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.home_free_rv),
                        homeFreeAdapter, 3);
                initFree(helper);
                break;
        }
    }

    /**
     * 轮播图相关设置
     */
    private void initBannew(BaseViewHolder helper) {
        //轮播图适配器
        ((Banner) helper.getView(R.id.home_banner)).setAdapter(new HomeBannerAdapter(context));
        //指示器
        ((Banner) helper.getView(R.id.home_banner)).setIndicator(new RectangleIndicator(context));
        //轮播图点击事件处理
        ((Banner) helper.getView(R.id.home_banner)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner bean is read at tap time, so position indexes the data from the
                // latest setHomeBanner call.
                if (PublicUtils.isLoging(context)) {
                    /**
                     * 当type类型为0时，表示直接跳转网页链接
                     * 当type类型为1时，表示优化课ID，直接跳转至优化课
                     * 其他类型时，表示内容ID，直接跳转课程详情
                     */
                    if (homeBannerBean.getData().get(position).getType().equals("1")) {
                        // Type "1" stores a numeric ID in the url field. A non-numeric value makes
                        // parseInt throw.
                        ActivityIntent.getInstance().toOptimizationActivity(context, Integer.parseInt(homeBannerBean.getData().get(position).getUrl()),
                                -1, false, "");
                    } else if (homeBannerBean.getData().get(position).getType().equals("0")) {
                        // Type "0" opens the url in an external viewer, but only when it contains
                        // "http". Other strings are ignored silently.
                        if (homeBannerBean.getData().get(position).getUrl().contains("http") || homeBannerBean.getData().get(position).getUrl().contains("https")) {
                            Uri uri = Uri.parse(homeBannerBean.getData().get(position).getUrl() + "");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        }
                    } else {
                        // Any type other than "0" or "1" is treated as a content ID and opens
                        // course details.
                        ActivityIntent.getInstance().toCourseDescriptionActivity(context, Integer.parseInt(homeBannerBean.getData().get(position).getUrl()),
                                -1, false, "");
                    }
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
        List<String> data = new ArrayList<>();
        // Image URLs are collected in data order, so banner position i maps back to
        // homeBannerBean.getData().get(i) in the click handler.
        if (homeBannerBean != null && homeBannerBean.getData() != null &&
                homeBannerBean.getData().size() != 0) {
            helper.setVisible(R.id.home_banner, true);
            for (int i = 0; i < homeBannerBean.getData().size(); i++) {
                data.add(homeBannerBean.getData().get(i).getIndexImg());
            }
            ((Banner) helper.getView(R.id.home_banner)).setDatas(data);
            ((Banner) helper.getView(R.id.home_banner)).start();

            if (homeBannerBean.getData().size() == 0) {
                helper.setVisible(R.id.home_banner, false);
            }
        }

    }

    /**
     * 导航相关设置
     */
    private void setDaoHang(final MyGridView daoHang_gv) {
        // The grid is rebuilt on every bind, and clearing first keeps the five fixed entries from
        // repeating.
        homeDaoHangBeans.clear();
        homeDaoHangBeans.add(new HomeDaoHangBean("视频课", R.drawable.shipin));
        homeDaoHangBeans.add(new HomeDaoHangBean("音频课", R.drawable.yinpin));
        homeDaoHangBeans.add(new HomeDaoHangBean("系列课", R.drawable.xielie));
        homeDaoHangBeans.add(new HomeDaoHangBean("免费课", R.drawable.mianfei));
        homeDaoHangBeans.add(new HomeDaoHangBean("玩赚分享", R.drawable.wanzhuan));
        homeDaoHangAdapter = new HomeDaoHangAdapter(context, homeDaoHangBeans);
        daoHang_gv.setAdapter(homeDaoHangAdapter);
        homeDaoHangAdapter.setItemOnClickInterface(new HomeDaoHangAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int position) {
                // Only taps on the item's root layout are forwarded. Any other view ID reported by
                // the grid adapter is ignored.
                if (view.getId() == R.id.home_daohang_item_ll) {
                    if (PublicUtils.isLoging(context)) {
                        LinearLayout linearLayout = view.findViewById(R.id.home_daohang_item_ll);
                        // Position follows the order the entries were added: 0 is video, 1 audio,
                        // 2 series, 3 free, 4 share.
                        onClickInterface.onItemClick(linearLayout, position);
                    } else {
                        ActivityIntent.getInstance().toLoginActivity(context);
                    }
                }
            }
        });
    }

    /**
     * 直播相关设置
     */
    private void initLive(BaseViewHolder helper) {
        // Clearing before copying means a rebind with no live data leaves the list empty rather
        // than showing stale entries.
        liveList.clear();
        if (homeLiveBean != null && homeLiveBean.getData() != null && homeLiveBean.getData().getDataSet() != null &&
                homeLiveBean.getData().getDataSet().size() != 0) {
            helper.setVisible(R.id.home_live_title_rl, true);
            for (int i = 0; i < homeLiveBean.getData().getDataSet().size(); i++) {
                liveList.add(homeLiveBean.getData().getDataSet().get(i));
            }
            homeLiveAdapter.setNewData(liveList);
        } else {
            helper.setVisible(R.id.home_live_title_rl, false);
        }
        // The home_live_ll block shows only with three or more live entries. For example, 2
        // entries hide it and 3 show it.
        if (liveList.size() >= 3) {
            helper.setVisible(R.id.home_live_ll, true);
        } else {
            helper.setVisible(R.id.home_live_ll, false);
        }
        //直播跳转调整至直播页面
        helper.getView(R.id.home_live_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title row does not navigate itself. It posts "liveposition" = "tz" on the
                // event bus for a subscriber to handle.
                Map<String, Object> map = new HashMap<>();
                map.put("liveposition", "tz");
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        });


        //通过item的点击事件，按直播状态跳转
        homeLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    // Statuses 1, 3 and 4 open the live lesson page. Status 2 depends on type, and
                    // any other status does nothing.
                    switch (liveList.get(position).getStatus()) {
                        case 1:
                            ActivityIntent.getInstance().toLiveLessonActivity(context, liveList.get(position).getId(), false);
                            break;
                        case 2:
                            if (liveList.get(position).getType() == 1) {
                                // For status 2 with type 1, the start date and time are joined
                                // into one string and passed with the name, ID and cover image to
                                // the live display page.
                                ActivityIntent.getInstance().toLiveDisplayActivity(context, liveList.get(position).getName(), liveList.get(position).getId(), null,
                                        liveList.get(position).getIndexImg(), liveList.get(position).getStartDate() + liveList.get(position).getStartTime(), 0);
                            } else {
                                ActivityIntent.getInstance().toLiveLessonActivity(context, liveList.get(position).getId(), false);
                            }
                            break;
                        case 3:
                            ActivityIntent.getInstance().toLiveLessonActivity(context, liveList.get(position).getId(), false);
                            break;
                        case 4:
                            ActivityIntent.getInstance().toLiveLessonActivity(context, liveList.get(position).getId(), false);
                            break;
                    }
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    /**
     * 系列课相关设置
     */
    private void initSeries(BaseViewHolder helper) {
        // Same copy pattern as live: the cleared list is refilled from the stored bean, and the
        // click handler below indexes it.
        seriesList.clear();
        if (homeSeriesBean != null && homeSeriesBean.getData() != null
                && homeSeriesBean.getData().getDataSet() != null && homeSeriesBean.getData().getDataSet().size() != 0) {
            for (int i = 0; i < homeSeriesBean.getData().getDataSet().size(); i++) {
                seriesList.add(homeSeriesBean.getData().getDataSet().get(i));
            }
            homeSeriesAdapter.setNewData(seriesList);
            helper.setVisible(R.id.home_series_title_rl, true);
        } else {
            helper.setVisible(R.id.home_series_title_rl, false);
        }
        homeSeriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    // Series items open by their own ID on the optimization course page, not on
                    // the course description page.
                    ActivityIntent.getInstance().toOptimizationActivity(context, seriesList.get(position).getId(),
                            -1, false, "");
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
        //更多点击事件
        helper.getView(R.id.home_series_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PublicUtils.isLoging(context)) {
                    ActivityIntent.getInstance().toCourseListActivity(context, 2, null, null, null);
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    /**
     * 精品课相关设置
     */
    private void initBoutique(BaseViewHolder helper) {
        // Boutique data is rebuilt from scratch on every bind, unlike the free list.
        jingpinList.clear();
        if (homeJingPin != null && homeJingPin.getData() != null && homeJingPin.getData().getDataSet() != null
                && homeJingPin.getData().getDataSet().size() != 0) {
            for (int i = 0; i < homeJingPin.getData().getDataSet().size(); i++) {
                jingpinList.add(homeJingPin.getData().getDataSet().get(i));
            }
            homeBoutiqueAdapter.setNewData(jingpinList);
            helper.setVisible(R.id.home_jingpin_title_rl, true);
        } else {
            helper.setVisible(R.id.home_jingpin_title_rl, false);
        }
        //更多点击事件
        helper.getView(R.id.home_jingpin_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PublicUtils.isLoging(context)) {

                    ActivityIntent.getInstance().toCourseListActivity(context, 4, null, null, null);

                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }

            }
        });
        //通过item的点击事件
        homeBoutiqueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    // The ID comes from jingpinList, which was handed to the boutique adapter, so
                    // the position matches the displayed item.
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, jingpinList.get(position).getId(), -1, false, "");
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    /**
     * 免费课相关设置
     */
    private void initFree(BaseViewHolder helper) {
        // This is a reference comparison: it is true only when setFree has passed a different
        // object since the last bind. Rebinds triggered by other setters reuse the same object and
        // must not append it again.
        boolean isNewFree = homeFree != appendedFree;
        appendedFree = homeFree;
        // Trace: setFree(A,1) clears the list and adds A's items. setHomeBanner then rebinds with
        // isNewFree false, so the list is unchanged. setFree(B,2) appends B. setFree(C,1) clears
        // and leaves only C.
        if (currPage == 1 && isNewFree) {
            freeList.clear();
        }

        if (homeFree != null && homeFree.getData() != null && homeFree.getData().getDataSet() != null
                && homeFree.getData().getDataSet().size() != 0) {
            // Appending only new objects keeps repeated binds from duplicating a page.
            if (isNewFree) {
                for (int i = 0; i < homeFree.getData().getDataSet().size(); i++) {
                    freeList.add(homeFree.getData().getDataSet().get(i));
                }
            }
            // The accumulated list is set even when no new page arrived, because this bind created
            // a fresh adapter that starts out empty.
            homeFreeAdapter.setNewData(freeList);
            helper.setVisible(R.id.home_free_title_rl, true);
        } else {
            helper.setVisible(R.id.home_free_title_rl, false);
        }

        //通过item的点击事件
        homeFreeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, freeList.get(position).getId(), -1, false, "");
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    //将导航点击的item及位置回调出去
    public interface OnClickInterface {
        /**
         * Receives the root layout of the tapped navigation entry and its index, 0 to 4.
         */
        void onItemClick(View view, int position);
    }
}

/*
 * Builds the search results page as a list of sections, one per HomeSearchContentBean, whose item
 * type picks both the layout and the nested list shown. The four result lists and the query text
 * live in fields set through the setSearch* methods. Each setter stores its list and the text and
 * then calls notifyDataSetChanged, so every visible section rebinds. On each bind the matching
 * init* method creates a fresh child adapter, attaches it to the section's inner RecyclerView,
 * fills it and writes a header with the result count. Child clicks are routed to the matching
 * detail screen.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeSearchContentBean;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchContentAdapter extends BaseQuickAdapter<HomeSearchContentBean, BaseViewHolder> {

    /**
     * Starts null, so the series section shows nothing until setSearchSeries runs. The other three
     * lists start empty, so their headers show a count of 0.
     */
    private List<SearchDataBean.DataBean.SerialCoursesBean> searchSeries;
    private List<SearchDataBean.DataBean.StoreListBean> searchShop = new ArrayList<>();
    private List<SearchDataBean.DataBean.ExcellentCoursesBean> excellentCoursesBean = new ArrayList<>();
    private List<SearchDataBean.DataBean.FreeCoursesBean> freeCoursesBean = new ArrayList<>();

    private Context context;
    /**
     * Shared by all four child adapters. Whichever setter ran last decides the text every section
     * receives on its next bind.
     */
    private String text;
    private SearchSeriesAdapter searchSeriesAdapter;
    private SearchShopAdapter searchShopAdapter;
    private SearchBoutiqueAdapter searchBoutiqueAdapter;
    private SearchFreeAdapter searchFreeAdapter;

    public HomeSearchContentAdapter(Context context) {
        super(R.layout.home_search_item);
        this.context = context;

        // Registered types take their layout from this delegate, keyed by the entity's own item
        // type, rather than from the layout passed to super.
        setMultiTypeDelegate(new MultiTypeDelegate<HomeSearchContentBean>() {
            @Override
            protected int getItemType(HomeSearchContentBean entity) {
                return entity.getItemType();
            }
        });

        // item types: 1 shop, 2 series, 3 boutique, 4 free
        getMultiTypeDelegate()
                .registerItemType(2, R.layout.search_series)
                .registerItemType(1, R.layout.search_shop)
                .registerItemType(3, R.layout.search_boutique)
                .registerItemType(4, R.layout.search_free);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next rebind.
     */
    public void setSearchSeries(List<SearchDataBean.DataBean.SerialCoursesBean> searchSeries, String text) {
        this.searchSeries = new ArrayList<>();
        this.searchSeries = searchSeries;
        this.text = text;
        notifyDataSetChanged();
    }

    public void setSearchShop(List<SearchDataBean.DataBean.StoreListBean> searchShop, String text) {
        this.searchShop = new ArrayList<>();
        this.searchShop = searchShop;
        this.text = text;
        notifyDataSetChanged();
    }

    /**
     * A null list is accepted, and initBoutique then skips building a new child adapter.
     */
    public void setSearchBoutique(List<SearchDataBean.DataBean.ExcellentCoursesBean> excellentCoursesBean, String text) {
        this.excellentCoursesBean = excellentCoursesBean;
        this.text = text;
        notifyDataSetChanged();
    }

    public void setSearchFree(List<SearchDataBean.DataBean.FreeCoursesBean> freeCoursesBean, String text) {
        this.freeCoursesBean = freeCoursesBean;
        this.text = text;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeSearchContentBean item) {

        // Item types outside 1 to 4 bind nothing.
        switch (item.getItemType()) {
            case 2:
                initSeries(helper);
                break;
            case 1:
                initShop(helper);
                break;
            case 3:
                initBoutique(helper);
                break;
            case 4:
                initFree(helper);
                break;
        }
    }

    /**
     * When the list is null no new child adapter is made, but a child adapter left from an earlier
     * bind still gets the click listener below.
     */
    private void initFree(BaseViewHolder helper) {
        if (freeCoursesBean != null) {
            searchFreeAdapter = new SearchFreeAdapter(context, text);
            PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.search_free_rv), searchFreeAdapter, 1);
            searchFreeAdapter.setNewData(freeCoursesBean);
            // The header shows the result count, so three free courses give 免费体验课(3).
            helper.setText(R.id.search_free_tv, "免费体验课(" + freeCoursesBean.size() + ")");
        }

        if (searchFreeAdapter != null) {
            searchFreeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the clicked row from whichever adapter the field holds at click time.
                    // Its id is passed with -1, false and "" to the course description screen.
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, searchFreeAdapter.getData().get(position).getId(), -1, false, "");
                }
            });
        }
    }

    private void initBoutique(BaseViewHolder helper) {

        if (excellentCoursesBean != null) {
            searchBoutiqueAdapter = new SearchBoutiqueAdapter(context, text);
            PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.search_boutique_rv), searchBoutiqueAdapter, 1);
            searchBoutiqueAdapter.setNewData(excellentCoursesBean);
            helper.setText(R.id.search_boutique_tv, "精品课程(" + excellentCoursesBean.size() + ")");
        }

        if (searchBoutiqueAdapter != null) {
            searchBoutiqueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, searchBoutiqueAdapter.getData().get(position).getId(), -1, false, "");
                }
            });
        }
    }

    private void initSeries(BaseViewHolder helper) {
        // Unlike the other three sections, the click listener is attached only inside this null
        // check.
        if (searchSeries != null) {
            searchSeriesAdapter = new SearchSeriesAdapter(context, text);
            PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.search_series_rv), searchSeriesAdapter, 1);
            searchSeriesAdapter.setNewData(searchSeries);
            helper.setText(R.id.search_series_tv, "优选系列课(" + searchSeries.size() + ")");
            searchSeriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Series results open the optimization screen rather than the course
                    // description screen.
                    ActivityIntent.getInstance().toOptimizationActivity(context, searchSeriesAdapter.getData().get(position).getId(), -1, false, "");
                }
            });
        }
    }

    private void initShop(BaseViewHolder helper) {

        if (searchShop != null) {
            searchShopAdapter = new SearchShopAdapter(context, text);
            PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.search_shop_rv), searchShopAdapter, 1);
            searchShopAdapter.setNewData(searchShop);
            helper.setText(R.id.search_shop_tv, "品牌店铺(" + searchShop.size() + ")");
        }

        if (searchShopAdapter != null) {
            searchShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Shop results open the online class screen, passing only the id.
                    ActivityIntent.getInstance().toOnlineClassActivity(context, searchShopAdapter.getData().get(position).getId());
                }
            });
        }
    }
}

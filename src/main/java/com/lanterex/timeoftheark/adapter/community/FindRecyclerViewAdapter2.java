/*
 * Drives the discovery page as one list whose rows are picked by each item's type: 1 is the
 * header, 5 the user's own shop, 2 the joined shops, 3 the brand selection and 4 the
 * recommendations. The items only choose the row. The row content comes from beans that callers
 * push through the setters, and each setter stores its bean and calls notifyDataSetChanged, so
 * convert rebuilds every row from the latest stored beans. Rows 2, 3 and 4 host nested lists, each
 * bound to a new child adapter on every bind. Tapping a nested item opens that shop when the user
 * is logged in and the login screen otherwise.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.bean.community.FindMyShopBean;
import com.lanterex.timeoftheark.bean.community.FindRecyclerViewBean;
import com.lanterex.timeoftheark.bean.community.FindShopAllDetails;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现 适配器
 */
public class FindRecyclerViewAdapter2 extends BaseQuickAdapter<FindRecyclerViewBean, BaseViewHolder> {
    private Context context;
    private FindAddShopAdapter findAddShopAdapter;
    private FindBrandShopAdapter findBrandShopAdapter;
    private FindShopBean findShopBean;
    /**
     * Collects brand shops across pages. It is cleared only when page 1 is bound afresh, and each
     * setFindStop call appends its page once.
     */
    private List<FindShopBean.DataBean.DataSetBean> findShopList = new ArrayList<>();
    private int currPage;
    /**
     * True once the current findShopBean page has been copied into findShopList, so rebinds caused
     * by the other setters do not append the same page again.
     */
    private boolean isShopAdded;
    /**
     * Lets the recommend grid get its spacing decoration on the first bind only.
     */
    private boolean isFriest = true;
    private FindRecommendAdapter findRecommendAdapter;
    private FindShopRecommendBean findShopRecommendBean;
    private List<FindShopRecommendBean.DataBean> findShopRecommendList = new ArrayList<>();
    private FindJoinListBean findJoinListBean;
    private List<FindJoinListBean.DataBean> findJoinList = new ArrayList<>();
    /**
     * Decides whether the header's shop entry icon is shown on the next bind.
     */
    private boolean isSelect;
    private FindMyShopBean findMyShopBean;

    public FindRecyclerViewAdapter2(Context context) {
        // Starts with no items; the row list comes from the caller, while the row content comes
        // from the setters below.
        super(null);
        this.context = context;
        //设置多种布局
        setMultiTypeDelegate(new MultiTypeDelegate<FindRecyclerViewBean>() {
            @Override
            protected int getItemType(FindRecyclerViewBean item) {
                return item.getItemType();
            }
        });
        // Binds type numbers to layouts; convert switches on the same numbers, so the two lists
        // must stay in step.
        getMultiTypeDelegate().registerItemType(1, R.layout.find_top)
                .registerItemType(5, R.layout.my_shop)
                .registerItemType(2, R.layout.find_addshop)
                .registerItemType(3, R.layout.find_brandshop)
                .registerItemType(4, R.layout.find_recommend);

    }

    //品牌精选数据
    public void setFindStop(FindShopBean findShopBean, int currPage) {
        // Resetting isShopAdded lets the next bind of the brand row copy this page in; when
        // currPage is 1, that bind first drops the earlier pages.
        this.findShopBean = findShopBean;
        this.currPage = currPage;
        this.isShopAdded = false;
        notifyDataSetChanged();
    }

    //我的店铺推荐
    public void setFindRecommend(FindShopRecommendBean findShopRecommendBean) {
        this.findShopRecommendBean = findShopRecommendBean;
        notifyDataSetChanged();
    }

    //已加入店铺数据
    public void setFindJoinList(FindJoinListBean findJoinListBean) {
        this.findJoinListBean = findJoinListBean;
        notifyDataSetChanged();
    }

    public void isSelectTu(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    public void setFindMyShopBean(FindMyShopBean findMyShopBean) {
        this.findMyShopBean = findMyShopBean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FindRecyclerViewBean item) {
        switch (item.getItemType()) {
            case 1://头部
                if (!isSelect) {
                    helper.getView(R.id.find_iv).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.find_iv).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.find_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PublicUtils.isLoging(context)) {
                            ActivityIntent.getInstance().toMyShopActivity(context);
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(context);
                        }
                    }
                });
                break;
            case 2://已添加店铺
                // The field is reassigned before initAddShop runs because that method fills
                // whatever adapter the field holds, so this order must be kept.
                findAddShopAdapter = new FindAddShopAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.addshop_rv), findAddShopAdapter, 2);
                initAddShop(helper);
                break;
            case 3://品牌精选
                findBrandShopAdapter = new FindBrandShopAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.shop_rv), findBrandShopAdapter, 1);
                initShop(helper);
                break;
            case 4://为你推荐
                initRecommend(helper);
                break;
            case 5://我的小店
                // Without shop data the whole my-shop block is hidden rather than showing empty
                // labels.
                if (findMyShopBean != null) {
                    helper.getView(R.id.my_stop_ll).setVisibility(View.VISIBLE);
                    GlidePictureUtils.getInstance().loadImg(context, findMyShopBean.getData().getIndexImg(), (ImageView) helper.getView(R.id.my_iv));
                    helper.setText(R.id.my_type_tv, "" + findMyShopBean.getData().getTag());
                    helper.setText(R.id.my_number_tv, "" + findMyShopBean.getData().getScanCount());
                    helper.setText(R.id.my_name_tv, "" + findMyShopBean.getData().getName());
                    helper.getView(R.id.my_stop_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityIntent.getInstance().toOnlineClassActivity(context, findMyShopBean.getData().getId());
                        }
                    });
                    // A promote value of 1 shows the promotion area; any other value hides it.
                    if (findMyShopBean.getData().getPromote() == 1) {
                        helper.setVisible(R.id.my_item_ll, true);
                    } else {
                        helper.setVisible(R.id.my_item_ll, false);
                    }
                } else {
                    helper.getView(R.id.my_stop_ll).setVisibility(View.GONE);
                }
                break;
        }

    }

    //已添加的店铺
    private void initAddShop(BaseViewHolder helper) {
        // The copy is rebuilt from findJoinListBean on every bind, so the count label always
        // matches the list; three joined shops give 已加入店铺（3）.
        findJoinList.clear();
        if (findJoinListBean != null && findJoinListBean.getData() != null) {
            helper.setVisible(R.id.addshop_number_tv, true);
            helper.setText(R.id.addshop_number_tv, "已加入店铺（" + findJoinListBean.getData().size() + "）");
            for (int i = 0; i < findJoinListBean.getData().size(); i++) {
                findJoinList.add(findJoinListBean.getData().get(i));
            }
            findAddShopAdapter.setNewData(findJoinList);
        } else {
            helper.setVisible(R.id.addshop_number_tv, false);
        }
        findAddShopAdapter.setNewData(findJoinList);
        findAddShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    FindShopAllDetails findShopAllDetails = new FindShopAllDetails();
                    findShopAllDetails.setFindJoinListBean(findJoinListBean);
                    // The position indexes findJoinList, the same list handed to the child
                    // adapter, so it matches the tapped row.
                    ActivityIntent.getInstance().toOnlineClassActivity(context, findJoinList.get(position).getId());

                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    //品牌精选
    private void initShop(BaseViewHolder helper) {
        // Paging example: setFindStop with 10 shops and page 1, then a bind, gives 10 shops;
        // setFindStop with 10 more and page 2 gives 20; a later setFindJoinList rebind finds
        // isShopAdded already true, so the list stays at 20.
        if (currPage == 1 && !isShopAdded) {
            findShopList.clear();
        }
        if (findShopBean != null && findShopBean.getData() != null) {
            if (!isShopAdded) {
                for (int i = 0; i < findShopBean.getData().getDataSet().size(); i++) {
                    findShopList.add(findShopBean.getData().getDataSet().get(i));
                }
            }
            helper.setVisible(R.id.shop_tv, true);
        } else {
            helper.setVisible(R.id.shop_tv, false);
        }
        // This is set even when there is no data, so no later rebind appends anything until
        // setFindStop is called again.
        isShopAdded = true;
        findBrandShopAdapter.setNewData(findShopList);
        findBrandShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    FindShopAllDetails findShopAllDetails = new FindShopAllDetails();
                    findShopAllDetails.setFindShopBean(findShopBean);
                    ActivityIntent.getInstance().toOnlineClassActivity(context, findShopList.get(position).getId());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }

    //为你推荐
    private void initRecommend(BaseViewHolder helper) {
        findRecommendAdapter = new FindRecommendAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.recommend_rv), findRecommendAdapter, 5);
        // A new child adapter is made on every bind, but the decoration is added once.
        // addItemDecoration stacks decorations on the same RecyclerView, so repeated adds would
        // multiply the spacing.
        if (isFriest) {
            isFriest = false;
            ((RecyclerView) helper.getView(R.id.recommend_rv)).addItemDecoration(new GridSpacingItemDecoration(4, 20, true));
        }
        findShopRecommendList.clear();
        // With no recommendation data the section is hidden and the child list is left empty.
        if (findShopRecommendBean != null && findShopRecommendBean.getData() != null) {
            helper.setVisible(R.id.recommend_rl, true);
            for (int i = 0; i < findShopRecommendBean.getData().size(); i++) {
                findShopRecommendList.add(findShopRecommendBean.getData().get(i));
            }
        } else {
            helper.setVisible(R.id.recommend_rl, false);
        }
        findRecommendAdapter.setNewData(findShopRecommendList);
        helper.getView(R.id.recommend_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //换一批
                Map<String, Object> map = new HashMap<>();
                // The adapter does not reload anything itself; it only posts this flag on the
                // event bus, and new rows appear only once setFindRecommend is called with fresh
                // data.
                map.put("ChangeBatch", "1");
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        });
        findRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicUtils.isLoging(context)) {
                    ActivityIntent.getInstance().toOnlineClassActivity(context, findShopRecommendList.get(position).getId());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(context);
                }
            }
        });
    }
}

/*
 * Shows a store's commodities in a paged list with pull-to-refresh and load-more, and lets the
 * user delete, hide, pin or open each one. initData attaches the presenter, reads storeId from the
 * intent and requests page 1. The presenter answers through itemList, itemDelete, itemHide and
 * itemTop. The page counter and the deleteItem, hideItem and topItem fields carry state from each
 * request to its reply, so a reply applies to the most recent item acted on of its kind. Each
 * request sends the token stored in the "user" preferences, and toOtherActivity clears that token
 * and opens login.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommodityAdminAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.CommodityAdminActivityContract;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.presenter.community.CommodityAdminActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class CommodityAdminActivity extends BaseActivity implements CommodityAdminActivityContract.CommodityAdminActivityView {

    @BindView(R.id.commodity_admin_rv)
    RecyclerView commodityAdminRv;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shopping_sw)
    SmartRefreshLayout shoppingSw;
    private CommodityAdminActivityContract.CommodityAdminActivityPresenter commodityAdminActivityPresenter;
    private CommodityAdminAdapter commodityAdminAdapter;
    /**
     * The current page starts at 1. Refresh resets it to 1 and load-more increments it, while a
     * failed reply for a later page steps it back so the next load-more asks again.
     */
    private int page=1;
    /**
     * A reply holding fewer items than this tells itemList that no more pages exist.
     */
    private int pageSize=10;
    private ProgressBarDialog dialog;
    /**
     * This backing list is handed to the adapter, and pages are appended to it in the order their
     * replies arrive.
     */
    private List<ShoppingFragmentBean.DataBean.DataSetBean> list=new ArrayList<>();
    /**
     * This stays 0 when the intent has no "storeId" extra.
     */
    private int storeId;
    @BindView(R.id.commodity_admin_ll)
    LinearLayout commodityAdminLl;
    private PublicCustomDialog publicCustomDialog;
    /**
     * Each of these holds the item tapped for a pending request, and the next tap of the same kind
     * overwrites it.
     */
    private ShoppingFragmentBean.DataBean.DataSetBean deleteItem;
    private ShoppingFragmentBean.DataBean.DataSetBean hideItem;
    private ShoppingFragmentBean.DataBean.DataSetBean topItem;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        commodityAdminActivityPresenter=new CommodityAdminActivityPresenter();
        // The view must be attached before any request below, since replies come back through this
        // activity's methods.
        commodityAdminActivityPresenter.attachView(this);

        Intent intent=getIntent();
        if (intent!=null){
            storeId=intent.getIntExtra("storeId",0);
        }
        commodityAdminAdapter=new CommodityAdminAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this,commodityAdminRv,commodityAdminAdapter,1);

        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                // The left icon closes the screen. Any other title bar click opens the add screen
                // with -1 as the item id, whereas a row tap passes that row's id.
                if (v.getId()==R.id.titlebar_left_iv){
                    finish();
                }else {
                    ActivityIntent.getInstance().toAddCommodityActivity(CommodityAdminActivity.this,storeId,-1);
                }
            }
        });

        // This is the first load, using page 1.
        commodityAdminActivityPresenter.itemList(SharePreferencesUtils.getInstance("user",this).getString("token"),page,pageSize,storeId);

        shoppingSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                commodityAdminActivityPresenter.itemList(SharePreferencesUtils.getInstance("user",CommodityAdminActivity.this).getString("token"),page,pageSize,storeId);
            }
        });

        shoppingSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and itemList lowers it again if the reply
                // is an error.
                page++;
                commodityAdminActivityPresenter.itemList(SharePreferencesUtils.getInstance("user",CommodityAdminActivity.this).getString("token"),page,pageSize,storeId);
            }
        });

        commodityAdminAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.commodity_item_sc_tv){
                    // A new dialog is made on every tap, and its confirm listener keeps the tapped
                    // position for the delete.
                    publicCustomDialog=new PublicCustomDialog(CommodityAdminActivity.this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认删除商品");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            deleteItem=list.get(position);
                            // Sends the id at the tapped position; itemDelete later removes that
                            // same item.
                            commodityAdminActivityPresenter.itemDelete(SharePreferencesUtils.getInstance("user",CommodityAdminActivity.this).getString("token"),list.get(position).getId()+"");
                        }
                    });

                }else if (view.getId()==R.id.commodity_item_xj_tv){
                    // The item's status changes only when itemHide receives a success reply, not
                    // here.
                    hideItem=list.get(position);
                    commodityAdminActivityPresenter.itemHide(SharePreferencesUtils.getInstance("user",CommodityAdminActivity.this).getString("token"),list.get(position).getId()+"");
                    commodityAdminAdapter.notifyDataSetChanged();
                }else if (view.getId()==R.id.commodity_item_tj_tv){
                    // The top flag is flipped before the request. itemTop reads the new value to
                    // pick its message, so 0 there means the item was just unpinned; an error
                    // reply flips it back.
                    topItem=list.get(position);
                    if (list.get(position).getTop()==0){
                        list.get(position).setTop(1);
                    }else {
                        list.get(position).setTop(0);
                    }
                    commodityAdminActivityPresenter.itemTop(SharePreferencesUtils.getInstance("user",CommodityAdminActivity.this).getString("token"),list.get(position).getId()+"");
                    commodityAdminAdapter.notifyDataSetChanged();
                }else if (view.getId()==R.id.commodity_item_all_rl){
                    // Tapping the whole row opens the editor for that item within this store.
                    ActivityIntent.getInstance().toAddCommodityActivity(CommodityAdminActivity.this,storeId,list.get(position).getId());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the presenter no longer holds this activity.
        commodityAdminActivityPresenter.detachView(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_commodity_admin;
    }

    @Override
    public void itemList(ShoppingFragmentBean bean) {
        // "000000" is the only code treated as success by every reply handler here.
        if (bean.getCode().equals("000000")){
            // A page-1 response empties the list first.
            if (page==1){
                list.clear();
            }
            // With pageSize 10, a page of 7 items turns load-more off. A page of exactly 10 leaves
            // it on, so the next page may come back empty.
            if (bean.getData()!=null&&bean.getData().getDataSet().size()!=0){
                for (int i=0;i<bean.getData().getDataSet().size();i++){
                    list.add(bean.getData().getDataSet().get(i));
                }
                commodityAdminAdapter.setNewData(list);
                if (bean.getData().getDataSet().size()<pageSize){
                    shoppingSw.finishLoadMoreWithNoMoreData();
                }

            }else {
                // An empty or missing data set shows the blank layout inside commodityAdminLl as
                // the adapter's empty view.
                commodityAdminAdapter.setEmptyView(R.layout.blank,commodityAdminLl);
            }
        }else {
            showToast(bean.getErrMsg());
            // Page 1 never drops below 1. For example, a failed load of page 3 sets page back to
            // 2.
            if (page>1){
                page--;
            }
        }

        // Both finish calls run on every outcome, so whichever spinner started the request stops.
        shoppingSw.finishRefresh();
        shoppingSw.finishLoadMore();

    }

    @Override
    public void itemDelete(PublicBean bean) {
        if (bean.getCode().equals("000000")){
            showToast("删除商品成功");
            // Removes the item the dialog was confirmed for.
            list.remove(deleteItem);
            commodityAdminAdapter.notifyDataSetChanged();
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemHide(PublicBean bean) {
        if (bean.getCode().equals("000000")){
            // A status of 0 becomes 1 with the take-down message, and any other value becomes 0
            // with the put-up message.
            if (hideItem.getStatus()==0){
                hideItem.setStatus(1);
                showToast("商品下架成功");
            }else{
                showToast("商品上架成功");
                hideItem.setStatus(0);
            }
            commodityAdminAdapter.notifyDataSetChanged();
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemTop(PublicBean bean) {
        if (bean.getCode().equals("000000")){
            if (topItem.getTop()==0){
                showToast("商品取消置顶成功");
            }else {
                showToast("商品置顶成功");
            }
        }else {
            // On an error the item keeps its last state and the list is redrawn.
            showToast(bean.getErrMsg());
            if (topItem.getTop()==0){
                topItem.setTop(1);
            }else {
                topItem.setTop(0);
            }
            commodityAdminAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        // Nothing is shown while the activity is finishing. The dialog is created on first use and
        // reused after that.
        if (!isFinishing()){
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()){
            // The dialog is only created in showProgress, so this expects showProgress to have run
            // first.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // The stored token is cleared and this screen closes after login is opened, so a return
        // leaves no session behind.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user",this).clearString("token");
        finish();
    }
}

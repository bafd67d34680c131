/*
 * Shows a store's live broadcasts in a paged list with pull-to-refresh, and sends each row's
 * buttons to the matching screen or server call. initData reads storeId and storeType from the
 * intent, attaches the presenter, asks for page 1 and sets up the title-bar and refresh listeners.
 * The presenter replies through the view callbacks, mainly liveList, which fills the shared list
 * the adapter shows. Item taps store the row index in pos. The permission grant, startLive and
 * liveTop read pos back later, so they act on the row that was tapped last. Event-bus messages
 * reset to page 1 and reload.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopLiveRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.MyLiveQuContract;
import com.lanterex.timeoftheark.presenter.my.MyLiveQuPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺直播
 */

public class ShopLiveActivity extends BaseActivity implements MyLiveQuContract.MyLiveQuView {

    /**
     * ButterKnife.bind in initView fills these four view fields; they stay null until it runs.
     */
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_live_rv)
    RecyclerView shopLiveRv;
    @BindView(R.id.shop_live_ll)
    LinearLayout shopLiveLl;
    @BindView(R.id.shop_live_sw)
    SmartRefreshLayout shopLiveSw;
    /**
     * Backs the adapter: liveList clears it when currPage is 1 and appends each later page, and
     * the click handlers index into it by adapter position.
     */
    private List<MyLiveRecyclerViewBean.DataBean.DataSetBean> list = new ArrayList<>();
    private ShopLiveRecyclerViewAdapter shopLiveRecyclerViewAdapter;
    private MyLiveQuContract.MyLiveQuPresenter myLiveQuPresenter;
    /**
     * Page number sent to liveList, starting at 1. Refresh and events reset it to 1, and load-more
     * raises it before the request. liveList reads it when the reply arrives to decide whether to
     * clear the list.
     */
    private int currPage = 1;
    private int pageSize = 10;
    private String storeId;
    private int storeType;
    /**
     * Row index of the last item child click. It is read after the server replies, so a second tap
     * before that reply changes which row is started or pinned.
     */
    private int pos;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_live;
    }

    @Override
    protected void initView() {
        // Until this call the bound fields are null, so publicBar and shopLiveSw can't be used
        // before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent, storeId stays null and storeType stays 0, and both are still passed
        // on to the screens opened from here.
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
            storeType = intent.getIntExtra("storeType", 0);
        }

        myLiveQuPresenter = new MyLiveQuPresenter();
        // The view is attached before the first request so the presenter has a target for its
        // callbacks.
        myLiveQuPresenter.attachView(this);
        myLiveQuPresenter.liveList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize);

        initRv();

        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                // The left icon closes the screen. Any other title-bar click opens live creation
                // with no existing item, unlike the edit button in initRv, which passes the row.
                if (v.getId() == R.id.titlebar_left_iv) {
                    finish();
                } else {
                    ActivityIntent.getInstance().toCreationLiveActivity(ShopLiveActivity.this, null, storeId, storeType);
                }
            }
        });

        shopLiveSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes liveList clear the list before adding the fresh
                // results.
                currPage = 1;
                myLiveQuPresenter.liveList(SharePreferencesUtils.getInstance("user", ShopLiveActivity.this).getString("token"), currPage, pageSize);
            }
        });
        shopLiveSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so liveList appends. For example, after
                // page 1 has shown 10 rows, load-more asks for page 2.
                currPage++;
                myLiveQuPresenter.liveList(SharePreferencesUtils.getInstance("user", ShopLiveActivity.this).getString("token"), currPage, pageSize);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myLiveQuPresenter.detachView(this);
    }


    private void initRv() {
        shopLiveRecyclerViewAdapter = new ShopLiveRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, shopLiveRv, shopLiveRecyclerViewAdapter, 1);
        shopLiveRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved for every child click, because permission, startLive and liveTop read it
                // once their async steps finish.
                pos = position;
                if (view.getId() == R.id.shop_live_item_start_tv) {
                    // Status 1 or 6 first asks for camera and microphone access, then calls
                    // startLive on the server. Status 3 opens the lesson view, status 4 only shows
                    // a toast, and any other status opens the start-live screen at once, passing 0
                    // as the store type.
                    if (list.get(position).getStatus() == 1 || list.get(position).getStatus() == 6) {
                        permission();
                    } else if (list.get(position).getStatus() == 3) {
                        ActivityIntent.getInstance().toLiveLessonActivity(ShopLiveActivity.this, list.get(position).getId(), true);
                    } else if (list.get(position).getStatus() == 4) {
                        showToast("直播时间已过");
                    } else {
                        ActivityIntent.getInstance().toStartLiveActivity(ShopLiveActivity.this, list.get(pos), storeId, 0);
                    }
                } else if (view.getId() == R.id.shop_live_item_top_tv) {
                    // The reply comes back in liveTop, which flips the row's top flag locally.
                    myLiveQuPresenter.liveTop(SharePreferencesUtils.getInstance("user", ShopLiveActivity.this).getString("token"), list.get(position).getId());

                } else if (view.getId() == R.id.shop_live_item_editor_tv) {
                    ActivityIntent.getInstance().toCreationLiveActivity(ShopLiveActivity.this, list.get(position), storeId, storeType);
                } else if (view.getId() == R.id.shop_js_iv) {
                    ActivityIntent.getInstance().toLiveLessonActivity(ShopLiveActivity.this, list.get(position).getId(), true);
                } else if (view.getId() == R.id.live_sp_ll) {
                    ActivityIntent.getInstance().toSelecteLiveShopActivity(ShopLiveActivity.this, list.get(position).getId(), storeId, storeType);

                }
            }
        });
    }


    private void permission() {
        // Asks for camera and audio recording at runtime. The result goes to one of two callbacks:
        // onGranted or onDenied.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        // Goes straight on with the request without showing any explanation.
                        executor.execute();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Uses pos as it is when access is granted, not when the request began.
                        myLiveQuPresenter.startLive(SharePreferencesUtils.getInstance("user", ShopLiveActivity.this).getString("token"), list.get(pos).getId(), 1);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The toast and the jump to app settings happen only when a permission is
                        // denied for good; an ordinary denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(context, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                            showToast("直播需要录音和摄像头权限");
                            PublicUtils.getAppDetailSettingIntent(context);
                        }
                    }
                })
                .start();
    }


    @Override
    public void getDataSuccess(MyLiveRecyclerViewBean bean) {

    }

    @Override
    public void getQuDataSuccess(MyQuRecyclerViewBean bean) {

    }

    @Override
    public void deleteLive(PublicBean bean) {

    }

    @Override
    public void deleteQu(PublicBean bean) {

    }

    @Override
    public void startLive(PublicBean bean) {
        // Any code other than "000000" shows the server's error message, and no screen opens.
        if (bean.getCode().equals("000000")) {
            ActivityIntent.getInstance().toStartLiveActivity(ShopLiveActivity.this, list.get(pos), storeId, storeType);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void liveTop(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // The flag is toggled in memory instead of reloading the list: 0 becomes 1, and any
            // other value becomes 0.
            if (list.get(pos).getTop() == 0) {
                list.get(pos).setTop(1);

            } else {
                list.get(pos).setTop(0);

            }
            shopLiveRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void liveList(MyLiveRecyclerViewBean bean) {
        // Page 1 clears the list before the response code is checked, so a failed refresh leaves
        // the list empty.
        if (currPage == 1) {
            list.clear();
            shopLiveRecyclerViewAdapter.setNewData(list);
        }
        if (bean.getCode().equals("000000")) {
            if (bean.getData().getDataSet() != null) {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    list.add(bean.getData().getDataSet().get(i));
                }
                shopLiveRecyclerViewAdapter.setNewData(list);
                // A short page ends paging. For example, page 2 returning 7 rows with pageSize 10
                // stops further load-more.
                if (bean.getData().getDataSet().size() < pageSize) {
                    shopLiveSw.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A null data set puts the blank layout into shopLiveLl as the empty view. The
                // rows already in the list are not cleared.
                shopLiveRecyclerViewAdapter.setEmptyView(R.layout.blank, shopLiveLl);
            }
        } else {
            showToast(bean.getErrMsg());
        }
        // Both indicators are stopped on every reply, success or error, so whichever one is
        // spinning ends.
        shopLiveSw.finishRefresh();
        shopLiveSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        // The dialog is not shown once the activity is finishing.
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
        // Opens the login screen, removes the saved token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        // Either key makes the list reload from page 1; if both are present, two requests go out.
        if (map != null && map.get("liveQuSucess") != null) {
            currPage = 1;
            myLiveQuPresenter.liveList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize);
        }
        if (map != null && map.get("LivePush") != null) {
            currPage = 1;
            myLiveQuPresenter.liveList(SharePreferencesUtils.getInstance("user", this).getString("token"), currPage, pageSize);
        }
    }

    @Override
    public void onClick(View view) {

    }
}

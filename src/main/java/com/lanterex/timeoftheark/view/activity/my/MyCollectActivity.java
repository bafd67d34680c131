/*
 * Shows the signed-in user's favourites from two series in one RecyclerView, with pull-to-refresh
 * and a confirm dialog to remove an entry. initData attaches a CollectPresenter and requests the
 * first series with the stored token. getDataSuccess then starts the second-series request and
 * wraps each first-series item in an AllCollectBean. serialCollect appends the second-series items
 * and gives the combined list to the adapter. Adapter positions run through the first-series items
 * first, then the second-series items offset by the first series' size. A successful cancel of
 * either kind reloads both lists, starting from the first request.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyCollectRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.AllCollectBean;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.bean.my.MyCollecQuBean;
import com.lanterex.timeoftheark.bean.my.SerialCollectBean;
import com.lanterex.timeoftheark.contract.my.CollectContract;
import com.lanterex.timeoftheark.presenter.my.CollectPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements CollectContract.CollectView {

    @BindView(R.id.my_collect_recyclerview)
    RecyclerView myCollectRecyclerview;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_collect_ll)
    LinearLayout myCollectLl;
    private MyCollectRecyclerViewAdapter myCollectRecyclerViewAdapter;
    private CollectContract.CollectPresenter presenter;
    private ProgressBarDialog dialog;
    /**
     * Last tapped adapter position, overwritten on every child click.
     */
    private int pos;
    @BindView(R.id.my_collect_sw)
    SmartRefreshLayout myCollectSw;

    /**
     * Latest first-series response; its size decides which series a tapped position falls in.
     */
    private CollectBean collectBean;

    private AllCollectBean allCollectBean;

    /**
     * Combined list for the adapter; getDataSuccess replaces it and both series callbacks add to
     * it.
     */
    private List<AllCollectBean> allCollectBeans = new ArrayList<>();

    /**
     * Latest non-null second-series response, read when a tapped position lies past the first
     * series.
     */
    private SerialCollectBean serialCollectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initRv();
        presenter = new CollectPresenter();
        presenter.attachView(this);
        // Every request reads the token from the "user" preferences at call time, so a changed
        // token is picked up on the next call.
        presenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {//左上角返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A pull reruns the first-series request, and getDataSuccess later ends the refresh
        // animation.
        myCollectSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyCollectActivity.this).getString("token"));
            }
        });
    }

    private void initRv() {
        myCollectRecyclerViewAdapter = new MyCollectRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, myCollectRecyclerview, myCollectRecyclerViewAdapter, 1);
        myCollectRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                if (view.getId() == R.id.my_collect_item_more_iv) {
                    // A new dialog is built on each tap of the more icon, and position is captured
                    // for its confirm button.
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyCollectActivity.this, Gravity.CENTER);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确定取消收藏该课程吗？");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Worked example: with 3 first-series items, position 1 cancels
                            // first-series item 1, and position 4 cancels second-series item 4 - 3
                            // = 1. With no first-series data, every position indexes the second
                            // series directly.
                            if (collectBean != null && collectBean.getData() != null) {
                                if (position < collectBean.getData().size()) {
                                    presenter.cancelCollect(SharePreferencesUtils.getInstance("user", MyCollectActivity.this).getString("token"), collectBean.getData().get(position).getId());
                                }else {
                                    presenter.serialCancel(SharePreferencesUtils.getInstance("user", MyCollectActivity.this).getString("token"), serialCollectBean.getData().get(position-collectBean.getData().size()).getId());
                                }
                            }else {
                                presenter.serialCancel(SharePreferencesUtils.getInstance("user", MyCollectActivity.this).getString("token"),serialCollectBean.getData().get(position).getId());
                            }
                            // The dialog closes as soon as the request is issued, without waiting
                            // for the reply.
                            publicCustomDialog.dismiss();
                        }
                    });
                } else if (view.getId() == R.id.my_collect_item_rl) {
                    if (collectBean != null && collectBean.getData() != null) {
                        int firstSeriesCount = collectBean.getData().size();//系列一库的数量
                    }
                }
            }
        });
    }

    @Override
    public void getDataSuccess(CollectBean bean) {//系列一库的收藏
        // A new list is filled so a refresh or a cancel does not add duplicates, while the
        // adapter keeps the old one until serialCollect appends the second-series entries and
        // hands it over.
        allCollectBeans = new ArrayList<>();
        presenter.serialCollect(SharePreferencesUtils.getInstance("user", this).getString("token"));
        // Null or empty first-series data adds nothing; collectBean always holds the latest response.
        this.collectBean = bean;
        if (bean.getData() != null && bean.getData().size() != 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                allCollectBean = new AllCollectBean();
                allCollectBean.setCollectdataBean(bean.getData().get(i));
                // Each wrapper stores the total first-series count, not its own index.
                allCollectBean.setCollectBeanSize(bean.getData().size());
                allCollectBeans.add(allCollectBean);
            }
        }
        // Ends the pull-to-refresh state whether or not any first-series data came back.
        myCollectSw.finishRefresh();
    }

    @Override
    public void cancelCollect(PublicBean publicBean) {//系列一库取消收藏接口
        // A failed cancel leaves the list as it is; a success fetches both series again.
        if (publicBean.isSuccess()) {
            presenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
        }
    }

    @Override
    public void cllectList(MyCollecQuBean myCollecQuBeans) {}

    @Override
    public void cancelDocllect(PublicBean bean) {

    }

    @Override
    public void serialCollect(SerialCollectBean bean) {//系列二库的收藏
        // A null response or data list leaves serialCollectBean and the adapter unchanged, so the
        // old list stays on screen.
        if (bean != null && bean.getData() != null) {
            this.serialCollectBean = bean;
            for (int i = 0; i < bean.getData().size(); i++) {
                allCollectBean = new AllCollectBean();
                allCollectBean.setSerialCollectdataBean(bean.getData().get(i));
                allCollectBean.setSerialCollectSize(bean.getData().size());
                // Second-series wrappers also carry the first-series count when it is known, the
                // same offset that the cancel path subtracts from the position.
                if (collectBean != null && collectBean.getData() != null) {
                    allCollectBean.setCollectBeanSize(collectBean.getData().size());
                }
                allCollectBeans.add(allCollectBean);
            }
            // Both branches hand over the list; only an empty one also installs the blank layout
            // as the empty view, inflated with myCollectLl as its parent.
            if (allCollectBeans.size() != 0) {
                myCollectRecyclerViewAdapter.setNewData(allCollectBeans);
            } else {
                myCollectRecyclerViewAdapter.setNewData(allCollectBeans);
                myCollectRecyclerViewAdapter.setEmptyView(R.layout.blank, myCollectLl);
            }
        }
    }

    @Override
    public void serialCancel(PublicBean bean) {
        if (bean.isSuccess()) {
            presenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
        }
    }

    @Override
    public void showProgress() {
        // Nothing is shown while the activity is finishing; the dialog is created once and reused
        // on later calls.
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
        // Sends the user to login, closes this screen and deletes the stored token, so the next
        // launch has no token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    @Override
    public void onClick(View view) {

    }
}

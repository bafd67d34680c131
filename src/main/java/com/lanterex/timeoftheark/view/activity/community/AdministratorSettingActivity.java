/*
 * Shows a paged, pull-to-refresh list of admin users and offers edit, enable/disable and delete on
 * each row. initData wires the presenter, title bar, adapter and refresh layout, then loads page
 * one. The presenter answers through sysuserList, removeUser and sysuserEnable. currPage and list
 * are shared: refresh resets to page 1, load-more increments before requesting, and the list
 * callback clears list only for page 1. After a successful delete or enable change, or an EventBus
 * event for an add or edit, the list reloads from page 1.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.AdministratorSettingRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.contract.community.AdministratorSettingContract;
import com.lanterex.timeoftheark.presenter.community.AdministratorSettingPresenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 小店管理员设置：分页列出管理员，可添加、编辑、禁用/启用、删除
 */
public class AdministratorSettingActivity extends BaseActivity implements AdministratorSettingContract.AdministratorSettingView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.administrator_sw)
    SmartRefreshLayout administratorSw;
    @BindView(R.id.administrator_rv)
    RecyclerView administratorRv;

    private AdministratorSettingContract.AdministratorSettingPresenter administratorSettingPresenter;
    private AdministratorSettingRecyclerViewAdapter administratorSettingRecyclerViewAdapter;
    private List<AdminUserBean.DataBean.DataSetBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    private int storeId;
    /**
     * Pages are 1-based. pageSize is sent with each request and also used to detect the last page.
     */
    private int currPage = 1, pageSize = 10;

    @Override
    protected int initLayout() {
        return R.layout.activity_administrator_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent.
            storeId = intent.getIntExtra("id", 0);
        }
        administratorSettingPresenter = new AdministratorSettingPresenter();
        administratorSettingPresenter.attachView(this);
        publicBar.setTitle("管理员设置");
        publicBar.setRightTv("添加");
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publicBar.returnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null where the edit menu entry passes the row's bean.
                ActivityIntent.getInstance().toAddAdminUserActivity(AdministratorSettingActivity.this, null);
            }
        });
        administratorSettingRecyclerViewAdapter = new AdministratorSettingRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, administratorRv, administratorSettingRecyclerViewAdapter, 1);
        administratorSettingRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shop_administrator_more_iv) {
                    // position indexes list, which holds the same rows, in the same order, as the
                    // data handed to the adapter.
                    showMore(view, list.get(position));
                }
            }
        });
        administratorSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        administratorSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the response fails, sysuserList
                // steps it back so the same page is requested next time.
                ++currPage;
                administratorSettingPresenter.sysuserList(token(), currPage, pageSize);
            }
        });
        refresh();
    }

    private String token() {
        // Read from the "user" preferences on every request, so a token cleared by toOtherActivity
        // is not sent again.
        return SharePreferencesUtils.getInstance("user", this).getString("token");
    }

    private void refresh() {
        currPage = 1;
        administratorSettingPresenter.sysuserList(token(), currPage, pageSize);
    }

    //编辑、禁用/启用、删除
    private void showMore(View view, final AdminUserBean.DataBean.DataSetBean bean) {
        // The middle label is "启用" when isStatus() is true and "禁用" otherwise. Either label sends
        // the same sysuserEnable request with the row id. The empty icon array gives the items no
        // icons.
        new XPopup.Builder(this).atView(view).asAttachList(
                new String[]{"编辑", bean.isStatus() ? "启用" : "禁用", "删除"}, new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                ActivityIntent.getInstance().toAddAdminUserActivity(AdministratorSettingActivity.this, bean);
                                break;
                            case 1:
                                administratorSettingPresenter.sysuserEnable(token(), bean.getId() + "");
                                break;
                            case 2:
                                administratorSettingPresenter.removeUser(token(), bean.getId() + "");
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void sysuserList(AdminUserBean bean) {
        // "000000" marks success; any other code shows the server's message.
        if (bean.getCode().equals("000000")) {
            // On page 1 the old rows are dropped so a refresh replaces the list; later pages are
            // appended.
            if (currPage == 1) {
                list.clear();
            }
            if (bean.getData() != null && bean.getData().getDataSet() != null) {
                list.addAll(bean.getData().getDataSet());
                // A short page means there is no more data. With pageSize 10, a page of 7 rows
                // stops further load-more.
                if (bean.getData().getDataSet().size() < pageSize) {
                    administratorSw.finishLoadMoreWithNoMoreData();
                }
            }
            // The whole accumulated list goes to the adapter each time, not only the new page.
            administratorSettingRecyclerViewAdapter.setNewData(list);
        } else {
            showToast(bean.getErrMsg());
            // Undoes the load-more increment; currPage never drops below 1.
            if (currPage > 1) {
                --currPage;
            }
        }
        // Both are called on every response, so whichever gesture started the request stops its
        // spinner.
        administratorSw.finishRefresh();
        administratorSw.finishLoadMore();
    }

    @Override
    public void removeUser(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            showToast("删除成功");
            refresh();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void sysuserEnable(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            refresh();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    //添加或编辑管理员后刷新
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
        Map<String, Object> map = eventBean.getBean();
        // Any non-null value under this key triggers the reload.
        if (map != null && map.get("updateAdamin") != null) {
            refresh();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        administratorSettingPresenter.detachView(this);
    }

    @Override
    public void showProgress() {
        // The dialog is created once and then reused, and nothing is shown while the activity is
        // finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

/*
 * Shows a paged list of invited people under a total that the launching intent supplies, and lets
 * the user phone one by tapping a child view of a row. initData attaches the presenter and
 * onDestroy detaches it. The presenter's homeRecos request goes out for the first page, on
 * pull-to-refresh and on load-more, and the view method homeRecos takes the replies. currPage,
 * loadingPage and list carry the paging state: loadingPage names the page asked for, and the reply
 * handler uses it to decide between clearing and appending before handing list to the adapter.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.FzInviteAdapter;
import com.lanterex.timeoftheark.bean.my.FzInviteBean;
import com.lanterex.timeoftheark.contract.my.FzInviteActivityContrct;
import com.lanterex.timeoftheark.presenter.my.FzInviteActivityPresenter;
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

public class FzInviteActivity extends BaseActivity implements FzInviteActivityContrct.FzInviteActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.invite_zj_tv)
    TextView inviteZjTv;
    @BindView(R.id.invite_tv)
    RecyclerView inviteTv;
    @BindView(R.id.fz_sw)
    SmartRefreshLayout fzSw;
    @BindView(R.id.fz_ll)
    LinearLayout fzLl;
    private FzInviteAdapter fzInviteAdapter;
    /**
     * Rows of every page loaded so far, in page order; the same list goes to the adapter, and a
     * call tap reads its number by row position.
     */
    private List<FzInviteBean.DataBean.DataSetBean> list = new ArrayList<>();
    /**
     * Read from the intent extra, falling back to 0 when the extra is absent.
     */
    private int invitorsiTotal;
    private FzInviteActivityContrct.FzInviteActivityPresenter fzInviteActivityPresenter;
    private ProgressBarDialog dialog;
    /**
     * currPage is the last page whose reply succeeded; pageSize is both the row count asked for
     * and the full-page threshold that decides whether more rows may exist.
     */
    private int currPage = 1, pageSize = 10;
    /**
     * Page of the request in flight; currPage takes this value only once its reply succeeds.
     */
    private int loadingPage = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_fz_invite;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //初始化方舟表格
        Intent intent = getIntent();
        if (intent != null) {
            invitorsiTotal = intent.getIntExtra("invitorsiTotal", 0);
            inviteZjTv.setText("总计：" + invitorsiTotal + "人");
        }
        fzInviteActivityPresenter = new FzInviteActivityPresenter();
        fzInviteActivityPresenter.attachView(this);
        // The first request asks for page 1 with 10 rows, using the token stored under "user".
        fzInviteActivityPresenter.homeRecos(SharePreferencesUtils.getInstance("user", this).getString("token"),currPage,pageSize);
        fzInviteAdapter = new FzInviteAdapter(this);
        PublicUtils.setRecyclerViewAdapter(FzInviteActivity.this, inviteTv, fzInviteAdapter, 1);

        //刷新,加载更多
        fzSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both values go back to 1 so that a successful reply clears the list before
                // filling it.
                currPage = 1;
                loadingPage = 1;
                fzInviteActivityPresenter.homeRecos(SharePreferencesUtils.getInstance("user", FzInviteActivity.this).getString("token"),currPage,pageSize);
            }
        });
        fzSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; currPage advances only when its reply succeeds.
                loadingPage = currPage + 1;
                // For example, with currPage 2 this asks for page 3; if that reply fails, currPage
                // stays 2 and the next load-more asks for page 3 again.
                fzInviteActivityPresenter.homeRecos(SharePreferencesUtils.getInstance("user", FzInviteActivity.this).getString("token"),loadingPage,pageSize);
            }
        });

        //标题栏,左上角返回按钮
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //条目内部点击
        fzInviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Permission is asked on every tap; the rationale step below resumes the request
                // at once without showing anything.
                AndPermission.with(FzInviteActivity.this)
                        .runtime()
                        .permission("android.permission.CALL_PHONE")
                        .rationale(new Rationale<List<String>>() {
                            @Override
                            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                                executor.execute();
                            }
                        })
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // position indexes the activity's list, which is the same list
                                // handed to the adapter through setNewData.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getMobile()));
                                startActivity(intent);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Only a denial marked as permanent shows the toast and opens the
                                // app's settings page; an ordinary denial does nothing.
                                if (AndPermission.hasAlwaysDeniedPermission(FzInviteActivity.this, new String[]{"android.permission.CALL_PHONE"})) {
                                    showToast("拨打电话需要权限");
                                    PublicUtils.getAppDetailSettingIntent(FzInviteActivity.this);
                                }
                            }
                        })
                        .start();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter stops holding this view once the screen is
        // gone.
        fzInviteActivityPresenter.detachView(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void homeRecos(FzInviteBean fzInviteBean) {
        // Only a successful page 1 clears; later pages append, so after pages 1 to 3 of 10 rows
        // each the list holds 30.
        if (loadingPage == 1 && fzInviteBean.getCode().equals("000000")) {
            list.clear();
        }
        if (fzInviteBean.getCode().equals("000000")) {
            // The requested page becomes current only on the success code "000000".
            currPage = loadingPage;
            // A null data object or an empty set appends nothing, refreshes the adapter and shows
            // the blank layout inside fzLl.
            if (fzInviteBean.getData() == null || fzInviteBean.getData().getDataSet().size() == 0) {
                fzInviteAdapter.notifyDataSetChanged();
                fzInviteAdapter.setEmptyView(R.layout.blank,fzLl);
            } else {
                for (int i = 0; i < fzInviteBean.getData().getDataSet().size(); i++) {
                    list.add(fzInviteBean.getData().getDataSet().get(i));
                }
                fzInviteAdapter.setNewData(list);
                // A short page ends loading; for example 7 rows against a pageSize of 10 marks no
                // more data, while a full 10 leaves load-more on.
                if (fzInviteBean.getData().getDataSet().size() < pageSize) {
                    fzSw.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // On failure the list and currPage stay as they were and the server's message is
            // shown.
            showToast(fzInviteBean.getErrMsg());
        }
        // Both finishers are called whatever the outcome, so the indicator of whichever gesture
        // started the request stops.
        fzSw.finishRefresh();
        fzSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        if (FzInviteActivity.this.isFinishing()) {
        } else {
            // The dialog is built on the first show and reused for later ones.
            if (dialog == null) {
                dialog = new ProgressBarDialog(FzInviteActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Nothing happens while finishing; otherwise it stops the dialog that showProgress
        // created.
        if (FzInviteActivity.this.isFinishing()) {
        } else {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Same sequence as the token-expiry path elsewhere: open login, delete the token, then
        // close this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();

    }
}

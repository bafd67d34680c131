/*
 * Pages through a list of users fetched by a presenter and shows them in a RecyclerView inside a
 * pull-to-refresh layout. initData attaches the presenter and requests page 1. Each refresh,
 * load-more or search-button tap then calls userList with the stored token, the current page, a
 * page size of 10 and the last typed search text. The presenter answers through userList, which
 * replaces or appends rows depending on currPage, shows a blank view when no rows come back and
 * stops the refresh and load-more spinners. The shared currPage field is what decides whether a
 * response replaces or extends the list.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopUserRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.ShopUserBean;
import com.lanterex.timeoftheark.contract.community.ShopUserContract;
import com.lanterex.timeoftheark.presenter.community.ShopUserPresenter;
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

import java.util.ArrayList;
import java.util.List;

public class ShopUserActivity extends BaseActivity implements ShopUserContract.ShopUserView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_user_et)
    EditText shopUserEt;
    @BindView(R.id.shop_user_rv)
    RecyclerView shopUserRv;
    @BindView(R.id.shop_user_ll)
    LinearLayout shopUserLl;
    @BindView(R.id.shop_user_sw)
    SmartRefreshLayout shopUserSw;
    @BindView(R.id.shop_user_iv)
    ImageView shopUserIv;
    @BindView(R.id.shop_user_search)
    TextView shopUserSearch;

    private ShopUserContract.ShopUserPresenter shopUserPresenter;
    private ShopUserRecyclerViewAdapter shopUserRecyclerViewAdapter;

    private ProgressBarDialog dialog;
    /**
     * Page number sent with the next request; at 1 a successful response replaces the list, higher
     * values append to it.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * Latest trimmed text from the search box; typing only updates this field, and the list is
     * queried again only on refresh, load-more or a search tap.
     */
    private String search = "";
    /**
     * Rows gathered across all loaded pages; this same list object is passed to the adapter on
     * each non-empty page.
     */
    private List<ShopUserBean.DataBean.DataSetBean> list = new ArrayList<>();
    private int pos;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_user;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before the first request, and onDestroy detaches it again.
        shopUserPresenter = new ShopUserPresenter();
        shopUserPresenter.attachView(this);
        shopUserPresenter.userList(SharePreferencesUtils.getInstance("user",this).getString("token"),currPage,pageSize,search);

        initRv();
        shopUserSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the response clears the old rows before adding new
                // ones.
                currPage = 1;
                shopUserPresenter.userList(SharePreferencesUtils.getInstance("user",ShopUserActivity.this).getString("token"),currPage,pageSize,search);
            }
        });
        shopUserSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances one page before the request; if the server answers with an error,
                // userList steps it back, e.g. 3 returns to 2.
                currPage++;
                shopUserPresenter.userList(SharePreferencesUtils.getInstance("user",ShopUserActivity.this).getString("token"),currPage,pageSize,search);
            }
        });
        //输入框
        shopUserEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns a query of only spaces into an empty string.
                search = s.toString().trim() + "";

            }
        });
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shopUserPresenter.detachView(this);
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        shopUserRecyclerViewAdapter = new ShopUserRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this,shopUserRv,shopUserRecyclerViewAdapter,1);
    }

    @OnClick({R.id.shop_user_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shop_user_search:
                // A new search starts again from page 1, so its results replace the current rows
                // instead of being appended.
                currPage = 1;
                shopUserPresenter.userList(SharePreferencesUtils.getInstance("user",this).getString("token"),currPage,pageSize,search);
                break;
        }
    }

    /**
     * 商超用户列表
     *
     * @param bean
     */
    @Override
    public void userList(ShopUserBean bean) {
        // Only code "000000" is treated as success. Any other code shows the server's message,
        // keeps the rows shown and steps back a load-more page.
        if (bean.getCode().equals("000000")) {
            // Page 1 (first load, refresh, search) clears the list once the response succeeds.
            if (currPage == 1) {
                list.clear();
            }
            // A null data set and an empty one are handled alike: the adapter is notified and the
            // blank layout is set as its empty view inside shopUserLl.
            if (bean.getData().getDataSet() != null) {
                if (bean.getData().getDataSet().size() == 0) {
                    shopUserRecyclerViewAdapter.notifyDataSetChanged();
                    shopUserRecyclerViewAdapter.setEmptyView(R.layout.blank, shopUserLl);
                } else {
                    // Appends this page's rows to the accumulated list, e.g. two pages of 10 give
                    // 20 rows, then hands the whole list to the adapter.
                    for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                        list.add(bean.getData().getDataSet().get(i));
                    }
                    shopUserRecyclerViewAdapter.setNewData(list);
                }
            } else {

                shopUserRecyclerViewAdapter.notifyDataSetChanged();
                shopUserRecyclerViewAdapter.setEmptyView(R.layout.blank, shopUserLl);
            }

            // A page shorter than pageSize marks the end of the data: 7 rows when 10 were asked
            // disables further load-more.
            if (bean == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() < pageSize) {
                shopUserSw.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (currPage > 1) {
                currPage--;
            }
            showToast(bean.getErrMsg());
        }
        // Both spinners are stopped on every response, success or error, whichever gesture started
        // the request.
        shopUserSw.finishRefresh();
        shopUserSw.finishLoadMore();
    }
    @Override
    public void showProgress() {
        // The dialog is skipped while the activity is finishing; it is created on first use and
        // reused afterwards.
        if(!isFinishing()){
            if(dialog == null){
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if(!isFinishing()){
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, closes this one and removes the stored token from the "user"
        // preferences.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }
}

/*
 * Shows the signed-in user's classroom list. initData sets up the back button, the list adapter
 * and pull-to-refresh, then asks MyClassroomPresenter for data using the "token" value from the
 * "user" preferences. The presenter answers through findStore, which copies the returned items
 * into list and either hands them to the adapter or shows a blank layout. findStore then ends the
 * refresh animation. list is shared between findStore and the item-child click handler, which
 * reads an id by adapter position, so both must follow the same ordering. The presenter is
 * attached in initData and detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.FindRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.contract.my.MyClassroomContract;
import com.lanterex.timeoftheark.presenter.my.MyClassroomPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  我的课堂
 */
public class MyClassroomActivity extends BaseActivity implements MyClassroomContract.MyClassroomView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_classroom_rv)
    RecyclerView myClassroomRv;
    @BindView(R.id.my_classroom_sw)
    SmartRefreshLayout myClassroomSw;
    @BindView(R.id.my_classroom_ll)
    LinearLayout myClassroomLl;
    private MyClassroomContract.MyClassroomPresenter myClassroomPresenter;
    private FindRecyclerViewAdapter findRecyclerViewAdapter;
    /**
     * Holds the items from the latest findStore response. It is cleared on every response, so a
     * refresh replaces the items rather than appending to them, and it is indexed by row position
     * when an item child is tapped.
     */
    private List<FindFragmentBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        // Fills the @BindView fields from the inflated layout. initData dereferences publicBar,
        // myClassroomRv and myClassroomSw, so those fields must be bound before initData runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_classroom;
    }

    @Override
    protected void initData() {
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findRecyclerViewAdapter = new FindRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, myClassroomRv, findRecyclerViewAdapter,  1);

        myClassroomPresenter = new MyClassroomPresenter();
        // Attached before the first request so that the presenter has a view to deliver findStore
        // to.
        myClassroomPresenter.attachView(this);
        // First load. The token is looked up at call time rather than kept in a field.
        myClassroomPresenter.findStore(SharePreferencesUtils.getInstance("user", this).getString("token"));

        myClassroomSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull sends the same request as the first load, re-reading the token each time.
                // The spinner is stopped later by findStore, not here.
                myClassroomPresenter.findStore(SharePreferencesUtils.getInstance("user", MyClassroomActivity.this).getString("token"));
            }
        });

        findRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list. It lines up with the adapter rows because findStore fills
                // list and the adapter from the same response.
                ActivityIntent.getInstance().toOnlineClassActivity(MyClassroomActivity.this, list.get(position).getId());
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so that the presenter no longer holds this activity once
        // it is gone.
        myClassroomPresenter.detachView(this);
    }

    @Override
    public void toOtherActivity() {

    }

    /**
     * 获取我的课堂
     */
    @Override
    public void findStore(FindFragmentBean bean) {
        // Cleared before the branch so both paths start empty. For a null or zero-size data list,
        // the adapter is notified and the blank layout is placed inside myClassroomLl instead of
        // showing rows.
        list.clear();
        if (bean.getData() == null || bean.getData().size() == 0){
            findRecyclerViewAdapter.notifyDataSetChanged();
            findRecyclerViewAdapter.setEmptyView(R.layout.blank, myClassroomLl);
        }else {
            for (int i = 0; i < bean.getData().size(); i++) {
                list.add(bean.getData().get(i));
            }
            findRecyclerViewAdapter.setNewData(list);
        }
        // Runs for empty and non-empty responses alike, so the pull-to-refresh spinner stops
        // either way.
        myClassroomSw.finishRefresh();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
    }
}

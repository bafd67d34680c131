/*
 * Lists live lessons or knowledge circles fetched with the stored user token in one refreshable
 * list, and picks the mode from the "liveQuType" intent extra ("live" or "qu"). initData creates
 * and attaches the presenter before initIntent runs, because initIntent sends the first request
 * through it. Presenter callbacks such as getDataSuccess, getQuDataSuccess, deleteLive and
 * startLive then fill the lists and update the adapters. The field pos carries the row last tapped
 * into these later callbacks, and type decides which list the refresh listener and the event
 * handler reload.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyLiveRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.my.MyQuRecyclerViewAdapter;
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
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicRecyclerViewDialog;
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

public class MyLiveQuActivity extends BaseActivity implements MyLiveQuContract.MyLiveQuView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_live_recyclerview)
    RecyclerView myLiveRecyclerview;
    @BindView(R.id.my_live_sw)
    SmartRefreshLayout myLiveSw;

    /**
     * Created and attached in initData before initIntent runs, since every branch there sends its
     * first request through it; it is detached again in onDestroy.
     */
    private MyLiveQuContract.MyLiveQuPresenter presenter;

    /**
     * Holds the value of the liveQuType extra. "live" and "qu" each set up their own adapter and
     * listeners, and the refresh listener and Event compare it with "live" to choose which list to
     * reload.
     */
    private String type;
    private MyLiveRecyclerViewAdapter myLiveRecyclerViewAdapter;
    private MyQuRecyclerViewAdapter myQuRecyclerViewAdapter;

    /**
     * Backing rows for the two modes; only the one that matches type is ever filled, and pos
     * indexes into it.
     */
    private List<MyLiveRecyclerViewBean.DataBean.DataSetBean> liveList = new ArrayList<>();
    private List<MyQuRecyclerViewBean.DataBean.DataSetBean> quList = new ArrayList<>();

    /**
     * page is the next live page to request, number is the page size (10), and pos is the adapter
     * position of the last tapped or long-pressed row, which the later permission and server
     * callbacks read.
     */
    private int page = 1, number = 10, pos;
    private ProgressBarDialog dialog;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        presenter = new MyLiveQuPresenter();
        presenter.attachView(this);

        // Runs after attachView, so the requests it sends have a view to report back to.
        initIntent();

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initIntent(){
        Intent intent = getIntent();
        if (intent != null){
            type = intent.getStringExtra("liveQuType");

            // With a missing or unrecognised extra, no adapter or item listener is set up; only
            // the refresh listener below is registered.
            if (type != null){
                if (type.equals("live")){
                    //直播
                    myLiveRecyclerViewAdapter = new MyLiveRecyclerViewAdapter(this);
                    PublicUtils.setRecyclerViewAdapter(this,myLiveRecyclerview,myLiveRecyclerViewAdapter,1);
                    // Requests page 1 with 10 rows; the reply arrives in getDataSuccess.
                    presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",this).getString("token"), page, number);

                    publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
                        @Override
                        public void listener(View view) {
                            // The title-bar action opens the creation screen with a null lesson.
                            ActivityIntent.getInstance().toCreationLiveActivity(MyLiveQuActivity.this,null,"",-1);
                        }
                    });
                    publicBar.setTitle("我的直播");

                    myLiveRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Stored so that permission() and startLive() know which lesson to
                            // start once the permission result and the server reply come back.
                            pos = position;
                            // findViewById on the clicked view returns the view itself when that
                            // view is the start button, so textView only matters in that branch.
                            final TextView textView = (TextView) view.findViewById(R.id.my_live_start_tv);
                            if (view.getId() == R.id.my_live_start_tv){
                                // The button's text decides the action: the replay label opens the
                                // replay screen, and any other text starts the live flow through
                                // the permission request.
                                if (textView.getText().toString().trim().equals("查看回放")){
                                    //回放
                                    ActivityIntent.getInstance().toLiveLessonActivity(MyLiveQuActivity.this,liveList.get(position).getId(),false);
                                }else {
                                    //直播 开始直播
                                    permission();
                                }
                            }else if (view.getId() == R.id.my_live_item_rl){
                                // Rows with status 3 only produce a toast; every other row opens
                                // the creation screen with that lesson's data.
                                if (liveList.get(position).getStatus() == 3){
                                    showToast("已结束的直播课不可编辑");
                                }else {
                                    ActivityIntent.getInstance().toCreationLiveActivity(MyLiveQuActivity.this, liveList.get(position), "", -1);
                                }
                            }
                        }
                    });

                    myLiveRecyclerViewAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                        @Override
                        public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // Stored so that deleteLive() removes this row once the server reports
                            // success.
                            pos = position;
                            final PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyLiveQuActivity.this, Gravity.CENTER);
                            publicCustomDialog.show();
                            publicCustomDialog.setTextview("确定删除该直播课吗？");
                            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.deleteLive(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"),liveList.get(position).getId());
                                    publicCustomDialog.dismiss();
                                }
                            });

                            return false;
                        }
                    });

                    myLiveSw.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // page is advanced before the request, so getDataSuccess sees a value
                            // above 1 and appends instead of clearing. For example, the first pull
                            // asks for page 2 with 10 rows.
                            page++;
                            presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"), page, number);
                        }
                    });

                }else if (type.equals("qu")){
                    //圈子
                    myQuRecyclerViewAdapter = new MyQuRecyclerViewAdapter(this);
                    PublicUtils.setRecyclerViewAdapter(this,myLiveRecyclerview,myQuRecyclerViewAdapter,1);

                    // Circles come in a single request with no page arguments, and page stays 1 in
                    // this mode, so every response replaces quList.
                    presenter.getQuDataSuccess(SharePreferencesUtils.getInstance("user",this).getString("token"));

                    publicBar.setTitle("知识圈管理");

                    publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
                        @Override
                        public void listener(View view) {
                            ActivityIntent.getInstance().toCreationQuActivity(MyLiveQuActivity.this,null);
                        }
                    });

                    myQuRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Saved because the menu's own click callback below receives the menu
                            // index, not the row position.
                            pos = position;
                            if (view.getId() == R.id.qu_delete_tv){
                                final List<String> list = new ArrayList<>();
                                list.add("编辑知识圈");
                                list.add("删除知识圈");
                                final PublicRecyclerViewDialog dialog = new PublicRecyclerViewDialog(MyLiveQuActivity.this);
                                dialog.show();
                                dialog.setData(list);
                                dialog.setTitle("知识圈操作");
                                dialog.setItemOnClickInterface(new PublicRecyclerViewDialog.ItemOnClickInterface() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Here position is the menu index: 0 edits the circle at
                                        // pos and 1 asks to delete it.
                                        if (position == 0){
                                            //编辑知识圈
                                            ActivityIntent.getInstance().toCreationQuActivity(MyLiveQuActivity.this,quList.get(pos));
                                        }else if (position == 1){
                                            //删除知识圈
                                            final PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyLiveQuActivity.this, Gravity.CENTER);
                                            publicCustomDialog.show();
                                            publicCustomDialog.setTextview("确定删除该圈子吗？");
                                            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // deleteQu removes row pos from the adapter when the
                                                    // server reports success.
                                                    presenter.deleteQu(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"),quList.get(pos).getId());
                                                    publicCustomDialog.dismiss();
                                                }
                                            });
                                        }
                                        // Closes the menu after either choice; the delete
                                        // confirmation is a separate dialog that stays open.
                                        dialog.dismiss();
                                    }
                                });

                            }else {
                                // Tapping any other child of a circle row opens the add-circle
                                // screen for that circle's id.
                                ActivityIntent.getInstance().toAddCircleActivity(MyLiveQuActivity.this,quList.get(position).getId());
                            }
                        }
                    });

                }
            }
        }

        // Registered in both modes. In live mode it resets page to 1 and reloads; otherwise it
        // reloads all circles.
        myLiveSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("live")){
                    page = 1;
                    presenter.getDataSuccess(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"), page, number);
                }else {
                    presenter.getQuDataSuccess(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"));
                }
            }
        });

    }

    private void permission(){
        // Requests camera and microphone at runtime; the rationale callback resumes the request at
        // once without showing anything.
        AndPermission.with(context).runtime().permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> list, RequestExecutor executor) {
                        executor.execute();
                    }
                }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // When both permissions are granted, asks the server to start the lesson at pos;
                // the reply arrives in startLive().
                presenter.startLive(SharePreferencesUtils.getInstance("user",MyLiveQuActivity.this).getString("token"),liveList.get(pos).getId(),1);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Only a permanent denial of either permission shows a toast and opens the app's
                // settings page; an ordinary denial does nothing.
                if (AndPermission.hasAlwaysDeniedPermission(context, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                    showToast("直播需要录音和摄像头权限");
                    PublicUtils.getAppDetailSettingIntent(context);
                }
            }
        }).start();
    }

    @Override
    public void liveList(MyLiveRecyclerViewBean bean) {

    }

    @Override
    public void getDataSuccess(MyLiveRecyclerViewBean bean) {
        // page still holds the value sent with this request, so page 1 (first load, refresh or
        // event) starts the list afresh, while later pages append.
        if (page == 1){
            liveList.clear();
        }
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0){
            for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                liveList.add(bean.getData().getDataSet().get(i));
            }
        }
        myLiveRecyclerViewAdapter.setNewData(liveList);

        // A short or missing page means the server has no more rows. For example, 7 rows against a
        // page size of 10 disables further load-more.
        if (bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() < number){
            myLiveSw.finishLoadMoreWithNoMoreData();
        }

        // Both finish calls run on every response, so whichever indicator was running, refresh or
        // load-more, stops.
        myLiveSw.finishLoadMore();
        myLiveSw.finishRefresh();
    }

    @Override
    public void liveTop(PublicBean bean) {

    }

    @Override
    public void getQuDataSuccess(MyQuRecyclerViewBean bean) {
        // page is never advanced in circle mode, so this always clears and the list matches the
        // latest response.
        if (page == 1){
            quList.clear();
        }
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0){
            for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                quList.add(bean.getData().getDataSet().get(i));
            }
        }
        myQuRecyclerViewAdapter.setNewData(quList);

        // Circles come in one request, so load-more is always marked as having no more data.
        myLiveSw.finishLoadMoreWithNoMoreData();
        myLiveSw.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initData.
        presenter.detachView(this);
    }

    @Override
    public void deleteQu(PublicBean bean) {
        if (bean.isSuccess()){
            // Removes the row that pos recorded when the circle menu was opened.
            myQuRecyclerViewAdapter.remove(pos);
            myQuRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void startLive(PublicBean bean) {
        if (bean.isSuccess()){
            // The live screen opens only after the server accepts the start request, and it
            // receives the lesson at pos.
            ActivityIntent.getInstance().toStartLiveActivity(MyLiveQuActivity.this,liveList.get(pos),"0",0);
        }
    }

    @Override
    public void deleteLive(PublicBean bean) {
        if (bean.isSuccess()){
            // Removes the row that pos recorded on the long press that opened the delete
            // confirmation.
            myLiveRecyclerViewAdapter.remove(pos);
            myLiveRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        // The progress dialog is created on first use and reused afterwards; nothing is shown
        // while the activity is finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()){
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(MyLiveQuActivity.this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_live;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        // Acts only when the event map carries liveQuSucess set to true; the list for the current
        // mode is then reloaded from the start.
        if (map != null && map.get("liveQuSucess") != null && (Boolean)map.get("liveQuSucess")){
            if (type.equals("live")){
                // Resets the page field and requests page 1 with 10 rows.
                page = 1;
                presenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"), 1, 10);
            }else {
                presenter.getQuDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

}

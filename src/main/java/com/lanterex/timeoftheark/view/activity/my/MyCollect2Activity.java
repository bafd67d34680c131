/*
 * Shows the user's saved items in three tabs that share one RecyclerView and one pull-to-refresh
 * layout: the serialCollect list (type 0, loaded and shown first), the course list handled by
 * getDataSuccess (type 1) and the cllectList list (type 2). Tapping a tab header swaps the adapter
 * and recolours the headers; on that tab's first visit only, it also asks CollectPresenter for the
 * tab's data. A pull refresh reloads whichever tab type names. Results return through the
 * CollectView callbacks, which copy the data into per-tab lists and fill the matching adapter.
 * Each cancel goes through a confirm dialog, and its success callback re-requests that tab's whole
 * list.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyJpkAdapter;
import com.lanterex.timeoftheark.adapter.my.MyQuanAdapter;
import com.lanterex.timeoftheark.adapter.my.MyXlkAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.bean.my.MyCollecBean;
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

/**
 * Description:  我的收藏
 */
public class MyCollect2Activity extends BaseActivity implements CollectContract.CollectView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.collect_jpk_tv)
    TextView collectJpkTv;
    @BindView(R.id.collect_jpk_view)
    View collectJpkView;
    @BindView(R.id.collect_xlk_tv)
    TextView collectXlkTv;
    @BindView(R.id.collect_xlk_view)
    View collectXlkView;
    @BindView(R.id.collect_zsq_tv)
    TextView collectZsqTv;
    @BindView(R.id.collect_zsq_view)
    View collectZsqView;
    @BindView(R.id.collect_jpk_rl)
    RelativeLayout collectJpkRl;
    @BindView(R.id.collect_xlk_rl)
    RelativeLayout collectXlkRl;
    @BindView(R.id.collect_zsq_rl)
    RelativeLayout collectZsqRl;
    @BindView(R.id.collect_rv)
    RecyclerView collectRv;
    @BindView(R.id.collect_sw)
    SmartRefreshLayout collectSw;
    @BindView(R.id.collect_ll)
    LinearLayout collectLl;
    /**
     * Latest non-empty course response. The course cancel handler reads the id from it by row
     * position.
     */
    private CollectBean collectBean;
    /**
     * Latest successful serial response, empty ones included. The serial tab's click handler reads
     * ids from it by row position.
     */
    private SerialCollectBean serialCollectBean;
    private CollectContract.CollectPresenter collectPresenter;
    private MyXlkAdapter myXlkAdapter;
    private MyJpkAdapter myJpkAdapter;
    private MyQuanAdapter myQuanAdapter;
    private ProgressBarDialog dialog;
    /**
     * Selects the visible tab and therefore the request a pull refresh sends: 0 for serial, 1 for
     * course, 2 for cllectList. It starts at the int default of 0, which matches the serial
     * adapter attached in initData.
     */
    private int type;
    /**
     * This flag and zsqFriest stay true until their tab header is first tapped. After that, the
     * tab keeps whatever its adapter last received until a refresh or a cancel reloads it.
     */
    private boolean jpkFriest = true;
    private boolean zsqFriest = true;
    /**
     * Wrapped cllectList entries for myQuanAdapter. Each entry pairs one data item with a layout
     * kind, either ONE or MORE.
     */
    private List<MyCollecBean> list = new ArrayList<>();
    private List<CollectBean.DataBean> collectBeanList = new ArrayList<>();
    private List<SerialCollectBean.DataBean> serialBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_collect2;
    }

    @Override
    protected void initData() {
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                finish();
            }
        });

        myXlkAdapter = new MyXlkAdapter(this);
        myJpkAdapter = new MyJpkAdapter(this);
        myQuanAdapter = new MyQuanAdapter(this);
        // Starts on the serial adapter to match type 0 and the serialCollect request below. The
        // other two tabs load only when first opened.
        PublicUtils.setRecyclerViewAdapter(this, collectRv, myXlkAdapter, 1);

        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
        collectPresenter.serialCollect(SharePreferencesUtils.getInstance("user", this).getString("token"));

        myJpkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new dialog is built for each tap. Only confirm sends the request, and position
                // is looked up in collectBean at the moment confirm is pressed.
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyCollect2Activity.this, Gravity.CENTER);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确定取消收藏该课程吗？");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publicCustomDialog.dismiss();
                        collectPresenter.cancelCollect(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"),
                                collectBean.getData().get(position).getId());
                    }
                });

            }
        });

        myQuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyCollect2Activity.this, Gravity.CENTER);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确定删除收藏该内容吗？");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publicCustomDialog.dismiss();
                        // Unlike the other two tabs, the id here comes from the adapter's own
                        // data, through the MyCollecBean wrapper built in cllectList.
                        collectPresenter.cancelDocllect(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"),
                                myQuanAdapter.getData().get(position).getDataBean().getId());
                    }
                });


            }
        });

        myXlkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The more icon asks before cancelling the serial item. Any other child view opens
                // toOptimizationActivity with the row's id, -1, false and an empty string.
                if (view.getId() == R.id.collect_xlk_more_iv) {
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyCollect2Activity.this, Gravity.CENTER);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确定取消收藏该课程吗？");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            collectPresenter.serialCancel(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"),
                                    serialCollectBean.getData().get(position).getId());
                        }
                    });
                } else {
                    ActivityIntent.getInstance().toOptimizationActivity(MyCollect2Activity.this, serialCollectBean.getData().get(position).getId(), -1, false, "");
                }
            }
        });

        collectSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Dispatches on type so a refresh reloads only the visible tab. Each matching view
                // callback then ends the spinner.
                if (type == 0) {
                    collectPresenter.serialCollect(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
                } else if (type == 1) {
                    // getDataSuccess here is the presenter's course-list request, which shares its
                    // name with the view callback that receives the result.
                    collectPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
                } else if (type == 2) {
                    collectPresenter.cllectList(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter stops referring to this activity.
        collectPresenter.detachView(this);
    }

    @OnClick({R.id.collect_jpk_rl, R.id.collect_xlk_rl, R.id.collect_zsq_rl})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.collect_jpk_rl:
                type = 1;
                // Only the first tap requests the course list. Later taps just swap the adapter
                // back, showing whatever the last response left in myJpkAdapter.
                if (jpkFriest) {
                    collectPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
                    jpkFriest = false;
                }
                // Reattached on every tap because all three tabs share collectRv.
                PublicUtils.setRecyclerViewAdapter(this, collectRv, myJpkAdapter, 1);
                // The selected header is coloured blue198 and the others gray99; only the selected
                // tab's underline view is made visible.
                collectJpkTv.setTextColor(getResources().getColor(R.color.blue198));
                collectXlkTv.setTextColor(getResources().getColor(R.color.gray99));
                collectZsqTv.setTextColor(getResources().getColor(R.color.gray99));
                collectJpkView.setVisibility(View.VISIBLE);
                collectXlkView.setVisibility(View.INVISIBLE);
                collectZsqView.setVisibility(View.INVISIBLE);
                break;

            case R.id.collect_xlk_rl:
                // There is no first-visit flag here because initData already requested the serial
                // list.
                type = 0;
                PublicUtils.setRecyclerViewAdapter(this, collectRv, myXlkAdapter, 1);
                collectJpkTv.setTextColor(getResources().getColor(R.color.gray99));
                collectXlkTv.setTextColor(getResources().getColor(R.color.blue198));
                collectZsqTv.setTextColor(getResources().getColor(R.color.gray99));
                collectJpkView.setVisibility(View.INVISIBLE);
                collectXlkView.setVisibility(View.VISIBLE);
                collectZsqView.setVisibility(View.INVISIBLE);

                break;

            case R.id.collect_zsq_rl:
                type = 2;
                if (zsqFriest) {
                    collectPresenter.cllectList(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
                    zsqFriest = false;
                }

                PublicUtils.setRecyclerViewAdapter(this, collectRv, myQuanAdapter, 1);
                collectJpkTv.setTextColor(getResources().getColor(R.color.gray99));
                collectXlkTv.setTextColor(getResources().getColor(R.color.gray99));
                collectZsqTv.setTextColor(getResources().getColor(R.color.blue198));
                collectJpkView.setVisibility(View.INVISIBLE);
                collectXlkView.setVisibility(View.INVISIBLE);
                collectZsqView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 教培课获取
     */
    @Override
    public void getDataSuccess(CollectBean bean) {

        // "000000" is treated as success. Any other code shows errMsg as a toast, but
        // finishRefresh below still runs.
        if (bean.getCode().equals("000000")) {
            collectBeanList.clear();
            // For null or zero-size data, the adapter is notified and the blank layout is set into
            // collectLl. Otherwise the items are copied into collectBeanList, which was cleared
            // first so that results replace earlier ones.
            if (bean.getData() == null || bean.getData().size() == 0) {
                myJpkAdapter.notifyDataSetChanged();
                myJpkAdapter.setEmptyView(R.layout.blank, collectLl);
            } else {
                collectBean = bean;
                for (int i = 0; i < bean.getData().size(); i++) {
                    collectBeanList.add(bean.getData().get(i));
                }
                myJpkAdapter.setNewData(collectBeanList);
            }
        } else {
            showToast(bean.getErrMsg());
        }
        collectSw.finishRefresh();
    }

    /**
     * 取消教培课
     */
    @Override
    public void cancelCollect(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // A successful cancel re-fetches the whole course list instead of removing the row
            // locally, so the positions used by the click handler follow the new response.
            collectPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
        } else {
            showToast(bean.getErrMsg());
        }
    }

    /**
     * 系列课收藏获取
     */
    @Override
    public void serialCollect(SerialCollectBean bean) {
        if (bean.getCode().equals("000000")) {
            serialBeanList.clear();
            // Stored even when the data list is empty, so the serial click handler always indexes
            // the latest successful response.
            serialCollectBean = bean;
            if (bean.getData() == null || bean.getData().size() == 0) {
                myXlkAdapter.notifyDataSetChanged();
                myXlkAdapter.setEmptyView(R.layout.blank, collectLl);
            } else {
                for (int i = 0; i < bean.getData().size(); i++) {
                    serialBeanList.add(bean.getData().get(i));
                }
                myXlkAdapter.setNewData(serialBeanList);
            }
        } else {
            showToast(bean.getErrMsg());
        }
        collectSw.finishRefresh();
    }

    /**
     * 取消系列课收藏
     */
    @Override
    public void serialCancel(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // Reloads the serial list after a successful cancel. serialCollect then rebuilds the
            // rows and stops the spinner.
            collectPresenter.serialCollect(SharePreferencesUtils.getInstance("user", this).getString("token"));
        } else {
            showToast(bean.getErrMsg());
        }
    }


    /**
     * 珠算圈收藏获取
     */
    @Override
    public void cllectList(MyCollecQuBean bean) {
        // Cleared before the code check, so it is emptied even when the response reports an error.
        list.clear();
        if (bean.getCode().equals("000000")) {
            if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                myQuanAdapter.notifyDataSetChanged();
                myQuanAdapter.setEmptyView(R.layout.blank, collectLl);
            } else {
                for (int i = 0; i < bean.getData().size(); i++) {
                    // A files list of size 0 or 1 becomes ONE; a null files list or one with two
                    // or more entries becomes MORE. For example, size 1 gives ONE, while size 3 or
                    // null gives MORE.
                    if (bean.getData().get(i).getFiles() != null && bean.getData().get(i).getFiles().size() <= 1) {
                        MyCollecBean collecBean = new MyCollecBean();
                        collecBean.setFieldType(MyCollecBean.ONE);
                        collecBean.setDataBean(bean.getData().get(i));
                        list.add(collecBean);
                    } else {
                        MyCollecBean collecBean = new MyCollecBean();
                        collecBean.setFieldType(MyCollecBean.MORE);
                        collecBean.setDataBean(bean.getData().get(i));
                        list.add(collecBean);
                    }
                }
                myQuanAdapter.setType(false);
                myQuanAdapter.setNewData(list);
            }
            // Only this tab marks the list as having no more data to load, and only on a
            // successful response.
            collectSw.finishLoadMoreWithNoMoreData();
        } else {
            showToast(bean.getErrMsg());
        }
        collectSw.finishRefresh();
    }

    /**
     * 取消珠算圈收藏
     */
    @Override
    public void cancelDocllect(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // Reloads the cllectList tab after a successful delete, so myQuanAdapter and its
            // positions are rebuilt from the server's list.
            collectPresenter.cllectList(SharePreferencesUtils.getInstance("user", MyCollect2Activity.this).getString("token"));
        } else {
            showToast(bean.getErrMsg());
        }
    }


    @Override
    public void showProgress() {
        // Nothing is shown once the activity is finishing. The dialog is created on first use and
        // reused after that.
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
            // Expects showProgress to have created dialog earlier, since this method does not
            // create one.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, closes this one, then clears the token stored under "user"
        // preferences.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

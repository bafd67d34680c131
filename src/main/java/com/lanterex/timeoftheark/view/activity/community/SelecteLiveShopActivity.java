/*
 * Shows the products already picked for one live session and lets the user reorder them, move one
 * to the top, delete them and add more. initData reads the session id from the intent, attaches
 * the presenter and asks for the list, and the reply arrives in itemList. Every save goes through
 * itemEdit, and a successful save asks for the list again. The screen swaps between a browse
 * layout and an edit layout by toggling the same set of views in several places: done, manage, the
 * back text and any non-empty reload. The adapter's setType flag follows the same switch. Row
 * order and select flags live in the adapter's data, while the field list only marks that the
 * order changed since the last load.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.SelecteLiveShopAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.contract.community.SelecteLiveShopContract;
import com.lanterex.timeoftheark.presenter.community.SelecteLiveShopPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelecteLiveShopActivity extends BaseActivity implements SelecteLiveShopContract.SelecteLiveShopView {


    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    @BindView(R.id.select_gl_tv)
    TextView selectGlTv;
    @BindView(R.id.selece_add_iv)
    ImageView seleceAddIv;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.select_sw)
    SmartRefreshLayout selectSw;
    @BindView(R.id.select_return)
    ImageView selectReturn;
    @BindView(R.id.selece_wc_tv)
    TextView seleceWcTv;
    @BindView(R.id.selece_xh_rl)
    RelativeLayout seleceXhRl;
    @BindView(R.id.select_qx_tv)
    TextView selectQxTv;
    @BindView(R.id.select_sc_tv)
    TextView selectScTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.select_all_ll)
    LinearLayout selectAllLl;
    @BindView(R.id.select_return_tv)
    TextView selectReturnTv;


    private SelecteLiveShopAdapter selecteLiveShopAdapter;

    private List<SelecteLiveShopBean.DataBean> list;

    private SelecteLiveShopContract.SelecteLiveShopPresenter selecteLiveShopPresenter;

    /**
     * Set to -1 when the intent has no "liveId". It is sent unchanged with every list and edit
     * request and passed on to the add screen.
     */
    private int liveId;
    private String storeId;

    /**
     * Read from the intent with its own value, zero, as the default. It is only passed on to the
     * add screen.
     */
    private int storeType;
    private ProgressBarDialog dialog;
    /**
     * True only while every row is selected. It is recomputed on each checkbox tap and flipped by
     * select all.
     */
    private boolean isSelect;
    private LiveItemVoBean liveItemVoBean;

    /**
     * Shared buffer for the body of an edit request. Done and delete each clear it before
     * refilling it, so a request never carries rows left over from an earlier one.
     */
    private List<LiveItemVoBean.RefListBean> refListBeanList=new ArrayList<>();


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_selecte_live_shop;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave liveId at -1, storeId null and storeType at 0.
            liveId = intent.getIntExtra("liveId", -1);
            storeId = intent.getStringExtra("storeId");
            storeType = intent.getIntExtra("storeType", storeType);
        }
        selecteLiveShopAdapter = new SelecteLiveShopAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, selectRv, selecteLiveShopAdapter, 1);


        // The presenter is attached before the first itemList call and detached again in
        // onDestroy.
        selecteLiveShopPresenter = new SelecteLiveShopPresenter();
        selecteLiveShopPresenter.attachView(this);
        // The token is read from the "user" preferences on every request, so clearing it in
        // toOtherActivity affects every later call.
        selecteLiveShopPresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), liveId);


        // Pull to refresh repeats the load. itemList calls finishRefresh at its end on success and
        // failure alike, which is what stops the refresh animation.
        selectSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                selecteLiveShopPresenter.itemList(SharePreferencesUtils.getInstance("user", SelecteLiveShopActivity.this).getString("token"), liveId);

            }
        });

        // The callback reorders the adapter's data as a row is dragged, and the helper attached
        // here drives it from touches on the list.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(selecteLiveShopAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(selectRv);


        //        开启拖拽
        selecteLiveShopAdapter.enableDragItem(itemTouchHelper, R.id.select_item_tuo_iv, true);
        selecteLiveShopAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Redraw after the drop so every row binds again at its new position.
                selecteLiveShopAdapter.notifyDataSetChanged();

                // list stays null until a drag ends or an item is moved to the top, and each
                // reload sets it back to null. Tapping done without either sends no edit request.
                list = selecteLiveShopAdapter.getData();

            }


        });

        // Handles taps on views inside a row: the checkbox toggles that row, and the top icon
        // moves the row to the front.
        selecteLiveShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectLise is emptied on every tap and then holds at most the position that was
                // just selected.
                selectLise.clear();
                if (view.getId() == R.id.select_item_xz_iv) {
                    if (selecteLiveShopAdapter.getData().get(position).isSelect()) {
                        selecteLiveShopAdapter.getData().get(position).setSelect(false);
                    } else {
                        selecteLiveShopAdapter.getData().get(position).setSelect(true);
                        selectLise.add(position);
                    }

                    // Assume every row is selected, then let any unselected row clear the flag.
                    // For example, with 3 rows and the second unselected, isSelect ends false.
                    isSelect = true;
                    for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {
                        if (!selecteLiveShopAdapter.getData().get(i).isSelect()) {
                            isSelect = false;
                        }
                    }
                    selecteLiveShopAdapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.select_item_top_iv) {
                    // Row 0 is already first, so nothing moves and list is left as it was.
                    if (position != 0) {

                        // Inserting at index 0 shifts every row down by one, so the original now
                        // sits at position + 1. For example, moving row 3 inserts it at index 0
                        // and then removes index 4.
                        selecteLiveShopAdapter.getData().add(0, selecteLiveShopAdapter.getData().get(position));
                        selecteLiveShopAdapter.getData().remove(position + 1);
                        selecteLiveShopAdapter.notifyDataSetChanged();

                        list = selecteLiveShopAdapter.getData();

                    }
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown so it no longer calls back into this
        // activity.
        selecteLiveShopPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.select_gl_tv, R.id.selece_add_iv, R.id.selece_wc_tv, R.id.select_qx_tv, R.id.select_sc_tv, R.id.select_return, R.id.select_return_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Done returns to the browse layout, clears every select flag, and saves the order if
            // it changed.
            case R.id.selece_wc_tv:
                selectGlTv.setVisibility(View.VISIBLE);
                seleceAddIv.setVisibility(View.VISIBLE);
                selectReturn.setVisibility(View.VISIBLE);
                selectReturnTv.setVisibility(View.GONE);
                seleceWcTv.setVisibility(View.GONE);
                seleceXhRl.setVisibility(View.GONE);
                selectLl.setVisibility(View.GONE);
                for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {
                    selecteLiveShopAdapter.getData().get(i).setSelect(false);
                }
                selecteLiveShopAdapter.setType(false);
                selecteLiveShopAdapter.notifyDataSetChanged();
                // The title shows the current row count.
                selectTitleTv.setText("已选直播商品(" + selecteLiveShopAdapter.getData().size() + ")");

                // list is null when no drag or move happened since the last load, so no edit
                // request is sent.
                if (list != null) {
                    refListBeanList.clear();

                    // Each row becomes a reference holding its type and id, added in the order of
                    // list, so the request carries the new sequence.
                    for (int i = 0; i < list.size(); i++) {
                        LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                        refListBean.setType(list.get(i).getType());
                        refListBean.setRefId(list.get(i).getId());
                        refListBeanList.add(refListBean);
                    }

                    liveItemVoBean = new LiveItemVoBean();
                    liveItemVoBean.setLiveId(liveId);
                    liveItemVoBean.setRefList(refListBeanList);
                    selecteLiveShopPresenter.itemEdit(SharePreferencesUtils.getInstance("user", this).getString("token"), liveItemVoBean);

                }


                break;
            // Manage switches to the edit layout and sets the adapter's type flag to true, the
            // opposite of every browse path.
            case R.id.select_gl_tv:
                selectGlTv.setVisibility(View.GONE);
                seleceAddIv.setVisibility(View.GONE);
                seleceWcTv.setVisibility(View.VISIBLE);
                selectLl.setVisibility(View.VISIBLE);
                seleceXhRl.setVisibility(View.VISIBLE);
                selecteLiveShopAdapter.setType(true);
                selecteLiveShopAdapter.notifyDataSetChanged();

                selectTitleTv.setText("编辑我的商品");

                selectReturnTv.setVisibility(View.VISIBLE);
                selectReturn.setVisibility(View.GONE);
                break;
            // isSelect is true while every row is selected; the next tap reverses it.
            case R.id.select_qx_tv:
                if (isSelect) {
                    for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {
                        selecteLiveShopAdapter.getData().get(i).setSelect(false);
                    }
                    isSelect = false;
                } else {
                    for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {
                        selecteLiveShopAdapter.getData().get(i).setSelect(true);
                    }
                    isSelect = true;
                }

                selecteLiveShopAdapter.notifyDataSetChanged();


                break;
            // Delete collects the indices of selected rows. Only their count is used below.
            case R.id.select_sc_tv:
                List<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {
                    if (selecteLiveShopAdapter.getData().get(i).isSelect()) {
                        integerList.add(i);
                    }
                }

                // With nothing selected, the user sees a toast and no dialog opens.
                if (integerList.size() == 0) {
                    showToast("请选择要删除的商品");
                } else {
                    new XPopup.Builder(this)
                            .asConfirm("", "确定删除选中的商品?",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // This compares the count taken at tap time with the
                                            // size at confirm time. If every row was selected, the
                                            // rows are cleared at once and an empty reference list
                                            // is saved.
                                            if (integerList.size() == selecteLiveShopAdapter.getData().size()) {

                                                selecteLiveShopAdapter.getData().clear();
                                                selecteLiveShopAdapter.notifyDataSetChanged();

                                                liveItemVoBean = new LiveItemVoBean();
                                                liveItemVoBean.setLiveId(liveId);
                                                refListBeanList.clear();
                                                liveItemVoBean.setRefList(refListBeanList);
                                                selecteLiveShopPresenter.itemEdit(SharePreferencesUtils.getInstance("user", SelecteLiveShopActivity.this).getString("token"), liveItemVoBean);


                                            } else {
                                                // Otherwise the request carries only the unselected
                                                // rows, in their current order. The deleted rows
                                                // stay on screen until a successful itemEdit reloads
                                                // the list.
                                                refListBeanList.clear();
                                                for (int i = 0; i < selecteLiveShopAdapter.getData().size(); i++) {

                                                    if (!selecteLiveShopAdapter.getData().get(i).isSelect()){
                                                        LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                                                        refListBean.setType(selecteLiveShopAdapter.getData().get(i).getType());
                                                        refListBean.setRefId(selecteLiveShopAdapter.getData().get(i).getId());
                                                        refListBeanList.add(refListBean);
                                                    }
                                                }

                                                liveItemVoBean = new LiveItemVoBean();
                                                liveItemVoBean.setLiveId(liveId);
                                                liveItemVoBean.setRefList(refListBeanList);
                                                selecteLiveShopPresenter.itemEdit(SharePreferencesUtils.getInstance("user", SelecteLiveShopActivity.this).getString("token"), liveItemVoBean);

                                            }

                                        }
                                    })
                            .show();
                }


                break;
            // The back icon closes the screen.
            case R.id.select_return:
                finish();
                break;
            // The back text leaves the edit layout just as done does, but it sends nothing and
            // keeps the select flags and row order as they are.
            case R.id.select_return_tv:
                selectGlTv.setVisibility(View.VISIBLE);
                seleceAddIv.setVisibility(View.VISIBLE);
                selectReturn.setVisibility(View.VISIBLE);
                selectReturnTv.setVisibility(View.GONE);
                seleceWcTv.setVisibility(View.GONE);
                seleceXhRl.setVisibility(View.GONE);
                selectLl.setVisibility(View.GONE);
                selecteLiveShopAdapter.setType(false);
                selecteLiveShopAdapter.notifyDataSetChanged();
                selectTitleTv.setText("已选直播商品(" + selecteLiveShopAdapter.getData().size() + ")");

                break;
            case R.id.selece_add_iv:

                // Opens the add screen with the session id as text, the store id, the current rows
                // and the store type. The refresh on return arrives through Event.
                ActivityIntent.getInstance().toAddLiveShopActivity(this, false, liveId + "", storeId, selecteLiveShopAdapter.getData(), storeType, new ArrayList<>(), true);


                break;
        }
    }

    private List<Integer> selectLise = new ArrayList<>();


    /**
     * Code "000000" means success. Non-empty data replaces the adapter contents and resets the
     * browse layout. Empty data clears the rows and shows the blank layout instead. A failure code
     * shows the server message.
     */
    @Override
    public void itemList(SelecteLiveShopBean liveAllShopBean) {
        // The plain title is set first, so a failure or an empty list leaves it without a count.
        selectTitleTv.setText("已选直播商品");
        if (liveAllShopBean.getCode().equals("000000")) {
            list = null;
            if (liveAllShopBean.getData() != null && liveAllShopBean.getData().size() != 0) {
                // On success the rows are replaced and the browse layout is forced, even if the
                // user was editing.
                selecteLiveShopAdapter.setNewData(liveAllShopBean.getData());

                selectGlTv.setVisibility(View.VISIBLE);
                seleceAddIv.setVisibility(View.VISIBLE);
                selectReturn.setVisibility(View.VISIBLE);
                selectReturnTv.setVisibility(View.GONE);
                seleceWcTv.setVisibility(View.GONE);
                seleceXhRl.setVisibility(View.GONE);
                selectLl.setVisibility(View.GONE);
                selecteLiveShopAdapter.setType(false);
                selectTitleTv.setText("已选直播商品(" + liveAllShopBean.getData().size() + ")");

            } else {
                selecteLiveShopAdapter.getData().clear();
                selecteLiveShopAdapter.notifyDataSetChanged();
                // The blank layout is shown as the empty view inside select_all_ll.
                selecteLiveShopAdapter.setEmptyView(R.layout.blank, selectAllLl);
            }
        } else {
            showToast(liveAllShopBean.getErrMsg());
        }

        selectSw.finishRefresh();
    }

    @Override
    public void itemEdit(PublicBean publicBean) {
        // A successful save reloads the list. That reload sets list back to null and resets the
        // layout, so the screen then shows what the next load returns.
        if (publicBean.getCode().equals("000000")) {
            showToast("编辑成功");

            selecteLiveShopPresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), liveId);


        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Nothing happens while the activity is finishing. The dialog is created once and then
        // reused.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // This expects showProgress to have run earlier, since the dialog is only created there.
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // The app goes to login and finishes this screen, then clears the stored token so later
        // requests cannot reuse it.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", SelecteLiveShopActivity.this).clearString("token");
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        // The list reloads only when the map holds "AddLiveShopActivity" set to true, and that
        // value must be a Boolean for the cast to work. Any other event is ignored.
        Map<String, Object> map = publicEventBean.getBean();
        if (map != null && map.get("AddLiveShopActivity") != null && (boolean) map.get("AddLiveShopActivity")) {
            selecteLiveShopPresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), liveId);
        }
    }
}

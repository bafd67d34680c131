/*
 * Bottom-anchored, full-width dialog that lists a live session's selected products in a draggable
 * RecyclerView, with a browse mode and a management mode. setData fills the shared list and the
 * adapter. The title, manage, add and done controls reach onClick through the generated binding,
 * and together they flip the adapter type, the visibility of those controls and the isTz flag. Row
 * child taps select a row, pin it to the top, delete it after confirmation, or are forwarded with
 * the adapter's current data to the ItemOnClickInterface set by the host. Stopping the dialog
 * always returns it to browse mode.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveProductDialogRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class LiveProductDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.live_product_dialog_delete_iv)
    ImageView liveProductDialogDeleteIv;
    @BindView(R.id.live_product_dialog_recyclerview)
    RecyclerView liveProductDialogRecyclerview;
    private Context context;
    /**
     * Must be set before the add, done, tj or row controls are tapped, since each of those
     * forwards calls it directly.
     */
    private ItemOnClickInterface itemOnClickInterface;
    /**
     * Created in onCreate, so this adapter and every bound view are null until onCreate has run.
     */
    private LiveProductDialogRecyclerViewAdapter liveProductDialogRecyclerViewAdapter;
    @BindView(R.id.live_product_title_tv)
    TextView liveProductTitleTv;
    @BindView(R.id.live_product_gl_tv)
    TextView liveProductGlTv;
    @BindView(R.id.live_product_add_iv)
    ImageView liveProductAddIv;
    @BindView(R.id.live_product_wc_tv)
    TextView liveProductWcTv;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public LiveProductDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveProductDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LiveProductDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The binding class wires these four ids to this method through a debouncing listener. The
     * delete icon is handled separately in initAdapter.
     */
    @OnClick({R.id.live_product_title_tv, R.id.live_product_gl_tv, R.id.live_product_add_iv, R.id.live_product_wc_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_product_title_tv:
                // The title reads 取消 only while management mode is on, so tapping it acts as
                // cancel. It restores the count title, shows manage and add, hides done and
                // switches the adapter back, all without notifying the host. In browse mode the
                // tap only sets isTz again.
                if (this.liveProductTitleTv.getText().toString().equals("取消")) {
                    this.liveProductWcTv.setVisibility(View.GONE);
                    TextView textView = this.liveProductTitleTv;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("共");
                    stringBuilder.append(this.list.size());
                    stringBuilder.append("件商品");
                    textView.setText(stringBuilder.toString());
                    this.liveProductGlTv.setVisibility(View.VISIBLE);
                    this.liveProductAddIv.setVisibility(View.VISIBLE);
                    this.liveProductDialogRecyclerViewAdapter.setType(false);
                    this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                }
                this.isTz = true;
                return;
            case R.id.live_product_add_iv:
                // Passes the adapter's live list with position 0, which carries no row meaning
                // here. The host tells this call apart from the done call by the view argument.
                this.itemOnClickInterface.onItemClick(this.liveProductAddIv, this.liveProductDialogRecyclerViewAdapter.getData(), 0);
                return;
            case R.id.live_product_gl_tv:
                // Entering management mode: the adapter gets setType(true), the title becomes the
                // cancel control, and isTz turns off so plain row taps are no longer forwarded.
                this.liveProductDialogRecyclerViewAdapter.setType(true);
                this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                this.liveProductWcTv.setVisibility(View.VISIBLE);
                this.liveProductTitleTv.setText("取消");
                this.liveProductGlTv.setVisibility(View.GONE);
                this.liveProductAddIv.setVisibility(View.GONE);
                this.isTz = false;
                return;
            case R.id.live_product_wc_tv:
                // Leaves management mode by the same steps as cancel. It then hands the adapter
                // data, after any pins, drags or deletions, to the host along with the done view.
                this.liveProductWcTv.setVisibility(View.GONE);
                TextView textView2 = this.liveProductTitleTv;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("共");
                // The title is 共, then the count, then 件商品; for three products it reads 共3件商品.
                stringBuilder2.append(this.list.size());
                stringBuilder2.append("件商品");
                textView2.setText(stringBuilder2.toString());
                this.liveProductGlTv.setVisibility(View.VISIBLE);
                this.liveProductAddIv.setVisibility(View.VISIBLE);
                this.liveProductDialogRecyclerViewAdapter.setType(false);
                this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                this.itemOnClickInterface.onItemClick(this.liveProductWcTv, this.liveProductDialogRecyclerViewAdapter.getData(), 0);
                this.isTz = true;
                return;
            default:
                return;
        }
    }

    /**
     * Backs the adapter and the count title. setData refills it in place.
     */
    private List<SelecteLiveShopBean.DataBean> list = new ArrayList();
    /**
     * Must be called after onCreate, since it writes to bound views and the adapter. type goes to
     * the adapter unchanged. A value of 0 shows the manage and add controls; any other value hides
     * them, so management mode cannot be entered.
     */
    public void setData(SelecteLiveShopBean bean,int type){
        // Clearing first means a second setData replaces the products rather than appending. A
        // bean with empty data yields 共0件商品 and an empty list.
        this.list.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            this.list.add(bean.getData().get(i));
        }
        this.liveProductTitleTv.setText("共"+this.list.size()+"件商品");
        this.liveProductDialogRecyclerViewAdapter.setType(type);
        this.liveProductDialogRecyclerViewAdapter.setNewData(this.list);
        if(type == 0){
            this.liveProductGlTv.setVisibility(View.VISIBLE);
            this.liveProductAddIv.setVisibility(View.VISIBLE);
        }else{
            this.liveProductGlTv.setVisibility(View.GONE);
            this.liveProductAddIv.setVisibility(View.GONE);
        }
    }
    /**
     * The layout must be set before ButterKnife.bind, and binding must finish before initAdapter
     * touches the bound RecyclerView and delete icon.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_product_dialog);
        ButterKnife.bind(this);
        initAttribute();
        initAdapter();
    }

    /**
     * Exposes the adapter so the host can read or change its data directly. It returns null before
     * onCreate.
     */
    public LiveProductDialogRecyclerViewAdapter getRv(){
        return liveProductDialogRecyclerViewAdapter;
    }
    private void initAdapter() {
        this.liveProductDialogRecyclerViewAdapter = new LiveProductDialogRecyclerViewAdapter(this.context);
        PublicUtils.setRecyclerViewAdapter(this.context, this.liveProductDialogRecyclerview, this.liveProductDialogRecyclerViewAdapter, 1);
        this.liveProductDialogDeleteIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LiveProductDialog.this.dismiss();
            }
        });
        setRvListener();
    }

    /**
     * Installs three kinds of row interaction: drag reordering by a handle view, child-view taps,
     * and list syncing when a drag ends.
     */
    private void setRvListener() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(this.liveProductDialogRecyclerViewAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(this.liveProductDialogRecyclerview);
        this.liveProductDialogRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Toggles the row's select flag and redraws. Nothing else in this class reads the
                // flag.
                if (view.getId() == R.id.select_item_xz_iv) {
                    if (LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().get(position).isSelect()) {
                        LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().get(position).setSelect(false);
                    } else {
                        LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().get(position).setSelect(true);
                    }
                    LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.select_item_top_iv) {
                    // Pins a row to the top. Inserting at 0 shifts the original row one place
                    // down, so it is then removed at position + 1. With [A,B,C,D] and position 3:
                    // [D,A,B,C,D], then removing index 4 gives [D,A,B,C]. Position 0 is already
                    // first and is skipped.
                    if(position!=0) {
                        LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().add(0, LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().get(position));
                        LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().remove(position + 1);
                        LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.select_delete_iv) {
                    // Deletion waits for the XPopup confirmation. The index removed is the
                    // position captured when the tap happened.
                    new XPopup.Builder(LiveProductDialog.this.context).asConfirm("", "确定删除选中的商品?", new OnConfirmListener() {
                        public void onConfirm() {
                            LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData().remove(position);
                            LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }).show();
                } else if (view.getId() == R.id.select_item_tj_ll) {
                    // Forwarded in both modes, unlike the whole-row tap below.
                    LiveProductDialog.this.itemOnClickInterface.onItemClick(view.findViewById(R.id.select_item_tj_ll), LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData(), position);
                } else if (view.getId() == R.id.select_item_rl && LiveProductDialog.this.isTz) {
                    LiveProductDialog.this.itemOnClickInterface.onItemClick(view.findViewById(R.id.select_item_rl), LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData(), position);
                }
            }
        });
        // Dragging starts only from the select_item_tuo_iv handle, and true makes that handle
        // start a drag on long press.
        this.liveProductDialogRecyclerViewAdapter.enableDragItem(mItemTouchHelper, R.id.select_item_tuo_iv, true);
        this.liveProductDialogRecyclerViewAdapter.setOnItemDragListener(new OnItemDragListener() {
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
            }

            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            // After a drop the adapter data is already in the new order. Repointing list at it
            // makes list and the adapter share the reordered data, so later count titles read from
            // it.
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
                LiveProductDialog.this.list = LiveProductDialog.this.liveProductDialogRecyclerViewAdapter.getData();
            }
        });
    }

    /**
     * Stretches the window to the display width and gives it a transparent background so the
     * layout's own shape shows. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private void initAttribute() {
        Display d = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Every stop, including a dismissal, resets the dialog to browse mode by the same steps as
     * cancel and done. The next show therefore starts in browse mode.
     */
    protected void onStop() {
        super.onStop();
        this.liveProductWcTv.setVisibility(View.GONE);
        TextView textView = this.liveProductTitleTv;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("共");
        stringBuilder.append(this.list.size());
        stringBuilder.append("件商品");
        textView.setText(stringBuilder.toString());
        this.liveProductGlTv.setVisibility(View.VISIBLE);
        this.liveProductAddIv.setVisibility(View.VISIBLE);
        this.liveProductDialogRecyclerViewAdapter.setType(false);
        this.liveProductDialogRecyclerViewAdapter.notifyDataSetChanged();
        this.isTz = true;
    }

    // False while in management mode; item row taps are forwarded only when true.
    private boolean isTz = true;

    /**
     * Single callback for the add, done, tj and row taps. view identifies the source, list is the
     * adapter's live data, and i is the row position, or 0 for add and done.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, List<SelecteLiveShopBean.DataBean> list, int i);
    }
}

/*
 * Shows a full-width list of advertising items at the bottom of the screen and lets the user pick
 * one of them. Tapping a child view in a row records that row's id, type and position and marks
 * only that row as selected. The confirm button then passes the recorded values to the registered
 * callback. onCreate creates the adapter, so setData and getRv only work after the dialog has been
 * created. The callback must be set before confirm is tapped, because it is called without a
 * check.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveAdvertisingDialogRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择广告 dialog
 */
public class LiveAdvertisingDialog extends Dialog {
    private Context context;
    private LiveAdvertisingDialogRecyclerViewAdapter liveAdvertisingDialogRecyclerViewAdapter;
    @BindView(R.id.live_dialog_affirm_tv)
    TextView liveDialogAffirmTv;
    @BindView(R.id.live_dialog_delete_iv)
    ImageView liveDialogDeleteIv;
    @BindView(R.id.live_dialog_recyclerview)
    RecyclerView liveDialogRecyclerview;
    /**
     * The same list instance backs the adapter and the click handler, so a position reported by
     * the adapter indexes straight into it.
     */
    private List<TeacherContentBean.DataBean> list = new ArrayList<>();
    /**
     * These hold 0 until a row is tapped, so confirming before any tap reports id 0, type 0 and
     * position 0.
     */
    private int id,pos; // 当前选中项的id 列表下标
    private  int type; // 当前选中项的类型
    private ItemOnClickInterface itemOnClickInterface;


    public LiveAdvertisingDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected LiveAdvertisingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public LiveAdvertisingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Refills the existing list in place and hands it to the adapter, replacing any earlier data.
     * teacherContentBean.getData() must not be null.
     */
    public void setData(TeacherContentBean teacherContentBean) {
        list.clear();
        for (int i = 0; i <teacherContentBean.getData().size(); i++){
            list.add(teacherContentBean.getData().get(i));
        }
        liveAdvertisingDialogRecyclerViewAdapter.setNewData(list);
    }

    public LiveAdvertisingDialogRecyclerViewAdapter getRv(){
        return liveAdvertisingDialogRecyclerViewAdapter;
    }

    /**
     * Receives the confirm view and the last selected row's id, type and list position.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View View, int id, int type,int pos);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM); // 设置布局在底部弹出
        setContentView(R.layout.live_advertising_dialog);
        ButterKnife.bind(this);
        initAttribute();
        initAdapter();
    }

    private void initAdapter() {
        // 初始化适配器
        liveAdvertisingDialogRecyclerViewAdapter = new LiveAdvertisingDialogRecyclerViewAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context,liveDialogRecyclerview,liveAdvertisingDialogRecyclerViewAdapter,1);

        liveDialogDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        liveAdvertisingDialogRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping row 2 of 4 clears the advertising flag on all four items,
                // sets it on row 2 and redraws every row, so the previous selection disappears.
                pos = position;
                id = list.get(position).getId();
                type = list.get(position).getType();
                for(int i = 0; i < list.size() ; i ++){ // 预重置全部未选择  (单选)
                    list.get(i).setAdvertising(0);
                }
                list.get(position).setAdvertising(1);
                liveAdvertisingDialogRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        liveDialogAffirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it after a confirm is up to the
                // callback.
                itemOnClickInterface.onItemClick(liveDialogAffirmTv,id,type,pos);
            }
        });
    }


    /**
     * The context must be an Activity, because it is cast to read the default display width that
     * the window is stretched to.
     */
    private void initAttribute() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();//屏幕尺寸
        WindowManager.LayoutParams params = getWindow().getAttributes();// 矩形大小
        params.width = display.getWidth();//宽
        getWindow().setAttributes(params);//dialog大小
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //透明背景
    }
}

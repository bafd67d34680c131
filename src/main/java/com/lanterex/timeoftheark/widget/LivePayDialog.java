/*
 * Shows a bottom sheet with six fixed top-up options. onCreate fills the list and tracks taps in
 * pos, and money() reads back the money string of the option at pos for the caller. The close icon
 * dismisses the dialog, and livePayTv is handed out through czTextView for the caller to use.
 * Views are bound in onCreate, so setMoney and czTextView need the dialog created first.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.lanterex.timeoftheark.adapter.live.LivePayDialogAdapter;
import com.lanterex.timeoftheark.bean.my.MyTimeBiBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class LivePayDialog extends Dialog {

    private LivePayDialogAdapter livePayDialogAdapter;
    private Context context;
    @BindView(R.id.live_pay_qx_iv)
    ImageView livePayQxIv;
    @BindView(R.id.live_pay_tv)
    TextView livePayTv;
    @BindView(R.id.live_pay_rv)
    RecyclerView livePayRv;
    @BindView(R.id.live_pay_money_tv)
    TextView livePayMoneyTv;
    @BindView(R.id.live_pay_yj_tv)
    TextView livePayYjTv;
    private List<MyTimeBiBean> list = new ArrayList<>();
    /**
     * Index into list of the last tapped option; it starts at 0, so money() returns the first
     * option until a tap.
     */
    private int pos = 0;
    private ItemOnClickInterface itemOnClickInterface;

    public LivePayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LivePayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LivePayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public TextView czTextView() {
        return this.livePayTv;
    }

    public interface ItemOnClickInterface {
        void onItemClick(View v, String money);
    }

    public void setMoney(String money) {
        livePayMoneyTv.setText(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_pay_dialog);
        ButterKnife.bind(this);
        initAttribute();
        livePayQxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        livePayDialogAdapter = new LivePayDialogAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, livePayRv, livePayDialogAdapter, 1);
        list.add(new MyTimeBiBean("6时间币", "6元", true));
        list.add(new MyTimeBiBean("18时间币", "18元", false));
        list.add(new MyTimeBiBean("50时间币", "50元", false));
        list.add(new MyTimeBiBean("98时间币", "98元", false));
        list.add(new MyTimeBiBean("198时间币", "198元", false));
        list.add(new MyTimeBiBean("308时间币", "308元", false));
        livePayDialogAdapter.setNewData(list);
        livePayDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every option is unmarked, the tapped one is marked and the
                // list redrawn, then pos is updated.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                livePayDialogAdapter.notifyDataSetChanged();
                pos = position;
            }
        });
    }

    /**
     * Removes every 元 from the selected option's money string; list is filled in onCreate, so
     * calling this earlier throws IndexOutOfBoundsException.
     */
    public String money() {
        return list.get(pos).getMoney().replaceAll("元", "");
    }

    /*
     * 设置弹出框属性
     * */
    private void initAttribute() {
        // context must be an Activity. The width taken from the display is then replaced by
        // setLayout, which makes the transparent window fill its parent in both directions.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度填充父布局
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}

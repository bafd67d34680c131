/*
 * Shows a bottom sheet listing received gifts. setListData groups the records by the minute they
 * were created, passes one single-entry map per minute to the list adapter, and writes a summary
 * of the gift count and total reward. The adapter is created in onCreate, so setListData needs the
 * dialog to have been created first; the close icon just dismisses it.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveListDialogAdapter;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class LiveListDialog extends Dialog {

    private Context context;
    private LiveListDialogAdapter liveListDialogAdapter;
    @BindView(R.id.live_dialog_iv)
    ImageView liveDialogIv;
    @BindView(R.id.live_dialog_gift_tv)
    TextView liveDialogGiftTv;
    @BindView(R.id.live_dialog_time_tv)
    TextView liveDialogTimeTv;
    @BindView(R.id.live_dialog_rv)
    RecyclerView liveDialogRv;
    private Map<String, List<LiveListDialogBean.DataBean>> collect = new HashMap<>();
    private List<Map<String, List<LiveListDialogBean.DataBean>>> list = new ArrayList<>();

    public LiveListDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveListDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LiveListDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Needs API 24 because it uses streams and Collectors.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setListData(LiveListDialogBean bean, int type) {
        collect.clear();
        // list is emptied so a repeated call replaces the rows instead of appending to them.
        list.clear();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Keys are each record's creation time cut to the minute in the default time zone, so
        // records from the same minute share one row, and TreeMap keeps the keys sorted.
        collect = bean.getData().stream().collect(
                Collectors.groupingBy(temp -> s.format(PublicUtils.StringToDate(temp.getCreateTime())),
                        TreeMap::new, Collectors.toList())
        );
        BigDecimal bigDecimal = new BigDecimal(0);
        // Each group becomes a single-entry map. The row order follows the sorted minute keys, which
        // is chronological.
        for (String result : collect.keySet()) {
            Map<String, List<LiveListDialogBean.DataBean>> map0 = new HashMap<>();
            map0.put(result, collect.get(result));
            list.add(map0);
        }
        liveListDialogAdapter.setNewData(list);
        // price adds up price times count per record and zongl adds up the counts; records (price
        // 150, total 2) and (price 50, total 1) give price 350 and zongl 3, and 350 / 100 = 3.5
        // goes to integerMoney.
        int price = 0;
        int zongl = 0;
        for (int i = 0; i < bean.getData().size(); i++) {
            price += bean.getData().get(i).getPrice()*bean.getData().get(i).getTotal();
            zongl += bean.getData().get(i).getTotal();
        }
        liveDialogGiftTv.setText("收到" + zongl + "个礼物，累计打赏" + PublicUtils.integerMoney((double) price / 100) + "时间币");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_list_dialog);
        ButterKnife.bind(this);
        initAttribute();
        // Must exist before setListData, which calls setNewData on it.
        liveListDialogAdapter = new LiveListDialogAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, liveDialogRv, liveListDialogAdapter, 1);

        liveDialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /*
     * 设置弹出框属性
     * */
    private void initAttribute() {
        // context must be an Activity; the window takes the display width and a transparent
        // background.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度填充父布局
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

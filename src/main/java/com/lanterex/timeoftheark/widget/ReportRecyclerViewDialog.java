/*
 * Bottom dialog with two layouts, chosen in onCreate by whether setQxType has supplied a
 * contentLicense other than -1. In the default mode, one text button either sends a delete tap
 * straight to the listener or swaps itself for a RecyclerView of five report reasons. In the other
 * mode it shows the report_fb_ll row, with up to two buttons made visible according to the two
 * values. Every tap reaches the single ItemOnClickInterface as the tapped view plus a position, so
 * setItemOnClickInterface and setQxType need to be called before the first show, when onCreate
 * runs.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.ReportRecyclerViewDialogAdapter;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportRecyclerViewDialog extends Dialog {
    private Context context;
    @BindView(R.id.report_dialog_recyclerview)
    RecyclerView reportDialogRecyclerview;
    @BindView(R.id.report_delete_tv)
    TextView reportDeleteTv;
    @BindView(R.id.report_delete_ll)
    LinearLayout reportDeleteLl;
    @BindView(R.id.report_cancel_tv)
    TextView reportCancelTv;
    @BindView(R.id.rv_ll)
    LinearLayout rvLl;
    @BindView(R.id.report_fbtw_tv)
    TextView reportFbtwTv;
    @BindView(R.id.report_fbsp_tv)
    TextView reportFbspTv;
    @BindView(R.id.report_fb_ll)
    LinearLayout reportFbLl;
    /**
     * 1 labels the button 删除 and 2 labels it 举报; any other value keeps whatever text the layout
     * gives it.
     */
    private int type;
    private ReportRecyclerViewDialogAdapter reportRecyclerViewDialogAdapter;

    /**
     * Button taps always pass position 0, so callers tell them apart by the view; reason rows pass
     * their adapter position.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view,int position);
    }

    private ItemOnClickInterface itemOnClickInterface;
    /**
     * Reason strings that back the adapter once the report button is tapped; the same list object
     * is refilled on each tap.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Both stay at -1 unless setQxType is called, and a contentLicense of -1 selects the
     * delete/report layout in onCreate.
     */
    private int contentLicense=-1;
    private int videoLicense=-1;
    public ReportRecyclerViewDialog(Context context) {
        super(context);
        this.context = context;
    }


    public ReportRecyclerViewDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    protected ReportRecyclerViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Only takes effect if called before onCreate runs; for example (1, 0) gives the publish row
     * with just reportFbtwTv visible, while (1, 1) shows both of its buttons.
     */
    public void setQxType(int contentLicense,int videoLicense){
       this.contentLicense=contentLicense;
       this.videoLicense=videoLicense;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window always sits at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.report_recyclerview_dialog);
        // Binding has to follow setContentView, since the lookups search the views that call
        // inflated.
        ButterKnife.bind(this);
        initAttribute();
        reportRecyclerViewDialogAdapter = new ReportRecyclerViewDialogAdapter(this.context);
        PublicUtils.setRecyclerViewAdapter(context, reportDialogRecyclerview, reportRecyclerViewDialogAdapter, 1);
        if (contentLicense==-1) {//举报
            reportDeleteLl.setVisibility(View.VISIBLE);
            if (type == 1) {
                reportDeleteTv.setText("删除");
            } else if (type == 2) {
                reportDeleteTv.setText("举报");
            }
            reportDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch goes by the current label text, not by type, so any label other
                    // than 删除, such as type 2's 举报, opens the reason list.
                    if (reportDeleteTv.getText().toString().trim().equals("删除")) {
                        itemOnClickInterface.onItemClick(reportDeleteTv, 0);
                    } else {
                        // Clearing first keeps the list at exactly five entries if it is filled
                        // again; setNewData then displays them, and the delete row is swapped for
                        // the list row.
                        list.clear();
                        list.add("淫秽色情");
                        list.add("违法有害");
                        list.add("广告营销");
                        list.add("版权盗用");
                        list.add("其他");
                        reportRecyclerViewDialogAdapter.setNewData(list);
                        reportDeleteLl.setVisibility(View.GONE);
                        rvLl.setVisibility(View.VISIBLE);
                    }
                }
            });

        }else{
            // Only the row is shown here; each button inside stays hidden unless its value is
            // exactly 1.
            reportFbLl.setVisibility(View.VISIBLE);
            if(videoLicense==1){
                reportFbspTv.setVisibility(View.VISIBLE);
            }
            if(contentLicense==1){
                reportFbtwTv.setVisibility(View.VISIBLE);
            }
        }

        reportRecyclerViewDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up report_rv_dialog_rl in the tapped child view, or takes the child itself
                // if it has that id, so the callback gets the row layout rather than the child.
                RelativeLayout reportRvDialogRl = view.findViewById(R.id.report_rv_dialog_rl);
                itemOnClickInterface.onItemClick(reportRvDialogRl, position);
            }
        });
        // These handlers are attached in both modes but can only be tapped when the branch above
        // made their buttons visible.
        reportFbtwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(reportFbtwTv, 0);
            }
        });
        reportFbspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(reportFbspTv, 0);
            }
        });
        reportCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Needs context to be an Activity because of the cast; it stretches the window to the display
     * width so the bottom sheet spans the screen.
     */
    private void initAttribute() {
        //先得到窗口管理器
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        //获取当前窗口的属性
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //设置参数
        params.width = display.getWidth();// 设置宽度
        this.getWindow().setAttributes(params);//完成设置
        //下面这行：作用是消除Dialog边框的占位，我们会将背景设为透明，所以不会看到此占位
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

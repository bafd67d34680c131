package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;

/**
 *  描述:    举报
 */
public class ReportRecyclerViewDialogAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;

    public ReportRecyclerViewDialogAdapter(Context context) {
        super(R.layout.report_rv_dialog_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.report_rv_dialog_tv,item);

        // Only position 0 hides report_rv_dialog_ll and takes the report_top_dialog_bg background.
        // Other positions show report_rv_dialog_ll and keep the layout's own background.
        helper.setVisible(R.id.report_rv_dialog_ll,helper.getLayoutPosition()!=0);

        View rl = helper.getView(R.id.report_rv_dialog_rl);
        if (rl.getTag(R.id.report_rv_dialog_rl) == null){
            rl.setTag(R.id.report_rv_dialog_rl, new Object[]{rl.getBackground()});
        }
        if (helper.getLayoutPosition()==0){
            helper.setBackgroundRes(R.id.report_rv_dialog_rl,R.drawable.report_top_dialog_bg);
        } else {
            rl.setBackgroundDrawable((Drawable) ((Object[]) rl.getTag(R.id.report_rv_dialog_rl))[0]);
        }

        helper.addOnClickListener(R.id.report_rv_dialog_rl);
    }
}

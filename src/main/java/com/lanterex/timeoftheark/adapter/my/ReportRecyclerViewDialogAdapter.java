package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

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
        // Other positions show report_rv_dialog_ll and have no background, as in the layout.
        helper.setVisible(R.id.report_rv_dialog_ll,helper.getLayoutPosition()!=0);

        if (helper.getLayoutPosition()==0){
            helper.setBackgroundRes(R.id.report_rv_dialog_rl,R.drawable.report_top_dialog_bg);
        } else {
            helper.getView(R.id.report_rv_dialog_rl).setBackground(null);
        }

        helper.addOnClickListener(R.id.report_rv_dialog_rl);
    }
}

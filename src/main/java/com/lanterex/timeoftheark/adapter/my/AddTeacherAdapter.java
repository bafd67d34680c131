/*
 * Lists admin users by real name in a dialog. The first row is styled as the top of the list, and
 * taps on each row's container are reported through the adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;

public class AddTeacherAdapter extends BaseQuickAdapter<AdminUserBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;
    public AddTeacherAdapter(Context context) {
        super(R.layout.report_rv_dialog_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminUserBean.DataBean.DataSetBean item) {
        // The "" + prefix turns a null real name into the text "null".
        helper.setText(R.id.report_rv_dialog_tv,""+item.getRealName());
        helper.setVisible(R.id.report_rv_dialog_ll,helper.getLayoutPosition()!=0);

        // Row 0 gets the top background. Every other row clears its background, so a recycled view
        // that was once row 0 does not carry that background to another position.
        if(helper.getLayoutPosition()==0) {
            helper.setBackgroundRes(R.id.report_rv_dialog_rl,R.drawable.report_top_dialog_bg);
        } else {
            helper.getView(R.id.report_rv_dialog_rl).setBackground(null);
        }
        helper.addOnClickListener(R.id.report_rv_dialog_rl);
    }
}

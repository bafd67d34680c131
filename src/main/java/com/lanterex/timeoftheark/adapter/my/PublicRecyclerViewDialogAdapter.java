/*
 * Shows a list of strings in a dialog. Every row hides or shows public_rv_dialog_ll based on
 * whether it is the last row, using the count set through size().
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;

/**
 *  描述:    公共弹窗Adapter
 */
public class PublicRecyclerViewDialogAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;
    private int size;

    public PublicRecyclerViewDialogAdapter() {
        super(R.layout.public_rv_dialog_item);
    }

    /**
     * Call this with the list length before the rows are bound. Left at the default of 0, no
     * position equals -1, so every row keeps public_rv_dialog_ll visible.
     */
    public void size(int size){
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.public_rv_dialog_tv,item);

        helper.addOnClickListener(R.id.public_rv_dialog_rl);

        // With a size of 3, only position 2 hides the view. Both branches set visibility so that
        // recycled rows are reset.
        if (helper.getLayoutPosition()==size-1){
            helper.setVisible(R.id.public_rv_dialog_ll,false);
        }else {
            helper.setVisible(R.id.public_rv_dialog_ll,true);
        }
    }
}

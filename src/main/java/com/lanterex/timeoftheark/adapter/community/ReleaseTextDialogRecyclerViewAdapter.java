/*
 * Fills each row of a picker list from a JoinQuBean.DataBean: the name text, a picture loaded
 * through GlidePictureUtils, and a background colour that marks the selected row. Taps on the row
 * container are registered as child clicks for whatever listens on the adapter. convert only
 * reflects the item's isSelect flag and never changes it.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class ReleaseTextDialogRecyclerViewAdapter extends BaseQuickAdapter<JoinQuBean.DataBean, BaseViewHolder> {
    private Context context;

    public ReleaseTextDialogRecyclerViewAdapter(Context context){
        super(R.layout.release_text_dialog_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinQuBean.DataBean item) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        helper.setText(R.id.release_text_cancel_tv,item.getName() + "");

        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg() + "",(ImageView) helper.getView(R.id.release_text_dialog_item_iv),10);

        helper.addOnClickListener(R.id.release_text_dialog_item_rl);

        // Both branches set a colour, so a recycled row that was selected before loses its
        // highlight when it is rebound to an unselected item.
        if(item.isSelect()){
            helper.getView(R.id.release_text_dialog_item_rl).setBackgroundColor(context.getResources().getColor(R.color.picture_color_f2));
        }else{
            helper.getView(R.id.release_text_dialog_item_rl).setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }
    /**
     * convert never reads these fields; it reaches every view through the helper.
     */
    @BindView(R.id.release_text_dialog_item_iv)
    ImageView releaseTextDialogItemIv;
    @BindView(R.id.release_text_dialog_item_select_iv)
    ImageView releaseTextDialogItemSelectIv;
    @BindView(R.id.release_text_cancel_tv)
    TextView releaseTextCancelTv;
    @BindView(R.id.release_text_dialog_item_rl)
    RelativeLayout releaseTextDialogItemRl;

    private Unbinder unbinder;
}

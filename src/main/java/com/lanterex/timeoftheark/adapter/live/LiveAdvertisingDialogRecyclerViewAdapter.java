/*
 * Shows the items a teacher can advertise in a live dialog. Each row shows an image, name, type
 * label, price, and a selection icon. The icon reflects the advertising flag and is the only view
 * that reports clicks.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class LiveAdvertisingDialogRecyclerViewAdapter extends BaseQuickAdapter<TeacherContentBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Written only through setTpe; convert does not read it.
     */
    private int type;
    public LiveAdvertisingDialogRecyclerViewAdapter(Context context) {
        super( R.layout.live_advertising_dialog_rv_item);
        this.context=context;
    }
    public void setTpe(int type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherContentBean.DataBean item) {
        // Passes 8 as the fourth argument of glidePicture along with the image URL and target
        // view.
        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(),helper.getView(R.id.advertising_item_iv),8);
        helper.setText(R.id.advertising_item_name_tv,item.getName());
        // Type 0 reads "圈子" and type 1 reads "精品课". Every other value, including negatives, reads
        // "系列课".
        if (item.getType()==0){
            helper.setText(R.id.advertising_item_type_tv,"圈子");
        }else  if (item.getType()==1){
            helper.setText(R.id.advertising_item_type_tv,"精品课");
        }else {
            helper.setText(R.id.advertising_item_type_tv,"系列课");
        }

        // A nonzero money value is divided by 100 and concatenated as a double: 1990 shows "¥19.9"
        // and 2000 shows "¥20.0". Zero shows "免费".
        if (item.getMoney()!=0){
            helper.setText(R.id.advertising_item_money_tv,"¥"+item.getMoney()/100.0);
        }else {
            helper.setText(R.id.advertising_item_money_tv,"免费");
        }

        // Only advertising == 1 shows the selected icon; every other value shows the unselected
        // one.
        if (item.getAdvertising()==1){
            helper.setImageResource(R.id.advertising_item_type_iv,R.drawable.live_dialog_select);
        }else {
            helper.setImageResource(R.id.advertising_item_type_iv,R.drawable.live_dialog_un);
        }
        helper.addOnClickListener(R.id.advertising_item_type_iv);
    }
}

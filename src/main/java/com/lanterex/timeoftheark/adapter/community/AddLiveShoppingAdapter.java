/*
 * Binds AddLiveShoppingBean DataSetBean rows into the add_live_shopping_item layout, showing an
 * image, a name, a price and a select icon whose taps go out as child clicks. The list passed to
 * setIsList is stored in allList, but convert never reads it, so row state depends only on each
 * item's own isSelect flag.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.util.List;

public class AddLiveShoppingAdapter extends BaseQuickAdapter<AddLiveShoppingBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;
    private List<LiveItemVoBean.RefListBean> allList;

    public AddLiveShoppingAdapter(Context context) {
        super(R.layout.add_live_shopping_item);
        this.context = context;
    }

    public void setIsList(List<LiveItemVoBean.RefListBean> allList) {
        this.allList = allList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddLiveShoppingBean.DataBean.DataSetBean item) {
        // Only layout positions 0 and 1 get a 30px top padding. Every other row has none, because
        // its spacing comes from the bottom padding of the row above it.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1){
            helper.getView(R.id.shopping_item_ll).setPadding(15,30,15,30);
        }else {
            helper.getView(R.id.shopping_item_ll).setPadding(15,0,15,30);
        }
        GlidePictureUtils.getInstance().glide(context, "" + item.getIndexImg(), (ImageView) helper.getView(R.id.shopping_item_img_iv) ,480,360);
        helper.setText(R.id.shopping_item_name_tv, "" + item.getName());
        // The price is divided by 100.0 with no zero case, so 0 shows as "¥0.0" and 1990 shows as
        // "¥19.9".
        helper.setText(R.id.shopping_item_money_tv, "¥" + item.getPrice()  / 100.0);
        helper.addOnClickListener(R.id.shopping_item_iv);
        // The icon reflects the item's isSelect flag. Flipping the flag does nothing until the row
        // is bound again.
        if (item.isSelect()){
            helper.setImageResource(R.id.shopping_item_iv, R.drawable.live_dui);
        }else {
            helper.setImageResource(R.id.shopping_item_iv, R.drawable.shopping_un);
        }
    }
}

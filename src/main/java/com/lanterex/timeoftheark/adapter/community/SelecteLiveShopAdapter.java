/*
 * Fills the rows of a draggable list of live-stream content from SelecteLiveShopBean.DataBean
 * items: cover image, running number, name, teacher, price label and check icon. The flag set
 * through setType is read on each bind. It switches rows between a layout with a background
 * overlay and wider left padding, and a plain one. Clicks on the top icon and the check icon go to
 * the adapter's child-click listener.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

/**
 * 选择直播内容适配器
 */
public class SelecteLiveShopAdapter extends BaseItemDraggableAdapter<SelecteLiveShopBean.DataBean, BaseViewHolder> {
    private Context context;
    private boolean type;

    public SelecteLiveShopAdapter(Context context) {
        super(R.layout.selecte_live_shop_item, null);
        this.context = context;
    }

    /**
     * Only rows bound after this call use the new value; rows already drawn keep their layout
     * until they are rebound.
     */
    public void setType(boolean type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelecteLiveShopBean.DataBean item) {
        GlidePictureUtils.getInstance().glide(context, item.getIndexImg(), (ImageView) helper.getView(R.id.select_item_iv), 360, 240);
        helper.setAlpha(R.id.select_item_xh_iv, (float) 0.7);
        // The number shown is the layout position plus one, so the first row reads "1".
        helper.setText(R.id.select_item_xh_tv, (helper.getLayoutPosition() + 1) + "");
        // Names shorter than 15 characters get a trailing line break, which gives them an empty
        // second line.
        if (item.getName().length() >= 15) {
            helper.setText(R.id.select_item_name_tv, item.getName() + "");
        } else {
            helper.setText(R.id.select_item_name_tv, item.getName() + "\n");
        }
        if (item.getType() != 3) {
            helper.setText(R.id.select_item_teacher_tv, item.getTeacherName() + "");
        } else {
            helper.setText(R.id.select_item_teacher_tv, "");
        }

        // Prices are in hundredths. A series (type 2) with 12 lessons and price 1990 shows
        // "12讲/¥19.9", and price 0 shows free instead of an amount.
        if (item.getType() == 2) {//系列课程
            if (item.getPrice() == 0) {
                helper.setText(R.id.select_item_sjb_tv, "" + item.getCourseCount() + "讲/免费");
            } else {
                helper.setText(R.id.select_item_sjb_tv, "" + item.getCourseCount() + "讲/¥" + item.getPrice() / 100.0);
            }
        } else {
            if (item.getPrice() == 0) {
                helper.setText(R.id.select_item_sjb_tv, "免费");
            } else {
                helper.setText(R.id.select_item_sjb_tv, "¥" + item.getPrice() / 100.0);
            }
        }
        // setPadding takes pixels: the left padding is 170 with the overlay and 40 without it.
        if (type) {
            helper.setVisible(R.id.select_item_bg_rl, true);
            helper.setAlpha(R.id.select_item_bg_iv, (float) 0.4);
            helper.getView(R.id.select_item_rl).setPadding(170, 30, 0, 0);
        } else {
            helper.setVisible(R.id.select_item_bg_rl, false);
            helper.getView(R.id.select_item_rl).setPadding(40, 30, 0, 0);
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.select_item_xz_iv, R.drawable.live_dui);
        } else {
            helper.setImageResource(R.id.select_item_xz_iv, R.drawable.live_bj_un);
        }

        helper.addOnClickListener(R.id.select_item_top_iv).addOnClickListener(R.id.select_item_xz_iv);

    }
}

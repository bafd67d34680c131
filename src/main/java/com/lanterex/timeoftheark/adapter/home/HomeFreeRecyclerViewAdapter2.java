/*
 * Fills one free-course row. Each convert call first binds the annotated fields to the views of
 * the holder being bound, so for the rest of that call the fields point at that row only. It then
 * sets the cover image, title and play count through those fields. Top padding depends on how long
 * the title is, and the row container is registered for item-child clicks so taps reach the
 * adapter's child-click listener.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HomeFreeRecyclerViewAdapter2 extends BaseQuickAdapter<HomeBean.DataBean.FreeListBean, BaseViewHolder> {

    @BindView(R.id.home_free_ke_item_iv)
    ImageView homeFreeKeItemIv;
    @BindView(R.id.home_free_ke_item_tv)
    TextView homeFreeKeItemTv;
    @BindView(R.id.home_free_ke_item_number_tv)
    TextView homeFreeKeItemNumberTv;
    @BindView(R.id.home_free_ke_item_rl)
    RelativeLayout homeFreeKeItemRl;

    /**
     * Passed to the image loader on every bind.
     */
    private Context context;

    private Unbinder unbinder;

    public HomeFreeRecyclerViewAdapter2(Context context) {
        super(R.layout.home_free_ke_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.FreeListBean item) {
        // Must run before the field-based setters below. Each call replaces the stored unbinder
        // with one for the current row.
        unbinder = ButterKnife.bind(this, helper.itemView);

        // A title shorter than 12 characters clears the padding on all three views. A 15-character
        // title instead gives the count view and the free label a 10 px top padding and leaves the
        // title view's padding as it was.
        if (item.getName().length() < 12) {
            helper.getView(R.id.home_free_ke_item_tv).setPadding(0, 0, 0, 0);
            helper.getView(R.id.home_free_ke_item_number_tv).setPadding(0, 0, 0, 0);
            helper.getView(R.id.home_free_tv).setPadding(0, 0, 0, 0);
        } else {
            helper.getView(R.id.home_free_ke_item_number_tv).setPadding(0, 10, 0, 0);
            helper.getView(R.id.home_free_tv).setPadding(0, 10, 0, 0);
        }

        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), homeFreeKeItemIv, 12);

        homeFreeKeItemTv.setText(item.getName());

        // The play count gets the 人学过 suffix, so a count of 35 shows as 35人学过.
        homeFreeKeItemNumberTv.setText(item.getPlayCount() + "人学过");

        helper.addOnClickListener(R.id.home_free_ke_item_rl);
    }
}

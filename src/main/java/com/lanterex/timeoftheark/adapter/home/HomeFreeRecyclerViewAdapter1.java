/*
 * Binds free course entries from CourseBean into RecyclerView rows through BaseQuickAdapter, using
 * the same row layout and steps as the HomeBean-based free list. `convert` rebinds the adapter's
 * view fields to the current row, chooses padding by name length, then loads the image and sets
 * the name and learner count. The fields are shared by all rows and point at the one bound most
 * recently.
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
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HomeFreeRecyclerViewAdapter1 extends BaseQuickAdapter<CourseBean.DataBean.FreeListBean, BaseViewHolder> {

    @BindView(R.id.home_free_ke_item_iv)
    ImageView homeFreeKeItemIv;
    @BindView(R.id.home_free_ke_item_tv)
    TextView homeFreeKeItemTv;
    @BindView(R.id.home_free_ke_item_number_tv)
    TextView homeFreeKeItemNumberTv;
    @BindView(R.id.home_free_ke_item_rl)
    RelativeLayout homeFreeKeItemRl;
    private Unbinder unbinder;
    private Context context;

    public HomeFreeRecyclerViewAdapter1(Context context) {
        super(R.layout.home_free_ke_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.DataBean.FreeListBean item) {
        // Every field used later in this method depends on this call having just retargeted it at
        // the current row.
        unbinder = ButterKnife.bind(this,helper.itemView);
        // With an 11-character name, all three text views get zero padding. With 12 or more
        // characters, only the count view and home_free_tv get 10 pixels of top padding, and the
        // name view keeps whatever padding it had. A null name makes `length()` throw.
        if(item.getName().length() < 12){
            helper.getView(R.id.home_free_ke_item_tv).setPadding(0,0,0,0);
            helper.getView(R.id.home_free_ke_item_number_tv).setPadding(0,0,0,0);
            helper.getView(R.id.home_free_tv).setPadding(0,0,0,0);
        }else {
            helper.getView(R.id.home_free_ke_item_number_tv).setPadding(0,10,0,0);
            helper.getView(R.id.home_free_tv).setPadding(0,10,0,0);
        }
        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(),homeFreeKeItemIv,12);
        homeFreeKeItemTv.setText(item.getName());
        homeFreeKeItemNumberTv.setText(item.getPlayCount()+"人学过");
        // The row container is the only child registered for the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.home_free_ke_item_rl);
    }
}

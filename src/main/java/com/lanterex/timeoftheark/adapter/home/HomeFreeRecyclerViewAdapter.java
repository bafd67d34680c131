/*
 * Shows free course entries from HomeBean as RecyclerView rows via BaseQuickAdapter. Each
 * `convert` first points the adapter's annotated fields at the current row's views, then sets
 * padding from the name length, loads the image and writes name and learner count. Because the
 * fields live on the adapter, they hold the last bound row's views between calls.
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

public class HomeFreeRecyclerViewAdapter extends BaseQuickAdapter<HomeBean.DataBean.FreeListBean, BaseViewHolder> {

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

    public HomeFreeRecyclerViewAdapter(Context context) {
        super(R.layout.home_free_ke_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.FreeListBean item) {
        // Has to precede every use of the fields below; the returned Unbinder replaces the one
        // stored by the previous row.
        unbinder = ButterKnife.bind(this, helper.itemView);
        // Names under 12 characters zero the padding of three text views. Longer names give the
        // count view and home_free_tv 10 pixels of top padding, so a 12-character name takes the
        // 10 branch. The name view is touched only in the short branch, so it keeps whatever
        // padding it last had. A null name throws.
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
        // Taps on the row container go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.home_free_ke_item_rl);
    }
}

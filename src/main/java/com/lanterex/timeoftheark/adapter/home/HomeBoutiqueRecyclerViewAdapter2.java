/*
 * Binds the same featured course data as HomeBoutiqueRecyclerViewAdapter, but into
 * home_boutique_ke_item2 with the same view ids. Each bind rebinds the ButterKnife fields to the
 * current row and sets the teacher padding from the name length before loading the cover. It then
 * fills the name, teacher, count and the two prices.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.graphics.Paint;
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

public class HomeBoutiqueRecyclerViewAdapter2 extends BaseQuickAdapter<HomeBean.DataBean.ExcellentListBean, BaseViewHolder> {

    /**
     * These are adapter-level fields: ButterKnife reassigns them on each bind, so they always
     * refer to the row bound most recently.
     */
    @BindView(R.id.home_boutique_ke_item_iv)
    ImageView homeBoutiqueKeItemIv;
    @BindView(R.id.home_boutique_ke_item_name_tv)
    TextView homeBoutiqueKeItemNameTv;
    @BindView(R.id.home_boutique_ke_item_teacher_tv)
    TextView homeBoutiqueKeItemTeacherTv;
    @BindView(R.id.home_boutique_ke_item_number_tv)
    TextView homeBoutiqueKeItemNumberTv;
    @BindView(R.id.home_boutique_ke_item_money_tv)
    TextView homeBoutiqueKeItemMoneyTv;
    @BindView(R.id.home_boutique_ke_item_money1_tv)
    TextView homeBoutiqueKeItemMoney1Tv;
    @BindView(R.id.home_boutique_ke_item_rl)
    RelativeLayout homeBoutiqueKeItemRl;

    private Context context;

    private Unbinder unbinder;

    public HomeBoutiqueRecyclerViewAdapter2(Context context) {
        super(R.layout.home_boutique_ke_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeBean.DataBean.ExcellentListBean item) {
        // Runs first so that the fields below point at this row's views.
        unbinder = ButterKnife.bind(this, viewHolder.itemView);

        // Example: a 13-character name sets top padding 0, while a 12-character name sets 25
        // pixels.
        if (item.getName().length() > 12) {
            viewHolder.getView(R.id.home_boutique_ke_item_teacher_tv).setPadding(0,0,0,0);
        } else {
            viewHolder.getView(R.id.home_boutique_ke_item_teacher_tv).setPadding(0,25,0,0);
        }

        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(),homeBoutiqueKeItemIv,12);

        homeBoutiqueKeItemNameTv.setText(item.getName());
        homeBoutiqueKeItemTeacherTv.setText(item.getTeachName());
        homeBoutiqueKeItemNumberTv.setText(item.getPlayUserCount()+"人学习");
        // money and discount are in hundredths and shown as raw doubles: 1500 gives "¥15.0".
        homeBoutiqueKeItemMoneyTv.setText("¥" + item.getMoney() / 100.0);
        homeBoutiqueKeItemMoney1Tv.setText("¥" + item.getDiscount() / 100.0);
        // Strikes through the original price. The existing paint flags are kept.
        homeBoutiqueKeItemMoneyTv.setPaintFlags(homeBoutiqueKeItemMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Clicks on the row layout reach the adapter's item-child click listener.
        viewHolder.addOnClickListener(R.id.home_boutique_ke_item_rl);

    }

}

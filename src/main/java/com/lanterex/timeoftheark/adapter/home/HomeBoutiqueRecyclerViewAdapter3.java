/*
 * Shows course entries as cards in a RecyclerView through BaseQuickAdapter with a single row
 * layout. For each row, `convert` points the adapter's annotated view fields at that row's views.
 * It then adjusts padding and fills image, name, teacher, learner count and two prices. The view
 * fields belong to the adapter, not to a holder, so after any `convert` they refer to the last
 * bound row. They are valid only inside `convert`, after the bind call.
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
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HomeBoutiqueRecyclerViewAdapter3 extends BaseQuickAdapter<CourseBean.DataBean.ExcellentListBean, BaseViewHolder> {

    @BindView(R.id.home_boutique_ke_item_iv)
    ImageView homeBoutiqueKeItemIv;
    @BindView(R.id.home_boutique_ke_item_name_tv)
    TextView homeBoutiqueKeItemNameTv;
    @BindView(R.id.home_boutique_ke_item_teacher_tv)
    TextView homeBoutiqueKeItemTeacherTv;
    @BindView(R.id.home_boutique_ke_item_number_tv)
    TextView homeBoutiqueKeItemNumberTv;
    @BindView(R.id.home_boutique_ke_item_rl)
    RelativeLayout homeBoutiqueKeItemRl;
    @BindView(R.id.home_boutique_ke_item_money_tv)
    TextView homeBoutiqueKeItemMoneyTv;
    @BindView(R.id.home_boutique_ke_item_money1_tv)
    TextView homeBoutiqueKeItemMoney1Tv;
    private Unbinder unbinder;
    private Context context;

    public HomeBoutiqueRecyclerViewAdapter3(Context context){
        super(R.layout.home_boutique_ke_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.DataBean.ExcellentListBean item) {
        // Must come before any field below is used, because it retargets them at this row; the
        // returned Unbinder overwrites the previous one.
        unbinder = ButterKnife.bind(this,helper.itemView);
        // Names longer than 12 characters get zero top padding on the teacher text; shorter names
        // get 25 pixels, so a name of exactly 12 characters gets 25. Both branches set the
        // padding, so a recycled row never keeps the other case's value. A null name throws at
        // this call.
        if(item.getName().length() > 12){
            helper.getView(R.id.home_boutique_ke_item_teacher_tv).setPadding(0,0,0,0);
        }else {
            helper.getView(R.id.home_boutique_ke_item_teacher_tv).setPadding(0,25,0,0);
        }
        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(),homeBoutiqueKeItemIv,12);
        homeBoutiqueKeItemNameTv.setText(item.getName());
        homeBoutiqueKeItemTeacherTv.setText(item.getTeachName());
        homeBoutiqueKeItemNumberTv.setText(item.getPlayUserCount()+"人学习");
        // The amount is cast to double before dividing by 100, so 1990 shows as ¥19.9 and 2000 as
        // ¥20.0.
        homeBoutiqueKeItemMoneyTv.setText("¥"+(double)item.getMoney()/100);
        homeBoutiqueKeItemMoney1Tv.setText("¥"+(double)item.getDiscount()/100);
        //画上横线
        homeBoutiqueKeItemMoneyTv.getPaint().setFlags(homeBoutiqueKeItemMoneyTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Taps on the card container reach the adapter's item-child click listener rather than a
        // listener set here.
        helper.addOnClickListener(R.id.home_boutique_ke_item_rl);
    }
}

/*
 * Binds course rows of four registered view types, chosen from each OnlineCourseBean's getItemType
 * and inflated from the matching course_*_item layout. GK rows show a cover image and a status
 * badge taken from the item's LiveRecommendDtoBean, and MF rows show the free-list name. JP rows
 * feed a nested HomeBoutiqueRecyclerViewAdapter3 that is created once and collects each distinct
 * excellentListBean seen across binds. XL rows are registered, but convert sets nothing on them.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBoutiqueRecyclerViewAdapter3;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.OnlineCourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlineCourseRecyclerViewAdapter extends BaseQuickAdapter<OnlineCourseBean, BaseViewHolder> {
    private Context context;
    /**
     * Created on the first JP bind and reused afterwards, so it stays attached to the jp_rv found
     * at that first bind.
     */
    private HomeBoutiqueRecyclerViewAdapter3 homeBoutiqueRecyclerViewAdapter;
    /**
     * Grows across JP binds and is not cleared here. It holds one entry per distinct
     * excellentListBean, judged by equals().
     */
    private List<CourseBean.DataBean.ExcellentListBean> boutiqueList=new ArrayList<>();
    public OnlineCourseRecyclerViewAdapter(Context context) {
        // The multi-type delegate set below supplies the layout for each registered type.
        super(R.layout.shop_user_rv_item);
        this.context=context;
        setMultiTypeDelegate(new MultiTypeDelegate<OnlineCourseBean>() {
            @Override
            protected int getItemType(OnlineCourseBean item) {
                // 根据数据实体中的多种条件去判断 item 的类型
                return item.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(OnlineCourseBean.GK, R.layout.course_gk_item)
                .registerItemType(OnlineCourseBean.JP, R.layout.course_jp_item)
                .registerItemType(OnlineCourseBean.MF, R.layout.course_mf_item)
                .registerItemType(OnlineCourseBean.XL, R.layout.course_xl_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCourseBean item) {
        // 获得对应的类型
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case OnlineCourseBean.GK:
                helper.setAlpha(R.id.course_gk_item_number_tv,.4f);
                GlidePictureUtils.getInstance().glidePicture(context,item.liveRecommendDtoBean.getIndexImg(),(ImageView) helper.getView(R.id.course_gk_item_iv),1);
                // Types 1 to 4 each get their own badge text and drawable; types 1 and 2 use white
                // text, and types 3 and 4 use gray99. Any other value, such as 0 or 5, falls to
                // the last branch, which uses the live drawable with gray text.
                if(item.getLiveRecommendDtoBean().getType()==1){
                    helper.setText(R.id.course_gk_item_tv,"预告");
                    helper.setBackgroundRes(R.id.course_gk_item_tv, R.drawable.live_tv_yg_circle);
                    helper.setTextColor(R.id.course_gk_item_tv,context.getResources().getColor(R.color.white));
                }else if(item.getLiveRecommendDtoBean().getType()==2){
                    helper.setText(R.id.course_gk_item_tv,"• 直播中");
                    helper.setBackgroundRes(R.id.course_gk_item_tv, R.drawable.live_tv_zb_circle);
                    helper.setTextColor(R.id.course_gk_item_tv,context.getResources().getColor(R.color.white));
                }else if(item.getLiveRecommendDtoBean().getType()==3){
                    helper.setText(R.id.course_gk_item_tv,"已结束");
                    helper.setBackgroundRes(R.id.course_gk_item_tv, R.drawable.live_tv_js_circle);
                    helper.setTextColor(R.id.course_gk_item_tv,context.getResources().getColor(R.color.gray99));
                }else if(item.getLiveRecommendDtoBean().getType()==4){
                    helper.setText(R.id.course_gk_item_tv,"已取消");
                    helper.setBackgroundRes(R.id.course_gk_item_tv, R.drawable.live_tv_js_circle);
                    helper.setTextColor(R.id.course_gk_item_tv,context.getResources().getColor(R.color.gray99));
                }else{
                    helper.setText(R.id.course_gk_item_tv,"已暂停");
                    helper.setBackgroundRes(R.id.course_gk_item_tv, R.drawable.live_tv_zb_circle);
                    helper.setTextColor(R.id.course_gk_item_tv,context.getResources().getColor(R.color.gray99));
                }

                break;
            case OnlineCourseBean.JP:
                if(homeBoutiqueRecyclerViewAdapter==null){
                    homeBoutiqueRecyclerViewAdapter=new HomeBoutiqueRecyclerViewAdapter3(context);
                    PublicUtils.setRecyclerViewAdapter(context,(RecyclerView)helper.getView(R.id.jp_rv),homeBoutiqueRecyclerViewAdapter,3);
                }
                // contains relies on excellentListBean's equals, so rebinding the same JP row does
                // not add the bean again.
                if(!boutiqueList.contains(item.excellentListBean)){
                    boutiqueList.add(item.excellentListBean);
                }
                // A new copy is passed each time, so the nested adapter never holds boutiqueList
                // itself and sees later additions only at the next setNewData.
                homeBoutiqueRecyclerViewAdapter.setNewData(new ArrayList<>(boutiqueList));
                homeBoutiqueRecyclerViewAdapter.notifyDataSetChanged();
                break;
            case OnlineCourseBean.MF:
                // Prefixing "" turns a null name into the text "null" instead of failing.
                helper.setText(R.id.course_mf_item_tv,""+item.getFreeListBean().getName());
                break;
        }
    }
}

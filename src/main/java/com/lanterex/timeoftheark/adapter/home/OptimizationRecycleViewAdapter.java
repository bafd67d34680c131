/*
 * Renders a course row in optimization_rv_item: a learning summary line, a media-kind label,
 * selection colours, a trial marker and the course name. convert first builds the summary from
 * play count, media time and progress. The course-type switch then overwrites it for a live course
 * whose status is 1, so the order of these two steps decides what that row shows.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class OptimizationRecycleViewAdapter extends BaseQuickAdapter<OptimizationBean.DataBean.CourseDtoListBean, BaseViewHolder> {
    @BindView(R.id.optimization_item_all_iv)
    ImageView optimizationItemAllIv;
    @BindView(R.id.optimization_item_all_tv)
    TextView optimizationItemAllTv;
    @BindView(R.id.optimization_item_audition_tv)
    TextView optimizationItemAuditionTv;
    @BindView(R.id.optimization_item_name_tv)
    TextView optimizationItemNameTv;
    @BindView(R.id.optimization_item_rl)
    RelativeLayout optimizationItemRl;
    @BindView(R.id.optimization_item_type_tv)
    TextView optimizationItemTypeTv;
    private Context context;

    public OptimizationRecycleViewAdapter(Context context) {
        super(R.layout.optimization_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptimizationBean.DataBean.CourseDtoListBean item) {
        helper.addOnClickListener(R.id.optimization_item_rl);


        // Progress counts as started only when progressBar is present and not the string "0". With
        // media time present, both values are then parsed as numbers.
        if(item.getProgressBar()!=null&&!item.getProgressBar().equals("0")){
            if(item.getMediaTime()==null){
                helper.setText(R.id.optimization_item_all_tv,item.getPlayCount()+"次学习 | "+" | 已学"+item.getProgressBar());
            }else {

                // The percentage is progress divided by media time, times 100, rounded to a whole
                // number by %.0f. For example, progress 90 with media time 360 gives 0.25, then
                // 25, then "25%". Text that is not numeric throws NumberFormatException.
                double percent = Double.parseDouble(item.getProgressBar()+"")/Double.parseDouble(item.getMediaTime()+"");
                percent = percent * 100;
                String pr = String.format("%.0f",percent)+"%";

                // Media time must be an integer string here, because Integer.parseInt feeds it to
                // PublicUtils.secToDate.
                helper.setText(R.id.optimization_item_all_tv,item.getPlayCount()+"次学习"+" | "+PublicUtils.secToDate(Integer.parseInt(item.getMediaTime()+"")) +" | 已学"+pr);
            }
        }else{
            if(item.getMediaTime()==null){
                helper.setText(R.id.optimization_item_all_tv,item.getPlayCount()+"次学习"+" | "+" | 未开始学习");
            }else {
                helper.setText(R.id.optimization_item_all_tv,item.getPlayCount()+"次学习"+" | "+PublicUtils.secToDate(Integer.parseInt(item.getMediaTime()+"")) +" | 未开始学习");
            }
        }

        switch (item.getCourseType()){
            case 0:
                // Live status 1 replaces the summary built above with the not-started notice and
                // the start time; this must stay after the summary code to take effect.
                if(item.getLiveStatus()==1){
                    helper.setText(R.id.optimization_item_type_tv,"直播");
                    helper.setText(R.id.optimization_item_all_tv,"【未开始直播】  "+item.getLiveStartTime());
                }else if(item.getLiveStatus()==3){
                    helper.setText(R.id.optimization_item_type_tv,"回放");
                }else {
                    helper.setText(R.id.optimization_item_type_tv,"直播");
                }

                break;
            case 1:
                helper.setText(R.id.optimization_item_type_tv,"视频");
                break;
            case 2:
                helper.setText(R.id.optimization_item_type_tv,"音频");
                break;
        }

        // Selected rows use blue198 and the selected background. Others reset to black33/gray66
        // and the unselected background, so recycled rows lose earlier highlighting.
        if(item.isSelect()){
            helper.setTextColor(R.id.optimization_item_name_tv,context.getResources().getColor(R.color.blue198));
            helper.setTextColor(R.id.optimization_item_type_tv,context.getResources().getColor(R.color.blue198));
            helper.setBackgroundRes(R.id.optimization_item_type_tv,R.drawable.optimization_rv_tv_select_bg);
        }else {
            helper.setTextColor(R.id.optimization_item_name_tv,context.getResources().getColor(R.color.black33));
            helper.setTextColor(R.id.optimization_item_type_tv,context.getResources().getColor(R.color.gray66));
            helper.setBackgroundRes(R.id.optimization_item_type_tv,R.drawable.optimization_rv_tv_un_bg);
        }

        // The audition text is visible only when experience is 1; both branches set it so recycled
        // rows stay correct.
        if(item.getExperience()==1){
            helper.setVisible(R.id.optimization_item_audition_tv,true);
        }else {
            helper.setVisible(R.id.optimization_item_audition_tv,false);
        }

        helper.setText(R.id.optimization_item_name_tv,item.getCourseName());


    }

}

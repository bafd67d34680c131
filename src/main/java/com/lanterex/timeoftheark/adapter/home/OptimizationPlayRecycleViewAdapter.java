/*
 * Renders a course playlist row in optimization_play_rv_item: the name, a media-kind label, a
 * trial text or the ke_iv icon, and selected or unselected colours. Two settings shared by all
 * rows, isPay and type, are set from outside and read in every convert call, so a change only
 * affects rows bound after it. Within convert the visibility of ke_iv is decided twice, and the
 * later pay/type block is the one that sticks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;

public class OptimizationPlayRecycleViewAdapter extends BaseQuickAdapter<OptimizationBean.DataBean.CourseDtoListBean, BaseViewHolder> {
    @BindView(R.id.optimization_play_item_name_tv)
    TextView optimizationPlayItemNameTv;
    @BindView(R.id.optimization_play_item_rl)
    LinearLayout optimizationPlayItemRl;
    @BindView(R.id.optimization_play_item_type_tv)
    TextView optimizationPlayItemTypeTv;
    private Context context;
    /**
     * Whether the course has been bought; when true, ke_iv is hidden on every row.
     */
    private boolean isPay;
    /**
     * Course pricing type; the value "FREE" hides ke_iv. It starts empty so that the equals check
     * in convert works before type() is ever called.
     */
    private String type = "";

    public void isPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void type(String type) {
        this.type = type;
    }

    public OptimizationPlayRecycleViewAdapter(Context context) {
        super(R.layout.optimization_play_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptimizationBean.DataBean.CourseDtoListBean item) {
        helper.addOnClickListener(R.id.optimization_play_item_rl);

        helper.setText(R.id.optimization_play_item_name_tv,item.getCourseName()+"");

        // Course type 0 is labelled by live status: 3 gives the replay label and anything else the
        // live label. Types 1 and 2 get fixed labels.
        switch (item.getCourseType()){
            case 0:
                if(item.getLiveStatus()==3)
                    helper.setText(R.id.optimization_play_item_type_tv,"回放");
                else
                    helper.setText(R.id.optimization_play_item_type_tv,"直播");
                break;
            case 1:
                helper.setText(R.id.optimization_play_item_type_tv,"视频");
                break;
            case 2:
                helper.setText(R.id.optimization_play_item_type_tv,"音频");
                break;
        }

        // Experience 1 marks a trial row. The trial text is shown, worded for listening when the
        // course type is 2 and for watching otherwise, and ke_iv is hidden. Any other value does
        // the reverse.
        if(item.getExperience()==1){
            helper.setVisible(R.id.optimization_play_item_ke_tv,true);
            helper.setVisible(R.id.optimization_play_item_ke_iv,false);
            if(item.getCourseType()==2)//音频
                helper.setText(R.id.optimization_play_item_ke_tv,"可试听");
            else
                helper.setText(R.id.optimization_play_item_ke_tv,"可试看");
        }else {
            helper.setVisible(R.id.optimization_play_item_ke_tv,false);
            helper.setVisible(R.id.optimization_play_item_ke_iv,true);
        }

        // Both branches set every styled view, so a recycled row does not keep the previous item's
        // selection look.
        if(item.isSelect()){
            helper.setBackgroundRes(R.id.optimization_play_item_type_tv,R.drawable.optimization_play_bg_blue);
            helper.setBackgroundRes(R.id.optimization_play_item_rl,R.drawable.optimization_play_item_rl_select);
            helper.setTextColor(R.id.optimization_play_item_name_tv,context.getResources().getColor(R.color.blue198));
            helper.setTextColor(R.id.optimization_play_item_ke_tv,context.getResources().getColor(R.color.blue198));
        }else {
            helper.setBackgroundRes(R.id.optimization_play_item_type_tv,R.drawable.optimization_rv_tv_bg_gray);
            helper.setBackgroundRes(R.id.optimization_play_item_rl,R.drawable.optimization_play_item_rl_un);
            helper.setTextColor(R.id.optimization_play_item_name_tv,context.getResources().getColor(R.color.gray66));
            helper.setTextColor(R.id.optimization_play_item_ke_tv,context.getResources().getColor(R.color.gray66));
        }

        // Final say on ke_iv. It is shown only when type is not "FREE", isPay is false and
        // experience is not 1; for example, a row with type "PAY", isPay false and experience 0
        // shows it.
        if (type.equals("FREE")){
            helper.setVisible(R.id.optimization_play_item_ke_iv,false);
        }else {
            if (isPay)
                helper.setVisible(R.id.optimization_play_item_ke_iv,false);
            else {
                if (item.getExperience()==1)
                    helper.setVisible(R.id.optimization_play_item_ke_iv,false);
                else
                    helper.setVisible(R.id.optimization_play_item_ke_iv,true);
            }
        }
    }
}

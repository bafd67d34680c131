/*
 * Binds live-session rows: the cover, name, start date, and a status icon. A counter line and a
 * price or action label are also shown. Status picks the icon and counter wording. Whether the
 * user has paid decides if the label shows an action or the price type.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class LiveBmAdapter extends BaseQuickAdapter<HomeLiveBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;
    public LiveBmAdapter(Context context){
        super(R.layout.live_bm_item);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean.DataBean.DataSetBean item) {
        GlidePictureUtils.getInstance().loadImg(context,item.getIndexImg(), helper.getView(R.id.live_bm_item_iv));
        helper.setText(R.id.live_bm_item_name_tv,item.getName()+"");
        // The start date is written first so that status 2 can overwrite it with "正在热播". Reversing
        // the order would show the date for live sessions.
        helper.setText(R.id.live_bm_item_time_tv,item.getStartDate()+"");
        //3：已结束 1：待开播 2：直播中 4：回放
        if (item.getStatus()==3 || item.getStatus()==4){
            helper.setImageResource(R.id.live_bm_item_type_iv,R.drawable.yjs);
            helper.setText(R.id.live_bm_item_xx_tv,item.getUserCount()+"人次观看");
        }else if (item.getStatus() == 2){
            helper.setImageResource(R.id.live_bm_item_type_iv,R.drawable.zbz);
            helper.setText(R.id.live_bm_item_xx_tv,item.getUserCount()+"人在学习");
            helper.setText(R.id.live_bm_item_time_tv,"正在热播");
        }else if (item.getStatus()==1){
            helper.setImageResource(R.id.live_bm_item_type_iv,R.drawable.yg);
            helper.setText(R.id.live_bm_item_xx_tv,item.getUserCount()+"人已报名");
        }


        //判断是否付款
        if (item.isPayed()){
            // For a paid session, status 1 and 2 show an action label. Any other status falls
            // through to the same price labels an unpaid user sees.
            switch (item.getStatus()){
                case 1:
                    helper.setText(R.id.live_bm_item_type_tv,"待开课");
                    break;
                case 2:
                    helper.setText(R.id.live_bm_item_type_tv,"戳此学习");
                    break;
                default:
                    //1：免费，2：收费，3：密码
                    if (item.getType()==1){
                        helper.setText(R.id.live_bm_item_type_tv,"免费");
                    }else if (item.getType()==2){
                        // Money is divided by 100 before integerMoney formats it; for example,
                        // 9900 becomes 99.0.
                        helper.setText(R.id.live_bm_item_type_tv,"¥"+ PublicUtils.integerMoney(item.getMoney()/100.0));
                    }else if (item.getType()==3){
                        helper.setText(R.id.live_bm_item_type_tv,"密码");
                    }
                    break;
            }
        }else {
            //1：免费，2：收费，3：密码
            if (item.getType()==1){
                helper.setText(R.id.live_bm_item_type_tv,"免费");
            }else if (item.getType()==2){
                helper.setText(R.id.live_bm_item_type_tv,"¥"+PublicUtils.integerMoney(item.getMoney()/100.0));
            }else if (item.getType()==3){
                helper.setText(R.id.live_bm_item_type_tv,"密码");
            }
        }

        helper.addOnClickListener(R.id.live_bm_item_ll);
    }
}

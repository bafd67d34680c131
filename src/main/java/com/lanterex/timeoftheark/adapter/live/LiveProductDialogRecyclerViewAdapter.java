/*
 * Binds the products of the live product dialog into draggable rows. Each row shows the first
 * cover image, a position number, the name, the teacher, a price line with an optional purchased
 * count, and an action label. Two switches set through the overloaded setType shape every row: the
 * boolean shows a left background block and widens the left padding, and the int picks an
 * advertising toggle (0) or a buy-or-view label (any other value). Prices are divided by 100.0 for
 * display. The switches only affect rows bound after they change.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

/**
 * 直播商品弹框---商品适配器
 */

public class LiveProductDialogRecyclerViewAdapter extends BaseItemDraggableAdapter<SelecteLiveShopBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Set by setType(boolean). It defaults to false, which hides the background block and uses the
     * narrow padding.
     */
    private boolean type;
    /**
     * Set by setType(int). It defaults to 0, which selects the advertising toggle label.
     */
    private int liveType;


    public LiveProductDialogRecyclerViewAdapter(Context context) {
        // Null is passed as the initial data, so the list starts empty until items are supplied.
        super(R.layout.live_product_item,null);
        this.context=context;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Overloads setType(boolean); the argument's type decides which switch is changed.
     */
    public void setType(int liveType) {
        this.liveType = liveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelecteLiveShopBean.DataBean item) {

        // Only the first image is loaded; a null or empty list clears the image view.
        List<String> split = PublicUtils.stringList(item.getIndexImg());
        if (split!=null&&split.size()!=0){
            GlidePictureUtils.getInstance().glide(context, split.get(0), (ImageView) helper.getView(R.id.select_item_iv),480,480);
        }else {
            helper.setImageDrawable(R.id.select_item_iv,null);
        }
        helper.setAlpha(R.id.select_item_xh_iv,0.7f);
        // The number is one-based from the layout position, e.g. the third row shows 3.
        helper.setText(R.id.select_item_xh_tv,""+(helper.getLayoutPosition()+1));
        // Names shorter than 15 characters get a trailing line break, and longer ones are shown as
        // they are. A null name throws here.
        if (item.getName().length()>=15){
            helper.setText(R.id.select_item_name_tv,""+item.getName());
        }else {
            helper.setText(R.id.select_item_name_tv,item.getName()+"\n");
        }

            // Type 3 shows an empty teacher text.
            if (item.getType()!=3){
                helper.setText(R.id.select_item_teacher_tv,""+item.getTeacherName());
            }else {
                helper.setText(R.id.select_item_teacher_tv,"");
            }
            // Hidden first so that a recycled row shows the second line only when this item's own
            // type 3 branch turns it on.
            helper.setVisible(R.id.select_item_sjb1_tv,false);
            if (item.getType()==2){
                if (item.getPrice()==0){
                    helper.setText(R.id.select_item_sjb_tv,item.getCourseCount()+"讲/免费");
                }else {
                    // Type 2 shows the course count with the divided price, e.g. 12 courses at
                    // 1999 give "12讲/¥19.99", and 2000 gives "¥20.0".
                    helper.setText(R.id.select_item_sjb_tv,item.getCourseCount()+"讲/¥"+item.getPrice()/100.0);
                }
            } else if (item.getType()==3){
                // For type 3, a nonzero have count shows the second line as "已购X" plus the count;
                // zero hides it. Other types keep it hidden.
                if (item.getPrice()==0){
                    if (item.getHave()==0){
                        helper.setVisible(R.id.select_item_sjb1_tv,false);
                        helper.setText(R.id.select_item_sjb_tv,"免费");
                    }else {
                        helper.setText(R.id.select_item_sjb_tv,"免费");
                        helper.setVisible(R.id.select_item_sjb1_tv,true);
                        helper.setText(R.id.select_item_sjb1_tv,"       已购X"+item.getHave());

                    }
                }else {
                    if (item.getHave()==0){
                        helper.setVisible(R.id.select_item_sjb1_tv,false);
                        helper.setText(R.id.select_item_sjb_tv,"¥"+item.getPrice()/100.0);
                    }else {
                        helper.setText(R.id.select_item_sjb_tv,"¥"+item.getPrice()/100.0);
                        helper.setVisible(R.id.select_item_sjb1_tv,true);
                        helper.setText(R.id.select_item_sjb1_tv,"       已购X"+item.getHave());
                    }

                }
            } else {
                // Types other than 2 and 3 show only free or the divided price, with no course
                // count and no purchased line.
                if (item.getPrice()==0){
                    helper.setText(R.id.select_item_sjb_tv,"免费");
                }else {
                    helper.setText(R.id.select_item_sjb_tv,"¥"+item.getPrice()/100.0);
                }

            }

        // The block and its 0.4 alpha appear only with the boolean switch on. Both paddings are
        // pixel values passed straight to setPadding, with 30 on top in either case.
        if (type){
            helper.setVisible(R.id.select_item_bg_rl,true);
            helper.setAlpha(R.id.select_item_bg_iv,0.4f);
            helper.getView(R.id.select_item_rl).setPadding(170,30,0,0);

        }else {
            helper.setVisible(R.id.select_item_bg_rl,false);
            helper.getView(R.id.select_item_rl).setPadding(40,30,0,0);
        }

        //直播
        if (liveType==0){
            // With liveType 0 the label follows the advertising flag: 0 offers recommending on
            // yellow_5, and any other value offers cancelling on e2e2_5.
            if(item.getAdvertising()==0){
                helper.setText(R.id.select_item_tj_tv,"广告位推荐");
                helper.setBackgroundRes(R.id.select_item_tj_tv,R.drawable.yellow_5);
            }else {
                helper.setText(R.id.select_item_tj_tv,"取消推荐");
                helper.setBackgroundRes(R.id.select_item_tj_tv,R.drawable.e2e2_5);
            }
        }else {
            // For any other liveType, a zero have count offers buying. A nonzero count offers
            // viewing, except for type 3, which still offers buying.
            if (item.getHave()==0){
                helper.setText(R.id.select_item_tj_tv,"立即购买");
            }else {
                if (item.getType()!=3){
                    helper.setText(R.id.select_item_tj_tv,"查看");
                }else {
                    helper.setText(R.id.select_item_tj_tv,"立即购买");
                }

            }
        }
        // Taps on the top icon, the row, the tuo icon, the delete icon and the action container
        // each reach the child click listener, which can tell them apart by view id.
        helper.addOnClickListener(R.id.select_item_top_iv).addOnClickListener(R.id.select_item_rl).addOnClickListener(R.id.select_item_tuo_iv).addOnClickListener(R.id.select_delete_iv).addOnClickListener(R.id.select_item_tj_ll);



    }
}

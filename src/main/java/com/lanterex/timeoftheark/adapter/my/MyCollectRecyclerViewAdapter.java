/*
 * Lists collected courses of two kinds in one list: each AllCollectBean wraps either a series
 * course or a "精品课" course. convert picks the branch by whichever wrapped bean is non-null,
 * checking the series bean first, and fills the type label, name, teacher and image from it. It
 * hides the type label and then shows it again only on the first row of each group, which it finds
 * from the layout position and getCollectBeanSize(). The whole row and the more icon are both
 * child click targets.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.AllCollectBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyCollectRecyclerViewAdapter extends BaseQuickAdapter<AllCollectBean, BaseViewHolder> {

    /**
     * Passed to GlidePictureUtils on every bind.
     */
    private Context context;

    public MyCollectRecyclerViewAdapter(Context context) {
        super(R.layout.my_collect_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCollectBean item) {
        // If both wrapped beans are null, neither branch runs, and the texts and image keep what
        // the recycled row last showed; only the label visibility and the click targets are
        // updated.
        if (item.getSerialCollectdataBean()!=null){
            helper.setText(R.id.my_collect_item_type_tv,"系列课");
            // Appending "" turns a null name into the text "null" rather than passing null to
            // setText.
            helper.setText(R.id.my_collect_item_name_tv,item.getSerialCollectdataBean().getName()+"");
            // A null teacher name clears the teacher text from the row's previous binding.
            if (item.getSerialCollectdataBean().getTeacherName()!=null){
                helper.setText(R.id.my_collect_item_teacher_name_tv,item.getSerialCollectdataBean().getTeacherName()+"");
            }else {
                helper.setText(R.id.my_collect_item_teacher_name_tv,"");
            }
            // 12 is passed to glidePicture unchanged for both course kinds.
            GlidePictureUtils.getInstance().glidePicture(context, item.getSerialCollectdataBean()
                    .getIndexImg(), (ImageView) helper.getView(R.id.my_collect_item_iv),12);
        }else if (item.getCollectdataBean()!=null){
            helper.setText(R.id.my_collect_item_type_tv,"精品课");
            helper.setText(R.id.my_collect_item_name_tv,item.getCollectdataBean().getName()+"");
            if (item.getCollectdataBean().getTeachName()!=null){
                helper.setText(R.id.my_collect_item_teacher_name_tv,item.getCollectdataBean().getTeachName()+"");
            }else {
                helper.setText(R.id.my_collect_item_teacher_name_tv,"");
            }
            GlidePictureUtils.getInstance().glidePicture(context, item.getCollectdataBean()
                    .getIndexImg(), (ImageView) helper.getView(R.id.my_collect_item_iv),12);
        }
        // The label is hidden first on every bind, because a recycled row may come from a header
        // position and would otherwise keep its label visible.
        helper.getView(R.id.my_collect_item_type_tv).setVisibility(View.GONE);
        // Example: with getCollectBeanSize() 3, rows 0 and 3 show their type labels and all other
        // rows hide them. With 0, only row 0 shows one.
        if (item.getCollectBeanSize()>0){
            if (helper.getLayoutPosition()==0){
                helper.setVisible(R.id.my_collect_item_type_tv,true);
            }
            if (helper.getLayoutPosition()==item.getCollectBeanSize()){
                helper.setVisible(R.id.my_collect_item_type_tv,true);
            }
        }else {
            if (helper.getLayoutPosition()==0){
                helper.setVisible(R.id.my_collect_item_type_tv,true);
            }
        }
        // Both ids go to the same item-child click listener, which must tell the row tap from the
        // more-icon tap by view id.
        helper.addOnClickListener(R.id.my_collect_item_rl).addOnClickListener(R.id.my_collect_item_more_iv);
    }
}

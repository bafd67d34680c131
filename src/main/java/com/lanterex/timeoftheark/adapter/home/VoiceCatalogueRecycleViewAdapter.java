/*
 * Lists the courses of a catalogue. Each row shows a type label and the course name, and the row
 * layout reports clicks. The label comes from the course type. For a type 0 course, it also
 * depends on the live status.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;

public class VoiceCatalogueRecycleViewAdapter extends BaseQuickAdapter<OptimizationBean.DataBean.CourseDtoListBean, BaseViewHolder> {
    /**
     * convert writes through the holder, not through these ButterKnife-bound fields.
     */
    @BindView(R.id.voice_dialog_item_type_tv)
    TextView voiceDialogItemTypeTv;
    @BindView(R.id.voice_dialog_item_name_tv)
    TextView voiceDialogItemNameTv;

    public VoiceCatalogueRecycleViewAdapter() {
        super( R.layout.voice_catalogue_rv_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, OptimizationBean.DataBean.CourseDtoListBean item) {
        // Type 0 reads "回放" when liveStatus is 3 and "直播" otherwise. Type 1 reads "视频" and type 2
        // reads "音频". Any other value sets no label, so the view keeps the text it already holds.
        switch (item.getCourseType()){
            case 0:
                if (item.getLiveStatus()==3){
                    helper.setText(R.id.voice_dialog_item_type_tv,"回放");
                }else {
                    helper.setText(R.id.voice_dialog_item_type_tv,"直播");
                }
                break;
            case 1:
                helper.setText(R.id.voice_dialog_item_type_tv,"视频");
                break;
            case 2:
                helper.setText(R.id.voice_dialog_item_type_tv,"音频");
                break;
        }

        helper.setText(R.id.voice_dialog_item_name_tv,item.getCourseName()+"");
        helper.addOnClickListener(R.id.voice_dialog_rl);
    }
}

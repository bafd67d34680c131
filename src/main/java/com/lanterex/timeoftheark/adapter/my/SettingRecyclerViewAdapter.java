/*
 * Shows the settings list. Each string item is the row title, and the second text view gets a
 * value chosen by row position: the phone, a fixed "0M", the name, empty text twice, then the app
 * version. Call setPhone and setName before the rows are bound. ButterKnife binds the view fields
 * again on every convert call.
 */
package com.lanterex.timeoftheark.adapter.my;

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
import com.lanterex.timeoftheark.utils.PublicUtils;

/**
 *  描述:    设置绑定
 */
public class SettingRecyclerViewAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;
    private Unbinder unbinder;
    private String phone,name;

    @BindView(R.id.setting_item_tv)
    TextView settingItemTv;
    @BindView(R.id.setting_item_type_tv)
    TextView settingItemTypeTv;
    @BindView(R.id.setting_item_iv)
    ImageView settingItemIv;
    @BindView(R.id.setting_item_rl)
    RelativeLayout settingItemRl;


    public SettingRecyclerViewAdapter(Context context) {
        super(R.layout.setting_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Points the four @BindView fields at this row's views. They are only valid for the row
        // being converted, because the next bind overwrites them and replaces the unbinder.
        unbinder = ButterKnife.bind(this,helper.itemView);
        settingItemTv.setText(item);

        // The value is chosen by position, not by title, so the titles must be listed in this
        // exact order. Positions above 5 leave the value text as the view last had it.
        switch (helper.getLayoutPosition()){
            case 0:
                // If setPhone has not been called, the phone is still null when it is shown here.
                helper.setText(R.id.setting_item_type_tv,phone);
                break;
            case 1:
                settingItemTypeTv.setText("0M");
                break;
            case 2:
                helper.setText(R.id.setting_item_type_tv, name);
                break;
            case 3:
                helper.setText(R.id.setting_item_type_tv,"");
                break;
            case 4:
                helper.setText(R.id.setting_item_type_tv,"");
                break;
            case 5:
                // The version text comes from PublicUtils.getVerName for the stored context.
                settingItemTypeTv.setText(PublicUtils.getVerName(context)+"");
                break;
        }
        helper.addOnClickListener(R.id.setting_item_rl);
    }


    /**
     * The phone is only read when row 0 is bound, so change it before notifying the adapter.
     */
    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setName(String name){
        this.name = name;
    }
}

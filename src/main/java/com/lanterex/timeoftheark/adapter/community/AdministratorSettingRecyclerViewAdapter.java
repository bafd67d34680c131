/*
 * Renders one administrator per row: real name, account, the user who added them, the creation
 * time and a circular avatar. Each row also carries a status badge, a store-owner marker and a
 * "more" button. The status flag decides both the badge text and its colours, and the "more"
 * button is registered as a child click so the owning screen can attach per-row actions.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class AdministratorSettingRecyclerViewAdapter extends BaseQuickAdapter<AdminUserBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public AdministratorSettingRecyclerViewAdapter(Context context) {
        super(R.layout.administrator_setting_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminUserBean.DataBean.DataSetBean item) {
        // Fixed runs of spaces after each label line the values up with one another. This holds
        // only as long as the layout uses the current font.
        helper.setText(R.id.shop_administrator_name_tv,
                    "" + item.getRealName());
            helper.setText(R.id.shop_administrator_phone_tv,
                    "帐号:               " + item.getAccount());
            helper.setText(R.id.shop_administrator_add_tv,
                    "添加人:   " + item.getCreateUser());
          helper.setText(R.id.shop_administrator_time_tv,
                    "创建时间:       " + item.getCreateTime());
            GlidePictureUtils.getInstance().glideCircular(context, item.getAvatar(), (ImageView) helper.getView(R.id.shop_administrator_iv));
        // The flag is inverted relative to its name. false means normal (正常) with a green
        // background and a143 text, and true means disabled (禁用) with a red background and ff3
        // text. Both branches set text, background and colour, so a recycled row never keeps the
        // previous badge.
        if (!item.isStatus()){
            helper.setText(R.id.shop_administrator_type_tv,
                    "正常");
            helper.setBackgroundRes(R.id.shop_administrator_type_tv, R.drawable.administrator_green_bg);
            helper.setTextColor(R.id.shop_administrator_type_tv,context.getResources().getColor(R.color.a143));
        }else {
            helper.setText(R.id.shop_administrator_type_tv,
                    "禁用");
            helper.setBackgroundRes(R.id.shop_administrator_type_tv, R.drawable.administrator_red_bg);
            helper.setTextColor(R.id.shop_administrator_type_tv,context.getResources().getColor(R.color.ff3));
        }

        // The store-owner marker is set explicitly in both branches, so recycled rows don't keep
        // the previous owner state.
        if (item.isStoreOwner()){
            helper.setVisible(R.id.shop_administrator_tv, true);
        }else {
            helper.setVisible(R.id.shop_administrator_tv, false);
        }
        helper.addOnClickListener(R.id.shop_administrator_more_iv);
    }
}

/*
 * Shows one image per row on the publish screen, with a delete icon only on rows that hold a URL.
 * convert binds the ButterKnife fields to the row being drawn and registers three child click
 * targets. It then uses Glide to load either the bean's URL or its image.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ReleaseTextRecyclerViewBean;

/**
 * 发布图文 适配器
 */
public class ReleaseTextRecyclerViewAdapter extends BaseQuickAdapter<ReleaseTextRecyclerViewBean, BaseViewHolder> {
    private Context context;

    public ReleaseTextRecyclerViewAdapter(Context context) {
        super(R.layout.release_text_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseTextRecyclerViewBean item) {
        // The fields are rebound to this row's itemView on every call, so they point at the row
        // being filled right now. unbinder is replaced each time.
        unbinder = ButterKnife.bind(this, helper.itemView);

        helper.addOnClickListener(R.id.relesae_text_rv_item_rl).addOnClickListener(R.id.relesae_text_rv_item_iv).addOnClickListener(R.id.relesae_text_rv_item_delete_iv);

        // A non-null URL shows the delete icon and loads that URL; otherwise the icon is hidden
        // and getImage() is loaded. Setting visibility in both branches stops recycled rows from
        // carrying the icon over.
        if (item.getUrl() != null) {
            relesaeTextRvItemDeleteIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getUrl()).into(relesaeTextRvItemIv);
        } else {
            relesaeTextRvItemDeleteIv.setVisibility(View.GONE);
            Glide.with(context).load(item.getImage()).into(relesaeTextRvItemIv);

        }
    }

    @BindView(R.id.relesae_text_rv_item_iv)
    ImageView relesaeTextRvItemIv;
    @BindView(R.id.relesae_text_rv_item_delete_iv)
    ImageView relesaeTextRvItemDeleteIv;
    @BindView(R.id.relesae_text_rv_item_rl)
    RelativeLayout relesaeTextRvItemRl;

    private Unbinder unbinder;
}

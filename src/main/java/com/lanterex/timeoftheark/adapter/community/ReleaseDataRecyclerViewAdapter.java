/*
 * Binds rows that each show a file-type icon chosen by row position: word, excel, ppt and txt for
 * positions 0 to 3. The views come from ButterKnife fields on the adapter itself. convert rebinds
 * them to the current row's itemView each time, so during a bind they point at that row's views.
 */
package com.lanterex.timeoftheark.adapter.community;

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
import com.lanterex.timeoftheark.bean.community.ReleaseDataRecyclerViewBean;

public class ReleaseDataRecyclerViewAdapter extends BaseQuickAdapter<ReleaseDataRecyclerViewBean, BaseViewHolder> {
    @BindView(R.id.relesae_data_rv_item_iv)
    ImageView relesaeDataRvItemIv;
    @BindView(R.id.relesae_data_rv_item_tv)
    TextView relesaeDataRvItemTv;
    @BindView(R.id.relesae_data_rv_item_rl)
    RelativeLayout relesaeDataRvItemRl;
    private Unbinder unbinder;

    private Context context;

    public ReleaseDataRecyclerViewAdapter(Context context) {
        super(R.layout.release_data_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReleaseDataRecyclerViewBean item) {
        // Must run before the fields are used below. It repoints them at this holder's views and
        // replaces unbinder on every call.
        unbinder = ButterKnife.bind(this, holder.itemView);
        // Taps on the row container reach the adapter's OnItemChildClickListener.
        holder.addOnClickListener(R.id.relesae_data_rv_item_rl);
        int layoutPosition = holder.getLayoutPosition();
        // The icon depends on layout position, not on the item. A row at position 4 or later sets
        // no icon and keeps whatever image its recycled view last showed.
        switch (layoutPosition){
            case 0:
                relesaeDataRvItemIv.setImageResource(R.drawable.word);
                break;
            case 1:
                relesaeDataRvItemIv.setImageResource(R.drawable.excel);
                break;
            case 2:
                relesaeDataRvItemIv.setImageResource(R.drawable.ppt);
                break;
            case 3:
                relesaeDataRvItemIv.setImageResource(R.drawable.txt);
                break;

        }

    }
}

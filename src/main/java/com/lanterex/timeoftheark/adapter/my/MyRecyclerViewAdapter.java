/*
 * Shows rows of text with an icon. On each bind, ButterKnife binds the @BindView fields to that
 * row's view, and convert then writes through them, so the fields always point at the most
 * recently bound row. Taps on the row container go to the child click listener.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyRecyclerViewBean;

public class MyRecyclerViewAdapter extends BaseQuickAdapter<MyRecyclerViewBean, BaseViewHolder> {
    /**
     * This is overwritten on every bind, so only the binding of the last bound row is kept, and
     * nothing here calls unbind.
     */
    private Unbinder unbinder;
    @BindView(R.id.my_recycleview_item_tv)
    TextView myRecycleviewItemTv;
    @BindView(R.id.my_recycleview_item_iv)
    ImageView myRecycleviewItemIv;
    @BindView(R.id.my_recycleview_item_rl)
    RelativeLayout myRecycleviewItemRl;

    public MyRecyclerViewAdapter() {
        super(R.layout.my_recyclerview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecyclerViewBean item) {
        // This bind must come before the field writes below. Without it, the fields would be null
        // on the first bind, or still point at an earlier row's views.
        unbinder = ButterKnife.bind(this, helper.itemView);
        myRecycleviewItemTv.setText(item.getText());
        // getIcon must return a drawable resource id.
        myRecycleviewItemIv.setImageResource(item.getIcon());
        helper.addOnClickListener(R.id.my_recycleview_item_rl);
    }
}

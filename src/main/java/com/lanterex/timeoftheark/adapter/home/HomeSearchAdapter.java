/*
 * Lists hot search terms. Each row shows the term's name, the first position gets the search_rm
 * icon and every other row gets search_d. Tapping the text is reported as an item-child click.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.SearchHotBean;

public class HomeSearchAdapter extends BaseQuickAdapter<SearchHotBean.DataBean, BaseViewHolder> {

    private Context context;

    public HomeSearchAdapter(Context context) {
        super(R.layout.home_search_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotBean.DataBean item) {
        helper.setText(R.id.home_search_item_tv, item.getName());

        // The icon depends on adapter position, so inserting a term at the top changes which term
        // gets the first icon.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.home_search_item_iv, R.drawable.search_rm);
        } else {
            helper.setImageResource(R.id.home_search_item_iv, R.drawable.search_d);
        }

        helper.addOnClickListener(R.id.home_search_item_tv);
    }
}

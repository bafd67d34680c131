/*
 * Shows gift records grouped under a heading. Each row is a map from heading text to records and
 * is drawn as that heading plus a nested one-column list handled by LiveListDialogItemAdapter. A
 * new nested adapter and list are created on every bind.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveListDialogAdapter extends BaseQuickAdapter<Map<String, List<LiveListDialogBean.DataBean>>, BaseViewHolder> {

    private Context context;

    /**
     * Replaced on every convert, so it refers only to the row bound last.
     */
    private LiveListDialogItemAdapter liveListDialogItemAdapter;

    private List<LiveListDialogBean.DataBean> list;

    public LiveListDialogAdapter(Context context) {
        super(R.layout.live_list_dialog_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, List<LiveListDialogBean.DataBean>> item) {

        liveListDialogItemAdapter = new LiveListDialogItemAdapter(context);
        list = new ArrayList<>();

        PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.live_list_rv), liveListDialogItemAdapter, 1);


        // Records from every key are merged into one nested list, and the heading is set once per
        // key, so the last key iterated wins. A one-entry map shows its key. An empty map leaves
        // the heading as it was and shows no records.
        for (String key : item.keySet()) {
            List<LiveListDialogBean.DataBean> dataBeanList = item.get(key);
            list.addAll(dataBeanList);
            helper.setText(R.id.live_list_time_tv, key);
        }

        liveListDialogItemAdapter.setNewData(list);

    }
}

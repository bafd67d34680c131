/*
 * Splits a gift list into pages, each a full-size cell that holds its own nested grid of up to
 * eight gifts. The page count comes from the size of the string list, while page contents come
 * from the gift list cut into chunks of eight. Each bind creates a fresh LiveGiftDialogItemAdapter
 * for the page and records it and its list in two maps keyed by page position. A gift tap on any
 * page is forwarded to the registered ItemOnClickInterface together with both maps, so the
 * listener can change selection across pages. setItemOnClickInterface has to be called before the
 * first gift tap.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveGiftDialogAdapter extends RecyclerView.Adapter<LiveGiftDialogAdapter.MyViewHolder> {
    private Context context;
    /**
     * Only its size is used, as the number of pages; the strings themselves are not read.
     */
    private List<String> datas;
    private List<LiveGiftBean.DataBean> dataBeanList;
    /**
     * Always the list of the most recently bound page; per-page lists live in mapList.
     */
    private List<LiveGiftBean.DataBean> list;
    private LiveGiftDialogItemAdapter liveGiftDialogItemAdapter;

    /**
     * Keyed by page position; rebinding a page replaces its entry with the newly created adapter.
     */
    private Map<Integer, LiveGiftDialogItemAdapter> mapApapter = new HashMap<>();
    private Map<Integer, List<LiveGiftBean.DataBean>> mapList = new HashMap<>();
    private ItemOnClickInterface itemOnClickInterface;

    public LiveGiftDialogAdapter(Context context, List<String> data, List<LiveGiftBean.DataBean> dataBeanList1) {
        this.context = context;
        this.datas = data;
        this.dataBeanList = dataBeanList1;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_gift_dialog_item, parent, false);
        // MATCH_PARENT in both directions makes each page fill the parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        liveGiftDialogItemAdapter = new LiveGiftDialogItemAdapter(context);
        // A holder can be bound many times, so the spacing decoration is added only once instead
        // of stacking.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        }
        PublicUtils.setRecyclerViewAdapter(context, holder.recyclerView, liveGiftDialogItemAdapter, 5);
        list = new ArrayList<>();
        // Only pages 0 and 1 get gifts. With 12 gifts, page 0 holds items 0–7 and page 1 holds
        // items 8–11. Page 1 needs at least nine gifts, because get(1) throws
        // IndexOutOfBoundsException otherwise. Positions 2 and above get an empty list.
        if (position == 0) {
            list.addAll(splitList(dataBeanList, 8).get(0));
        } else if (position == 1) {
            list.addAll(splitList(dataBeanList, 8).get(1));
        }
        liveGiftDialogItemAdapter.setNewData(list);
        mapApapter.put(position, liveGiftDialogItemAdapter);
        mapList.put(position, list);
        // Here position is the index inside that page's list, not in the whole gift list; the page
        // itself has to be found through the maps.
        liveGiftDialogItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemOnClickInterface.onItemClick(view, position, mapApapter, mapList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.gift_dialog_item_rv);
        }
    }

    /**
     * Cuts the list into consecutive chunks of groupSize, with the last chunk shorter. For 17
     * items and size 8, num is 3 and the ranges are [0,8), [8,16) and [16,17). An empty list gives
     * no chunks. Each chunk is a subList view backed by the input list, not a copy.
     */
    private List<List<LiveGiftBean.DataBean>> splitList(List<LiveGiftBean.DataBean> list, int groupSize) {
        int length = list.size();
        int num = (length + groupSize - 1) / groupSize; //向上取整
        List<List<LiveGiftBean.DataBean>> newList = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            int fromIndex = i * groupSize;
            int toIndex = ((i + 1) * groupSize) < length ? ((i + 1) * groupSize) : length;
            newList.add(list.subList(fromIndex, toIndex));
        }
        return newList;
    }

    /**
     * Receives the clicked view, its index within its page, and the per-page adapter and list
     * maps, so selection can be changed and the pages refreshed.
     */
    public interface ItemOnClickInterface {
        public void onItemClick(View view, int position, Map<Integer, LiveGiftDialogItemAdapter> map, Map<Integer, List<LiveGiftBean.DataBean>> mapList);
    }
}

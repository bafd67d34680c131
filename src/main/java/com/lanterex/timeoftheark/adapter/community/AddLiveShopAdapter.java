/*
 * Shows three course groups, one per row, each with a nested list of entries the user can pick,
 * and keeps track of the picks. Row 0 reads the video list, row 1 the audio list and row 2 the
 * serial list, all from the first element passed to setData. Picks are kept as index lists, one
 * per group. setIsList seeds these lists once by matching ids against previously chosen items.
 * Each tap on an entry toggles its index and posts that group's picks on the event bus, while a
 * tap on a row's group icon goes to the registered ItemOnClickInterface with the row position.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean2;
import com.lanterex.timeoftheark.bean.community.AddLiveShopItemAdapterBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLiveShopAdapter extends BaseQuickAdapter<AddLiveShopBean2, BaseViewHolder> {
    private Context context;
    private ItemOnClickInterface itemOnClickInterface;
    /**
     * Set by setData; only its first element is read, and its video, audio and serial lists feed
     * rows 0, 1 and 2.
     */
    private List<AddLiveShopBean.DataBean> list;
    /**
     * Previously chosen items; a course counts as picked when one of these has a refId equal to
     * the course id.
     */
    private List<LiveItemVoBean.RefListBean> allList;
    /**
     * One flag per group, false from setIsList until that group's row has been fully built, so the
     * id match against allList seeds the index list only once and later binds rebuild marks from
     * the index lists alone.
     */
    private boolean spIsListDone, ypIsListDone, xlIsListDone;
    /**
     * Recreated on every bind of their row; the tap listeners refresh whichever instance these
     * fields hold at the time.
     */
    private AddLiveShopItemAdapter spAdapter, ypAdapter, xlAdapter;
    /**
     * Entry beans shown by each inner adapter, in the same order as the source course list, so a
     * value in an index list is a position here.
     */
    private List<AddLiveShopItemAdapterBean> spList, ypList, xlList;
/**
 * Indices of picked video entries, kept across rebinds. An empty list while the row item is
 * selected stands for every entry picked. Removal scans the whole list, so all copies of an index
 * go at once.
 */
private List<Integer> spPos = new ArrayList<>();
private List<Integer> ypPos = new ArrayList<>();
private List<Integer> xlPos = new ArrayList<>();

    /**
     * Callback for the group icon of a row; this adapter always passes 0 as s and the row's layout
     * position as pos.
     */
    public interface ItemOnClickInterface {
        public void onItemClick(View view, int s, int pos);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Replaces the source data and rebinds every row, which rebuilds all inner adapters and entry
     * lists.
     */
    public void setData(List<AddLiveShopBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the preselected items and clears the three done flags without notifying, so the
     * seeding happens at the next bind, for example after setData.
     */
    public void setIsList(List<LiveItemVoBean.RefListBean> list) {
        this.allList = list;
        spIsListDone = ypIsListDone = xlIsListDone = false;
    }

    public AddLiveShopAdapter(Context context) {
        super(R.layout.add_live_shop_item);
        this.context = context;
    }

    /**
     * Binds one group row: the group is chosen by layout position, not by the item, while the item
     * supplies the title and the whole-group selected flag. Until setData has supplied a non-empty
     * list, only the icon listener is set up.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddLiveShopBean2 item) {
        if (list != null && list.size() != 0) {
            // Rows 0 to 2 map to video, audio and serial; any further row gets only the icon
            // listener.
            if (helper.getLayoutPosition() == 0) {
                // A new inner adapter on each bind; the index list, not the old adapter, carries
                // the picks over.
                spAdapter = new AddLiveShopItemAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.shop_item_rv), spAdapter, 1);
                spList = new ArrayList<>();
                spAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A fully selected group has its index list cleared further down, so the
                        // first tap refills it with every index; with 3 entries it becomes [0,1,2]
                        // before the toggle.
                        if (item.isSelect() && spPos.isEmpty()) {
                            for (int k = 0; k < spList.size(); k++) spPos.add(k);
                        }
                        // Toggle: deselecting removes every copy of the index, selecting appends
                        // it. Example: [0,1,2] and a tap on 1 gives [0,2].
                        if (spList.get(position).isSelect()) {
                            spList.get(position).setSelect(false);
                            for (int i = 0; i < spPos.size(); i++) {
                                if (spPos.get(i) == position) spPos.remove(i--);
                            }
                        } else {
                            spList.get(position).setSelect(true);
                            spPos.add(position);
                        }
                        spAdapter.notifyDataSetChanged();
                        // the whole group counts as selected only when every entry is selected
                        int i;
                        isSelect:
                        {
                            boolean isSelect = true;
                            // Expects spList to hold one bean per video entry. The item flag and
                            // header icon are set here directly because this tap does not rebind
                            // the outer row; with [0,2] picked out of 3 entries the group shows as
                            // not selected.
                            for (i = 0; i < list.get(0).getVideo().size(); i++) {
                                if (!spList.get(i).isSelect()) isSelect = false;
                            }
                            if (isSelect) {
                                item.setSelect(true);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_select);
                            } else {
                                item.setSelect(false);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                            }
                        }


                        // Posts the count and the index list itself, not a copy, plus
                        // isAdapter=true; listeners see the same list object this adapter keeps
                        // changing.
                        Map map = new HashMap();
                        map.put("spSize", spPos.size());
                        map.put("spPos", spPos);
                        map.put("isAdapter",true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }
                });
                // The title is set only when the group has entries; a missing or empty video list
                // leaves spList empty.
                if (list.get(0).getVideo() != null && list.get(0).getVideo().size() != 0) {
                    helper.setText(R.id.shop_item_type_tv, item.getTitle());
                    for (int i = 0; i < list.get(0).getVideo().size(); i++) {
                        AddLiveShopItemAdapterBean bean = new AddLiveShopItemAdapterBean();
                        // Seeding runs until the first full build after setIsList; an index is
                        // added once for each matching allList entry, so a repeated refId gives a
                        // repeated index.
                        if(!spIsListDone&&allList!=null&&allList.size()!=0){
                            for(int j=0;j<allList.size();j++){
                                if(allList.get(j).getRefId()==list.get(0).getVideo().get(i).getId()){
                                    spPos.add(i);
                                }
                            }
                        }
                        // Copies the course fields into a bean that the inner adapter renders and
                        // marks.
                        bean.setCourseCount(list.get(0).getVideo().get(i).getCourseCount());
                        bean.setCourseType(list.get(0).getVideo().get(i).getCourseType());
                        bean.setCreateTime(list.get(0).getVideo().get(i).getCreateTime());
                        bean.setId(list.get(0).getVideo().get(i).getId());
                        bean.setIndexImg(list.get(0).getVideo().get(i).getIndexImg());
                        bean.setName(list.get(0).getVideo().get(i).getName());
                        bean.setPrice(list.get(0).getVideo().get(i).getPrice());
                        bean.setTeacherName(list.get(0).getVideo().get(i).getTeacherName());
                        bean.setType(list.get(0).getVideo().get(i).getType());
                        // Restores the pick mark from the index list, which survives rebinds.
                        for(int j=0;j<spPos.size();j++){
                            if(spPos.get(j)==i) bean.setSelect(true);
                        }
                        spList.add(bean);
                    }
                    // Set only after a non-empty build, so a group with no entries can still seed
                    // on a later bind.
                    spIsListDone = true;
                }
                spAdapter.setNewData(spList);
            } else if (helper.getLayoutPosition() == 1) {
                // Audio group, same flow as row 0 with ypList and ypPos; the listener reads ypList
                // only when tapped, after the list below has been filled.
                ypAdapter = new AddLiveShopItemAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.shop_item_rv), ypAdapter, 1);
                ypAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (item.isSelect() && ypPos.isEmpty()) {
                            for (int k = 0; k < ypList.size(); k++) ypPos.add(k);
                        }
                        if (ypList.get(position).isSelect()) {
                            ypList.get(position).setSelect(false);
                            for (int i = 0; i < ypPos.size(); i++) {
                                if (ypPos.get(i) == position) ypPos.remove(i--);
                            }
                        } else {
                            ypList.get(position).setSelect(true);
                            ypPos.add(position);
                        }
                        ypAdapter.notifyDataSetChanged();
                        int i;
                        isSelect:
                        {
                            boolean isSelect = true;
                            for (i = 0; i < list.get(0).getAudio().size(); i++) {
                                if (!ypList.get(i).isSelect()) isSelect = false;
                            }
                            if (isSelect) {
                                item.setSelect(true);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_select);
                            } else {
                                item.setSelect(false);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                            }
                        }


                        Map map = new HashMap();
                        map.put("ypSize", ypPos.size());
                        map.put("ypPos", ypPos);
                        map.put("isAdapter",true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }
                });
                ypList = new ArrayList<>();
                // The inner adapter receives data only when there are audio entries.
                if (list.get(0).getAudio() != null && list.get(0).getAudio().size() != 0) {
                    helper.setText(R.id.shop_item_type_tv, item.getTitle());
                    for (int i = 0; i < list.get(0).getAudio().size(); i++) {
                        AddLiveShopItemAdapterBean bean = new AddLiveShopItemAdapterBean();
                        if(!ypIsListDone&&allList!=null&&allList.size()!=0){
                            for(int j=0;j<allList.size();j++){
                                if(allList.get(j).getRefId()==list.get(0).getAudio().get(i).getId()){
                                    ypPos.add(i);
                                }
                            }
                        }
                        bean.setCourseCount(list.get(0).getAudio().get(i).getCourseCount());
                        bean.setCourseType(list.get(0).getAudio().get(i).getCourseType());
                        bean.setCreateTime(list.get(0).getAudio().get(i).getCreateTime());
                        bean.setId(list.get(0).getAudio().get(i).getId());
                        bean.setIndexImg(list.get(0).getAudio().get(i).getIndexImg());
                        bean.setName(list.get(0).getAudio().get(i).getName());
                        bean.setPrice(list.get(0).getAudio().get(i).getPrice());
                        bean.setTeacherName(list.get(0).getAudio().get(i).getTeacherName());
                        bean.setType(list.get(0).getAudio().get(i).getType());
                        for(int j=0;j<ypPos.size();j++){
                            if(ypPos.get(j)==i) bean.setSelect(true);
                        }
                        ypList.add(bean);
                    }
                    ypIsListDone = true;
                    ypAdapter.setNewData(ypList);
                }
            } else if (helper.getLayoutPosition() == 2) {
                // Serial group, same flow with xlList and xlPos.
                xlAdapter = new AddLiveShopItemAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.shop_item_rv), xlAdapter, 1);
                xlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (item.isSelect() && xlPos.isEmpty()) {
                            for (int k = 0; k < xlList.size(); k++) xlPos.add(k);
                        }
                        if (xlList.get(position).isSelect()) {
                            xlList.get(position).setSelect(false);
                            for (int i = 0; i < xlPos.size(); i++) {
                                if (xlPos.get(i) == position) xlPos.remove(i--);
                            }
                        } else {
                            xlList.get(position).setSelect(true);
                            xlPos.add(position);
                        }
                        xlAdapter.notifyDataSetChanged();
                        int i;
                        isSelect:
                        {
                            boolean isSelect = true;
                            for (i = 0; i < list.get(0).getSerial().size(); i++) {
                                if (!xlList.get(i).isSelect()) isSelect = false;
                            }
                            if (isSelect) {
                                item.setSelect(true);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_select);
                            } else {
                                item.setSelect(false);
                                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                            }
                        }


                        Map map = new HashMap();
                        map.put("xlSize", xlPos.size());
                        map.put("xlPos", xlPos);
                        map.put("isAdapter",true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }
                });
                xlList = new ArrayList<>();
                if (list.get(0).getSerial() != null && list.get(0).getSerial().size() != 0) {
                    helper.setText(R.id.shop_item_type_tv, item.getTitle());
                    for (int i = 0; i < list.get(0).getSerial().size(); i++) {
                        AddLiveShopItemAdapterBean bean = new AddLiveShopItemAdapterBean();
                        if(!xlIsListDone&&allList!=null&&allList.size()!=0){
                            for(int j=0;j<allList.size();j++){
                                if(allList.get(j).getRefId()==list.get(0).getSerial().get(i).getId()){
                                    xlPos.add(i);
                                }
                            }
                        }
                        bean.setCourseCount(list.get(0).getSerial().get(i).getCourseCount());
                        bean.setCourseType(list.get(0).getSerial().get(i).getCourseType());
                        bean.setCreateTime(list.get(0).getSerial().get(i).getCreateTime());
                        bean.setId(list.get(0).getSerial().get(i).getId());
                        bean.setIndexImg(list.get(0).getSerial().get(i).getIndexImg());
                        bean.setName(list.get(0).getSerial().get(i).getName());
                        bean.setPrice(list.get(0).getSerial().get(i).getPrice());
                        bean.setTeacherName(list.get(0).getSerial().get(i).getTeacherName());
                        bean.setType(list.get(0).getSerial().get(i).getType());
                        for(int j=0;j<xlPos.size();j++){
                            if(xlPos.get(j)==i) bean.setSelect(true);
                        }
                        xlList.add(bean);
                    }
                    xlIsListDone = true;
                    xlAdapter.setNewData(xlList);
                }
            }

            // Applies the whole-group flag after the build. When it is set, every entry is marked
            // and the index list is cleared, since an empty list with a selected item stands for
            // all picked. When it is not set, each mark is recomputed from the index list.
            if (item.isSelect()) {
                helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_select);
                if (helper.getLayoutPosition() == 0) {
                    if (list.get(0).getVideo() != null) {
                        for (int i = 0; i < list.get(0).getVideo().size(); i++) {
                            spList.get(i).setSelect(true);
                        }
                    }
                    // Cleared so that the next tap starts from the refill in the listener.
                    spPos.clear();
                    if (spAdapter != null)
                        spAdapter.notifyDataSetChanged();
                } else if (helper.getLayoutPosition() == 1) {
                    if (list.get(0).getAudio() != null) {
                        for (int i = 0; i < list.get(0).getAudio().size(); i++) {
                            ypList.get(i).setSelect(true);
                        }
                    }
                    if (ypAdapter != null)
                        ypAdapter.notifyDataSetChanged();
                    ypPos.clear();
                } else if (helper.getLayoutPosition() == 2) {
                    if (list.get(0).getSerial() != null) {
                        for (int i = 0; i < list.get(0).getSerial().size(); i++) {
                            xlList.get(i).setSelect(true);
                        }
                    }
                    if (xlAdapter != null)
                        xlAdapter.notifyDataSetChanged();
                    xlPos.clear();
                }

            } else {
                if (helper.getLayoutPosition() == 0) {
                    if (list.get(0).getVideo() != null) {
                        helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                        // Each entry is reset, then marked again if its index is listed; spPos [2]
                        // on 3 entries marks only the third.
                        for (int i = 0; i < list.get(0).getVideo().size(); i++) {
                            spList.get(i).setSelect(false);
                            for(int j=0;j<spPos.size();j++){
                                if(spPos.get(j)==i)  spList.get(i).setSelect(true);
                            }
                        }
                        if (spAdapter != null)
                            spAdapter.notifyDataSetChanged();
                    }
                } else if (helper.getLayoutPosition() == 1) {

                    if (list.get(0).getAudio() != null) {
                        helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                        for (int i = 0; i < list.get(0).getAudio().size(); i++) {
                            ypList.get(i).setSelect(false);
                            for(int j=0;j<ypPos.size();j++){
                                if(ypPos.get(j)==i)  ypList.get(i).setSelect(true);
                            }
                        }
                        if (ypAdapter != null)
                            ypAdapter.notifyDataSetChanged();
                    }
                } else if (helper.getLayoutPosition() == 2) {
                    if (list.get(0).getSerial() != null) {
                        helper.setImageResource(R.id.shop_item_all_select_iv, R.drawable.car_un);
                        for (int i = 0; i < list.get(0).getSerial().size(); i++) {
                            xlList.get(i).setSelect(false);
                            for(int j=0;j<xlPos.size();j++){
                                if(xlPos.get(j)==i)  xlList.get(i).setSelect(true);
                            }
                        }
                        if (xlAdapter != null)
                            xlAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Set on every bind for all rows, even without data, and the layout position is read at
        // click time; setItemOnClickInterface must have been called before the icon is tapped.
        helper.getView(R.id.shop_item_all_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(helper.getView(R.id.shop_item_all_select_iv), 0, helper.getLayoutPosition());
            }
        });
    }
}

/*
 * Supplies rows for an AdapterView from a list of HomeDaoHangBean entries, each shown as an image
 * and a title. `getView` reuses recycled rows through a ViewHolder kept in the row's tag. It
 * refills that row from the entry at the position and routes taps on the row's LinearLayout to an
 * ItemOnClickInterface. The list given to the constructor is held by reference, so the caller's
 * later changes appear after a data-set-changed notification. `setItemOnClickInterface` must be
 * called before the first tap.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeDaoHangBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDaoHangAdapter extends BaseAdapter {
    private List<HomeDaoHangBean> homeDaoHangBean = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private ItemOnClickInterface itemOnClickInterface;
    public HomeDaoHangAdapter(Context context,List<HomeDaoHangBean> homeDaoHangBean){
        mInflater = LayoutInflater.from(context);
        // Replaces the empty default list with the caller's list; a null argument would make
        // `getCount` throw.
        this.homeDaoHangBean = homeDaoHangBean;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface){
        this.itemOnClickInterface = itemOnClickInterface;
    }
    @Override
    public int getCount() {
        return homeDaoHangBean.size();
    }

    @Override
    public Object getItem(int position) {
        return homeDaoHangBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow its entry when the list is
        // reordered.
        return position;
    }


    /**
     * Holds the three child views found once per inflated row, so a recycled row needs no further
     * `findViewById` calls.
     */
    class ViewHolder{
        public LinearLayout linearLayout;
        public TextView title;
        public ImageView imageView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            // Inflated without a parent, so the row is not attached here; the AdapterView adds the
            // returned view itself.
            convertView = mInflater.inflate(R.layout.home_daohang_item,null);
            holder.imageView = (ImageView)convertView.findViewById(R.id.home_daohang_item_iv);
            holder.title =(TextView)convertView.findViewById(R.id.home_daohang_item_tv);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.home_daohang_item_ll);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Image and title are set on every call, overwriting whatever the recycled row showed
        // before.
        holder.imageView.setImageResource(homeDaoHangBean.get(position).getImageId());
        holder.title.setText(homeDaoHangBean.get(position).getText());

        //为条目布局设置点击事件
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is created on each `getView` call, so the captured position
                // always matches the row's current entry. If no interface has been set, the tap
                // throws here.
                itemOnClickInterface.onItemClick(holder.linearLayout,position);
            }
        });

        return convertView;
    }



    /**
     * Receives the tapped LinearLayout and the row's position in the list.
     */
    public interface ItemOnClickInterface{

        public void onItemClick(View v, int position);
    }
}

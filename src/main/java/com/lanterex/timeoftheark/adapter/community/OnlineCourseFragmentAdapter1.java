/*
 * Renders a course page with two row kinds: a banner row and a live-course row. Each row's kind
 * comes from OnlineCourseFragmentBean.getItemType() and maps to the home_banner or home_live
 * layout. Banner data and live data arrive separately through setCourseBanner and setCourseLive,
 * which store a DataBean and call notifyDataSetChanged so that the next convert call reads it. For
 * a banner row, convert sets up the Banner view and posts it on the event bus inside a
 * PublicEventBean. For a live row, convert builds a new CourseLiveAdapter on home_live_rv and
 * fills it through initLive. Clicks open screens through ActivityIntent.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBannerAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.OnlineCourseFragmentBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineCourseFragmentAdapter1 extends BaseQuickAdapter<OnlineCourseFragmentBean,BaseViewHolder> {
    private Context context;
    private OnClickInterface onClickInterface;//点击事件接口
    /**
     * Working list shared by initLive, the see-more click handler and the item child-click
     * handler. It is cleared and refilled on each live-row bind, so the handlers read whatever the
     * latest bind stored.
     */
    private List<FindCourseBean.DataBean.StoreLiveListBean> courseList=new ArrayList<>();
    /**
     * Set by setCourseBanner and null until then. initBannew hides the banner while it is null or
     * has no entries.
     */
    private FindCourseBean.DataBean bannerDataBean;
    /**
     * Set by setCourseLive. If it is null or its live list is empty, initLive hides the live title
     * row.
     */
    private FindCourseBean.DataBean liveDataBean;
    /**
     * Replaced on every live-row bind. initLive relies on the instance assigned just before it
     * runs.
     */
    private CourseLiveAdapter courseLiveAdapter;
    public OnlineCourseFragmentAdapter1( Context context) {
        // Starts with no data list. Each row's layout comes from the multi-type delegate
        // registered below.
        super(null);
        this.context=context;
        setMultiTypeDelegate(new MultiTypeDelegate<OnlineCourseFragmentBean>() {
            @Override
            protected int getItemType(OnlineCourseFragmentBean onlineCourseFragmentBean) {
                return onlineCourseFragmentBean.getItemType();
            }
        });
        // Banner items inflate home_banner and Live items inflate home_live.
        getMultiTypeDelegate()
                .registerItemType(OnlineCourseFragmentBean.Banner, R.layout.home_banner)
                .registerItemType(OnlineCourseFragmentBean.Live, R.layout.home_live);

    }

    public void setItemOnClickInterface(OnlineCourseFragmentAdapter1.OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Replaces the banner source and rebinds all rows, so the banner row picks up the new list in
     * initBannew.
     */
    public void setCourseBanner(FindCourseBean.DataBean data) {
        bannerDataBean=data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the live source and rebinds all rows, so initLive rebuilds courseList from it.
     */
    public void setCourseLive(FindCourseBean.DataBean data) {
        liveDataBean=data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCourseFragmentBean item) {
        // 获得对应的类型
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case OnlineCourseFragmentBean.Banner:
                // The banner is configured and, when there is data, started before it is posted.
                // Event-bus subscribers therefore receive a view under the key homeBanner that
                // already has its adapter.
                initBannew(helper);
                HashMap<String, Banner> stringBannerHashMap = new HashMap<>();
                stringBannerHashMap.put("homeBanner",helper.getView(R.id.home_banner));
                EventBusUtiles.getInstance().post(new PublicEventBean(stringBannerHashMap));
                break;
            case OnlineCourseFragmentBean.Live:
                // The new adapter must be assigned before initLive runs, because initLive calls
                // setNewData and setOnItemChildClickListener on it.
                courseLiveAdapter=new CourseLiveAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context,(RecyclerView)helper.getView(R.id.home_live_rv),courseLiveAdapter,2);
                initLive(helper);
                break;
        }
    }

    private void initBannew(BaseViewHolder helper) {
        helper.<Banner>getView(R.id.home_banner).setAdapter(new HomeBannerAdapter(context));
        helper.<Banner>getView(R.id.home_banner).setIndicator(new RectangleIndicator(context));
        helper.<Banner>getView(R.id.home_banner).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Branches on the clicked banner's type. Type 1 opens the optimization screen with
                // url parsed as an int id. Type 0 opens url with ACTION_VIEW. Any other type opens
                // the course description with url parsed as an int. In the parsed cases, a url
                // that is not a decimal integer (a null url becomes "null") makes Integer.parseInt
                // throw NumberFormatException.
                if(bannerDataBean.getBannerList().get(position).getType()==1){
                    ActivityIntent.getInstance().toOptimizationActivity(context, Integer.parseInt(""+bannerDataBean.getBannerList().get(position).getUrl()),-1,false,"");
                }else if(bannerDataBean.getBannerList().get(position).getType()==0){
                    Uri uri = Uri.parse(""+bannerDataBean.getBannerList().get(position).getUrl());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                }else{
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, Integer.parseInt(""+bannerDataBean.getBannerList().get(position).getUrl()),-1,false,"");
                }
            }
        });

        List<String> banners=new ArrayList<>();
        // Null data, a null list or an empty list all hide the banner. Otherwise indexImg values
        // are collected in list order: three banners give entries at positions 0 to 2, the same
        // positions the click handler uses to look up the clicked banner.
        if(bannerDataBean==null||bannerDataBean.getBannerList()==null||bannerDataBean.getBannerList().size()==0){
            helper.getView(R.id.home_banner).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.home_banner).setVisibility(View.VISIBLE);
            for (int i = 0; i < bannerDataBean.getBannerList().size(); i++) {
                banners.add(bannerDataBean.getBannerList().get(i).getIndexImg());
            }
            helper.<Banner>getView(R.id.home_banner).setDatas(banners);
            helper.<Banner>getView(R.id.home_banner).start();
        }

    }

    private void initLive(BaseViewHolder helper) {
        // Cleared first so that a rebind never duplicates entries left from an earlier bind.
        courseList.clear();
        // With no live data, only the title row is hidden, and the freshly created
        // courseLiveAdapter receives no data.
        if(liveDataBean==null||liveDataBean.getStoreLiveList()==null||liveDataBean.getStoreLiveList().size()==0){
            helper.setVisible(R.id.home_live_title_rl,false);
        }else{
            helper.setVisible(R.id.home_live_title_rl,true);
            for (int i = 0; i < liveDataBean.getStoreLiveList().size(); i++) {
                courseList.add(liveDataBean.getStoreLiveList().get(i));
            }
            courseLiveAdapter.setNewData(courseList);
        }
        // home_live_ll is shown only when there are at least three entries. Two entries hide it;
        // three or more show it. An empty source leaves the size at 0 and hides it.
        if(courseList.size()>=3){
            helper.setVisible(R.id.home_live_ll,true);
        }else{
            helper.setVisible(R.id.home_live_ll,false);
        }

        // The handler reads courseList when the click happens, so it passes whatever the most
        // recent bind stored.
        helper.getView(R.id.home_live_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多
                ActivityIntent.getInstance().toLiveMoreActivity(context,courseList);
            }
        });

        courseLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes courseList, which holds the same entries given to
                    // courseLiveAdapter. Status 2 with type 1 opens the live display screen with
                    // name, id and cover image. Statuses 1, 3 and 4, and status 2 with another
                    // type, open the live lesson screen by id. Any other status does nothing.
                    switch (courseList.get(position).getStatus()){
                        case 1:
                            //预告
                            ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                            break;
                        case 2:
                            //直播中
                            if(courseList.get(position).getType()==1){
                                ActivityIntent.getInstance().toLiveDisplayActivity(context,courseList.get(position).getName(),courseList.get(position).getId(),null,courseList.get(position).getIndexImg(),"",0);
                            }else{
                                ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                            }
                            break;
                        case 3:
                            //结束
                            ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                            break;
                        case 4:
                            //已取消
                            ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                            break;

                    }
            }
        });
    }

    public interface OnClickInterface {
        public void onItemClick(View v, int position);
    }
}

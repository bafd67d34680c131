/*
 * Shows an online-course page as a list whose rows are either horizontal or vertical course
 * sections; the row's type picks the layout and the row's position picks one entry from the store
 * title list. The data for each section comes from the horizontal and vertical fields set through
 * setHorizontal and setVertical, each of which rebinds every row. convert builds a fresh inner
 * course adapter for the row, and initHorizontal or initVertical fills it, sets the "more" view
 * and title, and wires the clicks. Click handlers read the fields when tapped, not when bound, so
 * they follow whatever data was set last.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBannerAdapter;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.OnlineCourseFragmentBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineCourseFragmentAdapter extends BaseQuickAdapter<OnlineCourseFragmentBean, BaseViewHolder> {


    /**
     * Replaced with a new instance on every horizontal or vertical bind, so it only refers to the
     * adapter of the row bound most recently.
     */
    private CourseVerticalAdapter courseVerticalAdapter;
    private CourseHorizontalAdapter courseHorizontalAdapter;
    private CourseLiveAdapter courseLiveAdapter;
    private Context context;
    /**
     * Rebuilt on each bind of a horizontal row; holds only the items that the row's showNum
     * allows.
     */
    private List<FindCourseBean.DataBean.StoreTitleListBean.ListBean> horizontalList;
    private List<FindCourseBean.DataBean.StoreTitleListBean.ListBean> verticalList;
    private FindCourseBean horizontal;
    /**
     * Guards adding the spacing decoration in convert; set together with the data in
     * setHorizontal.
     */
    private boolean isFirstHorizontal=true;
    private boolean isFirstFree=true;
    private FindCourseBean vertical;
    /**
     * Source of the banner images and click targets read by initBannew; when null the banner is
     * hidden.
     */
    private FindCourseBean.DataBean bannerDataBean;
    /**
     * Source of the live list read by initLive; when null or empty the live header is hidden.
     */
    private FindCourseBean.DataBean liveDataBean;
    private int currPage;
    /**
     * One list reused across binds: initLive clears and refills it, and the live click handlers
     * and the "more" click read it when tapped.
     */
    private List<FindCourseBean.DataBean.StoreLiveListBean> courseList=new ArrayList<>();


    public OnlineCourseFragmentAdapter(Context context) {
        // Starts with no rows of its own.
        super(null);
        this.context=context;
        // Each row reports its own type, and the registered layouts below are chosen from that
        // value.
        setMultiTypeDelegate(new MultiTypeDelegate<OnlineCourseFragmentBean>() {
            @Override
            protected int getItemType(OnlineCourseFragmentBean entity) {
                return entity.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(OnlineCourseFragmentBean.horizontal, R.layout.course_horizontal)//水平的
                .registerItemType( OnlineCourseFragmentBean.vertical,R.layout.course_vertical);//垂直的
    }

    public void setItemOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    private OnClickInterface onClickInterface;
    public interface OnClickInterface{
        void onItemClick(View view, int pos);
    }


    /**
     * isFirstHorizontal decides whether convert may add spacing. notifyDataSetChanged rebinds
     * every row, so both section types re-read the fields.
     */
    public void setHorizontal(FindCourseBean horizontal,boolean isFirstHorizontal) {
        this.horizontal = horizontal;
        this.isFirstHorizontal=isFirstHorizontal;
        notifyDataSetChanged();
    }
    /**
     * Rebinds all rows so vertical sections read the new data; the click handlers then also look
     * up items in this object.
     */
    public void setVertical(FindCourseBean vertical){
        this.vertical=vertical;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCourseFragmentBean item) {
        switch (item.getItemType()){
            // The inner adapter is set up first because initHorizontal calls setNewData on it.
            case OnlineCourseFragmentBean.horizontal:
                //水平课程
                courseHorizontalAdapter=new CourseHorizontalAdapter(context);
                 // addItemDecoration adds another decoration on every call. Adding it only on the
                 // first load, and only when the list has none yet, keeps the spacing from stacking
                 // when a recycled view is bound again.
                 if(isFirstHorizontal&&((RecyclerView) helper.getView(R.id.horizontal_rv)).getItemDecorationCount()==0){
                    ((RecyclerView) helper.getView(R.id.horizontal_rv)).addItemDecoration(new GridSpacingItemDecoration(2, 40, true));
                }
                // Shows the horizontal courses in a grid with 3 as the column argument, while the
                // spacing above is set up for 2 columns with 40 spacing.
                PublicUtils.setRecyclerViewAdapter(context,helper.getView(R.id.horizontal_rv),courseHorizontalAdapter,3);
                // Needs the row's pos to be a valid index into the horizontal store title list
                // whenever horizontal is not null.
                initHorizontal(helper,item);
                break;
            case OnlineCourseFragmentBean.vertical:
                //垂直课程
                courseVerticalAdapter =new CourseVerticalAdapter(context);
                // Single-column layout for the vertical section; initVertical then fills the new
                // adapter.
                PublicUtils.setRecyclerViewAdapter(context,helper.getView(R.id.vertical_rv),courseVerticalAdapter,1);
                initVertical(helper,item);
                break;
        }

    }

    /**
     * Builds the shown slice of the title entry at item.getPos(). showNum 0 shows every item, and
     * a positive showNum caps the count. The loop's bound check stops the slice at the list's end.
     * Example: showNum 3 with 5 items gives size 3, adds 3 and shows "more", because 5 > 3.
     * Example: showNum 6 with 4 items adds 4, and "more" stays hidden because 4 is not greater
     * than 6. When vertical is null, the list stays empty and the title bar is hidden.
     */
    private void initVertical(BaseViewHolder helper,OnlineCourseFragmentBean item) {
        verticalList=new ArrayList<>();
        int size=0;
        if(vertical!=null){
            if(vertical.getData().getStoreTitleList().get(item.getPos()).getShowNum()==0){
                //等于0，全部展示
                size=vertical.getData().getStoreTitleList().get(item.getPos()).getList().size();
            }else {
                //大于0，展示几条几条
                size=vertical.getData().getStoreTitleList().get(item.getPos()).getShowNum();
            }
            for(int i=0;i<size;i++){
                // Keeps i below the list size so a showNum larger than the list cannot read past
                // its end.
                if(i+1<=vertical.getData().getStoreTitleList().get(item.getPos()).getList().size()){
                    verticalList.add(vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(i));
                }
            }
            helper.setText(R.id.vertical_title_tv,""+vertical.getData().getStoreTitleList().get(item.getPos()).getName());
            // The "more" view appears only when a positive showNum leaves some items out of the
            // slice.
            if(vertical.getData().getStoreTitleList().get(item.getPos()).getShowNum()==0){
                helper.setVisible(R.id.vertical_ll,false);
            }else {
                if(vertical.getData().getStoreTitleList().get(item.getPos()).getList().size()==vertical.getData().getStoreTitleList().get(item.getPos()).getShowNum()){
                    helper.setVisible(R.id.vertical_ll,false);
                }else {
                    if(vertical.getData().getStoreTitleList().get(item.getPos()).getList().size()>size){
                        helper.setVisible(R.id.vertical_ll,true);
                    }else {

                        helper.setVisible(R.id.vertical_ll,false);
                    }
                }
            }
            helper.setVisible(R.id.vertical_title_rl,true);
        }else {
            helper.setVisible(R.id.vertical_title_rl,false);
        }
        // The new list replaces whatever the inner adapter showed before, even when vertical is
        // null and the list is empty.
        courseVerticalAdapter.setNewData(verticalList);
        courseVerticalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Course type 1 opens one screen and types 2 to 4 open another; any other type
                // does nothing. The position indexes the full list, which matches the slice
                // because the slice is its prefix.
                if(vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==1){
                    ActivityIntent.getInstance().toOptimizationActivity(context,vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseId(),-1,false,"");
                }else if(vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==2
                        ||vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==3
                        ||vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==4){
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context,vertical.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseId(),-1,false,"");
                }
            }
        });
        helper.getView(R.id.vertical_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Finds the index whose name matches the shown title and collects every section
                 // name. With duplicate names the last match wins, and pos stays 0 if none match.
                 int pos=0;
                 List<String> courseList=new ArrayList<>();
                for(int i=0;i<vertical.getData().getStoreTitleList().size();i++){
                    if(((TextView)helper.getView(R.id.vertical_title_tv)).getText().toString().equals(vertical.getData().getStoreTitleList().get(i).getName())){
                        pos=i;
                    }
                    courseList.add(vertical.getData().getStoreTitleList().get(i).getName());
                }
                // The title entry passed along is still taken from item.getPos(), apart from the
                // matched pos.
                ActivityIntent.getInstance().toCourseListActivity(context,pos,courseList,vertical.getData().getStoreTitleList().get(item.getPos()),vertical.getData());
            }
        });
    }


    /**
     * Same slicing, "more" visibility and click routing as initVertical, applied to the horizontal
     * data and views. When horizontal is null, the slice stays empty and the title bar is hidden.
     */
    private void initHorizontal(BaseViewHolder helper,OnlineCourseFragmentBean item) {
        horizontalList=new ArrayList<>();
        int size=0;
        if(horizontal!=null){
            if(horizontal.getData().getStoreTitleList().get(item.getPos()).getShowNum()==0){
                //等于0，全部展示
                size=horizontal.getData().getStoreTitleList().get(item.getPos()).getList().size();
            }else {
                //大于0，展示几条几条
                size=horizontal.getData().getStoreTitleList().get(item.getPos()).getShowNum();
            }

            for(int i=0;i<size;i++){
                // Stops at the list's end when showNum exceeds the number of items.
                if(i+1<=horizontal.getData().getStoreTitleList().get(item.getPos()).getList().size()){
                    horizontalList.add(horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(i));
                }
            }
            helper.setText(R.id.horizontal_title_tv,""+horizontal.getData().getStoreTitleList().get(item.getPos()).getName());
            // showNum 0 means everything is already shown, so "more" is hidden. It is also hidden
            // when showNum equals the list size or is larger.
            if(horizontal.getData().getStoreTitleList().get(item.getPos()).getShowNum()==0){
                helper.setVisible(R.id.horizontal_ll,false);
            }else {
                if(horizontal.getData().getStoreTitleList().get(item.getPos()).getList().size()==horizontal.getData().getStoreTitleList().get(item.getPos()).getShowNum()){
                    helper.setVisible(R.id.horizontal_ll,false);
                }else {
                    if(horizontal.getData().getStoreTitleList().get(item.getPos()).getList().size()>size){
                        helper.setVisible(R.id.horizontal_ll,true);
                    }else {

                        helper.setVisible(R.id.horizontal_ll,false);
                    }
                }
            }
            helper.setVisible(R.id.horizontal_title_rl,true);
        }else {
            helper.setVisible(R.id.horizontal_title_rl,false);
        }
        courseHorizontalAdapter.setNewData(horizontalList);
        courseHorizontalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the horizontal field when tapped, so after setHorizontal replaces it the
                // lookup uses the new data at the same pos.
                if(horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==1){
                    ActivityIntent.getInstance().toOptimizationActivity(context,horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseId(),-1,false,"");
                }else if(horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==2
                        ||horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==3
                        ||horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseType()==4){
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context,horizontal.getData().getStoreTitleList().get(item.getPos()).getList().get(position).getCourseId(),-1,false,"");
                }
            }
        });
        helper.getView(R.id.horizontal_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches the displayed title text against every section name to choose the
                // starting index. The last equal name wins.
                int pos=0;
                List<String> courseList=new ArrayList<>();
                for(int i=0;i<horizontal.getData().getStoreTitleList().size();i++){
                    if(((TextView)helper.getView(R.id.horizontal_title_tv)).getText().toString().equals(horizontal.getData().getStoreTitleList().get(i).getName())){
                        pos=i;
                    }
                    courseList.add(horizontal.getData().getStoreTitleList().get(i).getName());
                }
                ActivityIntent.getInstance().toCourseListActivity(context,pos,courseList,horizontal.getData().getStoreTitleList().get(item.getPos()),horizontal.getData());
            }
        });
    }

    /**
     * Sets up the banner's adapter, indicator and click handler on every call, then either fills
     * it with image data and starts it or hides it.
     */
    private void initBannew(BaseViewHolder helper) {
        ((Banner)helper.getView(R.id.home_banner)).setAdapter(new HomeBannerAdapter(context));
        ((Banner)helper.getView(R.id.home_banner)).setIndicator(new RectangleIndicator(context));
        ((Banner)helper.getView(R.id.home_banner)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner type 1 opens the course description and every other type opens the other
                // screen. The url must be an integer string, or Integer.parseInt throws
                // NumberFormatException.
                if(bannerDataBean.getBannerList().get(position).getType()==1){
                    ActivityIntent.getInstance().toCourseDescriptionActivity(context, Integer.parseInt(bannerDataBean.getBannerList().get(position).getUrl()),-1,false,"");
                }else {
                    ActivityIntent.getInstance().toOptimizationActivity(context,Integer.parseInt(bannerDataBean.getBannerList().get(position).getUrl()),-1,false,"");
                }
            }
        });

        List list = new ArrayList<>();
        // A null bean, a null list and an empty list all hide the banner instead of starting it
        // with no pages.
        if(bannerDataBean!=null&&bannerDataBean.getBannerList()!=null&&bannerDataBean.getBannerList().size()!=0){
            helper.getView(R.id.home_banner).setVisibility(View.VISIBLE);
            // Only the index image of each banner entry is handed to the banner, in list order, so
            // click positions line up with getBannerList.
            for(int i = 0; i <bannerDataBean.getBannerList().size(); i++){
                list.add(bannerDataBean.getBannerList().get(i).getIndexImg());
            }
            ((Banner)helper.getView(R.id.home_banner)).setDatas(list);
            ((Banner)helper.getView(R.id.home_banner)).start();
        }else {
            helper.getView(R.id.home_banner).setVisibility(View.GONE);
        }
    }


    /**
     * Refills the shared live list from liveDataBean and hands it to the live adapter. It hides
     * the header when there is nothing to show and wires header and item clicks that read the
     * shared list when tapped.
     */
    private void initLive(BaseViewHolder helper) {
        // Cleared first so a rebind does not append to entries from the previous bind.
        courseList.clear();

        // The live adapter gets new data only in this branch. When the data is missing, it keeps
        // what it showed before while courseList is now empty.
        if(liveDataBean!=null&&liveDataBean.getStoreLiveList()!=null&&liveDataBean.getStoreLiveList().size()!=0){
            helper.setVisible(R.id.home_live_title_rl,true);
            for(int i=0;i<liveDataBean.getStoreLiveList().size();i++){
                courseList.add(liveDataBean.getStoreLiveList().get(i));
            }
            courseLiveAdapter.setNewData(courseList);
        }else {
            helper.setVisible(R.id.home_live_title_rl,false);
        }
        // The "more" click passes the shared list as it is at tap time.
        helper.getView(R.id.home_live_title_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIntent.getInstance().toLiveMoreActivity(context,courseList);
            }
        });

        courseLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1, 3 and 4 open the live lesson screen. Status 2 opens the preview
                // display when type is 1, and the lesson screen otherwise. Any other status does
                // nothing.
                switch (courseList.get(position).getStatus()){
                    case 1:
                        //直播回放
                        ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                        break;
                    case 2:
                        // The preview screen gets the course name, id and index image, together
                        // with null, an empty string and 0.
                        if(courseList.get(position).getType()==1){
                            //直播预告
                            ActivityIntent.getInstance().toLiveDisplayActivity(context,courseList.get(position).getName(),courseList.get(position).getId(),null,courseList.get(position).getIndexImg(),"",0);
                        }else {
                            //预热课程
                            ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                        }
                        break;
                    case 3:
                        //直播中
                        ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                        break;
                    case 4:
                        ActivityIntent.getInstance().toLiveLessonActivity(context,courseList.get(position).getId(),false);
                        break;
                }

            }
        });

    }


}

/*
 * Shows a store's online-course index as two lists: a top list with a fixed Banner row and Live
 * row, and a main list with one row per store title section, built as vertical when its showType
 * is 1 and horizontal otherwise. The views are bound in initView, and lazyLoad creates both
 * adapters and attaches the presenter. requestJson needs both of those to have run first: it reads
 * the store id from the hosting activity, adds the top rows, registers pull-to-refresh and asks
 * the presenter for index data. The presenter answers through indexData, which refills the
 * adapters, posts the store bar on the event bus, shows or hides the empty view and ends the
 * refresh.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.OnlineCourseFragmentAdapter;
import com.lanterex.timeoftheark.adapter.community.OnlineCourseFragmentAdapter1;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.OnlineCourseFragmentBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.contract.community.OnlineClassContract;
import com.lanterex.timeoftheark.presenter.community.OnlineClassPresenter;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineCourseFragment1 extends BaseFragment implements OnlineClassContract.OnlineClassView {

    /**
     * Set by ButterKnife.bind in initView and released once in onDestroyView; it is the generated
     * binding object, which fills and clears the view fields below.
     */
    private Unbinder unbinder;

    /**
     * The five view fields are assigned by the binding's constructor and reset to null by its
     * unbind, so they are only usable between initView and onDestroyView.
     */
    @BindView(R.id.find_top_rv)
    CustomRecyclerView findTopRv;

    @BindView(R.id.find_course_rv)
    RecyclerView findCourseRv;

    @BindView(R.id.find_course_sw)
    SmartRefreshLayout findCourseSw;

    @BindView(R.id.bank_iv)
    ImageView bankIv;

    @BindView(R.id.find_course_ll)
    LinearLayout findCourseLl;

    /**
     * Adapter for the main list; its rows are rebuilt from the title list on every indexData call.
     */
    private OnlineCourseFragmentAdapter onlineCourseFragmentAdapter;
    /**
     * Adapter for the top list; it holds the Banner and Live placeholder rows, whose content
     * arrives later through setCourseBanner and setCourseLive.
     */
    private OnlineCourseFragmentAdapter1 onlineCourseFragmentAdapter1;

    /**
     * list holds the main-list rows and is cleared at the start of each indexData; list1 holds the
     * top-list rows added by initRv.
     */
    private List<OnlineCourseFragmentBean> list = new ArrayList<>();
    private List<OnlineCourseFragmentBean> list1 = new ArrayList<>();

    /**
     * Scratch reference to the row currently being built; each row gets a fresh instance before it
     * is added to a list.
     */
    private OnlineCourseFragmentBean onlineCourseFragmentBean;

    private OnlineClassContract.OnlineClassPresenter onlineClassPresenter;

    /**
     * Read from the hosting activity in requestJson and sent as a string with every index request.
     */
    private int storeId;

    /**
     * Passed to setHorizontal; it is true for the first load and set to false by the first
     * pull-to-refresh.
     */
    private boolean isFirstHorizontal=true;

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {

        onlineCourseFragmentAdapter = new OnlineCourseFragmentAdapter(getActivity());
        onlineCourseFragmentAdapter1 = new OnlineCourseFragmentAdapter1(getActivity());

        PublicUtils.setRecyclerViewAdapter(getActivity(),findCourseRv,onlineCourseFragmentAdapter,1);
        PublicUtils.setRecyclerViewAdapter(getActivity(),findTopRv,onlineCourseFragmentAdapter1,1);

        onlineClassPresenter =new OnlineClassPresenter();
        // Attaching lets the presenter call back into this fragment through the view contract, for
        // example indexData.
        onlineClassPresenter.attachView(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is only created in lazyLoad, so it is null if that never ran; the same
        // guard keeps unbind from running on a missing binder.
        if (onlineClassPresenter!=null){
            onlineClassPresenter.detachView(this);
        }
        if (unbinder!=null){
            unbinder.unbind();
            // Cleared after unbinding because the binding throws IllegalStateException if unbind
            // is called a second time.
            unbinder=null;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_online_course_fragment1;
    }

    @Override
    protected void requestJson() {

        // The cast needs the fragment to be hosted by OnlineClassActivity; any other host throws
        // ClassCastException here.
        storeId=((OnlineClassActivity)getActivity()).getStoreId();
        initRv();
        // The initial request passes true as the last argument, while a pull-to-refresh passes
        // false.
        onlineClassPresenter.indexData(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),storeId+"",true);

    }

    private void initRv() {

        onlineCourseFragmentBean=new OnlineCourseFragmentBean();
        onlineCourseFragmentBean.setItemType(OnlineCourseFragmentBean.Banner);
        list1.add(onlineCourseFragmentBean);
        onlineCourseFragmentBean=new OnlineCourseFragmentBean();
        onlineCourseFragmentBean.setItemType(OnlineCourseFragmentBean.Live);
        list1.add(onlineCourseFragmentBean);
        onlineCourseFragmentAdapter1.setNewData(list1);

        findCourseSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag is flipped before the request, so every horizontal section built from a
                // refresh response gets false.
                isFirstHorizontal=false;
                onlineClassPresenter.indexData(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),storeId+"",false);
            }
        });

    }

    @Override
    public void scanShop(PublicBean publicBean) {

    }

    @Override
    public void shopData(ShopDataBean shopDataBean) {

    }

    @Override
    public void courseData(CourseBean courseBean) {

    }

    /**
     * Fills the lists from a FindCourseBean. A code of "000000" counts as success; any other code
     * shows errMsg. For example, titles with showType [1, 2, 1] become rows vertical/pos 0,
     * horizontal/pos 1 and vertical/pos 2.
     */
    @Override
    public void indexData(FindCourseBean findCourseBean) {
        // Clearing first makes a refresh replace the rows instead of adding to them.
        list.clear();
        if (findCourseBean.getCode().equals("000000")){
            if (findCourseBean!=null&&findCourseBean.getData()!=null){

                if (findCourseBean.getData().getStoreBarVO()!=null){
                    // Other subscribers receive the store bar object under the key "courseTitle".
                    Map<String,Object> map=new HashMap<>();
                    map.put("courseTitle",findCourseBean.getData().getStoreBarVO());
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

                // The banner and live data are only pushed when their list is non-empty; an empty
                // list leaves the adapter's earlier data in place.
                if (findCourseBean.getData().getBannerList()!=null&&findCourseBean.getData().getBannerList().size()!=0){
                    onlineCourseFragmentAdapter1.setCourseBanner(findCourseBean.getData());
                }

                if (findCourseBean.getData().getStoreLiveList()!=null&&findCourseBean.getData().getStoreLiveList().size()!=0){
                    onlineCourseFragmentAdapter1.setCourseLive(findCourseBean.getData());
                }

                if (findCourseBean.getData().getStoreTitleList()!=null&&findCourseBean.getData().getStoreTitleList().size()!=0){
                    for(int i=0;i<findCourseBean.getData().getStoreTitleList().size();i++){
                        if (findCourseBean.getData().getStoreTitleList().get(i).getShowType()==1){
                            onlineCourseFragmentBean=new OnlineCourseFragmentBean();
                            onlineCourseFragmentBean.setItemType(OnlineCourseFragmentBean.vertical);
                            // The position is the index into the store title list, so each row can
                            // find its own section in the bean passed to setVertical or
                            // setHorizontal.
                            onlineCourseFragmentBean.setPos(i);
                            list.add(onlineCourseFragmentBean);
                            onlineCourseFragmentAdapter.setNewData(list);
                            onlineCourseFragmentAdapter.setVertical(findCourseBean);
                        }else {
                            onlineCourseFragmentBean=new OnlineCourseFragmentBean();
                            onlineCourseFragmentBean.setItemType(OnlineCourseFragmentBean.horizontal);
                            onlineCourseFragmentBean.setPos(i);
                            list.add(onlineCourseFragmentBean);
                            onlineCourseFragmentAdapter.setNewData(list);
                            onlineCourseFragmentAdapter.setHorizontal(findCourseBean,isFirstHorizontal);
                        }
                    }
                }

                // A missing list counts as empty
                if ((findCourseBean.getData().getBannerList()==null||findCourseBean.getData().getBannerList().size()==0)
                        &&(findCourseBean.getData().getStoreLiveList()==null||findCourseBean.getData().getStoreLiveList().size()==0)
                        &&(findCourseBean.getData().getStoreTitleList()==null||findCourseBean.getData().getStoreTitleList().size()==0)){
                    // The empty-state layout is shown only when all three lists are null or empty;
                    // if any of them has an item, it is hidden.
                    findCourseLl.setVisibility(View.VISIBLE);
                }else {
                    findCourseLl.setVisibility(View.GONE);
                }

            }
        }else {
            // Appending "" turns a null message into the text "null" instead of passing null.
            showToast(findCourseBean.getErrMsg()+"");
        }
        // Runs on both the success and error paths, so the refresh indicator stops either way.
        findCourseSw.finishRefresh();
    }

    @Override
    public void interest(PublicBean publicBean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void showToast(String string) {

    }

}

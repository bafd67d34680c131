/*
 * Shows a paged, pull-to-refresh list of live sessions requested with the "1" argument, and routes
 * item taps to a lesson or live display screen. requestJson needs the adapter that lazyLoad
 * creates and the views that initView binds. It attaches a LiveFragment2Presenter, asks for page 1
 * and registers the listeners that change currPage. Each presenter response comes back through
 * v2Live, which fills the shared list that the adapter shows and the click handler indexes.
 * onDestroyView detaches the presenter and unbinds the views.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveBmAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.live.LiveBannerBean;
import com.lanterex.timeoftheark.contract.live.LiveFragment2Contract;
import com.lanterex.timeoftheark.presenter.live.LiveFragment2Presenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveYxFragment extends BaseFragment implements LiveFragment2Contract.LiveFragment2View {
    /**
     * Package-private so LiveYxFragment_ViewBinding can set these fields directly when binding and
     * null them when unbinding.
     */
    @BindView(R.id.live_yx_rv)
    RecyclerView liveYxRv;
    @BindView(R.id.live_yx_ll)
    LinearLayout liveYxLl;
    @BindView(R.id.live_yx_sw)
    SmartRefreshLayout liveYxSw;
    private Unbinder unbinder;
    private LiveFragment2Contract.LiveFragment2Presenter liveFragment2Presenter;
    private LiveBmAdapter liveBmAdapter;
    /**
     * Rows shown by the adapter and read by position in the click handler; a page-1 response
     * empties it and later pages append to it.
     */
    private List<HomeLiveBean.DataBean.DataSetBean>list=new ArrayList<>();
    /**
     * Next page to fetch, counted from 1; refresh sets it back to 1 and load-more adds one before
     * each request.
     */
    private int currPage = 1;
    /**
     * Page size sent to the presenter and used to detect the last page.
     */
    private int pageSize = 10;
    private HomeLiveBean homeLiveBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_live_yx;
    }

    @Override
    protected void lazyLoad() {
        // Built here because requestJson attaches its click listener, so lazyLoad has to run
        // first.
        liveBmAdapter=new LiveBmAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(),liveYxRv,liveBmAdapter,1);
    }

    @Override
    protected void requestJson() {
        liveFragment2Presenter = new LiveFragment2Presenter();
        // The view is attached before any request so v2Live has somewhere to arrive.
        liveFragment2Presenter.attachView((LiveFragment2Contract.LiveFragment2View) this);
        // First request: page 1, the saved user token, and "1" where LiveYgFragment sends "0".
        liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "1", currPage, pageSize);
        liveYxSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the incoming response replaces the list instead of extending
                // it.
                currPage=1;
                liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user",getContext()).getString("token"),"1",currPage,pageSize);
                // A refresh also broadcasts a PublicEventBean mapping liveBannerPush to push
                // through EventBusUtiles, alongside reloading the list.
                Map<String, Object> map = new HashMap<>();
                map.put("liveBannerPush", "push");
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        });

        liveYxSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 2 the next load-more fetches page
                // 3 and its rows are appended.
                currPage++;
                liveFragment2Presenter.v2Live(SharePreferencesUtils.getInstance("user",getContext()).getString("token"),"1",currPage,pageSize);
            }
        });

        liveBmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users go to the login screen. For logged-in users, status 2 with type
                // 1 opens the live display screen, status 2 with another type and statuses 1, 3, 4
                // and 5 open the lesson screen, and any other status is ignored.
                if(PublicUtils.isLoging(getActivity())){
                    switch (list.get(position).getStatus()){
                        case 1:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(),list.get(position).getId(),false);
                            break;
                        case 2:
                            if(list.get(position).getType()==1){
                                ActivityIntent.getInstance().toLiveDisplayActivity(getContext(),list.get(position).getName(),list.get(position).getId(),null,list.get(position).getIndexImg(),
                                        list.get(position).getStartDate()+list.get(position).getStartDate(),0);
                            }else {
                                ActivityIntent.getInstance().toLiveLessonActivity(getContext(),list.get(position).getId(),false);
                            }
                            break;
                        case 3:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(),list.get(position).getId(),false);
                            break;
                        case 4:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(),list.get(position).getId(),false);
                            break;
                        case 5:
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(),list.get(position).getId(),false);
                            break;
                    }
                }else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }

            }
        });
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this,view);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the presenter and the unbinder are checked for null, so destroying the view before
        // requestJson or initView ran does not throw.
        if(liveFragment2Presenter !=null){
            liveFragment2Presenter.detachView(this);
        }
        if(unbinder !=null){
            unbinder.unbind();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String msg) {

    }


    @Override
    public void liveBanner(LiveBannerBean liveBannerBean) {

    }

    @Override
    public void v2Live(HomeLiveBean homeLiveBean) {
        // Page 1, whether from the first load or a refresh, starts from an empty list.
        if(currPage==1){
            list.clear();
        }
        // The data branch runs only when the code equals "000000"; otherwise loading is marked
        // finished, the adapter is redrawn and the error message is shown.
        if(homeLiveBean.getCode().equals("000000")){
            if(homeLiveBean!=null&&homeLiveBean.getData()!=null&&homeLiveBean.getData().getDataSet()!=null&&homeLiveBean.getData().getDataSet().size()!=0){
                for(int i=0;i<homeLiveBean.getData().getDataSet().size();i++){
                    list.add(homeLiveBean.getData().getDataSet().get(i));
                }
                // The adapter gets the same list instance that the click handler reads, keeping
                // positions aligned.
                liveBmAdapter.setNewData(list);
            }else {
                liveBmAdapter.setEmptyView(R.layout.blank, liveYxRv);
            }

            // Example: pageSize 10 and a page of 4 rows, or an empty data set, ends load-more; a
            // full page of 10 keeps it available.
            if(homeLiveBean==null||homeLiveBean.getData()==null||homeLiveBean.getData().getDataSet()==null||homeLiveBean.getData().getDataSet().size()<pageSize){
                liveYxSw.finishLoadMoreWithNoMoreData();
            }
        }else{
            liveYxSw.finishLoadMoreWithNoMoreData();
            liveBmAdapter.notifyDataSetChanged();
            show1Toast(""+homeLiveBean.getErrMsg());
        }
        // Closing both indicators on every response stops whichever of refresh or load-more
        // triggered the request.
        liveYxSw.finishRefresh();
        liveYxSw.finishLoadMore();

    }

    @Override
    public void toOtherActivity() {

    }
}

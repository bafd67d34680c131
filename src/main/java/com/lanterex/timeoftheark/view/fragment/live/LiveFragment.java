/*
 * Shows the response's on, pre and off groups in three separate RecyclerViews, each with its own
 * adapter and backing list. requestJson creates the presenter, attaches this view and asks for
 * data with the token stored under "user". The presenter answers through getDataSuccess,
 * showProgress, hideProgress and toOtherActivity. getDataSuccess refills the three lists, and
 * pull-to-refresh and a "quit" event repeat the same request. lazyLoad relies on views bound in
 * initView, and refresh or events need the presenter made in requestJson.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveOffLiveRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.live.LiveOnLiveRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.live.LivePreLiveRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.contract.live.LiveFragmentContract;
import com.lanterex.timeoftheark.presenter.live.LiveFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment implements LiveFragmentContract.LiveFragmentView{
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.live_recyclerView_on)
    RecyclerView liveRecyclerViewOn;
    @BindView(R.id.live_recyclerView_off)
    RecyclerView liveRecyclerViewOff;
    @BindView(R.id.live_recyclerView_pre)
    RecyclerView liveRecyclerViewPre;
    @BindView(R.id.live_sw)
    SmartRefreshLayout liveSw;
    @BindView(R.id.live_ll)
    LinearLayout liveLl;

    /**
     * Holds the ButterKnife binding made in initView and is released in onDestroyView.
     */
    private Unbinder unbinder;
    private LiveOffLiveRecyclerViewAdapter liveOffLiveRecyclerViewAdapter;
    private LiveOnLiveRecyclerViewAdapter liveOnLiveRecyclerViewAdapter;
    private LivePreLiveRecyclerViewAdapter livePreLiveRecyclerViewAdapter;
    private ProgressBarDialog dialog;
    private LiveFragmentContract.LiveFragmentPresenter livePresenter;
    /**
     * Cleared and refilled on every response and handed to the matching adapter; the click
     * listeners index into these lists by adapter position, so each list must match what its
     * adapter shows.
     */
    private List<LiveBean.DataBean.OffLiveBean> offLiveBeans=new ArrayList<>();
    private List<LiveBean.DataBean.OnLiveBean> onliveBeans=new ArrayList<>();
    private List<LiveBean.DataBean.PreLiveBean> preLiveBeans=new ArrayList<>();
    private LiveBean liveBean;
    @Override
    protected int setContentView() {
        return R.layout.fragment_live;
    }

    @Override
    protected void lazyLoad() {

        initLive();
    }

    @Override
    protected void requestJson() {
        // A fresh presenter is made on each call and attached so it can call back into this
        // fragment's view methods.
        livePresenter=new LiveFragmentPresenter();
        livePresenter.attachView(this);
        // The token is read from the "user" preferences at call time, so a changed or cleared
        // token is picked up by the next request.
        livePresenter.getliveData(SharePreferencesUtils.getInstance("user",getContext()).getString("token"));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView(View v) {
        unbinder = ButterKnife.bind(this, v);
    }

    private void initLive() {
        // Registration happens here in lazyLoad and is paired with the unregister in
        // onDestroyView, so the "quit" event is only received after lazyLoad has run.
        EventBusUtiles.getInstance().register(this);
        // Pull-to-refresh reuses the presenter from requestJson; its answer reaches
        // getDataSuccess, which ends the refresh animation.
        liveSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                livePresenter.getliveData(SharePreferencesUtils.getInstance("user",getContext()).getString("token"));
            }
        });

        liveOnLiveRecyclerViewAdapter = new LiveOnLiveRecyclerViewAdapter(getContext());
        livePreLiveRecyclerViewAdapter=new LivePreLiveRecyclerViewAdapter(getContext());
        liveOffLiveRecyclerViewAdapter=new LiveOffLiveRecyclerViewAdapter(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), liveRecyclerViewOn, liveOnLiveRecyclerViewAdapter, 1);
        PublicUtils.setRecyclerViewAdapter(getContext(), liveRecyclerViewOff, liveOffLiveRecyclerViewAdapter, 1);
        PublicUtils.setRecyclerViewAdapter(getContext(), liveRecyclerViewPre, livePreLiveRecyclerViewAdapter, 1);
        liveOnLiveRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that arrives while the list is empty, for example right after a
                // response cleared it.
                if(onliveBeans.size()==0){
                    return;
                }

                // Entries whose type is 1 ignore the tap; any other type opens the lesson screen
                // with the entry id and false.
                if(onliveBeans.get(position).getType()!=1){
                    ActivityIntent.getInstance().toLiveLessonActivity(getContext(),onliveBeans.get(position).getId(),false);
                }

            }
        });
        livePreLiveRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes preLiveBeans directly because this adapter was given that
                // list in getDataSuccess.
                ActivityIntent.getInstance().toLiveLessonActivity(getContext(),preLiveBeans.get(position).getId(),false);
            }
        });
        liveOffLiveRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityIntent.getInstance().toLiveLessonActivity(getContext(),offLiveBeans.get(position).getId(),false);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields, and unregistering stops events from
        // reaching a fragment whose views are gone.
        unbinder.unbind();
        EventBusUtiles.getInstance().unregister(this);

    }

    @Override
    public void getDataSuccess(LiveBean liveBean) {
        this.liveBean=liveBean;
        // Clearing all three first means a group missing from this response shows nothing instead
        // of the previous entries.
        onliveBeans.clear();
        preLiveBeans.clear();
        offLiveBeans.clear();
        // Ends the pull-to-refresh spinner whether or not this request was started by a pull.
        liveSw.finishRefresh();

        // With null data, the visibility of the empty layout and the refresh layout is left as it
        // was.
        if(liveBean.getData()!=null){
            // The empty-state layout is hidden whenever data is present, even if all three groups
            // turn out empty.
            liveLl.setVisibility(View.GONE);
            liveSw.setVisibility(View.VISIBLE);

            // A group is copied only when it is non-null and non-empty; for example, onLive with 2
            // items and preLive null leaves onliveBeans with 2 entries and preLiveBeans empty.
            if(liveBean.getData().getOnLive()!=null&&liveBean.getData().getOnLive().size()!=0){
                Log.d("tzj",liveBean.getData().getOnLive().size()+"---getOnLive");
                for (int i=0;i<liveBean.getData().getOnLive().size();i++){
                    onliveBeans.add(liveBean.getData().getOnLive().get(i));
                }
            }

            if(liveBean.getData().getPreLive()!=null&&liveBean.getData().getPreLive().size()!=0){
                Log.d("tzj",liveBean.getData().getPreLive().size()+"---getPreLive");
                for (int i=0;i<liveBean.getData().getPreLive().size();i++){
                    preLiveBeans.add(liveBean.getData().getPreLive().get(i));
                }
            }


            if(liveBean.getData().getOffLive()!=null&&liveBean.getData().getOffLive().size()!=0){
                Log.d("tzj",liveBean.getData().getOffLive().size()+"---getOffLive");
                for (int i=0;i<liveBean.getData().getOffLive().size();i++){
                    offLiveBeans.add(liveBean.getData().getOffLive().get(i));
                }
            }


        }
        // Every adapter is handed its list, refilled or left empty, so a group missing from the
        // response (or null data) is cleared on screen.
        liveOnLiveRecyclerViewAdapter.setNewData(onliveBeans);
        livePreLiveRecyclerViewAdapter.setNewData(preLiveBeans);
        liveOffLiveRecyclerViewAdapter.setNewData(offLiveBeans);

    }

    @Override
    public void showProgress() {
        // Skipped when detached or finishing; the dialog is created on first use and reused
        // afterwards.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog == null)
                dialog = new ProgressBarDialog(getActivity());
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }
        // Runs even when the activity is finishing, so a pending refresh animation is always
        // ended.
        liveSw.finishRefresh();

    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showToast(String s) {

    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, finishes the hosting activity and removes the stored token, in
        // that order.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
        Map<String, Object> map = eventBean.getBean();
        if (map == null) return;
        //退出登录 修改界面
        if (map.get("quit") == null) return;
        // The value must be a Boolean; unboxing any other type throws ClassCastException.
        boolean quit = (boolean) map.get("quit");
        if (quit) {
          // Reloads with whatever token is stored at this moment.
          livePresenter.getliveData(SharePreferencesUtils.getInstance("user",getContext()).getString("token"));

        }

    }
    @Override
    public void singupApply(PublicBean publicBean) {

    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows the same presenter's data in one RecyclerView, merging the response's pre, on and off
 * groups into a list of type-tagged LiveFragmentBean wrappers. initView binds the views and
 * registers for events, and lazyLoad wires refresh, item clicks and the title-bar tap. requestJson
 * creates the presenter and makes the first request with the stored token. getDataSuccess rebuilds
 * the merged list, and the click handler branches on each wrapper's tag to choose the screen to
 * open. The presenter from requestJson must exist before a refresh, click or event uses it.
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
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveFragmentAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.bean.live.LiveFragmentBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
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

public class LiveFragment1 extends BaseFragment implements LiveFragmentContract.LiveFragmentView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.live_rl)
    RecyclerView liveRv;
    @BindView(R.id.live_sw)
    SmartRefreshLayout liveSw;
    @BindView(R.id.live_ll)
    LinearLayout liveLl;

    private Unbinder unbinder;
    private LiveFragmentAdapter liveFragmentAdapter;
    private ProgressBarDialog dialog;
    private LiveFragmentContract.LiveFragmentPresenter livePresenter;
    /**
     * The merged list given to the adapter; an adapter position is also an index here.
     */
    private List<LiveFragmentBean> list = new ArrayList<>();
    private LiveBean liveBean;
    /**
     * Scratch reference reused by the loops in getDataSuccess; a new instance is made for each
     * item.
     */
    private LiveFragmentBean liveFragmentBean;
    /**
     * Read only in lazyLoad, so the teacher check compares against the user data stored when
     * lazyLoad ran.
     */
    private UserDataBean userDataBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_live1;
    }

    @Override
    protected void lazyLoad() {
        liveSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh result arrives at getDataSuccess, which ends the spinner.
                livePresenter.getliveData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
            }
        });
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", getActivity()).getBean("userData");
        liveFragmentAdapter = new LiveFragmentAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), liveRv, liveFragmentAdapter, 1);
        liveFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Branches on the tag set in getDataSuccess; with 2 pre, 1 on and 3 off entries,
                // position 2 is the on item and takes the first case.
                switch (list.get(position).getType()) {
                    case LiveFragmentBean.onLive:

                        //老师本人帐号不能进入
                        if(userDataBean.getData().getUserId()==list.get(position).getOnLiveBean().getTeacherId()){
                            // Shows a toast and stops before any sign-up request or navigation.
                            show1Toast("为了不影响您的直播,请换个账号查看。");
                            return;
                        }
                        // For type 1 the sign-up request is issued and the display screen is
                        // opened right after it; the sign-up reply goes to singupApply, which does
                        // nothing.
                        if (list.get(position).getOnLiveBean().getType() == 1) {

                            // Passes the stored token, an empty string, 1 and the session id to
                            // the presenter.
                            livePresenter.singupApply(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "", 1,
                                    list.get(position).getOnLiveBean().getId());
                            //进入老师的教室
                            ActivityIntent.getInstance().toLiveDisplayActivity(getContext(), list.get(position).getOnLiveBean().getName(),
                                    list.get(position).getOnLiveBean().getId(), null, list.get(position).getOnLiveBean().getIndexImg(),
                                    list.get(position).getOnLiveBean().getStartDate() + list.get(position).getOnLiveBean().getStartTime(), 0);

                        } else {
                            // Any other type opens the lesson screen with the session id and
                            // false.
                            ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getOnLiveBean().getId(), false);


                        }
                        break;
                    case LiveFragmentBean.noticeLive:
                        // Pre and off entries always open the lesson screen, using the id from the
                        // wrapper's matching bean.
                        ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getPreLiveBean().getId(), false);

                        break;
                    case LiveFragmentBean.offLive:

                        ActivityIntent.getInstance().toLiveLessonActivity(getContext(), list.get(position).getOffLiveBean().getId(),false);
                        break;
                }
            }
        });
        // Tapping the title bar scrolls the list back to its first item.
        publicBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveRv.smoothScrollToPosition(0);
            }
        });

    }

    @Override
    protected void requestJson() {
        // A fresh presenter is attached on each call so its callbacks reach this fragment.
        livePresenter = new LiveFragmentPresenter();
        livePresenter.attachView(this);
        livePresenter.getliveData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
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
        // Registering here and unregistering in onDestroyView ties event delivery to the lifetime
        // of the bound views.
        EventBusUtiles.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBusUtiles.getInstance().unregister(this);

    }

    @Override
    public void getDataSuccess(LiveBean liveBean) {
        this.liveBean = liveBean;
        // Emptied first so entries from the previous response never remain.
        list.clear();
        liveSw.finishRefresh();
        // With null data, the views are left untouched and the adapter gets the emptied list.
        if (liveBean.getData() != null) {
            liveLl.setVisibility(View.GONE);
            liveSw.setVisibility(View.VISIBLE);

            // The order of the three loops sets the order on screen: all pre entries, then on,
            // then off.
            if (liveBean.getData().getPreLive() != null && liveBean.getData().getPreLive().size() != 0) {
                for (int i = 0; i < liveBean.getData().getPreLive().size(); i++) {
                    // Each item gets its own wrapper, so list entries never share one object.
                    liveFragmentBean = new LiveFragmentBean();
                    liveFragmentBean.setType(LiveFragmentBean.noticeLive);
                    liveFragmentBean.setPreLiveBean(liveBean.getData().getPreLive().get(i));
                    list.add(liveFragmentBean);
                }
            }

            if (liveBean.getData().getOnLive() != null && liveBean.getData().getOnLive().size() != 0) {
                for (int i = 0; i < liveBean.getData().getOnLive().size(); i++) {
                    liveFragmentBean = new LiveFragmentBean();
                    liveFragmentBean.setType(LiveFragmentBean.onLive);
                    liveFragmentBean.setOnLiveBean(liveBean.getData().getOnLive().get(i));
                    list.add(liveFragmentBean);
                }
            }

            if (liveBean.getData().getOffLive() != null && liveBean.getData().getOffLive().size() != 0) {
                for (int i = 0; i < liveBean.getData().getOffLive().size(); i++) {
                    liveFragmentBean = new LiveFragmentBean();
                    liveFragmentBean.setType(LiveFragmentBean.offLive);
                    liveFragmentBean.setOffLiveBean(liveBean.getData().getOffLive().get(i));
                    list.add(liveFragmentBean);
                }
            }

        }
        // Called even when every group is empty or data is null, so such a response clears the
        // list on screen.
        liveFragmentAdapter.setNewData(list);

    }

    @Override
    public void showProgress() {
        // Skipped when detached or finishing; the dialog is created once and reused.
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

    @Override
    public void showToast(String s) {

    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, finishes the hosting activity, then removes the stored token.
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
            livePresenter.getliveData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void singupApply(PublicBean publicBean) {

    }
}

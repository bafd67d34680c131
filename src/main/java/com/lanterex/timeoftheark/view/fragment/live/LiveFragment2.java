/*
 * Shows a live-lessons screen: a banner of promoted lessons above three tabs, each backed by a
 * child fragment paged through a ViewPager2. Views are bound in initView. lazyLoad then builds the
 * pager and starts on the middle tab, and requestJson asks the presenter for banner data, which
 * comes back through liveBanner. Tab taps and page swipes both go through setKcSpTv, so the
 * highlighted tab and the visible page stay on the same index. An EventBus event carrying the key
 * liveBannerPush reloads the banner, and onDestroyView releases the presenter, the view bindings
 * and the event subscription.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBannerAdapter;
import com.lanterex.timeoftheark.adapter.live.LiveAdapter;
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
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新直播
 */

public class LiveFragment2 extends BaseFragment implements LiveFragment2Contract.LiveFragment2View {

    /**
     * Bound in initView and set back to null when onDestroyView unbinds, like every bound view
     * field below.
     */
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.live_banner)
    Banner liveBanner;
    @BindView(R.id.live_bm_tv)
    TextView liveBmTv;
    /**
     * Indicator under the Bm tab, shown only while that tab is selected; the Yx and Yg indicators
     * below work the same way.
     */
    @BindView(R.id.live_bm_ll)
    LinearLayout liveBmLl;
    /**
     * Tapping this container selects page 0, and the Yx and Yg containers select pages 1 and 2.
     */
    @BindView(R.id.live_bm_rl)
    RelativeLayout liveBmRl;
    @BindView(R.id.live_yx_tv)
    TextView liveYxTv;
    @BindView(R.id.live_yx_ll)
    LinearLayout liveYxLl;
    @BindView(R.id.live_yx_rl)
    RelativeLayout liveYxRl;
    @BindView(R.id.live_yg_tv)
    TextView liveYgTv;
    @BindView(R.id.live_yg_ll)
    LinearLayout liveYgLl;
    @BindView(R.id.live_yg_rl)
    RelativeLayout liveYgRl;
    @BindView(R.id.live_viewPager)
    ViewPager2 liveViewPager;

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear the bound view fields.
     */
    private Unbinder unbinder;

    private LiveAdapter liveAdapter;
    /**
     * Pages behind the pager, whose index order must match the tab indices used in setKcSpTv and
     * onClick.
     */
    private List<Fragment> list = new ArrayList<>();

    private LiveYgFragment liveYgFragment;
    private LiveBmFragment liveBmFragment;
    private LiveYxFragment liveYxFragment;

    /**
     * Created and attached in requestJson, and reused by Event to reload the banner.
     */
    private LiveFragment2Contract.LiveFragment2Presenter liveFragment2Presenter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_live_fragment2;
    }

    @Override
    protected void lazyLoad() {

        // Uses liveViewPager, which is only set once initView has bound the views.
        liveAdapter = new LiveAdapter(getActivity(), list);

        liveYxFragment = new LiveYxFragment();
        liveBmFragment = new LiveBmFragment();
        liveYgFragment = new LiveYgFragment();

        // This order fixes the page indices: 0 is Bm, 1 is Yx and 2 is Yg, matching the tabs
        // styled in setKcSpTv.
        list.add(liveBmFragment);
        list.add(liveYxFragment);
        list.add(liveYgFragment);

        liveViewPager.setAdapter(liveAdapter);

        // onPageSelected fires once when a new page is selected, not on every frame of a drag.
        liveViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The highlight follows the selected page.
                setKcSpTv(position);
            }
        });

        // Starts on the middle tab: the highlight is set directly and setCurrentItem(1) shows
        // liveYxFragment; if the pager moves to page 1 here, onPageSelected(1) reapplies the same
        // style.
        setKcSpTv(1);
        //设置当前跳转的页面
        liveViewPager.setCurrentItem(1);


    }

    @Override
    protected void requestJson() {
        // A new presenter is attached before the request so the response has a view to deliver to.
        liveFragment2Presenter = new LiveFragment2Presenter();
        liveFragment2Presenter.attachView(this);
        // The token is read from the "user" preferences, and the result arrives in
        // liveBanner(bean).
        liveFragment2Presenter.liveBanner(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter exists only if requestJson ran, hence the null check.
        if (liveFragment2Presenter != null) {
            liveFragment2Presenter.detachView(this);
        }
        if (unbinder != null) {
            // Nulls every bound view field and removes the tab click listeners.
            unbinder.unbind();
        }
        // Pairs with the register call in initView, so events stop reaching this fragment once its
        // views are gone.
        EventBusUtiles.getInstance().unregister(this);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Subscribes Event to the bus until onDestroyView unregisters it.
        EventBusUtiles.getInstance().register(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    @OnClick({R.id.live_bm_rl, R.id.live_yg_rl, R.id.live_yx_rl})
    public void onClick(View v) {

        // Example: tapping live_yg_rl styles tab 2 and moves to page 2; the pager then calls
        // onPageSelected(2), which sets the same style again with no visible change.
        switch (v.getId()) {
            case R.id.live_bm_rl:
                setKcSpTv(0);

                liveViewPager.setCurrentItem(0);
                break;
            case R.id.live_yx_rl:
                setKcSpTv(1);

                liveViewPager.setCurrentItem(1);
                break;
            case R.id.live_yg_rl:
                setKcSpTv(2);

                liveViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Highlights the tab at position (0 Bm, 1 Yx, 2 Yg): black33, 15sp bold text and a visible
     * indicator. The other two get gray99, 14sp normal text and INVISIBLE indicators, which keep
     * their layout space so the tab row does not shift. Any other position changes nothing.
     */
    private void setKcSpTv(int position) {
        if (position == 0) {
            liveBmTv.setTextColor(getResources().getColor(R.color.black33));
            liveBmTv.setTextSize(15);
            liveBmLl.setVisibility(View.VISIBLE);
            liveBmTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            liveYxTv.setTextColor(getResources().getColor(R.color.gray99));
            liveYxTv.setTextSize(14);
            liveYxLl.setVisibility(View.INVISIBLE);
            liveYxTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            liveYgTv.setTextColor(getResources().getColor(R.color.gray99));
            liveYgTv.setTextSize(14);
            liveYgLl.setVisibility(View.INVISIBLE);
            liveYgTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (position == 1) {
            liveYxTv.setTextColor(getResources().getColor(R.color.black33));
            liveYxTv.setTextSize(15);
            liveYxLl.setVisibility(View.VISIBLE);
            liveYxTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            liveBmTv.setTextColor(getResources().getColor(R.color.gray99));
            liveBmTv.setTextSize(14);
            liveBmLl.setVisibility(View.INVISIBLE);
            liveBmTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            liveYgTv.setTextColor(getResources().getColor(R.color.gray99));
            liveYgTv.setTextSize(14);
            liveYgLl.setVisibility(View.INVISIBLE);
            liveYgTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (position == 2) {
            liveYgTv.setTextColor(getResources().getColor(R.color.black33));
            liveYgTv.setTextSize(15);
            liveYgLl.setVisibility(View.VISIBLE);
            liveYgTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            liveYxTv.setTextColor(getResources().getColor(R.color.gray99));
            liveYxTv.setTextSize(14);
            liveYxLl.setVisibility(View.INVISIBLE);
            liveYxTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            liveBmTv.setTextColor(getResources().getColor(R.color.gray99));
            liveBmTv.setTextSize(14);
            liveBmLl.setVisibility(View.INVISIBLE);
            liveBmTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void v2Live(HomeLiveBean bean) {

    }

    @Override
    public void liveBanner(LiveBannerBean bean) {
        // "000000" is the success code, and any other code shows the server's error message
        // instead.
        if (bean.getCode().equals("000000")) {
            // With no banner items, both the banner and the title bar are hidden; with at least
            // one, both are shown and the banner is filled.
            if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                liveBanner.setVisibility(View.VISIBLE);
                initBanner(bean);
                publicBar.setVisibility(View.VISIBLE);
            } else {
                liveBanner.setVisibility(View.GONE);
                publicBar.setVisibility(View.GONE);
            }
        } else {
            show1Toast("" + bean.getErrMsg());
        }
    }

    /**
     * Collects image URLs in data order, so banner position i maps to item i of the same data in
     * the click handler. Example: three items give three pages, and tapping page 2 opens the
     * lesson whose id is getData().get(2).getId().
     */
    private void initBanner(LiveBannerBean liveBannerBean) {
        // This local list shadows the field that holds the pager's pages.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < liveBannerBean.getData().size(); i++) {
            list.add(liveBannerBean.getData().get(i).getIndexImg());
        }

        liveBanner.setAdapter(new HomeBannerAdapter(getContext()));
        liveBanner.setIndicator(new RectangleIndicator(getContext()));
        liveBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Users who are not logged in are sent to the login screen instead of the lesson.
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toLiveLessonActivity(getActivity(), liveBannerBean.getData().get(position).getId(), false);
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
            }
        });
        liveBanner.setDatas(list);
        // Starts the banner cycling as soon as its data is set.
        liveBanner.start();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes banner cycling when the fragment becomes visible, and onStop halts it.
        liveBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        liveBanner.stop();
    }

    //event消息处理(用于接收事件通知（订阅者）)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        // Only events whose map has a non-null liveBannerPush entry trigger a reload; other keys
        // and null maps are ignored.
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("liveBannerPush") != null) {
                liveFragment2Presenter.liveBanner(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
            }
        }
    }
}

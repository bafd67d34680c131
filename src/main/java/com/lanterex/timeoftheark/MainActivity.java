/*
 * Runs the app's main screen: four tab fragments share one frame container, and a bottom bar of
 * four layouts picks which one is visible. A tap on a bar layout, or an event-bus event carrying
 * "liveposition", calls switchContent and selectType. switchContent changes the visible fragment
 * and selectType recolours the bar. selectType touches views bound in initView, so it only works
 * after ButterKnife.bind has run. Back needs two presses within two seconds to leave, and
 * onDestroy stops the floating image service and logs out of the IM SDK.
 */
package com.lanterex.timeoftheark;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.utils.ActivityCollector;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.community.FindFragment2;
import com.lanterex.timeoftheark.view.fragment.home.HomeFragment3;
import com.lanterex.timeoftheark.view.fragment.live.LiveFragment2;
import com.lanterex.timeoftheark.view.fragment.my.MyFragment;
import com.lanterex.timeoftheark.widget.FloatingImageDisplayService;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Starts as a bare fragment that no switch ever passes in, so the first switchContent call
     * always sees a different fragment and takes the add branch for the home tab.
     */
    private Fragment mContent = new Fragment();
    private FragmentManager fragmentManager;

    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.main_home_iv)
    ImageView mainHomeIv;
    @BindView(R.id.main_home_tv)
    TextView mainHomeTv;
    @BindView(R.id.main_home_ll)
    LinearLayout mainHomeLl;
    @BindView(R.id.main_live_iv)
    ImageView mainLiveIv;
    @BindView(R.id.main_live_tv)
    TextView mainLiveTv;
    @BindView(R.id.main_live_ll)
    LinearLayout mainLiveLl;
    @BindView(R.id.main_community_iv)
    ImageView mainCommunityIv;
    @BindView(R.id.main_community_tv)
    TextView mainCommunityTv;
    @BindView(R.id.main_community_ll)
    LinearLayout mainCommunityLl;
    @BindView(R.id.main_my_iv)
    ImageView mainMyIv;
    @BindView(R.id.main_my_tv)
    TextView mainMyTv;
    @BindView(R.id.main_my_ll)
    LinearLayout mainMyLl;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    private View view;

    private LiveFragment2 liveFragment2;
    private HomeFragment3 homeFragment;
    private MyFragment myFragment;
    private FindFragment2 findFragment2;
    private int optimizationActivityId;

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * 初始化StatusBar
     */
    @Override
    public void initStatusBar() {
        super.setStatusBarColor(R.color.green01);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each tab fragment is created once here and reused for every later switch, so changing
        // tabs never builds a new instance.
        homeFragment = new HomeFragment3();
        liveFragment2 = new LiveFragment2();
        myFragment = new MyFragment();
        findFragment2 = new FindFragment2();
        fragmentManager = getSupportFragmentManager();
        // Showing home and marking index 0 together keeps the visible fragment and the highlighted
        // bar item in step from the start.
        switchContent(homeFragment);
        selectType(0);
    }

    /**
     * Hides the current fragment and shows `to` inside main_fl. A fragment is added only the first
     * time, and later switches just show it, so its view and state survive. Passing the fragment
     * already shown does nothing.
     */
    private void switchContent(Fragment to) {
        if (mContent != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.main_fl, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            // The next call hides whatever mContent points to, so it must always name the fragment
            // now visible in main_fl.
            mContent = to;
        }
    }


    /**
     * 选中类型  0：首页 1：直播 2：发现 3：我的
     */
    private void selectType(int i) {
        // Each case gives exactly one tab its select drawable and blue198, and the other three
        // their _un drawable and gray66. Any value outside 0 to 3 leaves the bar unchanged.
        switch (i) {
            case 0:     //首页
                mainHomeIv.setImageResource(R.drawable.home_select);
                mainHomeTv.setTextColor(getResources().getColor(R.color.blue198));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));

                break;
            case 1:     //直播
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_select);
                mainLiveTv.setTextColor(getResources().getColor(R.color.blue198));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));
                break;
            case 2:     //发现
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_select);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.blue198));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));

                break;
            case 3:     //我的
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_select);
                mainMyTv.setTextColor(getResources().getColor(R.color.blue198));

                break;
        }
    }

    @Override
    @OnClick({R.id.main_home_ll, R.id.main_live_ll, R.id.main_community_ll, R.id.main_my_ll})
    public void onClick(View v) {
        // Each bar layout id maps to one fragment and to the index selectType expects, for example
        // main_live_ll to liveFragment2 and 1.
        switch (v.getId()) {
            case R.id.main_home_ll:     //首页
                switchContent(homeFragment);
                selectType(0);
                break;
            case R.id.main_live_ll:     //直播
                switchContent(liveFragment2);
                selectType(1);
                break;
            case R.id.main_community_ll:     //社区
                switchContent(findFragment2);
                selectType(2);
                break;
            case R.id.main_my_ll:       //我的
                switchContent(myFragment);
                selectType(3);
                break;
        }
    }

    /**
     * Static, so the flag is shared by every instance of this activity. The first press sets it
     * and a timer clears it 2000 ms later. Example: pressing at 0 s shows the toast, pressing
     * again at 1.5 s exits, and pressing again at 2.5 s only shows the toast again.
     */
    private static boolean mBackKeyPressed = false;//记录是否有首次按键

    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            showToast("再按一次退出程序");
            mBackKeyPressed = true;
            // The TimerTask runs on the Timer's own thread and only writes the flag back to false.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);//间隔在两秒
        } else {//离开程序
            // Finishes this activity first, then hands off to ActivityCollector.finishAll.
            finish();
            ActivityCollector.finishAll();
        }
    }

    /**
     * The body is empty and super is not called, so nothing is written into outState. The
     * annotation silences the lint check for the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        //退出登录
        stopService(new Intent(this, FloatingImageDisplayService.class));
        // A logout error is ignored. Success only shows a toast.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                showToast("退出登录");
            }
        });
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean event) {
        // Only the presence of a non-null value under "liveposition" matters, and the value itself
        // is never read. ThreadMode.MAIN delivers the event on the UI thread, which the view
        // updates in selectType need.
        Map<String, Object> map = event.getBean();
        if (map != null) {
            if (map.get("liveposition") != null) {
                selectType(1);
                switchContent(liveFragment2);
            }
        }
    }


}

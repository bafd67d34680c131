/*
 * Base for the app's activities that fixes a setup order and wires in shared services. onCreate
 * registers with the event bus and the activity list, styles the status bar and locks portrait. It
 * then calls the subclass hooks initLayout, initView and initData in that order, and onDestroy
 * undoes the registrations. Resume, pause and vertical swipes report to Umeng or post
 * PublicEventBean maps carrying isShowView and isPlay flags. One Toast is reused for every
 * message, and connection notices appear only after isNetConnection(true).
 */
package com.lanterex.timeoftheark.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.interfaces.NetStateChangeObserver;
import com.lanterex.timeoftheark.utils.ActivityCollector;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.NetworkType;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity implements NetStateChangeObserver,View.OnClickListener {
    public Context context;
    private Toast toast;
    private boolean isType;
    /**
     * Read only by initStatusBar, which runs inside onCreate; a subclass must call
     * setStatusBarColor before super.onCreate, or call initStatusBar again, for the colour to
     * apply.
     */
    private int StatusBarColor = R.color.white;//默认白色
    /**
     * Defaults to false, so onNetConnected and CurrentNetwork stay silent until a subclass calls
     * isNetConnection(true); onNetDisconnected ignores this flag.
     */
    private boolean isNetConnection = false;//是否打开网络监听
    private final String TAG = "BaseActivity";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registered before the subclass hooks, so events posted while initView or initData run
        // already reach this activity; unregistered in onDestroy.
        EventBusUtiles.getInstance().register(this);//订阅EventBus
        ActivityCollector.addActivity(this);//添加到管理的activity list
        initStatusBar();//初始化沉浸式
        // Any exception from the orientation request is swallowed, so creation still goes on to
        // setContentView and the hooks.
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//全局竖屏
        }catch(Exception e){
        }
        // initView runs after setContentView so its view lookups find the inflated views, and
        // initData runs once those views exist.
        setContentView(initLayout());
        initView();
        initData();
        initReturn();
    }
    public void initReturn() {
        // context is this, so the runtime class is compared; llRoot gets a second, separate
        // inflation of the subclass layout and is not used as the content view.
        if (context.getClass() != BaseActivity.class) {
            llRoot = new LinearLayout(context);
            LayoutInflater.from(this).inflate(initLayout(), llRoot, true);
            PublicTitleBar titleBar = llRoot.findViewById(R.id.public_bar);

        }
    }

    protected abstract void initData();

    protected abstract int initLayout();

    protected abstract void initView();

    protected LinearLayout llRoot;//中间内容区域


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(StatusBarColor)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计时长
        MobclickAgent.onResume(this);
        // Matches on a simple-name substring, so any class whose name contains either fragment
        // posts isPlay=false and isShowView=false on every resume.
        if (context.getClass().getSimpleName().contains("OptimizationPlayActivity")||context.getClass().getSimpleName().contains("VoiceActivity")){
            Map<String,Object> map = new HashMap<>();
            map.put("isPlay",false);
            map.put("isShowView",false);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);//从activityList中移除
        EventBusUtiles.getInstance().unregister(this);//解除注册eventBus
        if (toast != null) {//toast置空，防止内存泄漏
            toast.cancel();
            toast = null;
        }

    }

    /**
     * Sets status bar type.
     *
     * @param isType the status bar type
     */
    public void setStatusBar(boolean isType) {
        this.isType = isType;
    }

    protected void setStatusBarColor(@ColorRes int color) {
        this.StatusBarColor = color;
    }

    /**
     * Event.不要删除
     *
     * @param eventBean the event bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
    }

    /**
     * Show toast.
     *
     * @param msg the msg
     */
    @SuppressLint("ShowToast")
    public void showToast(String msg) {
        // A reused Toast means a new message replaces the text of the one showing rather than
        // queueing behind it; onDestroy cancels it.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);//Toast.LENGTH_SHORT 在此处改动toast的显示时长
        } else {
            toast.setText(msg);
        }
        toast.show();
    }





    /**
     * 断网
     */
    @Override
    public void onNetDisconnected() {
        showToast("当前无网络连接");
    }

    /**
     * 连接上网络
     *
     * @param networkType the network type
     */
    @Override
    public void onNetConnected(NetworkType networkType) {
        if (isNetConnection) {
            // Only toString() is compared, so any type not rendered exactly as "WiFi" gets the
            // data-usage warning.
            if (!networkType.toString().equals("WiFi")) {
                showToast("当前为非WiFi形势请注意流量消耗");
            } else {
                showToast("切换为" + networkType.toString());
            }
        }
    }

    /**
     * 当前网络
     *
     * @param networkType the network type
     */
    @Override
    public void CurrentNetwork(NetworkType networkType) {
        if (isNetConnection) {
            // Same check as onNetConnected, but on WiFi nothing is shown.
            if (!networkType.toString().equals("WiFi")) {
                showToast("当前为非WiFi形势请注意流量消耗");
            }
        }
    }

    /**
     * 是否打开网络监听
     *
     * @param netConnection the net connection
     */
    public void isNetConnection(boolean netConnection) {
        isNetConnection = netConnection;
    }

    //滑动手势检测
    float x1=0,x2=0,y1=0,y2=0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // Only a vertical move of more than 10 counts as a swipe; e.g. down at y=500 and up at
            // y=480 gives y1-y2=20, an upward swipe that posts isShowView=false. A move of 10 or
            // less posts nothing.
            if (y1 - y2 > 10) {
                Map<String,Object> map = new HashMap<>();
                map.put("isShowView",false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));

            } else if (y2 - y1 > 10) {
                // On a downward swipe (e.g. y1=480, y2=500), player and live screens, matched by
                // name substring, post isPlay=false and isShowView=false; every other screen posts
                // isShowView=true.
                if (context.getClass().getSimpleName().contains("OptimizationPlayActivity")||context.getClass().getSimpleName().contains("VoiceActivity")||context.getClass().getSimpleName().contains("LiveDisplayActivity")||context.getClass().getSimpleName().contains("StartLiveActivity")){
                    Map<String,Object> map = new HashMap<>();
                    map.put("isPlay",false);
                    map.put("isShowView",false);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("isShowView",true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

            } else if (x1 - x2 > 10) {
            } else if (x1 - x2 == 10) {
            }
        }
        // Always delegates to super, so swipe detection only watches touches and never consumes
        // them.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 单击的方法
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Forwards each click unchanged, with no time filtering.
            onMultiClick(v);
        }

        /**
         * 单击事件
         *
         * @param v 单击的控件
         */
        public abstract void onMultiClick(View v);

    }

    /**
     * 防止多次点击的方法
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        /**
         * 两次点击按钮之间的间隔，目前为1000ms
         */
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starts at 0, so the first click always passes because currentTimeMillis is far above
         * 1000.
         */
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // A click less than 1000 ms after the last accepted one is dropped without updating
            // lastClickTime; e.g. after a click accepted at t=5000, one at 5600 is ignored and one
            // at 6000 is accepted.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

}

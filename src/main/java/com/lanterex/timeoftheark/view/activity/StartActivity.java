/*
 * Splash screen: it applies a launch theme, then schedules a jump to the main activity two seconds
 * after initData. In the same window it asks StartPresenter for the storage access URL using the
 * saved token, and it stores the URL and bucket that come back. Navigation does not wait for that
 * reply, so the main screen may open before or after it arrives.
 */
package com.lanterex.timeoftheark.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;

public class StartActivity extends BaseActivity implements StartContract.StartView {

    private StartContract.StartPresenter startPresenter;

    /**
     * Created on the main thread, so it is bound to the main looper and the delayed navigation
     * runs on the UI thread.
     */
    private final Handler startHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate; initView later replaces it with MainTheme.
        setTheme(R.style.startTheme);
    }

    @Override
    protected void initView() {
        //恢复defaulttheme主题, 必须在setContextView()前设置，否则无效
        setTheme(R.style.MainTheme);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void initData() {
        //2秒后进入主页
        startHandler.postDelayed(new Runnable() {
            // Runs 2000 ms after posting unless onDestroy has removed it first.
            public void run() {
                ActivityIntent.getInstance().toMainActivity(StartActivity.this);
                finish();
            }
        }, 2000L);
        //创建presenter，创建view，关联view和presenter
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // The token is the empty string when nobody is logged in, because getString defaults to
        // it.
        startPresenter.aliyunUrl(SharePreferencesUtils.getInstance("user", StartActivity.this).getString("token"));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending two-second jump, so destroying the splash early does not open the main
        // screen afterwards.
        startHandler.removeCallbacksAndMessages(null);
        //移除presenter，view
        startPresenter.detachView(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void showProgress() {


    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void aliyun(AliyunBean values) {

    }

    @Override
    public void aliyunUrl(AliyunUrlBean values) {
        // Only a non-null response is stored, and the URL and bucket are written with separate
        // commits.
        if (values != null) {
            SharePreferencesUtils.getInstance("aliyun", StartActivity.this).setString("url", values.getData().getAccessUrl());
            SharePreferencesUtils.getInstance("aliyun", StartActivity.this).setString("bucket", values.getData().getBucket());
        }
    }
}

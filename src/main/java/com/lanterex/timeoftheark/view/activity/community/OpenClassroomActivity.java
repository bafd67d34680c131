/*
 * Shows a classroom screen whose ViewPager is filled only after a product lookup succeeds.
 * initData attaches the presenter and requests the product with the token stored under "user". It
 * then reads a starting page and an xf string from the launching intent and prepares an adapter
 * over a one-fragment list. When the presenter reports a success code with data, findProduct keeps
 * the bean, attaches the adapter and moves to pos. Other callbacks show or hide a progress dialog,
 * send the user to login, or close the screen when an event reports WXPaySuccess as true.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.OpenClassroomViewPagerAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.contract.community.OpenClassroomContract;
import com.lanterex.timeoftheark.presenter.community.OpenClassroomPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.community.ClassroomBzFragment;
import com.lanterex.timeoftheark.view.fragment.community.ClassroomQjFragment;
import com.lanterex.timeoftheark.view.fragment.community.ClassroomZyFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenClassroomActivity extends BaseActivity implements OpenClassroomContract.OpenClassroomView{

    /**
     * Attached in initData and detached in onDestroy.
     */
    private OpenClassroomContract.OpenClassroomPresenter openClassroomPresenter;
    private ProgressBarDialog dialog;
    /**
     * Null until findProduct receives a success response; getFindProductBean exposes it.
     */
    private FindProductBean findProductBean;
    /**
     * Page index from the intent's "pos" extra, or -1 when that extra is missing.
     */
    private int pos;
    private String xf;
    private ClassroomZyFragment classroomZyFragment;
    private ClassroomBzFragment classroomBzFragment;
    private ClassroomQjFragment classroomQjFragment;
    private List<Fragment> list = new ArrayList<>();
    private OpenClassroomViewPagerAdapter openClassroomViewPagerAdapter;

    @BindView(R.id.open_classroom_vp)
    ViewPager openClassroomVp;

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        openClassroomPresenter = new OpenClassroomPresenter();
        openClassroomPresenter.attachView(this);

        // The request carries the token saved in the "user" preferences; toOtherActivity clears
        // the same key.
        openClassroomPresenter.findProduct(SharePreferencesUtils.getInstance("user",this).getString("token"));

        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra gives -1, which setCurrentItem later clamps to the first page.
            pos = intent.getIntExtra("pos",-1);
            xf = intent.getStringExtra("xf");
        }

        classroomBzFragment = new ClassroomBzFragment();
        list.add(classroomBzFragment);

        // The adapter is built here but attached to the pager only in findProduct, so no page is
        // shown until the lookup succeeds.
        openClassroomViewPagerAdapter = new OpenClassroomViewPagerAdapter(getSupportFragmentManager(),list);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        openClassroomPresenter.detachView(this);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_open_classroom;
    }

    public FindProductBean getFindProductBean() {
        return findProductBean;
    }

    public String getXf() {
        return xf;
    }

    @Override
    public void findProduct(FindProductBean bean) {

        // "000000" is the success code; any other code, or a success without data, only shows the
        // error message and leaves the pager empty.
        if (bean.getCode().equals("000000") && bean.getData() != null) {

            findProductBean = bean;

            openClassroomVp.setAdapter(openClassroomViewPagerAdapter);
            openClassroomVp.setCurrentItem(pos);
        } else {
            showToast(bean.getErrMsg());
        }

    }

    @Override
    public void showProgress() {

        if (!isFinishing()) {

            // Created on first use and reused by later calls.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }

            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {

        // Like showProgress, this is skipped once the activity is finishing.
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }

    }

    @Override
    public void toOtherActivity() {
        // Opens login, removes the stored token so the next start needs a new login, and closes
        // this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {

        Map<String, Object> bean1 = bean.getBean();

        // Only a map whose WXPaySuccess entry is present and true closes the screen; the entry
        // must hold a Boolean for the cast to succeed.
        if (bean1 != null && bean1.get("WXPaySuccess") != null) {
            if ((boolean) bean1.get("WXPaySuccess")) {
                finish();
            }
        }

    }

}

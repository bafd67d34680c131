/*
 * Android screen whose layout holds a title bar, a list, a container and a pull-to-refresh layout;
 * it binds those views through ButterKnife but leaves its data, click and progress callbacks
 * empty. The only view callback with a body is toOtherActivity, which opens the login screen,
 * deletes the stored token from the "user" preferences and closes this screen.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.contract.my.FangZhouContract;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FangZhouActivity extends BaseActivity implements FangZhouContract.FangZhouView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.fangzhou_recyclerview)
    RecyclerView fangzhouRecyclerview;
    @BindView(R.id.fangzhou_ll)
    LinearLayout fangzhouLl;
    @BindView(R.id.fangzhou_sw)
    SmartRefreshLayout fangzhouSw;
    @Override
    protected int initLayout() {
        return R.layout.activity_fang_zhou;
    }

    @Override
    protected void initView() {
        // Fills the four @BindView fields from this activity's views; until this runs those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getDataSuccess(FangzhouBean entity) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toOtherActivity() {
        // The order is login screen first, then token removal, then finish, so the user lands on
        // login with no saved session left behind.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();

    }
}

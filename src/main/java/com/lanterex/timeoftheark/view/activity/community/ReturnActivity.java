/*
 * Shows the return address and shipping state for one order, and lets the user submit a courier
 * company and tracking number for it. initData reads a role flag and the order id from the intent,
 * labels the screen by role, and asks the presenter for the details. The reply arrives in
 * returnedDetail, which fills the address and chooses the panels to show from the role and whether
 * a tracking number exists. A submit tap checks both inputs and calls the presenter; the
 * serviceReturned callback posts a refresh event and closes the screen. toOtherActivity sends the
 * user to login and drops the stored token.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean3;
import com.lanterex.timeoftheark.contract.community.ReturnContract;
import com.lanterex.timeoftheark.presenter.community.ReturnPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ReturnActivity extends BaseActivity implements ReturnContract.ReturnView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.return_dz_tv)
    TextView returnDzTv;
    @BindView(R.id.return_name_iv)
    ImageView returnNameIv;
    @BindView(R.id.return_name_tv)
    TextView returnNameTv;
    @BindView(R.id.return_adress_tv)
    TextView returnAdressTv;
    @BindView(R.id.return_kd_tv)
    TextView returnKdTv;
    @BindView(R.id.return_wl_tv)
    TextView returnWlTv;
    @BindView(R.id.return_wlxx_ll)
    LinearLayout returnWlxxLl;
    @BindView(R.id.return_txkd_tv)
    TextView returnTxkdTv;
    @BindView(R.id.return_wlgs_et)
    EditText returnWlgsEt;
    @BindView(R.id.return_dh_tv)
    TextView returnDhTv;
    @BindView(R.id.return_dh_et)
    EditText returnDhEt;
    @BindView(R.id.return_txwx_ll)
    LinearLayout returnTxwxLl;
    @BindView(R.id.return_tj_tv)
    TextView returnTjTv;
    @BindView(R.id.return_fh_tv)
    TextView returnFhTv;
    /**
     * Only 1 and 2 change the UI. Any other value, including the default 0, leaves the title and
     * address label as laid out and never shows the input panel, submit button or returnFhTv.
     */
    private int user;
    /**
     * Sent to the server as a decimal string, so 42 becomes "42"; it stays 0 when the intent has
     * no matching extra.
     */
    private int orderId;

    private ReturnContract.ReturnPresenter returnPresenter;
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_return;
    }

    @Override
    protected void initView() {
        // Binding here fills the @BindView fields, and initData uses publicBar and the other
        // views, so it depends on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏字体变色是否发色，必须指定状态栏颜色

                .keyboardEnable(false)
                .fitsSystemWindows(true).init();
        Intent intent = getIntent();
        if (null != intent) {
            // Passing the field as the default leaves user at 0 when the extra is absent.
            user = intent.getIntExtra("user", user);
            orderId = intent.getIntExtra("orderId ", 0);
        }
        if (user == 2) {
            publicBar.setTitle("用户退货信息");
            returnDzTv.setText("我的收货地址");
        } else if (user == 1) {
            publicBar.setTitle("退货");
            returnDzTv.setText("商家收货地址");
        }
        returnPresenter = new ReturnPresenter();
        // Attached before the request so the reply has a view to be delivered to.
        returnPresenter.attachView(this);
        //数据请求
        returnPresenter.returnedDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId + "");
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        returnPresenter.detachView(this);
    }


    @OnClick(R.id.return_tj_tv)
    @Override
    public void onClick(View v) {
        // Only the submit view is bound to this handler, and the id check keeps any other caller
        // from triggering a submit.
        if (v.getId() == R.id.return_tj_tv) {
            // Text is trimmed before the blank check, so input made only of spaces counts as
            // missing. The company is checked first, so its prompt wins when both fields are
            // blank.
            if (TextUtils.isEmpty(returnWlgsEt.getText().toString().trim())) {
                showToast("请填写物流公司");
                return;
            }
            if (TextUtils.isEmpty(returnDhEt.getText().toString().trim())) {
                showToast("请填写物流单号");
                return;
            }
            returnPresenter.serviceReturned(SharePreferencesUtils.getInstance("user", this).getString("token"), returnWlgsEt.getText().toString().trim(), returnDhEt.getText().toString().trim(), orderId + "");
        }
    }

    @Override
    public void returnedDetail(AddLocationBean3 bean3) {
        // Any code other than the one compared here shows the server's error message and leaves
        // the views as they were.
        if (bean3.getCode().equals("000000")) {
            if (bean3.getData() != null) {
                returnNameTv.setText("收货人：" + bean3.getData().getReceiver() + "    " + bean3.getData().getReceiverMobile());
                returnAdressTv.setText("地址：" + bean3.getData().getReceiverAddr());
                // Without a tracking number, role 1 gets the input panel and submit button, while
                // role 2 gets only returnFhTv. Once a number exists, every role sees the read-only
                // company and number instead.
                if (bean3.getData().getLogisticsNo().equals("")) {//未填写
                    if (user == 1) {
                        returnTxwxLl.setVisibility(View.VISIBLE);
                        returnTjTv.setVisibility(View.VISIBLE);
                    } else if (user == 2) {
                        returnFhTv.setVisibility(View.VISIBLE);
                    }

                } else {
                    returnWlxxLl.setVisibility(View.VISIBLE);
                    returnKdTv.setText("物流公司：" + bean3.getData().getLogisticsCompany());
                    returnWlTv.setText("物流单号：" + bean3.getData().getLogisticsNo());
                }
            }
        } else {
            showToast(bean3.getErrMsg());
        }
    }

    @Override
    public void serviceReturned(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // Both flags travel in one event so listeners for either order list can refresh; the
            // screen closes only on this branch.
            Map<String, Object> map = new HashMap<>();
            map.put("shopRefreshOrder", true);
            map.put("refreshOrder", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            // Created on first use and reused afterwards; nothing is shown once the activity is
            // finishing.
            if (dialog == null) {
                dialog = new ProgressBarDialog(ReturnActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login first, then removes the stored token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

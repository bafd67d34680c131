/*
 * Runs the screen that activates a store from a phone number, an SMS code and a store activation
 * code, and sends each request through the presenter it attaches in initData and detaches in
 * onDestroy. The send button asks for a code, and a successful reply starts a countdown on that
 * same button. The activate button checks the three inputs in order and then calls activationStore
 * or activationCheck, chosen by the isShiYong flag read from the launching intent. The presenter's
 * replies return through the view callbacks at the bottom: a passed check opens the shop settings
 * screen, and a finished activation posts a refresh event, then both close this screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.contract.community.StoreActivationContract;
import com.lanterex.timeoftheark.presenter.community.StoreActivationPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.CountDownTimerUtils;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺激活 或者 申请店铺激活
 **/
public class StoreActivationActivity extends BaseActivity implements StoreActivationContract.StoreActivationView {


    /**
     * The bound fields are filled by the binding class from the layout and cleared to null when it
     * unbinds.
     */
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.store_phone_tv)
    TextView storePhoneTv;
    @BindView(R.id.store_phone_et)
    EditText storePhoneEt;
    @BindView(R.id.store_yzm_tv)
    TextView storeYzmTv;
    @BindView(R.id.store_yzm_et)
    EditText storeYzmEt;
    @BindView(R.id.store_send_yzm_tv)
    TextView storeSendYzmTv;
    @BindView(R.id.store_jhm_tv)
    TextView storeJhmTv;
    @BindView(R.id.store_jhm_et)
    EditText storeJhmEt;
    @BindView(R.id.store_jh_tv)
    TextView timeZfTv;

    /**
     * Created in initData, so initData must run before onClick or onDestroy reach it.
     */
    private StoreActivationContract.StoreActivationPresenter storeActivationPresenter;
    /**
     * Stays null until a code request succeeds, and each success replaces it with a new timer.
     */
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * true 时直接激活店铺, 否则先做激活校验
     */
    private boolean isShiYong;

    @Override
    protected int initLayout() {
        return R.layout.activity_store_activation;
    }

    @Override
    protected void initView() {
        // Must happen before any bound field is used, such as publicBar in initData.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        storeActivationPresenter = new StoreActivationPresenter();
        storeActivationPresenter.attachView(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the intent is null or lacks the extra, isShiYong stays false, so the activate button
        // runs the check path.
        Intent intent = getIntent();
        if (intent != null) {
            isShiYong = intent.getBooleanExtra("isShiYong", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        storeActivationPresenter.detachView(this);
        // The timer exists only after a successful code request, so this guard skips it otherwise.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.onFinish();
        }
    }

    @OnClick({R.id.store_send_yzm_tv, R.id.store_jh_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_send_yzm_tv:
                //请求验证码
                storeActivationPresenter.ksSend(SharePreferencesUtils.getInstance("user", this).getString("token"), storePhoneEt.getText().toString().trim());
                break;
            case R.id.store_jh_tv:
                //激活
                if (!PublicUtils.judgePhone(storePhoneEt.getText().toString().trim())) {
                    showToast("手机格式有误");
                    return;
                }
                if (storeYzmEt.getText().toString().trim().isEmpty()) {
                    showToast("请输入验证码");
                    return;
                }
                if (storeJhmEt.getText().toString().trim().isEmpty()) {
                    showToast("请输入店铺激活码");
                    return;
                }
                // Both branches send the same four trimmed values, and only the presenter method
                // and its reply callback differ.
                if (isShiYong) {
                    storeActivationPresenter.activationStore(SharePreferencesUtils.getInstance("user", this).getString("token"), storeJhmEt.getText().toString().trim(),
                            storeYzmEt.getText().toString().trim(), storePhoneEt.getText().toString().trim());
                } else {
                    storeActivationPresenter.activationCheck(SharePreferencesUtils.getInstance("user", this).getString("token"), storeJhmEt.getText().toString().trim(),
                            storeYzmEt.getText().toString().trim(), storePhoneEt.getText().toString().trim());
                }

                break;
        }
    }

    /**
     * Left empty, so this screen shows no progress indicator while requests run.
     */
    @Override
    public void toOtherActivity() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void activationCheck(PublicBean publicBean) {
        // Only "000000" counts as success, and any other code shows the server's error message and
        // keeps the screen open.
        if (publicBean.getCode().equals("000000")) {
            //激活校验成功,跳转到店铺必填信息
            ActivityIntent.getInstance().toShopMessageBaseSettingActivity(this, null);
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void ksSend(LoginGetYzm loginGetYzm) {
        if (loginGetYzm.getCode().equals("000000")) {
            // Binds the countdown to the send button itself, which is the view the timer is given.
            countDownTimerUtils = new CountDownTimerUtils(storeSendYzmTv);
            countDownTimerUtils.start();
        } else {
            showToast(loginGetYzm.getErrMsg());
        }
    }

    @Override
    public void activationStore(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            //使用成功,通知刷新店铺信息
            Map<String, Object> map = new HashMap<>();
            map.put("updataShopmsg", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }
}

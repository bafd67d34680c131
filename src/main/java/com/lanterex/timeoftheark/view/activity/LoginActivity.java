/*
 * Runs phone-number login by SMS code. initData shows a first-run hint and skips straight to the
 * main screen when a token is already saved. The code button asks LoginPresenter for a code and
 * starts a countdown on success, and the login button sends the phone number, the code and the
 * device's ANDROID_ID. The presenter then calls back loginSuccess, which stores the token and user
 * type in the "user" preferences and requests the profile, and getUserData, which stores the
 * profile, posts a refresh flag on the event bus and closes the screen.
 */
package com.lanterex.timeoftheark.view.activity;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.LoginBean;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.LoginContract;
import com.lanterex.timeoftheark.presenter.LoginPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.CountDownTimerUtils;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.LoginHintDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_yzm_et)
    EditText loginYzmEt;
    @BindView(R.id.login_yzm_tv)
    TextView loginYzmTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_reading_xy)
    TextView loginReadingXy;
    @BindView(R.id.login_reading_zc)
    TextView loginReadingZc;
    @BindView(R.id.login_delect_iv)
    ImageView loginDelectIv;
    /**
     * Created and attached in initData and detached in onDestroy, so the presenter's callbacks
     * reach this view only between those two points.
     */
    private LoginContract.Presenter loginPresenter;
    private boolean isLogin;
    private ProgressBarDialog dialog;
    private String imei;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void initData() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        //查看没有显示就显示
        if (SharePreferencesUtils.getInstance("user", LoginActivity.this).getString("isShow") == null ||
                SharePreferencesUtils.getInstance("user", LoginActivity.this).getString("isShow").equals("")) {
            // The hint dialog shows whenever "isShow" reads empty, which includes a missing key,
            // since getString defaults to the empty string.
            LoginHintDialog loginHintDialog = new LoginHintDialog(LoginActivity.this);
            loginHintDialog.show();
        }
        // A non-empty saved token, such as the one loginSuccess stores, sends the user to the main
        // activity and finishes this screen without asking for a code.
        if (SharePreferencesUtils.getInstance("user", LoginActivity.this).getString("token") != null &&
                !SharePreferencesUtils.getInstance("user", LoginActivity.this).getString("token").equals("")
        ) {
            ActivityIntent.getInstance().toMainActivity(this);
            finish();
        }
        //给登录 注册设置颜色属性
        PublicUtils.setTextViewColour("登录即表示您已阅读并同意我们的《用户服务协议》和",
                "#198BFE", 15, 23, loginReadingXy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除presenter，view
        loginPresenter.detachView(this);
        // The countdown exists only after a code request succeeded, hence the null check; calling
        // its onFinish ends it together with the screen.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.onFinish();
        }
        // Dismisses the progress dialog only if showProgress ever created one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }


    @OnClick({R.id.login_yzm_tv, R.id.login_tv, R.id.login_reading_zc,
            R.id.login_reading_xy, R.id.login_delect_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_yzm_tv:
                // The trimmed phone text must pass PublicUtils.judgePhone before a code is
                // requested; a failing number only shows a toast.
                if (PublicUtils.judgePhone(loginPhoneEt.getText().toString().trim())) {
                    loginPresenter.loginYzm(loginPhoneEt.getText().toString().trim());
                } else {
                    showToast("手机格式有误");
                }
                break;
            case R.id.login_tv:
                // Both fields must be non-empty after trimming, and then the phone must pass
                // judgePhone; only then is the login request sent.
                if (!loginPhoneEt.getText().toString().trim().isEmpty() &&
                        !loginYzmEt.getText().toString().trim().isEmpty()) {
                    if (!PublicUtils.judgePhone(loginPhoneEt.getText().toString().trim())) {
                        showToast("手机格式有误");
                        return;
                    }
                    loginPresenter.login(loginPhoneEt.getText().toString().trim(),
                            loginYzmEt.getText().toString().trim(),
                            Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                } else {
                    showToast("账户验证码不能为空");
                }

                break;
            case R.id.login_delect_iv:
                finish();
                break;
            case R.id.login_reading_xy:
                // Both links open the same screen and differ only in the number passed, 3 here and
                // 4 in the next case.
                ActivityIntent.getInstance().toUserServiceActivity(this, 3);
                break;
            case R.id.login_reading_zc:
                ActivityIntent.getInstance().toUserServiceActivity(this, 4);
                break;
        }

    }

    private void setAnimation() {
        // A new countdown is built on the code button each time a code request succeeds.
        countDownTimerUtils = new CountDownTimerUtils(loginYzmTv);
        countDownTimerUtils.start();
    }

    @Override
    public void loginSuccess(LoginBean values) {
        // With no data in the response, only its error message is shown and nothing is saved.
        if (values.getData() != null) {
            //登录
            SharePreferencesUtils.getInstance("user", LoginActivity.this).setString("token", values.getData().getToken());
            SharePreferencesUtils.getInstance("user", LoginActivity.this).setString("userType", values.getData().getUserType() + "");
            // The token and user type are already committed at this point, so they stay saved even
            // if this profile request fails; the request uses the fresh token.
            loginPresenter.getUserData(values.getData().getToken());
        } else {
            showToast(values.getErrMsg() + "");
        }
    }

    @Override
    public void loginSuccessYzm(LoginGetYzm values) {
        // The countdown starts only on a successful response; a failed one changes nothing here.
        if (values.isSuccess()) {
            setAnimation();
        }
    }

    @Override
    public void getUserData(UserDataBean values) {
        // "000000" is the success code; with that code but null data, nothing is stored and the
        // screen stays open.
        if (values.getCode().equals("000000")) {
            if (values.getData() != null) {
                // The whole bean is Java-serialized under "userData", so UserDataBean must be
                // Serializable for setBean to store anything.
                SharePreferencesUtils.getInstance("user", LoginActivity.this).setBean("userData", values);
                SharePreferencesUtils.getInstance("user", LoginActivity.this).setString("wxName", values.getData().getWxNick());
                // The event carries findListPush set to true for event-bus subscribers, and it is
                // posted before this screen closes.
                Map<String, Object> map = new HashMap<>();
                map.put("findListPush", true);
                EventBusUtiles.getInstance().post((new PublicEventBean(map)));

                finish();
            }
        } else {
            showToast(values.getErrMsg() + "");
        }

    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            // The dialog is created once and then reused; while the activity is finishing, nothing
            // is shown.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Relies on showProgress having already created the dialog.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }
}

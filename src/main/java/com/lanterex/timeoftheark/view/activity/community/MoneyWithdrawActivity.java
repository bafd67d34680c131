/*
 * Lets the user bind a WeChat account and withdraw part of an available balance, which arrives as
 * the "ktx" extra in hundredths of the displayed ¥ amount. Tapping the account row runs a ShareSDK
 * WeChat login. Its result is stored in fields and passed through an EventBus event to Event,
 * which asks the presenter to bind the account. Tapping submit checks the amount and then chains
 * presenter calls: getPhone fetches the mobile number, userSend requests a verification code and
 * opens GetYzmDialog, and an event carrying "getStoreYzm" makes Event call withdrawStore. A
 * successful withdrawal posts a "moneyPush" event and closes the screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.UserBean;
import com.lanterex.timeoftheark.contract.my.RequestWithdrawalContract;
import com.lanterex.timeoftheark.presenter.my.RequestWithdrawalPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.GetYzmDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现界面
 */

public class MoneyWithdrawActivity extends BaseActivity implements RequestWithdrawalContract.RequestWithdrawalView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.money_withdraw_iv)
    ImageView moneyWithdrawIv;
    @BindView(R.id.money_withdraw_name_tv)
    TextView moneyWithdrawNameTv;
    @BindView(R.id.money_withdraw_next_iv)
    ImageView moneyWithdrawNextIv;
    @BindView(R.id.money_withdraw_rl)
    RelativeLayout moneyWithdrawRl;
    @BindView(R.id.money_withdraw_money_et)
    EditText moneyWithdrawMoneyEt;
    @BindView(R.id.money_withdraw_ktx_tv)
    TextView moneyWithdrawKtxTv;
    @BindView(R.id.money_withdraw_submit_et)
    TextView moneyWithdrawSubmitEt;
    private RequestWithdrawalContract.RequestWithdrawalPresenter requestWithdrawalPresenter;
    private ProgressBarDialog dialog;
    private Platform whChat;
    /**
     * openId, wxId and name are set by the WeChat login callback and read later by Event for the
     * bind request; name is also saved as wxName when binding succeeds.
     */
    private String openId;
    private String wxId;
    private String name;
    /**
     * Available balance in hundredths; it is -1 when the intent has no "ktx" extra.
     */
    private double ktx;
    private GetYzmDialog getYzmDialog;
    /**
     * Mobile number from getPhone, reused for the code request, the resend and the withdrawal.
     */
    private String phone;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        requestWithdrawalPresenter = new RequestWithdrawalPresenter();
        requestWithdrawalPresenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {
            ktx = intent.getDoubleExtra("ktx", -1);
        }


        // A non-empty saved wxName counts as already bound; otherwise the label shows the
        // placeholder that the submit check looks for.
        if (SharePreferencesUtils.getInstance("user", this).getString("wxName") != null && !SharePreferencesUtils.getInstance("user", this).getString("wxName").equals("")) {//已经绑定微信的
            moneyWithdrawNameTv.setText(SharePreferencesUtils.getInstance("user", this).getString("wxName"));
        } else {//没有绑定微信
            moneyWithdrawNameTv.setText("绑定微信");
        }

        // Divides by 100 for display, so ktx 12345 shows "¥123.45" and the default -1 shows
        // "¥-0.01".
        moneyWithdrawKtxTv.setText("¥" + ktx / 100);

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestWithdrawalPresenter.detachView(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_money_withdraw;
    }

    @OnClick({R.id.money_withdraw_rl, R.id.money_withdraw_submit_et})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.money_withdraw_rl:
                weChat();
                break;
            case R.id.money_withdraw_submit_et:

                // Compares against the placeholder text set in initData, so the label also serves
                // as the bound/unbound flag.
                if (moneyWithdrawNameTv.getText().toString().trim().equals("绑定微信")) {//如果没有绑定微信，就提示绑定微信
                    showToast("请先绑定微信");
                    return;
                }

                if (moneyWithdrawMoneyEt.getText().toString().trim().isEmpty()) {
                    showToast("提现金额不能为空");
                    return;
                }

                // The typed amount is in whole display units, and anything above 8000 is refused
                // before the balance check.
                if (Integer.parseInt(moneyWithdrawMoneyEt.getText().toString().trim()) > 8000) {
                    showToast("提现金额单笔不能超过8千");
                    return;
                }

                if (Integer.parseInt(moneyWithdrawMoneyEt.getText().toString().trim()) > 8000) {
                    showToast("提现金额单笔不能超过8千");
                    return;
                }

                // Compares in display units: with ktx 12345 (¥123.45), 123 passes and 124 is
                // refused.
                if (ktx / 100 < Integer.parseInt(moneyWithdrawMoneyEt.getText().toString().trim())) {
                    showToast("提现金额不能大于可提现金额");
                    return;
                }

                //一切没问题的话就拿号码
                requestWithdrawalPresenter.getPhone(SharePreferencesUtils.getInstance("user", this).getString("token"));
                break;
        }
    }


    /**
     * Starts a WeChat login through ShareSDK; showUser(null) begins the authorization and the
     * listener receives the outcome. onError and onCancel are empty, so the label and fields stay
     * as they were.
     */
    private void weChat() {
        whChat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        whChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                openId = platform.getDb().get("openid");
                wxId = platform.getDb().getUserId();
                name = platform.getDb().getUserName();

                // Only a login that produced an openid goes on. The event carries just a flag, and
                // Event reads the ids from the fields set above.
                if (openId != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("openid", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        whChat.showUser(null);
    }


    /**
     * Runs on the main thread for each PublicEventBean it receives and picks the action from the
     * map's keys. A map with neither key does nothing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
        Map<String, Object> map = eventBean.getBean();
        //绑定微信
        if (map != null && map.get("openid") != null && (boolean) map.get("openid")) {
            requestWithdrawalPresenter.submitWechat(SharePreferencesUtils.getInstance("user", this).getString("token"), openId, name, wxId);
        }

        //提现
        if (map != null && map.get("getStoreYzm") != null) {
            String yzm = (String) map.get("getStoreYzm");
            // The amount is read from the field again here and multiplied by 100 to match the
            // hundredths used for ktx, so 50 is sent as 5000.
            requestWithdrawalPresenter.withdrawStore(SharePreferencesUtils.getInstance("user", this).getString("token"), Integer.parseInt(moneyWithdrawMoneyEt.getText().toString().trim()) * 100, "app",
                    yzm, phone, 2);

            // Closes the code dialog once the withdrawal request has been sent.
            if (getYzmDialog != null) {
                getYzmDialog.dismiss();
            }
        }


    }

    @Override
    public void submitMoney(PublicBean publicBean) {
    }

    @Override
    public void submitWechat(PublicBean publicBean) {
        // Saving wxName on success lets a later visit show the bound account name.
        if (publicBean.getCode().equals("000000")) {
            SharePreferencesUtils.getInstance("user", this).setString("wxName", name);
        }
    }

    @Override
    public void withdrawStore(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            showToast("提现成功");
            Map<String, Object> map = new HashMap<>();
            map.put("moneyPush", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void getPhone(UserBean userBean) {

        // Without user data no code is requested, and the flow stops here without a message.
        if (userBean.getData() != null) {
            phone = userBean.getData().getMobile();
            requestWithdrawalPresenter.userSend(SharePreferencesUtils.getInstance("user", this).getString("token"), userBean.getData().getMobile(), "web_withdraw");
        }
    }

    @Override
    public void userSend(LoginGetYzm loginGetYzm) {
        // Any earlier code dialog is dismissed before a new one is shown, so only one stays open.
        if (loginGetYzm.getCode().equals("000000")) {
            if (getYzmDialog != null) {
                getYzmDialog.dismiss();
            }
            getYzmDialog = new GetYzmDialog(this);
            getYzmDialog.show();
            getYzmDialog.setPhone(phone);

            //点击重新发送
            getYzmDialog.getGetYzmTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The resend request is made only when the button text reads the resend label;
                    // any other text is ignored.
                    if (getYzmDialog.getGetYzmTv().getText().toString().trim().equals("重新发送")) {
                        requestWithdrawalPresenter.userSend(SharePreferencesUtils.getInstance("user", MoneyWithdrawActivity.this).getString("token"), phone, "web_withdraw");
                    }
                }
            });
        } else {
            showToast(loginGetYzm.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        if (!(this.isFinishing())) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }


    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        //清除保存的token
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

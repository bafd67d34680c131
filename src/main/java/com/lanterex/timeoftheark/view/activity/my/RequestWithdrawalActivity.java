/*
 * Withdraws wallet balance to a bound WeChat account. The wallet bean arrives as the "data" intent
 * extra, and its balance (in cents) is shown in yuan. Binding runs a ShareSDK WeChat login; its
 * callback posts an "openid" event, Event sends the binding to the server, and submitWechat stores
 * the name as "wxName". Submitting checks the binding, a non-empty amount and the balance, then
 * sends the amount in cents. Each close posts an "update" event.
 */
package com.lanterex.timeoftheark.view.activity.my;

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
import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.my.RequestWithdrawalContract;
import com.lanterex.timeoftheark.presenter.my.RequestWithdrawalPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestWithdrawalActivity extends BaseActivity implements RequestWithdrawalContract.RequestWithdrawalView {
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.request_name_tv)
    TextView requestNameTv;
    @BindView(R.id.request_money_et)
    EditText requestMoneyEt;
    @BindView(R.id.request_submit_et)
    TextView requestSubmitEt;
    @BindView(R.id.request_name_et)
    EditText requestNameEt;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.weChat_iv)
    ImageView weChatIv;
    @BindView(R.id.weChat_name_tv)
    TextView weChatNameTv;
    @BindView(R.id.weChat_rl)
    RelativeLayout weChatRl;
    /**
     * Read from the "data" extra; initIntent and onClick dereference it, so the starting intent
     * must supply it.
     */
    private MyWalletBean myWalletBean;
    /**
     * Assigned by weChat(); submitWechat calls removeAccount on it after the server confirms the
     * binding.
     */
    private Platform whChat;
    private RequestWithdrawalContract.RequestWithdrawalPresenter requestWithdrawalPresenter;
    private UserDataBean userDataBean;
    /**
     * openId, name and wxId are filled in the ShareSDK callback and read later by Event.
     */
    private String openId;
    private String name;
    private String wxId;
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_request_withdrawal;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(RequestWithdrawalActivity.this);
    }

    @Override
    protected void initData() {
        initIntent();
        requestWithdrawalPresenter = new RequestWithdrawalPresenter();
        requestWithdrawalPresenter.attachView(RequestWithdrawalActivity.this);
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
        requestWithdrawalPresenter.detachView(RequestWithdrawalActivity.this);
        // Posted on every close, whether or not a withdrawal happened, so listeners refresh each
        // time.
        Map<String, Object> map = new HashMap<>();
        map.put("update", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            myWalletBean = (MyWalletBean) intent.getSerializableExtra("data");
            userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getBean("userData");
            // A non-empty stored "wxName" means WeChat is already bound; otherwise the placeholder
            // text is shown, and onClick checks for that text.
            if (SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getString("wxName") != null && !SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getString("wxName").equals("")) {
                weChatNameTv.setText(SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getString("wxName"));
            } else {
                weChatNameTv.setText("绑定微信");
            }
            if (myWalletBean.getData() != null) {
                // Cents become yuan through double division, e.g. 12345 gives "123.45" and 1000
                // gives "10.0".
                String banance = "当前可提现金额" + " " + "¥" + myWalletBean.getData().getBanance() / 100.00;
                // The prefix before the space is 7 characters long, so colouring from index 7 to
                // the end covers the space and the amount.
                PublicUtils.setTextViewColour(banance, "#FB6436", 7, banance.length(), requestNameTv);
            }
        }
    }

    @OnClick({R.id.request_submit_et, R.id.weChat_rl})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.request_submit_et:
                // The placeholder text doubles as the "not bound" flag.
                if (weChatNameTv.getText().toString().trim().equals("绑定微信")) {
                    showToast("请先绑定微信");
                    return;
                }
                if (requestMoneyEt.getText().toString().trim().isEmpty()) {
                    showToast("提现金额不能为空");
                    return;
                }
                // balance is kept in cents, the entered amount is in yuan
                if (myWalletBean.getData() == null || myWalletBean.getData().getBanance() < Integer.parseInt(requestMoneyEt.getText().toString().trim()) * 100L) {
                    showToast("提现金额不能大于可提现金额");
                    return;
                }
                // The amount is sent in cents, e.g. input "50" is sent as 5000.
                requestWithdrawalPresenter.submitMoney(SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getString("token"), Integer.parseInt(requestMoneyEt.getText().toString().trim()) * 100, 1, weChatNameTv.getText().toString().trim());
                break;
            case R.id.weChat_rl:
                weChat();
                break;
        }
    }

    @Override
    public void submitMoney(PublicBean publicBean) {
        // On success the screen closes, and onDestroy then posts the "update" event.
        if (publicBean.isSuccess()) {
            showToast("提现成功");
            finish();
        }
    }

    @Override
    public void submitWechat(PublicBean publicBean) {
        if (publicBean.isSuccess()) {
            weChatNameTv.setText("" + name);
            // Stored so the next opening of this screen treats WeChat as bound.
            SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).setString("wxName", name);
            // Drops the account ShareSDK has cached for WeChat, so a later tap runs the login
            // again.
            whChat.removeAccount(true);
        }
    }

    @Override
    public void withdrawStore(PublicBean publicBean) {

    }

    @Override
    public void showProgress() {
        if (!RequestWithdrawalActivity.this.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(RequestWithdrawalActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!RequestWithdrawalActivity.this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(RequestWithdrawalActivity.this);
        finish();
        SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).clearString("token");
    }

    @Override
    public void userSend(LoginGetYzm loginGetYzm) {

    }

    @Override
    public void getPhone(UserBean userBean) {

    }

    private void weChat() {
        whChat = ShareSDK.getPlatform(Wechat.NAME);
        // The platform callback runs login through this activity; showUser(null) then starts
        // authorization, and its outcome goes to the listener.
        ShareSDK.setActivity(this);
        whChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The openid is read from the platform's stored login data after authorization.
                openId = platform.getDb().get("openid");
                wxId = platform.getDb().getUserId();
                name = platform.getDb().getUserName();
                // A null openid posts nothing, and onError and onCancel are empty, so a failed
                // login leaves the screen unchanged.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean event) {
        Map<String, Object> map = event.getBean();
        // Only maps holding an "openid" key with value true trigger the binding request; other
        // events are ignored.
        if (map != null && map.get("openid") != null) {
            if ((boolean) map.get("openid")) {
                // wxName is stored once submitWechat confirms the binding, so the next visit
                // shows this name.
                requestWithdrawalPresenter.submitWechat(SharePreferencesUtils.getInstance("user", RequestWithdrawalActivity.this).getString("token"), openId, name, wxId);
            }
        }
    }

}

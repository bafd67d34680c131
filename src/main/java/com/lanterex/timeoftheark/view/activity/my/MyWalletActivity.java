/*
 * Shows the signed-in user's wallet. initData creates a MyWalletPresenter, attaches this view and
 * requests wallet data with the token stored in the "user" preferences. getDataSuccess then writes
 * the two amounts into their text views and keeps the bean. Three rows open the withdrawal,
 * money-detail and settlement screens, and the withdrawal screen receives the last loaded bean. An
 * EventBus event carrying an "update" key repeats the same request, and toOtherActivity sends the
 * user to login and drops the token; the presenter is attached in initData and detached in
 * onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.contract.my.MyWalletContract;
import com.lanterex.timeoftheark.presenter.my.MyWalletPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity implements MyWalletContract.MyWalletView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_wallet_reflect_tv)
    TextView myWalletReflectTv;
    @BindView(R.id.my_wallet_reflect_number_tv)
    TextView myWalletReflectNumberTv;
    @BindView(R.id.my_wallet_reflect_rl)
    RelativeLayout myWalletReflectRl;
    @BindView(R.id.my_wallet_line_ll)
    LinearLayout myWalletLineLl;
    @BindView(R.id.my_wallet_earnings_tv)
    TextView myWalletEarningsTv;
    @BindView(R.id.my_wallet_earnings_number_tv)
    TextView myWalletEarningsNumberTv;
    @BindView(R.id.my_wallet_earnings_rl)
    RelativeLayout myWalletEarningsRl;
    @BindView(R.id.my_wallet_line1_ll)
    LinearLayout myWalletLine1Ll;
    @BindView(R.id.my_wallet_apply_for_rl)
    RelativeLayout myWalletApplyForRl;
    @BindView(R.id.my_wallet_detail_rl)
    RelativeLayout myWalletDetailRl;
    @BindView(R.id.my_wallet_record_rl)
    RelativeLayout myWalletRecordRl;

    /**
     * Event and onDestroy both call through this field, so they rely on initData having run first.
     */
    private MyWalletContract.MyWalletPresenter myWalletPresenter;
    private ProgressBarDialog dialog;
    /**
     * Last bean whose getData() was non-null; it stays null until the first such response and is
     * what the withdrawal row passes on.
     */
    private MyWalletBean myWalletBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        myWalletPresenter = new MyWalletPresenter();
        myWalletPresenter.attachView(this);

        // The token is read fresh from the "user" preferences for every request rather than
        // cached, the same way Event does it.
        myWalletPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWalletActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        myWalletPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.my_wallet_apply_for_rl, R.id.my_wallet_detail_rl, R.id.my_wallet_record_rl})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_wallet_apply_for_rl:
                ActivityIntent.getInstance().toRequestWithdrawalActivity(this,myWalletBean);
                break;
            case R.id.my_wallet_detail_rl:
                ActivityIntent.getInstance().toMyMoneyDetailActivity(this);
                break;
            case R.id.my_wallet_record_rl:
                ActivityIntent.getInstance().toCashSettlementActivity(this);
                break;
        }
    }

    @Override
    public void getDataSuccess(MyWalletBean myWalletBean) {
        // A response without data leaves both amounts and the stored bean as they were.
        if(myWalletBean.getData() != null){
            this.myWalletBean = myWalletBean;
            // The cast binds before the division, so the division is done in floating point: a
            // stored value of 12345 becomes 123.45 and prints "123.45", while 100 prints "1.0".
            myWalletEarningsNumberTv.setText(""+(double)myWalletBean.getData().getProfit() / 100);
            myWalletReflectNumberTv.setText(""+(double)myWalletBean.getData().getBanance() / 100);
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and then reused; a finishing activity skips it so no
        // dialog is shown over a closing window.
        if (!isFinishing()) {
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Reuses the dialog instance that showProgress created.
        if (!isFinishing())
            dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Login is launched before this screen finishes, then the saved token is cleared so later
        // reads of "token" no longer find the old value.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if(map != null){
            // Only the presence of a non-null "update" entry matters; its value is ignored, and a
            // null map or other keys cause no request.
            if(map.get("update") != null){
                myWalletPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"));
            }
        }
    }
}

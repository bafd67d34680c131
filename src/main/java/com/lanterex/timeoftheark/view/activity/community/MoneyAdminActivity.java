/*
 * Shows the user's wallet totals and sends taps on its labels to the earnings, withdrawal, record,
 * feedback and frozen-funds screens. initData creates a MoneyAdminPresenter, attaches this view,
 * and asks it for wallet info and a withdrawal notice, each keyed by the token stored under
 * "user"; the answers come back through walletInfo and withdrawNew. walletInfo keeps the last good
 * reply in a field that the withdraw tap depends on. Pull-to-refresh or an EventBus event carrying
 * "moneyPush" asks for wallet info again, and toOtherActivity sends the user to login and drops
 * the token.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.WalletInfoBean;
import com.lanterex.timeoftheark.contract.community.MoneyAdminContract;
import com.lanterex.timeoftheark.presenter.community.MoneyAdminPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.HomeNoticeDialog;
import com.lanterex.timeoftheark.widget.MonerAdminDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyAdminActivity extends BaseActivity
        implements MoneyAdminContract.MoneyAdminView {

    /**
     * Created in initData and detached in onDestroy; every request this screen makes goes through
     * it, so nothing here may use it before initData has run.
     */
    private MoneyAdminContract.MoneyAdminPresenter moneyAdminPresenter;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.money_admin_lj_tv)
    TextView moneyAdminLjTv;
    @BindView(R.id.money_admin_sy_tv)
    TextView moneyAdminSyTv;
    @BindView(R.id.money_admin_lh_money_tv)
    TextView moneyAdminLhMoneyTv;
    @BindView(R.id.money_admin_dj_money_tv)
    TextView moneyAdminDjMoneyTv;
    @BindView(R.id.money_admin_ktx_tv)
    TextView moneyAdminKtxTv;
    @BindView(R.id.money_admin_ktx_money_tv)
    TextView moneyAdminKtxMoneyTv;
    @BindView(R.id.money_admin_ytx_money_tv)
    TextView moneyAdminYtxMoneyTv;
    @BindView(R.id.money_admin_record)
    TextView moneyAdminRecord;
    @BindView(R.id.money_admin_text)
    TextView moneyAdminText;
    @BindView(R.id.money_record_sw)
    SmartRefreshLayout moneyRecordSw;
    @BindView(R.id.money_admin_dj_money_ll)
    LinearLayout moneyAdminDjMoneyLl;
    /**
     * Built on the first showProgress call and reused for every later show and hide.
     */
    private ProgressBarDialog dialog;
    /** 钱包信息 */
    private WalletInfoBean walletInfoBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_money_admin;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires the @OnClick handler through
        // MoneyAdminActivity_ViewBinding, so it has to run before any of those fields is read.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Styles the feedback prompt; a tap on this same view opens the feedback screen through
        // onClick.
        PublicUtils.setTextViewColour("遇见问题,请提交意见反馈" ,
                "#198BFE",8,12,moneyAdminText);
        moneyAdminPresenter = new MoneyAdminPresenter();
        // The view is attached before the first request below is sent, so the replies have a view
        // to go back to.
        moneyAdminPresenter.attachView(this);
        //钱包信息
        moneyAdminPresenter.walletInfo(SharePreferencesUtils.getInstance(
                "user",this).getString("token"));
        //下拉刷新
        moneyRecordSw.setOnRefreshListener(new OnRefreshListener() {
            // Asks for wallet info again; walletInfo calls finishRefresh whether the reply
            // succeeds or fails, which stops the spinner.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //钱包信息
                moneyAdminPresenter.walletInfo(SharePreferencesUtils.getInstance(
                        "user",MoneyAdminActivity.this).getString("token"));
            }
        });
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The withdrawal notice is asked for once each time the screen is created; unlike wallet
        // info it is not repeated on refresh or on a moneyPush event.
        moneyAdminPresenter.withdrawNew(SharePreferencesUtils.getInstance(
                "user",this).getString("token"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        moneyAdminPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.money_admin_sy_tv,R.id.money_admin_ktx_tv,R.id.money_admin_record,
            R.id.money_admin_text,R.id.money_admin_dj_money_ll})
    public void onClick(View view){
        switch (view.getId()){
            default:
                break;
            case R.id.money_admin_sy_tv:
                ActivityIntent.getInstance().toMoneyEarningsActivity(this);
                break;
            case R.id.money_admin_ktx_tv:
                // Withdrawal needs the balance from the last successful walletInfo reply, so a tap
                // before that reply arrives, or after a reply with no data, does nothing.
                if(walletInfoBean==null||walletInfoBean.getData()==null){
                    break;
                }
                // With no stored "isManager" flag the user may withdraw. With a stored flag, only
                // true opens the withdrawal screen, and false shows a no-permission toast instead.
                // The flag is read once for the null check and again for its value.
                if(SharePreferencesUtils.getInstance(
                        "isManager",this).getBean("isManager")!=null) {
                    if ((Boolean) SharePreferencesUtils.getInstance(
                            "isManager", this).getBean("isManager")) {
                        ActivityIntent.getInstance().toMoneyWithdrawActivity(this,
                                walletInfoBean.getData().getBanance());
                    } else {
                        showToast("暂无操作权限");
                    }
                }else {
                    ActivityIntent.getInstance().toMoneyWithdrawActivity(this,
                            walletInfoBean.getData().getBanance());
                }
                break;
            case R.id.money_admin_record:
                ActivityIntent.getInstance().toMoneyRecordActivity(this);
                break;
            case R.id.money_admin_text:
                ActivityIntent.getInstance().toOpinionBackActivity(this);
                break;
            case R.id.money_admin_dj_money_ll:
            //冻结资金
                new MonerAdminDialog(this).show();
            break;
        }
    }

    @Override
    public void walletInfo(WalletInfoBean walletInfoBean) {
        // Only a code of "000000" replaces the cached bean and updates the labels; any other code
        // shows its error message and leaves the old amounts and the old bean in place.
        if(walletInfoBean.getCode().equals("000000")){
           this.walletInfoBean = walletInfoBean;
            if(walletInfoBean.getData()!=null){
                // Each amount is divided by 100.0 and shown as a double: for example 1050 becomes
                // "10.5" and 1000 becomes "10.0".
                moneyAdminLhMoneyTv.setText(""+walletInfoBean.getData().getTotalProfit()/100.0);
                moneyAdminDjMoneyTv.setText(""+walletInfoBean.getData().getNoSettled()/100.0);
                moneyAdminKtxMoneyTv.setText(""+walletInfoBean.getData().getBanance()/100.0);
                moneyAdminYtxMoneyTv.setText(""+walletInfoBean.getData().getWithdrawed()/100.0);
            }
        }else {
            showToast(walletInfoBean.getErrMsg());
        }
        // Runs on both branches, so once any reply arrives a pull-to-refresh spinner stops.
        moneyRecordSw.finishRefresh();
    }

    @Override
    public void withdrawNew(CircleKnowledgeBean bean) {
        // A notice dialog appears only when the code is "000000" and data is present. Title,
        // message and reason are set after show(), and the "" + prefix turns a null message or
        // reason into the text "null".
        if(bean.getCode().equals("000000")){
          if(bean.getData()!=null){
              HomeNoticeDialog dialog = new HomeNoticeDialog(this);
              dialog.show();
              dialog.setTitle("提现通知");
              dialog.setCourse(""+bean.getData().getMessage());
              dialog.setText(""+bean.getData().getReason());
          }
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // The isFinishing checks keep the progress dialog from being started or stopped on a
        // screen that is closing.
        if(!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }
    @Override
    public void hideProgress() {
        if(!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes this screen, then removes the stored token, which every presenter
        // call here reads.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        // EventBus delivers this on the main thread. An event whose map has a non-null "moneyPush"
        // entry asks for fresh wallet info; a null map or any other entry is ignored.
        Map<String,Object> map=publicEventBean.getBean();
        if(map!=null){
            if(map.get("moneyPush")!=null) {
                moneyAdminPresenter.walletInfo(SharePreferencesUtils.getInstance(
                        "user",MoneyAdminActivity.this).getString("token"));
            }
        }
    }
}

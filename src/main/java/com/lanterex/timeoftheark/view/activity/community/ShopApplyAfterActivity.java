/*
 * Shows one after-sales request on an order and lets the shop accept or reject it. initData reads
 * the order id from the intent, attaches a presenter and asks it for the request details using the
 * stored token. The presenter replies through applyDetail, which fills the labels and keeps the
 * response so later clicks can read the request type. Accepting a refund-only request, or
 * rejecting any request, calls serviceAudit on the presenter; a successful reply posts a refresh
 * event and closes the screen. Accepting any other type opens the address screen instead.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShopApplyAfterBean;
import com.lanterex.timeoftheark.contract.community.ShopApplyAfterActivityContract;
import com.lanterex.timeoftheark.presenter.community.ShopApplyAfterActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请售后
 */
public class ShopApplyAfterActivity extends BaseActivity implements ShopApplyAfterActivityContract.ShopApplyAfterActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_apply_yh_tv)
    TextView shopApplyYhTv;
    @BindView(R.id.shop_apply_yh1_tv)
    TextView shopApplyYh1Tv;
    @BindView(R.id.shop_apply_ddh_tv)
    TextView shopApplyDdhTv;
    @BindView(R.id.shop_apply_ddh1_tv)
    TextView shopApplyDdh1Tv;
    @BindView(R.id.shop_apply_xdsj_tv)
    TextView shopApplyXdsjTv;
    @BindView(R.id.shop_apply_xdsj1_tv)
    TextView shopApplyXdsj1Tv;
    @BindView(R.id.shop_apply_sqsh_tv)
    TextView shopApplySqshTv;
    @BindView(R.id.shop_apply_sqsh1_tv)
    TextView shopApplySqsh1Tv;
    @BindView(R.id.shop_apply_thly_tv)
    TextView shopApplyThlyTv;
    @BindView(R.id.shop_apply_thly1_tv)
    TextView shopApplyThly1Tv;
    @BindView(R.id.shop_apply_sq_tv)
    TextView shopApplySqTv;
    @BindView(R.id.shop_apply_bh_tv)
    TextView shopApplyBhTv;

    /**
     * Created and attached in initData and detached in onDestroy; every server call on this screen
     * goes through it.
     */
    private ShopApplyAfterActivityContract.ShopApplyAfterActivityPresenter shopApplyAfterActivityPresenter;
    private ProgressBarDialog dialog;
    /**
     * Stays 0 when the intent has no "orderId" extra, and 0 is still sent with both requests.
     */
    private int orderId;//订单ID
    private int auditType;//1 同意   2 驳回
    /**
     * Last successful detail response. It is null until applyDetail succeeds, and the accept
     * branch of onClick reads its type.
     */
    private ShopApplyAfterBean shopApplyAfterBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_apply_after;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and routes the two @OnClick buttons to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
        }
        //增加P层、V层的关联操作
        shopApplyAfterActivityPresenter = new ShopApplyAfterActivityPresenter();
        shopApplyAfterActivityPresenter.attachView(this);
        // The token is read again from the "user" preferences on every request rather than stored
        // in a field.
        shopApplyAfterActivityPresenter.applyDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);

        // The title bar's left button closes the screen without sending any audit.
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
        //增加P层、V层的结绑操作
        shopApplyAfterActivityPresenter.detachView(this);
    }


    /**
     * Both buttons call this method, and the view id decides whether the action is accept or
     * reject.
     */
    @OnClick({R.id.shop_apply_bh_tv, R.id.shop_apply_sq_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_apply_sq_tv:
                auditType = 1;
                // An accept tap is ignored until details have loaded, because the request type
                // decides what happens next.
                if (shopApplyAfterBean == null || shopApplyAfterBean.getData() == null) {
                    break;
                }
                // Example: for type 1 (refund only) an audit with auditType 1 is sent. For type 2
                // or 3, the address screen opens with 2 and the order id, this screen closes, and
                // no audit is sent from here.
                if (shopApplyAfterBean.getData().getType() == 1) {
                    shopApplyAfterActivityPresenter.serviceAudit(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId, auditType);
                } else {
                    ActivityIntent.getInstance().toAddLocationActivity(this, 2, orderId);
                    finish();
                }
                break;
            case R.id.shop_apply_bh_tv:
                auditType = 2;
                // Reject does not depend on loaded details, so it can be sent before applyDetail
                // has returned.
                shopApplyAfterActivityPresenter.serviceAudit(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId, auditType);
                break;
            default:
                break;
        }

    }

    @Override
    public void applyDetail(ShopApplyAfterBean shopApplyAfterBean) {
        // The bean is stored and the labels are filled only when the code is "000000". Any other
        // code shows the server's message and leaves the earlier bean in place.
        if (shopApplyAfterBean.getCode().equals("000000")) {
            this.shopApplyAfterBean = shopApplyAfterBean;
            if (shopApplyAfterBean.getData() != null) {
                shopApplyYh1Tv.setText(shopApplyAfterBean.getData().getUserNick());
                shopApplyDdh1Tv.setText(shopApplyAfterBean.getData().getTradeNum());
                shopApplyXdsj1Tv.setText(shopApplyAfterBean.getData().getPayDate());
                // Only types 1, 2 and 3 set the type label: refund only, refund with return, and
                // exchange. Any other type leaves the label as it was.
                if (shopApplyAfterBean.getData().getType() == 1) {
                    shopApplySqsh1Tv.setText("退款（无需退货）");
                } else if (shopApplyAfterBean.getData().getType() == 2) {
                    shopApplySqsh1Tv.setText("退款退货");
                } else if (shopApplyAfterBean.getData().getType() == 3) {
                    shopApplySqsh1Tv.setText("换货");
                }
                shopApplyThly1Tv.setText(shopApplyAfterBean.getData().getReason());
            }
        } else {
            showToast(shopApplyAfterBean.getErrMsg());
        }
    }

    @Override
    public void serviceAudit(PublicBean publicBean) {
        // On success, posts a map with "shopRefreshOrder" set to true so that subscribers can
        // reload their orders, then closes the screen.
        if (publicBean.getCode().equals("000000")) {
            showToast("处理售后成功");
            Map<String,Object> shopRefresh=new HashMap<>();
            shopRefresh.put("shopRefreshOrder",true);
            EventBusUtiles.getInstance().post(new PublicEventBean(shopRefresh));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Shows nothing once the activity is finishing. The dialog is created on first use and
        // reused after that.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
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

        // Opens the login screen, deletes the stored token so it is not sent again, then closes
        // this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

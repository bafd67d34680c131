/*
 * Lets the buyer choose one of three after-sale types for an order, enter a reason and submit it
 * through the presenter. The order id comes from the intent. The selected type lives in a field
 * that setType keeps in step with three radio-style icons. onClick both switches the type and
 * submits. A successful answer posts a refreshOrder event on EventBus and closes the screen. A
 * failure shows the server message and leaves the screen open for another try.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.contract.community.ApplyAfterActivityContract;
import com.lanterex.timeoftheark.presenter.community.ApplyAfterActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请售后（买家）：选择售后类型、填写原因后提交
 */
public class ApplyAfterActivity extends BaseActivity implements ApplyAfterActivityContract.ApplyAfterActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.after_tk_iv)
    ImageView afterTkIv;
    @BindView(R.id.freight_tk_ll)
    LinearLayout freightTkLl;
    @BindView(R.id.after_th_iv)
    ImageView afterThIv;
    @BindView(R.id.after_th_ll)
    LinearLayout afterThLl;
    @BindView(R.id.after_hh_ll)
    LinearLayout afterHhLl;
    @BindView(R.id.freight_et)
    EditText freightEt;
    @BindView(R.id.freight_bc_iv)
    TextView freightBcIv;
    @BindView(R.id.after_hh_iv)
    ImageView afterHhIv;

    private ApplyAfterActivityContract.ApplyAfterActivityPresenter applyAfterActivityPresenter;
    private ProgressBarDialog dialog;
    private int orderId;//订单ID
    private int type = 1;//1 退款（无需退货）  2 退款退货  3 换货

    @Override
    protected int initLayout() {
        return R.layout.activity_apply_after;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, orderId stays 0 and is still submitted.
            orderId = intent.getIntExtra("orderId", 0);
        }
        //增加P层、V层的关联操作
        applyAfterActivityPresenter = new ApplyAfterActivityPresenter();
        applyAfterActivityPresenter.attachView(this);
        // Runs after binding, so the icons match the default type even though the field already
        // starts at 1.
        setType(1);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //选中的售后类型
    private void setType(int type) {
        this.type = type;
        // Exactly one icon shows the selected drawable. For example, setType(2) leaves only
        // afterThIv selected.
        afterTkIv.setImageResource(type == 1 ? R.drawable.yf_select : R.drawable.yf_un);
        afterThIv.setImageResource(type == 2 ? R.drawable.yf_select : R.drawable.yf_un);
        afterHhIv.setImageResource(type == 3 ? R.drawable.yf_select : R.drawable.yf_un);
    }

    /**
     * These four ids are routed here: the three rows pick a type and freight_bc_iv submits.
     */
    @OnClick({R.id.freight_tk_ll, R.id.after_th_ll, R.id.after_hh_ll, R.id.freight_bc_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.freight_tk_ll:
                setType(1);
                break;
            case R.id.after_th_ll:
                setType(2);
                break;
            case R.id.after_hh_ll:
                setType(3);
                break;
            case R.id.freight_bc_iv:
                // Trimming makes a reason of only spaces count as empty, so it is rejected before
                // any request.
                String reason = freightEt.getText().toString().trim();
                if (reason.equals("")) {
                    showToast("请填写申请原因");
                    return;
                }
                // Sends the currently selected type, so the last row tapped before submitting is
                // the one used.
                applyAfterActivityPresenter.orderApply(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId, reason, type);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //增加P层、V层的结绑操作
        applyAfterActivityPresenter.detachView(this);
    }

    @Override
    public void orderApply(PublicBean bean) {
        // "000000" marks success.
        if (bean.getCode().equals("000000")) {
            showToast("申请售后成功");
            //通知订单详情刷新
            Map<String, Object> map = new HashMap<>();
            // Posted as a map, so subscribers can look for the refreshOrder key.
            map.put("refreshOrder", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created once and then reused; it is skipped while the activity is
        // finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login and removes the stored token before closing this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

/*
 * Shows an order-confirmation screen for one purchasable item (a course, a live session or a
 * series) and submits its payment through the presenter. The item comes from intent extras, and
 * the first non-null bean with data decides the item's name, image, price and id. The chosen
 * payment mode (`type`) decides both how the amount is shown and which presenter call is made.
 * WeChat-mode responses launch WeChat Pay with server-signed parameters. Time-coin responses post
 * a `WXPaySuccess` event and close the screen. The coin balance is fetched on start and on every
 * resume, then compared with the displayed amount to decide whether to offer a recharge link.
 */
package com.lanterex.timeoftheark.view.activity.home;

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
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.ConfirmOrderContract;
import com.lanterex.timeoftheark.presenter.community.ConfirmOrderPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view so the presenter can deliver order, balance and coin-payment
 * results back to this screen.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.ConfirmOrderView {


    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.order_buy_tv)
    TextView orderBuyTv;
    @BindView(R.id.order_course_iv)
    ImageView orderCourseIv;
    @BindView(R.id.order_course_name_tv)
    TextView orderCourseNameTv;
    @BindView(R.id.order_course_number_tv)
    TextView orderCourseNumberTv;

    @BindView(R.id.order_course_money_tv)
    TextView orderCourseMoneyTv;
    @BindView(R.id.order_discounts_money_tv)
    TextView orderDiscountsMoneyTv;
    @BindView(R.id.order_all_money_tv)
    TextView orderAllMoneyTv;
    @BindView(R.id.order_sjb_tv)
    TextView orderSjbTv;
    @BindView(R.id.order_pocket_tv)
    TextView orderPocketTv;
    @BindView(R.id.order_pocket1_tv)
    TextView orderPocket1Tv;
    @BindView(R.id.confirm_wx_iv)
    ImageView confirmWxIv;

    @BindView(R.id.confirm_sjb_iv)
    ImageView confirmSjbIv;
    @BindView(R.id.order_et)
    EditText orderEt;
    @BindView(R.id.order_cz_tv)
    TextView orderCzTv;
    @BindView(R.id.order_line_ll)
    LinearLayout orderLineLl;
    /**
     * Created and attached in initData, detached in onDestroy, so every presenter call must happen
     * between those two points.
     */
    private ConfirmOrderContract.ConfirmOrderPresenter confirmOrderPresenter;
    private CourseDetailBean courseDetailBean;
    /**
     * Also selects the text format of orderPocketTv: "¥" prefix in mode 1, "时间币" suffix in mode 2.
     */
    private int type = 1;//1是微信，2是时间币

    private LiveDetilBean liveDetilBean;
    private OptimizationBean optimizationBean;
    /**
     * Server id of whichever item was loaded in initItenet; it stays 0 if no bean carried data.
     */
    private int id;
    /**
     * Set from the WXPaySuccess flag of an event; together with isShow it decides in Event whether
     * to close the screen.
     */
    private boolean isReturn;
    /**
     * Set from the MyTimeBiActivity flag of an event; while true it keeps Event from closing the
     * screen even after a payment success.
     */
    private boolean isShow;
    /**
     * Created on first use in showProgress and reused afterwards.
     */
    private ProgressBarDialog dialog;

    /**
     * Defaults to -1 when the intent has no "liveId"; it is sent with course and series payments
     * but not with live-session payments.
     */
    private int liveId;


    @Override
    protected void initView() {
        // Must run before any bound view is touched, because initData uses publicBar and orderEt
        // right after.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before initItenet runs, because initItenet ends with a
        // coinBanance request.
        confirmOrderPresenter = new ConfirmOrderPresenter();
        confirmOrderPresenter.attachView(this);
        initItenet();
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        confirmOrderPresenter.detachView(this);
    }

    private void initItenet() {
        Intent intent = getIntent();
        if (intent != null) {
            // All three beans are read, but the if/else chain below uses only the first one
            // (course, then live, then series) that has data; the same order is repeated in
            // onClick.
            liveId = intent.getIntExtra("liveId", -1);
            courseDetailBean = (CourseDetailBean) intent.getSerializableExtra("courseDetailBean");
            liveDetilBean = (LiveDetilBean) intent.getSerializableExtra("liveDetilBean");
            optimizationBean = (OptimizationBean) intent.getSerializableExtra("optimizationBean");
            // Pre-fills the phone field with the stored user's mobile and puts the cursor after
            // its last character.
            UserDataBean bean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
            if (bean.getData() != null) {
                orderEt.setText(bean.getData().getMobile());
                PublicUtils.setEditTextCursor(orderEt,bean.getData().getMobile().length());
            }
            if (courseDetailBean != null && courseDetailBean.getData() != null) {
                orderCourseNameTv.setText(courseDetailBean.getData().getName() + "");
                GlidePictureUtils.getInstance().glidePicture(this, courseDetailBean.getData().getIndexImg(), orderCourseIv, 1);
                // Prices are stored in hundredths and shown divided by 100.0; a discount of 1990
                // is shown as "¥19.9". All three price fields start in WeChat format because type
                // starts at 1.
                orderCourseMoneyTv.setText("¥" + courseDetailBean.getData().getDiscount() / 100.0);
                orderAllMoneyTv.setText("¥" + courseDetailBean.getData().getDiscount() / 100.0);
                orderPocketTv.setText("¥" + courseDetailBean.getData().getDiscount() / 100.0);
                id = courseDetailBean.getData().getId();
            } else if (liveDetilBean != null && liveDetilBean.getData() != null) {
                orderCourseNameTv.setText(liveDetilBean.getData().getName() + "");
                GlidePictureUtils.getInstance().glidePicture(this, liveDetilBean.getData().getIndexImg(), orderCourseIv, 1);
                // Live sessions take their price from getMoney, while the other two item kinds use
                // getDiscount.
                orderCourseMoneyTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                orderAllMoneyTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                orderPocketTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                id = liveDetilBean.getData().getId();
            } else if (optimizationBean != null && optimizationBean.getData() != null) {
                orderCourseNameTv.setText(optimizationBean.getData().getName() + "");
                GlidePictureUtils.getInstance().glidePicture(this, optimizationBean.getData().getIndexImg(), orderCourseIv, 1);
                orderCourseMoneyTv.setText("¥" + optimizationBean.getData().getDiscount() / 100.0);
                orderAllMoneyTv.setText("¥" + optimizationBean.getData().getDiscount() / 100.0);
                orderPocketTv.setText("¥" + optimizationBean.getData().getDiscount() / 100.0);
                id = optimizationBean.getData().getId();
            }
        }

        // The balance reply is compared in coinBanance against the text already written to
        // orderPocketTv, so that text must be set before this request.
        confirmOrderPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));

    }

    @Override
    @OnClick({R.id.order_cz_tv, R.id.order_buy_tv, R.id.confirm_wx_iv, R.id.confirm_sjb_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_cz_tv://充值
                ActivityIntent.getInstance().toMyTimeBiActivity(this);
                break;
            case R.id.order_buy_tv://购买
                // Checks the phone field (empty, then format) before either payment mode, even
                // though the phone value is not passed on.
                if (orderEt.getText().toString().trim().isEmpty()) {
                    showToast("请填写手机号");
                    return;
                }
                if (!PublicUtils.judgePhone(orderEt.getText().toString().trim())) {
                    showToast("手机格式有误");
                    return;
                }
                // Reads the amount back from the displayed text by stripping the prefix or suffix,
                // so it works in both modes: "¥19.9" and "19.9时间币" both give 19.9, which
                // formatDoubleTOInt turns back into 1990.
                double money = Double.parseDouble(orderPocketTv.getText().toString().trim()
                        .replaceAll("¥", "")
                        .replaceAll("时间币", ""));
                // WeChat mode: each call asks the server for a signed order, and the reply arrives
                // in submitOrder, livePay or serialPay.
                if (type == 1) {
                    if (courseDetailBean != null && courseDetailBean.getData() != null) {
                        confirmOrderPresenter.submitOrder(SharePreferencesUtils.getInstance("user", this).getString("token"),
                                formatDoubleTOInt(money, 100),
                                id,
                                liveId);
                    } else if (liveDetilBean != null && liveDetilBean.getData() != null) {
                        confirmOrderPresenter.livePay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                                formatDoubleTOInt(money, 100),
                                id);

                    } else if (optimizationBean != null && optimizationBean.getData() != null) {
                        confirmOrderPresenter.serialPay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                                formatDoubleTOInt(money, 100),
                                id,
                                liveId);
                    }
                } else {
                    // Coin mode asks for confirmation first; the same amount and item are charged
                    // from the dialog's confirm button, and the reply arrives in courseIospay,
                    // liveIospay or serialIospay.
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("您是否要使用时间币购买该课程");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            if (courseDetailBean != null && courseDetailBean.getData() != null) {
                                confirmOrderPresenter.courseIospay(SharePreferencesUtils.getInstance("user", ConfirmOrderActivity.this).getString("token"),
                                        formatDoubleTOInt(money, 100),
                                        id,
                                        liveId);

                            } else if (liveDetilBean != null && liveDetilBean.getData() != null) {
                                confirmOrderPresenter.liveIospay(SharePreferencesUtils.getInstance("user", ConfirmOrderActivity.this).getString("token"),
                                        formatDoubleTOInt(money, 100),
                                        id);
                            } else if (optimizationBean != null && optimizationBean.getData() != null) {
                                confirmOrderPresenter.serialIospay(SharePreferencesUtils.getInstance("user", ConfirmOrderActivity.this).getString("token"),
                                        formatDoubleTOInt(money, 100),
                                        id,
                                        liveId);
                            }
                        }
                    });
                }
                break;
            case R.id.confirm_wx_iv:
                //微信
                confirmWxIv.setImageResource(R.drawable.car_select);
                confirmSjbIv.setImageResource(R.drawable.car_un);
                // Switching back to WeChat rewrites the amount in "¥" format so the parse in the
                // buy branch still works.
                type = 1;
                if (courseDetailBean != null && courseDetailBean.getData() != null) {
                    orderPocketTv.setText("¥" + courseDetailBean.getData().getDiscount() / 100.0);

                } else if (liveDetilBean != null && liveDetilBean.getData() != null) {
                    orderPocketTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                } else if (optimizationBean != null && optimizationBean.getData() != null) {
                    orderPocketTv.setText("¥" + optimizationBean.getData().getDiscount() / 100.0);
                }
                break;
            case R.id.confirm_sjb_iv://时间币
                confirmWxIv.setImageResource(R.drawable.car_un);
                confirmSjbIv.setImageResource(R.drawable.car_select);
                // Shows the same number, now with the coin suffix; the balance comparison in
                // coinBanance is not rerun by this switch.
                type = 2;
                if (courseDetailBean != null && courseDetailBean.getData() != null) {
                    orderPocketTv.setText(courseDetailBean.getData().getDiscount() / 100.0 + "时间币");

                } else if (liveDetilBean != null && liveDetilBean.getData() != null) {
                    orderPocketTv.setText(liveDetilBean.getData().getMoney() / 100.0 + "时间币");
                } else if (optimizationBean != null && optimizationBean.getData() != null) {
                    orderPocketTv.setText(optimizationBean.getData().getDiscount() / 100.0 + "时间币");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns to the front, for example after the
        // recharge screen opened from order_cz_tv.
        confirmOrderPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));
    }

    @Override
    public void submitOrder(OrderBean bean) {
        // Hands the server-signed WeChat Pay fields to PublicUtils.wechatPay; the numeric
        // timestamp is turned into a string first.
        if (bean.getData() != null) {
            PublicUtils.wechatPay(this, bean.getData().getAppid(), bean.getData().getPartnerid(),
                    bean.getData().getPrepayid(),
                    bean.getData().getPackages(), bean.getData().getNoncestr(), bean.getData().getTimestamp() + ""
                    , bean.getData().getSign());
        }
    }

    @Override
    public void livePay(OrderBean orderBean) {
        // Same hand-off as submitOrder for a live-session order, guarded also against a null bean.
        if (orderBean != null && orderBean.getData() != null) {
            PublicUtils.wechatPay(this, orderBean.getData().getAppid(), orderBean.getData().getPartnerid(),
                    orderBean.getData().getPrepayid(),
                    orderBean.getData().getPackages(), orderBean.getData().getNoncestr(), orderBean.getData().getTimestamp() + ""
                    , orderBean.getData().getSign());
        }
    }

    @Override
    public void serialPay(OrderBean bean) {
        // Same hand-off as submitOrder for a series order.
        if (bean != null && bean.getData() != null) {
            PublicUtils.wechatPay(this, bean.getData().getAppid(), bean.getData().getPartnerid(),
                    bean.getData().getPrepayid(),
                    bean.getData().getPackages(), bean.getData().getNoncestr(), bean.getData().getTimestamp() + ""
                    , bean.getData().getSign());
        }
    }

    @Override
    public void cancelCourseIdPay(PublicBean loginGetYzm) {

    }

    @Override
    public void cancelLivePay(PublicBean loginGetYzm) {

    }

    @Override
    public void coinBanance(LoginGetYzm loginGetYzm) {
        // "000000" is the success code. On success the balance is shown and compared with the
        // amount due: with a balance of 10 and "¥19.9" shown, 10 < 19.9, so the recharge link
        // appears and the balance turns yellow.
        if (loginGetYzm.getCode().equals("000000")) {
            orderSjbTv.setText(loginGetYzm.getData() + "");
            double shiJianBi = Double.parseDouble(loginGetYzm.getData());
            double yuMoney = Double.parseDouble(orderPocketTv.getText().toString().trim()
                    .replaceAll("¥", "")
                    .replaceAll("时间币", ""));
            if (shiJianBi < yuMoney) {
                orderCzTv.setVisibility(View.VISIBLE);
                orderSjbTv.setTextColor(getResources().getColor(R.color.yellowFB));
            } else {
                orderCzTv.setVisibility(View.GONE);
                orderSjbTv.setTextColor(getResources().getColor(R.color.black));
            }
        } else {
            // On any other code, only the server's error message is shown and the balance view is
            // left unchanged.
            showToast(loginGetYzm.getErrMsg());
        }

    }

    @Override
    public void courseIospay(PublicBean bean) {
        // On success, broadcasts WXPaySuccess=true over the event bus so other screens can react,
        // then closes this one; on failure, it only shows the server's message.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("WXPaySuccess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void serialIospay(PublicBean bean) {
        // Same success handling as courseIospay, for a series paid with coins.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("WXPaySuccess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void liveIospay(PublicBean bean) {
        // Same success handling as courseIospay, for a live session paid with coins.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("WXPaySuccess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skips the dialog while the activity is finishing. The dialog is created only on the
        // first call and reused after that.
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
            // Relies on showProgress having created the dialog before the first hide.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Called by the presenter when the session is no longer valid: it opens login, removes the
        // stored token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }


    /**
     * eventbus
     *
     * @param publicEventBean
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        // Both flags persist between events. A WeChat success closes the screen only while no
        // event has set MyTimeBiActivity to true; once that flag is true, a later event that sets
        // it back to false is needed before any success can close the screen.
        Map<String, Object> map = publicEventBean.getBean();
        if (map != null && map.get("WXPaySuccess") != null) {
            isReturn = (boolean) map.get("WXPaySuccess");
        }
        if (map != null && map.get("MyTimeBiActivity") != null) {
            isShow = (boolean) map.get("MyTimeBiActivity");
        }
        if (!isShow && isReturn) {
            finish();
        }
    }

    /**
     * Turns a displayed amount into an integer in hundredths. The value is rounded half-up to two
     * decimals before multiplying, and the product is truncated.
     */
    public static int formatDoubleTOInt(double value, double multiplier) {
        Double valueObj = Double.valueOf(value);
        // new BigDecimal(double) keeps the exact binary value: 19.9 becomes 19.89999…, which times
        // 100 would truncate to 1989. Rounding first gives 19.90, which times 100 gives 1990.
        BigDecimal decimal = new BigDecimal(valueObj);
        BigDecimal rounded = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);// 保留两位小数
        Double multiplierObj = Double.valueOf(multiplier);
        BigDecimal factor = new BigDecimal(multiplierObj);
        BigDecimal product = rounded.multiply(factor);
        // intValue drops any remaining fraction; the rounding to two places ensures none remains
        // for a multiplier of 100.
        int result = product.intValue();
        return result;
    }
}

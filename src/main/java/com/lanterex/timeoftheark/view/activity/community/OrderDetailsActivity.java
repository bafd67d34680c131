/*
 * Shows one shop order and drives the actions on it through a presenter. initData reads orderId,
 * storeName and isClose from the Intent and asks the presenter for the order. Each presenter reply
 * comes back through a view callback; orderDetail rebuilds the screen from the order status. That
 * status sets the text of three action buttons, and onClick reads those same labels to choose the
 * request to send. After a cancel, confirm-receipt or after-sale withdrawal succeeds, the order is
 * fetched again, as it is on pull-to-refresh and on a "refreshOrder" event. isClose decides
 * whether leaving the screen or a successful WeChat payment also posts an "OnlineClassActivity"
 * event.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.OrderDetailsAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.OrderDetailsActivityContract;
import com.lanterex.timeoftheark.presenter.community.OrderDetailsActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.CountDownTimerUtils1;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.LookLogisticsDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsActivityContract.OrderDetailsActivityView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.order_details_store_name_tv)
    TextView orderDetailsStoreNameTv;
    @BindView(R.id.order_details_type_tv)
    TextView orderDetailsTypeTv;
    @BindView(R.id.order_details_time_tv)
    TextView orderDetailsTimeTv;
    @BindView(R.id.order_details_rl)
    RelativeLayout orderDetailsRl;
    @BindView(R.id.order_details_name_tv)
    TextView orderDetailsNameTv;
    @BindView(R.id.order_details_address_iv)
    ImageView orderDetailsAddressIv;
    @BindView(R.id.order_details_adress_tv)
    TextView orderDetailsAdressTv;
    @BindView(R.id.order_details_item_rl)
    RelativeLayout orderDetailsItemRl;
    @BindView(R.id.order_details_rv)
    RecyclerView orderDetailsRv;
    @BindView(R.id.order_details_zffs_tv)
    TextView orderDetailsZffsTv;
    @BindView(R.id.order_details_zffs1_tv)
    TextView orderDetailsZffs1Tv;
    @BindView(R.id.order_details_ddh_tv)
    TextView orderDetailsDdhTv;
    @BindView(R.id.order_details_ddh1_tv)
    TextView orderDetailsDdh1Tv;
    @BindView(R.id.order_details_xdsj_tv)
    TextView orderDetailsXdsjTv;
    @BindView(R.id.order_details_xdsj1_tv)
    TextView orderDetailsXdsj1Tv;
    @BindView(R.id.order_details_ddje_tv)
    TextView orderDetailsDdjeTv;
    @BindView(R.id.order_details_ddje1_tv)
    TextView orderDetailsDdje1Tv;
    @BindView(R.id.order_details_yhje_tv)
    TextView orderDetailsYhjeTv;
    @BindView(R.id.order_details_yhje1_tv)
    TextView orderDetailsYhje1Tv;
    @BindView(R.id.order_details_yf_tv)
    TextView orderDetailsYfTv;
    @BindView(R.id.order_details_yf1_tv)
    TextView orderDetailsYf1Tv;
    @BindView(R.id.order_details_sf_tv)
    TextView orderDetailsSfTv;
    @BindView(R.id.order_details_dd_tv)
    TextView orderDetailsDdTv;
    @BindView(R.id.order_details_ly_tv)
    TextView orderDetailsLyTv;
    @BindView(R.id.order_details_ly1_tv)
    TextView orderDetailsLy1Tv;
    @BindView(R.id.order_details_qx_tv)
    TextView orderDetailsQxTv;
    @BindView(R.id.order_details_sh_tv)
    TextView orderDetailsShTv;
    @BindView(R.id.order_details_tx_tv)
    TextView orderDetailsTxTv;
    @BindView(R.id.order_details_sw)
    SmartRefreshLayout orderDetailsSw;
    /**
     * Attached in initData and detached in onDestroy, so every other callback assumes initData has
     * already run.
     */
    private OrderDetailsActivityContract.OrderDetailsActivityPresenter orderDetailsActivityPresenter;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressBarDialog dialog;
    /**
     * Sent with every presenter request. It is 0 when the Intent has no "orderId" extra.
     */
    private int orderId;
    /**
     * Shared by all confirm dialogs; each click replaces it, and its confirm listener dismisses
     * the current instance before sending the request.
     */
    private PublicCustomDialog publicCustomDialog;
    private OrderDetailsAdapter orderDetailsAdapter;
    /**
     * One list is cleared and refilled on each load and handed to the adapter, so the adapter
     * always sees this same list object.
     */
    private List<OrderDetailsBean.DataBean.OrderItemsBean> list = new ArrayList<>();
    private String storeName;
    /**
     * When true, the back button and a successful WeChat payment both post the
     * "OnlineClassActivity" event before the screen closes.
     */
    private boolean isClose;
    /**
     * The last order loaded with non-null data, passed to the logistics dialog. It stays null
     * until such a load succeeds.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * The unpaid-order countdown that writes into orderDetailsTimeTv. Only one is kept, and it is
     * cancelled when the order reloads or the screen is destroyed.
     */
    private CountDownTimerUtils1 countDownTimerUtils1;


    @Override
    protected int initLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        // Binding must happen before the listener below touches publicBar, or the field would
        // still be null.
        ButterKnife.bind(this);
        //事件监听
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                // The event is posted before finish(), so listeners receive it while this screen
                // is still closing.
                if (isClose) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("OnlineClassActivity", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing Intent leaves orderId at 0, storeName null and isClose false, and the
            // request below is still sent with those values.
            orderId = intent.getIntExtra("orderId", 0);
            storeName = intent.getStringExtra("storeName");
            isClose = intent.getBooleanExtra("isClose", false);
            orderDetailsStoreNameTv.setText(storeName);
        }
        // The view must be attached before orderDetail is called so the reply has somewhere to go.
        // Pull-to-refresh reuses this same presenter.
        orderDetailsActivityPresenter = new OrderDetailsActivityPresenter();
        orderDetailsActivityPresenter.attachView(this);
        orderDetailsActivityPresenter.orderDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
        //适配器
        orderDetailsAdapter = new OrderDetailsAdapter(this);
        // The adapter is attached after the request is started; the reply always arrives through
        // orderDetail, which fills the adapter with setNewData.
        PublicUtils.setRecyclerViewAdapter(this, orderDetailsRv, orderDetailsAdapter, 1);
        //刷新
        orderDetailsSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull sends a new detail request. orderDetail calls finishRefresh on every
                // path, which ends the spinner.
                orderDetailsActivityPresenter.orderDetail(
                        SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderDetailsActivityPresenter.detachView(this);
        // Cancelling stops the timer from writing to orderDetailsTimeTv after the activity is
        // gone.
        if (countDownTimerUtils1 != null) {
            countDownTimerUtils1.cancel();
            countDownTimerUtils1 = null;
        }
    }

    /**
     * Picks the action from the button's current trimmed label, not from the order status. So
     * every label set in orderDetail must match one of these strings exactly, or a click does
     * nothing. A label with no branch here, such as "退货中" or "待商家审核中...", also does nothing on
     * click.
     */
    @Override
    @OnClick({R.id.order_details_sh_tv, R.id.order_details_tx_tv, R.id.order_details_qx_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_details_qx_tv:
                // The left button shows "取消订单" only in status 1, "申请售后" in status 3 and "撤销申请" in
                // status 5.
                if (orderDetailsQxTv.getText().toString().trim().equals("取消订单")) {
                    // The dialog is shown before setTextview, so its text view exists when the
                    // message is set.
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认取消订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.orderCancel(
                                    SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsQxTv.getText().toString().trim().equals("申请售后")) {
                    //申请退款
                    ActivityIntent.getInstance().toApplyAfterActivity(OrderDetailsActivity.this, orderId);
                } else if (orderDetailsQxTv.getText().toString().trim().equals("撤销申请")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确定取消申请");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // A successful withdrawal leads to serviceCancel, which reloads the
                            // order so the buttons match the new status.
                            orderDetailsActivityPresenter.serviceCancel(
                                    SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
                        }
                    });


                }
                break;
            case R.id.order_details_sh_tv:
                // The middle button carries delete (status 6), cancel (status 2), view logistics
                // (status 3 and 5) and pay (status 1).
                if (orderDetailsShTv.getText().toString().trim().equals("删除订单")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认删除订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // A successful delete closes this screen in the orderDelete callback
                            // and does not reload.
                            orderDetailsActivityPresenter.orderDelete(
                                    SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsShTv.getText().toString().trim().equals("再次购买")) {
                } else if (orderDetailsShTv.getText().toString().trim().equals("取消订单")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认取消订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.orderCancel(
                                    SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsShTv.getText().toString().trim().equals("查看物流")) {
                    // Gets the whole last-loaded bean, so it shows logistics from the most recent
                    // successful load.
                    LookLogisticsDialog lookLogisticsDialog = new LookLogisticsDialog(OrderDetailsActivity.this);
                    lookLogisticsDialog.show();
                    lookLogisticsDialog.setTxet(orderDetailsBean);
                } else if (orderDetailsShTv.getText().toString().trim().equals("去支付")) {
                    //去支付
                    orderDetailsActivityPresenter.orderPrepay(
                            SharePreferencesUtils.getInstance("user", this).getString("token"), orderId, "Android", "APP");
                }
                break;
            case R.id.order_details_tx_tv:
                // The right button carries pay (status 1), confirm receipt (status 3), go to
                // return (status 5 with approval) and return done (status 6 after a refund).
                if (orderDetailsTxTv.getText().toString().trim().equals("去支付")) {
                    orderDetailsActivityPresenter.orderPrepay(
                            SharePreferencesUtils.getInstance("user", this).getString("token"), orderId, "Android", "APP");
                } else if (orderDetailsTxTv.getText().toString().trim().equals("确认收货")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认收货后,会将您支付的金额结算给商家,请确认您已经收到商品");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.recievedConfirm(
                                    SharePreferencesUtils.getInstance("user", OrderDetailsActivity.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsTxTv.getText().toString().trim().equals("去退货")) {
                    //去退货
                    ActivityIntent.getInstance().toReturnActivity(OrderDetailsActivity.this, 1, orderId);
                } else if (orderDetailsTxTv.getText().toString().trim().equals("退货完成")) {
                    //退货完成
                    ActivityIntent.getInstance().toReturnActivity(OrderDetailsActivity.this, 2, orderId);
                }
                break;
        }
    }

    //订单详情
    @Override
    public void orderDetail(OrderDetailsBean bean) {
        // A non-success code only shows the error message. With a success code but null data
        // nothing changes on screen; either way the refresh spinner is stopped at the end. Each
        // status case below sets only the views it names, and everything else keeps its value from
        // the layout or the previous load. For example, case 1 never changes the visibility of the
        // status and time views.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                orderDetailsBean = bean;
                // When orderItems is null, the list keeps its old rows and is handed back to the
                // adapter unchanged.
                if (bean.getData().getOrderItems() != null) {
                    list.clear();
                    for (int i = 0; i < bean.getData().getOrderItems().size(); i++) {
                        list.add(bean.getData().getOrderItems().get(i));
                    }
                }
                orderDetailsAdapter.setNewData(list);

                //订单状态
                switch (bean.getData().getOrderStatus()) {
                    case 1://待付款
                        orderDetailsTypeTv.setText("等待买家付款");
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setText("取消订单");
                        orderDetailsShTv.setText("去支付");

                        // With status 1, the middle and right buttons both say "去支付", so either
                        // one starts the same prepay request.
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setText("去支付");
                        break;
                    case 2://待发货
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTimeTv.setVisibility(View.GONE);
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsTypeTv.setText("已下单");
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("取消订单");
                        break;
                    case 3://已发货
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setVisibility(View.VISIBLE);
                        orderDetailsTypeTv.setText("已发货");
                        orderDetailsQxTv.setText("申请售后");
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("查看物流");
                        // The courier company name and the tracking number are joined with a "单号："
                        // label, for example "SF单号：123".
                        orderDetailsTimeTv.setText(bean.getData().getLogisticsCompany() + "单号：" + bean.getData().getLogisticsNo());
                        orderDetailsTxTv.setText("确认收货");
                        break;
                    case 4://已完成
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTimeTv.setVisibility(View.GONE);
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsTypeTv.setText("交易成功");
                        break;
                    case 5:
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setVisibility(View.VISIBLE);

                        // The status value is turned into text and parsed as a double, so text
                        // such as "1.0" or "1" both compare as 1. A null value skips all three
                        // branches, and the buttons below are still set.
                        if (bean.getData().getApplyStatus() != null) {
                            if ((int) Double.parseDouble(bean.getData().getApplyStatus() + "") == 0) {
                                orderDetailsTypeTv.setText("退款中");
                                orderDetailsTimeTv.setText("退款退货中...");
                                orderDetailsTxTv.setVisibility(View.VISIBLE);
                                orderDetailsTxTv.setText("待商家审核中...");
                                orderDetailsTxTv.setTextColor(getResources().getColor(R.color.white));
                                orderDetailsTxTv.setBackground(null);
                            } else if ((int) Double.parseDouble(bean.getData().getApplyStatus() + "") == 1) {//同意退款
                                orderDetailsTxTv.setVisibility(View.VISIBLE);
                                orderDetailsTypeTv.setText("退款中");
                                // Only returnedStatus 1 gives the "去退货" label that opens the
                                // return screen. Any other value shows "退货中", which has no click
                                // action.
                                if (bean.getData().getReturnedStatus() == 1) {
                                    orderDetailsTxTv.setText("去退货");
                                } else {
                                    orderDetailsTxTv.setText("退货中");
                                }
                                orderDetailsTimeTv.setText("退款退货中...");
                            } else if ((int) Double.parseDouble(bean.getData().getApplyStatus() + "") == 2) {//拒绝退款
                                orderDetailsTypeTv.setText("退款中");
                                orderDetailsTimeTv.setText("商家驳回");
                            }
                        }
                        orderDetailsQxTv.setText("撤销申请");
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("查看物流");

                        break;
                    case 6://交易关闭
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsTypeTv.setText("交易关闭");
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("删除订单");
                        // In the closed state, a non-null applyStatus is read as a finished
                        // refund, and a null one as a cancelled order.
                        if (bean.getData().getApplyStatus() != null) {
                            orderDetailsTimeTv.setText("已完成退款");

                            orderDetailsTxTv.setVisibility(View.VISIBLE);
                            orderDetailsTxTv.setText("退货完成");
                            orderDetailsTxTv.setTextColor(getResources().getColor(R.color.white));
                            orderDetailsTxTv.setBackground(getResources().getDrawable(R.drawable.blue_201));
                        } else {
                            orderDetailsTimeTv.setText("已取消订单");
                        }
                        break;
                    case 7://退款退货
                        orderDetailsTypeTv.setText("退款退货");
                        orderDetailsTimeTv.setText("退款退货中...");
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        // The right button is hidden and then shown again at once, so after this
                        // case it is visible and reads "退货中".
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setText("退货中");
                        break;
                }
                // The remark is joined to an empty string, so a null remark is shown as the text
                // "null".
                orderDetailsLy1Tv.setText("" + bean.getData().getRemark());
                //停掉上一次的倒计时，避免覆盖新的状态文字
                if (countDownTimerUtils1 != null) {
                    countDownTimerUtils1.cancel();
                    countDownTimerUtils1 = null;
                }
                if (bean.getData().getOrderStatus() == 1) {
                    // Deadline is creation time plus 24 hours, minus now. Example: created at
                    // 10:00, opened at 15:00 gives 19 h = 68,400,000 ms; the timer ticks every
                    // 60,000 ms and updates the time view once a minute.
                    long time = PublicUtils.getTimeMillis1(bean.getData().getCreateTime()) + 24 * 60 * 60 * 1000 - System.currentTimeMillis();
                    countDownTimerUtils1 =
                            new CountDownTimerUtils1(time, 1000 * 60, orderDetailsTimeTv);
                    countDownTimerUtils1.start();
                }
                //地址
                orderDetailsNameTv.setText("收货人：" + bean.getData().getReceiver() + "   " + bean.getData().getReceiverMobile());
                orderDetailsAdressTv.setText("地址：" + bean.getData().getReceiverAddr());
                //付款方式
                if (bean.getData().getPayType() == 1) {
                    // Only payType 1 sets a label; any other value leaves the view with its layout
                    // text or its earlier value.
                    orderDetailsZffs1Tv.setText("微信支付");
                }
                //订单号
                orderDetailsDdh1Tv.setText("" + bean.getData().getTradeNum().replaceAll("order", ""));
                orderDetailsXdsj1Tv.setText("" + bean.getData().getCreateTime());
                // Cents are divided by 100 with no padding, so 2500 shows as "¥25.0" and 2599 as
                // "¥25.99".
                orderDetailsDdje1Tv.setText("¥" + bean.getData().getPrice() / 100d);
                // The discount is shown as it comes, with ".00" added: 5 becomes "-¥5.00".
                orderDetailsYhje1Tv.setText("-¥" + bean.getData().getDiscount() + ".00");
                String yf = "¥" + bean.getData().getDistributionPrice() / 100d;
                // Pads the freight to two decimals by looking at the text after the dot. 1050
                // cents becomes "¥10.5", where ".5" has length 2, so it shows "¥10.50". 1055
                // becomes "¥10.55", where ".55" has length 3, and is kept as is.
                if (yf.substring(yf.indexOf("."), yf.length()).length() == 3) {
                    orderDetailsYf1Tv.setText(yf);
                } else {
                    orderDetailsYf1Tv.setText(yf + "0");
                }
                //实付金额
                String sh = "实付金额   ¥" + bean.getData().getRealPrice() / 100d;
                SpannableString spannableString = new SpannableString(sh);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
                // Index 6 is counted over the literal above: the four label characters and the
                // first two spaces get the 11dp size. The third space, "¥" and the amount are bold
                // and keep the view's own size.
                spannableString.setSpan(sizeSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderDetailsSfTv.setText(spannableString);


            }
        } else {
            showToast(bean.getErrMsg());
        }
        orderDetailsSw.finishRefresh();
    }

    @Override
    public void orderMerchatDetail(OrderDetailsBean bean) {

    }

    @Override
    public void orderRemind(PublicBean bean) {
        // Only shows a message; this screen does not reload after a reminder.
        if (bean.getCode().equals("000000")) {
            showToast("提醒买家付款成功");
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void recievedConfirm(PublicBean bean) {
        // After a successful confirm, the order is fetched again so the status and buttons move
        // past the shipped state.
        if (bean.getCode().equals("000000")) {
            showToast("确认收货成功");
            //刷新当前页面
            orderDetailsActivityPresenter.orderDetail(
                    SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void returnedConfirm(PublicBean bean) {

    }

    @Override
    public void orderCancel(PublicBean bean) {
        // A successful cancel reloads the order instead of closing, so the closed-state view with
        // the delete button appears.
        if (bean.getCode().equals("000000")) {
            showToast("取消订单成功");
            //刷新当前页面
            orderDetailsActivityPresenter.orderDetail(
                    SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void orderDelete(PublicBean bean) {
        // Posts "refreshOrderList" so order lists can update, then closes, because the deleted
        // order cannot be shown again.
        if (bean.getCode().equals("000000")) {
            showToast("删除订单成功");
            Map<String, Object> map = new HashMap<>();
            map.put("refreshOrderList", true);
            //通知刷新订单列表
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void orderPrepay(OrderBean bean) {
        // Hands the prepay fields to the WeChat pay helper, with the timestamp turned into text.
        // Nothing here handles the outcome; Event reacts to a "WXPaySuccess" flag. Null data with
        // a success code does nothing.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                PublicUtils.wechatPay(this, bean.getData().getAppid(),
                        bean.getData().getPartnerid(), bean.getData().getPrepayid(),
                        bean.getData().getPackages(), bean.getData().getNoncestr(),
                        bean.getData().getTimestamp() + "", bean.getData().getSign());
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    //撤销售后申请
    @Override
    public void serviceCancel(PublicBean bean) {
        // Unlike the other success paths, a successful withdrawal shows no message and only
        // reloads the order.
        if (bean.getCode().equals("000000")) {
            //刷新当前页面
            orderDetailsActivityPresenter.orderDetail(
                    SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
        } else {
            showToast(bean.getErrMsg());
        }
    }


    @Override
    public void showProgress() {
        // No dialog is created or animated while the activity is finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(OrderDetailsActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Relies on dialog having been created by an earlier showProgress call.
        if (!isFinishing()) dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Opens login, clears the saved token under the "user" preferences, then closes this
        // screen.
        ActivityIntent.getInstance().toLoginActivity(OrderDetailsActivity.this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Runs on the main thread, so it may touch views and the presenter directly. Any non-null
     * "refreshOrder" value reloads the order. "WXPaySuccess" acts only when it is present and
     * true, and then only when isClose is set. It posts "OnlineClassActivity" and finishes;
     * otherwise the screen stays open and is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("refreshOrder") != null) {
                //刷新当前页面
                orderDetailsActivityPresenter.orderDetail(
                        SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
            }
            if (map.get("WXPaySuccess") != null
                    && (boolean) map.get("WXPaySuccess")) {
                if (isClose) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("OnlineClassActivity", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map1));
                    finish();
                }
            }
        }
    }
}

/*
 * Shows one merchant order in detail and lets the merchant act on it according to its status. On
 * start it reads orderId and storeName from the launching intent, attaches a presenter and asks it
 * for the order details; pull-to-refresh, successful actions and a shopRefreshOrder event all
 * repeat that same request. The response callback fills the item list, amounts, receiver and order
 * fields, and relabels the action buttons for the order status; the click handler then chooses an
 * action by reading those labels back. Every presenter callback here treats code "000000" as
 * success and otherwise shows the returned error message.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the order details contract: the presenter issues the network calls and
 * reports each result through the override with the matching name, such as orderMerchatDetail or
 * orderCancel.
 */
public class OrderDetailsActivity1 extends BaseActivity implements OrderDetailsActivityContract.OrderDetailsActivityView {
    /**
     * Created and attached in initData and detached in onDestroy; every request passes the token
     * stored under "token" in the "user" preferences together with orderId.
     */
    private OrderDetailsActivityContract.OrderDetailsActivityPresenter orderDetailsActivityPresenter;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.order_details_type_tv)
    TextView orderDetailsTypeTv;
    @BindView(R.id.order_details_ly_tv)
    TextView orderDetailsLyTv;
    @BindView(R.id.order_details_sh_tv)
    TextView orderDetailsShTv;
    @BindView(R.id.order_details_ly1_tv)
    TextView orderDetailsLy1Tv;
    @BindView(R.id.order_details_qx_tv)
    TextView orderDetailsQxTv;
    @BindView(R.id.order_details_ly_ll)
    LinearLayout orderDetailsLyLl;
    @BindView(R.id.order_details_sw)
    SmartRefreshLayout orderDetailsSw;
    @BindView(R.id.order_details_rv)
    RecyclerView orderDetailsRv;
    @BindView(R.id.order_details_tx_tv)
    TextView orderDetailsTxTv;
    @BindView(R.id.order_details_item_rl)
    RelativeLayout orderDetailsItemRl;
    @BindView(R.id.order_details_adress_tv)
    TextView orderDetailsAdressTv;
    @BindView(R.id.order_details_sf_tv)
    TextView orderDetailsSfTv;
    @BindView(R.id.order_details_rl)
    RelativeLayout orderDetailsRl;
    /**
     * Created in initData and bound to orderDetailsRv; orderMerchatDetail hands it the rebuilt
     * list on each successful load.
     */
    private OrderDetailsAdapter orderDetailsAdapter;
    /**
     * Holds the item rows of the last loaded order; it is cleared and refilled in place rather
     * than replaced, and the same instance goes to the adapter each time.
     */
    private List<OrderDetailsBean.DataBean.OrderItemsBean> list = new ArrayList<>();
    /**
     * Last successful response; stays null until the first load succeeds, and the ship, logistics
     * and copy actions read from it.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Read from the "orderId" intent extra, or 0 when the extra is absent; every presenter request
     * for this screen uses it.
     */
    private int orderId;
    @BindView(R.id.order_details_time_tv)
    TextView orderDetailsTimeTv;
    @BindView(R.id.order_details_name_tv)
    TextView orderDetailsNameTv;
    @BindView(R.id.order_details_zffs_tv)
    TextView orderDetailsZffsTv;
    @BindView(R.id.order_details_zffs1_tv)
    TextView orderDetailsZffs1Tv;
    @BindView(R.id.order_details_ddh1_tv)
    TextView orderDetailsDdh1Tv;
    @BindView(R.id.order_details_xdsj1_tv)
    TextView orderDetailsXdsj1Tv;
    @BindView(R.id.order_details_ddh_tv)
    TextView orderDetailsDdhTv;
    @BindView(R.id.order_details_xdsj_tv)
    TextView orderDetailsXdsjTv;
    @BindView(R.id.order_details_dd_tv)
    TextView orderDetailsDdTv;
    @BindView(R.id.order_details_fz_tv)
    TextView orderDetailsFzTv;
    @BindView(R.id.order_details_dls1_tv)
    TextView orderDetailsDls1Tv;
    @BindView(R.id.order_details_dls_tv)
    TextView orderDetailsDlsTv;
    @BindView(R.id.order_details_ddje1_tv)
    TextView orderDetailsDdje1Tv;
    @BindView(R.id.order_details_ddje_tv)
    TextView orderDetailsDdjeTv;
    @BindView(R.id.order_details_yhje1_tv)
    TextView orderDetailsYhje1Tv;
    @BindView(R.id.order_details_yhje_tv)
    TextView orderDetailsYhjeTv;
    @BindView(R.id.order_details_yf1_tv)
    TextView orderDetailsYf1Tv;
    @BindView(R.id.order_details_yf_tv)
    TextView orderDetailsYfTv;
    @BindView(R.id.order_details_wx1_tv)
    TextView orderDetailsWx1Tv;
    @BindView(R.id.order_details_wx_tv)
    TextView orderDetailsWxTv;
    @BindView(R.id.order_details_store_name_tv)
    TextView orderDetailsStoreNameTv;
    @BindView(R.id.order_details_address_iv)
    ImageView orderDetailsAddressIv;
    /**
     * Runs only while the order waits for payment (status 1); it is cancelled before each reload
     * and in onDestroy so that only one timer writes to orderDetailsTimeTv.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily on the first showProgress call and then reused for every later request.
     */
    private ProgressBarDialog dialog;
    /**
     * Holds the most recently created confirmation dialog, whose confirm listener dismisses it
     * before calling the presenter.
     */
    private PublicCustomDialog publicCustomDialog;
    private String storeName;

    @Override
    protected int initLayout() {
        return R.layout.activity_order_details1;
    }

    @Override
    protected void initView() {
        // Binding has to happen before any @BindView field is used, including publicBar on the
        // next line and orderDetailsStoreNameTv in initData.
        ButterKnife.bind(this);
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        // When the intent or its extras are missing, orderId keeps 0 and the store name view is
        // left unchanged.
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
            storeName = intent.getStringExtra("storeName");
            orderDetailsStoreNameTv.setText(storeName);
        }
        orderDetailsActivityPresenter = new OrderDetailsActivityPresenter();
        // The view is attached before the first request is issued, so the presenter has a target
        // for its callbacks.
        orderDetailsActivityPresenter.attachView(this);
        orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), orderId);
        orderDetailsAdapter = new OrderDetailsAdapter(this);
        // The final argument 1 is passed through to PublicUtils, which sets up the adapter on the
        // list.
        PublicUtils.setRecyclerViewAdapter(this, orderDetailsRv, orderDetailsAdapter, 1);
        // Pull-to-refresh reissues the same detail request; orderMerchatDetail calls finishRefresh
        // at its end, whether the response succeeded or not, to stop the refresh animation.
        orderDetailsSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here and cancelling the timer below keep late network results and timer ticks
        // from reaching this screen after it is destroyed.
        orderDetailsActivityPresenter.detachView(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    @OnClick({R.id.order_details_qx_tv, R.id.order_details_sh_tv, R.id.order_details_tx_tv, R.id.order_details_fz_tv})
    public void onClick(View view) {
        // Each button can mean several actions, so the action is chosen by the button's current
        // text, which orderMerchatDetail sets per order status. Labels are compared after trim()
        // because some are set with padding spaces, e.g. "    发货    " trims to "发货" and matches
        // the ship branch.
        switch (view.getId()) {
            case R.id.order_details_qx_tv:
                // Only the "取消订单" (cancel order) label acts; the user must confirm in a dialog
                // before orderCancel is sent, and its result comes back in the orderCancel
                // callback.
                if (orderDetailsQxTv.getText().toString().trim().equals("取消订单")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认取消订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.orderCancel(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
                        }
                    });
                }
                break;
            case R.id.order_details_sh_tv:
                // Status 1 labels this button "取消订单", status 2 "发货" (ship), status 3 "查看物流" (view
                // logistics), status 5 "处理订单售后问题" (after-sales) or, when applyStatus is 1, "退款"
                // (refund); "删除订单" (delete) is matched here too, though no status in
                // orderMerchatDetail sets it.
                if (orderDetailsShTv.getText().toString().trim().equals("删除订单")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认删除订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.orderDelete(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsShTv.getText().toString().trim().equals("处理订单售后问题")) {
                    // After-sales handling moves to another screen, keyed only by the order id.
                    ActivityIntent.getInstance().toShopApplyAfterActivity(OrderDetailsActivity1.this, orderId);
                } else if (orderDetailsShTv.getText().toString().trim().equals("取消订单")) {
                    publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认取消订单");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            orderDetailsActivityPresenter.orderCancel(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
                        }
                    });
                } else if (orderDetailsShTv.getText().toString().trim().equals("发货")) {
                    // The shipping screen receives the order's creation time, the receiver name
                    // joined directly to the mobile number, the address and the trade number, all
                    // read from the last loaded response.
                    ActivityIntent.getInstance().toShipmentsActivity(this, orderId, orderDetailsBean.getData().getCreateTime(), orderDetailsBean.getData().getReceiver() + orderDetailsBean.getData().getReceiverMobile(), orderDetailsBean.getData().getReceiverAddr(), orderDetailsBean.getData().getTradeNum());
                } else if (orderDetailsShTv.getText().toString().trim().equals("查看物流")) {
                    // The logistics dialog is shown first and then given the whole last response
                    // to display.
                    LookLogisticsDialog dialog = new LookLogisticsDialog(this);
                    dialog.show();
                    dialog.setTxet(orderDetailsBean);
                } else if (orderDetailsShTv.getText().toString().trim().equals("退款")) {
                    // This branch creates a local dialog that shadows the field, so the confirm
                    // listener below dismisses this local dialog and the field keeps its earlier
                    // value.
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("退款后钱款将直接打到买家账户，确认退款？");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // Refund confirmation goes to returnedConfirm, whose success path
                            // reloads the details so the status and buttons refresh.
                            orderDetailsActivityPresenter.returnedConfirm(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
                        }
                    });
                }
                break;
            case R.id.order_details_tx_tv:
                // The lower button reads "提醒买家付款" (remind buyer to pay) in status 1, "发货" in
                // status 2 and "退货中" or "退货完成" in statuses 5, 6 and 7; both return labels open the
                // same return screen with mode 2.
                if (orderDetailsTxTv.getText().toString().trim().equals("提醒买家付款")) {
                    orderDetailsActivityPresenter.orderRemind(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
                } else if (orderDetailsTxTv.getText().toString().trim().equals("发货")) {
                    ActivityIntent.getInstance().toShipmentsActivity(this, orderId, orderDetailsBean.getData().getCreateTime(), orderDetailsBean.getData().getReceiver() + orderDetailsBean.getData().getReceiverMobile(), orderDetailsBean.getData().getReceiverAddr(), orderDetailsBean.getData().getTradeNum());
                } else if (orderDetailsTxTv.getText().toString().trim().equals("退货中")) {
                    ActivityIntent.getInstance().toReturnActivity(this, 2, orderId);
                } else if (orderDetailsTxTv.getText().toString().trim().equals("退货完成")) {
                    ActivityIntent.getInstance().toReturnActivity(this, 2, orderId);
                }
                break;
            case R.id.order_details_fz_tv:
                // The order number exists only after a successful load, so a tap on copy before
                // then does nothing.
                if (orderDetailsBean == null) {
                    break;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                //创建剪贴数据集（label标签，要复制的内容）
                ClipData clip = ClipData.newPlainText("Label", orderDetailsBean.getData().getTradeNum().replaceAll("order", "") + "");
                //将剪贴数据集设置到剪贴板
                clipboard.setPrimaryClip(clip);
                showToast("已复制到剪切板");
                break;

        }
    }

    /**
     * Required by the contract; this screen loads through orderMerchatDetail and ignores this
     * result.
     */
    @Override
    public void orderDetail(OrderDetailsBean bean) {

    }

    @Override
    public void orderRemind(PublicBean bean) {
        // Success only shows a toast; nothing is reloaded because reminding the buyer does not
        // change the order.
        if (bean.getCode().equals("000000")) {
            showToast("提醒买家付款成功");
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void recievedConfirm(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            showToast("确认收货成功");
            // After a successful confirmation the details are requested again so the status,
            // buttons and timer match the new state.
            orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void orderCancel(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            showToast("取消订单成功");
            // A successful cancel triggers a reload, which redraws the screen for the new order
            // status.
            orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    /**
     * Required by the contract; this screen takes no action on these results.
     */
    @Override
    public void orderPrepay(OrderBean bean) {

    }

    @Override
    public void serviceCancel(PublicBean bean) {

    }

    @Override
    public void orderDelete(PublicBean bean) {
        // On success a refreshOrderList event goes out through the event bus so that any
        // subscriber listening for it can reload, and then this screen closes because the order no
        // longer exists.
        if (bean.getCode().equals("000000")) {
            showToast("删除订单成功");
            //发送消息
            Map<String, Object> map = new HashMap<>();
            map.put("refreshOrderList", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void orderMerchatDetail(OrderDetailsBean orderDetailsBean) {
        // Non-success codes only show the error; on success with null data nothing is updated.
        // Both paths end at finishRefresh.
        if (orderDetailsBean.getCode().equals("000000")) {
            if (orderDetailsBean.getData() != null) {
                this.orderDetailsBean = orderDetailsBean;
                // When orderItems is null the list is left as it was and the adapter gets its
                // previous contents again.
                if (orderDetailsBean.getData().getOrderItems() != null) {
                    list.clear();
                    for (int i = 0; i < orderDetailsBean.getData().getOrderItems().size(); i++) {
                        list.add(orderDetailsBean.getData().getOrderItems().get(i));
                    }
                }
                orderDetailsAdapter.setNewData(list);
                // Amounts arrive as integers and are divided by 100.0 before display; for example,
                // agentMoney 1234 is passed to formatMoney as 12.34.
                orderDetailsDls1Tv.setText("-¥" + PublicUtils.formatMoney(orderDetailsBean.getData().getAgentMoney() / 100.0));
                // Each status case sets only some views, so any view a case leaves alone keeps the
                // state it had from the layout or an earlier load; status values outside 1 to 7
                // change no button at all.
                switch (orderDetailsBean.getData().getOrderStatus()) {
                    case 1:
                        orderDetailsTypeTv.setText("等待买家付款");
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        // Status 1 restyles the upper button with a gray background and text, the
                        // same as status 3, and the countdown below fills the time line.
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("取消订单");
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setText("提醒买家付款");
                        break;
                    case 2:
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTypeTv.setText("已下单");
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        // Both buttons carry the ship action in status 2; the padded label is
                        // matched after trim() in onClick.
                        orderDetailsShTv.setText("    发货    ");
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setText("    发货    ");
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        orderDetailsTypeTv.setVisibility(View.VISIBLE);
                        orderDetailsTypeTv.setText("已发货");
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsShTv.setBackground(getResources().getDrawable(R.drawable.ee_20));
                        orderDetailsShTv.setTextColor(getResources().getColor(R.color.gray66));
                        orderDetailsShTv.setText("查看物流");
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        // The time line shows the logistics company, then "   单号：" and the
                        // tracking number.
                        orderDetailsTimeTv.setText(orderDetailsBean.getData().getLogisticsCompany() + "   单号：" + orderDetailsBean.getData().getLogisticsNo());
                        break;
                    case 4:
                        orderDetailsTypeTv.setText("交易成功");
                        orderDetailsTimeTv.setVisibility(View.GONE);
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        break;
                    case 5:
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        orderDetailsTimeTv.setVisibility(View.VISIBLE);
                        orderDetailsTypeTv.setText("处理售后中");
                        orderDetailsShTv.setVisibility(View.VISIBLE);
                        orderDetailsShTv.setText("处理订单售后问题");
                        // The value is turned into text and parsed as a double before the int
                        // cast, so forms such as 1 and 1.0 both compare as 1. 0 waits for the
                        // merchant, 1 puts the order in return and refund with a refund button, 2
                        // marks it rejected; a null value keeps the defaults set just above.
                        if (orderDetailsBean.getData().getApplyStatus() != null) {
                            if ((int) Double.parseDouble(orderDetailsBean.getData().getApplyStatus() + "") == 0) {
                                orderDetailsTypeTv.setText("处理售后中");
                                orderDetailsTimeTv.setText("待商家处理");
                            } else if ((int) Double.parseDouble(orderDetailsBean.getData().getApplyStatus() + "") == 1) {
                                orderDetailsTxTv.setVisibility(View.VISIBLE);
                                orderDetailsTxTv.setText("退货中");
                                orderDetailsTimeTv.setText("退货退款中...");
                                orderDetailsShTv.setText("    退款    ");
                                orderDetailsTypeTv.setText("退款中");
                            } else if ((int) Double.parseDouble(orderDetailsBean.getData().getApplyStatus() + "") == 2) {
                                orderDetailsTimeTv.setText("商家驳回");
                            }
                        }
                        break;
                    case 6:
                        orderDetailsTypeTv.setText("交易关闭");
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        // A closed order with any non-null applyStatus is treated as refunded and
                        // gets a white-on-blue "退货完成" button that opens the return screen; with a
                        // null applyStatus it is shown as cancelled.
                        if (orderDetailsBean.getData().getApplyStatus() != null) {
                            orderDetailsTimeTv.setText("已完成退款");
                            orderDetailsTxTv.setVisibility(View.VISIBLE);
                            orderDetailsTxTv.setText("退货完成");
                            orderDetailsTxTv.setTextColor(getResources().getColor(R.color.white));
                            orderDetailsTxTv.setBackground(getResources().getDrawable(R.drawable.blue_201));
                        } else {
                            orderDetailsTimeTv.setText("已取消订单");
                        }
                        break;
                    case 7:
                        orderDetailsTypeTv.setText("退款退货");
                        orderDetailsTimeTv.setText("退款退货中...");
                        orderDetailsTxTv.setVisibility(View.GONE);
                        orderDetailsShTv.setVisibility(View.GONE);
                        orderDetailsQxTv.setVisibility(View.GONE);
                        // Hidden two lines earlier and then made visible again, so in status 7 the
                        // lower button ends up showing "退货中".
                        orderDetailsTxTv.setVisibility(View.VISIBLE);
                        orderDetailsTxTv.setText("退货中");
                        break;
                }
                // The empty-string concatenation turns a null remark into the text "null" instead
                // of passing null to setText.
                orderDetailsLy1Tv.setText(orderDetailsBean.getData().getRemark() + "");
                // Stops any timer left from a previous load before a new one may start, so
                // refreshes never stack timers.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                //计算时间毫秒差
                if (orderDetailsBean.getData().getOrderStatus() == 1) {
                    // The result of getTimeMillis for the creation time becomes the countdown
                    // length; the timer ticks once per second.
                    long timeMillis = PublicUtils.getTimeMillis(orderDetailsBean.getData().getCreateTime());
                    countDownTimer = new CountDownTimer(timeMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick renders the remaining time through stampToDate, e.g.
                            // 5400000 ms shows as "剩余01小时30分自动关闭".
                            orderDetailsTimeTv.setText("剩余" + stampToDate(millisUntilFinished + "") + "自动关闭");
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();

                }

                orderDetailsNameTv.setText("收货人：" + orderDetailsBean.getData().getReceiver() + "   " + orderDetailsBean.getData().getReceiverMobile());
                orderDetailsAdressTv.setText("地址：" + orderDetailsBean.getData().getReceiverAddr());
                // Only payType 1 sets the text, to "微信支付" (WeChat Pay); other values leave the
                // text from the layout or an earlier load.
                if (orderDetailsBean.getData().getPayType() == 1) {
                    orderDetailsZffs1Tv.setText("微信支付");
                }
                orderDetailsDdh1Tv.setText(orderDetailsBean.getData().getTradeNum().replaceAll("order", "") + "");
                orderDetailsXdsj1Tv.setText(orderDetailsBean.getData().getCreateTime() + "");
                // The price goes through plain double concatenation with no formatting, so 1500
                // shows as "¥15.0".
                orderDetailsDdje1Tv.setText("¥" + orderDetailsBean.getData().getPrice() / 100.0);
                orderDetailsYhje1Tv.setText("-¥" + orderDetailsBean.getData().getDiscount() + ".00");
                // The shipping fee is padded to two decimals by hand: the part from the dot on is
                // kept if it has three characters, else a "0" is appended. 1234 gives "¥12.34" as
                // is; 500 gives "¥5.0", which becomes "¥5.00".
                String strYf = "¥" + orderDetailsBean.getData().getDistributionPrice() / 100.0;
                if (strYf.substring(strYf.indexOf("."), strYf.length()).length() == 3) {
                    orderDetailsYf1Tv.setText(strYf);
                } else {
                    orderDetailsYf1Tv.setText(strYf + "0");
                }
                if (orderDetailsBean.getData().getFee() != null) {
                    // Fee arrives as text, so it is parsed before the divide by 100; "250" shows
                    // as formatMoney(2.5). A null fee shows -¥0.00.
                    orderDetailsWx1Tv.setText("-¥" + PublicUtils.formatMoney(Double.parseDouble(orderDetailsBean.getData().getFee()) / 100.0));
                } else {
                    orderDetailsWx1Tv.setText("-¥0.00");
                }

                // The net amount received uses the same divide by 100.0 and formatMoney as the
                // other amounts.
                String str = "实收金额   ¥" + PublicUtils.formatMoney(orderDetailsBean.getData().getStorePrice() / 100.0);
                SpannableString ss = new SpannableString(str);
                // Indices 0 to 6 cover the four-character label plus two of its three spaces,
                // drawn at 11 dp (the true flag means dip units); from index 6 to the end, which
                // is the last space, "¥" and the amount, the text is bold.
                ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderDetailsSfTv.setText(ss);
            }
        } else {
            showToast(orderDetailsBean.getErrMsg());
        }
        orderDetailsSw.finishRefresh();
    }

    @Override
    public void returnedConfirm(PublicBean bean) {
        // A successful refund reloads the details so the screen moves to the refunded state.
        if (bean.getCode().equals("000000")) {
            showToast("退款成功");
            orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
        } else {
            // Prefixing "" makes a null error message show as the text "null" instead of passing
            // null to showToast.
            showToast("" + bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // A finishing activity cannot show a dialog, so nothing happens then; otherwise the dialog
        // is created once and reused.
        if (!OrderDetailsActivity1.this.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Expects showProgress to have created the dialog first; during finishing it does nothing,
        // matching showProgress.
        if (!OrderDetailsActivity1.this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Called by the presenter to send the user to login: the login screen opens, the stored
        // token is cleared and this screen closes.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    //    时间戳转日期
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm分");
        // UTC keeps the local time-zone offset from shifting the minute field of this duration.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long lt = new Long(s);
        Date date = new Date(lt);
        return String.format("%02d小时", lt / 3600000) + simpleDateFormat.format(date);
    }

    /**
     * Runs on the main thread because it triggers a request whose result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            // Only the presence of a non-null value under "shopRefreshOrder" matters; the value
            // itself is ignored and the same detail request as pull-to-refresh is sent.
            if (map.get("shopRefreshOrder") != null) {
                orderDetailsActivityPresenter.orderMerchatDetail(SharePreferencesUtils.getInstance("user", OrderDetailsActivity1.this).getString("token"), orderId);
            }
        }
    }
}

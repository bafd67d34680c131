/*
 * Builds an order confirmation screen from either one product detail (with a chosen spec index and
 * quantity) or a set of selected shopping-cart entries. Each purchase becomes a display row and an
 * ItemsBean, and the goods total is shown. initData fills the list first, then asks the presenter
 * for the user's addresses. addressGet stores the first address id and requests shipping, and
 * distCountPrice adds shipping to the shown total and sets isPostage. The order button needs
 * isAddress and isPostage, then sends the shown total in cents to itemPrepay, whose reply starts a
 * payment. EventBus events reload the address or close the screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShoppingOrderAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.ItemsBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.ShoppingOrderActivityContract;
import com.lanterex.timeoftheark.presenter.community.ShoppingOrderActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品下单页面
 */
public class ShoppingOrderActivity extends BaseActivity implements ShoppingOrderActivityContract.ShoppingOrderActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shopping_order_iv)
    ImageView shoppingOrderIv;
    @BindView(R.id.shopping_order_rl)
    RelativeLayout shoppingOrderRl;
    @BindView(R.id.shopping_order_rv)
    RecyclerView shoppingOrderRv;
    @BindView(R.id.shopping_order_text_tv)
    TextView shoppingOrderTextTv;
    @BindView(R.id.shopping_order_money_tv)
    TextView shoppingOrderMoneyTv;
    @BindView(R.id.shopping_order_tv)
    TextView shoppingOrderTv;
    @BindView(R.id.shopping_order_type_tv)
    TextView shoppingOrderTypeTv;
    @BindView(R.id.shopping_order_msg_tv)
    TextView shoppingOrderMsgTv;
    @BindView(R.id.shopping_order_msg_et)
    EditText shoppingOrderMsgEt;
    @BindView(R.id.shopping_order_dz_iv)
    ImageView shoppingOrderDzIv;
    @BindView(R.id.shopping_order_dz_tv)
    TextView shoppingOrderDzTv;
    @BindView(R.id.shopping_order_dz_tv1)
    TextView shoppingOrderDzTv1;
    @BindView(R.id.shopping_order_dz_rl)
    RelativeLayout shoppingOrderDzRl;

    private ShoppingOrderAdapter shoppingOrderAdapter;

    /**
     * Rows shown by the adapter: one row in the product-detail path, one per selected cart entry
     * in the cart path.
     */
    private List<ShoppingDetailBean.DataBean.SkusBean> list = new ArrayList<>();

    /**
     * Index into the product's sku list, read from the intent with default 0 and used only when a
     * product detail is passed.
     */
    private int pos; //选择规格的位置

    /**
     * Only used when no product detail is passed; each index picks one entry of dataBeanList.
     */
    private List<Integer> numberList;//购物车选中商品在list中的下标

    /**
     * Quantity in the single-product path; it multiplies the unit price and is sent in the
     * ItemsBean.
     */
    private int carNumber;

    private ShoppingDetailBean shoppingDetailBean;

    /**
     * Set once addressGet finds at least one saved address; the order button stops with a toast
     * while it is false.
     */
    private boolean isAddress;
    /**
     * Reset to false whenever a new shipping request is sent, and set true only by a successful
     * distCountPrice reply.
     */
    private boolean isPostage;//运费是否已计算

    private ShoppingOrderActivityContract.ShoppingOrderActivityPresenter shoppingOrderActivityPresenter;

    /**
     * Locale.US keeps '.' as the decimal separator, so price can be parsed back with
     * Double.parseDouble in distCountPrice.
     */
    private DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0
    /**
     * Goods total in yuan as a two-decimal string, for example "25.00"; shipping is added to it
     * later.
     */
    private String price;//商品价格
    private SpannableString tvText = null;
    private ProgressBarDialog dialog;

    /**
     * Running goods total in yuan for the cart path, summed row by row; it stays 0 in the
     * single-product path.
     */
    private double yfje;
    /**
     * Taken from the first address in the addressGet reply.
     */
    private int distId;//收货地址id
    /**
     * Items sent to both distCountPrice and itemPrepay, one per row, with sku id -1 when the
     * product has no spec.
     */
    private List<ItemsBean> itemsBeans = new ArrayList<>();

    /**
     * Kept from the last successful itemPrepay so an unsuccessful payment event can open that
     * order's details.
     */
    private OrderBean orderBean;

    /**
     * Read from the intent with default -1 and passed unchanged to itemPrepay.
     */
    private int liveId;//标志是否是直播播单过来购买的   -1则不是

    private List<ShoppingCarBean.DataBean> dataBeanList;

    /**
     * Read from the intent with default 0 and passed to itemPrepay.
     */
    private int storeId;

    /**
     * The order button checks address, then shipping, then prepays; both address areas open the
     * address screen, whose result comes back through Event under addLocation.
     */
    @Override
    @OnClick({R.id.shopping_order_tv, R.id.shopping_order_rl, R.id.shopping_order_dz_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_order_tv:
                if (!isAddress) {
                    showToast("请填写收货地址");
                    return;
                }
                // Shipping must be known before ordering; a missing one is asked for again.
                if (!isPostage) {
                    showToast("正在计算运费，请稍候");
                    shoppingOrderActivityPresenter.distCountPrice(SharePreferencesUtils.getInstance("user", this).getString("token"), distId, itemsBeans);
                    return;
                }
                // The amount is read back from the total text: the ¥ sign is stripped and the
                // value is scaled to cents with half-up rounding, e.g. "¥25.3" gives 2530, so the
                // prepay uses whatever distCountPrice last displayed.
                shoppingOrderActivityPresenter.itemPrepay(SharePreferencesUtils.getInstance("user", this).getString("token"), Integer.parseInt(new BigDecimal(Double.parseDouble(shoppingOrderMoneyTv.getText().toString().trim().replaceAll("¥", ""))).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toString()), distId, itemsBeans, "" + shoppingOrderMsgEt.getText().toString().trim(), storeId, "APP", "Android", liveId);
                break;
            case R.id.shopping_order_rl:
            case R.id.shopping_order_dz_rl:
                ActivityIntent.getInstance().toAddLocationActivity(this, 1, -1);
                break;
        }
    }

    /**
     * Creates the dialog lazily on first use and does nothing once the activity is finishing.
     */
    @Override
    public void showProgress() {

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

    /**
     * Opens login, deletes the stored token and finishes this screen.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Runs on the main thread. Several keys in one map are each handled: addLocation reloads
     * addresses and hides the add-address area, WXPaySuccess true closes the screen and false
     * opens the order details, and OnlineClassActivity closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("addLocation") != null) {
                //调用地址获取
                shoppingOrderActivityPresenter.addressGet(SharePreferencesUtils.getInstance("user", this).getString("token"));
                shoppingOrderRl.setVisibility(View.GONE);
            }
            //微信支付的情况
            if (map.get("WXPaySuccess") != null) {
                boolean isPaySuccess = (Boolean) map.get("WXPaySuccess");
                if (isPaySuccess) {//支付成功
                    finish();
                } else {//支付未成功，进入订单详情
                    // The order id comes from the orderBean stored by the last successful
                    // itemPrepay.
                    ActivityIntent.getInstance().toOrderDetailsActivity(ShoppingOrderActivity.this, orderBean.getData().getOrderId(), "" + SharePreferencesUtils.getInstance("shopName", ShoppingOrderActivity.this).getString("shopName"), true);
                }
            }
            if (map.get("OnlineClassActivity") != null) {
                finish();
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            shoppingDetailBean = (ShoppingDetailBean) intent.getSerializableExtra("shoppingDetailBean");
            dataBeanList = (List<ShoppingCarBean.DataBean>) intent.getSerializableExtra("list");
            numberList = (List<Integer>) intent.getSerializableExtra("numberList");
            storeId = intent.getIntExtra("storeId", 0);
            liveId = intent.getIntExtra("liveId", -1);

            // A product detail in the intent selects the single-product path; otherwise the cart
            // path reads numberList and dataBeanList.
            if (shoppingDetailBean != null) {
                pos = intent.getIntExtra("pos", 0);
                carNumber = intent.getIntExtra("carNumber", 0);

                list.clear();

                // With specs, the row is the sku at pos and prices are in cents, e.g. realPrice
                // 1250 and carNumber 2 give 1250 / 100.0 * 2 = 25.0, formatted "25.00".
                if (shoppingDetailBean.getData().getSkus() != null && shoppingDetailBean.getData().getSkus().size() != 0) {
                    list.add(shoppingDetailBean.getData().getSkus().get(pos));
                    itemsBeans.add(new ItemsBean(shoppingDetailBean.getData().getId(), shoppingDetailBean.getData().getSkus().get(pos).getId(), carNumber));
                    price = df.format(shoppingDetailBean.getData().getSkus().get(pos).getRealPrice() / 100.0 * carNumber); //商品总价
                } else {
                    // Without specs, the row is built from the product itself: first carousel
                    // image, product price, spec "无", carNumber as the count, and sku id -1 in the
                    // item.
                    ShoppingDetailBean.DataBean.SkusBean skusBean = new ShoppingDetailBean.DataBean.SkusBean();
                    List<String> stringList = PublicUtils.stringList(shoppingDetailBean.getData().getIndexImg());/* 轮播图 */
                    if (stringList.size() != 0) {
                        skusBean.setImageUrl(stringList.get(0));
                    }
                    skusBean.setRealPrice(shoppingDetailBean.getData().getPrice());
                    skusBean.setSpecificationValue("无");
                    skusBean.setName(shoppingDetailBean.getData().getName());
                    skusBean.setStockCount(carNumber);
                    itemsBeans.add(new ItemsBean(shoppingDetailBean.getData().getId(), -1, carNumber));
                    list.add(skusBean);
                    price = df.format(shoppingDetailBean.getData().getPrice() / 100.0 * carNumber); //商品总价
                }

                shoppingOrderAdapter = new ShoppingOrderAdapter(this, carNumber, shoppingDetailBean.getData().getName());
                PublicUtils.setRecyclerViewAdapter(this, shoppingOrderRv, shoppingOrderAdapter, 1);
                shoppingOrderAdapter.setNewData(list);

                // The ¥ sign at index 0 is sized 11dp and every character after it is bold.
                tvText = new SpannableString("\u00A5" + price);
                tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                shoppingOrderMoneyTv.setText(tvText);
            } else {
                list.clear();

                // Each selected cart entry becomes one row, and its item shares the same index in
                // itemsBeans.
                for (int i = 0; i < numberList.size(); i++) {
                    ShoppingDetailBean.DataBean.SkusBean skusBean = new ShoppingDetailBean.DataBean.SkusBean();
                    skusBean.setId(dataBeanList.get(numberList.get(i)).getItemId());
                    skusBean.setImageUrl(dataBeanList.get(numberList.get(i)).getIndexImg());
                    // A realPrice of 0 falls back to the string price, parsed as whole cents.
                    if (dataBeanList.get(numberList.get(i)).getRealPrice() == 0) {
                        skusBean.setRealPrice(Integer.parseInt(dataBeanList.get(numberList.get(i)).getPrice()));
                    } else {
                        skusBean.setRealPrice(dataBeanList.get(numberList.get(i)).getRealPrice());
                    }
                    skusBean.setSpecificationValue(dataBeanList.get(numberList.get(i)).getSpecificationValue());
                    skusBean.setName(dataBeanList.get(numberList.get(i)).getName());
                    skusBean.setStockCount(dataBeanList.get(numberList.get(i)).getTotal());
                    list.add(skusBean);

                    // Adds this row's subtotal in yuan, e.g. 990 cents times 3 adds 29.7.
                    yfje += list.get(i).getRealPrice() / 100.0 * list.get(i).getStockCount();

                    //有规格
                    if (dataBeanList.get(numberList.get(i)).getSkuId() != 0) {
                        itemsBeans.add(new ItemsBean(list.get(i).getId(), dataBeanList.get(numberList.get(i)).getSkuId(), list.get(i).getStockCount()));
                    } else {
                        //无规格
                        itemsBeans.add(new ItemsBean(list.get(i).getId(), -1, list.get(i).getStockCount()));
                    }

                }
                // Unlike the single-product path, no shared quantity or product name is given to
                // the adapter.
                shoppingOrderAdapter = new ShoppingOrderAdapter(this, -1, null);
                PublicUtils.setRecyclerViewAdapter(this, shoppingOrderRv, shoppingOrderAdapter, 1);
                shoppingOrderAdapter.setNewData(list);

                price = df.format(yfje);
                // A zero total leaves the money text as laid out.
                if (yfje != 0) {
                    tvText = new SpannableString("\u00A5" + price);
                    tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                    tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    shoppingOrderMoneyTv.setText(tvText);
                }
            }
        }

        // Counts rows, not units, so one product bought twice shows as one item.
        shoppingOrderTextTv.setText("共" + list.size() + "件商品，应付金额：");

        // The presenter is created after itemsBeans is filled, so the shipping request that
        // addressGet triggers sends the full item list.
        shoppingOrderActivityPresenter = new ShoppingOrderActivityPresenter();
        shoppingOrderActivityPresenter.attachView(this);
        shoppingOrderActivityPresenter.addressGet(SharePreferencesUtils.getInstance("user", this).getString("token"));

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Detaches this view from the presenter created in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shoppingOrderActivityPresenter.detachView(this);
    }


    /**
     * Code "000000" is success. Only the first address is used; an empty list or an error code
     * shows the add-address area instead.
     */
    @Override
    public void addressGet(AddLocationBean bean) {
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null && bean.getData().size() != 0) {
                isAddress = true;
                shoppingOrderDzRl.setVisibility(View.VISIBLE);
                distId = bean.getData().get(0).getId();
                shoppingOrderDzTv.setText("收货人：" + bean.getData().get(0).getReceiver() + "    " + bean.getData().get(0).getMobile());
                shoppingOrderDzTv1.setText("地址：" + bean.getData().get(0).getFullAddr());

                // Shipping depends on the chosen address and the items, so it is requested only
                // after distId is set, and ordering waits for its reply.
                isPostage = false;
                shoppingOrderActivityPresenter.distCountPrice(SharePreferencesUtils.getInstance("user", this).getString("token"), distId, itemsBeans);
            } else {
                shoppingOrderRl.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(bean.getErrMsg());
            shoppingOrderRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success stores the order for Event and passes the reply's payment fields to the wechatPay
     * helper, with the timestamp turned into a string; any other code shows the server message.
     */
    @Override
    public void itemPrepay(OrderBean orderBean) {
        if (orderBean.getCode().equals("000000")) {
            this.orderBean = orderBean;
            //微信支付
            if (orderBean.getData() != null) {
                PublicUtils.wechatPay(this, orderBean.getData().getAppid(), orderBean.getData().getPartnerid(), orderBean.getData().getPrepayid(), orderBean.getData().getPackages(), orderBean.getData().getNoncestr(), orderBean.getData().getTimestamp() + "", orderBean.getData().getSign());
            }
        } else {
            showToast(orderBean.getErrMsg());
        }
    }

    /**
     * The reply data is the shipping fee in cents as a string. "0" shows free shipping and the
     * bare goods total. Otherwise, e.g. price "25.00" and data "800" show a fee of 8.0 and a total
     * of 33.0. These totals are printed from a double, so 33.00 appears as "33.0".
     */
    @Override
    public void distCountPrice(LoginGetYzm result) {
        if (result.getCode().equals("000000")) {
            isPostage = true;
            if (result.getData().equals("0")) {
                shoppingOrderTypeTv.setText("包邮");
                shoppingOrderMoneyTv.setText("\u00A5" + Double.parseDouble(price));
            } else {
                shoppingOrderTypeTv.setText("\u00A5" + Double.parseDouble(result.getData()) / 100);
                double pricePost = Double.parseDouble(price) + Double.parseDouble(result.getData()) / 100;
                BigDecimal big = new BigDecimal(pricePost);
                shoppingOrderMoneyTv.setText("\u00A5" + big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
        } else {
            showToast(result.getErrMsg());
        }
    }
}

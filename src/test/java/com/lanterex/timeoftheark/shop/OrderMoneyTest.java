/*
 * Drives shop 1's merchant order, shipping and wallet screens against paid orders that the tests
 * create. paidOrder() places an order as a reader, marks it paid through the server's test hook
 * and signs in as owner, leaving token set for later calls. Three of the four tests start with it,
 * because the before-each step only calls ShopTests.fresh. The withdrawal tests read the SMS code
 * that the server records for the owner and type it into the screen's code dialog. Amounts are in
 * yuan in the forms and in hundredths on the server: a 1 yuan withdrawal raises withdrawed by 100.
 */
package com.lanterex.timeoftheark.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.MoneyAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyEarningsActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyRecordActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyWithdrawActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.ShipmentsActivity;
import com.lanterex.timeoftheark.widget.MonerAdminDialog;

import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's goods orders shipped, and its income withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OrderMoneyTest {
    /**
     * The owner token, set by paidOrder or by the test itself, since the before-each step signs
     * nobody in.
     */
    private String token;

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() {
        ShopTests.fresh();
    }

    /** A reader buys four red notebooks of shop 1 (1.20 yuan) and the test marks the order paid. */
    private JsonObject paidOrder(String buyer) {
        // The buyer signs in first so that the prepay request is theirs; the owner signs in only
        // after the order is paid.
        String reader = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), buyer);
        JsonObject pay = ShopTests.data(reader, "app/item/prepay",
                "{\"storeId\":1,\"items\":[{\"itemId\":1,\"skuId\":2,\"total\":4}]}");
        // Marks the order paid without any payment step, using the order id that prepay returned.
        stubserver.TestHooks.markPaid(AppTestSupport.server, pay.get("orderId").getAsString());
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
        // The returned detail carries id, tradeNum, createTime, receiver and receiverAddr, which
        // the shipping test reads.
        return ShopTests.data(token, "app/order/merchat/detail/" + pay.get("orderId").getAsString(), null);
    }

    @Test
    public void paidOrderIsListedAndShipped() {
        JsonObject order = paidOrder("13900005401");
        String tradeNum = order.get("tradeNum").getAsString();
        OrderAdminActivity admin = ShopTests.open(OrderAdminActivity.class, new Intent().putExtra("stopName", "王老师的书房"));
        // Switches to the goods-order tab.
        ShopTests.click(admin.findViewById(R.id.order_shop_rl));
        RecyclerView list = admin.findViewById(R.id.order_commodity_rv);
        // the screen's own first load has answered (a later answer would replace the search's)
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        ((EditText) admin.findViewById(R.id.order_admin_et)).setText(tradeNum);
        ShopTests.click(admin.findViewById(R.id.order_admin_search));
        // the search by trade number replaces the list with the one order
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && ShopTests.texts(list).contains(tradeNum));

        // the order's detail screen sends this intent for a paid order
        ActivityIntent.getInstance().toShipmentsActivity(admin, order.get("id").getAsInt(), order.get("createTime").getAsString(),
                order.get("receiver").getAsString(), order.get("receiverAddr").getAsString(), tradeNum);
        ShipmentsActivity ship = ShopTests.follow(admin, ShipmentsActivity.class);
        ((EditText) ship.findViewById(R.id.shipments_wlgs_et)).setText("顺丰速运");
        ((EditText) ship.findViewById(R.id.shipments_wldh_et)).setText("SF1234567890");
        ShopTests.click(ship.findViewById(R.id.shipments_bc_tv));
        // After the success toast, the order's status must be 3 and its tracking number must be
        // the one typed.
        ShopTests.waitForToast("商品发货成功");
        JsonObject shipped = ShopTests.data(token, "app/order/merchat/detail/" + order.get("id").getAsInt(), null);
        assertEquals(3, shipped.get("orderStatus").getAsInt());
        assertEquals("SF1234567890", shipped.get("logisticsNo").getAsString());
    }

    @Test
    public void incomeIsWithdrawnAfterTheSmsCode() {
        paidOrder("13900005402");
        // Stored in the user preferences before the wallet screens open.
        SharePreferencesUtils.getInstance("user", RuntimeEnvironment.getApplication()).setString("wxName", "王老师");
        // withdrawed is read before the withdrawal so that its rise can be checked.
        double before = ShopTests.data(token, "app/ks/wallet/info", null).get("withdrawed").getAsDouble();

        MoneyAdminActivity money = ShopTests.open(MoneyAdminActivity.class, null);
        TextView balance = money.findViewById(R.id.money_admin_ktx_money_tv);
        AppTestSupport.loaded();
        // Waits until the displayed withdrawable balance covers the 1.2 yuan order.
        AppTestSupport.waitUntil(() -> Double.parseDouble(balance.getText().toString()) >= 1.2);
        ShopTests.click(money.findViewById(R.id.money_admin_dj_money_ll));
        // This row opens a MonerAdminDialog, which is dismissed before the test moves on.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MonerAdminDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ShopTests.click(money.findViewById(R.id.money_admin_ktx_tv));
        MoneyWithdrawActivity withdraw = ShopTests.follow(money, MoneyWithdrawActivity.class);
        ((EditText) withdraw.findViewById(R.id.money_withdraw_money_et)).setText("1");
        ShopTests.click(withdraw.findViewById(R.id.money_withdraw_submit_et));
        AppTestSupport.waitUntil(() -> AppTestSupport.server.smsCode(ShopTests.OWNER) != null);
        AppTestSupport.loaded();
        // The code dialog is kept because it is still the one typed into after the resend.
        Dialog sms = ShadowDialog.getLatestDialog();
        // after the countdown the code is sent again; the new one is taken
        String first = AppTestSupport.server.smsCode(ShopTests.OWNER);
        // Advances the main looper by 61 seconds, past the resend countdown, so the resend button
        // responds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ShopTests.click(sms.findViewById(R.id.get_yzm_sj_tz));
        AppTestSupport.waitUntil(() -> !first.equals(AppTestSupport.server.smsCode(ShopTests.OWNER)));
        ((EditText) sms.findViewById(R.id.edit_underline)).setText(AppTestSupport.server.smsCode(ShopTests.OWNER));
        // Entering the code submits the withdrawal without another click.
        ShopTests.waitForToast("提现成功");
        // Withdrawing 1 yuan raises withdrawed by 100 hundredths; the tolerance absorbs double
        // rounding.
        assertEquals(before + 100, ShopTests.data(token, "app/ks/wallet/info", null).get("withdrawed").getAsDouble(), 0.001);

        ShopTests.click(money.findViewById(R.id.money_admin_sy_tv));
        MoneyEarningsActivity earnings = ShopTests.follow(money, MoneyEarningsActivity.class);
        ShopTests.click(earnings.findViewById(R.id.order_shop_rl));
        // The goods tab of the earnings screen shows the order of four items at +1.2 yuan.
        ShopTests.waitForText(earnings, "共4件");
        assertTrue(ShopTests.texts(earnings).contains("+¥1.2"));

        ShopTests.click(money.findViewById(R.id.money_admin_record));
        MoneyRecordActivity record = ShopTests.follow(money, MoneyRecordActivity.class);
        ShopTests.waitForText(record, "提现金额：¥1");
    }

    @Test
    public void earningsPagesAppendAndARefreshReplacesThem() {
        // eleven more paid goods orders of shop 1: more than one page of ten
        String reader = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005403");
        // Each order is for one notebook, so eleven prepays add eleven paid orders to any seeded
        // ones.
        for (int i = 0; i < 11; i++) {
            JsonObject pay = ShopTests.data(reader, "app/item/prepay",
                    "{\"storeId\":1,\"items\":[{\"itemId\":1,\"skuId\":2,\"total\":1}]}");
            stubserver.TestHooks.markPaid(AppTestSupport.server, pay.get("orderId").getAsString());
        }
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
        // total counts all goods-earnings records, so the later expectation of 20 rows is capped
        // by it.
        int total = ShopTests.data(token, "app/ks/profit/item", "{\"currPage\":0,\"pageSize\":10}").get("total").getAsInt();

        MoneyEarningsActivity earnings = ShopTests.open(MoneyEarningsActivity.class, null);
        ShopTests.click(earnings.findViewById(R.id.order_shop_rl));
        RecyclerView list = earnings.findViewById(R.id.order_admin_rv);
        SmartRefreshLayout sw = earnings.findViewById(R.id.money_earnings_sw);
        // The first page holds ten rows.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // the tabs share one refresh layout: a pull first (the course tab's short page ended its load-more)
        AppTestSupport.loaded();
        sw.autoRefresh();
        AppTestSupport.loaded();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // A load-more appends the second page, giving min(total, 20) rows: 20 when total is 23, or
        // 15 when total is 15.
        sw.autoLoadMore();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == Math.min(total, 20));
        java.util.Set<String> trades = new java.util.HashSet<>();
        // Collecting the trade numbers into a set checks that the appended page repeats no row of
        // the first.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            trades.add(((ShoppingSyBean.DataBean.DataSetBean) row).getTradeNum());
        }
        assertEquals(Math.min(total, 20), trades.size());
        // A refresh replaces the appended rows with the first page of ten again.
        sw.autoRefresh();
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void withdrawalOverTheBalanceOrWithAWrongCodeIsRefused() {
        paidOrder("13900005404");
        SharePreferencesUtils.getInstance("user", RuntimeEnvironment.getApplication()).setString("wxName", "王老师");
        JsonObject wallet = ShopTests.data(token, "app/ks/wallet/info", null);
        // banance is the withdrawable balance in hundredths, and records counts the withdrawals
        // made so far.
        double balance = wallet.get("banance").getAsDouble();
        int records = ShopTests.data(token, "app/wxpay/withdraw/store/list", "{}").get("total").getAsInt();

        // the balance comes in hundredths and the form compares it with whole yuan
        MoneyWithdrawActivity withdraw = ShopTests.open(MoneyWithdrawActivity.class, new Intent().putExtra("ktx", balance));
        ((EditText) withdraw.findViewById(R.id.money_withdraw_money_et)).setText(String.valueOf((int) (balance / 100) + 1));
        // The amount is one yuan more than the whole-yuan part of the balance (3 when banance is
        // 250), so it is refused before any code is sent.
        ShopTests.click(withdraw.findViewById(R.id.money_withdraw_submit_et));
        ShopTests.waitForToast("提现金额不能大于可提现金额");

        ((EditText) withdraw.findViewById(R.id.money_withdraw_money_et)).setText("1");
        ShopTests.click(withdraw.findViewById(R.id.money_withdraw_submit_et));
        AppTestSupport.waitUntil(() -> AppTestSupport.server.smsCode(ShopTests.OWNER) != null);
        AppTestSupport.loaded();
        // Picks a six-digit code that differs from the one the server sent.
        String wrong = AppTestSupport.server.smsCode(ShopTests.OWNER).equals("000000") ? "111111" : "000000";
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_underline)).setText(wrong);
        ShopTests.waitForToast("验证码错误");
        // A wrong code leaves the withdrawal count and the balance unchanged.
        assertEquals(records, ShopTests.data(token, "app/wxpay/withdraw/store/list", "{}").get("total").getAsInt());
        assertEquals(balance, ShopTests.data(token, "app/ks/wallet/info", null).get("banance").getAsDouble(), 0.001);
    }
}

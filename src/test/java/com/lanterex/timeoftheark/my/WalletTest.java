/*
 * Robolectric tests of the wallet and time-coin screens against the local test server. Server
 * amounts are in hundredths of a yuan and the screens show them divided by 100, which the tests
 * rely on when they compare text with values read back through MyKit.call. Purchases that earn
 * commissions or add coins are created through the API and completed with MyKit.buyAndMarkPaid,
 * since no payment finishes on its own here. The screens are then opened to check balances, paged
 * earnings, withdrawals and their checks, and bills.
 */
package com.lanterex.timeoftheark.my;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.my.CashSettlementActivity;
import com.lanterex.timeoftheark.view.activity.my.MyMoneyDetailActivity;
import com.lanterex.timeoftheark.view.activity.my.MyTimeBiActivity;
import com.lanterex.timeoftheark.view.activity.my.MyWalletActivity;
import com.lanterex.timeoftheark.view.activity.my.RequestWithdrawalActivity;
import com.lanterex.timeoftheark.view.activity.my.TimeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanterex.timeoftheark.AppTestSupport.server;
import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.my.MyKit.buyAndMarkPaid;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static com.lanterex.timeoftheark.my.MyKit.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet (earnings from the users one invited, withdrawals, their records) and the
 * time coins (recharge and bills).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    @Test
    public void earningsOfAnInvitedUsersPurchaseAreWithdrawnToWeChat() {
        // 13900000271 was invited by 13900000270 (WeChat bound as "小方"); a paid series of 29 yuan
        // with 10 % commission earns the inviter 2.90.
        String invitee = signIn(RuntimeEnvironment.getApplication(), "13900000271");
        // The invitee buys series 1 and test code completes the payment, which is what credits the
        // inviter.
        buyAndMarkPaid(invitee, "app/serial/prepay", "{\"courseId\":1}");
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000270");
        // The inviter's balance in hundredths is read from the server rather than assumed, so the
        // texts below hold whatever else the account already has.
        double before = call("app/wallet/info", token, null).getAsJsonObject().get("banance").getAsDouble();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "方舟推荐人");
        click(main.findViewById(R.id.my_wallet_ll));
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        // The screen shows the balance in yuan: a server value of 290 would be shown as 2.9, the
        // double that before / 100 prints.
        waitText(wallet, "" + before / 100);

        click(wallet.findViewById(R.id.my_wallet_detail_rl));
        MyMoneyDetailActivity detail = next(wallet, MyMoneyDetailActivity.class);
        // The earning row from the purchase above shows +2.9 yuan, the series' title and the
        // invitee's nickname.
        waitText(detail, "+2.9");
        waitText(detail, "分享课程：古诗词系列");
        waitText(detail, "购买学员：受邀学员13900000271");

        click(wallet.findViewById(R.id.my_wallet_apply_for_rl));
        RequestWithdrawalActivity request = next(wallet, RequestWithdrawalActivity.class);
        waitText(request, "小方");
        waitText(request, "当前可提现金额 ¥" + before / 100);
        ((EditText) request.findViewById(R.id.request_money_et)).setText("2");
        click(request.findViewById(R.id.request_submit_et));
        waitToast("提现成功");
        assertTrue(request.isFinishing());
        // Withdrawing 2 yuan leaves 200 hundredths less on the server; the delta allows for double
        // rounding.
        assertEquals(before - 200, call("app/wallet/info", token, null).getAsJsonObject().get("banance").getAsDouble(), 0.001);

        click(wallet.findViewById(R.id.my_wallet_record_rl));
        CashSettlementActivity records = next(wallet, CashSettlementActivity.class);
        // The record shows the amount as a double in yuan and the withdrawal as not yet submitted.
        waitText(records, "提现金额:2.0");
        waitText(records, "提现状态：待提交");
    }

    @Test
    public void earningsArePagedByTenAndShownInYuan() {
        // Eleven paid 9 yuan lessons with 10 % commission: eleven earnings of 0.90 each.
        String invitee = signIn(RuntimeEnvironment.getApplication(), "13900000274");
        for (int i = 0; i < 11; i++) {
            // Each call creates and completes a separate order for lesson 1, so eleven earnings
            // reach the inviter.
            buyAndMarkPaid(invitee, "app/course/pay", "{\"courseId\":1}");
        }
        signIn(RuntimeEnvironment.getApplication(), "13900000273");
        MyMoneyDetailActivity detail = MyKit.open(MyMoneyDetailActivity.class, new Intent());
        waitText(detail, "+0.9");
        waitText(detail, "分享课程：写作入门");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) detail.findViewById(R.id.my_money_detail_recyclerview)).getAdapter();
        // The list loads ten rows per page: the first load holds ten, loading more adds the
        // eleventh, and a refresh starts again from the first page.
        com.lanterex.timeoftheark.AppTestSupport.waitUntil(() -> rows.getData().size() == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout sw = detail.findViewById(R.id.money_sw);
        sw.autoLoadMore();
        com.lanterex.timeoftheark.AppTestSupport.waitUntil(() -> rows.getData().size() == 11);
        sw.autoRefresh();
        com.lanterex.timeoftheark.AppTestSupport.waitUntil(() -> rows.getData().size() == 10);

        MyWalletActivity wallet = MyKit.open(MyWalletActivity.class, new Intent());
        // The wallet shows the sum in yuan: 11 × 0.90 = 9.9.
        waitText(wallet, "9.9");
    }

    @Test
    public void withdrawalInputIsCheckedAndTheServerRefusesMoreThanTheBalance() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000282");
        // A wallet bean with a balance of 100000 hundredths is passed as the data extra; the
        // screen takes it as is and shows ¥1000.0.
        MyWalletBean stale = new MyWalletBean();
        MyWalletBean.DataBean data = new MyWalletBean.DataBean();
        data.setBanance(100000);
        stale.setData(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestWithdrawalActivity.class);
        intent.putExtra("data", stale);

        // No WeChat bound yet.
        RequestWithdrawalActivity request = MyKit.open(RequestWithdrawalActivity.class, intent);
        waitText(request, "绑定微信");
        // With no WeChat name stored, the screen refuses before it checks the amount.
        click(request.findViewById(R.id.request_submit_et));
        waitToast("请先绑定微信");

        // The screen reads the bound WeChat name from the user preferences when it opens, so it is
        // reopened with the same intent after one is stored.
        SharePreferencesUtils.getInstance("user", request).setString("wxName", "小号");
        request = MyKit.open(RequestWithdrawalActivity.class, intent);
        waitText(request, "当前可提现金额 ¥1000.0");
        click(request.findViewById(R.id.request_submit_et));
        waitToast("提现金额不能为空");
        ((EditText) request.findViewById(R.id.request_money_et)).setText("1001");
        click(request.findViewById(R.id.request_submit_et));
        waitToast("提现金额不能大于可提现金额");

        // The screen's balance is stale: the server holds none for this user and refuses.
        ((EditText) request.findViewById(R.id.request_money_et)).setText("5");
        click(request.findViewById(R.id.request_submit_et));
        waitToast("可提现余额不足");
        assertFalse(request.isFinishing());
        // The refused withdrawal leaves no record on the server.
        assertEquals(0, call("app/wxpay/withdraw/list", token, null).getAsJsonObject().getAsJsonArray("dataSet").size());
    }

    @Test
    public void aRechargeStaysUnpaidUntilPaidAndThenShowsInTheBalanceAndTheBills() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000283");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0283");
        RecyclerView menu = main.findViewById(R.id.my_recycleview);
        // Child 3 of the my menu opens the time-coin screen, which shows 0.0 for this account.
        click(menu.getChildAt(3).findViewById(R.id.my_recycleview_item_rl));
        MyTimeBiActivity coins = next(main, MyTimeBiActivity.class);
        waitText(coins, "0.0时间币");

        RecyclerView amounts = coins.findViewById(R.id.time_bi_rv);
        // Choosing the second amount and paying needs WeChat installed, which it is not here, so
        // the screen stops with a toast and the balance stays 0.
        click(amounts.getChildAt(1).findViewById(R.id.time_item_ll));
        click(coins.findViewById(R.id.time_zf_tv));
        waitToast("请先安装微信");
        assertEquals(0.0, call("app/coin/banance", token, null).getAsDouble(), 0);

        // Only test code completes a payment: an 18 yuan recharge as the screen asks for it.
        buyAndMarkPaid(token, "app/coin/prepay", "{\"amount\":1800,\"tradeType\":\"APP\"}");
        // ...and 9 of them spent on a 9 yuan lesson.
        call("app/course/iospay", token, "{\"courseId\":6}");
        // Reopened to fetch the new balance: 18 coins recharged minus 9 spent gives 9.0.
        coins = MyKit.open(MyTimeBiActivity.class, new Intent());
        waitText(coins, "9.0时间币");
        click(coins.findViewById(R.id.titlebar_right_tv));
        TimeDetailActivity bills = next(coins, TimeDetailActivity.class);
        waitText(bills, "+18.0时间币");
        // This switches the bills from the recharge list to the spending list, where the lesson
        // bought with coins appears with its price.
        click(bills.findViewById(R.id.time_xf_rl));
        waitText(bills, "古诗词 第二讲");
        waitText(bills, "实付：9.0时间币");
    }
}

/*
 * Checks the server and client rules behind shop administration: who may open the tools, what an
 * expired or repeated trial shop gets, how prices are set, and that incomplete forms send nothing.
 * Each test signs in through AppTestSupport and switches users inside the test where needed. It
 * checks outcomes both on screen (toasts, started activities, finishing state) and through direct
 * API calls. ShopTests.call is used where a refusal is expected, because ShopTests.data throws on
 * any unsuccessful answer.
 */
package com.lanterex.timeoftheark.shop;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddAdminUserActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.ShipmentsActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopAdminActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.TestHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the shop administration rests on: who may administer, and what an empty form sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ShopRulesTest {
    /**
     * One server for the class; each test signs in its own users on top of fresh preferences.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void fresh() {
        ShopTests.fresh();
        ShopTests.ossConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * Taps the item layout of the grid child at position. getChildAt counts only attached
     * children, so the position must be on screen; the tall screen qualifier keeps the grid laid
     * out.
     */
    private static void openItem(ShopAdminActivity a, int position) {
        RecyclerView grid = a.findViewById(R.id.shop_rv);
        ShopTests.click(grid.getChildAt(position).findViewById(R.id.shop_item_ll));
    }

    @Test
    public void onlyTheOwnerAndEnabledAdministratorsManageTheShop() {
        // a reader without a shop: the server refuses, and the tools stay closed
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005501");
        // Signed in as a reader who owns no shop, the admin home still opens but shows the refusal
        // toast.
        ShopAdminActivity none = ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForToast("您还没有店铺");
        // The first tool answers with the renewal toast and starts nothing, which the null
        // next-started activity confirms.
        openItem(none, 0);
        ShopTests.waitForToast("请先续费再进行使用");
        assertNull(shadowOf(none).getNextStartedActivity());

        // an administrator the owner added manages the shop until the owner disables the account
        String owner = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
        // The owner adds an administrator, and the new entry's id is then found by scanning the
        // list for its account. If no entry matches, id stays 0; if several match, the last one
        // wins.
        ShopTests.data(owner, "cms/sysuser/add", "{\"account\":\"13900005502\",\"realName\":\"助教小吴\",\"avatar\":\"img/a.png\"}");
        int id = 0;
        for (JsonElement e : ShopTests.data(owner, "cms/sysuser/list", "{}").getAsJsonArray("dataSet")) {
            if (e.getAsJsonObject().get("account").getAsString().equals("13900005502")) {
                id = e.getAsJsonObject().get("id").getAsInt();
            }
        }
        // From here the client acts as the new administrator; the owner's token is kept only for
        // direct server calls.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005502");
        ShopAdminActivity admin = ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForText(admin, "王老师的书房");
        openItem(admin, 0);
        // For an administrator, the first tool opens the user screen instead of being refused.
        assertEquals("com.lanterex.timeoftheark.view.activity.community.ShopUserActivity",
                shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
        // the shop's goods, not the administrator's own (none)
        ShopTests.waitForText(ShopTests.open(CommodityAdminActivity.class, new Intent().putExtra("storeId", 1)), "读书笔记本");

        // After this call on the administrator's id, the administrator, who is still signed in, is
        // refused the shop again.
        ShopTests.data(owner, "cms/sysuser/enable/" + id, "{}");
        ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForToast("您还没有店铺");
    }

    /**
     * A trial shop request: type 0 with amount 0, shared by the expiry and second-trial tests.
     */
    private static final String TRIAL = "{\"name\":\"试用小铺\",\"type\":0,\"amount\":0,\"tcId\":1,\"categoryId\":1,\"clientEnum\":\"Andriod\"}";

    @Test
    public void anExpiredShopsToolsAreRefusedUntilItIsRenewed() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005505");
        ShopTests.data(token, "app/ks/create", TRIAL);
        // The stub server's hook marks this user's new shop as expired, looked up by the storeId
        // from its base info.
        TestHooks.expire(AppTestSupport.server, ShopTests.data(token, "app/ks/baseinfo", null).get("storeId").getAsLong());
        ShopTests.open(CommodityAdminActivity.class, new Intent());
        ShopTests.waitForToast("店铺已过期，续费后继续使用");
        // call is used here because the refusal comes back as success false and must not throw.
        assertFalse(ShopTests.call(token, "cms/sysuser/add", "{\"account\":\"13900005506\",\"realName\":\"助教\"}").get("success").getAsBoolean());
        TestHooks.markPaid(AppTestSupport.server, ShopTests.data(token, "app/ks/renewal", "{\"tcId\":1}").get("orderId").getAsString());
        ShopTests.data(token, "app/item/list/manage", "{}");
    }

    @Test
    public void aSecondFreeTrialIsRefused() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005507");
        ShopTests.data(token, "app/ks/create", TRIAL);
        // The first create succeeds; the second one, sent with call, must fail with this error
        // message.
        assertEquals("您已开过店铺，不能再免费试用", ShopTests.call(token, "app/ks/create", TRIAL).get("errMsg").getAsString());
    }

    @Test
    public void aShopIsPricedByTheServersProducts() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005508");
        // The body claims an amount of 1, but the order's real price comes from the server's
        // product for tcId 1. It is 99900, not the amount sent.
        String order = ShopTests.data(token, "app/ks/create", "{\"name\":\"一分钱的店\",\"type\":1,\"amount\":1,\"tcId\":1,\"categoryId\":1}")
                .get("orderId").getAsString();
        assertEquals(99900, ShopTests.data(token, "app/order/detail/" + order, null).get("realPrice").getAsInt());
    }

    @Test
    public void emptyFormsSendNothing() {
        String owner = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
        // The administrator count before the form, compared again once the form has been refused.
        int admins = ShopTests.data(owner, "cms/sysuser/list", "{}").get("total").getAsInt();
        AddAdminUserActivity add = ShopTests.open(AddAdminUserActivity.class, null);
        ((EditText) add.findViewById(R.id.add_user_name_et)).setText("没有头像");
        ((EditText) add.findViewById(R.id.add_user_phone_et)).setText("13900005503");
        ShopTests.click(add.findViewById(R.id.add_user_submit_tv));
        // The form stops at the missing avatar. settle then gives any stray request about a second
        // to land, before checking that the screen stayed open and the count did not change.
        ShopTests.waitForToast("请上传头像");
        ShopTests.settle();
        assertFalse(add.isFinishing());
        assertEquals(admins, ShopTests.data(owner, "cms/sysuser/list", "{}").get("total").getAsInt());

        // shipping an order nobody paid: an empty field stops the form, the server refuses the rest
        String reader = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005504");
        // The reader only prepays, so the order stays unpaid. Its id goes to the shipping screen
        // as an int extra.
        int unpaid = ShopTests.data(reader, "app/item/prepay",
                "{\"storeId\":1,\"items\":[{\"itemId\":1,\"skuId\":1,\"total\":1}]}").get("orderId").getAsInt();
        // Signing in again switches the client back to the owner; this test does not need the
        // returned token.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
        ShipmentsActivity ship = ShopTests.open(ShipmentsActivity.class, new Intent().putExtra("orderId", unpaid));
        ((EditText) ship.findViewById(R.id.shipments_wldh_et)).setText("SF000");
        ShopTests.click(ship.findViewById(R.id.shipments_bc_tv));
        // With only the tracking number filled, the client stops at the missing courier company.
        ShopTests.waitForToast("请填写物流公司");
        ((EditText) ship.findViewById(R.id.shipments_wlgs_et)).setText("顺丰速运");
        ShopTests.click(ship.findViewById(R.id.shipments_bc_tv));
        // With both fields filled, the request reaches the server, which refuses an order that is
        // not awaiting shipment. The screen stays open.
        ShopTests.waitForToast("订单不是待发货状态");
        assertFalse(ship.isFinishing());
    }
}

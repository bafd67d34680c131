/*
 * Covers buying from end to end: the goods page and its spec dialog, the cart, and the order
 * screen with a new address from the region picker. It also places a buy-now order under a
 * decimal-comma locale and takes the order list through cancel, after-sales and return. The static
 * helpers details, goods, follow and order are shared with FindRulesTest. The shop owner's token
 * drives the shop's side through direct posts, and TestHooks marks orders paid. After each screen
 * step, order state is read back from the server.
 */
package com.lanterex.timeoftheark.find;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddLocationActivity;
import com.lanterex.timeoftheark.view.activity.community.ApplyAfterActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderDetailsActivity;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.community.ReturnActivity;
import com.lanterex.timeoftheark.view.activity.my.MyOrderActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.view.activity.community.CommodityDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.activity.community.ShoppingCarActivity;
import com.lanterex.timeoftheark.view.activity.community.ShoppingOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods, specs, the cart, an order with a new address from the region picker, my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ShoppingTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /** The buyer's detail screen of an order of 王老师的书房, as the order list opens it. */
    static OrderDetailsActivity details(int orderId) {
        // OrderDetailsActivity takes the order id and the shop name to show from its extras.
        return FindKit.open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderId", orderId).putExtra("storeName", "王老师的书房"));
    }

    /** The detail screen of an item, as a shop's goods list opens it outside a live. */
    static CommodityDetailsActivity goods(int item) {
        // A liveId of -1 and wzfs false open the goods page outside a live.
        return FindKit.open(CommodityDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommodityDetailsActivity.class).putExtra("shoppid", item).putExtra("liveId", -1).putExtra("wzfs", false).putExtra("ordinaryMoney", ""));
    }

    /**
     * Takes the screen that `from` started, checks its class and opens it with the same intent. If
     * nothing was started, next is null and the test fails on getComponent.
     */
    static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> cls) {
        Intent next = FindKit.next(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return FindKit.open(cls, next);
    }

    /**
     * Collects the NumberPickers depth-first, in layout order, and does not search inside a
     * picker. The wheel indexes 0, 1 and 2 used below rely on that order.
     */
    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Turns a wheel of the region picker as a finger would (the change reaches its listener). */
    private static void turn(NumberPicker p, int value) throws Exception {
        // The old value is read before setValue, because the listener is told both the old and the
        // new value.
        int old = p.getValue();
        p.setValue(value);
        // NumberPicker.setValue does not call the value-change listener, so the private listener
        // field is read by reflection and called directly. The null check covers a wheel with no
        // listener.
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        NumberPicker.OnValueChangeListener l = (NumberPicker.OnValueChangeListener) f.get(p);
        if (l != null) {
            l.onValueChange(p, old, value);
        }
    }

    @Test
    public void specToCartToOrderWithANewAddressStaysUnpaid() throws Exception {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13921000001");
        OnlineClassActivity shop = FindKit.open(OnlineClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineClassActivity.class).putExtra("storeId", 1));
        FindKit.waitText(shop, "写作入门");
        FindKit.tap(shop.findViewById(R.id.online_shop_rl));
        FindKit.waitText(shop, "读书笔记本");
        // the goods open once the page has read the cart count
        AppTestSupport.waitUntil(() -> {
            // The click is repeated until a screen is started, because an early click does not
            // start one.
            FindKit.clickRow(shop.findViewById(R.id.online_vp), "读书笔记本", R.id.shopping_item_cardview);
            return org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivity() != null;
        });

        CommodityDetailsActivity details = follow(shop, CommodityDetailsActivity.class);
        FindKit.waitText(details, "读书笔记本");
        FindKit.tap(details.findViewById(R.id.commodity_gg_rl));
        Dialog spec = FindKit.dialog();
        FindKit.click(spec.getWindow().getDecorView(), "红色");
        ((EditText) spec.findViewById(R.id.specification_number_ev)).setText("2");
        FindKit.tap(spec.findViewById(R.id.specification_qr_tv));
        assertTrue(FindKit.texts(details).contains("红色"));
        FindKit.tap(details.findViewById(R.id.commodity_car_add_tv));
        // The shop's cart count is the number of pieces, so one line of two pieces reads 2.
        AppTestSupport.waitUntil(() -> FindKit.get("app/item/car/count/1", token).get("data").getAsInt() == 2);
        FindKit.tap(details.findViewById(R.id.commodity_car_rl));

        ShoppingCarActivity car = follow(details, ShoppingCarActivity.class);
        // "结算(1)" counts one cart line, and ¥0.60 is the price of its two pieces.
        FindKit.waitText(car, "结算(1)");
        assertTrue(FindKit.texts(car).contains("¥0.60"));
        FindKit.tap(car.findViewById(R.id.shopping_car_js_tv));

        ShoppingOrderActivity order = follow(car, ShoppingOrderActivity.class);
        // Without an address, placing the order is refused with a toast and the screen stays open.
        FindKit.tap(order.findViewById(R.id.shopping_order_tv));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        FindKit.tap(order.findViewById(R.id.shopping_order_rl));

        AddLocationActivity where = follow(order, AddLocationActivity.class);
        ((EditText) where.findViewById(R.id.location_sh_et)).setText("周小姐");
        ((EditText) where.findViewById(R.id.location_sj_et)).setText("13921000001");
        ((EditText) where.findViewById(R.id.location_dz_et)).setText("科技园 8 号");
        // The region row is tapped until an AlertDialog appears, since an early tap opens none.
        AppTestSupport.waitUntil(() -> {
            FindKit.tap(where.findViewById(R.id.location_dq_rl));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog region = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = pickers(region.getWindow().getDecorView(), new ArrayList<>());
        turn(wheels.get(0), 3);   // 广东省
        turn(wheels.get(1), 1);   // 深圳市
        turn(wheels.get(2), 1);   // its second district
        FindKit.tap(region.getButton(AlertDialog.BUTTON_POSITIVE));
        FindKit.tap(where.findViewById(R.id.location_bc_tv));
        // The address screen finishes once the address is saved; the server then holds it as the
        // user's first address.
        AppTestSupport.waitUntil(where::isFinishing);
        JsonObject address = FindKit.get("app/user/address/get", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(address.toString(), address.get("fullAddr").getAsString().startsWith("广东省深圳市"));
        assertTrue(address.toString(), address.get("cityCode").getAsString().startsWith("4403"));

        // Back on the order screen the new receiver is shown, and the order is placed once the
        // address is in place.
        FindKit.waitText(order, "收货人：周小姐");
        FindKit.waitText(order, "包邮");
        FindKit.tap(order.findViewById(R.id.shopping_order_tv));
        // By the time this toast appears the order exists, as the server reads below show.
        AppTestSupport.waitUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject placed = FindKit.get("app/order/consumer/orders", token).getAsJsonObject("data")
                .getAsJsonArray("dataSet").get(0).getAsJsonObject();
        assertEquals(1, placed.get("orderStatus").getAsInt());   // 待付款
        // 60 is the ¥0.60 seen in the cart, counted in hundredths.
        assertEquals(60, placed.get("realPrice").getAsInt());
        assertEquals("周小姐", placed.get("receiver").getAsString());
        // Ordering empties the shop's cart.
        assertEquals(0, FindKit.get("app/item/car/count/1", token).get("data").getAsInt());
    }

    /** On a device whose locale writes a decimal comma the order screen still reads its own total. */
    @Test
    @Config(qualifiers = "de-rDE-w400dp-h3000dp")
    public void aBuyNowOrderIsPlacedUnderACommaLocale() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13921000005");
        // The address is saved directly, so the order screen already has one when it opens.
        FindKit.post("app/user/address/saveOrUpdate", token,
                "{\"receiver\":\"吴先生\",\"mobile\":\"13921000009\",\"fullAddr\":\"上海市上海市徐汇区\",\"detailAddr\":\"1 号\"}");
        CommodityDetailsActivity details = goods(1);
        FindKit.waitText(details, "读书笔记本");
        FindKit.tap(details.findViewById(R.id.commodity_gg_rl));
        FindKit.click(FindKit.dialog().getWindow().getDecorView(), "红色");
        ((EditText) FindKit.dialog().findViewById(R.id.specification_number_ev)).setText("1");
        FindKit.tap(FindKit.dialog().findViewById(R.id.specification_qr_tv));
        FindKit.tap(details.findViewById(R.id.commodity_car_buy_tv));
        ShoppingOrderActivity order = follow(details, ShoppingOrderActivity.class);
        FindKit.waitText(order, "包邮");
        FindKit.tap(order.findViewById(R.id.shopping_order_tv));
        AppTestSupport.waitUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order exists, so the total read under the comma locale did not stop the
        // order.
        assertEquals(1, FindKit.get("app/order/consumer/orders", token).getAsJsonObject("data").get("total").getAsInt());
    }

    /** An unpaid order of one bookmark set, placed as ShoppingOrderActivity places it; its id. */
    static int order(String token) {
        // Saves an address and prepays one piece of item 2 with sku 3, the way the order screen
        // does, then returns the new order id. Each call adds another order for the token's user.
        FindKit.post("app/user/address/saveOrUpdate", token,
                "{\"receiver\":\"吴先生\",\"mobile\":\"13921000009\",\"fullAddr\":\"上海市上海市徐汇区\",\"detailAddr\":\"1 号\"}");
        return FindKit.post("app/item/prepay", token, "{\"storeId\":1,\"items\":[{\"itemId\":2,\"skuId\":3,\"total\":1}]}")
                .getAsJsonObject("data").get("orderId").getAsInt();
    }

    @Test
    public void myOrdersCancelAnUnpaidOneAndAskAfterSalesForAShippedOne() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13921000002");
        int unpaid = order(token);
        MyOrderActivity mine = FindKit.open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        FindKit.waitText(mine, "等待买家付款");
        // The row of the unpaid order opens its details through my_order_ll.
        FindKit.clickRow(mine.getWindow().getDecorView(), "等待买家付款", R.id.my_order_ll);
        OrderDetailsActivity details = follow(mine, OrderDetailsActivity.class);
        FindKit.waitText(details, "书签套装");
        // On an unpaid order, order_details_qx_tv cancels after a confirm, and the order ends
        // closed on both screen and server.
        FindKit.tap(details.findViewById(R.id.order_details_qx_tv));
        FindKit.tap(((PublicCustomDialog) FindKit.dialog()).confirm());
        FindKit.waitText(details, "交易关闭");
        assertEquals(6, FindKit.get("app/order/detail/" + unpaid, token).getAsJsonObject("data").get("orderStatus").getAsInt());

        // a paid order (only a test marks it paid) that the shop has shipped
        int shipped = order(token);
        assertTrue(stubserver.TestHooks.markPaid(AppTestSupport.server(), String.valueOf(shipped)));
        // The shop owner ships the order with a tracking number that the buyer's screen must show.
        assertTrue(FindKit.post("app/order/delivery/goods", AppTestSupport.token("13800000001"),
                "{\"orderId\":" + shipped + ",\"expressName\":\"顺丰速运\",\"expressNo\":\"SF42\"}").get("success").getAsBoolean());
        OrderDetailsActivity second = details(shipped);
        FindKit.waitText(second, "已发货");
        // On a shipped order, order_details_sh_tv opens a dialog with the tracking number instead
        // of offering cancel.
        FindKit.tap(second.findViewById(R.id.order_details_sh_tv));
        assertTrue(FindKit.texts(FindKit.dialog().getWindow().getDecorView()).contains("物流单号：SF42"));
        FindKit.dialog().dismiss();
        // On a shipped order the same qx button opens the after-sales form.
        FindKit.tap(second.findViewById(R.id.order_details_qx_tv));
        ApplyAfterActivity apply = follow(second, ApplyAfterActivity.class);
        // The after_th_ll choice sets the stored applyType, and the reason field feeds
        // applyReason.
        FindKit.tap(apply.findViewById(R.id.after_th_ll));
        ((EditText) apply.findViewById(R.id.freight_et)).setText("颜色不对");
        FindKit.tap(apply.findViewById(R.id.freight_bc_iv));
        AppTestSupport.waitUntil(apply::isFinishing);
        JsonObject after = FindKit.get("app/order/detail/" + shipped, token).getAsJsonObject("data");
        assertEquals(5, after.get("orderStatus").getAsInt());
        assertEquals(0, after.get("applyStatus").getAsInt());
        assertEquals(2, after.get("applyType").getAsInt());
        assertEquals("颜色不对", after.get("applyReason").getAsString());

        // the shop approves the return: the buyer is offered 去退货 and sends the goods back
        assertTrue(FindKit.post("app/order/apply/service/audit", AppTestSupport.token("13800000001"),
                "{\"orderId\":" + shipped + ",\"auditType\":1}").get("success").getAsBoolean());
        OrderDetailsActivity third = details(shipped);
        FindKit.waitText(third, "去退货");
        FindKit.tap(third.findViewById(R.id.order_details_tx_tv));
        ReturnActivity back = follow(third, ReturnActivity.class);
        // The return screen shows the shop's receiver before the buyer enters the express company
        // and number.
        FindKit.waitText(back, "收货人：王老师");
        ((EditText) back.findViewById(R.id.return_wlgs_et)).setText("中通快递");
        ((EditText) back.findViewById(R.id.return_dh_et)).setText("ZT7");
        FindKit.tap(back.findViewById(R.id.return_tj_tv));
        AppTestSupport.waitUntil(back::isFinishing);
        assertEquals(2, FindKit.get("app/order/detail/" + shipped, token).getAsJsonObject("data").get("returnedStatus").getAsInt());

        // the shop reads the buyer's express on its side of the return
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        // The return screen is started through ActivityIntent from `third`, so follow finds it
        // among that screen's started intents.
        ActivityIntent.getInstance().toReturnActivity(third, 2, shipped);
        FindKit.waitText(follow(third, ReturnActivity.class), "物流单号：ZT7");
    }

    @Test
    public void theOrderHoldsTheFreightOfItsGoods() {
        // the shop's template of its goods charges 8 fen for a while
        String owner = AppTestSupport.token("13800000001");
        // The freight template of item 1 is set to 8 through the owner's account; the whole class
        // shares the server.
        FindKit.post("app/item/dist/saveOrUpdate", owner, "{\"id\":1,\"basePrice\":8}");
        // The finally block sets the base price back to 0, so later tests on the shared server
        // still see free shipping (包邮).
        try {
            String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13921000003");
            int id = order(token);
            OrderDetailsActivity details = details(id);
            // The 8 appears on the order details as ¥0.08.
            FindKit.waitText(details, "¥0.08");
            // The text match is exact, so both the spacing and the "¥0.2" form of the paid total
            // must match the screen.
            FindKit.waitText(details, "实付金额   ¥0.2");
        } finally {
            FindKit.post("app/item/dist/saveOrUpdate", owner, "{\"id\":1,\"basePrice\":0}");
        }
    }
}

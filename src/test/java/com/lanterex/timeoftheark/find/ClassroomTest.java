/*
 * Covers two classroom flows against the test server. The first opens OnlineClassActivity for
 * store 1 and steps through its sections, checking courses, a series, goods, the circle feed and
 * the group. The second orders a new shop through OpenClassroomActivity with a custom tag and
 * follows it to the ShopOrderActivity it starts. It then checks that the order exists unpaid and
 * that the shop does not yet. ownOrder() locates that order by probing order ids in turn.
 */
package com.lanterex.timeoftheark.find;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.activity.community.OpenClassroomActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The classroom pages, and opening a shop (the order stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ClassroomTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /** The signed-in user's own order, found as the app would read it (order/detail/{id}). */
    static JsonObject ownOrder(String token, String refType) {
        // Only answers with success true are examined, and the first with a matching refType wins;
        // null comes back when none of ids 1 to 199 matches, after up to 199 requests.
        for (int id = 1; id < 200; id++) {
            JsonObject o = FindKit.get("app/order/detail/" + id, token);
            if (o.get("success").getAsBoolean() && o.getAsJsonObject("data").get("refType").getAsString().equals(refType)) {
                return o.getAsJsonObject("data");
            }
        }
        return null;
    }

    @Test
    public void classroomPagesShowCoursesGoodsCircleAndGroup() {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13920000002");
        OnlineClassActivity a = FindKit.open(OnlineClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineClassActivity.class).putExtra("storeId", 1));
        FindKit.waitText(a, "写作入门");
        // a series row of the course tab shows its name and count, and a tap opens the series
        FindKit.waitText(a, "古诗词系列");
        // No text on the page may read "null"; the assertion message carries all the page's texts.
        assertFalse(FindKit.texts(a), FindKit.texts(a).contains("null"));
        FindKit.clickRow(a.getWindow().getDecorView(), "古诗词系列", R.id.horizontal_ll);
        // The series tap is judged by the class of the next activity the screen started.
        assertEquals(OptimizationActivity.class.getName(), FindKit.next(a).getComponent().getClassName());
        FindKit.tap(a.findViewById(R.id.online_shop_rl));
        FindKit.waitText(a, "读书笔记本");
        FindKit.tap(a.findViewById(R.id.online_qu_rl));
        // the circle page lists the shop's circle feed, newest first (as kc/1/activitys gives it)
        String newest = com.google.gson.JsonParser.parseString(FindKit.get("app/kc/1/activitys", null).getAsJsonObject("data")
                .getAsJsonObject("dataSet").getAsJsonArray("activities").get(0).getAsJsonObject().get("activityName").getAsString())
                .getAsJsonObject().get("content").getAsString();
        // The expected text is the content field of the first activity's JSON-encoded
        // activityName, read without a token.
        FindKit.waitText(a, newest);
        FindKit.tap(a.findViewById(R.id.online_qun_rl));
        // The group section is checked only by this label prefix, so the number after it may be
        // any value.
        FindKit.waitText(a, "人气 ");
    }

    @Test
    public void newShopWithOwnTagIsOrderedAndStaysUnpaid() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13920000001");
        OpenClassroomActivity open = FindKit.open(OpenClassroomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenClassroomActivity.class).putExtra("pos", 0).putExtra("xf", ""));
        // The price must be on screen before the tag dialog opens; the order later shows ¥999.0,
        // and realPrice is 999 × 100 = 99900.
        FindKit.waitText(open, "999");
        FindKit.tap(open.findViewById(R.id.classroom_bz_bay_tv));
        Dialog tags = FindKit.dialog();
        FindKit.waitText(open, "999");
        AppTestSupport.waitUntil(() -> FindKit.texts(tags.getWindow().getDecorView()).contains("自定义"));
        // Choosing the custom row opens a second dialog; confirming it must add the tag both to
        // the open dialog's list and to the server's cms/ks/tag/list before the tag is picked.
        FindKit.clickRow(tags.getWindow().getDecorView(), "自定义", R.id.base_rv_item_ll);
        Dialog own = FindKit.dialog();
        ((EditText) own.findViewById(R.id.change_dialog_et)).setText("摄影");
        FindKit.tap(own.findViewById(R.id.change_dialog_determine_tv));
        AppTestSupport.waitUntil(() -> FindKit.texts(tags.getWindow().getDecorView()).contains("摄影"));
        assertTrue(FindKit.get("cms/ks/tag/list", token).toString().contains("摄影"));
        FindKit.clickRow(tags.getWindow().getDecorView(), "摄影", R.id.base_rv_item_ll);
        ((EditText) tags.findViewById(R.id.classroom_dialog_et)).setText("光影课堂");
        // Submitting starts ShopOrderActivity rather than creating the shop, and the order screen
        // is opened with that same intent so it gets the submitted extras.
        FindKit.tap(tags.findViewById(R.id.classroom_dialog_submit_et));
        Intent next = FindKit.next(open);
        assertEquals(ShopOrderActivity.class.getName(), next.getComponent().getClassName());

        ShopOrderActivity order = FindKit.open(ShopOrderActivity.class, next);
        String shown = FindKit.texts(order);
        assertTrue(shown, shown.contains("开通课堂：光影课堂") && shown.contains("¥999.0") && shown.contains("主营类目：摄影"));
        FindKit.tap(order.findViewById(R.id.shop_order_buy_tv));
        // Buying before the agreement is ticked only shows this toast; after the tick, the same
        // button goes on to payment.
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        FindKit.tap(order.findViewById(R.id.shop_order_agreed_iv));
        FindKit.tap(order.findViewById(R.id.shop_order_buy_tv));
        // Payment stops at this toast, so the order is left unpaid.
        AppTestSupport.waitUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // The order is unpaid at 99900, and with no payment the shop's baseinfo answers success
        // false and the shop is absent from the find store list.
        JsonObject o = ownOrder(token, "store");
        assertEquals(1, o.get("orderStatus").getAsInt());   // 待付款
        assertEquals(99900, o.get("realPrice").getAsInt());
        assertFalse(FindKit.get("app/ks/baseinfo", token).get("success").getAsBoolean());
        assertFalse(FindKit.get("app/find/v2/store", token).toString().contains("光影课堂"));
    }
}

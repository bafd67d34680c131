/*
 * Checks error paths and edge rules of the classroom page, circle feeds, posts and shopping
 * against the server that each test class starts once. Each test signs in its own user and seeds
 * server state with direct calls or TestHooks. It then drives the screens through FindKit taps and
 * waits, and asserts both on the screen text and on what the server returns afterwards. Helpers
 * from CircleTest and ShoppingTest find posts and open goods and order screens. Preferences are
 * reset before every test.
 */
package com.lanterex.timeoftheark.find;

import android.content.Intent;
import android.widget.EditText;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddCircleActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderDetailsActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules and error paths under the find tab, the circles and shopping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FindRulesTest {
    /**
     * The server is shared by all tests of the class, so each test uses its own phone number and
     * leaves data that later tests must tolerate.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /**
     * AddCircleActivity reads the circle to show from the "id" extra.
     */
    private static Intent circle(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), AddCircleActivity.class).putExtra("id", id);
    }

    @Test
    public void theSecondTapOnTheClassroomButtonLeavesAfterConfirming() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13922000001");
        OnlineClassActivity a = FindKit.open(OnlineClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineClassActivity.class).putExtra("storeId", 1));
        // Waiting for the member count first means the page has loaded the shop detail before the
        // join button is tapped.
        FindKit.waitText(a, "人加入");
        FindKit.tap(a.findViewById(R.id.online_isJoin_tv));
        FindKit.waitText(a, "已加入");
        // The second tap on the same button does not leave at once; it opens a PublicCustomDialog
        // whose confirm button does.
        FindKit.tap(a.findViewById(R.id.online_isJoin_tv));
        FindKit.tap(((PublicCustomDialog) FindKit.dialog()).confirm());
        // texts() puts one view per line, so "加入\n" matches the button label standing alone. The
        // check for "已加入" is still needed because that label also contains "加入".
        AppTestSupport.waitUntil(() -> FindKit.texts(a).contains("加入\n") && !FindKit.texts(a).contains("已加入"));
        // The server must agree with the screen: the detail says not joined and the joined list no
        // longer names the shop.
        assertFalse(FindKit.get("app/ks/detail/1", token).getAsJsonObject("data").get("isJoin").getAsBoolean());
        assertFalse(FindKit.get("app/ks/joinList", token).toString().contains("王老师的书房"));
    }

    @Test
    public void feedPagesAppendOnLoadMoreAndRefreshStartsAgain() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13922000002");
        // a new circle of the shop, whose content audit passes the posts
        String owner = AppTestSupport.token("13800000001");
        FindKit.post("app/kc/create", owner, "{\"name\":\"晨跑\",\"indexImg\":\"img/run.png\",\"description\":\"六点\"}");
        com.google.gson.JsonArray mine = FindKit.get("app/kc/list/1", owner).getAsJsonObject("data").getAsJsonArray("dataSet");
        int id = mine.get(mine.size() - 1).getAsJsonObject().get("id").getAsInt();
        // Six posts, one more than the five that the first page is seen to hold below, so exactly
        // one more row comes from load-more.
        for (int i = 1; i <= 6; i++) {
            FindKit.post("app/kc/release", token, "{\"circleId\":" + id + ",\"content\":\"晨跑第" + i + "天\"}");
        }
        // Released posts stay pending until passPosts approves those whose content contains the
        // given text, here all six.
        AppTestSupport.passPosts("晨跑第");
        AddCircleActivity a = FindKit.open(AddCircleActivity.class, circle(id));
        RecyclerView rv = a.findViewById(R.id.add_circle_recyclerview);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        ((SmartRefreshLayout) a.findViewById(R.id.add_circle_sw)).autoLoadMore();
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        ((SmartRefreshLayout) a.findViewById(R.id.add_circle_sw)).autoRefresh();
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        // The sixth post is on the first page after the refresh, so the feed does not list the
        // oldest posts first.
        FindKit.waitText(a, "第6天");
    }

    @Test
    public void deleteRemovesTheTappedOwnPostAndReportGoesToTheShop() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13922000003");
        FindKit.get("app/kc/join/2", token);
        FindKit.post("app/kc/release", token, "{\"circleId\":2,\"content\":\"older post\"}");
        FindKit.post("app/kc/release", token, "{\"circleId\":2,\"content\":\"newer post\"}");
        // "er post" is contained in both "older post" and "newer post", so both are approved with
        // one call.
        AppTestSupport.passPosts("er post");
        AddCircleActivity a = FindKit.open(AddCircleActivity.class, circle(2));
        FindKit.waitText(a, "older post");
        RecyclerView rv = a.findViewById(R.id.add_circle_recyclerview);

        // a blank comment is refused in the dialog and nothing is sent
        FindKit.clickRow(rv, "older post", R.id.community_card_item_say_ll);
        // The send button of the comment dialog is tapped with the field left empty.
        FindKit.tap(FindKit.dialog().findViewById(R.id.community_comments_dialog_send_tv));
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        FindKit.dialog().dismiss();

        // On the user's own post, the row's more menu offers delete under report_delete_tv.
        FindKit.clickRow(rv, "older post", R.id.community_card_item_more_ll);
        FindKit.tap(FindKit.dialog().findViewById(R.id.report_delete_tv));
        AppTestSupport.waitUntil(() -> !FindKit.texts(rv).contains("older post"));
        // Only the tapped post is gone from the server; its sibling from the same user remains.
        assertNull(CircleTest.post(token, 2, "older post"));
        assertNotNull(CircleTest.post(token, 2, "newer post"));
        assertTrue(FindKit.texts(rv).contains("newer post"));

        // On a post by someone else, the same report_delete_tv leads to a dialog of report reasons
        // instead of deleting.
        FindKit.clickRow(rv, "Word of the day", R.id.community_card_item_more_ll);
        FindKit.tap(FindKit.dialog().findViewById(R.id.report_delete_tv));
        FindKit.clickRow(FindKit.dialog().getWindow().getDecorView(), "广告营销", R.id.report_rv_dialog_rl);
        AppTestSupport.waitUntil(() -> !FindKit.texts(rv).contains("Word of the day"));
        // The report reaches the shop owner's inform list together with the chosen reason.
        assertTrue(FindKit.get("cms/audit/informList", AppTestSupport.token("13800000001")).toString().contains("广告营销"));
    }

    @Test
    public void goodsWithAnEmptySpecListAreBoughtAsOnePiece() {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13922000005");
        // TestHooks copies item 2 into a new item that has no specs and returns the new item's id.
        int item = stubserver.TestHooks.copyItemWithoutSpecs(AppTestSupport.server(), 2, "单枚书签");
        CommodityDetailsActivity details = ShoppingTest.goods(item);
        FindKit.waitText(details, "单枚书签");
        FindKit.tap(details.findViewById(R.id.commodity_car_add_tv));
        // Without a spec list, adding to the cart succeeds without the spec dialog ever being
        // opened.
        AppTestSupport.waitUntil(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        FindKit.tap(details.findViewById(R.id.commodity_car_buy_tv));
        // getIntExtra defaults to 0 here, so a missing "carNumber" extra fails as well as a wrong
        // count.
        assertEquals(1, FindKit.next(details).getIntExtra("carNumber", 0));
    }

    @Test
    public void moreThanTheStockIsRefusedAndAPaidOrderCanStillBeCancelled() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13922000004");
        // An order is placed first so that the final total of 1 shows that neither refused attempt
        // added another.
        int paid = ShoppingTest.order(token);
        CommodityDetailsActivity details = ShoppingTest.goods(1);
        FindKit.waitText(details, "读书笔记本");
        FindKit.tap(details.findViewById(R.id.commodity_gg_rl));
        FindKit.click(FindKit.dialog().getWindow().getDecorView(), "红色");
        ((EditText) FindKit.dialog().findViewById(R.id.specification_number_ev)).setText("");
        FindKit.tap(FindKit.dialog().findViewById(R.id.specification_qr_tv));
        assertEquals("购买数量不能小于1", ShadowToast.getTextOfLatestToast());
        ((EditText) FindKit.dialog().findViewById(R.id.specification_number_ev)).setText("41");
        FindKit.tap(FindKit.dialog().findViewById(R.id.specification_qr_tv));
        // 41 of 40 is not taken: the dialog stays open and buying still asks for a spec
        assertTrue(FindKit.dialog().isShowing());
        // After both refusals no spec is set, so buying is refused too and starts no screen.
        FindKit.tap(details.findViewById(R.id.commodity_car_buy_tv));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertNull(FindKit.next(details));
        assertEquals(1, FindKit.get("app/order/consumer/orders", token).getAsJsonObject("data").get("total").getAsInt());

        // paid, not shipped: 已下单 offers 取消订单
        assertTrue(stubserver.TestHooks.markPaid(AppTestSupport.server(), String.valueOf(paid)));
        OrderDetailsActivity d = ShoppingTest.details(paid);
        FindKit.waitText(d, "已下单");
        // For a paid order that is not shipped, order_details_sh_tv offers cancelling, behind a
        // confirm dialog.
        FindKit.tap(d.findViewById(R.id.order_details_sh_tv));
        FindKit.tap(((PublicCustomDialog) FindKit.dialog()).confirm());
        FindKit.waitText(d, "交易关闭");
        // The stored status matches the closed state that the screen showed just before.
        assertEquals(6, FindKit.get("app/order/detail/" + paid, token).getAsJsonObject("data").get("orderStatus").getAsInt());
    }
}

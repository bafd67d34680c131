/*
 * Robolectric tests drive the host side of a live against the stub server: opening the shop's live
 * list, starting a live from one of its rows, and ending it or using its dialogs. Each test signs
 * users in through AppTestSupport and starts each screen with LiveTestSupport.start from the
 * intent the previous screen fired. Replies arrive asynchronously, so the tests poll with
 * waitUntil instead of asserting at once. Viewers are played by separate sign-ins or by a
 * websocket client, and what they do on the server (purchases, gifts) is then checked in the
 * teacher's screens and in the server's JSON.
 */
package com.lanterex.timeoftheark.live;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.community.ShopLiveActivity;
import com.lanterex.timeoftheark.view.activity.my.StartLiveActivity;
import com.lanterex.timeoftheark.widget.EndLiveDialog;
import com.lanterex.timeoftheark.widget.LiveListDialog;
import com.lanterex.timeoftheark.widget.LiveProductDialog;
import com.lanterex.timeoftheark.widget.LiveTeacherDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.live.LiveTestSupport.dialog;
import static com.lanterex.timeoftheark.live.LiveTestSupport.live;
import static com.lanterex.timeoftheark.live.LiveTestSupport.started;
import static com.lanterex.timeoftheark.live.LiveTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hosting a live, from the shop's live list to the end of the live. */
@RunWith(RobolectricTestRunner.class)
public class StartLiveTest {
    /**
     * Runs once before any test; the tests call AppTestSupport.server() again to reach the same
     * stub server for its websocket URL and its test hooks.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Runs before each test; giftRankingShowsWhatTheRoomReceived also calls it mid-test, between
     * the viewer's server calls and the teacher's screens.
     */
    @Before
    public void fresh() {
        LiveTestSupport.fresh();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void settle() {
        LiveTestSupport.settle();
    }

    /** The row of the list whose name starts with the text, scrolled into view; null if none. */
    static View row(RecyclerView rv, int nameId, String name) {
        // Without an adapter there are no rows to search, so null is returned and a waiting caller
        // keeps polling.
        if (rv.getAdapter() == null) {
            return null;
        }
        // Each position is scrolled to and the main looper idled before its holder is looked up,
        // because a RecyclerView only binds holders for laid-out positions; an unbound position
        // gives a null holder and is skipped, and the first name that starts with the text wins.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(nameId);
            if (t != null && t.getText().toString().startsWith(name)) {
                return h.itemView;
            }
        }
        return null;
    }

    @Test
    public void hostAndEndALive() {
        // The teacher's token is kept for direct server reads through live(...), which are
        // independent of the screens.
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        // Camera and microphone are granted to the application before the host screen exists,
        // since pushing a live needs both.
        shadowOf(LiveTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The caller fires the intent for the shop's live list; started() returns that intent and
        // LiveTestSupport.start turns it into a running activity.
        ActivityIntent.getInstance().toShopLiveActivity(LiveTestSupport.caller(), "1", 1);
        ShopLiveActivity list = LiveTestSupport.start(ShopLiveActivity.class, started());
        RecyclerView rv = list.findViewById(R.id.shop_live_rv);
        // The list fills only after the server replies, so the lookup is polled; the row is then
        // fetched again because the lambda's result is not kept.
        waitUntil(() -> row(rv, R.id.shop_live_item_name_tv, "陈老师的答疑开播") != null);
        View row = row(rv, R.id.shop_live_item_name_tv, "陈老师的答疑开播");
        assertEquals("开始直播", text(row, R.id.shop_live_item_start_tv));

        row.findViewById(R.id.shop_live_item_start_tv).performClick();
        // The start button launches the next activity asynchronously, so the test waits until
        // Robolectric records a started activity.
        waitUntil(() -> shadowOf(LiveTestSupport.app()).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(StartLiveActivity.class.getName(), intent.getComponent().getClassName());
        // The status is read from the server before StartLiveActivity is created, so the 2 here
        // results from the list's start button alone.
        assertEquals(2, live(35, token).get("status").getAsInt());
        // a viewer buys two red notebooks (30 hundredths each) in the room and pays
        String viewer = AppTestSupport.signIn(LiveTestSupport.app(), "13900001402");
        // The order is for total 2 of sku 2 in live 35, and markPaid completes it on the stub
        // server without a payment, so it counts as a sale: 2 × 30 hundredths = 60 hundredths,
        // shown later as "0.6".
        stubserver.TestHooks.markPaid(AppTestSupport.server(), LiveTestSupport.post("item/prepay", viewer,
                "{\"storeId\":1,\"liveId\":35,\"items\":[{\"itemId\":1,\"skuId\":2,\"total\":2}]}").getAsJsonObject("data").get("orderId").getAsString());
        // The teacher signs in again so that the host screen started next acts as the teacher, not
        // as the viewer.
        AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);

        // The intent captured from the list click is reused to start the host screen.
        StartLiveActivity a = LiveTestSupport.start(StartLiveActivity.class, intent);
        // pusher started on the push address, the room's websocket counts and the host's name
        waitUntil(() -> a.findViewById(R.id.start_ll).getVisibility() == View.GONE);
        // Each wait needs the exact text, not a prefix, and polls because the counts and the name
        // arrive after the pusher and the websocket connect.
        waitUntil(() -> text(a, R.id.start_live_pay_tv).equals("1"));
        waitUntil(() -> text(a, R.id.start_live_head_tv).equals("陈老师"));

        // The settings icon opens LiveTeacherDialog; its end item asks in a PublicCustomDialog,
        // and confirming that dialog brings up EndLiveDialog.
        a.findViewById(R.id.start_live_setting_iv).performClick();
        dialog(LiveTeacherDialog.class).findViewById(R.id.live_tehcher_dialog_js_ll).performClick();
        dialog(PublicCustomDialog.class).findViewById(R.id.public_determine_tv).performClick();
        LiveTestSupport.shown(EndLiveDialog.class);
        EndLiveDialog end = dialog(EndLiveDialog.class);
        // the length from the real start to the stop, and the sales made in the live
        assertTrue(((TextView) end.findViewById(R.id.end_time_tv)).getText().toString().matches("直播时长0:00:\\d\\d"));
        // Two items were sold for 60 hundredths in total, shown as "2" and "0.6".
        assertEquals("2", ((TextView) end.findViewById(R.id.end_smsp_tv)).getText().toString());
        assertEquals("0.6", ((TextView) end.findViewById(R.id.end_xse_tv)).getText().toString());
        // After the end dialog the server holds status 3 for live 35.
        assertEquals(3, live(35, token).get("status").getAsInt());
    }

    @Test
    public void recommendAProductToTheViewers() throws Exception {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        // a viewer of the room, on the room's websocket
        java.util.concurrent.BlockingQueue<String> seen = new java.util.concurrent.LinkedBlockingQueue<>();
        // The client joins the display socket of live 37 before the host starts, so it is already
        // listening when a product is recommended.
        org.java_websocket.client.WebSocketClient viewer = new org.java_websocket.client.WebSocketClient(
                java.net.URI.create(AppTestSupport.server().wsUrl() + "live/display/37")) {
            @Override
            public void onOpen(org.java_websocket.handshake.ServerHandshake h) {
            }

            @Override
            public void onMessage(String m) {
                seen.add(m);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // connectBlocking returns only after the handshake, so no broadcast sent later is missed.
        viewer.connectBlocking();

        ActivityIntent.getInstance().toShopLiveActivity(LiveTestSupport.caller(), "1", 1);
        ShopLiveActivity list = LiveTestSupport.start(ShopLiveActivity.class, started());
        RecyclerView rv = list.findViewById(R.id.shop_live_rv);
        waitUntil(() -> row(rv, R.id.shop_live_item_name_tv, "陈老师的周末直播") != null);
        row(rv, R.id.shop_live_item_name_tv, "陈老师的周末直播").findViewById(R.id.shop_live_item_start_tv).performClick();
        StartLiveActivity a = LiveTestSupport.start(StartLiveActivity.class, started());
        waitUntil(() -> text(a, R.id.start_live_pay_tv).equals("2"));

        // The pay icon opens LiveProductDialog, whose list holds the products of the live.
        a.findViewById(R.id.start_live_pay_iv).performClick();
        LiveTestSupport.shown(LiveProductDialog.class);
        RecyclerView products = dialog(LiveProductDialog.class).findViewById(R.id.live_product_dialog_recyclerview);
        View course = null;
        // Rows are walked from 0 until one's name starts with 睡前故事.
        for (int i = 0; course == null; i++) {
            View v = LiveTestSupport.rowAt(products, i);
            if (text(v, R.id.select_item_name_tv).startsWith("睡前故事")) {
                course = v;
            }
        }
        // Clicking the row's recommend control sends the recommendation; the 推荐成功 toast and the
        // 精品课 label on the host screen are both awaited.
        course.findViewById(R.id.select_item_tj_ll).performClick();
        waitUntil(() -> "推荐成功".equals(LiveTestSupport.toast()));
        assertEquals("精品课", text(a, R.id.live_recommend_tv));

        String ad = null;
        // Each poll waits up to 10 seconds; the loop drops other messages and stops at the first
        // one containing ADVERTISING, or when a poll times out and returns null.
        for (String m = seen.poll(10, java.util.concurrent.TimeUnit.SECONDS); m != null && ad == null;
             m = seen.poll(10, java.util.concurrent.TimeUnit.SECONDS)) {
            if (m.contains("ADVERTISING")) {
                ad = m;
            }
        }
        // The socket is closed before the assertions, so a failing assertion does not leave it
        // open.
        viewer.closeBlocking();
        com.google.gson.JsonObject message = com.google.gson.JsonParser.parseString(ad).getAsJsonObject().getAsJsonObject("message");
        assertEquals("睡前故事", message.get("name").getAsString());
        assertEquals(1, message.get("type").getAsInt());
        // Every product of live 37 on the server is checked: advertising is 1 for 睡前故事 and 0 for
        // each other product.
        for (com.google.gson.JsonElement e : LiveTestSupport.get("live/item/list/37", token).getAsJsonArray("data")) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            assertEquals(p.get("name").getAsString().equals("睡前故事") ? 1 : 0, p.get("advertising").getAsInt());
        }
    }

    @Test
    public void giftRankingShowsWhatTheRoomReceived() {
        // a viewer with 10 coins gives a flower (100 hundredths) to the room, as the viewer's gift dialog does
        String viewer = AppTestSupport.signIn(LiveTestSupport.app(), "13900001401");
        // 1000 hundredths are 10 coins; markPaid then credits them without a payment.
        String order = LiveTestSupport.post("coin/prepay", viewer, "{\"amount\":1000,\"tradeType\":\"APP\",\"clientType\":\"Android\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
        stubserver.TestHooks.markPaid(AppTestSupport.server(), order);
        // Two flowers at 100 hundredths each cost 2 coins; code 000000 marks success.
        assertEquals("000000", LiveTestSupport.post("gift/give/live", viewer, "{\"giftId\":1,\"liveId\":35,\"total\":2}")
                .get("code").getAsString());

        LiveTestSupport.fresh();
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        // The bean carries only the id 35 and the name of the live passed to toStartLiveActivity.
        com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean.DataBean.DataSetBean live =
                new com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean.DataBean.DataSetBean();
        live.setId(35);
        live.setName("陈老师的答疑开播");
        // as the shop's live list opens a live that is on air
        ActivityIntent.getInstance().toStartLiveActivity(LiveTestSupport.caller(), live, "1", 0);
        StartLiveActivity a = LiveTestSupport.start(StartLiveActivity.class, started());
        // The gift item of the settings dialog opens LiveListDialog, the room's gift ranking.
        a.findViewById(R.id.start_live_setting_iv).performClick();
        dialog(LiveTeacherDialog.class).findViewById(R.id.live_tehcher_dialog_gift_ll).performClick();
        LiveTestSupport.shown(LiveListDialog.class);
        LiveListDialog ranking = dialog(LiveListDialog.class);
        // The summary repeats the viewer's gift above: 2 gifts worth 2 coins.
        assertEquals("收到2个礼物，累计打赏2时间币", ((TextView) ranking.findViewById(R.id.live_dialog_gift_tv)).getText().toString());
        // The viewer's balance is 10 − 2 = 8 coins, compared within 0.001.
        assertEquals(8.0, LiveTestSupport.get("coin/banance", viewer).get("data").getAsDouble(), 0.001);
    }
}

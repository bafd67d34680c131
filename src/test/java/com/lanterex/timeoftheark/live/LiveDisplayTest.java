/*
 * Robolectric tests that watch live 31 through LiveDisplayActivity against the shared test server.
 * Each test signs in with its own account and opens the screen the way the app's intent helper
 * does. It then clicks views and checks both the texts on screen and the server state, which it
 * reads back with LiveTestSupport's plain requests. hostRoom runs before a watcher opens the
 * screen, so the IM group of live 31 exists for the chat. The @Before and @After hooks reset
 * preferences and close every screen and dialog between tests. The last two tests build
 * LiveGiftDialog by hand from inline JSON to check how it pages gifts.
 */
package com.lanterex.timeoftheark.live;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.bean.live.StartLiveNameRecyclerViewBean;
import com.lanterex.timeoftheark.interfaces.TencentLive;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.TencentLiveUtil;
import com.lanterex.timeoftheark.view.activity.home.LiveDisplayActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityDetailsActivity;
import com.lanterex.timeoftheark.widget.LiveGiftDialog;
import com.lanterex.timeoftheark.widget.LiveProductDialog;
import com.lanterex.timeoftheark.widget.PayBiDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.live.LiveTestSupport.get;
import static com.lanterex.timeoftheark.live.LiveTestSupport.started;
import static com.lanterex.timeoftheark.live.LiveTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Watching a live (player, websocket counts and likes, IM chat, gifts). */
@RunWith(RobolectricTestRunner.class)
public class LiveDisplayTest {
    /**
     * Runs once for the class, before any test. AppTestSupport.server() is the same value that the
     * gift test later passes to TestHooks.markPaid.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void fresh() {
        LiveTestSupport.fresh();
    }

    @After
    public void settle() {
        LiveTestSupport.settle();
    }

    /** The host's room (the IM group of live 31), made as the host's screen makes it. */
    private static void hostRoom() {
        // A one-element array, because the anonymous callbacks can only capture effectively final
        // locals; the waitUntil at the end polls it.
        boolean[] done = {false};
        TencentLiveUtil.getInstance().login("31", new TencentLive.login() {
            @Override
            public void login() {
                // Creating the room is nested in the login callback, so it only starts once the
                // host (user "31") has logged in.
                TencentLiveUtil.getInstance().createRoom(31, new TencentLive.createRoom() {
                    @Override
                    public void createRoom() {
                        done[0] = true;
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        // An error also ends the wait, so the test goes on to its own assertions
                        // instead of waiting on a room that will not come.
                        done[0] = true;
                    }
                });
            }

            // A failed login leaves done false, so the wait below is not ended by this path.
            @Override
            public void onRequestError(String msg, int code) {
            }
        });
        waitUntil(() -> done[0]);
    }

    private LiveDisplayActivity open() {
        // as the on-air list (LiveYxFragment) opens a live of type 1
        ActivityIntent.getInstance().toLiveDisplayActivity(LiveTestSupport.caller(), "陈老师的读书直播", 31, null,
                "img/live31.png", "2026-12-162026-12-16", 0);
        // started() pops the intent the helper just fired, so the screen is built with exactly the
        // extras the helper put in it.
        return LiveTestSupport.start(LiveDisplayActivity.class, started());
    }

    @Test
    public void watchLikeAndChat() {
        hostRoom();
        String token = AppTestSupport.signIn(LiveTestSupport.app(), "13900001201");
        // Read before opening, so the check below can see that opening the screen adds exactly one
        // play, e.g. 5 before means 6 after.
        long plays = LiveTestSupport.live(31, token).get("playCount").getAsLong();
        LiveDisplayActivity a = open();

        // the websocket's ONOPEN: likes, products and the ad slot of the room
        // (the ad slot is visible from the start: the counter's first number shows the message came)
        waitUntil(() -> !text(a, R.id.live_display_pay_tv).isEmpty());
        // "2" matches the two products in live 31's bag; PlanLiveTest.removeAProductFromTheBag
        // puts that bag back so this count holds.
        assertEquals("2", text(a, R.id.live_display_pay_tv));
        assertEquals("商品", text(a, R.id.live_display_recommend_tv));
        assertEquals("读书笔记本", text(a, R.id.live_display_recommend_name_tv));
        // the player got the pull address and the first frame hid the waiting layer
        waitUntil(() -> a.findViewById(R.id.live_ll).getVisibility() == View.GONE);
        waitUntil(() -> LiveTestSupport.live(31, token).get("playCount").getAsLong() == plays + 1);

        // The like count is taken just before the click: if the server holds 7, both the counter
        // and the server must then show 8.
        long likes = LiveTestSupport.live(31, token).get("liveLikeCount").getAsLong();
        a.findViewById(R.id.live_display_gift_iv).performClick();
        waitUntil(() -> text(a, R.id.live_display_gift_tv).equals(String.valueOf(likes + 1)));
        assertEquals(likes + 1, LiveTestSupport.live(31, token).get("liveLikeCount").getAsLong());

        ((EditText) a.findViewById(R.id.live_display_et)).setText("老师好");
        a.findViewById(R.id.live_display_send_tv).performClick();
        waitUntil(() -> chat(a).contains("老师好"));
        // Sending empties the input box once the message is in the list.
        assertEquals("", text(a, R.id.live_display_et));

        // the room's products; a product's row opens its page
        a.findViewById(R.id.live_display_pay_iv).performClick();
        // shown() waits until a LiveProductDialog is actually showing before the rows are read.
        LiveProductDialog products = LiveTestSupport.shown(LiveProductDialog.class);
        RecyclerView rv = products.findViewById(R.id.live_product_dialog_recyclerview);
        View item = LiveTestSupport.rowAt(rv, 0);
        assertEquals("读书笔记本", text(item, R.id.select_item_name_tv).trim());
        item.findViewById(R.id.select_item_tj_ll).performClick();
        // The next started intent after the row's click is the product page.
        Intent page = started();
        assertEquals(CommodityDetailsActivity.class.getName(), page.getComponent().getClassName());
    }

    /**
     * Reads the messages from the adapter's data rather than from row views, so messages scrolled
     * off screen still count. Every item is cast to StartLiveNameRecyclerViewBean.
     */
    static List<String> chat(LiveDisplayActivity a) {
        RecyclerView rv = a.findViewById(R.id.live_display_word_recyclerview);
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(((StartLiveNameRecyclerViewBean) o).getMsg());
        }
        return out;
    }

    @Test
    public void giftNeedsCoinsThenPaysFromTheBalance() {
        hostRoom();
        String token = AppTestSupport.signIn(LiveTestSupport.app(), "13900001202");
        LiveDisplayActivity a = open();
        // The number of gifts already given on live 31. The test compares against it rather than
        // against a fixed count.
        int given = get("gift/give/list/31", token).getAsJsonArray("data").size();

        a.findViewById(R.id.live_display_lw_iv).performClick();
        LiveGiftDialog gifts = LiveTestSupport.shown(LiveGiftDialog.class);
        // A new account's balance reads "0.0" in the dialog, so the first send cannot be paid for.
        waitUntil(() -> "0.0".equals(gifts.getMoney()));
        sendFirstGift(gifts);
        // With no coins, sending opens the recharge dialog and records no gift, as the next line
        // checks.
        LiveTestSupport.shown(PayBiDialog.class);
        assertEquals(given, get("gift/give/list/31", token).getAsJsonArray("data").size());

        // a recharge of 10 yuan (the app sends hundredths), marked paid: only a test may do that
        JsonObject order = LiveTestSupport.post("coin/prepay", token, "{\"amount\":1000,\"tradeType\":\"APP\",\"clientType\":\"Android\"}");
        // Marks the prepay order paid by its orderId, so the account now holds 10 coins.
        assertTrue(stubserver.TestHooks.markPaid(AppTestSupport.server(), order.getAsJsonObject("data").get("orderId").getAsString()));
        sendFirstGift(gifts);
        waitUntil(() -> "赠送成功".equals(LiveTestSupport.toast()));
        // the first gift costs 100 hundredths, one time coin
        waitUntil(() -> "9.0".equals(gifts.getMoney()));
        // The server's balance must agree with the dialog: 1000/100 − 100/100 = 9.0, compared
        // within 0.001.
        assertEquals(9.0, get("coin/banance", token).get("data").getAsDouble(), 0.001);
        assertEquals(given + 1, get("gift/give/list/31", token).getAsJsonArray("data").size());
    }

    @Test
    public void fewerThanEightGiftsStillShowInTheGiftDialog() {
        hostRoom();
        AppTestSupport.signIn(LiveTestSupport.app(), "13900001203");
        LiveDisplayActivity a = open();
        // a room whose gift list is shorter than one page of eight
        LiveGiftBean bean = new Gson().fromJson("{\"code\":\"000000\",\"data\":["
                + "{\"id\":1,\"name\":\"鲜花\",\"price\":100},{\"id\":2,\"name\":\"掌声\",\"price\":500},"
                + "{\"id\":3,\"name\":\"火箭\",\"price\":1000}]}", LiveGiftBean.class);
        // The dialog is built on the watching screen and given its data only after show(), as a
        // room with three gifts would.
        LiveGiftDialog d = new LiveGiftDialog(a);
        d.show();
        d.setData(bean);
        View root = d.getWindow().getDecorView();
        // The item views appear after the data is set. The first gift_item_name_tv found belongs
        // to the first gift.
        waitUntil(() -> root.findViewById(R.id.gift_item_name_tv) != null);
        assertEquals("鲜花", text(root, R.id.gift_item_name_tv));
    }

    @Test
    public void aGiftPickedOnTheSecondPageIsTheOneShownPickedAfterSwipes() {
        // two pages of eight gifts
        StringBuilder json = new StringBuilder("{\"code\":\"000000\",\"data\":[");
        // Builds 16 gifts, ids 1 to 16, each priced 100. No comma goes before the first one, so
        // the JSON array stays valid.
        for (int i = 1; i <= 16; i++) {
            json.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"礼物").append(i).append("\",\"price\":100}");
        }
        LiveGiftBean bean = new Gson().fromJson(json + "]}", LiveGiftBean.class);
        LiveGiftDialog d = new LiveGiftDialog(LiveTestSupport.caller());
        d.show();
        d.setData(bean);
        androidx.viewpager2.widget.ViewPager2 pages = d.findViewById(R.id.gift_vp);
        // The ViewPager2's child at 0 is the RecyclerView that holds its pages; its row 1 is the
        // second page.
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        pages.setCurrentItem(1, false);
        // Position 0 of the second page's grid is the ninth gift, index 8 in bean's data.
        RecyclerView second = LiveTestSupport.rowAt(pageList, 1).findViewById(R.id.gift_dialog_item_rv);
        LiveTestSupport.rowAt(second, 0).findViewById(R.id.gift_item_ll).performClick();
        pages.setCurrentItem(0, false);
        waitUntil(() -> true);
        // Index 7 is the last gift of page one (indexes 0–7). It must not show as picked after
        // swiping back, while index 8, the one clicked, must stay picked.
        assertFalse(bean.getData().get(7).isSelect());
        pages.setCurrentItem(1, false);
        waitUntil(() -> true);
        assertTrue(bean.getData().get(8).isSelect());
    }

    /**
     * Waits for a send button to exist, then clicks the first one found in the dialog's view tree,
     * which belongs to the first gift.
     */
    private static void sendFirstGift(LiveGiftDialog d) {
        View root = d.getWindow().getDecorView();
        waitUntil(() -> root.findViewById(R.id.gift_item_fs_tv) != null);
        root.findViewById(R.id.gift_item_fs_tv).performClick();
    }
}

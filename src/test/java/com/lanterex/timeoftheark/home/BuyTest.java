/*
 * Drives three purchase flows against the test server, one screen at a time. Each test signs in a
 * new user. It starts a screen and waits for its data, follows the intent that screen started to
 * the next one, and pauses and stops the screen left behind, as the back stack would. It ends by
 * reading the user's orders and coins back from the server with get. The two WeChat flows stop at
 * the toast asking to install WeChat and leave no payment behind. The time-coin flow spends a
 * prepared balance and unlocks the series.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.home.LiveDisplayActivity;
import com.lanterex.timeoftheark.widget.LiveGiftDialog;
import com.lanterex.timeoftheark.widget.LivePayDialog;
import com.lanterex.timeoftheark.view.activity.VoiceActivity;
import com.lanterex.timeoftheark.view.activity.home.ConfirmOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.widget.PayDialog;
import com.lanterex.timeoftheark.widget.PlayDialog;
import com.lanterex.timeoftheark.view.activity.home.OptimizationPlayActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.lanterex.timeoftheark.utils.MediaService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.get;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course or a series; WeChat pay stays unpaid, time coins pay from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class BuyTest {

    /**
     * Runs after every test: HomeSupport keeps the started activities in a static list, and
     * anything left open would carry over into the next test.
     */
    @After
    public void close() {
        HomeSupport.closeAll();
    }

    /**
     * Returns only the "data" object of the server's course detail, as the user of the token sees
     * it.
     */
    static JsonObject courseDetail(String token, int id) {
        return get("index/course/detail/" + id, token).getAsJsonObject("data");
    }

    @Test
    public void wechatPayLeavesTheCourseUnpaid() {
        String token = signIn("13900000901");
        // Waits until both the course title and the buy button's text show, so that the click
        // below hits a loaded page.
        CourseDescriptionActivity d = start(CourseDescriptionActivity.class, new Intent().putExtra("id", 2),
                x -> texts(x.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("English Listening Basics", "立即购买")));
        click(d.findViewById(R.id.course_description_bay_tv));
        // started asserts that the description page launched the order screen, and that intent,
        // with its extras, opens the order screen here.
        ConfirmOrderActivity o = start(ConfirmOrderActivity.class, started(d, ConfirmOrderActivity.class),
                x -> texts(x.getWindow().getDecorView()).contains("0.0"));
        assertTrue(texts(o.getWindow().getDecorView()).contains("¥29.0"));
        // The phone field comes prefilled with the mobile the user signed in with.
        assertEquals("13900000901", ((android.widget.EditText) o.findViewById(R.id.order_et)).getText().toString());
        click(o.findViewById(R.id.order_buy_tv));
        // WeChat is not installed under test, so paying ends at this toast; waitUntil runs the
        // looper until it appears.
        waitUntil(() -> ShadowToast.showedToast("请先安装微信"));
        // The payment never went through, so the server still reports course 2 as unpaid.
        assertFalse(courseDetail(token, 2).get("isPayed").getAsBoolean());
    }

    @Test
    public void timeCoinsBuyTheSeriesFromTheLockedAudioLesson() throws IOException {
        String token = signIn("13900000902");
        // Posts a prepay of 3000 fen (30.0) and marks it paid. The series costs 29.0, so 30.0 −
        // 29.0 = 1.0 should remain at the end.
        HomeSupport.recharge(token, 3000);
        // Registered before any screen binds the audio service, so VoiceActivity gets this binder
        // and the test can poll playType on it later.
        MediaService.MyBinder player = HomeSupport.mediaService("audio/course6.mp3");
        OptimizationActivity s = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.findViewById(R.id.optimization_rv)).contains("古诗词 第二讲"));
        clickInRow(s.findViewById(R.id.optimization_rv), "古诗词 第一讲", R.id.optimization_item_rl);
        Intent playIntent = started(s, OptimizationPlayActivity.class);
        HomeSupport.toBackground(s);
        OptimizationPlayActivity p = start(OptimizationPlayActivity.class, playIntent,
                x -> texts(x.findViewById(R.id.optimization_rv)).contains("古诗词 第二讲"));
        // the second lesson (audio) is no trial: after the notice the audio screen asks to pay
        clickInRow(p.findViewById(R.id.optimization_rv), "古诗词 第二讲", R.id.optimization_play_item_rl);
        assertTrue(texts(HomeSupport.dialog(PlayDialog.class).getWindow().getDecorView()).contains("即将播放音频课程"));
        // Advances the main looper two seconds past the PlayDialog notice, which lets the play
        // screen go on to start VoiceActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent voiceIntent = started(p, VoiceActivity.class);
        HomeSupport.toBackground(p);
        // No load condition is needed; the pay dialog is looked up right away.
        VoiceActivity v = start(VoiceActivity.class, voiceIntent, x -> true);
        click(HomeSupport.dialog(PayDialog.class).getPay());

        Intent orderIntent = started(v, ConfirmOrderActivity.class);
        HomeSupport.toBackground(v);
        // The order screen is ready once 30.0 shows, the amount recharged above.
        ConfirmOrderActivity o = start(ConfirmOrderActivity.class, orderIntent,
                x -> texts(x.getWindow().getDecorView()).contains("30.0"));
        // Selects time-coin payment, after which the order shows the 29.0 price in coins.
        click(o.findViewById(R.id.confirm_sjb_iv));
        assertTrue(texts(o.getWindow().getDecorView()).contains("29.0时间币"));
        click(o.findViewById(R.id.order_buy_tv));
        // Confirming spends the coins, and the order screen then finishes by itself.
        click(HomeSupport.dialog(PublicCustomDialog.class).confirm());
        waitUntil(o::isFinishing);

        // the balance paid for it, and the audio screen now plays the lesson
        assertEquals(1.0, get("coin/banance", token).get("data").getAsDouble(), 0.001);
        assertEquals(1, get("serial/payeds", token).getAsJsonArray("data").size());
        // Polls until the binder reports playing, that is, until the voice screen starts the
        // lesson it just unlocked.
        waitUntil(() -> player.playType());
        assertTrue(texts(v.getWindow().getDecorView()).contains("古诗词 第二讲"));

    }

    @Test
    public void timeCoinRechargeFromALiveStaysUnpaid() {
        String token = signIn("13900000903");
        // the live on air, opened from the home tab
        MainActivity home = start(MainActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.home_all_rv)).contains("晚间答疑直播"));
        // Clicking the live's row starts LiveDisplayActivity; the time extra it carries is checked
        // as an exact string.
        clickInRow(home.findViewById(R.id.home_all_rv), "晚间答疑直播", R.id.home_live_ll);
        Intent live = started(home, LiveDisplayActivity.class);
        assertEquals("2026-12-1720:00", live.getStringExtra("time"));
        HomeSupport.toBackground(home);
        LiveDisplayActivity a = start(LiveDisplayActivity.class, live, x -> true);

        // The gift icon opens LiveGiftDialog asynchronously, hence the wait before it is looked
        // up.
        click(a.findViewById(R.id.live_display_lw_iv));
        waitUntil(() -> HomeSupport.has(LiveGiftDialog.class));
        click(HomeSupport.dialog(LiveGiftDialog.class).findViewById(R.id.gift_cs_tv));
        LivePayDialog pay = HomeSupport.dialog(LivePayDialog.class);
        // The recharge dialog opened from the gift list asks for 6.
        assertEquals("6", pay.money());
        click(pay.czTextView());
        waitUntil(() -> ShadowToast.showedToast("请先安装微信"));
        // the order stays unpaid: no recharge, no coins
        assertEquals(0, get("coin/bill?type=1", token).getAsJsonObject("data").getAsJsonArray("dataSet").size());
        assertEquals(0.0, get("coin/banance", token).get("data").getAsDouble(), 0.001);
    }
}

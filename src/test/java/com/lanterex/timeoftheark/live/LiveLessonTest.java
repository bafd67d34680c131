/*
 * Robolectric tests of LiveLessonActivity, each signed in with its own account and opened for one
 * live id from the test server. They click the bottom bar and check its label, the latest toast,
 * the next started intent and the sign-up state (isPayed, studentCount) the server reports. The
 * ids cover the cases: 32 a free live, 1 a free live on air, 33 a password live, 34 a paid live
 * and 3 an ended one opened with its summary. open only returns once the detail has filled the
 * name field, so each test's first assertions see loaded data.
 */
package com.lanterex.timeoftheark.live;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.home.ConfirmOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.LiveDisplayActivity;
import com.lanterex.timeoftheark.view.activity.live.LiveLessonActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.live.LiveTestSupport.app;
import static com.lanterex.timeoftheark.live.LiveTestSupport.dialog;
import static com.lanterex.timeoftheark.live.LiveTestSupport.live;
import static com.lanterex.timeoftheark.live.LiveTestSupport.started;
import static com.lanterex.timeoftheark.live.LiveTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The live lesson page (detail, sign-up, pay, the summary of an ended live). */
@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {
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

    /**
     * showJs goes into the intent through the app's helper; only the ended-live test passes true,
     * and only that test checks the summary views.
     */
    private LiveLessonActivity open(int liveId, boolean showJs) {
        ActivityIntent.getInstance().toLiveLessonActivity(LiveTestSupport.caller(), liveId, showJs);
        LiveLessonActivity a = LiveTestSupport.start(LiveLessonActivity.class, started());
        // Waits until the name field is neither empty nor the text "名称", so callers assert against
        // the loaded detail.
        waitUntil(() -> !text(a, R.id.live_lesson_name_tv).isEmpty() && !text(a, R.id.live_lesson_name_tv).equals("名称"));
        return a;
    }

    @Test
    public void signUpForAFreeLive() {
        String token = AppTestSupport.signIn(app(), "13900001301");
        LiveLessonActivity a = open(32, false);
        assertEquals("陈老师的诗歌预告", text(a, R.id.live_lesson_name_tv));
        assertEquals("立即报名", text(a, R.id.live_lesson_money_tv));
        assertEquals("免费", text(a, R.id.live_lesson_text_tv));

        // On a free live the bar signs up at once. The server then reports isPayed true and
        // studentCount 1, as this is the first sign-up.
        a.findViewById(R.id.live_lesson_ll).performClick();
        waitUntil(() -> text(a, R.id.live_lesson_money_tv).equals("您已报名等待直播开始"));
        JsonObject l = live(32, token);
        assertTrue(l.get("isPayed").getAsBoolean());
        assertEquals(1, l.get("studentCount").getAsInt());
    }

    /** A free live that is on: signing up enters it, and the bar then enters it again, not the order screen. */
    @Test
    public void signUpForAFreeLiveOnAirThenEnterAgain() {
        AppTestSupport.signIn(app(), "13900001305");
        LiveLessonActivity a = open(1, false);
        assertEquals("立即报名", text(a, R.id.live_lesson_money_tv));
        assertEquals("免费", text(a, R.id.live_lesson_text_tv));

        a.findViewById(R.id.live_lesson_ll).performClick();
        // The price text empties once the on-air live has been joined. The intent started by that
        // click is the watching screen.
        waitUntil(() -> text(a, R.id.live_lesson_text_tv).isEmpty());
        assertEquals(LiveDisplayActivity.class.getName(), started().getComponent().getClassName());

        // The second click on the bar enters the live again rather than opening
        // ConfirmOrderActivity.
        a.findViewById(R.id.live_lesson_ll).performClick();
        assertEquals(LiveDisplayActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void passwordLiveRefusesAWrongPassword() {
        String token = AppTestSupport.signIn(app(), "13900001302");
        LiveLessonActivity a = open(33, false);
        assertEquals("输入密码", text(a, R.id.live_lesson_money_tv));

        // A wrong password leaves the label as it was and the live unpaid for this account.
        enterPassword(a, "1234");
        assertEquals("密码错误", LiveTestSupport.toast());
        assertEquals("输入密码", text(a, R.id.live_lesson_money_tv));
        assertFalse(live(33, token).get("isPayed").getAsBoolean());

        // "8888" is the password that LiveTabTest's direct sign-up to live 33 also uses.
        enterPassword(a, "8888");
        waitUntil(() -> text(a, R.id.live_lesson_money_tv).equals("您已报名等待直播开始"));
        assertTrue(live(33, token).get("isPayed").getAsBoolean());
    }

    private void enterPassword(LiveLessonActivity a, String password) {
        // The last toast is remembered through String.valueOf, so a null becomes "null". The wait
        // then ends only when a different toast appears; the same text twice in a row would not
        // end it.
        String last = String.valueOf(LiveTestSupport.toast());
        a.findViewById(R.id.live_lesson_ll).performClick();
        ChangeDialog d = dialog(ChangeDialog.class);
        ((EditText) d.findViewById(R.id.change_dialog_et)).setText(password);
        d.findViewById(R.id.change_dialog_determine_tv).performClick();
        waitUntil(() -> LiveTestSupport.toast() != null && !LiveTestSupport.toast().equals(last));
    }

    @Test
    public void paidLiveShowsYuanAndGoesToTheOrder() {
        AppTestSupport.signIn(app(), "13900001303");
        LiveLessonActivity a = open(34, false);
        // The paid price is shown with a ¥ sign and one decimal place, and the bar leads to the
        // order screen.
        assertEquals("¥19.0", text(a, R.id.live_lesson_text_tv));
        a.findViewById(R.id.live_lesson_ll).performClick();
        Intent order = started();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    /** An ended live opened from the shop's list (isShowJs): its summary; replay needs a sign-up first. */
    @Test
    public void endedLiveShowsItsSummaryAndRefusesReplay() {
        String token = AppTestSupport.signIn(app(), "13900001304");
        LiveLessonActivity a = open(3, true);
        // Waits for the summary's duration line, which only fills once the end detail has arrived.
        waitUntil(() -> text(a, R.id.live_sc_tv).startsWith("直播时长："));
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_js_ll).getVisibility());
        assertEquals("直播已结束", text(a, R.id.live_js_tv));
        JsonObject end = LiveTestSupport.get("live/enddetail/3", token).getAsJsonObject("data");
        // The viewer count is the end detail's playCount, shown as its plain string.
        assertEquals(end.get("playCount").getAsString(), text(a, R.id.live_gk_tv));
        // gift takings are kept in hundredths and shown in yuan
        assertEquals(end.get("giftPrice").getAsDouble() / 100.0 + "", text(a, R.id.live_sjb_tv));

        a.findViewById(R.id.live_lesson_play_ll).performClick();
        assertEquals("请先报名课程", LiveTestSupport.toast());
        // No intent was started, so replay opened no screen for an account that has not signed up.
        assertNull(started());
    }
}

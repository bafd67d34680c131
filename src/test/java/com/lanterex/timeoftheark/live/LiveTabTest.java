/*
 * Robolectric tests of the live tab on both main screens. MainActivity's tab switches between
 * on-air, upcoming and signed-up lists through their headers; MainActivity2's live page has a
 * single list. Rows are found by their name text with StartLiveTest.row, then clicked. The tests
 * check the started intent's class and its "id" extra against the live ids in the test server's
 * data (31 on air, 34 paid upcoming, 33 signed up).
 */
package com.lanterex.timeoftheark.live;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.MainActivity2;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.home.LiveDisplayActivity;
import com.lanterex.timeoftheark.view.activity.live.LiveLessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.live.LiveTestSupport.started;
import static com.lanterex.timeoftheark.live.LiveTestSupport.text;
import static com.lanterex.timeoftheark.live.StartLiveTest.row;
import static org.junit.Assert.assertEquals;

/** The live tab (on-air, upcoming and signed-up lists) and where its rows lead. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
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
     * Polls until the list view exists and holds the named row, because both appear only after the
     * tab is shown and its request returns. The row is then looked up again for the caller.
     */
    private static View waitRow(MainActivity a, int listId, String name) {
        waitUntil(() -> a.findViewById(listId) != null
                && row((RecyclerView) a.findViewById(listId), R.id.live_bm_item_name_tv, name) != null);
        return row((RecyclerView) a.findViewById(listId), R.id.live_bm_item_name_tv, name);
    }

    @Test
    public void listsAndTheirRows() {
        // The sign-up to live 33 is posted straight to the server before the screen opens, so the
        // signed-up list already holds it when it first loads.
        String token = AppTestSupport.signIn(LiveTestSupport.app(), "13900001101");
        // signed up for the password live before (as its lesson page does)
        assertEquals("000000", LiveTestSupport.post("live/singup", token,
                "{\"password\":\"8888\",\"type\":2,\"liveId\":33}").get("code").getAsString());
        MainActivity a = LiveTestSupport.start(MainActivity.class, null);
        a.findViewById(R.id.main_live_ll).performClick();

        // the tab opens on the lives on air
        View onAir = waitRow(a, R.id.live_yx_rv, "陈老师的读书直播");
        assertEquals("正在热播", text(onAir, R.id.live_bm_item_time_tv));
        onAir.findViewById(R.id.live_bm_item_ll).performClick();
        Intent watch = started();
        assertEquals(LiveDisplayActivity.class.getName(), watch.getComponent().getClassName());
        // The "id" extra carries live 31, the one the on-air row names.
        assertEquals(31, watch.getIntExtra("id", 0));

        // Each header click swaps in its own list; the waits find rows only in the list just
        // shown.
        a.findViewById(R.id.live_yg_rl).performClick();
        View upcoming = waitRow(a, R.id.live_yg_rv, "陈老师的付费讲座");
        assertEquals("¥19", text(upcoming, R.id.live_bm_item_type_tv));
        upcoming.findViewById(R.id.live_bm_item_ll).performClick();
        Intent lesson = started();
        assertEquals(LiveLessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(34, lesson.getIntExtra("id", 0));

        a.findViewById(R.id.live_bm_rl).performClick();
        View signed = waitRow(a, R.id.live_bm_rv, "陈老师的小班课");
        // The signed-up row's count text must be live 33's studentCount from the server followed
        // by its suffix, e.g. 3 gives "3人已报名".
        assertEquals("待开课", text(signed, R.id.live_bm_item_type_tv));
        // the count kept with the sign-ups, the one the lesson page shows
        assertEquals(LiveTestSupport.live(33, token).get("studentCount").getAsInt() + "人已报名",
                text(signed, R.id.live_bm_item_xx_tv));
    }

    /** The pager host's live page (LiveFragment1): one list; a free live on air signs up and opens. */
    @Test
    public void pagerLivePageSignsUpAndEnters() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), "13900001102");
        MainActivity2 a = LiveTestSupport.start(MainActivity2.class, null);
        a.findViewById(R.id.main_live_ll).performClick();
        RecyclerView rv = a.findViewById(R.id.live_rl);
        waitUntil(() -> row(rv, R.id.live_recyclerView_name_tv, "陈老师的读书直播") != null);
        View onAir = row(rv, R.id.live_recyclerView_name_tv, "陈老师的读书直播");
        assertEquals("• 直播中", text(onAir, R.id.live_recyclerView_type_tv));

        onAir.findViewById(R.id.live_recyclerView_rl).performClick();
        Intent watch = started();
        assertEquals(LiveDisplayActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(31, watch.getIntExtra("id", 0));
        // Opening a free live on air from this page also signs the account up, so isPayed turns
        // true for live 31.
        waitUntil(() -> LiveTestSupport.live(31, token).get("isPayed").getAsBoolean());
    }
}

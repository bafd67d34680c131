/*
 * Plays courses and series lessons through their activities and checks what the server counts. A
 * test reads playCount before, then starts the play screen with a condition that the count has
 * risen by exactly one. Intents captured from one screen are handed to start for the next, so each
 * screen gets the extras the previous one built. The audio test also follows the hand-off from
 * VoiceActivity to FloatingImageDisplayService and back.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.MediaService;
import com.lanterex.timeoftheark.view.activity.VoiceActivity;
import com.lanterex.timeoftheark.widget.FloatingImageDisplayService;
import com.lanterex.timeoftheark.widget.VoiceCatalogueDialog;
import com.lanterex.timeoftheark.view.activity.VideoPlaybackActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.get;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a course and a series lesson, with the play statistics the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class PlayTest {

    @After
    public void close() {
        HomeSupport.closeAll();
    }


    /**
     * Reads data.playCount from a course's detail with the user's token. Tests compare it before
     * and after the play screen starts.
     */
    static long playCount(String token, int courseId) {
        return get("index/course/detail/" + courseId, token).getAsJsonObject("data").get("playCount").getAsLong();
    }

    @Test
    public void freeCoursePlaysAndIsCounted() {
        String token = signIn("13900000801");
        long before = playCount(token, 4);
        CourseDescriptionActivity d = start(CourseDescriptionActivity.class, new Intent().putExtra("id", 4),
                x -> texts(x.getWindow().getDecorView()).contains("开始学习"));
        click(d.findViewById(R.id.course_description_bay_tv));
        // The play screen is started after the tap, so the test waits until an activity has been
        // queued.
        waitUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent play = started(d, VideoPlaybackActivity.class);
        // Only the description screen has run so far, and it does not count a play; the count is
        // unchanged until the play screen starts.
        assertEquals(before, playCount(token, 4));

        // the play screen counts the play, once
        VideoPlaybackActivity v = start(VideoPlaybackActivity.class, play,
                x -> playCount(token, 4) == before + 1);
        assertTrue(texts(v.getWindow().getDecorView()).contains("睡前故事"));
        // Collecting is checked on the server: this user's collected course list must reach
        // exactly one entry.
        click(v.findViewById(R.id.video_collect_ll));
        waitUntil(() -> get("course/collected", token).getAsJsonArray("data").size() == 1);
    }

    @Test
    public void seriesTrialLessonPlaysAndKeepsTheProgress() {
        String token = signIn("13900000802");
        // The trial lesson of series 1 is course 5 on the server, so course 5's play count is the
        // one that must rise.
        long before = playCount(token, 5);
        OptimizationActivity s = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.findViewById(R.id.optimization_rv)).contains("古诗词 第一讲"));
        clickInRow(s.findViewById(R.id.optimization_rv), "古诗词 第一讲", R.id.optimization_item_rl);
        // The Intent the series screen built is what starts the play screen, so the lesson reaches
        // it through its extras.
        OptimizationPlayActivity p = start(OptimizationPlayActivity.class, started(s, OptimizationPlayActivity.class),
                x -> playCount(token, 5) == before + 1);
        assertTrue(texts(p.getWindow().getDecorView()).contains("古诗词 第一讲"));

        // collect the series from the play screen
        click(p.findViewById(R.id.optimization_collect_ll));
        // Collecting from the play screen adds the series, not the lesson, to the collected series
        // list.
        waitUntil(() -> get("serial/collected", token).getAsJsonArray("data").size() == 1);

        // the trial plays; after three seconds it is stopped: the progress reaches the server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewGroup player = p.findViewById(R.id.detail_player);
        // The fourth child of the player view is tapped to stop the trial; this index ties the
        // test to the player's child order.
        click(player.getChildAt(3));
        // progressBar is absent from the detail until a progress has been sent, so waiting for the
        // key waits for the save.
        waitUntil(() -> get("index/course/detail/5", token).getAsJsonObject("data").has("progressBar"));
        // the waits before advance the clock too, so at least the three seconds were played
        assertTrue(get("index/course/detail/5", token).getAsJsonObject("data").get("progressBar").getAsInt() >= 3);
    }

    @Test
    public void audioLessonOfABoughtSeriesPlaysAndFloats() throws Exception {
        String token = signIn("13900000803");
        // the user bought the series with time coins
        HomeSupport.recharge(token, 3000);
        // The purchase must answer "000000" before the lesson is tried; without it the second
        // lesson is locked and refused.
        assertEquals("000000", HomeSupport.post("serial/iospay", token, "courseId", "1").get("code").getAsString());
        // The binder for this audio path is kept so playType() can serve as the start condition of
        // the voice screen.
        MediaService.MyBinder player = HomeSupport.mediaService("audio/course6.mp3");
        String media = AppTestSupport.server().baseUrl() + "audio/course6.mp3";

        OptimizationActivity s = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.getWindow().getDecorView()).contains("进入课程"));
        clickInRow(s.findViewById(R.id.optimization_rv), "古诗词 第二讲", R.id.optimization_item_rl);
        Intent voice = started(s, VoiceActivity.class);
        // The series screen goes to the background before the voice screen starts, as when one
        // activity opens another.
        HomeSupport.toBackground(s);
        VoiceActivity v = start(VoiceActivity.class, voice, x -> player.playType());
        assertTrue(texts(v.getWindow().getDecorView()).contains("古诗词 第二讲"));

        // its catalogue lists the lessons; leaving while it plays hands it to the floating player
        click(v.findViewById(R.id.voice_catalogue_ll));
        assertTrue(texts(HomeSupport.dialog(VoiceCatalogueDialog.class).getWindow().getDecorView()).contains("古诗词 第一讲"));
        // The catalogue is dismissed before the quit tap.
        HomeSupport.dialog(VoiceCatalogueDialog.class).dismiss();
        // Overlay drawing is allowed so the floating player can be started on quitting.
        ShadowSettings.setCanDrawOverlays(true);
        click(v.findViewById(R.id.voice_quit_iv));
        Intent floating;
        // Other started services may come before the floating player in the queue, so they are
        // taken one by one. If the queue runs out, the test fails with the message.
        do {
            floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the floating player was not started", floating);
        } while (!floating.getComponent().getClassName().equals(FloatingImageDisplayService.class.getName()));
        // pos is 1 for the second lesson tapped above, and the url is the same media built from
        // the server's base URL.
        assertEquals(1, floating.getIntExtra("pos", -1));
        assertEquals(media, floating.getStringExtra("url"));
        assertTrue(v.isFinishing());
        // the floating player shows the lesson; a tap on it returns to the audio screen
        FloatingImageDisplayService f = Robolectric.buildService(FloatingImageDisplayService.class, floating).create().startCommand(0, 1).get();
        android.view.View title = null;
        // Searches every view the service added to its window manager for the one tagged "title",
        // keeping the first found.
        for (android.view.View w : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                f.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews()) {
            title = title != null ? title : w.findViewWithTag("title");
        }
        click(title);
        // The tap on the floating title must start VoiceActivity again.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), back.getComponent().getClassName());
    }
}

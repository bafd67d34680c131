/*
 * Covers app start: the splash stores the OSS settings from the server, hands over to MainActivity
 * after a delay, and the main screen shows home content loaded from the server. The second test
 * switches through the four tabs with taps. It checks that exactly one fragment in the main
 * container is visible at a time, and that returning to home shows the same fragment instance.
 * Fragment visibility is read only after the main looper is idled, so pending fragment
 * transactions have run.
 */
package com.lanterex.timeoftheark.start;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.StartActivity;
import com.lanterex.timeoftheark.view.fragment.community.FindFragment2;
import com.lanterex.timeoftheark.view.fragment.home.HomeFragment3;
import com.lanterex.timeoftheark.view.fragment.live.LiveFragment2;
import com.lanterex.timeoftheark.view.fragment.my.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.freshPreferences;
import static com.lanterex.timeoftheark.AppTestSupport.server;
import static com.lanterex.timeoftheark.AppTestSupport.texts;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash opens MainActivity, whose four tabs switch and keep their state. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // The server and clean preferences are set up before each test, through the helpers
        // imported from AppTestSupport.
        server();
        freshPreferences();
    }

    @Test
    public void splashStoresOssSettingsAndOpensMainWithTheHomeTabFromTheServer() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash stores the OSS url asynchronously; an empty string means it is not there yet.
        waitUntil(() -> !com.lanterex.timeoftheark.utils.SharePreferencesUtils
                .getInstance("aliyun", start).getString("url").isEmpty());
        // The stored url must be the test server's base URL.
        assertEquals(server().baseUrl(), com.lanterex.timeoftheark.utils.SharePreferencesUtils
                .getInstance("aliyun", start).getString("url"));
        assertFalse(start.isFinishing());
        // Idling for two seconds advances the looper's clock, not real time, and runs the delayed
        // hand-over. The splash must still be open before this and finished after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the intent the splash started, as the system would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> texts(main.findViewById(R.id.main_fl)).contains("晚间答疑直播"));
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = shown(main);
        // Home is the tab shown first; its instance is kept for the identity check below.
        assertTrue(home instanceof HomeFragment3);

        click(main.findViewById(R.id.main_live_ll));
        assertTrue(shown(main) instanceof LiveFragment2);
        click(main.findViewById(R.id.main_community_ll));
        assertTrue(shown(main) instanceof FindFragment2);
        click(main.findViewById(R.id.main_my_ll));
        assertTrue(shown(main) instanceof MyFragment);

        click(main.findViewById(R.id.main_home_ll));
        // The same instance proves that the home fragment was hidden and shown again, not
        // recreated.
        assertSame(home, shown(main));
        // Counts the fragments held in the main container: four means each tab was added exactly
        // once, even after switching back.
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs += f.getId() == R.id.main_fl ? 1 : 0;
        }
        assertEquals(4, tabs);
    }

    /**
     * Returns the one fragment visible in the main container, or null if none is. A second visible
     * fragment fails the test.
     */
    private static Fragment shown(MainActivity main) {
        // Runs pending fragment transactions so that the hidden flags reflect the last tap.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_fl && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }
}

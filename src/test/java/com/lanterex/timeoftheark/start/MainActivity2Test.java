/*
 * Builds MainActivity2 and checks that moving its ViewPager changes the text colours of the tab
 * labels.
 */
package com.lanterex.timeoftheark.start;

import androidx.viewpager.widget.ViewPager;

import com.lanterex.timeoftheark.MainActivity2;
import com.lanterex.timeoftheark.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.freshPreferences;
import static com.lanterex.timeoftheark.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

/** The pager tab host over its four pages; turning the pager lights its tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Before
    public void setUp() {
        // server() and freshPreferences() run before the test builds its activity.
        server();
        freshPreferences();
    }

    @Test
    public void turningThePagerLightsItsTab() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // This is read after moving to page 1, so the home label holds the unselected colour that
        // the last check compares against.
        int grey = ((android.widget.TextView) main.findViewById(R.id.main_home_tv)).getCurrentTextColor();
        pager.setCurrentItem(2);
        int lit = ((android.widget.TextView) main.findViewById(R.id.main_community_tv)).getCurrentTextColor();
        assertEquals(main.getResources().getColor(R.color.blue198), lit);
        // While page 2 is current, the live label must keep that same unselected colour.
        assertEquals(grey, ((android.widget.TextView) main.findViewById(R.id.main_live_tv)).getCurrentTextColor());
    }
}

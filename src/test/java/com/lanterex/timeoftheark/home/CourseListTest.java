/*
 * Checks the course list and the live list against the server's data. The course list is read in
 * its newest-first order, then switched by the sort icon and waited on until it reloads in the
 * other order. Finally a row is followed to the course page it opens.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseListActivity;
import com.lanterex.timeoftheark.view.activity.home.LiveMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The course lists by category and order, and the list of lives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class CourseListTest {

    /**
     * Destroys the activities started here so none of them outlives the test.
     */
    @After
    public void close() {
        HomeSupport.closeAll();
    }

    @Test
    public void videoCoursesByNewestThenHottestOpenTheirPage() {
        signIn("13900000601");
        // Type 0 opens the video list, which is ready once a known course appears.
        CourseListActivity a = start(CourseListActivity.class, new Intent().putExtra("type", 0),
                x -> texts(x.findViewById(R.id.course_rv)).contains("写作入门"));
        List<String> shown = texts(a.findViewById(R.id.course_rv));
        // The type 0 list must not include this course.
        assertFalse(shown.contains("English Listening Basics"));
        // newest first: 古诗词 第一讲 (March) before 写作入门 (January)
        assertTrue(shown.indexOf("古诗词 第一讲") < shown.indexOf("写作入门"));
        // The list writes prices with a space after the currency sign.
        assertTrue(shown.contains("¥ 9"));

        click(a.findViewById(R.id.course_type_iv));
        waitUntil(() -> {
            List<String> t = texts(a.findViewById(R.id.course_rv));
            // indexOf returns −1 for a missing title, which would pass every less-than check, so
            // the first title's presence is asserted before the order is compared.
            return t.indexOf("时间管理十分钟") >= 0 && t.indexOf("时间管理十分钟") < t.indexOf("写作入门")
                    && t.indexOf("写作入门") < t.indexOf("古诗词 第一讲");
        });

        HomeSupport.clickInRow(a.findViewById(R.id.course_rv), "写作入门", R.id.course_list_item_ll);
        Intent next = started(a, CourseDescriptionActivity.class);
        // This row opens the page of course 1; the default of −1 makes a missing extra fail.
        assertEquals(1, next.getIntExtra("id", -1));
    }

    @Test
    public void liveMoreListsTheLives() {
        signIn("13900000602");
        // Ready once one live appears; a second live must then be listed as well.
        LiveMoreActivity a = start(LiveMoreActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.live_more_rv)).contains("English Corner"));
        assertTrue(texts(a.findViewById(R.id.live_more_rv)).contains("周末写作课"));
    }
}

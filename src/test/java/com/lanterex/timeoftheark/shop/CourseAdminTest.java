/*
 * Toggles the hide, top and home-recommend buttons of the course admin screen, and after each
 * click reads the changed field from the server's course or series list. Each button is pressed
 * twice, so every test leaves the seeded records as they began. record() finds a record by id in a
 * list fetched with a given request body, which is how the video courses are filtered by mediaType
 * 0.
 */
package com.lanterex.timeoftheark.shop;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.CourseAdministrationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The shop's courses and series hidden, put on top and recommended to the home banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CourseAdminTest {
    /**
     * The owner token used by record().
     */
    private String token;

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() {
        ShopTests.fresh();
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
    }

    /**
     * Posts the body to the list path and returns the record with this id. If the record is
     * absent, the test fails with the whole set in the message.
     */
    private JsonObject record(String list, int id, String body) {
        JsonArray set = ShopTests.data(token, list, body).getAsJsonArray("dataSet");
        for (JsonElement e : set) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no record " + id + " in " + set);
    }

    private CourseAdministrationActivity open() {
        // the intent ShopAdminActivity sends for a flagship shop (recommending shows there only)
        return ShopTests.open(CourseAdministrationActivity.class, new Intent().putExtra("isQj", true));
    }

    @Test
    public void videoCourseIsHiddenToppedAndRecommended() {
        CourseAdministrationActivity a = open();
        RecyclerView list = a.findViewById(R.id.course_video_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(list).contains("写作入门"));
        // Course 1 is looked up among the video courses, the list that the screen's first tab
        // shows.
        String course = "cms/course/list";
        String video = "{\"mediaType\":0}";

        // The first click on the shelf button sets status to 1, and the second sets it back to 0.
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_editor_tv, "重新上架");
        assertEquals(1, record(course, 1, video).get("status").getAsInt());
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_editor_tv, "下架");
        assertEquals(0, record(course, 1, video).get("status").getAsInt());

        // The top button likewise sets top to 1, then back to 0.
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_top_tv, "取消置顶");
        assertEquals(1, record(course, 1, video).get("top").getAsInt());
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_top_tv, "置顶");
        assertEquals(0, record(course, 1, video).get("top").getAsInt());

        // course 1 is on the home banner in the shipped data: off, then on again
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_recommend_tv, "首页推荐");
        assertEquals(false, record(course, 1, video).get("banner").getAsBoolean());
        ShopTests.clickInRow(list, "写作入门", R.id.course_admin_item_recommend_tv, "取消推荐");
        assertEquals(true, record(course, 1, video).get("banner").getAsBoolean());
    }

    @Test
    public void seriesTabHidesTheSeriesAndVoiceTabListsOnlyAudio() {
        CourseAdministrationActivity a = open();
        // The voice tab must list the audio course and not the seeded video course.
        ShopTests.click(a.findViewById(R.id.course_voice_rl));
        RecyclerView voice = a.findViewById(R.id.course_voice_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(voice).contains("English Listening Basics"));
        assertFalse(ShopTests.texts(voice).contains("写作入门"));

        ShopTests.click(a.findViewById(R.id.course_series_rl));
        // Series come from their own list, cms/serial/list, where series 1 is toggled off and on
        // like the courses.
        RecyclerView series = a.findViewById(R.id.course_series_ev);
        AppTestSupport.waitUntil(() -> ShopTests.texts(series).contains("古诗词系列"));
        ShopTests.clickInRow(series, "古诗词系列", R.id.course_admin_item_editor_tv, "重新上架");
        assertEquals(1, record("cms/serial/list", 1, "{}").get("status").getAsInt());
        ShopTests.clickInRow(series, "古诗词系列", R.id.course_admin_item_editor_tv, "下架");
        assertEquals(0, record("cms/serial/list", 1, "{}").get("status").getAsInt());
    }
}

/*
 * Walks the series page of series 1 and the course page of course 1. The series test taps the
 * catalogue, share and buy controls and reads the Intent each tap starts, without starting the
 * next screen, so only the extras the page built are checked. The course test toggles collecting
 * and reads the collected list back from the server.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.view.activity.home.ConfirmOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationPlayActivity;
import com.lanterex.timeoftheark.view.activity.home.Share2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.get;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The series page (detail, catalogue, trial, share, buy) and the course page (collect). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class SeriesPageTest {

    @After
    public void close() {
        HomeSupport.closeAll();
    }


    @Test
    public void seriesPageShowsDetailAndCatalogueAndLeadsOn() {
        signIn("13900000701");
        OptimizationActivity a = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.getWindow().getDecorView()).contains("古诗词系列"));
        // The series price and buy label show as one text.
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥29 立即购买"));

        click(a.findViewById(R.id.optimization_catalogue_ll));
        // The catalogue opens in the same RecyclerView, which must list the lessons.
        assertTrue(texts(a.findViewById(R.id.optimization_rv)).contains("古诗词 第二讲"));
        // the first lesson is a trial: it plays although the series is not bought
        clickInRow(a.findViewById(R.id.optimization_rv), "古诗词 第一讲", R.id.optimization_item_rl);
        Intent play = started(a, OptimizationPlayActivity.class);
        OptimizationBean bean = (OptimizationBean) play.getSerializableExtra("optimizationBean");
        // The whole series bean travels in the Intent; the first lesson's content path is the
        // video the trial plays.
        assertEquals("video/course5.mp4", bean.getData().getCourseDtoList().get(0).getCourseContent());

        click(a.findViewById(R.id.optimization_share_ll));
        started(a, Share2Activity.class);
        click(a.findViewById(R.id.optimization_add_tv));
        // The buy button passes the same kind of bean to the order screen, and its id must be the
        // series id 1.
        assertEquals(1, ((OptimizationBean) started(a, ConfirmOrderActivity.class)
                .getSerializableExtra("optimizationBean")).getData().getId());
    }

    @Test
    public void coursePageCollectsAndUncollects() {
        String token = signIn("13900000702");
        CourseDescriptionActivity a = start(CourseDescriptionActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.getWindow().getDecorView()).contains("写作入门"));
        // The course price is shown with a space after the sign, unlike the series label.
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥ 9"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("立即购买"));
        android.widget.ImageView star = a.findViewById(R.id.course_description_collect_iv);
        click(star);
        // the screen shows it collected once the server has answered
        waitUntil(() -> org.robolectric.Shadows.shadowOf(star.getDrawable()).getCreatedFromResId()
                == R.drawable.optimization_collect_select);
        // The server's collected list holds this course by name.
        JsonArray collected = get("course/collected", token).getAsJsonArray("data");
        assertEquals("写作入门", collected.get(0).getAsJsonObject().get("name").getAsString());
        // A second tap on the same star removes the course, and the server's list becomes empty.
        click(star);
        waitUntil(() -> get("course/collected", token).getAsJsonArray("data").size() == 0);
    }
}

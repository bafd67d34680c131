/*
 * Robolectric tests check the collection, purchase and classroom pages of the My tab. Each test
 * seeds server state by direct API calls through MyKit.call, opens the screens through
 * MainActivity's menu, and reads them with waitText. Deletions are made on the screen and
 * confirmed on the server first, then on the screen. Purchases are made under a fresh sample user,
 * and a paid live of its own is created so that no other live gains a student. The classroom check
 * only reads sample data.
 */
package com.lanterex.timeoftheark.my;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.my.HaveCourseActivity;
import com.lanterex.timeoftheark.view.activity.my.MyClassroomActivity;
import com.lanterex.timeoftheark.view.activity.my.MyCollect2Activity;
import com.lanterex.timeoftheark.view.activity.my.MyCollectActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.my.MyKit.buyAndMarkPaid;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.dialog;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.texts;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Collections, purchases and joined classrooms. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    @Test
    public void collectedSeriesAndCoursesAreListedAndACancelledOneLeavesTheServer() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000290");
        // Three collections are seeded: series 1, course 2 and, through the docllect path, the
        // item that the collect_zsq_rl tab later shows as 本周读《小王子》….
        call("app/serial/collect/1", token, null);
        call("app/course/collect/2", token, null);
        call("app/kc/activity/docllect/1", token, null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0290");
        RecyclerView menu = main.findViewById(R.id.my_recycleview);
        // The fifth entry of the My menu opens MyCollect2Activity, which has one tab per kind of
        // collection.
        click(menu.getChildAt(4).findViewById(R.id.my_recycleview_item_rl));
        MyCollect2Activity collect = next(main, MyCollect2Activity.class);
        waitText(collect, "古诗词系列");
        // Each tab is switched by a click and its item is then awaited, since each tab loads its
        // own list.
        click(collect.findViewById(R.id.collect_jpk_rl));
        waitText(collect, "English Listening Basics");
        click(collect.findViewById(R.id.collect_zsq_rl));
        waitText(collect, "本周读《小王子》，欢迎分享感想。");

        // The older screen lists both kinds together.
        MyCollectActivity all = MyKit.open(MyCollectActivity.class, new Intent());
        waitText(all, "古诗词系列");
        waitText(all, "English Listening Basics");

        // Back on the newer screen, the series tab is chosen and its first row cancelled through
        // its more icon and the confirm dialog.
        click(collect.findViewById(R.id.collect_xlk_rl));
        RecyclerView list = collect.findViewById(R.id.collect_rv);
        click(list.getChildAt(0).findViewById(R.id.collect_xlk_more_iv));
        click(((PublicCustomDialog) dialog()).confirm());
        // The server's list of collected series must become empty before the screen is checked,
        // and course 2 stays collected, so the cancel removed only the series.
        waitUntil(() -> call("app/serial/collected", token, null).getAsJsonArray().size() == 0);
        waitUntil(() -> !texts(collect).contains("古诗词系列"));
        assertEquals(1, call("app/course/collected", token, null).getAsJsonArray().size());
    }

    @Test
    public void paidPurchasesAndJoinedClassroomsAreListed() {
        // A paid live of a teacher only these tests use, so that no other live gains a student.
        String teacher = signIn(RuntimeEnvironment.getApplication(), "13900000272");
        // The response of create is not read, so the id is found by the live's unique name; the
        // last match wins, and with none liveId stays 0.
        call("app/live/create", teacher, "{\"name\":\"赵导师的付费答疑\",\"startDate\":\"2027-02-01\",\"startTime\":\"20:00\",\"type\":1,\"money\":5}");
        long liveId = 0;
        for (com.google.gson.JsonElement l : call("app/live/_self/lives", teacher, null).getAsJsonObject().getAsJsonArray("dataSet")) {
            if (l.getAsJsonObject().get("name").getAsString().equals("赵导师的付费答疑")) {
                liveId = l.getAsJsonObject().get("id").getAsLong();
            }
        }
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000291");
        // A series, a course and the paid live are bought and marked paid.
        buyAndMarkPaid(token, "app/serial/prepay", "{\"courseId\":1}");
        buyAndMarkPaid(token, "app/course/pay", "{\"courseId\":2}");
        buyAndMarkPaid(token, "app/live/prepay", "{\"liveId\":" + liveId + "}");
        // This order is left unpaid, so the purchase lists should show only the three orders
        // above.
        call("app/course/pay", token, "{\"courseId\":1}"); // never paid

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0291");
        click(main.findViewById(R.id.my_have_ll));
        HaveCourseActivity have = next(main, HaveCourseActivity.class);
        waitText(have, "古诗词系列");
        // the first tab shows the series alone, once the other lists have their rows too
        RecyclerView courses = have.findViewById(R.id.have_jp_rv), lives = have.findViewById(R.id.have_zb_rv);
        // The absence check waits until the course and live lists have rows, so it cannot pass
        // only because their data has not arrived.
        waitUntil(() -> courses.getAdapter().getItemCount() > 0 && lives.getAdapter().getItemCount() > 0);
        assertFalse(texts(have).contains("English Listening Basics") || texts(have).contains("赵导师的付费答疑"));
        // Each tab click shows that tab's list: courses show English Listening Basics but not
        // 写作入门, and lives show the paid live.
        click(have.findViewById(R.id.have_coures_jp_ll));
        waitText(have, "English Listening Basics");
        assertFalse(texts(have).contains("写作入门"));
        click(have.findViewById(R.id.have_coures_zb_ll));
        waitText(have, "赵导师的付费答疑");
        // The paid live is deleted once it has been seen.
        call("app/live/delete/" + liveId, teacher, null);

        // 小李 of the sample data has joined 王老师的书房 (read only: other tests count its members).
        signIn(RuntimeEnvironment.getApplication(), "13800000002");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(other.findViewById(R.id.main_my_ll));
        waitText(other, "在线导师认证");
        RecyclerView menu = other.findViewById(R.id.my_recycleview);
        // The first entry of this user's My menu opens MyClassroomActivity.
        click(menu.getChildAt(0).findViewById(R.id.my_recycleview_item_rl));
        MyClassroomActivity classroom = next(other, MyClassroomActivity.class);
        waitText(classroom, "王老师的书房");
    }
}

/*
 * Drives the home screens in Robolectric against a stub server. Each test signs in, starts
 * MainActivity or MainActivity2 with a readiness condition, and then checks three things: text
 * taken from the server, dialogs that pop up, and the Intent a tap starts. Shared server state is
 * changed in three ways: an HTTP upload, a call that hides a course, or TestHooks. The second-page
 * test removes its copied courses in finally, so later tests see the original lists. Setting the
 * installed versionCode to 0 makes the server's version newer.
 */
package com.lanterex.timeoftheark.home;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.MainActivity2;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.home.CourseListActivity;
import com.lanterex.timeoftheark.view.activity.my.StartLiveActivity;
import com.lanterex.timeoftheark.widget.HomeNoticeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDownDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.VersionDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (sections, version check, live notice) and the older home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class HomeTabTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void close() {
        HomeSupport.closeAll();
    }

    @Test
    public void homeTabShowsTheSectionsOfTheServer() {
        signIn("13900000401");
        // live, series (price in yuan), boutique and free courses, each answered on its own
        List<String> sections = java.util.Arrays.asList("晚间答疑直播", "古诗词系列", "¥ 29", "写作入门", "时间管理十分钟", "睡前故事");
        // The condition needs both the six section texts in the list and a banner with at least
        // one page. Waiting on the list alone would let the banner checks below run before the
        // banner request answers.
        MainActivity a = start(MainActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.home_all_rv)).containsAll(sections)
                        && ((com.youth.banner.Banner) x.findViewById(R.id.home_banner)).getRealCount() > 0);
        RecyclerView rv = a.findViewById(R.id.home_all_rv);
        // the installed app is the version the server offers: no update dialog, once every request has answered
        AppTestSupport.loaded();
        // This is checked only after loaded(). The dialog could only appear once the version
        // request answered, so an earlier check could pass by timing alone.
        assertFalse(HomeSupport.has(VersionDialog.class));

        // the banners of the server name course 1 and series 1; the first shows (course 1 first as shipped, last
        // once the shop's course administration has recommended it again)
        com.youth.banner.Banner banner = a.findViewById(R.id.home_banner);
        // The server lists two banners, so the real count ignores any pages the banner adds for
        // looping.
        assertEquals(2, banner.getRealCount());
        // The first banner's type is read from the server instead of fixing the order. Type "2"
        // expects the course page and any other value the series page; in both cases the id passed
        // on must be 1.
        boolean course = "2".equals(HomeSupport.get("index/v2/banner/list", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("type").getAsString());
        // Child 0 of the ViewPager2 is its inner RecyclerView, so the current banner's view is
        // found there by the current item position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // findViewByPosition gives null for a position that is not laid out, so layout is settled
        // before the lookup.
        HomeSupport.settle();
        click(pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()));
        assertEquals(1, started(a, course ? com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity.class
                : com.lanterex.timeoftheark.view.activity.home.OptimizationActivity.class).getIntExtra("id", -1));

        // clickInRow finds the row holding the text and taps the view with the given id inside it.
        // Here the video-course entry must start the course list with type 0.
        clickInRow(rv, "视频课", R.id.home_daohang_item_ll);
        assertEquals(0, started(a, CourseListActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aSecondPageOfFreeCoursesIsListedOnce() {
        // Adds ten copies of course 3 under one name, so the free list needs a second page. The
        // first page holds 10 and loading more brings the total to 12.
        stubserver.TestHooks.copyCourse(AppTestSupport.server(), 3, "自习课", 10);
        try {
            signIn("13900000401");
            // The free-course row is bound once this title shows in the outer list.
            MainActivity a = start(MainActivity.class, new Intent(), x -> texts(x.findViewById(R.id.home_all_rv)).contains("睡前故事"));
            AppTestSupport.loaded();
            RecyclerView free = a.findViewById(R.id.home_free_rv);
            assertEquals(10, free.getAdapter().getItemCount());
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.home_sw)).autoLoadMore();
            // 10 before the load-more, 12 after it: the second page adds two.
            waitUntil(() -> free.getAdapter().getItemCount() == 12);
            // the row is bound again, as after scrolling away and back
            ((RecyclerView) a.findViewById(R.id.home_all_rv)).getAdapter().notifyDataSetChanged();
            HomeSupport.settle();
            // Rebinding the outer row must not append the second page again. Any count other than
            // 12 means the page was added twice or lost.
            assertEquals(12, free.getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails, removing the copies by name so other tests see
            // the server's list unchanged.
            stubserver.TestHooks.dropCourses(AppTestSupport.server(), "自习课");
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        signIn("13900000402");
        // the publisher put the package on the server's OSS
        byte[] apk = new byte[200000];
        // The PUT stores 200000 zero bytes on the server; close() releases the response. The file
        // size checked below must match this array.
        new OkHttpClient().newCall(new Request.Builder().url(AppTestSupport.server().baseUrl() + "apk/eduapp-1.0.0.apk")
                .put(RequestBody.create(MediaType.get("application/octet-stream"), apk)).build()).execute().close();
        // the installed app is older than the version the server offers (1)
        Application app = RuntimeEnvironment.getApplication();
        // With versionCode 0 the server's version 1 is newer, and that is what brings up the
        // version dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        start(MainActivity.class, new Intent(), x -> HomeSupport.has(VersionDialog.class));
        VersionDialog v = HomeSupport.dialog(VersionDialog.class);
        assertTrue(texts(v.getWindow().getDecorView()).contains("首个版本"));
        // Granted before the confirm tap, so the download is not held up by a permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(v.getConfirm());

        // downloaded into the Download folder; installing first asks for the permission to install
        waitUntil(() -> HomeSupport.has(PublicCustomDialog.class));
        // getShownDialogs keeps dialogs that have since closed, so the progress dialog is found
        // even if the download already ended.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressBarDownDialog));
        assertTrue(texts(HomeSupport.dialog(PublicCustomDialog.class).getWindow().getDecorView())
                .contains("安装权限, 需要打开允许来自此来源，请去设置中开启此权限"));
        // The saved file is exactly as long as the uploaded array, 200000 bytes, so the whole
        // package was written.
        assertEquals(apk.length, new File(Environment.getExternalStorageDirectory(), "Download/eduapp.apk").length());
        // The version dialog closes once the download is under way.
        assertFalse(v.isShowing());
    }

    @Test
    public void anOptionalUpdateClosesOnBack() {
        signIn("13900000403");
        // the server's version 1 is not a forced update
        Application app = RuntimeEnvironment.getApplication();
        // As above, versionCode 0 makes version 1 newer so the dialog shows.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        start(MainActivity.class, new Intent(), x -> HomeSupport.has(VersionDialog.class));
        VersionDialog v = HomeSupport.dialog(VersionDialog.class);
        // Back is pressed on the dialog itself, not on the activity; it closes only because this
        // update is not forced.
        v.onBackPressed();
        assertFalse(v.isShowing());
    }

    @Test
    public void teacherWithALiveOnAirIsAskedToGoOn() {
        // the sample teacher's live 1 is on air
        signIn("13800000001");
        // The teacher's ongoing live shows this dialog right after the home screen starts.
        MainActivity a = start(MainActivity.class, new Intent(), x -> HomeSupport.has(PublicCustomDialog.class));
        PublicCustomDialog d = HomeSupport.dialog(PublicCustomDialog.class);
        assertTrue(texts(d.getWindow().getDecorView()).contains("您有未关闭的直播,是否继续直播"));
        click(d.confirm());
        // Confirming passes the live to StartLiveActivity as a serializable bean under
        // "dataSetBean", and its id must be 1.
        assertEquals(1, ((com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean.DataBean.DataSetBean)
                started(a, StartLiveActivity.class).getSerializableExtra("dataSetBean")).getId());
    }

    @Test
    public void courseTakenDownIsNoticedOnceOnTheHome() throws Exception {
        // the shop takes the teacher's course down in its course administration
        String token = signIn("13800000001");
        // The same call toggles the course; this first call takes course 2 down, and the second
        // call below puts it back.
        AppTestSupport.call("cms/course/hide/2", token, "{}");
        // the home page that asks for it (HomeFragment, in MainActivity2)
        start(MainActivity2.class, new Intent(), x -> HomeSupport.has(HomeNoticeDialog.class));
        // The dialog text must hold the notice title, the course name and who took it down.
        List<String> shown = texts(HomeSupport.dialog(HomeNoticeDialog.class).getWindow().getDecorView());
        assertTrue(shown.contains("下架通知"));
        assertTrue(shown.contains("English Listening Basics"));
        assertTrue(shown.contains("由王老师在课程管理中下架"));
        // that notice was read: put back, the newest unread is the listing
        AppTestSupport.call("cms/course/hide/2", token, "{}");
        // data.status of the newest unread notice must be 0, the value the test expects once the
        // shown take-down notice counts as read.
        assertEquals(0, AppTestSupport.call("cms/notify/up/new", token, "{}").getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void olderHomePageShowsTheHomeOfTheServer() {
        signIn("13900000403");
        // The series title is the last section this condition waits for.
        MainActivity2 a = start(MainActivity2.class, new Intent(),
                x -> texts(x.getWindow().getDecorView()).contains("古诗词系列"));
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.contains("晚间答疑直播"));
        // The live section shows its on-air badge.
        assertTrue(shown.contains("• 直播中"));
        assertTrue(shown.contains("写作入门"));
        assertTrue(shown.contains("时间管理十分钟"));
    }
}

/*
 * Covers sharing: the share list leading to a course poster, a series sent to WeChat through the
 * poster dialog, and the invite poster saved to the gallery. WeChat shares land in the map that
 * wechatShares returns, which the test reads after the tap. Saving the poster needs the storage
 * permission granted first and a confirmation in a dialog.
 */
package com.lanterex.timeoftheark.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.FunShareActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.view.activity.home.Share2Activity;
import com.lanterex.timeoftheark.view.activity.home.ShareActivity;
import com.lanterex.timeoftheark.widget.PosterShareDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.AppTestSupport.wechatShares;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share list, the share poster and the share to WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class ShareTest {

    @After
    public void close() {
        HomeSupport.closeAll();
    }


    @Test
    public void shareListLeadsToThePosterOfTheCourse() {
        signIn("13900001001");
        // The share list loads its course tab from the server, and this condition waits for it.
        FunShareActivity f = start(FunShareActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.fun_viewPager)).contains("写作入门"));
        assertTrue(texts(f.findViewById(R.id.fun_viewPager)).contains("古诗词系列"));
        // the goods tab lists the goods that pay a commission
        click(f.findViewById(R.id.fun_sp_rl));
        // The goods tab is filled by its own request, so the test waits for an item from it.
        waitUntil(() -> texts(f.findViewById(R.id.fun_viewPager)).contains("读书笔记本"));
        click(f.findViewById(R.id.fun_kc_rl));
        // Switching back to the course tab is settled before clickInRow, so the row is laid out
        // when searched.
        HomeSupport.settle();
        clickInRow(f.findViewById(R.id.fun_viewPager), "写作入门", R.id.fun_class_item_all_ll);
        Intent course = started(f, CourseDescriptionActivity.class);
        // The share list sets the boolean extra wzfx to true; it is read with false as the
        // default, so a missing extra fails.
        assertTrue(course.getBooleanExtra("wzfx", false));

        CourseDescriptionActivity d = start(CourseDescriptionActivity.class, course,
                x -> texts(x.getWindow().getDecorView()).contains("写作入门"));
        click(d.findViewById(R.id.course_description_share_iv));
        // The poster page counts as ready once its QR caption shows.
        Share2Activity s = start(Share2Activity.class, started(d, Share2Activity.class),
                x -> texts(x.getWindow().getDecorView()).contains("长按识别二维码"));
        assertTrue(texts(s.getWindow().getDecorView()).contains("写作入门"));
    }

    @Test
    public void seriesIsSharedToWechatFromThePosterDialog() {
        signIn("13900001002");
        // Taken before the tap, so the share the dialog sends lands in this map.
        Map<String, Object> shared = wechatShares();
        OptimizationActivity a = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.getWindow().getDecorView()).contains("古诗词系列"));
        click(a.findViewById(R.id.optimization_share1_ll));
        PosterShareDialog dialog = HomeSupport.dialog(PosterShareDialog.class);
        click(dialog.findViewById(R.id.poster_share_h5_tv));
        // The share is sent after the tap, so the test waits until the map is filled.
        waitUntil(() -> !shared.isEmpty());
        assertEquals("古诗词系列", shared.get("title"));
        // The shared url carries the series id 1.
        assertTrue(String.valueOf(shared.get("url")).contains("id=1"));
    }

    @Test
    public void invitePosterOfTheServerIsSaved() {
        signIn("13900001003");
        // started as ActivityIntent.toShareActivity sends it (course 1, the reward shown)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes course 1 and the reward "0.9", which must show inside the caption below.
        ActivityIntent.getInstance().toShareActivity(from, 1, "0.9");
        ShareActivity a = start(ShareActivity.class,
                started(from, ShareActivity.class),
                x -> ((ImageView) x.findViewById(R.id.share_iv)).getDrawable() != null);
        assertTrue(texts(a.getWindow().getDecorView()).contains("长按保存图片，发送给微信好友或朋友圈，每成功邀请1位好友购买课程，即可获得0.9元奖金"));
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // A long press on the poster asks to save it through a confirmation dialog.
        a.findViewById(R.id.share_iv).performLongClick();
        waitUntil(() -> HomeSupport.has(PublicCustomDialog.class));
        // Confirming saves with the permission already granted, and the toast reports it saved.
        click(HomeSupport.dialog(PublicCustomDialog.class).confirm());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}

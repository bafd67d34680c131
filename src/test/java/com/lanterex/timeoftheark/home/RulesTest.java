/*
 * Covers the error paths the other home tests depend on: a search that finds nothing, an expired
 * token, order checks on the confirm screen, and a locked series lesson. Each test starts one
 * screen with a readiness condition, then checks toasts, view visibility, or server state read
 * back with the token.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.LoginActivity;
import com.lanterex.timeoftheark.view.activity.home.ConfirmOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.HomeSearchActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.clickInRow;
import static com.lanterex.timeoftheark.home.HomeSupport.get;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.started;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the home and course tests rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class RulesTest {

    @After
    public void close() {
        HomeSupport.closeAll();
    }

    @Test
    public void searchWithNothingFoundShowsTheBlankPage() {
        String token = signIn("13900000511");
        HomeSearchActivity a = start(HomeSearchActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.search_rv)).contains("写作入门"));
        EditText et = a.findViewById(R.id.search_et);
        et.setText("没有这门课");
        // Fires the search action as the keyboard would; the text set just before is what is
        // searched.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results area turns GONE once the empty answer arrives, and only then is the blank
        // page checked.
        waitUntil(() -> a.findViewById(R.id.home_search_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_search_blank_ll).getVisibility());
        // The newest history entry is at index 0, and the query just searched must be there.
        assertEquals("没有这门课", get("search/history/list", token).getAsJsonArray("data").get(0).getAsString());
    }

    @Test
    public void staleTokenSendsTheUserToLogin() {
        signIn("13900000512");
        // Replaces the stored token with a value the server rejects; the user record itself stays
        // signed in.
        SharePreferencesUtils.getInstance("user", RuntimeEnvironment.getApplication()).setString("token", "expired");
        // The screen's first request fails on the token, so the start condition is that the
        // activity is finishing.
        HomeSearchActivity a = start(HomeSearchActivity.class, new Intent(), x -> x.isFinishing());
        started(a, LoginActivity.class);
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The stored token is cleared to an empty string, not removed, so getString returns "".
        assertTrue(SharePreferencesUtils.getInstance("user", a).getString("token").isEmpty());
    }

    @Test
    public void orderIsRefusedWithoutPhoneOrWithTooFewCoins() {
        String token = signIn("13900000911");
        CourseDescriptionActivity d = start(CourseDescriptionActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("写作入门", "立即购买")));
        click(d.findViewById(R.id.course_description_bay_tv));
        // The start condition is the coin balance text reading "0.0", this user's balance before
        // any recharge.
        ConfirmOrderActivity o = start(ConfirmOrderActivity.class, started(d, ConfirmOrderActivity.class),
                x -> "0.0".equals(((android.widget.TextView) x.findViewById(R.id.order_sjb_tv)).getText().toString()));
        // a balance of 0 coins does not cover ¥9: the recharge link shows
        assertEquals(View.VISIBLE, o.findViewById(R.id.order_cz_tv).getVisibility());

        ((EditText) o.findViewById(R.id.order_et)).setText("");
        // The phone checks happen before any order request: an empty field and a three-digit
        // number each get their own toast.
        click(o.findViewById(R.id.order_buy_tv));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) o.findViewById(R.id.order_et)).setText("123");
        click(o.findViewById(R.id.order_buy_tv));
        assertEquals("手机格式有误", ShadowToast.getTextOfLatestToast());

        ((EditText) o.findViewById(R.id.order_et)).setText("13900000911");
        // The option with id confirm_sjb_iv is chosen before buying, so the order goes to the coin
        // check.
        click(o.findViewById(R.id.confirm_sjb_iv));
        click(o.findViewById(R.id.order_buy_tv));
        click(HomeSupport.dialog(PublicCustomDialog.class).confirm());
        // The coin refusal comes back from the server, so the test waits for the toast instead of
        // reading it at once.
        waitUntil(() -> "时间币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the screen open, the course unpaid, and the balance at 0.
        assertFalse(o.isFinishing());
        assertFalse(get("index/course/detail/1", token).getAsJsonObject("data").get("isPayed").getAsBoolean());
        assertEquals(0.0, get("coin/banance", token).get("data").getAsDouble(), 0.001);
    }

    @Test
    public void lockedLessonOfAnUnboughtSeriesIsRefused() {
        signIn("13900000711");
        OptimizationActivity s = start(OptimizationActivity.class, new Intent().putExtra("id", 1),
                x -> texts(x.findViewById(R.id.optimization_rv)).contains("古诗词 第二讲"));
        clickInRow(s.findViewById(R.id.optimization_rv), "古诗词 第二讲", R.id.optimization_item_rl);
        // Tapping the second lesson of an unbought series gives this toast straight away and
        // starts nothing.
        assertEquals("当前不是试听课，请购买后再播放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}

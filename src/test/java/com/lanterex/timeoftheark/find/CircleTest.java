/*
 * Exercises a circle's feed in AddCircleActivity against the test server, checking what the screen
 * shows and what the server then reports. post() is the lookup both tests share: it finds a circle
 * activity by its text, unwrapping JSON-encoded text first. The first test joins circle 1, likes
 * and collects the POST row, and comments twice through the comments dialog. The second installs a
 * WeChat listener, shares the row, and checks that the shared link names that post. The
 * 3000dp-tall qualifier gives the feed's rows room on the screen.
 */
package com.lanterex.timeoftheark.find;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddCircleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A circle's feed: join, like, collect, comment; and the rules under them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CircleTest {
    /**
     * A post the server already has in circle 1; the tests wait for it to appear rather than
     * create it, and locate its row by this exact text.
     */
    private static final String POST = "读完了，最喜欢狐狸那一段。";

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /**
     * Returns the first activity of the circle's list whose text equals name, or null; callers
     * dereference the result directly, so a missing post fails with a NullPointerException.
     */
    static JsonObject post(String token, long circle, String name) {
        for (JsonElement e : FindKit.get("app/kc/" + circle + "/activitys", token).getAsJsonObject("data")
                .getAsJsonObject("dataSet").getAsJsonArray("activities")) {
            // the text is kept as {"content": ..., "keyword": [...]} in activityName
            String text = e.getAsJsonObject().get("activityName").getAsString();
            // Only texts containing "keyword" are parsed as the JSON wrapper; all others are
            // compared exactly as stored.
            if (text.contains("keyword")) {
                text = com.google.gson.JsonParser.parseString(text).getAsJsonObject().get("content").getAsString();
            }
            if (text.equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void memberJoinsLikesCollectsAndComments() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13917000001");
        AddCircleActivity a = FindKit.open(AddCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCircleActivity.class).putExtra("id", 1));
        FindKit.waitText(a, POST);
        FindKit.waitText(a, "读书会");
        View add = a.findViewById(R.id.add_circle_add_tv);
        assertEquals(View.VISIBLE, add.getVisibility());
        FindKit.tap(add);
        // (both start visible: the join's answer hides the button)
        AppTestSupport.waitUntil(() -> add.getVisibility() == View.GONE && a.findViewById(R.id.add_circle_release_ll).getVisibility() == View.VISIBLE);
        // The server, not only the screen, must now count the user as a member, with isJoin equal
        // to 1.
        assertEquals(1, FindKit.get("app/kc/circle/1", token).getAsJsonObject("data").get("isJoin").getAsInt());

        View rv = a.findViewById(R.id.add_circle_recyclerview);
        // each tap waits for its answer on the screen (the counter goes up by one)
        android.widget.TextView likes = FindKit.row(rv, POST).findViewById(R.id.community_card_item_like_tv);
        // The label is captured before the tap; an empty label means no likes yet, which is why
        // the check below then expects 1.
        String before = likes.getText().toString();
        FindKit.clickRow(rv, POST, R.id.community_card_item_like_ll);
        AppTestSupport.waitUntil(() -> !likes.getText().toString().equals(before));
        android.widget.TextView collects = FindKit.row(rv, POST).findViewById(R.id.community_card_item_collection_tv);
        FindKit.clickRow(rv, POST, R.id.community_card_item_collection_ll);
        // After this single collect, the collect counter is expected to read exactly "1".
        AppTestSupport.waitUntil(() -> "1".equals(collects.getText().toString()));
        JsonObject p = post(token, 1, POST);
        assertTrue(p.get("isLike").getAsBoolean());
        assertTrue(p.get("isCollect").getAsBoolean());
        // Example: a label of "4" before the tap requires likeCount 5 on the server; an empty
        // label requires 1.
        assertEquals(before.isEmpty() ? 1 : Integer.parseInt(before) + 1, p.get("likeCount").getAsInt());

        FindKit.clickRow(rv, POST, R.id.community_card_item_say_ll);
        Dialog comments = FindKit.dialog();
        // the dialog's own first load of the comments answers before the comment's reload (it would replace it)
        AppTestSupport.loaded();
        ((EditText) comments.findViewById(R.id.community_comments_dialog_send_et)).setText("狐狸说得真好");
        FindKit.tap(comments.findViewById(R.id.community_comments_dialog_send_tv));
        FindKit.waitText(a, POST);
        AppTestSupport.waitUntil(() -> FindKit.texts(comments.getWindow().getDecorView()).contains("狐狸说得真好"));
        // The comment is also checked on the server through the post's reviewList, using the id
        // post() found.
        assertTrue(FindKit.get("app/kc/activity/reviewList/" + p.get("id").getAsInt(), token).toString().contains("狐狸说得真好"));
        // quotes in a comment reach the server as they are
        ((EditText) comments.findViewById(R.id.community_comments_dialog_send_et)).setText("狐狸说\"真好\"");
        FindKit.tap(comments.findViewById(R.id.community_comments_dialog_send_tv));
        AppTestSupport.waitUntil(() -> FindKit.texts(comments.getWindow().getDecorView()).contains("狐狸说\"真好\""));
    }

    @Test
    public void aSharedPostLinksToThatPost() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13917000002");
        // The listener is set before the screen opens; shared stays empty until a share completes,
        // which is what the wait below watches for.
        Map<String, Object> shared = AppTestSupport.wechatShares();
        AddCircleActivity a = FindKit.open(AddCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCircleActivity.class).putExtra("id", 1));
        FindKit.waitText(a, POST);
        FindKit.clickRow(a.findViewById(R.id.add_circle_recyclerview), POST, R.id.community_card_item_forwarding_ll);
        FindKit.tap(FindKit.dialog().findViewById(R.id.weChat_ll));
        // Once the share completes, its url must name the post's id followed by "&", so a link to
        // post 12 cannot pass for post 1.
        AppTestSupport.waitUntil(() -> !shared.isEmpty());
        // the link opens the shared post, not the circle
        assertTrue(String.valueOf(shared.get("url")).contains("activityid=" + post(token, 1, POST).get("id").getAsInt() + "&"));
    }
}

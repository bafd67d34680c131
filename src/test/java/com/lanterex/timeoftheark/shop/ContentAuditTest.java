/*
 * Checks the pass and delete buttons of the content management screen against the server's audit
 * lists. The single test first builds its own reported post: one reader posts to circle 1, a
 * second reader reports it, and the owner signs in again so that token belongs to the owner for
 * the audit calls. It then works through the posts, comments and reports tabs in that order. After
 * each click it reads the record's status through status().
 */
package com.lanterex.timeoftheark.shop;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.ContentManagementActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The shop's posts, comments and reports passed or deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ContentAuditTest {
    /**
     * The owner's token; it is reassigned inside the test after the readers sign in.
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
     * Reads the whole list at the given path and returns the status of the record with this id. A
     * missing record fails the test instead of returning a default.
     */
    private int status(String list, int id) {
        for (JsonElement e : ShopTests.data(token, list, "{}").getAsJsonArray("dataSet")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return o.get("status").getAsInt();
            }
        }
        throw new AssertionError("no record " + id + " in " + list);
    }

    @Test
    public void postCommentAndReportAreAudited() {
        // a reader posts an advert in the shop's circle, another reports it
        String seller = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005201");
        ShopTests.data(seller, "app/kc/release", "{\"circleId\":1,\"activityName\":\"出售二手教材，加我微信\"}");
        // The newest post is taken as the one with the largest id, so this relies on ids rising
        // with each post.
        int advert = 0;
        for (JsonElement e : ShopTests.data(token, "cms/audit/activityList", "{}").getAsJsonArray("dataSet")) {
            advert = Math.max(advert, e.getAsJsonObject().get("id").getAsInt());
        }
        String reader = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900005202");
        ShopTests.data(reader, "app/kc/addInform", "{\"activityId\":" + advert + ",\"informCause\":\"广告\"}");
        // Signs back in as owner; the readers' tokens are not used again.
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);

        ContentManagementActivity a = ShopTests.open(ContentManagementActivity.class, null);
        RecyclerView posts = a.findViewById(R.id.content_content_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(posts).contains("Anyone want my old grammar books?"));
        // Passing the seeded post with id 4 sets its status to 1.
        ShopTests.clickInRow(posts, "Anyone want my old grammar books?", R.id.content_one_pass_tv, "已通过");
        assertEquals(1, status("cms/audit/activityList", 4));

        // Tabs are switched through their header views, and each tab has its own list.
        ShopTests.click(a.findViewById(R.id.content_comment_rl));
        RecyclerView comments = a.findViewById(R.id.content_comment_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(comments).contains("我要那本语法书。"));
        ShopTests.clickInRow(comments, "我要那本语法书。", R.id.comment_item_delete_tv, "已删除");
        // Deleting a comment or a reported post sets its status to 2.
        assertEquals(2, status("cms/audit/commentList", 3));

        ShopTests.click(a.findViewById(R.id.content_report_rl));
        RecyclerView reports = a.findViewById(R.id.content_report_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(reports).contains("出售二手教材，加我微信"));
        ShopTests.clickInRow(reports, "出售二手教材，加我微信", R.id.content_one_delete_tv, "已删除");
        assertEquals(2, status("cms/audit/activityList", advert));
    }
}

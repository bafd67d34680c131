/*
 * Robolectric tests check a user's own posts and a teacher's own lives and circles. Each item is
 * created by a direct API call, shown on its screen, deleted through that screen's dialogs, and
 * its deletion confirmed by polling the server. count() reads the size of a list endpoint's
 * dataSet array, so the tests can compare the number of items before and after a deletion.
 */
package com.lanterex.timeoftheark.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.my.MyDynamicActivity;
import com.lanterex.timeoftheark.view.activity.my.MyLiveQuActivity;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanterex.timeoftheark.AppTestSupport.passPosts;
import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.dialog;
import static com.lanterex.timeoftheark.my.MyKit.find;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.texts;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static org.junit.Assert.assertEquals;

/** My posts, and a teacher's own lives and circles. */
@RunWith(RobolectricTestRunner.class)
public class MyContentTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    private static int count(String path, String token) {
        // The reply must be an object with a dataSet array, and the size counts the rows that
        // reply holds.
        return call(path, token, null).getAsJsonObject().getAsJsonArray("dataSet").size();
    }

    @Test
    public void myPostsAreListedAndADeletedOneLeavesTheServer() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000300");
        call("app/kc/release", token, "{\"circleId\":1,\"activityName\":\"第一次来读书会\"}");
        // The post goes through passPosts before the list is opened, as the screen is expected to
        // show it.
        passPosts("第一次来读书会");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0300");
        click(main.findViewById(R.id.my_dynamic_ll));
        MyDynamicActivity posts = next(main, MyDynamicActivity.class);
        waitText(posts, "第一次来读书会");

        RecyclerView list = posts.findViewById(R.id.my_dynamic_recyclerview);
        // The first row's more control opens the dialog whose confirm deletes the post.
        click(list.getChildAt(0).findViewById(R.id.community_card_item_more_ll));
        click(((PublicCustomDialog) dialog()).confirm());
        // The whole JSON reply is searched as a string, so the post counts as gone only once its
        // text appears nowhere in it.
        waitUntil(() -> call("app/kc/_self/activitys", token, null).toString().indexOf("第一次来读书会") < 0);
        waitUntil(() -> !texts(posts).contains("第一次来读书会"));
    }

    @Test
    public void aTeachersLivesAndCirclesAreListedAndDeletedFromTheServer() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000272");
        call("app/live/create", token, "{\"name\":\"赵导师的数学课\",\"startDate\":\"2027-01-05\",\"startTime\":\"19:00\",\"type\":1,\"money\":0}");
        call("app/kc/create", token, "{\"name\":\"数学圈\",\"description\":\"一起解题\"}");
        // Both counts are taken after creating, so each deletion must bring them down by one, for
        // example 3 lives to 2.
        int lives = count("app/live/_self/lives", token);
        int circles = count("app/kc/list/1", token);

        // liveQuType "live" gives the 我的直播 screen; the same intent with "qu" later gives 知识圈管理.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLiveQuActivity.class).putExtra("liveQuType", "live");
        MyLiveQuActivity mine = MyKit.open(MyLiveQuActivity.class, intent);
        waitText(mine, "我的直播");
        waitText(mine, "赵导师的数学课");
        RecyclerView liveList = mine.findViewById(R.id.my_live_recyclerview);
        // Only laid-out children are searched, and each one holding the name gets a long click,
        // which opens the delete dialog.
        for (int i = 0; i < liveList.getChildCount(); i++) {
            if (com.lanterex.timeoftheark.AppTestSupport.texts(liveList.getChildAt(i)).contains("赵导师的数学课")) {
                liveList.getChildAt(i).findViewById(R.id.my_live_item_rl).performLongClick();
            }
        }
        click(((PublicCustomDialog) dialog()).confirm());
        waitUntil(() -> count("app/live/_self/lives", token) == lives - 1);

        intent.putExtra("liveQuType", "qu");
        MyLiveQuActivity circlesScreen = MyKit.open(MyLiveQuActivity.class, intent);
        waitText(circlesScreen, "知识圈管理");
        waitText(circlesScreen, "数学圈");
        RecyclerView list = circlesScreen.findViewById(R.id.my_live_recyclerview);
        // The row at index circles − 1 is the last of the counted circles, for example child 3
        // when there are 4.
        click(list.getChildAt(circles - 1).findViewById(R.id.qu_delete_tv));
        Dialog actions = dialog();
        // The action dialog's 删除知识圈 text is found in its decor view, and its parent is clicked
        // rather than the text.
        click((View) find(actions.getWindow().getDecorView(), "删除知识圈").getParent());
        click(((PublicCustomDialog) dialog()).confirm());
        waitUntil(() -> count("app/kc/list/1", token) == circles - 1);
        // An index of −1 means the circle's name appears nowhere in the server's reply.
        assertEquals(-1, call("app/kc/list/1", token, null).toString().indexOf("数学圈"));
    }
}

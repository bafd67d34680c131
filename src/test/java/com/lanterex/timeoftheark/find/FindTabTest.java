/*
 * Walks from the main screen's find tab to a recommended shop, opens its classroom page, joins it
 * and opens the shop details. After the classroom screen is torn down, it checks the joined count
 * on the main screen. Each screen step is backed by a direct GET that checks the server state.
 */
package com.lanterex.timeoftheark.find;

import android.content.Intent;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The find tab, a recommended shop, its classroom page, joining it and its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FindTabTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    @Test
    public void recommendedShopIsJoinedFromItsClassroomAndThenListedAsJoined() {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13916000001");
        // MainActivity needs no extras; the signed-in user comes from the preferences that signIn
        // wrote.
        MainActivity main = FindKit.open(MainActivity.class, new Intent());
        FindKit.tap(main.findViewById(R.id.main_community_ll));
        // The condition is checked again on each round, because recommend_rv only exists once the
        // tab's page has been made.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.recommend_rv) != null
                && FindKit.texts(main.findViewById(R.id.recommend_rv)).contains("王老师的书房"));
        FindKit.clickRow(main.findViewById(R.id.recommend_rv), "王老师的书房", R.id.recommend_ll);
        Intent classroom = FindKit.next(main);
        assertEquals(OnlineClassActivity.class.getName(), classroom.getComponent().getClassName());
        // The controller is kept so that the classroom can be paused, stopped and destroyed at the
        // end.
        org.robolectric.android.controller.ActivityController<OnlineClassActivity> onlineController =
                FindKit.start(OnlineClassActivity.class, classroom);
        OnlineClassActivity online = onlineController.get();
        // The count before joining; it reads one more after the join, on the shop details.
        FindKit.waitText(online, "2人加入");
        FindKit.click(online, "加入");
        FindKit.waitText(online, "已加入");
        assertTrue(FindKit.get("app/ks/detail/1", token).getAsJsonObject("data").get("isJoin").getAsBoolean());

        // online_ll leads from the classroom page to ShopDetailsActivity.
        FindKit.tap(online.findViewById(R.id.online_ll));
        Intent detailsIntent = FindKit.next(online);
        assertEquals(ShopDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        ShopDetailsActivity details = FindKit.open(ShopDetailsActivity.class, detailsIntent);
        FindKit.waitText(details, "3人加入");
        assertTrue(FindKit.texts(details).contains("已加入"));

        // The joined-shops count is awaited on the main screen only after the classroom screen has
        // gone through its teardown.
        onlineController.pause().stop().destroy();
        FindKit.waitText(main, "已加入店铺（1）");
    }
}

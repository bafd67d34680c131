/*
 * Robolectric tests check the ark pages of the My tab: an inviter's page and its list of invitees,
 * an invitee's page, and the WeChat invitation share. Each test signs in one fixed sample user and
 * so depends on the stub server's data, for example 13900000270 having invited 13900000271.
 * Screens are reached either by clicking through MainActivity and taking the started activity with
 * MyKit.next, or opened directly with MyKit.open; waitText polls until a text appears.
 */
package com.lanterex.timeoftheark.my;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.my.FangZhouActivity;
import com.lanterex.timeoftheark.view.activity.my.FzInviteActivity;
import com.lanterex.timeoftheark.view.activity.my.InviteFriendsActivity;
import com.lanterex.timeoftheark.view.activity.my.MyFzActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.AppTestSupport.wechatShares;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.texts;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ark (who invited me, whom I invited, gifts) and inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class ArkTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    @Test
    public void theArkListsTheUsersIInvitedAndTheirPage() {
        signIn(RuntimeEnvironment.getApplication(), "13900000270");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "方舟推荐人");
        RecyclerView menu = main.findViewById(R.id.my_recycleview);
        // The second entry of the My menu opens the ark page, so this depends on the menu's order
        // and on that child being laid out.
        click(menu.getChildAt(1).findViewById(R.id.my_recycleview_item_rl));
        MyFzActivity ark = next(main, MyFzActivity.class);
        // The counts follow the sample data: one invitee and no gifts received.
        waitText(ark, "我的邀请(1)");
        waitText(ark, "受邀学员");
        waitText(ark, "收到的礼物(0)");

        // The invitation block opens FzInviteActivity, which lists the invitees with a total.
        click(ark.findViewById(R.id.fz_yq_Rl));
        FzInviteActivity invited = next(ark, FzInviteActivity.class);
        waitText(invited, "总计：1人");
        waitText(invited, "受邀学员");
        waitText(invited, "13900000271");
    }

    @Test
    public void anInvitedUserSeesWhoInvitedThemAndANewUserSeesAnEmptyArk() {
        signIn(RuntimeEnvironment.getApplication(), "13900000271");
        MyFzActivity ark = MyKit.open(MyFzActivity.class, new Intent());
        waitText(ark, "方舟推荐人");
        waitText(ark, "13900000270");
        // A user who invited nobody gets no 我的邀请( heading, only the inviter's block.
        assertFalse(texts(ark).contains("我的邀请("));

        // FangZhouActivity, the older ark page, is an empty page in the app: it only opens.
        FangZhouActivity older = MyKit.open(FangZhouActivity.class, new Intent());
        assertFalse(older.isFinishing());
    }

    @Test
    public void anInvitationSharedToWeChatCarriesTheUsersId() {
        signIn(RuntimeEnvironment.getApplication(), "13900000310");
        // The map is fetched before the share and polled until not empty, so it has to collect
        // shares made after this call.
        Map<String, Object> shared = wechatShares();
        InviteFriendsActivity invite = MyKit.open(InviteFriendsActivity.class, new Intent());
        waitText(invite, "用户0310");
        click(invite.findViewById(R.id.invite_weChat_ll));
        waitUntil(() -> !shared.isEmpty());
        // The id comes from the server with the token the app stored under "user", so the URL is
        // checked against the signed-in account.
        String id = MyKit.call("app/user/detail", com.lanterex.timeoftheark.utils.SharePreferencesUtils
                .getInstance("user", invite).getString("token"), null).getAsJsonObject().get("userId").getAsString();
        // With an id of 42, the shared URL would have to end in ?userId=42.
        assertTrue(String.valueOf(shared.get("url")).endsWith("?userId=" + id));
        assertEquals("邀请你一起来学习", shared.get("title"));
    }
}

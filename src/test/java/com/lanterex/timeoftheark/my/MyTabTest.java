/*
 * Robolectric tests of the my tab and the personal data screen, run against the local test server
 * that MyKit.fresh points the app at before each test. Each test signs a phone number in through
 * AppTestSupport, drives the real activities by clicks, and checks both what the screens show and
 * what the server holds, read back through MyKit.call. The nickname test follows a change from a
 * dialog to the server, the stored profile and back to the tab. The avatar test feeds a picked
 * file to the screen and fetches the uploaded object. The last test covers a missing and an
 * unknown token.
 */
package com.lanterex.timeoftheark.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.my.PersonalDataActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.lanterex.timeoftheark.AppTestSupport.server;
import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.dialog;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab and the personal data (nickname, avatar through OSS). */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        // Runs before every test, so each starts signed out with nothing left from the one before,
        // and with the bucket the avatar test later reads from.
        MyKit.fresh();
    }

    /**
     * Builds a fully set-up main screen and switches it to the my tab; click also runs what the
     * click posted, so the tab's first fetch has begun when this returns.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        return main;
    }

    @Test
    public void myTabShowsTheUserAndANewNicknameReachesTheServerAndTheTab() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000280");
        MainActivity main = myTab();
        waitText(main, "用户0280");
        waitText(main, "在线导师认证");

        click(main.findViewById(R.id.my_name_tv));
        // Built from the intent the tab started rather than through MyKit.next, so the controller
        // is kept and the screen can be paused, stopped and destroyed below.
        ActivityController<PersonalDataActivity> personal = Robolectric.buildActivity(PersonalDataActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        waitText(personal.get(), "用户0280");
        click(personal.get().findViewById(R.id.personal_name_rl));
        ChangeDialog change = (ChangeDialog) dialog();
        change.getChangeDialogEt().setText("小船长");
        click(change.confirm());
        // Polls the server until the saved nickname arrives, because the save is answered after
        // the confirm click returns.
        waitUntil(() -> call("app/user/detail", token, null).getAsJsonObject().get("nickName").getAsString().equals("小船长"));
        waitText(personal.get(), "小船长");
        // The screen refetches the profile after a save; leaving then shows the new name on the tab.
        waitUntil(() -> ((com.lanterex.timeoftheark.bean.my.UserDataBean) com.lanterex.timeoftheark.utils.SharePreferencesUtils
                .getInstance("user", main).getBean("userData")).getData().getNickName().equals("小船长"));

        personal.pause().stop().destroy();
        waitText(main, "小船长");
    }

    @Test
    public void aChosenAvatarIsUploadedToTheObjectStoreAndSavedAsTheUsersAvatar() throws Exception {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000281");

        PersonalDataActivity personal = MyKit.open(PersonalDataActivity.class, new Intent());
        waitText(personal, "用户0281");
        click(personal.findViewById(R.id.personal_head_rl));
        // The head row starts the picture selector for a result; its intent is kept so the answer
        // below is delivered to that same request.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        // Path and compressed path both name the temp file and the media is marked compressed, so
        // whichever path the screen reads yields the bytes written above.
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));

        // A saved avatar is an object key under upload/; polling until it appears covers both the
        // upload and the profile save.
        waitUntil(() -> call("app/user/detail", token, null).getAsJsonObject().get("avatar").getAsString().startsWith("upload/"));
        JsonObject user = call("app/user/detail", token, null).getAsJsonObject();
        // The nickname is unchanged, so saving the avatar left the other profile fields alone.
        assertEquals("用户0281", user.get("nickName").getAsString());
        String key = user.get("avatar").getAsString();
        // The object is fetched at the server's base url plus the bucket set in MyKit.fresh and
        // the key; equal bytes show the file reached the store unchanged.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server().baseUrl() + "stub-bucket/" + key).build()).execute()) {
            assertEquals(200, r.code());
            assertArrayEquals(bytes, r.body().bytes());
        }
    }

    @Test
    public void signedOutTheTabAsksToLogInAndAnUnknownTokenSendsTheUserToLogIn() {
        MainActivity main = myTab();
        waitText(main, "请登录");
        // Signed out, the wallet entry opens the login screen instead of the wallet.
        click(main.findViewById(R.id.my_wallet_ll));
        assertEquals("com.lanterex.timeoftheark.view.activity.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A token the server no longer knows: the tab sends the user to log in and forgets it.
        com.lanterex.timeoftheark.utils.SharePreferencesUtils prefs =
                com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("user", RuntimeEnvironment.getApplication());
        prefs.setString("token", "expired-token");
        MainActivity again = myTab();
        // An emptied token shows the server's refusal has been handled; checking the login start
        // and isFinishing before this could run ahead of that answer.
        waitUntil(() -> prefs.getString("token").isEmpty());
        assertEquals("com.lanterex.timeoftheark.view.activity.LoginActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}

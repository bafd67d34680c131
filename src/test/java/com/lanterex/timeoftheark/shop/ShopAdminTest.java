/*
 * Drives the shop owner's administration screens in Robolectric against the test server and checks
 * each change on the server itself, not only on screen. Each test starts on the admin home or a
 * list screen, moves on with ShopTests.follow (which opens the screen the previous one started),
 * edits fields, taps, and then reads the result back through ShopTests.data with the owner's
 * token. The token is fetched fresh before every test. ShopTests.data throws on any unsuccessful
 * answer, so every server read here is also a check.
 */
package com.lanterex.timeoftheark.shop;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.ShopAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageBaseSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageCodeSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopNewsActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopQxActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopUserActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop owner's administration home, shop info, QR code, permissions, news and users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ShopAdminTest {
    /**
     * The owner's session token from signIn, used for direct server reads that confirm what the
     * screens changed.
     */
    private String token;

    /**
     * The test server is started once for the whole class; preferences and sign-in are reset
     * before each test instead.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() {
        // Order matters: preferences are cleared first, so the OSS address and the sign-in written
        // next survive into the test. ossConfig needs no token, because a null token is sent as an
        // empty one.
        ShopTests.fresh();
        ShopTests.ossConfig(RuntimeEnvironment.getApplication());
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
    }

    @Test
    public void adminHomeShowsTheShopAndSetsItsPermissions() {
        ShopAdminActivity admin = ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForText(admin, "王老师的书房");
        ShopTests.click(admin.findViewById(R.id.shop_rl));
        ShopMessageActivity info = ShopTests.follow(admin, ShopMessageActivity.class);
        assertTrue(ShopTests.texts(info).contains("王老师的书房"));

        // The permission is read before the screen is opened, so the single tap below can be
        // compared with it.
        int before = ShopTests.data(token, "app/ks/authority/get/1", "{}").get("contentLicense").getAsInt();
        ShopTests.click(info.findViewById(R.id.shop_message_qx_rl));
        ShopQxActivity qx = ShopTests.follow(info, ShopQxActivity.class);
        AppTestSupport.loaded();
        ShopTests.click(qx.findViewById(R.id.qx_text_iv));
        ShopTests.waitForToast("权限修改成功");
        // A tap flips the value, so 1 - before is expected: 0 becomes 1 and 1 becomes 0. This
        // holds only while contentLicense is 0 or 1.
        assertEquals(1 - before, ShopTests.data(token, "app/ks/authority/get/1", "{}").get("contentLicense").getAsInt());
    }

    @Test
    public void baseSettingAndQrCodeEditTheShop() {
        ShopAdminActivity admin = ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForText(admin, "王老师的书房");
        ShopTests.click(admin.findViewById(R.id.shop_rl));
        ShopMessageActivity info = ShopTests.follow(admin, ShopMessageActivity.class);

        ShopTests.click(info.findViewById(R.id.shop_message_base_setting_rl));
        ShopMessageBaseSettingActivity base = ShopTests.follow(info, ShopMessageBaseSettingActivity.class);
        ShopTests.waitForText(base, "自定义");
        ((EditText) base.findViewById(R.id.base_setting_introduce_et)).setText("每周共读一本书。");
        ShopTests.click(base.findViewById(R.id.base_setting_submit_tv));
        // The server is read only once the form has closed; reading earlier could still find the
        // old description.
        AppTestSupport.waitUntil(base::isFinishing);
        JsonObject shop = ShopTests.data(token, "app/ks/baseinfo", null);
        assertEquals("每周共读一本书。", shop.get("description").getAsString());
        // Only the description was typed, so the name must come back unchanged.
        assertEquals("王老师的书房", shop.get("name").getAsString());

        // info is the shop-info screen opened earlier and is still usable after the base-setting
        // screen finished.
        ShopTests.click(info.findViewById(R.id.shop_message_code_setting_rl));
        ShopMessageCodeSettingActivity code = ShopTests.follow(info, ShopMessageCodeSettingActivity.class);
        EditText group = code.findViewById(R.id.shop_message_code_name_et);
        // The field is filled from the server first, so the test waits for the stored name before
        // overwriting it.
        AppTestSupport.waitUntil(() -> group.getText().toString().equals("书房读者群"));
        group.setText("书房二群");
        ShopTests.click(code.findViewById(R.id.shop_message_code_tv));
        // The result is polled on the server, since the QR code screen shows nothing once the save
        // is done.
        AppTestSupport.waitUntil(() -> "书房二群".equals(ShopTests.data(token, "cms/ks/qrcode/info/1", null).get("groupName").getAsString()));
    }

    @Test
    public void newsListsTheNoticesAndUsersAreSearched() {
        // a course taken down and put back leaves its teacher (the owner) two notices
        ShopTests.data(token, "cms/course/hide/2", "{}");
        // The same call is sent a second time, which puts the course back, so both a take-down and
        // a put-back notice exist for the owner.
        ShopTests.data(token, "cms/course/hide/2", "{}");
        ShopNewsActivity news = ShopTests.open(ShopNewsActivity.class, null);
        ShopTests.waitForText(news, "您的店铺已开通");
        assertTrue(ShopTests.texts(news).contains("下架提醒") && ShopTests.texts(news).contains("上架提醒"));

        ShopUserActivity users = ShopTests.open(ShopUserActivity.class, null);
        ShopTests.waitForText(users, "王老师");
        ShopTests.waitForText(users, "小李");
        ((EditText) users.findViewById(R.id.shop_user_et)).setText("小李");
        ShopTests.click(users.findViewById(R.id.shop_user_search));
        // The other reader's name leaving the list shows that the search result has replaced the
        // full list. Only then are the remaining rows checked.
        AppTestSupport.waitUntil(() -> !ShopTests.texts(users).contains("王老师"));
        assertTrue(ShopTests.texts(users).contains("小李") && ShopTests.texts(users).contains("普通用户"));
    }
}

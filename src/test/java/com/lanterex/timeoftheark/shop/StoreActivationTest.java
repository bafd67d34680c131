/*
 * Opens shops through the client in Robolectric and checks that activation demands a code the
 * server holds. The first test takes the free-trial dialog, confirms the new shop has type 0, then
 * follows admin home, shop info and activation with a fresh SMS code and an unknown activation
 * code. The second test enters the shop form directly, with no checked code, uploads a picture and
 * submits; the server must refuse and leave the user with no shop. SMS codes are read from the
 * stub server with smsCode.
 */
package com.lanterex.timeoftheark.shop;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.community.MyShopActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageBaseSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.StoreActivationActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The free trial opens a shop; an activation code the server does not hold opens none
 * (the shipped data holds no code: the check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StoreActivationTest {
    /**
     * The application context, used for sign-in and for storing the OSS settings before each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void fresh() {
        ShopTests.fresh();
        ShopTests.ossConfig(context);
    }

    /**
     * Types text into the EditText with this id on the given screen.
     */
    private static void fill(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void freeTrialOpensATrialShop() {
        String token = AppTestSupport.signIn(context, "13900005102");
        MyShopActivity my = ShopTests.open(MyShopActivity.class, null);
        ShopTests.click(my.findViewById(R.id.my_shop_mf_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog fills in asynchronously, so the test waits for its text before typing the
        // shop name.
        AppTestSupport.waitUntil(() -> ShopTests.texts(dialog.getWindow().getDecorView()).contains("自定义"));
        ((EditText) dialog.findViewById(R.id.classroom_dialog_et)).setText("试用小店");
        ShopTests.click(dialog.findViewById(R.id.classroom_dialog_submit_et));
        // The shop screen closing marks the end of creation, after which the server is read.
        AppTestSupport.waitUntil(my::isFinishing);

        JsonObject shop = ShopTests.data(token, "app/ks/baseinfo", null);
        assertEquals("试用小店", shop.get("name").getAsString());
        // A trial shop has type 0, which the failed activation below must leave unchanged.
        assertEquals(0, shop.get("type").getAsInt());

        // the trial shop's info offers activation, which takes a valid code only
        ShopAdminActivity admin = ShopTests.open(ShopAdminActivity.class, null);
        ShopTests.waitForText(admin, "试用版");
        ShopTests.click(admin.findViewById(R.id.shop_rl));
        ShopMessageActivity info = ShopTests.follow(admin, ShopMessageActivity.class);
        // The right button of the title bar opens activation, which follow checks by class.
        ShopTests.click(((PublicTitleBar) info.findViewById(R.id.public_bar)).returnRight());
        StoreActivationActivity act = ShopTests.follow(info, StoreActivationActivity.class);
        fill(act, R.id.store_phone_et, "13900005102");
        ShopTests.click(act.findViewById(R.id.store_send_yzm_tv));
        // The SMS code exists only once the server has handled the send request, so the test waits
        // for it before typing it.
        AppTestSupport.waitUntil(() -> AppTestSupport.server.smsCode("13900005102") != null);
        fill(act, R.id.store_yzm_et, AppTestSupport.server.smsCode("13900005102"));
        fill(act, R.id.store_jhm_et, "ARK-1111-1111");
        ShopTests.click(act.findViewById(R.id.store_jh_tv));
        ShopTests.waitForToast("激活码无效");
        // After the refused code, the shop is still a trial.
        assertEquals(0, ShopTests.data(token, "app/ks/baseinfo", null).get("type").getAsInt());
    }

    @Test
    public void withoutAValidCheckedCodeNoShopOpens() {
        String mobile = "13900005103";
        String token = AppTestSupport.signIn(context, mobile);
        // an unknown activation code, with a right SMS code
        StoreActivationActivity act = ShopTests.open(StoreActivationActivity.class, null);
        fill(act, R.id.store_phone_et, mobile);
        ShopTests.click(act.findViewById(R.id.store_send_yzm_tv));
        AppTestSupport.waitUntil(() -> AppTestSupport.server.smsCode(mobile) != null);
        fill(act, R.id.store_yzm_et, AppTestSupport.server.smsCode(mobile));
        fill(act, R.id.store_jhm_et, "ARK-0000-0000");
        ShopTests.click(act.findViewById(R.id.store_jh_tv));
        ShopTests.waitForToast("激活码无效");
        assertFalse(act.isFinishing());

        // the shop form reached without a checked code
        ActivityIntent.getInstance().toShopMessageBaseSettingActivity(act, null);
        ShopMessageBaseSettingActivity base = ShopTests.follow(act, ShopMessageBaseSettingActivity.class);
        ShopTests.waitForText(base, "自定义");
        fill(base, R.id.base_setting_name_et, "没有激活码的店");
        AppTestSupport.loaded();
        ShopTests.click(base.findViewById(R.id.base_setting_ll));
        // The picture selector must have been started by the tap. pickImage answers it with a
        // small PNG, and waitForUpload polls up to 20 seconds for the upload's toast.
        ShopTests.pickImage(base);
        ShopTests.waitForUpload("图片上传完成");
        ShopTests.click(base.findViewById(R.id.base_setting_submit_tv));
        ShopTests.waitForToast("激活码无效");
        // call, not data, because base info is expected to fail: no shop was created.
        assertEquals(false, ShopTests.call(token, "app/ks/baseinfo", null).get("success").getAsBoolean());
    }
}

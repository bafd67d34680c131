/*
 * Drives shop 1's administrator screen under Robolectric and checks each step against the server's
 * list of system users. Every test signs in as the shop owner first and keeps the token, which
 * admin() and the direct API calls need. Each UI action is followed by a wait before the server
 * state is asserted, because the screens' requests answer asynchronously. The first test adds,
 * disables and removes one administrator. The second edits an administrator created straight
 * through the API.
 */
package com.lanterex.timeoftheark.shop;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddAdminUserActivity;
import com.lanterex.timeoftheark.view.activity.community.AdministratorSettingActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The shop's administrators added, disabled and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AdminSettingTest {
    /**
     * The account given to the administrator that the first test adds; admin() with no argument
     * looks up this one, so the same value must be typed into the phone field.
     */
    private static final String ACCOUNT = "13900005301";
    /**
     * The owner's sign-in token, replaced before every test and used for all direct server calls.
     */
    private String token;

    /**
     * Starts the shared test server once for the class, before any test signs in.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() {
        ShopTests.fresh();
        ShopTests.ossConfig(RuntimeEnvironment.getApplication());
        // Kept in a field because the lookup helper and the API calls need it after the UI steps.
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
    }

    private JsonObject admin() {
        return admin(ACCOUNT);
    }

    /**
     * Fetches the whole user list with an empty filter and returns the first entry whose account
     * matches exactly. Null means there is no such administrator, which the removal check relies
     * on. Every entry must carry an account string, or getAsString fails.
     */
    private JsonObject admin(String account) {
        for (JsonElement e : ShopTests.data(token, "cms/sysuser/list", "{}").getAsJsonArray("dataSet")) {
            if (e.getAsJsonObject().get("account").getAsString().equals(account)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void adminIsAddedDisabledAndRemoved() {
        AdministratorSettingActivity a = ShopTests.open(AdministratorSettingActivity.class, new Intent().putExtra("id", 1));
        RecyclerView list = a.findViewById(R.id.administrator_rv);
        ShopTests.waitForText(a, "王老师");
        // Rows whose adder is unknown must not show the literal null after the label.
        assertFalse(ShopTests.texts(list).contains("添加人:   null"));
        // The title bar's right button leads to the add screen.
        ShopTests.click(((PublicTitleBar) a.findViewById(R.id.public_bar)).returnRight());
        AddAdminUserActivity add = ShopTests.follow(a, AddAdminUserActivity.class);
        AppTestSupport.loaded();
        ShopTests.click(add.findViewById(R.id.add_user_iv));
        ShopTests.pickImage(add);
        // The form is filled only after the avatar upload reports completion.
        ShopTests.waitForUpload("图片上传完毕");
        ((EditText) add.findViewById(R.id.add_user_name_et)).setText("助教小周");
        ((EditText) add.findViewById(R.id.add_user_phone_et)).setText(ACCOUNT);
        ShopTests.click(add.findViewById(R.id.add_user_submit_tv));
        // The add screen finishing shows that the submission went through.
        AppTestSupport.waitUntil(add::isFinishing);

        AppTestSupport.waitUntil(() -> ShopTests.texts(list).contains("助教小周"));
        // A new administrator starts with status false. The row menu's option at index 1 turns it
        // to true, and the row then shows the disabled label.
        assertEquals(false, admin().get("status").getAsBoolean());
        ShopTests.click(ShopTests.row(list, "助教小周").findViewById(R.id.shop_administrator_more_iv));
        ShopTests.chooseInDialog(1);
        AppTestSupport.waitUntil(() -> ShopTests.texts(ShopTests.row(list, "助教小周")).contains("禁用"));
        assertEquals(true, admin().get("status").getAsBoolean());

        ShopTests.click(ShopTests.row(list, "助教小周").findViewById(R.id.shop_administrator_more_iv));
        // Index 2 of the same menu deletes. After the success toast the row disappears and admin()
        // returns null.
        ShopTests.chooseInDialog(2);
        ShopTests.waitForToast("删除成功");
        AppTestSupport.waitUntil(() -> !ShopTests.texts(list).contains("助教小周"));
        assertNull(admin());
    }

    @Test
    public void anAdminWithoutADescriptionIsEditedWithoutTheWordNull() {
        // added from another device, with no description
        ShopTests.data(token, "cms/sysuser/add", "{\"account\":\"13900005302\",\"realName\":\"助教小钱\",\"avatar\":\"img/avatar1.png\"}");
        // The record was created without a describe field, so the edit form must show an empty
        // description rather than the text null.
        AdministratorSettingActivity a = ShopTests.open(AdministratorSettingActivity.class, new Intent().putExtra("id", 1));
        RecyclerView list = a.findViewById(R.id.administrator_rv);
        ShopTests.waitForText(a, "助教小钱");
        ShopTests.click(ShopTests.row(list, "助教小钱").findViewById(R.id.shop_administrator_more_iv));
        // Index 0 of the row menu opens the edit form for this administrator.
        ShopTests.chooseInDialog(0);
        AddAdminUserActivity edit = ShopTests.follow(a, AddAdminUserActivity.class);
        assertEquals("", ((EditText) edit.findViewById(R.id.add_user_recommend_et)).getText().toString());
        // Submitting the form unchanged must save describe as an empty string.
        ShopTests.click(edit.findViewById(R.id.add_user_submit_tv));
        AppTestSupport.waitUntil(edit::isFinishing);
        JsonObject saved = admin("13900005302");
        assertEquals("", saved.get("describe").getAsString());
        // Removes the record by its server id so that the account does not stay in the user list.
        ShopTests.data(token, "cms/sysuser/remove/" + saved.get("id").getAsInt(), "{}");
    }
}

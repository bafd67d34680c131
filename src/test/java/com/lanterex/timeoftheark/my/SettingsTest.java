/*
 * Robolectric tests of the settings screen and the screens it leads to: the WeChat binding row,
 * about, feedback, log-out, the two agreements and the customer-service call. Each test signs in
 * on the local test server and opens screens either from the my tab through MyKit.next or directly
 * through MyKit.open. It then checks screen text, started intents, toasts and what the server
 * recorded. Feedback is checked through TestHooks.feedbacks, which returns the text the server has
 * received so far, so comparing it before and after shows whether anything was sent.
 */
package com.lanterex.timeoftheark.my;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.my.AboutWeActivity;
import com.lanterex.timeoftheark.view.activity.my.OpinionBackActivity;
import com.lanterex.timeoftheark.view.activity.my.SettingActivity;
import com.lanterex.timeoftheark.view.activity.my.UserServiceActivity;
import com.lanterex.timeoftheark.widget.CustomerServiceDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.dialog;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static com.lanterex.timeoftheark.my.MyKit.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (WeChat binding, log-out), feedback, about, the agreements and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    /**
     * Clicks the row at a list position; getChildAt counts laid-out children, which match list
     * positions only while the list is unscrolled, as it is right after the screen opens.
     */
    private static void row(SettingActivity settings, int position) {
        RecyclerView rows = settings.findViewById(R.id.setting_rv);
        click(rows.getChildAt(position).findViewById(R.id.setting_item_rl));
    }

    @Test
    public void settingsShowTheAccountSendFeedbackAndLogOut() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000330");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0330");
        // The icon on the tab opens settings, which show the signed-in phone number and an unbound
        // WeChat state.
        click(main.findViewById(R.id.my_right_iv));
        SettingActivity settings = next(main, SettingActivity.class);
        waitText(settings, "13900000330");
        waitText(settings, "未绑定");

        // There is no WeChat on this machine: the binding does not complete and nothing is stored.
        row(settings, 2);
        waitText(settings, "未绑定");
        assertEquals("", call("app/user/detail", token, null).getAsJsonObject().get("wxNick").getAsString());

        row(settings, 4);
        // Row 4 opens the about screen; only the started intent is checked, and that screen itself
        // is never opened.
        assertEquals(AboutWeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        row(settings, 3);
        OpinionBackActivity opinion = next(settings, OpinionBackActivity.class);
        ((EditText) opinion.findViewById(R.id.opinion_et)).setText("希望增加夜间模式");
        click(opinion.findViewById(R.id.opinion_tv));
        // A sent feedback closes the screen, so waiting for isFinishing also waits for the
        // request's answer before the server is checked.
        waitUntil(opinion::isFinishing);
        assertTrue(stubserver.TestHooks.feedbacks(AppTestSupport.server()).contains("希望增加夜间模式"));

        // Log-out asks for confirmation first; confirming clears the stored token to an empty
        // string, finishes settings and starts the login screen.
        click(settings.findViewById(R.id.setting_exit_tv));
        click(((PublicCustomDialog) dialog()).confirm());
        assertEquals("", SharePreferencesUtils.getInstance("user", settings).getString("token"));
        assertTrue(settings.isFinishing());
        assertEquals("com.lanterex.timeoftheark.view.activity.LoginActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFeedbackIsNotSentAndTheAgreementsAndCustomerServiceOpen() {
        signIn(RuntimeEnvironment.getApplication(), "13900000331");
        // The feedback text received so far, kept so that a blank entry can be shown to add
        // nothing.
        String sent = stubserver.TestHooks.feedbacks(AppTestSupport.server());
        OpinionBackActivity opinion = MyKit.open(OpinionBackActivity.class, new Intent());
        ((EditText) opinion.findViewById(R.id.opinion_et)).setText("   ");
        click(opinion.findViewById(R.id.opinion_tv));
        waitToast("请填写内容");
        assertFalse(opinion.isFinishing());
        assertEquals(sent, stubserver.TestHooks.feedbacks(AppTestSupport.server()));

        // The pos extra chooses which agreement the screen loads: 3 gives the user service
        // agreement and 4 the privacy policy, as the titles waited for show.
        UserServiceActivity agreement = MyKit.open(UserServiceActivity.class,
                new Intent().putExtra("pos", 3));
        waitText(agreement, "用户服务协议");
        UserServiceActivity privacy = MyKit.open(UserServiceActivity.class,
                new Intent().putExtra("pos", 4));
        waitText(privacy, "用户隐私政策");

        // Granted up front so the phone permission request succeeds without a prompt and the
        // dialog can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "用户0331");
        RecyclerView menu = main.findViewById(R.id.my_recycleview);
        // Child 7 of the my menu is the customer-service entry.
        click(menu.getChildAt(7).findViewById(R.id.my_recycleview_item_rl));
        // The permission library answers a granted permission from a background task.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog);
        CustomerServiceDialog service = (CustomerServiceDialog) dialog();
        assertEquals("拨打客服电话 : 10000000000",
                ((TextView) service.findViewById(R.id.service_tv)).getText().toString());
        // Confirming dials through ACTION_CALL with a tel: uri, which needs the CALL_PHONE
        // permission granted above.
        click(service.confirm());
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10000000000", call.getDataString());
    }
}

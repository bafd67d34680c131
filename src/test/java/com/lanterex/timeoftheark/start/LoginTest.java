/*
 * Drives LoginActivity under Robolectric against the test server from AppTestSupport. Each test
 * types into the phone and code fields, clicks, and then waits with waitUntil for the asynchronous
 * answer. It then checks toasts, whether the activity is finishing, or the "user" preferences. The
 * relogin test instead seeds a token and watches MyWalletActivity start LoginActivity.
 */
package com.lanterex.timeoftheark.start;

import android.widget.EditText;
import android.widget.TextView;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.LoginActivity;
import com.lanterex.timeoftheark.view.activity.my.MyWalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.freshPreferences;
import static com.lanterex.timeoftheark.AppTestSupport.server;
import static com.lanterex.timeoftheark.AppTestSupport.toastText;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by phone and SMS code, its refusals, and a relogin answer leading back to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        // server() and freshPreferences() run before the activity is built, so the activity's
        // setup runs after both.
        server();
        freshPreferences();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * The "user" preferences, where a successful login is expected to leave "token" and the
     * "userData" bean.
     */
    private SharePreferencesUtils prefs() {
        return SharePreferencesUtils.getInstance("user", login);
    }

    @Test
    public void codeFromTheServerSignsInAndStoresTokenAndUser() {
        type(R.id.login_phone_et, "13900000011");
        TextView codeButton = login.findViewById(R.id.login_yzm_tv);
        String before = codeButton.getText().toString();
        click(codeButton);
        // Waits for both the code on the server and a changed button text, so the smsCode read
        // below is not null.
        waitUntil(() -> server().smsCode("13900000011") != null && !codeButton.getText().toString().equals(before));

        type(R.id.login_yzm_et, server().smsCode("13900000011"));
        click(login.findViewById(R.id.login_tv));
        waitUntil(() -> login.isFinishing());

        assertFalse(prefs().getString("token").isEmpty());
        UserDataBean user = (UserDataBean) prefs().getBean("userData");
        assertEquals("13900000011", user.getData().getMobile());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        type(R.id.login_phone_et, "13900000012");
        click(login.findViewById(R.id.login_yzm_tv));
        waitUntil(() -> "获取验证码成功".equals(toastText()));
        // Picks a code that cannot match the server's: "111111" when the real code is "000000",
        // otherwise "000000".
        String wrong = server().smsCode("13900000012").equals("000000") ? "111111" : "000000";
        type(R.id.login_yzm_et, wrong);
        click(login.findViewById(R.id.login_tv));
        // The earlier code-sent toast is still current until the login answer arrives. The wait
        // therefore skips it and the success toast, and stops at the first other non-null toast.
        waitUntil(() -> !"获取验证码成功".equals(toastText()) && !"登录成功".equals(toastText())
                && toastText() != null);
        assertEquals("验证码错误", toastText());

        assertFalse(login.isFinishing());
        assertTrue(prefs().getString("token").isEmpty());
    }

    @Test
    public void emptyFieldsAndABadPhoneSendNothing() {
        // There is no wait here, because these refusals are asserted at once, with no server round
        // trip.
        click(login.findViewById(R.id.login_tv));
        assertEquals("账户验证码不能为空", toastText());

        type(R.id.login_phone_et, "12345");
        click(login.findViewById(R.id.login_yzm_tv));
        assertEquals("手机格式有误", toastText());
        // A null code for "12345" shows the malformed phone never reached the server.
        assertNull(server().smsCode("12345"));
    }

    @Test
    public void reloginAnswerSendsTheUserBackToLogin() {
        prefs().setString("token", "a-token-the-server-never-gave");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still finds it.
        waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}

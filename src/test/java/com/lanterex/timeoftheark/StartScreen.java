package com.lanterex.timeoftheark;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanterex.timeoftheark.view.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric against the stand-in server,
 * from StartActivity or from the activity named by -Dstart.activity (with -Dstart.extras=k=v,k=v,
 * and -Dstart.user=mobile to be signed in as that user first),
 * follows the screens each one opens, and prints the texts each screen shows.
 * It is not one of the tests: surefire runs it only when named with -Dtest=StartScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        if (System.getProperty("start.user") != null) {
            AppTestSupport.signIn(RuntimeEnvironment.getApplication(), System.getProperty("start.user"));
        }
        String name = System.getProperty("start.activity", StartActivity.class.getName());
        if (!name.startsWith("com.")) {
            name = "com.lanterex.timeoftheark." + name;
        }
        Intent intent = new Intent();
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        for (int screens = 0; cls != null && screens < 5; screens++) {
            Activity activity = Robolectric.buildActivity(cls, intent.setClassName(
                    "com.lanterex.timeoftheark", cls.getName())).setup().get();
            settle();
            System.out.println("=== " + cls.getSimpleName() + " ===");
            print(activity.getWindow().getDecorView(), "");
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            intent = next;
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    /** Lets the requests answer and the timers (the splash's two seconds) run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

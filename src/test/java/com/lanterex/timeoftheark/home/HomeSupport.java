package com.lanterex.timeoftheark.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.utils.MediaService;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Shared helpers of the home and course tests: what a screen shows, and the server's state. */
final class HomeSupport {
    /** A tall screen, so that the lists lay out all their rows. */
    static final String SCREEN = "w360dp-h4000dp";

    private HomeSupport() {
    }

    /** The texts of the visible text views under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root whose text is the given one, or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the view of the id within the list row that shows the text. */
    static void clickInRow(View root, String text, int id) {
        settle();
        View v = withText(root, text);
        Assert.assertNotNull("no row shows " + text, v);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        AppTestSupport.click(v.findViewById(id));
    }

    /** Whether a dialog of the class shows. */
    static boolean has(Class<? extends Dialog> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The dialog of the class that shows last. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                found = cls.cast(d);
            }
        }
        Assert.assertNotNull("no " + cls.getSimpleName() + " shows", found);
        return found;
    }

    /** Lets the main looper run its due tasks and a few frames (layout passes). */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Raises the user's time coins as a completed recharge would (the test marks it paid). */
    static void recharge(String token, int fen) throws java.io.IOException {
        okhttp3.Request req = new okhttp3.Request.Builder().url(AppTestSupport.server().baseUrl() + "app/coin/prepay")
                .header("Authorization", token)
                .post(new FormBody.Builder().add("amount", String.valueOf(fen)).build()).build();
        String body = new okhttp3.OkHttpClient().newCall(req).execute().body().string();
        String orderId = com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").get("orderId").getAsString();
        Assert.assertTrue(stubserver.TestHooks.markPaid(AppTestSupport.server(), orderId));
    }

    /**
     * The audio service as the screens bind it, playing the media of the key through the
     * platform's media player (Robolectric's stand-in, told the media's length).
     */
    static MediaService.MyBinder mediaService(String key) {
        Application app = RuntimeEnvironment.getApplication();
        String media = AppTestSupport.server().baseUrl() + key;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent bind = new Intent(app, MediaService.class).putExtra("url", media);
        MediaService.MyBinder binder = (MediaService.MyBinder)
                Robolectric.buildService(MediaService.class, bind).create().get().onBind(bind);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaService.class), binder);
        return binder;
    }

    /** Signs in a user of the home and course tests (fresh preferences first); returns the token. */
    static String signIn(String mobile) {
        AppTestSupport.server();
        AppTestSupport.freshPreferences();
        // the OSS address the splash stores (media and images are served by the stand-in)
        SharePreferencesUtils.getInstance("aliyun", RuntimeEnvironment.getApplication())
                .setString("url", AppTestSupport.server().baseUrl());
        return AppTestSupport.signIn(RuntimeEnvironment.getApplication(), mobile);
    }

    /** Starts the activity as the intent asks and lets its requests answer until the condition holds. */
    static <T extends Activity> T start(Class<T> cls, Intent intent, Predicate<T> loaded) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        T a = c.get();
        CONTROLLERS.put(a, (ActivityController) c);
        OPEN.add(c);
        AppTestSupport.waitUntil(() -> loaded.test(a));
        return a;
    }

    /** Moves the activity behind the next screen, as the back stack does (paused, stopped). */
    static void toBackground(Activity a) {
        ActivityController<Activity> c = CONTROLLERS.get(a);
        c.pause().stop();
    }

    private static final java.util.List<ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /**
     * Destroys the activities the test started, so that none of them stays registered on the
     * event bus for the next test (call in @After).
     */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            try {
                c.destroy();
            } catch (RuntimeException e) {
                // an activity that already finished or failed to start
            }
        }
        OPEN.clear();
        CONTROLLERS.clear();
    }

    private static final Map<Activity, ActivityController<Activity>> CONTROLLERS = new WeakHashMap<>();

    /** The activity the given one started last, as its class (fails when none). */
    static Intent started(Activity a, Class<?> cls) {
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        Assert.assertNotNull("nothing started", next);
        Assert.assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A plain form POST to the app's server, with the token; the answer's JSON. */
    static JsonObject post(String path, String token, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request req = new Request.Builder().url(AppTestSupport.server().baseUrl() + "app/" + path)
                .header("Authorization", token).post(form.build()).build();
        try {
            return JsonParser.parseString(new OkHttpClient().newCall(req).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A plain GET to the app's server, with the token; the answer's JSON. */
    static JsonObject get(String path, String token) {
        return AppTestSupport.call("app/" + path, token, null);
    }
}

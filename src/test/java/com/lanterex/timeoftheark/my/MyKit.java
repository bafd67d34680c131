package com.lanterex.timeoftheark.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the my-tab tests. */
final class MyKit {

    private MyKit() {
    }

    /**
     * Before each test: the server, fresh preferences (see AppTestSupport), and the object store's
     * address as the splash stores it on every start.
     */
    static void fresh() {
        AppTestSupport.server();
        AppTestSupport.freshPreferences();
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("aliyun", c).setString("url", AppTestSupport.server().baseUrl());
        com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("aliyun", c).setString("bucket", "stub-bucket");
    }

    /** A click as the user gives it, then the main looper runs what it posted. */
    static void click(View v) {
        v.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** Starts a screen as the app does and lets its first requests answer. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestSupport.waitUntil(() -> true);
        return a;
    }

    /** Opens the screen the activity started last, checking it is of the class named. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " started, got " + next);
        }
        return open(cls, next);
    }

    static String texts(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen (or the dialog shown last) shows the text. */
    static void waitText(Activity a, String text) {
        try {
            AppTestSupport.waitUntil(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + texts(a));
        }
    }

    static void waitToast(String text) {
        try {
            AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The visible view under root whose text contains text. */
    static TextView find(View root, String text) {
        TextView t = search(root, text);
        if (t == null) {
            throw new AssertionError("no view shows \"" + text + "\" in:\n" + AppTestSupport.texts(root));
        }
        return t;
    }

    private static TextView search(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = search(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return d;
    }

    /** A plain request to the stand-in server; returns the answer's data (or the whole answer when it failed). */
    static JsonElement call(String path, String token, String jsonBody) {
        JsonObject o = AppTestSupport.call(path, token, jsonBody);
        return o.get("success").getAsBoolean() ? o.get("data") : o;
    }

    /** A course, series or live bought by the user and paid by test code (payments never complete otherwise). */
    static void buyAndMarkPaid(String token, String prepayPath, String jsonBody) {
        JsonObject order = call(prepayPath, token, jsonBody).getAsJsonObject();
        if (!stubserver.TestHooks.markPaid(AppTestSupport.server(), order.get("orderId").getAsString())) {
            throw new AssertionError("order not found: " + order);
        }
    }
}

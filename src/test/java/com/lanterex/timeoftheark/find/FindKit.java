package com.lanterex.timeoftheark.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the find, circle, classroom and shopping tests. */
final class FindKit {
    private FindKit() {
    }

    /** Set-up of each test (AppTestSupport also reopens ButterKnife's click gate). */
    static void fresh() {
        AppTestSupport.freshPreferences();
    }

    /** Starts a screen as the app does, lets its first requests answer. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestSupport.waitUntil(() -> true);
        return a;
    }

    /** Starts a screen and hands back its controller (to pause or destroy it later). */
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> start(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        AppTestSupport.waitUntil(() -> true);
        return c;
    }

    /** The texts of the visible views under root, one per line. */
    static String texts(View root) {
        return AppTestSupport.texts(root);
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void waitText(Activity a, String text) {
        try {
            // a layout pass each round, so that lists in pager pages make their rows
            AppTestSupport.waitUntil(() -> {
                a.getWindow().getDecorView().requestLayout();
                return texts(a).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + texts(a));
        }
    }

    /** The visible TextView whose text contains text. */
    static TextView find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        search(root, text, out);
        if (out.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\" in:\n" + texts(root));
        }
        for (TextView t : out) {
            if (String.valueOf(t.getText()).equals(text)) {
                return t;
            }
        }
        return out.get(0);
    }

    private static void search(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                search(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Clicks the view showing text, or the nearest parent that takes clicks. */
    static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** Taps a view and lets the looper run (ButterKnife takes one click per frame). */
    static void tap(View v) {
        v.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** In the list row that shows text, clicks the view id (the row's touch area). */
    static void clickRow(View root, String text, int id) {
        row(root, text).findViewById(id).performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** The list row that shows text. */
    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Stores the OSS address and bucket from the server, as StartActivity does at launch. */
    static void ossSettings(android.content.Context context, String token) {
        JsonObject d = get("app/aliyun/oss/config", token).getAsJsonObject("data");
        com.lanterex.timeoftheark.utils.SharePreferencesUtils p =
                com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("aliyun", context);
        p.setString("url", d.get("accessUrl").getAsString());
        p.setString("bucket", d.get("bucket").getAsString());
    }

    /** Waits until the screen has made its OSS client from aliyun/ststoken: nothing can be uploaded before. */
    static void ossReady(Activity a) throws ReflectiveOperationException {
        java.lang.reflect.Field oss = a.getClass().getDeclaredField("ossClient");
        oss.setAccessible(true);
        AppTestSupport.waitUntil(() -> {
            try {
                return oss.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A JSON POST to the stand-in server, as another user's app would send it. */
    static JsonObject post(String path, String token, String json) {
        return AppTestSupport.call(path, token, json);
    }

    /** A plain GET to the stand-in server, as the app would send it with the user's token. */
    static JsonObject get(String path, String token) {
        return AppTestSupport.call(path, token, null);
    }
}

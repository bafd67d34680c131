package com.lanterex.timeoftheark.live;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the live tests: the server's state by plain requests, texts, dialogs, started intents. */
final class LiveTestSupport {
    /** The teacher (user 31) of the live records 31 to 37 of data.json. */
    static final String TEACHER = "13800000031";

    private LiveTestSupport() {
    }

    /** Fresh preferences (see AppTestSupport), and the splash's OSS settings. */
    static void fresh() {
        AppTestSupport.freshPreferences();
        // the OSS address and bucket, as the splash (StartActivity) stores them
        JsonObject oss = get("aliyun/oss/config", null).getAsJsonObject("data");
        com.lanterex.timeoftheark.utils.SharePreferencesUtils prefs =
                com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("aliyun", app());
        prefs.setString("url", oss.get("accessUrl").getAsString());
        prefs.setString("bucket", oss.get("bucket").getAsString());
    }

    /** Ends a test: runs what is due on the main looper and closes the screens it opened. */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // screens left open are closed (their dialogs first), so no room, socket or subscriber
        // outlives its test
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        for (int i = opened.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Starts the screen from the intent, as the system would; it is closed when the test ends. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A started activity to launch screens from, as the app's own screens do. */
    static Activity caller() {
        return start(Activity.class, null);
    }

    /** GET app/{path} with the token; the answer's data. */
    static JsonObject get(String path, String token) {
        return AppTestSupport.call("app/" + path, token, null);
    }

    /** POST app/{path} (or cms/...) with a JSON body and the token; the whole answer. */
    static JsonObject post(String path, String token, String json) {
        return AppTestSupport.call((path.startsWith("cms/") ? "" : "app/") + path, token, json);
    }

    static JsonObject live(long id, String token) {
        return get("live/detail/" + id, token).getAsJsonObject("data");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent the app started last, or null. */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The last shown dialog of the class. */
    static <T extends Dialog> T dialog(Class<T> kind) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (kind.isInstance(shown.get(i))) {
                return kind.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** Waits until a dialog of the class shows, and returns it. */
    static <T extends Dialog> T shown(Class<T> kind) {
        AppTestSupport.waitUntil(() -> {
            try {
                return dialog(kind).isShowing();
            } catch (AssertionError e) {
                return false;
            }
        });
        return dialog(kind);
    }

    /** The item view at the adapter position, scrolled into view. */
    static View rowAt(androidx.recyclerview.widget.RecyclerView rv, int position) {
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        AppTestSupport.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}

package com.lanterex.timeoftheark.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the shop administration tests. */
final class ShopTests {
    /** The teacher who owns shop 1 in the shipped data. */
    static final String OWNER = "13800000001";

    private ShopTests() {
    }

    /** Stores the OSS address and bucket as StartActivity does on launch (uploads read them). */
    static void ossConfig(android.content.Context context) {
        JsonObject d = data(null, "app/aliyun/oss/config", null);
        com.lanterex.timeoftheark.utils.SharePreferencesUtils p =
                com.lanterex.timeoftheark.utils.SharePreferencesUtils.getInstance("aliyun", context);
        p.setString("url", d.get("accessUrl").getAsString());
        p.setString("bucket", d.get("bucket").getAsString());
    }

    /** Answers the picture selector the activity opened last with one PNG, as a user's pick. */
    static void pickImage(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picture selector opened", req);
        try {
            java.io.File f = java.io.File.createTempFile("pick", ".png");
            f.deleteOnExit();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            m.setMimeType("image/png");
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(m))));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses a row of the list dialog shown last (XPopup's attach list). */
    static void chooseInDialog(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
    }

    /** Set-up of each test (see AppTestSupport.freshPreferences). */
    static void fresh() {
        AppTestSupport.freshPreferences();
    }

    /** A user's tap: the looper runs before and after it, as between two real taps. */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the requests in flight answer where the screen shows no sign of it (about a second). */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup().get();
    }

    /** Opens the screen the activity started last, as the system would, and checks its class. */
    static <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + cls.getName());
        }
        return open(cls, next);
    }

    /** The row of a list that shows the text; fails when no row does. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"; the list shows:\n" + texts(list));
    }

    /** Clicks the view of the row that shows the text, and waits until the row shows what it should. */
    static void clickInRow(androidx.recyclerview.widget.RecyclerView list, String text, int id, String after) {
        click(row(list, text).findViewById(id));
        try {
            AppTestSupport.waitUntil(() -> java.util.Arrays.asList(texts(row(list, text)).split("\n")).contains(after));
        } catch (AssertionError e) {
            throw new AssertionError("row \"" + text + "\" does not show \"" + after + "\": " + texts(list));
        }
    }

    /** The texts of the visible views, one a line. */
    static String texts(View view) {
        return AppTestSupport.texts(view);
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void waitForText(Activity a, String text) {
        try {
            AppTestSupport.waitUntil(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows:\n" + texts(a));
        }
    }

    /** Waits for the toast an OSS upload ends with (the OSS client's shared pool may be slower). */
    static void waitForUpload(String toast) {
        long end = System.currentTimeMillis() + 20000;
        while (!toast.equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("upload toast \"" + toast + "\" not shown; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            settleBriefly();
        }
    }

    private static void settleBriefly() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitForToast(String text) {
        try {
            AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A request of the server's own API (app/... or cms/...), read as the JSON answer. */
    static JsonObject call(String token, String path, String jsonBody) {
        return AppTestSupport.call(path, token == null ? "" : token, jsonBody);
    }

    static JsonObject data(String token, String path, String jsonBody) {
        JsonObject o = call(token, path, jsonBody);
        if (!o.get("success").getAsBoolean()) {
            throw new AssertionError(path + ": " + o);
        }
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
    }
}

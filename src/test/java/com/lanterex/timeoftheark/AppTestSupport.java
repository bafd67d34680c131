package com.lanterex.timeoftheark;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanterex.timeoftheark.bean.LoginBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once for the whole run and points HttpUrl at it (before HttpUrl is
 * first loaded), and lets a test run the main looper until the app's requests have answered.
 */
public final class AppTestSupport {
    public static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0, null);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("timeoftheark.url", server.baseUrl() + "app/");
            System.setProperty("timeoftheark.url1", server.baseUrl() + "cms/");
            System.setProperty("timeoftheark.ws", server.wsUrl());
        }
        return server;
    }

    /**
     * Forgets what the tests before left in the process: the preferences (SharePreferencesUtils
     * keeps its first instance for the whole process, and Robolectric gives each test a new
     * application), a stuck click debouncer, event poster and picture-selector gate, the answers
     * of their requests, and the bus's subscribers.
     */
    public static void freshPreferences() {
        try {
            Field field = SharePreferencesUtils.class.getDeclaredField("sharePreferencesUtils");
            field.setAccessible(true);
            field.set(null, null);
            // ButterKnife's clicks wait for a main-looper task to take the next click, and
            // EventBus's main-thread poster for its message: a test that ends before the looper
            // runs them leaves both stuck for the next test.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            EventBus bus = EventBus.getDefault();
            Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
            poster.setAccessible(true);
            Object mainThreadPoster = poster.get(bus);
            if (mainThreadPoster != null) {
                // the events of earlier tests still waiting for it are dropped
                Field queue = mainThreadPoster.getClass().getDeclaredField("queue");
                queue.setAccessible(true);
                java.lang.reflect.Method poll = queue.getType().getDeclaredMethod("poll");
                poll.setAccessible(true);
                while (poll.invoke(queue.get(mainThreadPoster)) != null) {
                    continue;
                }
                Field active = mainThreadPoster.getClass().getDeclaredField("handlerActive");
                active.setAccessible(true);
                active.setBoolean(mainThreadPoster, false);
            }
            // The picture selector opens once in 800 ms of a clock that each test starts again.
            Field lastClick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // Answers to the requests of earlier tests are not delivered to this one's looper.
            okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
            long end = System.currentTimeMillis() + 10000;
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            com.lzy.okgo.OkGo.getInstance().getDelivery().removeCallbacksAndMessages(null);
            // The screens of earlier tests are never destroyed: they leave the bus.
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in with the SMS code the server made and stores the token and the user as
     * LoginActivity stores them; returns the token. (LoginTest goes through the screen itself.)
     */
    public static String signIn(Context context, String mobile) {
        String base = server().baseUrl() + "app/";
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();
        try {
            client.newCall(new Request.Builder().url(base + "user/" + mobile + "/send").build()).execute().close();
            String body = "{\"mobile\":\"" + mobile + "\",\"code\":\"" + server.smsCode(mobile) + "\",\"deviceType\":\"Android\"}";
            LoginBean login = gson.fromJson(client.newCall(new Request.Builder().url(base + "user/v2/login")
                    .post(RequestBody.create(MediaType.get("application/json"), body)).build())
                    .execute().body().string(), LoginBean.class);
            String token = login.getData().getToken();
            UserDataBean user = gson.fromJson(client.newCall(new Request.Builder().url(base + "user/detail")
                    .header("Authorization", token).build()).execute().body().string(), UserDataBean.class);
            SharePreferencesUtils prefs = SharePreferencesUtils.getInstance("user", context);
            prefs.setString("token", token);
            prefs.setString("userType", login.getData().getUserType() + "");
            prefs.setBean("userData", user);
            return token;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The owner of shop 1 (user 1) passes the pending posts of its circles whose text has the words, as
     * its content audit (ContentContentFragment) does: only passed posts show in the feeds.
     */
    public static void passPosts(String words) {
        String owner = token("13800000001");
        JsonArray ids = new JsonArray();
        for (JsonElement e : call("cms/audit/activityList", owner, "{\"search\":\"" + words + "\"}")
                .getAsJsonObject("data").getAsJsonArray("dataSet")) {
            ids.add(e.getAsJsonObject().get("id"));
        }
        call("cms/audit/auditActivity", owner, "{\"auditType\":1,\"ids\":" + ids + "}");
    }

    /** A token of a user of the server's data, taken by SMS code as the app takes it, without signing the app in. */
    public static String token(String mobile) {
        call("app/user/" + mobile + "/send", null, null);
        return call("app/user/v2/login", null, "{\"mobile\":\"" + mobile + "\",\"code\":\"" + server.smsCode(mobile) + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** A request to the server, as another user's app would send it: a JSON POST when there is a body, else a GET (with the token when there is one); the answer. */
    public static JsonObject call(String path, String token, String json) {
        Request.Builder b = new Request.Builder().url(server().baseUrl() + path);
        if (token != null) {
            b.header("Authorization", token);
        }
        if (json != null) {
            b.post(RequestBody.create(MediaType.get("application/json"), json));
        }
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the toast shown last. */
    public static String toastText() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Clicks a view and runs what the click posted (ButterKnife's click listeners ignore a
     * second click until the main looper has run).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under a view, joined by newlines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the app's requests have all answered (the screen has loaded). */
    public static void loaded() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the app next shares to WeChat: the share's params, filled once the share completes. */
    public static Map<String, Object> wechatShares() {
        Map<String, Object> shared = new HashMap<>();
        ShareSDK.getPlatform(Wechat.NAME).setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                shared.putAll(result);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        return shared;
    }
}

/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves. A platform (WeChat,
 * WeChat moments) keeps its listener; nothing leaves the machine. A share is reported to the
 * listener as complete. A user query needs the WeChat client, which this machine does not have,
 * so it is reported as an error. Results arrive on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    static final int ACTION_SHOW_USER = 1;
    static final int ACTION_SHARE = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Forgets the authorized account.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * Asks for the account's user data: without the WeChat client it ends in onError.
     */
    public void showUser(String account) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(Platform.this, ACTION_SHOW_USER, new IllegalStateException("WeChat client is not installed"));
            }
        });
    }

    /**
     * Records a share: the listener gets onComplete with the share's parameters.
     */
    void share(final HashMap<String, Object> params) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onComplete(Platform.this, ACTION_SHARE, params);
            }
        });
    }
}

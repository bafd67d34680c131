/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers. The stand-in keeps everything in this process: the logged-in user, the profiles of the
 * users who have logged in, the message listeners and the group tips listener. The groups live in
 * TIMGroupManager. Every result is posted to the main thread.
 *
 * A message listener belongs to the user logged in when it was added (or, when nobody was, to the
 * next user who logs in). A group message reaches the listeners of the group's members, except
 * those of its sender, as messages are not echoed back to the one who sent them.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    // Error codes of the stand-in. 10021 and 10025 are the ones the app checks.
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_GROUP_ID_OWNED = 10025;

    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ListenerEntry> messageListeners = new ArrayList<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private String loginUser;
    private TIMUserConfig userConfig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs the user in (the signature is not checked here). Listeners added while nobody was
     * logged in now belong to this user.
     */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            fail(callBack, ERR_INVALID_PARAMETERS, "identifier is empty");
            return;
        }
        synchronized (this) {
            loginUser = identifier;
            if (!profiles.containsKey(identifier)) {
                profiles.put(identifier, new TIMUserProfile(identifier));
            }
            for (ListenerEntry entry : messageListeners) {
                if (entry.owner == null) {
                    entry.owner = identifier;
                }
            }
        }
        succeed(callBack);
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callBack);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void setUserConfig(TIMUserConfig config) {
        synchronized (this) {
            this.userConfig = config;
        }
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null) {
            messageListeners.add(new ListenerEntry(listener, loginUser));
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        for (int i = messageListeners.size() - 1; i >= 0; i--) {
            if (messageListeners.get(i).listener == listener) {
                messageListeners.remove(i);
            }
        }
    }

    // ---- shared by the other classes of the stand-in ----

    synchronized String getLoginUser() {
        return loginUser;
    }

    synchronized TIMUserProfile profileOf(String identifier) {
        return profiles.get(identifier);
    }

    /**
     * Hands a group message to the listeners of the group's members other than its sender, in the
     * order they were added, until one answers true.
     */
    void deliverMessage(final TIMMessage message, final List<String> members) {
        final List<ListenerEntry> targets = new ArrayList<>();
        synchronized (this) {
            for (ListenerEntry entry : messageListeners) {
                boolean member = entry.owner == null || members.contains(entry.owner);
                if (member && (entry.owner == null || !entry.owner.equals(message.getSenderId()))) {
                    targets.add(entry);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (ListenerEntry entry : targets) {
                    if (entry.listener.onNewMessages(Collections.singletonList(message))) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Hands a group tip to the group tips listener, when the logged-in user is in the group or is
     * the one the tip is about.
     */
    void deliverTips(final TIMGroupTipsElem tips, List<String> members) {
        final TIMGroupEventListener listener;
        synchronized (this) {
            if (userConfig == null || userConfig.getGroupEventListener() == null || loginUser == null) {
                return;
            }
            if (!members.contains(loginUser) && !loginUser.equals(tips.getOpUser())) {
                return;
            }
            listener = userConfig.getGroupEventListener();
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGroupTipsEvent(tips);
            }
        });
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void succeed(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    void fail(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    <T> void succeed(final TIMValueCallBack<T> callBack, final T value) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(value);
            }
        });
    }

    <T> void fail(final TIMValueCallBack<T> callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    private static class ListenerEntry {
        final TIMMessageListener listener;
        String owner;

        ListenerEntry(TIMMessageListener listener, String owner) {
            this.listener = listener;
            this.owner = owner;
        }
    }
}

/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the profiles of the users who have logged in in this process. The logged-in user sets
 * its nickname and picture; queries answer from that state, on the main thread.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final String KEY_NICK = "Tag_Profile_IM_Nick";
    private static final String KEY_IMAGE = "Tag_Profile_IM_Image";
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the nickname and picture of the logged-in user from the profile keys given.
     */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        TIMUserProfile profile = user == null ? null : manager.profileOf(user);
        if (profile == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (manager) {
            if (profileMap.containsKey(KEY_NICK)) {
                profile.setNickName(String.valueOf(profileMap.get(KEY_NICK)));
            }
            if (profileMap.containsKey(KEY_IMAGE)) {
                profile.setFaceUrl(String.valueOf(profileMap.get(KEY_IMAGE)));
            }
        }
        manager.succeed(callBack);
    }

    /**
     * The profiles of the listed users that are known here.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMUserProfile> result = new ArrayList<>();
        synchronized (manager) {
            for (String identifier : identifiers) {
                TIMUserProfile profile = manager.profileOf(identifier);
                if (profile != null) {
                    result.add(profile.copy());
                }
            }
        }
        manager.succeed(callBack, result);
    }
}

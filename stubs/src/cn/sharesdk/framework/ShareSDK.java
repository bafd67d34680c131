/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves: hands out one Platform per
 * name and passes shares to it. Nothing leaves the machine.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static Activity activity;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * The activity the next platform action starts from.
     */
    public static void setActivity(Activity current) {
        activity = current;
    }

    /**
     * Used by the one-key share: reports the share to the named platform's listener.
     */
    public static void share(String platformName, HashMap<String, Object> params) {
        Platform platform = getPlatform(platformName);
        if (platform != null) {
            platform.share(params);
        }
    }
}

/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves: the account data a
 * platform holds after an authorization. No account is ever authorized here, so it stays empty.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    void clear() {
        values.clear();
    }
}

/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves: receives the result of an
 * action of a Platform (a share or a user query), on the main thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}

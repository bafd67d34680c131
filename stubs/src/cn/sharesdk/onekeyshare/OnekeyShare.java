/*
 * Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare), which no registry here serves:
 * keeps the parameters of a share; show() hands them to the chosen platform, which reports the
 * share to its listener. Nothing leaves the machine. Without a platform there is nothing to
 * report.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private String title;
    private String text;
    private String imageUrl;
    private String url;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        if (platform == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("text", text);
        params.put("imageUrl", imageUrl);
        params.put("url", url);
        ShareSDK.share(platform, params);
    }
}

/*
 * Stand-in for ShareSDK's WeChat moments platform (cn.sharesdk.wechat.moments), which no registry
 * here serves: the platform for sharing to WeChat moments.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}

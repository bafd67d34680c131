/*
 * Builds a signature string for an IM login by computing HMAC-SHA256 over the user id, the current
 * time in seconds and a fixed lifetime.
 */
package com.lanterex.timeoftheark.utils;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成IM登录用的用户签名：对用户id和当前时间做HMAC-SHA256
 */
public class GenerateTestUserSig {
    //签名有效期（秒）
    private static final int EXPIRETIME = 604800;
    //签名密钥
    private static final String SECRETKEY = "timeoftheark-im-key";

    public static String genTestUserSig(String userId) {
        long currTime = System.currentTimeMillis() / 1000;
        String content = userId + ":" + currTime + ":" + EXPIRETIME;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes("UTF-8"), "HmacSHA256"));
            byte[] sig = mac.doFinal(content.getBytes("UTF-8"));
            // The result is "userId:seconds:604800:" followed by single-line Base64 of the 32-byte
            // MAC; any failure returns an empty string.
            return content + ":" + Base64.encodeToString(sig, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

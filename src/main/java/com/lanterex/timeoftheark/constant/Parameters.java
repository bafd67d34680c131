package com.lanterex.timeoftheark.constant;

/**
 * 直播间的长连接地址，后面拼直播id。基地址可用系统属性 timeoftheark.ws 指定。
 */
public class Parameters {

    /**
     * 长连接基地址
     */
    public static String WS_URL = System.getProperty("timeoftheark.ws", "wss://edu.service.example/ws/");

    /**
     * 观众端（LiveDisplayActivity）
     */
    public static String disPlay = WS_URL + "live/display/";

    /**
     * 主播端（StartLiveActivity）
     */
    public static String live = WS_URL + "live/push/";
}

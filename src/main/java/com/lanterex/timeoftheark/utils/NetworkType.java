/*
 * Enumerates network kinds, each carrying the display label that toString returns instead of the
 * constant name.
 */
package com.lanterex.timeoftheark.utils;

/**
 * 网络类型，toString 给出显示用的名称（WiFi 时为 "WiFi"）
 */
public enum NetworkType {
    NETWORK_WIFI("WiFi"),
    NETWORK_4G("4G"),
    NETWORK_3G("3G"),
    NETWORK_2G("2G"),
    NETWORK_UNKNOWN("Unknown"),
    NETWORK_NO("No network");

    private String desc;

    NetworkType(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}

/*
 * Stand-in for the Tencent live push and play SDK (com.tencent.rtmp), which needs a camera,
 * native libraries and a stream server: the settings of a pusher; the app passes the defaults.
 */
package com.tencent.rtmp;

public class TXLivePushConfig {
}

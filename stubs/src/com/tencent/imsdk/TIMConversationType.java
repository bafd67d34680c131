/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the kinds of conversations the app opens.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}

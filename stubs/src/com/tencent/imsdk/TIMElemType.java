/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the kinds of message elements.
 */
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Custom,
    GroupTips
}

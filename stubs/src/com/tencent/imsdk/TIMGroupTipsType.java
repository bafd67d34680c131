/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the kinds of group tips.
 */
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join,
    Quit
}

/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: receives the messages sent to the groups, on the main thread. Returning true ends the
 * delivery of that batch to the listeners registered after this one.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}

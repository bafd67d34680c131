/*
 * Stand-in for the Tencent live push and play SDK (com.tencent.rtmp), which needs a camera,
 * native libraries and a stream server: receives the events of a pusher, on the main thread.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

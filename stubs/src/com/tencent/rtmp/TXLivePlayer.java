/*
 * Stand-in for the Tencent live push and play SDK (com.tencent.rtmp), which needs a camera,
 * native libraries and a stream server: a player. No stream is fetched or decoded: startPlay keeps the URL, marks the player playing
 * and reports the first frame (event 2003, the one the app waits for) to the listener; stopPlay
 * ends it.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    /** The first video frame has arrived. */
    static final int EVT_FIRST_FRAME = 2003;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private String playUrl;
    private int playType;
    private boolean playing;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * Starts playing the URL; 0 when started, -1 for an empty URL.
     */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.playUrl = url;
        this.playType = type;
        this.playing = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playing && listener != null) {
                    listener.onPlayEvent(EVT_FIRST_FRAME, new Bundle());
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}

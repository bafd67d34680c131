/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves and which
 * decodes video natively: knows which player is in window fullscreen.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> fullscreenPlayer;

    /**
     * When a player of this context is in window fullscreen, brings it back and answers true.
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreenPlayer == null ? null : fullscreenPlayer.get();
        if (player == null || player.getContext() != context) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }

    /**
     * Called by the player when it enters (player) or leaves (null) window fullscreen.
     */
    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreenPlayer = player == null ? null : new WeakReference<>(player);
    }
}

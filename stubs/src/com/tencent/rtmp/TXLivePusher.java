/*
 * Stand-in for the Tencent live push and play SDK (com.tencent.rtmp), which needs a camera,
 * native libraries and a stream server: a pusher. There is no camera and no stream: it keeps the preview view, the settings and
 * the push URL, and startPusher/stopPusher start and end the push. The app acts only on error and
 * network events, which do not happen here, so the listener gets no event.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Context context;
    private TXLivePushConfig config;
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushing;
    private boolean frontCamera = true;
    private int videoQuality;
    private int[] beautyFilter = new int[4];

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.previewView = null;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.videoQuality = quality;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        this.beautyFilter = new int[]{style, beautyLevel, whiteningLevel, ruddyLevel};
        return true;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /**
     * Starts pushing to the URL; 0 when started, -1 for an empty URL.
     */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.pushUrl = url;
        this.pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void stopScreenCapture() {
    }
}

/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves and which
 * decodes video natively: a player view, inflatable from layouts, that decodes and shows nothing.
 * It keeps the URL, the title, the play state and the position, and calls the callbacks: starting
 * (startPlayLogic or the start button) reports onStartPrepared then onPrepared; while it plays the
 * position advances with the clock and goes to the progress listener each second; the start button
 * pauses and resumes; window fullscreen is entered and left with onEnterFullscreen and
 * onQuitFullscreen. Its back, start, fullscreen and lock buttons and its title are real child views.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout thumbContainer;
    private ImageView backButton;
    private TextView titleTextView;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private ImageView lockButton;

    private String url;
    private String title = "";
    private boolean cacheWithPlay;
    private int state = STATE_IDLE;
    private long position;
    private long playStartedAt;
    private boolean fullscreen;
    private boolean needLockFull;
    private boolean locked;
    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private LockClickListener lockClickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING) {
                return;
            }
            if (progressListener != null) {
                // Only the position is real: progress, secProgress and duration always go out as
                // 0, while the library reports the percent played, the percent buffered and the
                // duration.
                progressListener.onProgress(0, 0, (int) currentPosition(), 0);
            }
            handler.postDelayed(this, TICK);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(titleTextView, titleParams);

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
        addView(lockButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    /**
     * Sets the video; a player that was playing stops and starts over from 0.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        stopTicking();
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title == null ? "" : title;
        titleTextView.setText(this.title);
        state = STATE_IDLE;
        position = 0;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The player that is showing: this one (window fullscreen is shown in place).
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Prepares and plays the video that was set up: onStartPrepared now, onPrepared once ready.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        stopTicking();
        state = STATE_PREPARING;
        position = 0;
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING) {
                    return;
                }
                thumbContainer.setVisibility(GONE);
                play();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
                }
            }
        });
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            pause();
        }
    }

    /**
     * seek is ignored, and play simply continues from the kept position; in the library, seek set
     * to true seeks back to the saved position on resume.
     */
    public void onVideoResume(boolean seek) {
        if (state == STATE_PAUSED) {
            play();
        }
    }

    public void onVideoReset() {
        stopTicking();
        state = STATE_IDLE;
        position = 0;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public void release() {
        onVideoReset();
        if (fullscreen) {
            leaveFullscreen();
        }
    }

    /**
     * Shows the player over the whole window: hides the status bar when asked and shows the lock
     * button when the lock is used.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullscreen) {
            return this;
        }
        fullscreen = true;
        // actionBar is ignored here, while the library also hides the support action bar when it
        // is true.
        if (statusBar && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        GSYVideoManager.setFullscreenPlayer(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        // Returns this player itself, unlike the library, which builds a separate fullscreen
        // player over the window and returns that one, and which getCurrentPlayer then returns.
        return this;
    }

    /**
     * Leaves window fullscreen and reports onQuitFullscreen.
     */
    public void quitWindowFullscreen() {
        if (!fullscreen) {
            return;
        }
        leaveFullscreen();
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    /**
     * Follows a rotation: landscape enters window fullscreen, portrait leaves it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (state == STATE_PLAYING) {
            pause();
        }
    }

    private void clickStart() {
        if (videoAllCallBack != null && (url == null || url.isEmpty())) {
            videoAllCallBack.onClickStartError(url, title, this);
            return;
        }
        switch (state) {
            case STATE_IDLE:
                if (videoAllCallBack != null) {
                    videoAllCallBack.onClickStartIcon(url, title, this);
                }
                startPlayLogic();
                break;
            case STATE_PLAYING:
                pause();
                if (videoAllCallBack != null) {
                    if (fullscreen) {
                        videoAllCallBack.onClickStopFullscreen(url, title, this);
                    } else {
                        videoAllCallBack.onClickStop(url, title, this);
                    }
                }
                break;
            case STATE_PAUSED:
                play();
                if (videoAllCallBack != null) {
                    if (fullscreen) {
                        videoAllCallBack.onClickResumeFullscreen(url, title, this);
                    } else {
                        videoAllCallBack.onClickResume(url, title, this);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void play() {
        state = STATE_PLAYING;
        playStartedAt = android.os.SystemClock.uptimeMillis();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK);
    }

    private void pause() {
        position = currentPosition();
        state = STATE_PAUSED;
        startButton.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(tick);
    }

    private void stopTicking() {
        handler.removeCallbacks(tick);
    }

    private long currentPosition() {
        if (state == STATE_PLAYING) {
            return position + android.os.SystemClock.uptimeMillis() - playStartedAt;
        }
        return position;
    }

    private void leaveFullscreen() {
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoManager.setFullscreenPlayer(null);
    }
}

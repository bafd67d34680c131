/*
 * Plays a course's audio in a draggable overlay window. Each start command reads the course index,
 * resume position, course bean and audio URL. It then shows or refreshes the overlay and replaces
 * any current player with one for the new URL. The overlay's title opens VoiceActivity, its middle
 * text toggles pause, and its close text stops the service. onDestroy releases the player, removes
 * the overlay and posts an isRemove event.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.view.activity.VoiceActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 音频小窗：离开语音页后用悬浮窗继续播放当前课程，
 * 可暂停/继续、点击标题回到语音页、点关闭结束播放。
 * 由OptimizationActivity启动（pos、playTime、optimizationBean、url），MainActivity销毁时停止。
 */
public class FloatingImageDisplayService extends Service {
    /**
     * windowManager and layoutParams are set only when the overlay is actually added; the drag
     * handler changes layoutParams in place and pushes it back.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LinearLayout floatView;
    private TextView playTv;
    private MediaPlayer mediaPlayer;
    /**
     * Index into the bean's course list, used for the title and passed back to VoiceActivity.
     */
    private int pos;
    private OptimizationBean optimizationBean;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent does nothing here, so neither the window nor the audio
        // comes back.
        if (intent != null) {
            pos = intent.getIntExtra("pos", 0);
            int playTime = intent.getIntExtra("playTime", 0);
            optimizationBean = (OptimizationBean) intent.getSerializableExtra("optimizationBean");
            String url = intent.getStringExtra("url");
            showFloatingWindow();
            // Playback starts even when the overlay was skipped for lack of permission.
            play(url, playTime);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //显示悬浮窗（没有悬浮窗权限时不显示）
    private void showFloatingWindow() {
        // A later start reuses the existing window and only refreshes its title for the new pos
        // and bean.
        if (floatView != null) {
            updateTitle();
            return;
        }
        // From API 23, drawing over other apps needs the overlay permission; without it the window
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // API 26 and later accept only TYPE_APPLICATION_OVERLAY for such windows; older versions
        // use TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // NOT_TOUCH_MODAL lets touches outside the pill reach the window below, and NOT_FOCUSABLE
        // keeps key input with that window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = dp(15);
        // With START|TOP gravity, this places the pill 15 dp from the left and 160 dp above the
        // bottom of the screen.
        layoutParams.y = getResources().getDisplayMetrics().heightPixels - dp(160);

        floatView = new LinearLayout(this);
        floatView.setOrientation(LinearLayout.HORIZONTAL);
        floatView.setGravity(Gravity.CENTER_VERTICAL);
        floatView.setPadding(dp(12), dp(8), dp(12), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(22));
        background.setColor(Color.parseColor("#CC000000"));
        floatView.setBackground(background);

        TextView titleTv = new TextView(this);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setMaxWidth(dp(160));
        // The tag lets updateTitle find this view later without keeping a field.
        titleTv.setTag("title");
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到语音页，由语音页继续播放
                if (optimizationBean != null) {
                    // as ActivityIntent.toVoiceActivity sends it, in a new task (a service is no activity)
                    startActivity(new Intent(getApplicationContext(), VoiceActivity.class).putExtra("pos", pos)
                            .putExtra("optimizationBean", optimizationBean).putExtra("liveId", 0).putExtra("isPage", false)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // Stops the service even when there is no bean, which also releases this player.
                stopSelf();
            }
        });
        floatView.addView(titleTv);

        playTv = new TextView(this);
        playTv.setTextColor(Color.WHITE);
        playTv.setPadding(dp(12), 0, dp(8), 0);
        playTv.setText("暂停");
        playTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null) {
                    return;
                }
                // After completion isPlaying is false, so a tap calls start, which plays again
                // from the beginning.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playTv.setText("播放");
                } else {
                    mediaPlayer.start();
                    playTv.setText("暂停");
                }
            }
        });
        floatView.addView(playTv);

        TextView closeTv = new TextView(this);
        closeTv.setTextColor(Color.WHITE);
        closeTv.setPadding(dp(8), 0, 0, 0);
        closeTv.setText("关闭");
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSelf();
            }
        });
        floatView.addView(closeTv);

        //拖动悬浮窗
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private int x;
            private int y;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the window moves under the
                        // finger, and view-relative ones would shift with it. Each move applies
                        // the delta since the last event.
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        layoutParams.x += nowX - x;
                        layoutParams.y += nowY - y;
                        x = nowX;
                        y = nowY;
                        windowManager.updateViewLayout(floatView, layoutParams);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        updateTitle();
        // The title is set before the view is added, so the first frame already shows it.
        windowManager.addView(floatView, layoutParams);
    }

    private void updateTitle() {
        TextView titleTv = floatView.findViewWithTag("title");
        String title = "";
        // Any missing level, or a pos past the end of the list, leaves the title empty. With 3
        // courses and pos 2, it shows the third course's name.
        if (optimizationBean != null && optimizationBean.getData() != null
                && optimizationBean.getData().getCourseDtoList() != null
                && pos < optimizationBean.getData().getCourseDtoList().size()) {
            title = optimizationBean.getData().getCourseDtoList().get(pos).getCourseName() + "";
        }
        titleTv.setText(title);
    }

    //从上次的位置继续播放
    private void play(String url, int playTime) {
        // Releasing first means a new start never leaves two players sounding.
        releasePlayer();
        if (url == null || url.equals("")) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // MediaPlayer.seekTo takes milliseconds, so playTime is a millisecond offset;
                    // seeking before start resumes from that point.
                    mp.seekTo(playTime);
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (playTv != null) {
                        playTv.setText("播放");
                    }
                }
            });
            // Preparing asynchronously keeps buffering off the main thread; playback begins in
            // onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // On a bad URL or player state, the error is only logged and nothing plays.
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private int dp(int value) {
        // Adds 0.5 before truncating, so the result rounds: at density 2.75, dp(15) is 41.25 +
        // 0.5, giving 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        // Both fields stay null when permission was missing, so the view is removed only if it was
        // added.
        if (floatView != null && windowManager != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        //通知详情页小窗已关闭
        Map<String, Object> map = new HashMap<>();
        map.put("isRemove", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
        super.onDestroy();
    }
}

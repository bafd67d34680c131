/*
 * Bound service that owns one MediaPlayer and gives callers a MyBinder to drive it. onBind stores
 * the "url" and "playTime" extras; resetMusic later reloads that url, while the other loading
 * methods take a path argument. All binder methods share the mMediaPlayer field, which closeMedia
 * and onDestroy release and set to null. Apart from closeMedia, nextMusic and lastMusic, the
 * methods use it without a null check, so they must not run after a release.
 */
package com.lanterex.timeoftheark.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

public class MediaService extends Service {
    private static final String TAG = "MediaService";
    private MyBinder mBinder = new MyBinder();
    public MediaPlayer mMediaPlayer;
    private int playIndex = 0;
    private String url;
    private int playTime;

    public MediaService() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        url = intent.getStringExtra("url");
        // The value is -1 when the intent carries no "playTime" extra.
        playTime = intent.getIntExtra("playTime", -1);
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Loads the url stored by onBind rather than anything chosen by index, and prepares
     * synchronously, so the calling thread blocks until the source is ready; the player must be
     * reset first, as resetMusic does.
     */
    private void iniMediaPlayerFile(int index){
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepare();
        }catch (IOException e){
            Log.d(TAG,"设置资源，准备阶段出错");
            e.printStackTrace();
        }
    }

    public class MyBinder extends Binder {
        /**
         * 返回在service里面创建的mediaplayer对象
         */
        public MediaPlayer returmMediaPlayer() {
            return mMediaPlayer;
        }

        //第一次的播放
        public void firestPlayMusic(String path) {
            // Only loads while not playing. prepareAsync returns at once, so playMusic must wait
            // until preparation ends, e.g. through an on-prepared listener set on the player
            // obtained from returmMediaPlayer.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();
                try {
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.prepareAsync();
                } catch (IOException e) {
                    Log.d(TAG,"设置资源，准备阶段出错");
                    e.printStackTrace();
                }


            }
        }


        public void playMusic() {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();

            }

        }

        public boolean playType() {
            if (mMediaPlayer.isPlaying()) {
                return true;
            } else {
                return false;
            }

        }

        public void pauseMusic() {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();  //暂停播放
            }

        }

        public void resetMusic() {
            // Skipped while playing; otherwise the player ends up prepared on the bound url but
            // not started.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();     // 重置为初始状态
                iniMediaPlayerFile(playIndex);
            }
        }

        public void closeMedia() {
            if (mMediaPlayer != null) {
                // stop runs without a state check, so the player must be in a state that allows
                // it, such as prepared, started or paused.
                mMediaPlayer.stop();     //停止播放
                mMediaPlayer.reset();   //重置，恢复到未初始化的状态
                mMediaPlayer.release();  // 释放占用的资源
                mMediaPlayer = null;
            }

        }

        public void nextMusic(String path) {
            if (mMediaPlayer != null) {
                // Same steps as lastMusic: reset, then a synchronous prepare that blocks until the
                // new path is ready, then playback starts at once.
                mMediaPlayer.reset();
                try {
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.prepare();//准备同步
                    mMediaPlayer.start();//播放音乐
                } catch (IOException e) {
                    Log.d(TAG,"设置资源，准备阶段出错");
                    e.printStackTrace();
                }
            }
        }

        public void lastMusic(String path) {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                try {
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.prepare();//准备同步
                    mMediaPlayer.start();//播放音乐
                } catch (IOException e) {
                    Log.d(TAG,"设置资源，准备阶段出错");
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns the total duration in milliseconds.
         */
        public int getDuration() {
            return mMediaPlayer.getDuration();
        }

        public int getPlayPosition() {
            return mMediaPlayer.getCurrentPosition();
        }

        //进度条的更新

        @RequiresApi(api = Build.VERSION_CODES.O)
        public void seekToPositon(int position) {
            // The position is in milliseconds, the same unit getPlayPosition returns.
            mMediaPlayer.seekTo(position);
        }

    }
}

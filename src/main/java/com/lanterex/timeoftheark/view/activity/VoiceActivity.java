/*
 * Plays the audio episodes of a course bundle through a bound MediaService. The screen also
 * handles moving between episodes, collecting the bundle, sharing, an intro panel and handing
 * playback off when the user leaves. initData reads the intent extras and reports the opened
 * course to the presenter. It then binds the service when the bundle is free, bought or the
 * episode is a trial, and shows the pay dialog otherwise. Once connected, onServiceConnected wires
 * the seek bar, starts the first track through isProgress, polls the position every 500 ms and
 * registers the prepared and completion listeners. palyWhich is the shared index into the course
 * list that every navigation, share and progress report reads. Entries whose courseType is not 2
 * are not played here: a dialog appears and startTime opens the video play activity after two
 * seconds.
 */
package com.lanterex.timeoftheark.view.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.VoiceContract;
import com.lanterex.timeoftheark.presenter.home.VoicePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.MediaService;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PayDialog;
import com.lanterex.timeoftheark.widget.PlayDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.VoiceCatalogueDialog;
import com.mob.MobSDK;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频播放页面
 */
public class VoiceActivity extends BaseActivity implements VoiceContract.VoiceView {
    @BindView(R.id.voice_bg_iv)
    ImageView voiceBgIv;
    @BindView(R.id.voice_name_tv)
    TextView voiceNameTv;
    @BindView(R.id.music_seek_bar)
    SeekBar musicSeekBar;
    @BindView(R.id.voice_last_iv)
    ImageView voiceLastIv;
    @BindView(R.id.voice_play_iv)
    ImageView voicePlayIv;
    @BindView(R.id.voice_next_iv)
    ImageView voiceNextIv;
    @BindView(R.id.voice_play_time_tv)
    TextView voicePlayTimeTv;
    @BindView(R.id.voice_all_time_tv)
    TextView voiceAllTimeTv;
    @BindView(R.id.voice_rl)
    RelativeLayout voiceRl;
    @BindView(R.id.optimization_jj_iv)
    ImageView optimizationJjIv;
    @BindView(R.id.optimization_play_webview)
    WebView optimizationPlayWebview;
    @BindView(R.id.optimization_jj_tv)
    TextView optimizationJjTv;
    @BindView(R.id.optimization_jj_rl)
    RelativeLayout optimizationJjRl;
    @BindView(R.id.voice_teacher_tv)
    TextView voiceTeacherTv;
    @BindView(R.id.voice_catalogue_ll)
    LinearLayout voiceCatalogueLl;
    @BindView(R.id.voice_introductory_ll)
    LinearLayout voiceIntroductoryLl;
    @BindView(R.id.voice_collect_ll)
    LinearLayout voiceCollectLl;
    @BindView(R.id.voice_collect_iv)
    ImageView voiceCollectIv;
    @BindView(R.id.voice_quit_iv)
    ImageView voiceQuitIv;
    @BindView(R.id.voice_share_iv)
    ImageView voiceShareIv;
    @BindView(R.id.voice_button_ll)
    LinearLayout voiceButtonLl;

    /**
     * Presenter for course, collect, progress and detail requests; attached in initData and
     * detached in onDestroy, and its results come back through the VoiceView callbacks below.
     */
    private VoiceContract.VoicePresenter playPresenter;
    /**
     * Live id from the intent (-1 when absent); it is only passed on to the order screen and the
     * video play activity.
     */
    private int liveId;
    /**
     * Bundle data from the intent, replaced by getOptimizationdetailData after a payment; every
     * list lookup, access check and share reads it.
     */
    private OptimizationBean optimizationBean;
    /**
     * Start index from the intent, -1 when missing; it chooses the first track, title and image
     * and seeds palyWhich.
     */
    private int pos;//所选那个音频节点
    /**
     * Resume offset in milliseconds, with -1 meaning no offset: onPrepared seeks to it and
     * isProgress decides from it whether to ask about saved progress.
     */
    private int playTime;//音频播放到什么时候
    /**
     * Index of the episode now shown; the previous and next handlers keep it in the range 0 to
     * size-1 by undoing a step that leaves the list.
     */
    private int palyWhich;//当前播放的音频
    /**
     * Formats millisecond positions and durations as minute:seconds, for example 125000 ms becomes
     * "2:05".
     */
    private SimpleDateFormat time = new SimpleDateFormat("m:ss");
    /**
     * Created with the activity on the main thread, so mRunnable can update views directly.
     */
    private Handler mHandler = new Handler();
    /**
     * Loading spinner started in initData and stopped in onPrepared or hideProgress.
     */
    private ProgressBarDialog dialog;
    private PlayDialog playDialog;//自动播放课程
    Intent MediaServiceIntent;
    /**
     * Stays null until onServiceConnected runs, so it is null when no track was allowed to play;
     * the quit and back handlers and onDestroy test for that.
     */
    private MediaService.MyBinder mMyBinder;
    private TranslateAnimation ctrlAnimation;// 课程介绍显示和隐藏的动画
    /**
     * Intent flag: when false the paging bar is hidden and the catalogue button only shows a
     * toast.
     */
    private boolean isPage;//是否显示切换节次的按钮和目录
    /**
     * Two-second delay before jumping to the video screen; kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;//延时跳转视频课程
    /**
     * Last reported progress as a whole-second string, the form addPlay takes.
     */
    private String progressBar;
    /**
     * Mirrors the bundle's collect flag; it changes only when a collect or cancel request reports
     * success.
     */
    private boolean isCollect;
    /**
     * Shared by the resume prompt and the overlay-permission prompt; whichever was created last is
     * dismissed in onDestroy.
     */
    private PublicCustomDialog publicCustomDialog;
    /**
     * Logged-in user read from preferences; showShare takes the user id for the share link from
     * it.
     */
    private UserDataBean userDataBean;
    private PayDialog payDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_voice;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields; every view field is null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Keeps the display on while this screen is shown, so playback and the running clock are
        // not cut off by the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        payDialog = new PayDialog(this);
        playPresenter = new VoicePresenter();
        // Attaching before any request lets the presenter's callbacks reach this view.
        playPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            liveId = intent.getIntExtra("liveId", -1);
            optimizationBean = (OptimizationBean) intent.getSerializableExtra("optimizationBean");
            pos = intent.getIntExtra("pos", -1);
            playTime = intent.getIntExtra("playTime", -1);
            // Defaults to the field's own value, false, when the extra is missing.
            isPage = intent.getBooleanExtra("isPage", isPage);
            // When paged, the course at pos is reported; otherwise the first entry is reported and
            // the paging controls are hidden.
            if (isPage) {
                voiceButtonLl.setVisibility(View.VISIBLE);
                playPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        optimizationBean.getData().getCourseDtoList().get(pos).getCourseId());
            } else {
                voiceButtonLl.setVisibility(View.GONE);
                playPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        optimizationBean.getData().getCourseDtoList().get(0).getCourseId());
            }
            // Navigation counts from the opened episode: with pos 2, the next button moves to
            // index 3.
            palyWhich = pos;
            isCollect = optimizationBean.getData().isCollect();
            userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
            if (isCollect) {
                voiceCollectIv.setImageResource(R.drawable.optimization_collect_select);
            } else {
                voiceCollectIv.setImageResource(R.drawable.optimization_collect_un);
            }
            // When the teacher name is null, the label keeps its layout text.
            if (optimizationBean.getData().getCourseDtoList().get(pos).getTeacherName() != null) {
                voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(pos).getTeacherName());
            }
            voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(pos).getCourseName());
            GlidePictureUtils.getInstance().glidePicture(this,
                    optimizationBean.getData().getCourseDtoList().get(pos).getCourseIndexImg(), voiceBgIv, 15);
            // The spinner runs until onPrepared stops it, so it stays up while the pay dialog is
            // shown and no track loads.
            dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
            // Access gate, tested in order: type "FREE", then bought, then episode trial flag 1;
            // only the final case skips binding.
            if (optimizationBean.getData().getType().equals("FREE")){//免费
                MediaServiceIntent = new Intent(this, MediaService.class);
                MediaServiceIntent.putExtra("url", PublicUtils.jointUrl(this,
                        optimizationBean.getData().getCourseDtoList().get(pos).getCourseContent() + ""));
                MediaServiceIntent.putExtra("playTime", playTime);
                // BIND_AUTO_CREATE starts the service if needed; the url and playTime extras
                // travel with the intent and setup continues in mServiceConnection.
                bindService(MediaServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
            }else {
                if (optimizationBean.getData().isPayed()) {//已购买
                    MediaServiceIntent = new Intent(this, MediaService.class);
                    MediaServiceIntent.putExtra("url", PublicUtils.jointUrl(this,
                            optimizationBean.getData().getCourseDtoList().get(pos).getCourseContent() + ""));
                    MediaServiceIntent.putExtra("playTime", playTime);
                    bindService(MediaServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
                } else {//未购买
                    // palyWhich equals pos here, so this is the trial flag of the opened episode.
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {//可体验
                        MediaServiceIntent = new Intent(this, MediaService.class);
                        MediaServiceIntent.putExtra("url", PublicUtils.jointUrl(this,
                                optimizationBean.getData().getCourseDtoList().get(pos).getCourseContent() + ""));
                        MediaServiceIntent.putExtra("playTime", playTime);
                        bindService(MediaServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
                    } else {//不可体验
                        // No service is bound on this path, so mMyBinder stays null and the quit
                        // button simply finishes.
                        payDialog.show();
                        payDialog.getPay().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order screen gets the bundle and live id; after a successful
                                // payment the Event handler reloads the bundle.
                                ActivityIntent.getInstance().
                                        toConfirmOrderActivity(VoiceActivity.this, null,
                                                null,optimizationBean,liveId);
                                payDialog.dismiss();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    @OnClick({R.id.voice_last_iv, R.id.voice_play_iv, R.id.voice_next_iv, R.id.voice_catalogue_ll,
            R.id.voice_introductory_ll, R.id.optimization_jj_iv, R.id.voice_collect_ll, R.id.voice_quit_iv,
            R.id.voice_share_iv})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.optimization_jj_iv://关闭课程介绍
                // Slides the intro panel from its place down by its own height and hides it.
                setAnimation(0, 1);
                break;
            case R.id.voice_catalogue_ll://目录
                if (!isPage) {
                    showToast("暂无内容");
                    return;
                }
                // A new catalogue dialog is built on each tap; its list is set after show().
                VoiceCatalogueDialog dialog = new VoiceCatalogueDialog(this);
                dialog.show();
                dialog.setDataList(optimizationBean.getData());
                dialog.setItemOnClickInterface(new VoiceCatalogueDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped index becomes the current one before the access check, so a
                        // later previous or next step counts from it. Unlike those buttons, this
                        // path sends no progress report.
                        palyWhich = position;
                        // Same gate as initData: only courseType 2 entries are played in place;
                        // any other type goes to the video screen through startTime.
                        if (optimizationBean.getData().getType().equals("FREE")){//免费
                            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                                voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                                GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                                // Switches the bound player to the new track; this needs
                                // mMyBinder, which exists only if a track was allowed at start.
                                mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                            } else {
                                playDialog = new PlayDialog(VoiceActivity.this);
                                playDialog.show();
                                playDialog.setTitle("即将播放视频课程");
                                startTime(playDialog);
                            }
                        }else {
                            if (optimizationBean.getData().isPayed()) {//已购买
                                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                    voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                                    voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                                    GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                            optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                                    mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                            optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                                } else {
                                    playDialog = new PlayDialog(VoiceActivity.this);
                                    playDialog.show();
                                    playDialog.setTitle("即将播放视频课程");
                                    startTime(playDialog);
                                }
                            } else {//未购买
                                // For unbought bundles the trial flag is tested before the type
                                // here, so a non-audio entry opens the video screen whether or not
                                // it is a trial.
                                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {//可体验
                                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                        voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                                        voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                                        GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                                        mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                                    } else {
                                        playDialog = new PlayDialog(VoiceActivity.this);
                                        playDialog.show();
                                        playDialog.setTitle("即将播放视频课程");
                                        startTime(playDialog);
                                    }
                                } else {//不可体验
                                    // A locked audio entry shows the pay dialog; a locked
                                    // non-audio entry still goes to the video screen.
                                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                        payDialog.show();
                                        payDialog.getPay().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ActivityIntent.getInstance().
                                                        toConfirmOrderActivity(VoiceActivity.this, null,
                                                                null, optimizationBean, liveId);
                                                payDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        playDialog = new PlayDialog(VoiceActivity.this);
                                        playDialog.show();
                                        playDialog.setTitle("即将播放视频课程");
                                        startTime(playDialog);
                                    }
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.voice_introductory_ll://课程介绍
                // The description is a path that initWebView appends to the stored base url; when
                // it is null the panel opens with whatever page it last loaded.
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getDescription() != null) {
                    initWebView(optimizationBean.getData().getCourseDtoList().get(palyWhich).getDescription() + "");
                }
                // Slides the panel up from one panel height below into place.
                setAnimation(1, 0);
                break;
            case R.id.voice_collect_ll://收藏
                // Sends cancel or collect depending on the current flag; the icon and flag flip
                // only in serialCollect or serialCancel when the server reports success.
                if (isCollect) {
                    playPresenter.serialCancel(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            optimizationBean.getData().getId());
                } else {
                    playPresenter.serialCollect(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            optimizationBean.getData().getId());
                }
                break;
            case R.id.voice_last_iv://上一节
                // Steps back first and undoes the step if it leaves the list: at index 0 it goes
                // to -1, shows the toast and returns to 0.
                palyWhich -= 1;
                if (palyWhich < 0) {
                    showToast("前面没有啦！");
                    palyWhich += 1;
                    return;
                }
                if (optimizationBean.getData().getType().equals("FREE")){//免费
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                        voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                        voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                        GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                        mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                    } else {
                        playDialog = new PlayDialog(this);
                        playDialog.show();
                        playDialog.setTitle("即将播放视频课程");
                        startTime(playDialog);
                    }
                }else {
                    if (optimizationBean.getData().isPayed()) {//是否购买 true 已购买 false 未购买
                        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                            voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                            voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                            GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                            mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                        } else {
                            playDialog = new PlayDialog(this);
                            playDialog.show();
                            playDialog.setTitle("即将播放视频课程");
                            startTime(playDialog);
                        }
                    } else {
                        // For unbought bundles the type is tested before the trial flag, so
                        // non-audio entries go to the video screen regardless of trial status.
                        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {//是否可以试听
                                voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                                voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                                GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                                mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                            } else {
                                payDialog.show();
                                payDialog.getPay().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityIntent.getInstance().
                                                toConfirmOrderActivity(VoiceActivity.this, null,
                                                        null, optimizationBean, liveId);
                                        payDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            playDialog = new PlayDialog(this);
                            playDialog.show();
                            playDialog.setTitle("即将播放视频课程");
                            startTime(playDialog);
                        }
                    }
                }
                // Converts the player position from ms to whole seconds, for example 83500 becomes
                // "83", and reports it for the course now at palyWhich.
                progressBar = mMyBinder.getPlayPosition() / 1000 + "";
                playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(),
                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
                break;
            case R.id.voice_next_iv://下一节
                palyWhich += 1;
                // Upper bound: with 5 entries, index 4 becomes 5, which equals size, so the step
                // is undone.
                if (palyWhich >= optimizationBean.getData().getCourseDtoList().size()) {
                    showToast("后面没有啦！");
                    palyWhich -= 1;
                    return;
                }
                if (optimizationBean.getData().getType().equals("FREE")){//免费
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                        voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                        voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                        GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                        mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                    } else {
                        playDialog = new PlayDialog(this);
                        playDialog.show();
                        playDialog.setTitle("即将播放视频课程");
                        startTime(playDialog);
                    }
                }else {
                    if (optimizationBean.getData().isPayed()) {//是否购买 已购买
                        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                            voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                            voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                            GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                            mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                        } else {
                            playDialog = new PlayDialog(this);
                            playDialog.show();
                            playDialog.setTitle("即将播放视频课程");
                            startTime(playDialog);
                        }
                    } else {//未购买
                        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {//是否可以试听
                                voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                                voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                                GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                                mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                            } else {
                                payDialog.show();
                                payDialog.getPay().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityIntent.getInstance().
                                                toConfirmOrderActivity(VoiceActivity.this, null,
                                                        null, optimizationBean, liveId);
                                        payDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            playDialog = new PlayDialog(this);
                            playDialog.show();
                            playDialog.setTitle("即将播放视频课程");
                            startTime(playDialog);
                        }
                    }
                }
                // Same conversion and report as the previous button, again for the entry now
                // selected.
                progressBar = mMyBinder.getPlayPosition() / 1000 + "";
                playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(),
                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
                break;
            case R.id.voice_play_iv:
                // playType() true is treated as playing: pause, show the play icon and report the
                // seconds reached; otherwise resume and show the pause icon. Only pausing reports
                // progress.
                if (optimizationBean.getData().getType().equals("FREE")){//免费
                    if (mMyBinder.playType()) {
                        mMyBinder.pauseMusic();
                        voicePlayIv.setImageResource(R.drawable.audio_play);
                        progressBar = mMyBinder.getPlayPosition() / 1000 + "";
                        playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(),
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
                    } else {
                        mMyBinder.playMusic();
                        voicePlayIv.setImageResource(R.drawable.audio_pause);
                    }
                }else {
                    // Paid bundles may be controlled when the episode is a trial or the bundle is
                    // bought; otherwise the pay dialog reopens with the listener set earlier, if
                    // any.
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1 || optimizationBean.getData().isPayed()) {//是否可以试听 1可以
                        if (mMyBinder.playType()) {
                            mMyBinder.pauseMusic();
                            voicePlayIv.setImageResource(R.drawable.audio_play);
                            progressBar = mMyBinder.getPlayPosition() / 1000 + "";
                            playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"),
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(),
                                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
                        } else {
                            mMyBinder.playMusic();
                            voicePlayIv.setImageResource(R.drawable.audio_pause);
                        }
                    } else {
                        payDialog.show();
                    }
                }
                break;
            case R.id.voice_quit_iv://退出
                // No binding means nothing can be playing, so the screen just closes; otherwise
                // the overlay check decides.
                if (mMyBinder == null) {
                    finish();
                } else {
                    startFloatingImageDisplayService();
                }
                break;
            case R.id.voice_share_iv://分享
                // Opens the share sheet fixed to the Wechat platform from ShareSDK.
                showShare(Wechat.NAME);
                break;
        }
    }

    /**
     * Runs after bindService succeeds and does all player setup; every handler that calls
     * mMyBinder depends on this having run.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mMyBinder = ((MediaService.MyBinder) iBinder);
            musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek; the polled setProgress calls come with fromUser
                    // false, so they do not loop back into a seek.
                    if (fromUser) {
                        // The progress value is in milliseconds, because the bar's max is set to
                        // the duration in onPrepared.
                        mMyBinder.seekToPositon(seekBar.getProgress());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Starts the first track, possibly after the resume prompt, which decides playTime
            // before the track loads.
            isProgress();
            // Starts the 500 ms polling loop; it is posted only here, so onDestroy removes it only
            // when mMyBinder is set.
            mHandler.post(mRunnable);
            mMyBinder.returmMediaPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    voicePlayIv.setImageResource(R.drawable.audio_pause);
                    // getDuration() is the track length in milliseconds, the same unit as
                    // getPlayPosition(). That lets the seek bar max and the polled progress share
                    // one scale.
                    voiceAllTimeTv.setText(time.format(mMyBinder.getDuration()));
                    musicSeekBar.setMax(mMyBinder.getDuration());
                    // playTime is in ms, for example 45000 after accepting a saved progress of
                    // "45"; -1 plays from the start.
                    if (playTime != -1) {//表示从上次播放的地方开始
                        mMyBinder.seekToPositon(playTime);
                    }
                    // Loading is done once the track is prepared, so the spinner stops here.
                    dialog.startAnimation(false);
                    mediaPlayer.start();
                }
            });
            mMyBinder.returmMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Without a stored length the end of a track is ignored, so there is no report
                    // and no auto-advance.
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getMediaTime() == null) {
                        return;
                    }
                    // The stored length in seconds must equal the player position in whole
                    // seconds: length 300 and position 300400 ms give 300, a match. Any other
                    // value leaves playback stopped with no report.
                    if (Integer.parseInt(optimizationBean.getData().getCourseDtoList().get(palyWhich).getMediaTime() + "") ==
                            mMyBinder.getPlayPosition() / 1000) {
                        // A finished track is reported with its full length as progress.
                        progressBar = optimizationBean.getData().getCourseDtoList().get(palyWhich).getMediaTime() + "";
                        playPresenter.addPlay(SharePreferencesUtils.getInstance("user", VoiceActivity.this).getString("token"),
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(),
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
                        //已是最后一节
                        if (palyWhich + 1 >= optimizationBean.getData().getCourseDtoList().size()) {
                            return;
                        }
                        palyWhich += 1;
                        // The title, teacher and image switch to the next entry before the access
                        // check, so they change even when the pay dialog follows.
                        voiceTeacherTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getTeacherName());
                        voiceNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                        GlidePictureUtils.getInstance().glidePicture(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), voiceBgIv, 15);
                        // Auto-advance tests only the bought flag: bought audio plays, unbought
                        // audio shows the pay dialog, and any non-audio entry goes to the video
                        // screen.
                        if (optimizationBean.getData().isPayed()) {//是否购买 已购买
                            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                mMyBinder.nextMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                            } else {
                                playDialog = new PlayDialog(VoiceActivity.this);
                                playDialog.show();
                                playDialog.setTitle("即将播放视频课程");
                                startTime(playDialog);
                            }
                        } else {//未购买
                            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                                payDialog.show();
                                payDialog.getPay().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityIntent.getInstance().
                                                toConfirmOrderActivity(VoiceActivity.this, null,
                                                        null, optimizationBean, liveId);
                                        payDialog.dismiss();
                                    }
                                });
                            } else {
                                playDialog = new PlayDialog(VoiceActivity.this);
                                playDialog.show();
                                playDialog.setTitle("即将播放视频课程");
                                startTime(playDialog);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * Copies the player position in ms to the seek bar and the clock, then reposts itself every
     * 500 ms until onDestroy removes it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            musicSeekBar.setProgress(mMyBinder.getPlayPosition());
            voicePlayTimeTv.setText(time.format(mMyBinder.getPlayPosition()));
            mHandler.postDelayed(mRunnable, 500);
        }
    };

    /**
     * The Y values are fractions of the panel's own height: (1, 0) slides in from one height below
     * and (0, 1) slides out downwards.
     */
    public void setAnimation(int fromYValue, int toYValue) {
        ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, fromYValue,
                Animation.RELATIVE_TO_SELF, toYValue);
        ctrlAnimation.setDuration(1000);
        // The 100 ms delay lets the animation start after the visibility change. A fromYValue of 1
        // marks showing; any other value hides the panel first.
        optimizationJjRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromYValue == 1) {
                    optimizationJjRl.setVisibility(View.VISIBLE);
                } else {
                    optimizationJjRl.setVisibility(View.GONE);
                }
                optimizationJjRl.startAnimation(ctrlAnimation);
            }
        }, 100);
    }

    /**
     * The interval equals the total 2000 ms, so onTick has no work and onFinish fires once. It
     * closes the dialog, opens the video activity at palyWhich and finishes this screen.
     */
    private void startTime(PlayDialog playDialog) {
        countDownTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                playDialog.dismiss();
                ActivityIntent.getInstance().toOptimizationPlayActivity(VoiceActivity.this, palyWhich,
                        optimizationBean, liveId);
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling before closing the media so the runnable never reads a closed player, then
        // unbinds. All three steps happen only when the service was connected.
        if (mMyBinder != null) {
            mHandler.removeCallbacks(mRunnable);
            mMyBinder.closeMedia();
            unbindService(mServiceConnection);
        }
        // Cancelling stops a pending jump to the video screen from firing after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Dismissing here prevents a shown dialog from outliving its window.
        if (publicCustomDialog != null) {
            publicCustomDialog.dismiss();
            publicCustomDialog = null;
        }
        playPresenter.detachView(this);
    }

    /**
     * Loads the intro page from the base url stored under "aliyun" plus "/" plus the given path,
     * with JavaScript, zoom and cache-first loading.
     */
    private void initWebView(String content) {
        WebSettings webSettings = optimizationPlayWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setDisplayZoomControls(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(16);
        optimizationPlayWebview.loadUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url")+"/"+content);
        optimizationPlayWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is prefixed with the same base and "/" and kept in this WebView by
                // returning true: with base B, a link "x" loads "B/x".
                view.loadUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url")+"/"+url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page is handed to PublicUtils.imgReset with this WebView.
                PublicUtils.imgReset(optimizationPlayWebview);
            }
        });
    }

    @Override
    public void serialCollect(PublicBean bean) {
        // Changes are made only on success, and the bean's flag is updated too, so data passed on
        // later carries the new state.
        if (bean.isSuccess()) {
            voiceCollectIv.setImageResource(R.drawable.optimization_collect_select);
            isCollect = true;
            optimizationBean.getData().setCollect(true);
        }
    }

    @Override
    public void serialCancel(PublicBean bean) {
        if (bean.isSuccess()) {
            voiceCollectIv.setImageResource(R.drawable.optimization_collect_un);
            isCollect = false;
            optimizationBean.getData().setCollect(false);
        }
    }

    /**
     * Arrives after the payment-success refresh: it replaces the bundle and binds the service for
     * the entry at pos, so onServiceConnected runs the setup again.
     */
    @Override
    public void getOptimizationdetailData(OptimizationBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                optimizationBean = bean;
                MediaServiceIntent = new Intent(this, MediaService.class);
                MediaServiceIntent.putExtra("url", PublicUtils.jointUrl(this,
                        optimizationBean.getData().getCourseDtoList().get(pos).getCourseContent() + ""));
                MediaServiceIntent.putExtra("playTime", playTime);
                bindService(MediaServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
            }
        }
    }

    @Override
    public void addPlay(PublicBean bean) {

    }

    @Override
    public void showProgress() {
        // Skipped while finishing; the spinner is created lazily in case initData never created
        // it.
        if (!isFinishing()) {
            if (null == dialog) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    /**
     * Presenter hook that sends the user to login: the stored token is cleared and this screen
     * closes.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * 分享
     *
     * @param platform 平台名称
     */
    private void showShare(String platform) {
        // Builds a one-key share with the bundle name and a fixed invite text. The image and link
        // come from entry 0 when the list has one entry, or from palyWhich otherwise.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(optimizationBean.getData().getName());//标题
        oks.setText("我最近在听的一门好课，邀请你一起来学习！");//内容
        if (optimizationBean.getData().getCourseDtoList().size() == 1) {
            // The image path is appended to the stored base url directly, with no "/" added,
            // unlike the WebView paths.
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                    optimizationBean.getData().getCourseDtoList().get(0).getCourseIndexImg());//图片路径
            // The share page link carries the course id, the user id from userDataBean and the
            // bundle's store id as query parameters.
            oks.setUrl("https://share.courses.example/pagesClass/serial/index?id="+ optimizationBean.getData().getCourseDtoList().get(0).getCourseId()+
                    "&userId="+userDataBean.getData().getUserId()+
                    "&storeId="+ optimizationBean.getData().getStoreId());//网络路径
        } else {
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg());//图片路径
            oks.setUrl("https://share.courses.example/pagesClass/serial/index?id="+ optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId()+
                    "&userId="+userDataBean.getData().getUserId()+
                    "&storeId="+ optimizationBean.getData().getStoreId());//网络路径
        }
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * 是否继续播放
     */
    public void isProgress() {
        // Asks about resuming only when no offset was given and the entry has saved progress other
        // than null or "0"; otherwise the track starts at once.
        if (playTime == -1) {//-1表示未指定播放位置,询问是否从上次进度继续
            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar() != null &&
                    !optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar().equals("0")) {
                publicCustomDialog = new PublicCustomDialog(this);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("您上次学习到" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar() + "秒是否继续?");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onClick(View v) {
                        publicCustomDialog.dismiss();
                        // Saved progress is in seconds and playTime is in ms, so "45" becomes
                        // 45000; it must be set before the track loads because onPrepared reads
                        // it.
                        playTime = Integer.parseInt(optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar() + "") * 1000;
                        mMyBinder.firestPlayMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                    }
                });
                publicCustomDialog.cancelTv().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publicCustomDialog.dismiss();
                        // Declining clears the offset so onPrepared plays from the start.
                        playTime = -1;
                        mMyBinder.firestPlayMusic(PublicUtils.jointUrl(VoiceActivity.this,
                                optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
                    }
                });
            } else {
                mMyBinder.firestPlayMusic(PublicUtils.jointUrl(this,
                        optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
            }
        } else {
            mMyBinder.firestPlayMusic(PublicUtils.jointUrl(this,
                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent() + ""));
        }
    }

    /**
     * 后台播放
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it starts the overlay check only while something is playing,
        // and otherwise does nothing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mMyBinder != null) {
                    if (mMyBinder.returmMediaPlayer().isPlaying()) {
                        startFloatingImageDisplayService();
                    }
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> data = bean.getBean();
        if (data != null) {
            // Only a true WXPaySuccess entry refreshes the bundle; maps without it, such as the
            // one this activity posts on exit, are ignored here.
            if (data.get("WXPaySuccess") != null && (boolean) data.get("WXPaySuccess")) {//微信支付成功刷新
                playPresenter.getOptimizationdetailData(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        optimizationBean.getData().getId());
            }
        }
    }

    /**
     * 权限判断
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startFloatingImageDisplayService() {
        // Without overlay permission the user may open the overlay settings for this package,
        // whose result returns to onActivityResult with request code 0, or give up and close the
        // screen.
        if (!Settings.canDrawOverlays(this)) {//没有权限
            publicCustomDialog = new PublicCustomDialog(this);
            publicCustomDialog.show();
            publicCustomDialog.setTextview("音频小窗需要在应用设置中开启悬浮窗按钮,确认前往开启权限?");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicCustomDialog.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())), 0);
                }
            });
            publicCustomDialog.cancelTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicCustomDialog.dismiss();
                    finish();
                }
            });
        } else {
            // If nothing is playing the screen simply closes. Otherwise the episode index, ms
            // position, bundle and this activity are posted on the event bus before finishing.
            if (!mMyBinder.returmMediaPlayer().isPlaying()) {
                finish();
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("isShow", true);
                map.put("pos", palyWhich);
                map.put("playTime", mMyBinder.getPlayPosition());
                map.put("optimizationBean", optimizationBean);
                map.put("context", this);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
                finish();
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 0 the resultCode is not read: the same playing check decides whether to
        // post the handoff map before finishing.
        switch (requestCode) {
            case 0:
                if (!mMyBinder.returmMediaPlayer().isPlaying()) {
                    finish();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("isShow", true);
                    map.put("pos", palyWhich);
                    map.put("playTime", mMyBinder.getPlayPosition());
                    map.put("optimizationBean", optimizationBean);
                    map.put("context", this);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    finish();
                }
                return;
        }
    }

    @Override
    public void playCourse(PublicBean bean) {

    }
}

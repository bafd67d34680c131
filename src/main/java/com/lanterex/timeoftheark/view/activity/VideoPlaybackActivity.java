/*
 * Plays a recorded course or a live-session video, with a title, a study count and a description,
 * and lets the user collect or share the item. initData attaches the presenter, then initIntent
 * reads whichever serialized bean the intent carries, fills the text views, reports the play to
 * the presenter and passes the media path to initPlayer. initPlayer sets up the GSY player and an
 * OrientationUtils whose rotation stays off until the video is prepared; isPlay and isPause then
 * decide whether onConfigurationChanged goes fullscreen. isCollect and id hold the collect state,
 * which the click handler sends to the presenter and the presenter's callbacks update.
 */
package com.lanterex.timeoftheark.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveVideoBean;
import com.lanterex.timeoftheark.bean.my.HaveCourseRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.VideoPlaybackContract;
import com.lanterex.timeoftheark.presenter.home.VideoPlaybackPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlaybackActivity extends BaseActivity implements VideoPlaybackContract.VideoPlaybackView {
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.course_name_tv)
    TextView courseNameTv;
    @BindView(R.id.course_number_tv)
    TextView courseNumberTv;
    @BindView(R.id.video_wb)
    WebView videoWb;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.video_share_ll)
    LinearLayout videoShareLl;
    @BindView(R.id.video_collect_ll)
    LinearLayout videoCollectLl;
    @BindView(R.id.video_collect_iv)
    ImageView videoCollectIv;
    @BindView(R.id.course_return_iv)
    ImageView courseReturnIv;
    /**
     * All three beans are read from the intent, but only one drives the screen: initIntent tries
     * courseDetailBean first, then haveCourseRecyclerViewBean, then liveDetilBean, and showShare
     * checks them in the same order.
     */
    private HaveCourseRecyclerViewBean haveCourseRecyclerViewBean;
    private CourseDetailBean courseDetailBean;
    private LiveDetilBean liveDetilBean;
    /**
     * Loaded from the "user" preferences whether or not an intent is present; showShare reads the
     * user id from it for every share link.
     */
    private UserDataBean userDataBean;
    /**
     * Created only in initPlayer once a usable media path exists, so it stays null when no video
     * was set up; the back, destroy and lock handlers check for null for that reason.
     */
    private OrientationUtils orientationUtils;
    /**
     * isPlay is set once the player reports onPrepared; isPause follows onPause and onResume.
     * Together they gate fullscreen on rotation.
     */
    private boolean isPlay;
    private boolean isPause;
    private ProgressBarDialog dialog;
    private VideoPlaybackContract.VideoPlaybackPresenter videoPlaybackPresenter;
    private boolean isCollect;
    /**
     * Server id of the shown course or live item, sent with collect and cancelCollect requests and
     * placed in the share link.
     */
    private int id;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_playback;
    }

    @Override
    protected void initView() {
        // initIntent writes text and images into these bound fields, so the binding has to be in
        // place before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        videoPlaybackPresenter = new VideoPlaybackPresenter();
        // The presenter is attached before initIntent because initIntent already calls playCourse
        // or livePlayCourse on it.
        videoPlaybackPresenter.attachView(this);
        initIntent();
    }
    /**
     * 设置状态栏
     */
    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
    /**
     * 传递的参数
     */
    private void initIntent() {
        Intent intent = getIntent();
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        if (intent != null) {
            haveCourseRecyclerViewBean = (HaveCourseRecyclerViewBean) intent.getSerializableExtra("haveCourseRecyclerViewBean");
            courseDetailBean = (CourseDetailBean) intent.getSerializableExtra("courseDetailBean");
            liveDetilBean = (LiveDetilBean) intent.getSerializableExtra("liveDetilBean");
            // Course branch: the title, the play count with its suffix, the video path and a rich
            // HTML description all come from the course detail data.
            if (courseDetailBean != null && courseDetailBean.getData() != null) {
                // Concatenating with "" turns a null name into the text "null" instead of handing
                // null to setText.
                courseNameTv.setText("" + courseDetailBean.getData().getName());
                courseNumberTv.setText(courseDetailBean.getData().getPlayCount() + "次学习");
                initPlayer(courseDetailBean.getData().getVideoPath(), courseDetailBean.getData().getName());
                if (courseDetailBean.getData().getDetail() == null) {
                    videoTv.setVisibility(View.VISIBLE);
                    videoTv.setText("老师太懒了，竟然没有介绍~");
                } else {
                    videoWb.setVisibility(View.VISIBLE);
                    // A non-null detail is treated as HTML and shown in the WebView; the plain
                    // TextView is used only for the placeholder.
                    initWebView(courseDetailBean.getData().getDetail());
                }
                // The user's token and the course id report this play to the server; the
                // playCourse callback ignores the response.
                videoPlaybackPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token"),
                        courseDetailBean.getData().getId());
                isCollect = courseDetailBean.getData().isIsCollect();
                id = courseDetailBean.getData().getId();
            } else if (haveCourseRecyclerViewBean != null) {
                if (haveCourseRecyclerViewBean.getCourseDataBean() != null) {
                    courseNameTv.setText("" + haveCourseRecyclerViewBean.getCourseDataBean().getName());
                    courseNumberTv.setText(haveCourseRecyclerViewBean.getCourseDataBean().getPlayCount() + "次学习");
                    initPlayer(haveCourseRecyclerViewBean.getCourseDataBean().getVideoPath(),
                            haveCourseRecyclerViewBean.getCourseDataBean().getName());
                    videoPlaybackPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token")
                            , haveCourseRecyclerViewBean.getCourseDataBean().getId());
                    isCollect = haveCourseRecyclerViewBean.getCourseDataBean().isIsCollect();
                    id = haveCourseRecyclerViewBean.getCourseDataBean().getId();
                    // Like the courseDetailBean branch, a missing detail falls back to the
                    // placeholder text.
                    if (haveCourseRecyclerViewBean.getCourseDataBean().getDetail() == null) {
                        videoTv.setVisibility(View.VISIBLE);
                        videoTv.setText("老师太懒了，竟然没有介绍~");
                    } else {
                        videoWb.setVisibility(View.VISIBLE);
                        initWebView(haveCourseRecyclerViewBean.getCourseDataBean().getDetail() + "");
                    }
                }else {
                    // With no course data, the item is taken as a live recording: the stream comes
                    // from getMediaUrl instead of getVideoPath and the description is shown as
                    // plain text, not in the WebView.
                    courseNameTv.setText("" + haveCourseRecyclerViewBean.getLiveDataBean().getName());
                    courseNumberTv.setText(haveCourseRecyclerViewBean.getLiveDataBean().getPlayCount() + "次学习");
                    initPlayer(haveCourseRecyclerViewBean.getLiveDataBean().getMediaUrl(),
                            haveCourseRecyclerViewBean.getLiveDataBean().getName());
                    videoPlaybackPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token")
                            , haveCourseRecyclerViewBean.getLiveDataBean().getId());
                    id = haveCourseRecyclerViewBean.getLiveDataBean().getId();
                    videoTv.setVisibility(View.VISIBLE);
                    if (haveCourseRecyclerViewBean.getLiveDataBean().getDescription() == null) {
                        videoTv.setText("老师太懒了，竟然没有介绍~");
                    }else {
                        videoTv.setText(""+haveCourseRecyclerViewBean.getLiveDataBean().getDescription());
                    }
                }
            } else {
                // The live-detail branch reports through livePlayCourse rather than playCourse,
                // and shows its description as plain text.
                if (liveDetilBean!=null&&liveDetilBean.getData()!=null){
                    courseNameTv.setText("" + liveDetilBean.getData().getName());
                    courseNumberTv.setText(liveDetilBean.getData().getPlayCount() + "次学习");
                    videoPlaybackPresenter.livePlayCourse(SharePreferencesUtils.getInstance("user", this).getString("token")
                            , liveDetilBean.getData().getId());
                    id = liveDetilBean.getData().getId();
                    videoTv.setVisibility(View.VISIBLE);
                    if (liveDetilBean.getData().getDescription() == null) {
                        videoTv.setText("老师太懒了，竟然没有介绍~");
                    }else {
                        videoTv.setText(""+liveDetilBean.getData().getDescription());
                    }
                    initPlayer(liveDetilBean.getData().getMediaUrl(), liveDetilBean.getData().getName());
                }
            }
            /**
             * 收藏
             */
            if (isCollect) {
                videoCollectIv.setImageResource(R.drawable.video_collect);
            } else {
                videoCollectIv.setImageResource(R.drawable.video_un_collect);
            }
        }
        /**
         * 视频横屏返回键
         */
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Builds the player for one media path. A null or empty path only shows a toast and returns,
     * leaving the player unconfigured.
     */
    private void initPlayer(String mediaUrl, String name) {
        if (mediaUrl == null) {
            showToast("视频正在合成中...请稍后");
            return;
        }
            String url;
        // A path containing "http" is used unchanged; otherwise it is appended to the base URL
        // stored under "url" in the "aliyun" preferences, e.g. base "B" plus path "v/1.mp4" gives
        // "Bv/1.mp4".
        if (mediaUrl.contains("http")){
            url = mediaUrl;
        }else {
            url = SharePreferencesUtils.getInstance("aliyun", context).getString("url") + mediaUrl;
        }
        // Checked after the URL is built, so an empty path never reaches the builder even though
        // the base URL alone would not be empty.
        if (mediaUrl.equals("")) {
            showToast("视频正在合成中...请稍后");
            return;
        }
        /*设置屏幕横竖屏切换工具类*/
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //设置是否开启旋转
        orientationUtils.setEnable(false);
        // Touch gestures on, automatic rotation and landscape lock off, a lock button in
        // fullscreen, and no caching while playing.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(new ImageView(this))
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // isPlay controls whether onConfigurationChanged reacts to a rotation.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);             //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);             //当前非全屏player
                        if (orientationUtils != null) {
                            // Leaving fullscreen also returns the orientation helper to portrait
                            // so the inline player is laid out again.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the lock button is on, rotation is disabled, so turning the device does
                // not resize the locked screen.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        // orientationUtils is non-null here because it is created earlier in this same call; the
        // click rotates to landscape first and then opens window fullscreen.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(VideoPlaybackActivity.this, true, true);
            }
        });

    }

    @Override
    @OnClick({R.id.video_collect_ll, R.id.video_share_ll, R.id.course_return_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_collect_ll:
                // The flag changes only once the server answers. The collect and
                // cancelCollect callbacks then set it and redraw the icon from it.
                if (isCollect) {
                    videoPlaybackPresenter.cancelCollect(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            id);
                } else {
                    videoPlaybackPresenter.collect(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            id);
                }
                break;
            case R.id.video_share_ll:
                // Sharing always targets the WeChat friends platform.
                showShare(Wechat.NAME);
                break;
            case R.id.course_return_iv:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常state
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed a fullscreen window; that back press is
        // then consumed, so only a later press closes the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer pauses whichever player is showing, fullscreen or inline; isPause then
        // blocks rotation into fullscreen while paused.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player; clearing isPause lets rotation trigger fullscreen again.
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whether or not it reached onPrepared.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Detaching the presenter stops it from calling back into this activity after it is gone.
        videoPlaybackPresenter.detachView(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 设置WebView展示图片
     * @param s
     */
    private void initWebView(String s) {
        // Returning false lets every link load inside this WebView instead of passing it to
        // another app.
        videoWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings settings = videoWb.getSettings();
        settings.setJavaScriptEnabled(true);//js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许打开js浮窗
        settings.setAppCacheEnabled(true);//是否使用缓存
        // Cached copies are used whenever present, even stale ones; the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//本地有缓存使用缓存，反之，加载网络数据
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(true);//显示缩放控件
        settings.setDefaultFontSize(16);
        // The detail HTML is wrapped in a head whose style removes margins and keeps images no
        // wider than the view; the null base URL gives relative paths nothing to resolve against.
        videoWb.loadDataWithBaseURL(null,
                "<head> " +
                        "<meta name=\\\"viewport\\\" content=\\\"width=device-width, " +
                        "initial-scale=1.0, user-scalable=no\\\"> " +
                        "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}" +
                        "</style> " +
                        "&nbsp" +
                        "</head>"
                        + s
                        + "</body></html>", "text/html", "utf8", null);
    }

    /**
     * If bean is null, the icon and isCollect both stay as they were.
     */
    @Override
    public void collect(PublicBean bean) {
        if (bean != null) {
            isCollect = true;
            if (isCollect) {
                videoCollectIv.setImageResource(R.drawable.video_collect);
            } else {
                videoCollectIv.setImageResource(R.drawable.video_un_collect);
            }
        }
    }

    @Override
    public void cancelCollect(PublicBean bean) {
        // A non-null response clears isCollect and shows the un-collected icon; a null response
        // changes nothing.
        if (bean != null) {
            isCollect = false;
            if (isCollect) {
                videoCollectIv.setImageResource(R.drawable.video_collect);
            } else {
                videoCollectIv.setImageResource(R.drawable.video_un_collect);
            }
        }
    }

    /**
     * The play report is sent only for its effect on the server; the response is not used.
     */
    @Override
    public void playCourse(PublicBean bean) {

    }

    @Override
    public void livePlayCourse(PublicBean bean) {

    }

    @Override
    public void getLiveVideo(LiveVideoBean bean) {
        // Only the first entry of the returned data list is played, under the name taken from
        // liveDetilBean.
        if (bean!=null&&bean.getData()!=null){
            initPlayer(bean.getData().get(0).getMediaUrl(),liveDetilBean.getData().getName());
        }else {
            showToast("暂无此视频");
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused; nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Skipped while finishing, matching showProgress.
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes this screen and removes the stored token, so later requests find no
        // token from this session.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    /**
     * 分享
     * @param platform
     */
    private void showShare(String platform) {
        // The branches follow initIntent's order. Only the course-detail and live-detail branches
        // also set a title and an image built from the "aliyun" base URL plus the index image
        // path. Each link carries the item id and the user id.
        final OnekeyShare oks = new OnekeyShare();
        //指定分享平台
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (courseDetailBean != null) {
            oks.setTitle(courseDetailBean.getData().getName());
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url")
                    + courseDetailBean.getData().getIndexImg());
            oks.setUrl("https://share.example/pagesClass/introduction/index?id=" + id+"&title="+courseDetailBean.getData().getName()+"&userId="+userDataBean.getData().getUserId());
        } else if (haveCourseRecyclerViewBean != null && haveCourseRecyclerViewBean.getCourseDataBean() != null) {
            oks.setUrl("https://share.example/pagesClass/introduction/index?id=" + id+"&title="+haveCourseRecyclerViewBean.getCourseDataBean().getName()+"&userId="+userDataBean.getData().getUserId());
        } else if (haveCourseRecyclerViewBean != null) {
            oks.setUrl("https://share.example/pagesClass/LiveDetail/index?liveId="+id+"&userId="+userDataBean.getData().getUserId());
        }else if (liveDetilBean!=null){
            oks.setTitle(liveDetilBean.getData().getName());
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url")
                    + liveDetilBean.getData().getIndexImg());
            oks.setUrl("https://share.example/pagesClass/LiveDetail/index?liveId="+id+"&userId="+userDataBean.getData().getUserId());
        }
        // The share text is the same for every item type.
        oks.setText("我最近在听的一门好课，邀请你一起来学习！");
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }
}

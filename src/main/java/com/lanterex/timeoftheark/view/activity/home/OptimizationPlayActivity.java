/*
 * Plays one item of a course series and lets the user switch items, open the live or voice
 * screens, collect, share and pay. The series arrives as a serialized OptimizationBean in the
 * launching Intent. initIntent fills the header and list from it, then picks what to show for
 * palyWhich, the current index that list clicks, auto-advance, the live button and progress
 * reports all read. The choice rests on the series type, its paid flag, the item's experience flag
 * and its courseType: 1 starts the GSY player, 0 shows the live panel and 2 goes to VoiceActivity.
 * Presenter replies come back through the view callbacks, and a WXPaySuccess EventBus event
 * reloads the series.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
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
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.OptimizationPlayRecycleViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.OptimizationPlayContract;
import com.lanterex.timeoftheark.presenter.home.OptimizationPlayPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.VoiceActivity;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PlayDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own presenter view, its own VideoAllCallBack and its own progress listener.
 * initPaly registers it on detailPlayer for the last two, so onPrepared, onProgress, onClickStop
 * and onAutoComplete below run for each video started there.
 */
public class OptimizationPlayActivity extends BaseActivity implements OptimizationPlayContract.OptimizationPlayView, VideoAllCallBack, GSYVideoProgressListener {

    @BindView(R.id.optimization_play_return_iv)
    ImageView optimizationPlayReturnIv;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    /**
     * Visible only while a courseType 1 item, or a live replay, is shown. The live and pay states
     * hide it and show the cover image and bgIv instead.
     */
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.optimization_jj_iv)
    ImageView optimizationJjIv;
    @BindView(R.id.optimization_jj_tv)
    TextView optimizationJjTv;
    @BindView(R.id.optimization_hour_iv)
    ImageView optimizationHourIv;
    @BindView(R.id.optimization_hour_tv)
    TextView optimizationHourTv;
    /**
     * Introduction panel, slid in and out by setAnimation. Its WebView content is loaded by the
     * optimization_introductory_ll click.
     */
    @BindView(R.id.optimization_jj_rl)
    RelativeLayout optimizationJjRl;
    @BindView(R.id.optimization_name_rl)
    RelativeLayout optimizationNameRl;
    @BindView(R.id.optimization_rv)
    RecyclerView optimizationRv;
    @BindView(R.id.optimization_play_webview)
    WebView optimizationPlayWebview;
    @BindView(R.id.optimization_play_name_tv)
    TextView optimizationPlayNameTv;
    @BindView(R.id.optimization_study_tv)
    TextView optimizationStudyTv;
    @BindView(R.id.optimization_collect_iv)
    ImageView optimizationCollectIv;
    @BindView(R.id.optimization_collect_ll)
    LinearLayout optimizationCollectLl;
    @BindView(R.id.optimization_introductory_ll)
    LinearLayout optimizationIntroductoryLl;
    @BindView(R.id.optimization_button_ll)
    LinearLayout optimizationButtonLl;
    @BindView(R.id.optimization_share_ll)
    LinearLayout optimizationShareLl;
    @BindView(R.id.optimization_play_pay_tv)
    TextView optimizationPlayPayTv;
    /**
     * Pay prompt layer. It is made visible for an unpaid, non-trial item whose courseType is not
     * 2, and its button opens order confirmation.
     */
    @BindView(R.id.optimization_play_pay_rl)
    RelativeLayout optimizationPlayPayRl;
    @BindView(R.id.optimization_play_live_ll)
    LinearLayout optimizationPlayLiveLl;
    @BindView(R.id.live_recyclerView_time_tv)
    TextView liveRecyclerViewTimeTv;
    @BindView(R.id.optimization_play_live_iv)
    ImageView optimizationPlayLiveIv;
    @BindView(R.id.optimization_play_live_tv)
    TextView optimizationPlayLiveTv;
    @BindView(R.id.optimization_play_live_type_tv)
    TextView optimizationPlayLiveTypeTv;
    @BindView(R.id.live_recyclerView_ts_tv)
    TextView liveRecyclerViewTsTv;
    /**
     * Live status panel, filled by payLive for courseType 0 items.
     */
    @BindView(R.id.optimization_play_live_rl)
    RelativeLayout optimizationPlayLiveRl;
    @BindView(R.id.optimization_play_xl_tv)
    TextView optimizationPlayXlTv;
    @BindView(R.id.optimization_play_tv)
    TextView optimizationPlayTv;
    @BindView(R.id.optimization_play_bg_iv)
    ImageView optimizationPlayBgIv;
    @BindView(R.id.optimization_play_bg_rl)
    RelativeLayout optimizationPlayBgRl;
    @BindView(R.id.optimization_name_tv)
    TextView optimizationNameTv;
    /**
     * Most recent panel animation. Each setAnimation call replaces it, and onDestroy cancels it.
     */
    private TranslateAnimation ctrlAnimation;
    /**
     * Created lazily by the first showProgress. hideProgress calls it without a null check, so
     * showProgress has to run first.
     */
    private ProgressBarDialog dialog;
    /**
     * Start index from the Intent's "position" extra, or -1 when it is absent. initIntent sets up
     * the header and list only when it is not -1.
     */
    private int pos;
    /**
     * Local copy of the series' collect flag. It decides whether a collect tap cancels or
     * collects, and it changes only on a successful server reply.
     */
    private boolean isCollect;
    /**
     * Data list handed to the adapter, refilled from the bean's course list. It holds the item
     * objects returned by that list, so setSelect calls made through the bean show in the list
     * after notifyDataSetChanged.
     */
    private List<OptimizationBean.DataBean.CourseDtoListBean> listBeans = new ArrayList<>();
    private OptimizationPlayRecycleViewAdapter optimizationPlayRecycleViewAdapter;
    private OptimizationPlayContract.OptimizationPlayPresenter playPresenter;
    /**
     * Null until the first initPaly. Each initPaly releases the previous instance and builds a new
     * one bound to detailPlayer.
     */
    private OrientationUtils orientationUtils;
    /**
     * From the Intent's "liveId" extra, or -1 when it is absent. It is only passed on to the voice
     * and order-confirmation screens.
     */
    private int liveId;
    private PlayDialog playDialog;
    /**
     * Index of the current item in the course list, shared by every handler. It must stay below
     * the list size, because get(palyWhich) is called with it throughout.
     */
    private int palyWhich;
    private OptimizationBean optimizationBean;
    /**
     * Last playback position in whole seconds, as a string. onProgress writes it and addPlay sends
     * it. It stays null until the first progress tick.
     */
    private String progressBar;
    /**
     * Read once from the "user" preferences. showShare takes the user id for the share link from
     * it.
     */
    private UserDataBean userDataBean;
    private Context context;
    /**
     * Set to true once a video prepares. Nothing in this class sets it back to false.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume. Together with isPlay, it gates the rotation handling in
     * onConfigurationChanged.
     */
    private boolean isPause;

    @Override
    protected int initLayout() {
        return R.layout.activity_optimization_play;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields. initData reads these views, so they have to be bound before
        // it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Keeps the screen on for as long as this window is shown, so playback is not interrupted
        // by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        // The stored user data is read here, once. Only showShare uses it.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        // The presenter must be attached before initIntent runs, because initIntent calls
        // playCourse on it.
        playPresenter = new OptimizationPlayPresenter();
        playPresenter.attachView(this);
        // The adapter is created and attached before initIntent, which fills it with the course
        // list.
        optimizationPlayRecycleViewAdapter = new OptimizationPlayRecycleViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, optimizationRv, optimizationPlayRecycleViewAdapter, 2);
        initIntent();
        // Tapping a child view of an item makes that item current. Selection flags are cleared and
        // set on it, the name and play count are updated, and the player is reset before the new
        // item's content is chosen.
        optimizationPlayRecycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // palyWhich is set first, because the initPaly and VoiceActivity paths below read
                // it rather than position.
                palyWhich = position;
                circulation();
                optimizationBean.getData().getCourseDtoList().get(position).setSelect(true);
                optimizationPlayRecycleViewAdapter.notifyDataSetChanged();
                optimizationPlayNameTv.setText(optimizationBean.getData().getCourseDtoList().get(position).getCourseName());
                optimizationStudyTv.setText(optimizationBean.getData().getCourseDtoList().get(position).getPlayCount() + "次学习");
                // The previous video is reset even when the new item is not a video, so nothing
                // keeps playing behind the live or pay layers.
                detailPlayer.onVideoReset();
                // In a FREE series every item is open. Type 0 shows the live panel, type 1 plays
                // inline, and any other type starts VoiceActivity and closes this screen.
                if (optimizationBean.getData().getType().equals("FREE")) {
                    if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 0) {
                        optimizationPlayPayRl.setVisibility(View.GONE);
                        optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                        optimizationPlayBgIv.setVisibility(View.VISIBLE);
                        bgIv.setVisibility(View.VISIBLE);
                        detailPlayer.setVisibility(View.GONE);
                        bgIv.setAlpha((float) 0.6);
                        payLive(position);
                    } else if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 1) {
                        optimizationPlayPayRl.setVisibility(View.GONE);
                        optimizationPlayLiveRl.setVisibility(View.GONE);
                        optimizationPlayBgIv.setVisibility(View.GONE);
                        bgIv.setVisibility(View.GONE);
                        detailPlayer.setVisibility(View.VISIBLE);
                        // The video URL is the stored "aliyun" base URL with courseContent
                        // appended directly, with no separator. For example, base B and content
                        // c.mp4 give Bc.mp4.
                        initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                    } else {
                        // This path passes only the "pos" and "optimizationBean" extras to
                        // VoiceActivity. liveId is not added here.
                        Intent intent = new Intent(getBaseContext(), VoiceActivity.class);
                        intent.putExtra("pos", palyWhich);
                        intent.putExtra("optimizationBean", optimizationBean);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Unpaid series that is not free. Items with experience == 1 play as trials.
                    // Any other item shows either the 2-second voice countdown (courseType 2) or
                    // the pay layer.
                    if (!optimizationBean.getData().isPayed()) {
                        if (optimizationBean.getData().getCourseDtoList().get(position).getExperience() == 1) {
                            bgIv.setVisibility(View.GONE);
                            if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 1) {
                                optimizationPlayPayRl.setVisibility(View.GONE);
                                optimizationPlayLiveRl.setVisibility(View.GONE);
                                optimizationPlayBgIv.setVisibility(View.GONE);
                                detailPlayer.setVisibility(View.VISIBLE);
                                initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                            } else if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 0) {
                                optimizationPlayPayRl.setVisibility(View.GONE);
                                optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                                optimizationPlayBgIv.setVisibility(View.VISIBLE);
                                detailPlayer.setVisibility(View.GONE);
                                bgIv.setVisibility(View.VISIBLE);
                                bgIv.setAlpha((float) 0.4);
                                payLive(position);
                            } else {
                                // A trial voice item goes through ActivityIntent.toVoiceActivity
                                // with liveId. finish() is not called here, unlike the FREE and
                                // paid branches.
                                ActivityIntent.getInstance().toVoiceActivity(OptimizationPlayActivity.this, position, optimizationBean, liveId, true);
                            }
                        } else {
                            if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 2) {
                                // A new PlayDialog is shown. startTime dismisses it after 2 s and
                                // moves to the voice screen.
                                playDialog = new PlayDialog(OptimizationPlayActivity.this);
                                playDialog.show();
                                playDialog.setTitle("即将播放音频课程");
                                startTime(playDialog);
                            } else {
                                // Non-trial item in an unpaid series: the pay layer is shown over
                                // the cover, and no playback starts.
                                optimizationPlayPayRl.setVisibility(View.VISIBLE);
                                optimizationPlayLiveRl.setVisibility(View.GONE);
                                optimizationPlayBgIv.setVisibility(View.VISIBLE);
                                detailPlayer.setVisibility(View.GONE);
                                bgIv.setVisibility(View.VISIBLE);
                                bgIv.setAlpha((float) 0.4);
                            }
                        }
                    } else {
                        // Paid series: same three cases as the FREE branch, with no trial check.
                        if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 0) {
                            optimizationPlayPayRl.setVisibility(View.GONE);
                            optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                            optimizationPlayBgIv.setVisibility(View.VISIBLE);
                            bgIv.setVisibility(View.VISIBLE);
                            detailPlayer.setVisibility(View.GONE);
                            bgIv.setAlpha((float) 0.6);
                            payLive(position);
                        } else if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 1) {
                            optimizationPlayPayRl.setVisibility(View.GONE);
                            optimizationPlayLiveRl.setVisibility(View.GONE);
                            optimizationPlayBgIv.setVisibility(View.GONE);
                            bgIv.setVisibility(View.GONE);
                            detailPlayer.setVisibility(View.VISIBLE);
                            initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                        } else {
                            Intent intent = new Intent(getBaseContext(), VoiceActivity.class);
                            intent.putExtra("pos", palyWhich);
                            intent.putExtra("optimizationBean", optimizationBean);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the live panel for the given item from its liveStatus, and only when its courseType is
     * 0. Status 1 is a preview with no background, 2 is live with the white_5 background, and 3 is
     * ended and shows the replay icon. Statuses 4 to 6 share one unavailable look. Any other
     * status leaves the panel as it was.
     */
    private void payLive(int position) {
        if (optimizationBean.getData().getCourseDtoList().get(position).getCourseType() == 0) {
            switch (optimizationBean.getData().getCourseDtoList().get(position).getLiveStatus()) {
                case 1:
                    optimizationPlayLiveTypeTv.setText("预告");
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.white));
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_yg_circle));
                    // The start time label is the raw getLiveStartTime string after a fixed
                    // prefix. No formatting is done here.
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("未开始直播");
                    optimizationPlayLiveLl.setBackground(null);
                    optimizationPlayLiveIv.setVisibility(View.GONE);
                    break;
                case 2:
                    optimizationPlayLiveTypeTv.setText("• 直播中");
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.white));
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_zb_circle));
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("进入直播间");
                    optimizationPlayLiveLl.setBackground(getResources().getDrawable(R.drawable.white_5));
                    optimizationPlayLiveIv.setVisibility(View.GONE);
                    break;
                case 3:
                    optimizationPlayLiveTypeTv.setText("已结束");
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.gray99));
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("查看回放");
                    optimizationPlayLiveLl.setBackground(getResources().getDrawable(R.drawable.white_tm));
                    // The replay icon appears only in status 3, which matches the live button's
                    // case 3 in onClick that plays courseContent inline.
                    optimizationPlayLiveIv.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    optimizationPlayLiveTypeTv.setText("已失效");
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.gray99));
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("暂时无法观看");
                    optimizationPlayLiveLl.setBackground(null);
                    optimizationPlayLiveIv.setVisibility(View.GONE);
                    break;
                case 5:
                    optimizationPlayLiveTypeTv.setText("已失效");
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.gray99));
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("暂时无法观看");
                    optimizationPlayLiveLl.setBackground(null);
                    optimizationPlayLiveIv.setVisibility(View.GONE);
                    break;
                case 6:
                    optimizationPlayLiveTypeTv.setText("已失效");
                    optimizationPlayLiveTypeTv.setTextColor(getResources().getColor(R.color.gray99));
                    optimizationPlayLiveTypeTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                    liveRecyclerViewTimeTv.setText("开播时间：" + optimizationBean.getData().getCourseDtoList().get(position).getLiveStartTime());
                    optimizationPlayLiveTv.setText("暂时无法观看");
                    optimizationPlayLiveLl.setBackground(null);
                    optimizationPlayLiveIv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses the player returned by getCurrentPlayer before super.onPause. isPause is then
        // set, so rotations while paused are ignored.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player with false passed to onVideoResume, then clears isPause so
        // rotation handling applies again.
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    /**
     * Reads the launch extras, builds the header and list from the bean, and then decides what the
     * starting item shows. The bean and palyWhich must be valid by the time the display choice
     * runs.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            pos = intent.getIntExtra("position", -1);
            liveId = intent.getIntExtra("liveId", -1);
            optimizationBean = (OptimizationBean) intent.getSerializableExtra("optimizationBean");
            if (optimizationBean != null) {
                if (pos != -1) {
                    palyWhich = pos;
                    // Reports to the server that this course is being played, using the saved
                    // token and the courseId. The reply handler playCourse(PublicBean) does
                    // nothing with the result.
                    playPresenter.playCourse(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId());
                    optimizationPlayNameTv.setText("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseName());
                    optimizationStudyTv.setText(optimizationBean.getData().getCourseDtoList().get(palyWhich).getPlayCount() + "次学习");
                    optimizationNameTv.setText("" + optimizationBean.getData().getName());
                    // The lesson count text is the size of the course list. For example, 12 items
                    // give "共12课时".
                    optimizationHourTv.setText("共" + optimizationBean.getData().getCourseDtoList().size() + "课时");
                    GlidePictureUtils.getInstance().glidePicture(this, optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), optimizationPlayBgIv, 1);
                    isCollect = optimizationBean.getData().isCollect();
                    if (isCollect) {
                        optimizationCollectIv.setImageResource(R.drawable.optimization_collect_select);
                    } else {
                        optimizationCollectIv.setImageResource(R.drawable.optimization_collect_un);
                    }
                    // Every selection flag is reset while the items are copied into listBeans, so
                    // only the starting item is marked afterwards.
                    listBeans.clear();
                    for (int i = 0; i < optimizationBean.getData().getCourseDtoList().size(); i++) {
                        optimizationBean.getData().getCourseDtoList().get(i).setSelect(false);
                        listBeans.add(optimizationBean.getData().getCourseDtoList().get(i));
                    }
                    optimizationBean.getData().getCourseDtoList().get(palyWhich).setSelect(true);
                    optimizationRv.smoothScrollToPosition(palyWhich);
                    optimizationPlayRecycleViewAdapter.setNewData(listBeans);
                    optimizationPlayRecycleViewAdapter.type(optimizationBean.getData().getType());
                    // isPay(true) is set on the adapter only for a paid series. Otherwise the
                    // adapter keeps its default for this flag.
                    if (optimizationBean.getData().isPayed()) {
                        optimizationPlayRecycleViewAdapter.isPay(true);
                        optimizationPlayRecycleViewAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Display choice for the starting item. Unlike the click handler, courseType 2 goes
        // through toVoiceActivity with liveId and without finish(), and the live panel uses alpha
        // 0.4.
        if (optimizationBean.getData().getType().equals("FREE")) {
            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
            } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                ActivityIntent.getInstance().toVoiceActivity(context, palyWhich, optimizationBean, liveId, true);
            } else {
                optimizationPlayPayRl.setVisibility(View.GONE);
                optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                optimizationPlayBgIv.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);
                bgIv.setVisibility(View.VISIBLE);
                bgIv.setAlpha((float) 0.4);
                payLive(palyWhich);
            }
        } else {
            if (optimizationBean.getData().isPayed()) {
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                    initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                    ActivityIntent.getInstance().toVoiceActivity(context, palyWhich, optimizationBean, liveId, true);
                } else {
                    optimizationPlayPayRl.setVisibility(View.GONE);
                    optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                    optimizationPlayBgIv.setVisibility(View.VISIBLE);
                    detailPlayer.setVisibility(View.GONE);
                    bgIv.setVisibility(View.VISIBLE);
                    bgIv.setAlpha((float) 0.4);
                    payLive(palyWhich);
                }
            } else {
                // Unpaid series: a trial item (experience == 1) is handled like a paid one. Any
                // other item gets the pay layer at alpha 0.6, whatever its courseType.
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                        initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +  optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                    } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                        ActivityIntent.getInstance().toVoiceActivity(context, palyWhich, optimizationBean, liveId, true);
                    } else {
                        optimizationPlayPayRl.setVisibility(View.GONE);
                        optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                        optimizationPlayBgIv.setVisibility(View.VISIBLE);
                        detailPlayer.setVisibility(View.GONE);
                        bgIv.setVisibility(View.VISIBLE);
                        bgIv.setAlpha((float) 0.4);
                        payLive(palyWhich);
                    }
                } else {
                    optimizationPlayPayRl.setVisibility(View.VISIBLE);
                    optimizationPlayLiveRl.setVisibility(View.GONE);
                    optimizationPlayBgIv.setVisibility(View.VISIBLE);
                    detailPlayer.setVisibility(View.GONE);
                    bgIv.setVisibility(View.VISIBLE);
                    bgIv.setAlpha((float) 0.6);
                }
            }
        }
        // The player's own back button is hidden here, and again in initPaly. The activity's
        // return icon handles leaving.
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Loads the current item's description into the introduction WebView. JavaScript is on, and a
     * cached copy is used when one exists, even if it is stale; the network is used otherwise.
     */
    private void initWebView(String url) {
        WebSettings settings = optimizationPlayWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缓存相关设置
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(true);
        //文字大小
        settings.setDefaultFontSize(16);
        // Unlike video URLs, a "/" is put between the base and the description. For example, base
        // B and description p.html load B/p.html.
        optimizationPlayWebview.loadUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + "/" + url);
        // The description page is loaded as a path under the stored "aliyun" base URL; links
        // tapped inside it are loaded as given. Returning true keeps navigation inside this WebView.
        optimizationPlayWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, PublicUtils.imgReset adjusts the page's images inside this
                // WebView.
                PublicUtils.imgReset(optimizationPlayWebview);
            }
        });

    }

    /**
     * One handler covers every bound click. Each case reads the item at palyWhich, or the series
     * itself.
     */
    @Override
    @OnClick({R.id.optimization_play_return_iv, R.id.optimization_jj_iv, R.id.optimization_share_ll,
            R.id.optimization_hour_tv, R.id.optimization_collect_ll, R.id.optimization_introductory_ll,
            R.id.optimization_play_pay_tv,R.id.optimization_play_live_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.optimization_play_live_tv:
                // The live button acts on the current item's liveStatus. Status 2 opens the live
                // room, 3 plays the replay inline, and 1 and any other status do nothing.
                switch (optimizationBean.getData().getCourseDtoList().get(palyWhich).getLiveStatus()){
                    case 2:
                        // The live room gets the series name, courseId, null, the cover image, the
                        // start time and 0.
                        ActivityIntent.getInstance().toLiveDisplayActivity(this, optimizationBean.getData().getName(), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(), null, optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseIndexImg(), optimizationBean.getData().getCourseDtoList().get(palyWhich).getLiveStartTime(), 0);
                        break;
                    case 1:
                        break;
                    case 3:
                        // Replay: the live and pay layers are hidden and courseContent is played
                        // through initPaly, the same as a video item.
                        optimizationPlayPayRl.setVisibility(View.GONE);
                        optimizationPlayLiveRl.setVisibility(View.GONE);
                        optimizationPlayBgIv.setVisibility(View.GONE);
                        detailPlayer.setVisibility(View.VISIBLE);
                        bgIv.setVisibility(View.GONE);
                        initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                        break;
                }
                break;
            case R.id.optimization_share_ll:
                showShare(Wechat.NAME);
                break;
            case R.id.optimization_play_return_iv:
                finish();
                break;
            case R.id.optimization_jj_iv:
                // From offset 0 to offset 1: slides the introduction panel down by its own height,
                // after which it is hidden.
                setAnimation(0, 1);
                break;
            case R.id.optimization_hour_tv:
                // Tapping the lesson count closes this screen, the same as the return icon.
                finish();
                break;
            case R.id.optimization_collect_ll:
                // Only a request is sent here. isCollect and the icon change in serialCollect or
                // serialCancel, and only when the reply reports success.
                if (isCollect) {
                    playPresenter.serialCancel(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getId());
                } else {
                    playPresenter.serialCollect(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getId());

                }
                break;
            case R.id.optimization_introductory_ll:
                // The description is loaded only when it is non-null, but the panel slides in
                // either way.
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getDescription() != null) {
                    initWebView("" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getDescription());
                }
                setAnimation(1, 0);
                break;
            case R.id.optimization_play_pay_tv:
                // Opens order confirmation with the whole series bean and liveId. After a payment,
                // the WXPaySuccess event in Event reloads the series.
                ActivityIntent.getInstance().toConfirmOrderActivity(this,null,null,optimizationBean,liveId);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the player, the orientation listener and the panel animation, and detaches the
        // presenter last.
        super.onDestroy();
        // The player is released whether or not a video ever prepared.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (ctrlAnimation != null){
            ctrlAnimation.cancel();
            ctrlAnimation = null;
        }
        playPresenter.detachView(this);
    }

    /**
     * 简介面板纵向滑入/滑出动画
     */
    public void setAnimation(int fromYValue, int yValue) {
        ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,//X起点类型
                0.0f,  //X起点
                Animation.RELATIVE_TO_SELF,   //X终点类型
                0.0f, //X终点
                Animation.RELATIVE_TO_SELF,//Y起点类型
                (float) fromYValue, //Y起点
                Animation.RELATIVE_TO_SELF,//Y终点类型
                (float) yValue //Y终点
        );
        // Each slide takes 1000 ms, after the 100 ms posted delay below.
        ctrlAnimation.setDuration(1000);
        // The animation starts after a 100 ms delay posted on the panel itself.
        optimizationJjRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                // fromYValue == 1 is the slide-in case, so the panel is made visible before
                // animating. Any other value hides it when the animation ends.
                if (fromYValue == 1) {
                    optimizationJjRl.setVisibility(View.VISIBLE);
                } else {
                    // setAnimation builds a new animation on every call, so this hide listener
                    // belongs only to a slide-out and never fires after a slide-in.
                    ctrlAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            optimizationJjRl.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                optimizationJjRl.startAnimation(ctrlAnimation);
            }
        }, 100);


    }

    @Override
    public void serialCollect(PublicBean bean) {
        // On success, both the field and the bean's flag are updated, so a bean later handed to
        // the voice or order screens carries the new state. A failed reply changes nothing.
        if (bean.isSuccess()) {
            optimizationCollectIv.setImageResource(R.drawable.optimization_collect_select);
            isCollect = true;
            optimizationBean.getData().setCollect(true);
        }
    }

    @Override
    public void serialCancel(PublicBean bean) {
        // Same as serialCollect, in the other direction: only a successful reply clears the flag
        // and swaps the icon.
        if (bean.isSuccess()) {
            optimizationCollectIv.setImageResource(R.drawable.optimization_collect_un);
            isCollect = false;
            optimizationBean.getData().setCollect(false);
        }
    }

    @Override
    public void getOptimizationdetailData(OptimizationBean optimizationBean) {
        // Reply to the reload that Event triggers. It replaces the bean, rebuilds the list with
        // palyWhich selected, marks the adapter as paid, and shows the current item.
        if (optimizationBean != null && optimizationBean.getData() != null) {
            this.optimizationBean = optimizationBean;
            listBeans.clear();
            for (int i = 0; i < optimizationBean.getData().getCourseDtoList().size(); i++) {
                optimizationBean.getData().getCourseDtoList().get(i).setSelect(false);
                listBeans.add(optimizationBean.getData().getCourseDtoList().get(i));
            }
            optimizationBean.getData().getCourseDtoList().get(palyWhich).setSelect(true);
            optimizationRv.smoothScrollToPosition(palyWhich);
            optimizationPlayRecycleViewAdapter.type(optimizationBean.getData().getType());
            // isPay(true) is set here whatever isPayed returns in the new bean.
            optimizationPlayRecycleViewAdapter.isPay(true);
            optimizationPlayRecycleViewAdapter.setNewData(listBeans);
            // Only courseType 1 plays inline. Any other type shows the live panel, and payLive
            // fills it only when the type is 0.
            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                optimizationPlayPayRl.setVisibility(View.GONE);
                optimizationPlayLiveRl.setVisibility(View.GONE);
                optimizationPlayBgIv.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
                bgIv.setVisibility(View.GONE);
                // Here the URL comes from PublicUtils.jointUrl, not from the stored base URL plus
                // content used elsewhere.
                initPaly(PublicUtils.jointUrl(this, "" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent()));
            } else {
                optimizationPlayPayRl.setVisibility(View.GONE);
                optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                optimizationPlayBgIv.setVisibility(View.VISIBLE);
                bgIv.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);
                bgIv.setAlpha((float) 0.6);
                payLive(palyWhich);
            }
        }
    }

    /**
     * The server reply to playCourse is not used.
     */
    @Override
    public void playCourse(PublicBean bean) {

    }

    /**
     * The server reply to addPlay is not used.
     */
    @Override
    public void addPlay(PublicBean bean) {

    }

    @Override
    public void showProgress() {
        // Nothing is shown once the activity is finishing. The dialog is built on first use and
        // reused after that.
        if (!isFinishing()) {
            if (dialog == null) {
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

    @Override
    public void toOtherActivity() {
        // Opens the login screen, clears the saved token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Override
    public void initStatusBar() {
        // Light status bar text over this screen's header.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    private void showShare(String platform) {
        // The share title is the series name. The image is the stored base URL plus the series'
        // indexImg. The link carries the series id and the user id.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(optimizationBean.getData().getName());
        oks.setText("我最近在听的一门好课，邀请你一起来学习！");
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + optimizationBean.getData().getIndexImg());
        oks.setUrl("https://share.courses.example/pagesClass/serial/index?id=" + optimizationBean.getData().getId() + "&userId=" + userDataBean.getData().getUserId());
        // The share panel is shown with MobSDK's context.
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Rotation handling is turned on only once a video is ready, matching the disabled state
        // set in initPaly.
        orientationUtils.setEnable(true);
        isPlay = true;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {
        // This guard keeps get(palyWhich) from throwing if palyWhich is ever past the end of the list.
        if(palyWhich >= optimizationBean.getData().getCourseDtoList().size()){
            return;
        }
        // Sends the courseId, the courseType and the last progress in seconds. progressBar is
        // still null if no progress tick arrived before stop.
        playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // The current course's progress is sent first, before any change to palyWhich.
        playPresenter.addPlay(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseId(), optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType(), progressBar);
        // Progress is reported for the course that just finished, so addPlay must run before
        // palyWhich moves on. If the series has ended, palyWhich stays on the last course.
        if(palyWhich + 1 == optimizationBean.getData().getCourseDtoList().size()){
            showToast("后面没有啦！");
            return;
        }
        palyWhich++;
        circulation();
        optimizationBean.getData().getCourseDtoList().get(palyWhich).setSelect(true);
        optimizationRv.smoothScrollToPosition(palyWhich);
        optimizationPlayRecycleViewAdapter.notifyDataSetChanged();
        // The next item is shown by the same rules as a tap, except that voice items (type 2)
        // always go through the 2-second countdown, and video URLs come from jointUrl.
        if (optimizationBean.getData().getType().equals("FREE")) {
            if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                initPaly(PublicUtils.jointUrl(this, "" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent()));
            } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 0) {
                optimizationPlayPayRl.setVisibility(View.GONE);
                optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                optimizationPlayBgIv.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);
                bgIv.setVisibility(View.VISIBLE);
                bgIv.setAlpha((float) 0.4);
                payLive(palyWhich);
            } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                playDialog = new PlayDialog(this);
                playDialog.show();
                playDialog.setTitle("即将播放音频课程");
                startTime(playDialog);
            }
        } else {
            if (optimizationBean.getData().isPayed()) {
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                    initPaly(PublicUtils.jointUrl(this, "" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent()));
                } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 0) {
                    optimizationPlayPayRl.setVisibility(View.GONE);
                    optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                    optimizationPlayBgIv.setVisibility(View.VISIBLE);
                    detailPlayer.setVisibility(View.GONE);
                    bgIv.setVisibility(View.VISIBLE);
                    bgIv.setAlpha((float) 0.4);
                    payLive(palyWhich);
                } else if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                    playDialog = new PlayDialog(this);
                    playDialog.show();
                    playDialog.setTitle("即将播放音频课程");
                    startTime(playDialog);
                }
            } else {
                // Unpaid series: a courseType 2 item gets the countdown without the experience
                // check. For other types, only a trial item plays; the rest show the pay layer.
                if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 2) {
                    playDialog = new PlayDialog(this);
                    playDialog.show();
                    playDialog.setTitle("即将播放音频课程");
                    startTime(playDialog);
                } else {
                    if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getExperience() == 1) {
                        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseType() == 1) {
                            initPaly(PublicUtils.jointUrl(context, "" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent()));
                        } else {
                            optimizationPlayPayRl.setVisibility(View.GONE);
                            optimizationPlayLiveRl.setVisibility(View.VISIBLE);
                            optimizationPlayBgIv.setVisibility(View.VISIBLE);
                            detailPlayer.setVisibility(View.GONE);
                            bgIv.setVisibility(View.VISIBLE);
                            bgIv.setAlpha((float) 0.4);
                            payLive(palyWhich);
                        }
                    } else {
                        optimizationPlayPayRl.setVisibility(View.VISIBLE);
                        optimizationPlayLiveRl.setVisibility(View.GONE);
                        optimizationPlayBgIv.setVisibility(View.VISIBLE);
                        detailPlayer.setVisibility(View.GONE);
                        bgIv.setVisibility(View.VISIBLE);
                        bgIv.setAlpha((float) 0.4);
                    }
                }
            }
        }
    }

    private void startTime(PlayDialog playDialog) {
        // Both the length and the interval are 2000 ms, so onFinish runs after 2 s and onTick does
        // no work.
        CountDownTimer myCountDownTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                playDialog.dismiss();
                // palyWhich is read when the timer fires, not when it starts. After the voice
                // screen opens, this screen is finished.
                ActivityIntent.getInstance().toVoiceActivity(OptimizationPlayActivity.this, palyWhich, optimizationBean, liveId, true);
                finish();
            }
        };
        myCountDownTimer.start();
    }

    /**
     * Clears every item's selection flag. Each caller then sets exactly one item, so at most one
     * stays selected.
     */
    public void circulation() {
        for (int i = 0; i < optimizationBean.getData().getCourseDtoList().size(); i++) {
            optimizationBean.getData().getCourseDtoList().get(i).setSelect(false);
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Returns to portrait when the player leaves full screen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Keeps whole seconds only. For example, currentPosition 65432 ms gives "65".
        progressBar = "" + (currentPosition / 1000);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    /**
     * Starts inline playback of url. A null or empty url shows a toast, and the player is left
     * untouched.
     */
    public void initPaly(String url) {
        if (url == null || url.equals("")) {
            showToast("暂无视频播放");
            return;
        }
        // The old listener is released before a new OrientationUtils replaces it, so only one is
        // ever listening.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // Rotation handling stays off until a prepared callback turns it on.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, auto rotation is off, full-screen lock is available, the video is
        // not cached while it plays, and the title is empty.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        // isPlay becomes true only once a video has prepared. onConfigurationChanged
                        // forwards rotation only after this point.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the controls are locked, orientation changes are not acted on. Unlocking
                // re-enables them.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(OptimizationPlayActivity.this, true, true);
            }
        });
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // The activity is registered for progress and for all video callbacks. Its own onPrepared
        // and onQuitFullscreen do the same work as the builder's callback above.
        detailPlayer.setGSYVideoProgressListener(this);
        detailPlayer.setVideoAllCallBack(this);
        detailPlayer.startPlayLogic();
    }

    /**
     * Returns to portrait first. If the player was in its full-screen window, backFromWindowFull
     * returns true and the back press goes no further.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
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
     * Asks about resuming when the current item has a saved progress value. A null value or "0"
     * skips the dialog and plays at once.
     */
    public void isProgress() {
        if (optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar() != null && !optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar().equals("0")) {
            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
            publicCustomDialog.show();
            publicCustomDialog.setTextview("您上次学习到" + optimizationBean.getData().getCourseDtoList().get(palyWhich).getProgressBar() + "秒是否继续?");
            // Confirm and cancel both dismiss the dialog and call initPaly with the same
            // base-plus-courseContent URL.
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onClick(View v) {
                    publicCustomDialog.dismiss();
                    initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                            optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                }
            });
            publicCustomDialog.cancelTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicCustomDialog.dismiss();
                    initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                            optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
                }
            });
        } else {
            initPaly(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                    optimizationBean.getData().getCourseDtoList().get(palyWhich).getCourseContent());
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> event = bean.getBean();
        if (event != null) {
            // The value is null-checked before the boolean cast, so a missing key does not throw
            // on unboxing. A false value does nothing.
            if (event.get("WXPaySuccess") != null && (boolean) event.get("WXPaySuccess")) {
                // Reloads the series by its id with the saved token. The result arrives in
                // getOptimizationdetailData, which re-marks palyWhich and shows that item as paid.
                playPresenter.getOptimizationdetailData(SharePreferencesUtils.getInstance("user", this).getString("token"),optimizationBean.getData().getId());
            }
        }
    }
}

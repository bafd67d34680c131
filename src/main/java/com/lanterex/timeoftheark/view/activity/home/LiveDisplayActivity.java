/*
 * Plays a live stream for a viewer and runs the room's chat, gifts, likes, purchases and
 * recommendation banner around it. initData reads the intent extras, attaches the presenter,
 * configures the player, logs into the IM service, joins the group named by the live id and opens
 * a WebSocket for that id. The presenter's getPullFlow callback supplies the play URL that starts
 * the video. IM chat and gift messages arrive in onNewMessages, and group joins and quits arrive
 * in onGroupTipsEvent; both append rows to the shared nameList shown by the word adapter. EventBus
 * maps reach Event, which updates the host header and audience avatars, rebuilds the socket,
 * applies socket messages and refreshes the balance after payment. onDestroy stops the player,
 * both timers, the IM listener and the socket.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.StartLiveNameRecyclerViewAdapter1;
import com.lanterex.timeoftheark.adapter.live.StartLiveWordRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.live.GoBuyBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.bean.live.LiveRecommendBean;
import com.lanterex.timeoftheark.bean.live.LiveRecommendNumberBean;
import com.lanterex.timeoftheark.bean.live.LiveRecommendOnLineBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.StartLiveNameRecyclerViewBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.Parameters;
import com.lanterex.timeoftheark.contract.live.LiveDisplayContract;
import com.lanterex.timeoftheark.interfaces.TencentLive;
import com.lanterex.timeoftheark.presenter.live.LiveDisplayPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.LiveWebSocketClient;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;
import com.lanterex.timeoftheark.utils.TencentLiveUtil;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.CloseLiveDialog;
import com.lanterex.timeoftheark.widget.LiveGiftDialog;
import com.lanterex.timeoftheark.widget.LivePayDialog;
import com.lanterex.timeoftheark.widget.LiveProductDialog;
import com.lanterex.timeoftheark.widget.PayBiDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.mob.MobSDK;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.homhomlib.view2.DivergeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.enums.ReadyState;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveDisplayActivity extends BaseActivity implements LiveDisplayContract.LiveDisplayView, TIMGroupEventListener, TIMMessageListener {

    @BindView(R.id.live_ll)
    LinearLayout liveLl;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.live_display_rl)
    RelativeLayout liveDisplayRl;
    @BindView(R.id.live_display_head_rl)
    RelativeLayout liveDisplayHeadRl;
    @BindView(R.id.live_display_head_iv)
    ImageView liveDisplayHeadIv;
    @BindView(R.id.live_display_head_tv)
    TextView liveDisplayHeadTv;
    @BindView(R.id.live_display_attention_tv)
    TextView liveDisplayAttentionTv;
    @BindView(R.id.live_display_msg_rl)
    RelativeLayout liveDisplayMsgRl;
    @BindView(R.id.live_display_pay_iv)
    ImageView liveDisplayPayIv;
    @BindView(R.id.live_display_pay_tv)
    TextView liveDisplayPayTv;
    @BindView(R.id.live_display_gift_iv)
    ImageView liveDisplayGiftIv;
    @BindView(R.id.live_display_gift_tv)
    TextView liveDisplayGiftTv;
    @BindView(R.id.live_display_buy_iv)
    ImageView liveDisplayBuyIv;
    @BindView(R.id.live_display_buy_tv)
    TextView liveDisplayBuyTv;
    @BindView(R.id.live_display_buy_ll)
    LinearLayout liveDisplayBuyLl;
    @BindView(R.id.live_display_buy_rl)
    RelativeLayout liveDisplayBuyRl;
    @BindView(R.id.live_display_number_iv)
    ImageView liveDisplayNumberIv;
    @BindView(R.id.live_display_number_tv)
    TextView liveDisplayNumberTv;
    @BindView(R.id.live_display_recyclerview)
    RecyclerView liveDisplayRecyclerview;
    @BindView(R.id.live_display_word_recyclerview)
    RecyclerView liveDisplayWordRecyclerview;
    @BindView(R.id.display_scrollview)
    ScrollView displayScrollview;
    @BindView(R.id.live_display_ll)
    LinearLayout liveDisplayLl;
    @BindView(R.id.live_display_et)
    EditText liveDisplayEt;
    @BindView(R.id.live_display_send_tv)
    TextView liveDisplaySendTv;
    @BindView(R.id.live_display_lw_iv)
    ImageView liveDisplayLwIv;
    @BindView(R.id.live_display_recommend_iv)
    ImageView liveDisplayRecommendIv;
    @BindView(R.id.live_display_recommend_tv)
    TextView liveDisplayRecommendTv;
    @BindView(R.id.live_display_recommend_name_tv)
    TextView liveDisplayRecommendNameTv;
    @BindView(R.id.live_recommend_money_tv)
    TextView liveRecommendMoneyTv;
    @BindView(R.id.live_display_recommend_rl)
    RelativeLayout liveDisplayRecommendRl;
    @BindView(R.id.live_display_recommend_rl2)
    RelativeLayout liveDisplayRecommendRl2;
    @BindView(R.id.live_display_recommend_canle_iv)
    ImageView liveDisplayRecommendCanleIv;
    @BindView(R.id.live_display_cha_ll)
    LinearLayout liveDisplayChaLl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.gift_iv)
    ImageView giftIv;
    @BindView(R.id.gift_head_iv)
    RCImageView giftHeadIv;
    @BindView(R.id.gift_gift_name_tv)
    TextView giftGiftNameTv;
    @BindView(R.id.gift_name_tv)
    TextView giftNameTv;
    @BindView(R.id.gift_rl)
    RelativeLayout giftRl;
    @BindView(R.id.live_rl)
    RelativeLayout liveRl;
    @BindView(R.id.live_display_share_iv)
    ImageView liveDisplayShareIv;
    //点赞
    @BindView(R.id.divergeView)
    DivergeView divergeView;

    /**
     * Created and attached in initData and detached in onDestroy; each request it makes is
     * answered through one of the LiveDisplayView callbacks below, such as getPullFlow, giftList
     * or itemList.
     */
    private LiveDisplayContract.LiveDisplayPresenter liveDisplayPresenter;

    private ProgressBarDialog dialog;
    /**
     * Built in initData with the video view as its surface; playback begins only in getPullFlow,
     * and onDestroy stops it.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * Live id from the "id" extra, 0 when the extra is absent; it is the IM group id (as a
     * string), the suffix of the socket URI and the argument to most presenter calls.
     */
    private int id;
    /**
     * Group conversation for the live id; sendGift and sendText post through it.
     */
    private TIMConversation timConversation;
    /**
     * The three lists below are set by the QueryGroup callback chain and read by Event; they stay
     * null until the first chain finishes.
     */
    private List<TIMGroupDetailInfoResult> timGroupDetailInfoResultsList;
    private List<TIMUserProfile> timUserProfilesList;
    private List<TIMGroupMemberInfo> timGroupMemberInfosList;
    /**
     * Chat log behind the word adapter; text, gift, join and warning rows are appended from
     * several paths, and only onDestroy clears it.
     */
    private List<StartLiveNameRecyclerViewBean> nameList = new ArrayList<>();

    private UserDataBean userDataBean;
    /**
     * Created at the end of initData; itemList shows it, and joinCircle and the payment branch of
     * Event refresh its list.
     */
    private LiveProductDialog liveProductDialog;
    private String course;
    /**
     * Last pull-flow response, kept as received by getPullFlow.
     */
    private LoginGetYzm loginGetYzm;
    private StartLiveWordRecyclerViewAdapter startLiveWordRecyclerViewAdapter;
    private StartLiveNameRecyclerViewAdapter1 startLiveNameRecyclerViewAdapter;
    private int removeUrl;
    private int pos;
    /**
     * Holds the most recently started short timer that hides the gift or buying banner; onDestroy
     * cancels the one held here.
     */
    private CountDownTimer countDownTimer;
    /**
     * Started in initData and cancelled and cleared in onDestroy.
     */
    private CountDownTimer heartbeatTimer;
    /**
     * storeId, img and time come from the intent and are used only by showShare; img and time are
     * used when no liveDetilBean was passed.
     */
    private int storeId;
    private String img;
    private String time;
    /**
     * Optional live detail from the intent; when present, showShare takes the start date, start
     * time and cover image from it.
     */
    private LiveDetilBean liveDetilBean;

    @Override
    protected void initView() {
        // Binds the annotated view fields to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        // Layout resource the base class inflates for this screen.
        return R.layout.activity_live_display;
    }

    @Override
    public void initStatusBar() {
        // Lets content draw under the status bar and leaves keyboard resizing to the
        // SoftKeyBoardListener set in initData, which pads the scroll view itself.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        // Three like bitmaps; Provider returns them by index, and the LIKE branch of Event cycles
        // mIndex over 0, 1 and 2 to pick one. Each cast assumes the drawable is a bitmap.
        mList = new ArrayList<>();
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_blue, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_pink, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_yellow, null)).getBitmap());

        //增加防止息屏标识
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run first: the socket URI, the IM group, the pull-flow request and the share link
        // all use the id it reads.
        initIntent();
        // The presenter must exist before initTencentLive, which calls getPullFlow on it.
        liveDisplayPresenter = new LiveDisplayPresenter();
        liveDisplayPresenter.attachView(this);

        initStartLiveWordRecyclerViewAdapter();
        // Read before initTencentLive, whose login uses the user id, nickname and avatar from this
        // bean.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");

        // Player setup: with auto-adjust on, the cache time stays between 1 and 5 seconds.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1.0f);
        config.setMaxAutoAdjustCacheTime(5.0f);
        mLivePlayer.setConfig(config);
        // The play listener is installed before startPlay can run from getPullFlow, so the
        // first-frame event that hides the loading layout is not missed.
        TXLivePlayListener();

        initTencentLive();

        // Shows the viewer-count and buy icons at 40% opacity.
        liveDisplayNumberIv.setAlpha(0.4f);
        liveDisplayBuyIv.setAlpha(0.4f);
        // While the keyboard is open the scroll view gets bottom padding equal to the keyboard
        // height, so the input row stays visible; the flag lets a tap on the live area close the
        // keyboard.
        SoftKeyBoardListener.setListener(LiveDisplayActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isOpenKeyboard = true;
                displayScrollview.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                isOpenKeyboard = false;
                displayScrollview.setPadding(0, 0, 0, 0);
            }
        });

        // The socket URI is Parameters.disPlay followed by the live id; for id 42 the path ends in
        // "42". The heartbeat timer and Event rebuild the socket with this same URI.
        URI uri = URI.create(Parameters.disPlay + id);
        liveWebSocketClient = new LiveWebSocketClient(uri, id);
        try {
            // Waits for the handshake to finish or fail; on interruption the stack trace is
            // printed and setup goes on, leaving reconnection to the heartbeat timer once the
            // socket reports closed.
            liveWebSocketClient.connectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Heartbeat loop. 4 * 60 * 60 * 1000 = 14,400,000 ms (4 hours), ticking every 1000 * 20 =
        // 20,000 ms (20 s), so at most 720 ticks. onFinish is empty, so after 4 hours nothing
        // sends heartbeats or reconnects. While the socket is open a tick sends a "心跳" frame.
        // Once it has closed, a tick builds a new client and starts connecting without waiting
        // for the handshake; a connect still under way is left to finish.
        heartbeatTimer = new CountDownTimer(4 * 60 * 60 * 1000, 1000 * 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (liveWebSocketClient.isOpen()) {
                    Gson gson = new Gson();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", "心跳");
                    //等待连接就绪
                    while (!liveWebSocketClient.getReadyState().equals(ReadyState.OPEN)) {
                        //如果未连接   请稍候
                        Log.d("tzj", "连接中···请稍后");
                    }
                    liveWebSocketClient.send(gson.toJson(map));
                } else if (liveWebSocketClient.isClosed()) {
                    liveWebSocketClient = new LiveWebSocketClient(uri, id);
                    liveWebSocketClient.connect();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();


        // Created last; it is shown only when itemList returns successfully.
        liveProductDialog = new LiveProductDialog(this);
    }

    private void TXLivePlayListener() {
        // Maps player event codes to UI: -2301 opens a dialog that offers only leaving, 2003 hides
        // the loading layout, and 2105 and 2107 show toasts. Any other code is ignored.
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                new PublicCustomDialog(LiveDisplayActivity.this);
                switch (i) {
                    // 网络断连
                    case -2301:
                        CloseLiveDialog closeLiveDialog = new CloseLiveDialog(LiveDisplayActivity.this);
                        closeLiveDialog.show();
                        closeLiveDialog.setTextview("连接直播间失败,请退出重试", "退出");
                        break;
                    // 收到首帧画面
                    case 2003:
                        liveLl.setVisibility(View.GONE);
                        break;
                    case 2105:
                        showToast("当前视频播放出现卡顿");
                        break;
                    case 2107:
                        showToast("当前视频帧不连续，可能丢帧");
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                // Network statistics are only logged.
                Log.d("tzj", bundle.toString());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through quit, so the IM group is left before finishing; super is never
        // called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return false;
    }

    private void initTencentLive() {
        // The pull-flow request goes out before IM login; its answer arrives in getPullFlow.
        liveDisplayPresenter.getPullFlow(SharePreferencesUtils.getInstance("user", this).getString("token"), id + "");
        // Conversation for the group whose id is the live id as text.
        timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id + "");

        // Login is asynchronous; only after it succeeds are the profile updated and the room
        // joined.
        TencentLiveUtil.getInstance().login("" + (userDataBean.getData().getUserId()), new TencentLive.login() {
            @Override
            public void onRequestError(String msg, int code) {
                showToast("登录失败");
            }

            @Override
            public void login() {
                // The "" + prefix turns a null nickname or avatar into the text "null" and not a
                // null value.
                HashMap<String, Object> map = new HashMap<>();
                //昵称
                map.put("Tag_Profile_IM_Nick", "" + userDataBean.getData().getNickName());
                //头像
                map.put("Tag_Profile_IM_Image", "" + userDataBean.getData().getAvatar());
                // Profile update errors and success are both ignored; joining the room does not
                // wait for it.
                TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {

                    }
                });

                // Joins the group for this live id; on success QueryGroup loads the host header
                // and audience list, and a failure is ignored.
                TencentLiveUtil.getInstance().addRoom(id, new TencentLive.addRoom() {

                    @Override
                    public void addRoom() {
                        QueryGroup();
                    }

                    @Override
                    public void onRequestError(String msg, int code) {

                    }
                });
            }

        });
        //设置群组监听
        TIMUserConfig config = new TIMUserConfig();
        // Registered synchronously after the login request is made; group tips then reach
        // onGroupTipsEvent and new messages reach onNewMessages, and onDestroy removes the message
        // listener.
        config.setGroupEventListener(this);
        TIMManager.getInstance().setUserConfig(config);
        //设置消息监听
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * True while the soft keyboard is showing; set by the keyboard listener and read when the live
     * area is tapped.
     */
    private boolean isOpenKeyboard = false;

    private void initStartLiveWordRecyclerViewAdapter() {
        // The word adapter shows nameList as chat rows; the name adapter shows audience face URLs
        // that Event supplies.
        startLiveWordRecyclerViewAdapter = new StartLiveWordRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, liveDisplayWordRecyclerview, startLiveWordRecyclerViewAdapter, 1);

        startLiveNameRecyclerViewAdapter = new StartLiveNameRecyclerViewAdapter1(this);
        PublicUtils.setRecyclerViewAdapter(this, liveDisplayRecyclerview, startLiveNameRecyclerViewAdapter, 2);
    }
    private void initIntent() {
        // With no intent, or with missing extras, ids stay 0 and strings and liveDetilBean stay
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            course = intent.getStringExtra("course");
            id = intent.getIntExtra("id", 0);
            liveDetilBean = (LiveDetilBean) intent.getSerializableExtra("liveDetilBean");
            time = intent.getStringExtra("time");
            storeId=intent.getIntExtra("storeId",0);
            img=intent.getStringExtra("img");
        }
    }

    @Override
    @OnClick({R.id.live_display_cha_ll, R.id.live_display_pay_iv, R.id.live_rl, R.id.live_display_send_tv, R.id.live_display_gift_iv
            , R.id.live_display_lw_iv, R.id.live_display_recommend_rl, R.id.live_display_recommend_canle_iv, R.id.live_display_share_iv})
    public void onClick(View view) {
        // Single handler for all bound clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.live_display_cha_ll:
                quit();
                break;
            case R.id.live_display_pay_iv:
                // Requests the product list; itemList shows it in the product dialog.
                liveDisplayPresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
                break;
            case R.id.live_rl:
                //关闭键盘
                if (isOpenKeyboard) {
                    showKeyboard(false);
                }
                break;
            case R.id.live_display_send_tv:
                // Text that is empty after trimming is refused; sendText sends the trimmed text.
                if (liveDisplayEt.getText().toString().trim().isEmpty()) {
                    showToast("发送消息不能为空");
                } else {
                    sendText();
                }
                break;
            case R.id.live_display_gift_iv:
                // A like is a raw socket frame with msgType LIKE; it is sent only while the socket
                // is open, otherwise a failure toast appears.
                if (liveWebSocketClient != null && liveWebSocketClient.isOpen()) {
                    liveWebSocketClient.send("{\"message\":\"1\",\"msgType\":\"LIKE\"}");
                } else {
                    showToast("点赞失败");
                }
                break;
            case R.id.live_display_lw_iv:
                // Loads the gift list; giftList opens the gift dialog with it.
                liveDisplayPresenter.giftList(SharePreferencesUtils.getInstance("user", this).getString("token"));
                break;
            case R.id.live_display_recommend_rl:
                // The buying notice is broadcast before navigating. A banner from an ADVERTISING
                // message takes precedence over the advertising that came with ONOPEN; type 0
                // opens a circle, and a type outside 0 to 3 navigates nowhere.
                goBuy();
                if (liveRecommendOnLineBean == null) {
                    if (liveRecommendBean.getMessage().getAdvertising().getType() == 0) {
                        ActivityIntent.getInstance().toAddCircleActivity(this, liveRecommendBean.getMessage().getAdvertising().getId());
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 1) {
                        /** 精品课 */
                        ActivityIntent.getInstance().toCourseDescriptionActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(),
                                id, false, "");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 2) {
                        /** 系列课 */
                        ActivityIntent.getInstance().toOptimizationActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(),
                                id, false, "");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 3) {
                        /** 商品 */
                        ActivityIntent.getInstance().toCommodityDetailsActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(),
                                id, false, "");
                    }
                } else {
                    // Same type routing as above, but using the live ADVERTISING message's own id
                    // and type.
                    if (liveRecommendOnLineBean.getMessage().getType() == 0) {
                        ActivityIntent.getInstance().toAddCircleActivity(this, liveRecommendOnLineBean.getMessage().getId());
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 1) {
                        /** 精品课 */
                        ActivityIntent.getInstance().toCourseDescriptionActivity(this, liveRecommendOnLineBean.getMessage().getId(), id,
                                false, "");
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 2) {
                        /** 系列课 */
                        ActivityIntent.getInstance().toOptimizationActivity(this, liveRecommendOnLineBean.getMessage().getId(), id,
                                false, "");
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 3) {
                        /** 商品 */
                        ActivityIntent.getInstance().toCommodityDetailsActivity(this, liveRecommendOnLineBean.getMessage().getId(), id,
                                false, "");
                    }
                }
                break;
            case R.id.live_display_recommend_canle_iv:
                // Hides the banner; a later ONOPEN or ADVERTISING message makes it visible again.
                liveDisplayRecommendRl.setVisibility(View.GONE);
                break;
            case R.id.live_display_share_iv:
                // Opens sharing aimed straight at the Wechat platform.
                showShare(Wechat.NAME);
                break;
        }
    }

    private void goBuy() {
        // Broadcasts a BUYING frame whose message is the nickname followed by a fixed suffix; when
        // the socket is not open it is dropped without notice. Event shows such frames for 2
        // seconds.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("message", userDataBean.getData().getNickName() + "**正在去买");
        map.put("msgType", "BUYING");
        if (liveWebSocketClient != null && liveWebSocketClient.isOpen()) {
            liveWebSocketClient.send(gson.toJson(map));
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: playback and the video view are released, then the presenter is
        // detached, the chat log is cleared and a LivePush event is posted for other listeners.
        super.onDestroy();
        mLivePlayer.stopPlay(true);
        videoView.onDestroy();
        liveDisplayPresenter.detachView(this);
        nameList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("LivePush", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));

        // The message listener is removed before logout, so no message arrives after the log is
        // cleared.
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().logout(null);

        // Both timers are cancelled and nulled so none of their callbacks touch views after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }

        // Closes only the client currently held, which may be one the heartbeat or Event built in
        // place of the original.
        liveWebSocketClient.close();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getPullFlow(LoginGetYzm loginGetYzm) {
        // The response data is the play URL; when it is null nothing plays, the loading layout
        // stays and no play count is reported.
        this.loginGetYzm = loginGetYzm;
        if (loginGetYzm.getData() != null) {
            mLivePlayer.startPlay(loginGetYzm.getData(), 1);
            // Playback has been started, so the view count is reported next.
            liveDisplayPresenter.playNumber(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
        }
    }

    @Override
    public void like(PublicBean bean) {

    }

    @Override
    public void playNumber(PublicBean bean) {

    }

    @Override
    public void teacherRecommendList(TeacherContentBean bean) {
        // Only reports an empty list; a non-empty one is not displayed here.
        if (bean.getData() == null || bean.getData().size() == 0) {
            showToast("暂无数据");
        }
    }

    @Override
    public void joinCircle(AddCircleJoinCircle circle) {
        // Refreshes the product dialog list after joining a circle so the item's state can update.
        if (circle.isSuccess()) {
            liveProductDialog.getRv().notifyDataSetChanged();
        }
    }

    @Override
    public void getCourseDetail(CourseDetailBean bean) {
        // Course and series detail both open order confirmation, each passing its bean in a
        // different argument slot with nulls in the others.
        if (bean != null && bean.getData() != null) {
            ActivityIntent.getInstance().toConfirmOrderActivity(this, bean, null, null, id);
        }
    }

    @Override
    public void getOptimizationdetailData(OptimizationBean bean) {
        if (bean != null && bean.getData() != null) {
            ActivityIntent.getInstance().toConfirmOrderActivity(this, null, null, bean, id);
        }
    }

    /**
     * Reused across openings of the gift dialog.
     */
    private LiveGiftDialog liveGiftDialog;
    /**
     * Last gift list loaded; sendGift indexes into it.
     */
    private LiveGiftBean liveGiftBeans;
    /**
     * Page and in-page position of the last gift sent, kept so that giftGive's success path can
     * find the same gift in sendGift.
     */
    private int rvPositions;
    private int vpPositions;

    @Override
    public void giftList(LiveGiftBean liveGiftBean) {
        // A null data list shows the server's error text and opens no dialog.
        if (liveGiftBean.getData() != null) {
            liveGiftBeans = liveGiftBean;
            if (liveGiftDialog == null) {
                liveGiftDialog = new LiveGiftDialog(this);
            }
            liveGiftDialog.show();
            liveGiftDialog.setData(liveGiftBean);
            // The balance is requested each time the dialog opens; coinBanance writes it into the
            // dialog.
            liveDisplayPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));
            liveGiftDialog.setItemOnClickInterface(new LiveGiftDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view, int position, int viewPagerPosition) {
                    if (view.getId() == R.id.gift_cs_tv) {
                        //充值
                        LivePayDialog livePayDialog = new LivePayDialog(LiveDisplayActivity.this);
                        livePayDialog.show();
                        livePayDialog.setMoney(liveGiftDialog.getMoney());
                        livePayDialog.czTextView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                livePayDialog.dismiss();
                                // The dialog's amount is parsed as a decimal and scaled to an
                                // integer in hundredths, e.g. "12.5" becomes 1250; money() must
                                // return a number or parseDouble throws.
                                double v1 = Double.parseDouble(livePayDialog.money());
                                int i = (int) (v1 * 100);
                                liveDisplayPresenter.coinPrepay(SharePreferencesUtils.getInstance("user", LiveDisplayActivity.this).getString("token"), i, "APP");
                            }
                        });
                    } else if (view.getId() == R.id.gift_item_fs_tv) {
                        //发送
                        rvPositions = position;
                        vpPositions = viewPagerPosition;
                        // Gifts are paged eight per page, so the list index is position plus page
                        // times 8: position 3 on page 2 is index 19. Page 0 uses the position
                        // directly.
                        if (viewPagerPosition == 0) {
                            liveDisplayPresenter.giftGive(SharePreferencesUtils.getInstance("user", LiveDisplayActivity.this).getString("token"), liveGiftBean.getData().get(position).getId(), id, 1);
                        } else {
                            liveDisplayPresenter.giftGive(SharePreferencesUtils.getInstance("user", LiveDisplayActivity.this).getString("token"), liveGiftBean.getData().get(position + viewPagerPosition * 8).getId(), id, 1);
                        }
                    }
                }
            });
        } else {
            showToast(liveGiftBean.getErrMsg());
        }
    }

    @Override
    public void coinBanance(LoginGetYzm bean) {
        // Code "000000" marks success; the data is the balance, shown only if the gift dialog
        // exists.
        if (bean.getCode().equals("000000")) {
            if (liveGiftDialog != null) {
                liveGiftDialog.setMoney(bean.getData() + "");
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void giftGive(PublicBean bean) {
        // On success the gift is broadcast to the group and the balance refreshed. Any other code
        // is taken as a need to recharge and opens the recharge prompt.
        if (bean.getCode().equals("000000")) {
            showToast("赠送成功");
            sendGift();
            liveDisplayPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));
        } else {
            //赠送失败，提示充值
            PayBiDialog payBiDialog = new PayBiDialog(this);
            payBiDialog.show();
            payBiDialog.czTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payBiDialog.dismiss();
                    LivePayDialog livePayDialog = new LivePayDialog(LiveDisplayActivity.this);
                    livePayDialog.show();
                    // liveGiftDialog already exists here, since a gift can only be given from it.
                    livePayDialog.setMoney(liveGiftDialog.getMoney());
                    livePayDialog.czTextView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            livePayDialog.dismiss();
                            // Same conversion as the gift dialog's recharge: the decimal amount
                            // times 100, truncated to an int.
                            double v1 = Double.parseDouble(livePayDialog.money());
                            int i = (int) (v1 * 100);
                            liveDisplayPresenter.coinPrepay(SharePreferencesUtils.getInstance("user", LiveDisplayActivity.this).getString("token"), i, "APP");
                        }
                    });
                }
            });
        }
    }

    @Override
    public void coinPrepay(OrderBean bean) {
        // Hands the prepay fields to the WeChat payment call, with the timestamp turned into a
        // string; Event refreshes the balance when a WXPaySuccess flag arrives.
        if (bean != null && bean.getData() != null) {
            PublicUtils.wechatPay(LiveDisplayActivity.this, bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(),
                    bean.getData().getPackages(), bean.getData().getNoncestr(), "" + bean.getData().getTimestamp(), bean.getData().getSign());
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemList(SelecteLiveShopBean bean) {
        // On success the product dialog is shown with the list; on any other code only the error
        // text is shown.
        if (bean.getCode().equals("000000")) {
            liveProductDialog.show();
            liveProductDialog.setData(bean, 1);
            liveProductDialog.setItemOnClickInterface(new LiveProductDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view, List<SelecteLiveShopBean.DataBean> list1, int position) {
                    // A tap on an item's recommend area opens the page for its type (0 circle, 1
                    // to 3 as marked) and then broadcasts the buying notice.
                    if (view.getId() == R.id.select_item_tj_ll) {
                        if (list1.get(position).getType() == 0) {
                            ActivityIntent.getInstance().toAddCircleActivity(LiveDisplayActivity.this, list1.get(position).getId());
                        } else if (list1.get(position).getType() == 1) {
                            /** 精品课 */
                            ActivityIntent.getInstance().toCourseDescriptionActivity(LiveDisplayActivity.this, list1.get(position).getId(), id, false, "");
                        } else if (list1.get(position).getType() == 2) {
                            /** 系列课 */
                            ActivityIntent.getInstance().toOptimizationActivity(LiveDisplayActivity.this, list1.get(position).getId(), id, false, "");
                        } else if (list1.get(position).getType() == 3) {
                            /** 商品 */
                            ActivityIntent.getInstance().toCommodityDetailsActivity(LiveDisplayActivity.this, list1.get(position).getId(), id, false, "");
                        }
                        goBuy();
                    }
                }
            });
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, ends this screen and clears the stored token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    /**
     * Last group tip received; it is only stored.
     */
    private TIMGroupTipsElem elemMsg;

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
        this.elemMsg = timGroupTipsElem;
        Map<String, TIMUserProfile> mMembers = timGroupTipsElem.getChangedUserInfo();
        if (timGroupTipsElem.getTipsType().name().equals("Join")) {
            QueryGroup();
            // The changed-user map is keyed by the operating user's id as text.
            if (mMembers != null && mMembers.get(timGroupTipsElem.getOpUser() + "") != null && mMembers.get(timGroupTipsElem.getOpUser() + "").getFaceUrl() != null) {
                nameList.add(new StartLiveNameRecyclerViewBean(mMembers.get(timGroupTipsElem.getOpUser() + "").getNickName(), ":进入直播间", "1"));
                startLiveWordRecyclerViewAdapter.setNewData(nameList);
                liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
            }
        } else if (timGroupTipsElem.getTipsType().name().equals("Quit")) {
            QueryGroup();
        }
    }

    /**
     * Set by the ONOPEN branch of Event; its advertising drives the banner until an ADVERTISING
     * message arrives.
     */
    private LiveRecommendBean liveRecommendBean;
    /**
     * Like counter: set from ONOPEN and increased in the LIKE branch.
     */
    private int xinContent;
    /**
     * Replaced by the heartbeat timer or Event on reconnect, so every send reads this field at
     * send time.
     */
    private LiveWebSocketClient liveWebSocketClient;
    private List<String> listNumber = new ArrayList<>();
    /**
     * Set by the ADVERTISING branch of Event; once non-null it wins over liveRecommendBean on
     * banner taps.
     */
    private LiveRecommendOnLineBean liveRecommendOnLineBean;

    /**
     * Every message of each batch is read. Returning true marks the batch as consumed by this
     * listener.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Each element of each message is handled by type; element types other than Text and
        // Custom are skipped.
        for (TIMMessage timMessage : list) {
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            //获取消息元素
            TIMElem elem = timMessage.getElement(i);
            //根据消息元素类型切换处理
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Text:
                    //文本元素
                    TIMTextElem e = (TIMTextElem) elem;
                    // Text containing "live_stop" anywhere ends viewing: a toast plus a dialog
                    // that offers leaving.
                    if (e.getText().contains("live_stop")) {
                        showToast("主播已经关闭直播");
                        CloseLiveDialog dialog = new CloseLiveDialog(this);
                        dialog.show();
                        dialog.setTextview("直播课已结束", "退出直播间");
                    } else {
                        // Text is split at its first colon: "Ann:hi:there" gives nickname "Ann"
                        // and message "hi:there". Text with no colon is used as both nickname and
                        // message.
                        if (e.getText().contains(":")) {
                            String nickName = e.getText().substring(0, e.getText().indexOf(":"));
                            String text = e.getText().substring(nickName.length() + 1, e.getText().length());
                            nameList.add(new StartLiveNameRecyclerViewBean(nickName, text, "1"));
                        }else {
                            nameList.add(new StartLiveNameRecyclerViewBean(e.getText(), e.getText(), "1"));
                        }
                        startLiveWordRecyclerViewAdapter.setNewData(nameList);
                        liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
                    }
                    break;
                case Custom:
                    //自定义元素
                    JSONObject jsonObject = null;
                    StartLiveNameRecyclerViewBean startLiveNameRecyclerViewBean = null;
                    try {
                        // Decodes the message's first element as UTF-8 JSON and maps it to a row
                        // bean; type "1" adds a chat row and type "2" adds a gift row. Any other
                        // type adds nothing, though the list is still refreshed.
                        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
                        jsonObject = new JSONObject(new String(customElem.getData(), "UTF-8"));
                        Gson gson = new Gson();
                        startLiveNameRecyclerViewBean = gson.fromJson(jsonObject.toString(), StartLiveNameRecyclerViewBean.class);
                        if (startLiveNameRecyclerViewBean.getType().equals("1")) {
                            nameList.add(new StartLiveNameRecyclerViewBean(startLiveNameRecyclerViewBean.getNickName(), startLiveNameRecyclerViewBean.getMsg(), "1"));
                        } else if (startLiveNameRecyclerViewBean.getType().equals("2")) {
                            nameList.add(new StartLiveNameRecyclerViewBean(startLiveNameRecyclerViewBean.getNickName(), startLiveNameRecyclerViewBean.getGiftUrl(), startLiveNameRecyclerViewBean.getGiftName(), "2"));
                        }
                        startLiveWordRecyclerViewAdapter.notifyDataSetChanged();
                        liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }
                    // A gift shows the banner with the gift image, sender name and avatar, and a
                    // 3-second timer hides it again.
                    if (startLiveNameRecyclerViewBean != null && startLiveNameRecyclerViewBean.getType().equals("2")) {
                        giftRl.setVisibility(View.VISIBLE);
                        giftGiftNameTv.setText("送出" + startLiveNameRecyclerViewBean.getGiftName());
                        giftNameTv.setText("" + startLiveNameRecyclerViewBean.getNickName());
                        GlidePictureUtils.getInstance().glideCircular(LiveDisplayActivity.this, startLiveNameRecyclerViewBean.getGiftUrl(), giftIv);
                        Glide.with(LiveDisplayActivity.this).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + startLiveNameRecyclerViewBean.getUserHeadUrl()).into(giftHeadIv);
                        GlidePictureUtils.getInstance().loadJzImg(LiveDisplayActivity.this, startLiveNameRecyclerViewBean.getUserHeadUrl(), giftHeadIv, 0, 0, R.drawable.default_head);
                        countDownTimer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                giftRl.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                    break;
            }
        }
        }
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        // Each key is checked on its own, so one posted map may trigger several of these branches.
        Map<String, Object> map = bean.getBean();
        if (map != null && map.get("userISucess") != null) {
            // Runs after QueryGroup posts userISucess. Only the first group result is used, since
            // QueryGroup asks for one id; the owner's profile fills the header.
            if (timGroupMemberInfosList != null && timGroupMemberInfosList.size() != 0) {
                TIMGroupDetailInfo info = timGroupDetailInfoResultsList.get(0);
                for (int j = 0; j < timGroupMemberInfosList.size(); j++) {
                    if (info.getGroupOwner() != null && info.getGroupOwner().equals(timGroupMemberInfosList.get(j).getUser())) {
                        for (int a = 0; a < timUserProfilesList.size(); a++) {
                            if (timGroupMemberInfosList.get(j).getUser().equals(timUserProfilesList.get(a).getIdentifier())) {
                                GlidePictureUtils.getInstance().glideCircular(LiveDisplayActivity.this, timUserProfilesList.get(a).getFaceUrl(), liveDisplayHeadIv);
                                // Names longer than 5 characters break after the fourth: "ABCDEFG"
                                // shows as "ABCD" over "EFG". A name of exactly 5 stays on one
                                // line.
                                if (timUserProfilesList.get(a).getNickName().length() > 5) {
                                    liveDisplayHeadTv.setText(timUserProfilesList.get(a).getNickName().substring(0, 4) + "\n" + timUserProfilesList.get(a).getNickName().substring(4, timUserProfilesList.get(a).getNickName().length()));
                                } else {
                                    liveDisplayHeadTv.setText("" + timUserProfilesList.get(a).getNickName());
                                }
                            }
                        }
                    }
                }
                // Every profile's face URL goes to the audience strip, the owner included, and the
                // shown count is the number of profiles.
                List<String> faceUrl = new ArrayList<>();
                for (int i = 0; i < timUserProfilesList.size(); i++) {
                    faceUrl.add(timUserProfilesList.get(i).getFaceUrl());
                }
                startLiveNameRecyclerViewAdapter.setNewData(faceUrl);
                liveDisplayNumberTv.setText("" + faceUrl.size());
            }
        }

        // Rebuilds the socket on request and replaces the field used by later sends. It connects
        // without waiting for the handshake, since this runs on the main thread.
        if (map != null && map.get("isWebSocket") != null) {
            // Each isWebSocket event builds a new client for the same URI; the one it replaces is
            // not closed here.
            URI uri = URI.create(Parameters.disPlay + id);
            liveWebSocketClient = new LiveWebSocketClient(uri, id);
            liveWebSocketClient.connect();
        }

        if (map != null && map.get("liveMessage") != null) {
            String liveMessage = (String) map.get("liveMessage");
            Gson gson = new Gson();
            // Message kinds are told apart by substring, checked in this order: ONOPEN,
            // ADVERTISING, RECOMMEND, LIKE, BUYING. The first match wins, so text containing both
            // ADVERTISING and LIKE is handled as ADVERTISING.
            if (liveMessage.contains("ONOPEN")) {
                liveRecommendBean = gson.fromJson(liveMessage, LiveRecommendBean.class);
                // The banner appears only when the opening message carries advertising; the counts
                // and the warning row are applied either way.
                if (liveRecommendBean.getMessage().getAdvertising() != null) {
                    liveDisplayRecommendRl.setVisibility(View.VISIBLE);
                    GlidePictureUtils.getInstance().glidePicture(LiveDisplayActivity.this, liveRecommendBean.getMessage().getAdvertising().getIndexImg(), liveDisplayRecommendIv, 8);
                    if (liveRecommendBean.getMessage().getAdvertising().getType() == 0) {
                        liveDisplayRecommendTv.setText("圈子");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 1) {
                        liveDisplayRecommendTv.setText("精品课");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 2) {
                        liveDisplayRecommendTv.setText("系列课");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 3) {
                        liveDisplayRecommendTv.setText("商品");
                    }
                    liveDisplayRecommendNameTv.setText("" + liveRecommendBean.getMessage().getAdvertising().getName());
                    if (liveRecommendBean.getMessage().getAdvertising().getMoney() == 0) {
                        liveRecommendMoneyTv.setText("免费");
                    } else {
                        // Money is held in hundredths: 1990 shows as "¥19.9", and 0 shows the free
                        // label.
                        liveRecommendMoneyTv.setText("¥" + (liveRecommendBean.getMessage().getAdvertising().getMoney() / 100.00));
                    }
                }
                liveDisplayPayTv.setText("" + liveRecommendBean.getMessage().getItemCount());
                liveDisplayGiftTv.setText("" + liveRecommendBean.getMessage().getLiveLikeCount());
                xinContent = liveRecommendBean.getMessage().getLiveLikeCount();
                // The warning text becomes a row of type "0" with an empty message.
                nameList.add(new StartLiveNameRecyclerViewBean(liveRecommendBean.getMessage().getWarning(), "", "0"));
                startLiveWordRecyclerViewAdapter.setNewData(nameList);
                liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
            } else if (liveMessage.contains("ADVERTISING")) {
                liveRecommendOnLineBean = gson.fromJson(liveMessage, LiveRecommendOnLineBean.class);
                // An ADVERTISING message with no payload hides the banner.
                if (liveRecommendOnLineBean.getMessage() != null) {
                    liveDisplayRecommendRl.setVisibility(View.VISIBLE);
                    GlidePictureUtils.getInstance().glidePicture(LiveDisplayActivity.this, liveRecommendOnLineBean.getMessage().getIndexImg(), liveDisplayRecommendIv, 8);
                    if (liveRecommendOnLineBean.getMessage().getType() == 0) {
                        liveDisplayRecommendTv.setText("圈子");
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 1) {
                        liveDisplayRecommendTv.setText("精品课");
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 2) {
                        liveDisplayRecommendTv.setText("系列课");
                    } else if (liveRecommendOnLineBean.getMessage().getType() == 3) {
                        liveDisplayRecommendTv.setText("商品");
                    }
                    liveDisplayRecommendNameTv.setText("" + liveRecommendOnLineBean.getMessage().getName());
                    if (liveRecommendOnLineBean.getMessage().getMoney() == 0) {
                        liveRecommendMoneyTv.setText("免费");
                    } else {
                        liveRecommendMoneyTv.setText("¥" + (liveRecommendOnLineBean.getMessage().getMoney() / 100.00));
                    }
                } else {
                    liveDisplayRecommendRl.setVisibility(View.GONE);
                }
            } else if (liveMessage.contains("RECOMMEND")) {
                // A RECOMMEND message carries only the new item count for the pay counter.
                LiveRecommendNumberBean liveRecommendNumberBean = gson.fromJson(liveMessage, LiveRecommendNumberBean.class);
                liveDisplayPayTv.setText("" + liveRecommendNumberBean.getMessage());
            } else if (liveMessage.contains("LIKE")) {
                LiveRecommendNumberBean liveRecommendNumberBean = gson.fromJson(liveMessage, LiveRecommendNumberBean.class);
                liveDisplayGiftTv.setText("" + liveRecommendNumberBean.getMessage());
                // mIndex cycles 0, 1, 2 to pick the like bitmap, and xinContent grows by mIndex
                // after the increment, so by 1, 2 or 3.
                if (mIndex == 3) {
                    mIndex = 0;
                }
                divergeView.startDiverges(mIndex);
                mIndex++;
                xinContent += mIndex;
                // The end point and provider are set in a posted runnable so the view's measured
                // width is known; particles end at the top center.
                divergeView.post(new Runnable() {
                    @Override
                    public void run() {
                        divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                        divergeView.setDivergeViewProvider(new Provider());
                    }
                });
            } else if (liveMessage.contains("BUYING")) {
                GoBuyBean goBuyBean = gson.fromJson(liveMessage, GoBuyBean.class);
                if (goBuyBean != null) {
                    // Shows the buyer notice for 2 seconds; the new timer replaces the held
                    // reference.
                    liveDisplayBuyRl.setVisibility(View.VISIBLE);
                    liveDisplayBuyIv.setAlpha(0.4f);
                    liveDisplayBuyTv.setText("" + goBuyBean.getMessage());
                    countDownTimer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            liveDisplayBuyRl.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }
        }

        // The flag must be a Boolean, since the cast unboxes it; on true the coin balance and the
        // product list are refreshed after payment.
        if (map != null && map != null && map.get("WXPaySuccess") != null && (boolean) map.get("WXPaySuccess")) {
            liveDisplayPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));
            liveProductDialog.getRv().notifyDataSetChanged();
        }
    }

    private void showShare(String name) {
        // Title is the course extra; text and image come from liveDetilBean when present,
        // otherwise from the time and img extras. Image paths are prefixed with the base URL
        // stored under "url" in the "aliyun" preferences.
        final OnekeyShare oks = new OnekeyShare();
        if (name != null) {
            oks.setPlatform(name);
        }
        // A null platform name leaves the platform unset; every call here passes one.
        oks.setTitle(course);
        if (liveDetilBean != null) {
            oks.setText("邀请你观看直播课\n开播时间：" + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + liveDetilBean.getData().getIndexImg());
        } else {
            oks.setText("邀请你观看直播课\n开播时间：" + time);
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url")+img);
        }
        // 分享链接
        oks.setUrl("https://share.example/pagesClass/LiveDetail/index?storeId="+storeId+"&liveId="+id+"&userId="+userDataBean.getData().getUserId());

        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * 显示键盘
     *
     * @param isShow  是否显示
     *
     */
    protected void showKeyboard(final boolean isShow) {
        // Returns early if no input method service is available; with no focused view, both
        // branches fall back to toggleSoftInput.
        InputMethodManager keyBoard = (InputMethodManager) LiveDisplayActivity.this.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (keyBoard == null) {
            return;
        }
        if (isShow) {
            if (LiveDisplayActivity.this.getCurrentFocus() != null) {
                keyBoard.showSoftInput(LiveDisplayActivity.this.getCurrentFocus(), 0);
            } else {
                keyBoard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {
            if (LiveDisplayActivity.this.getCurrentFocus() != null) {
                keyBoard.hideSoftInputFromWindow(LiveDisplayActivity.this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                keyBoard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }
    }

    public void sendGift() {
        // Builds a custom IM message with the same keys that onNewMessages reads for type "2"
        // (nickName, giftName, giftUrl, userHeadUrl), so other viewers see the gift banner.
        TIMMessage Message = new TIMMessage();//消息对象
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("nickName", userDataBean.getData().getNickName());
            jsonObj.put("type", "2");
            // The gift index uses the remembered page and position with the same eight-per-page
            // rule as the gift dialog.
            if (vpPositions == 0) {
                jsonObj.put("giftName", liveGiftBeans.getData().get(rvPositions).getName());
                jsonObj.put("giftUrl", liveGiftBeans.getData().get(rvPositions).getImage());
            } else {
                jsonObj.put("giftName", liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getName());
                jsonObj.put("giftUrl", liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getImage());
            }
            jsonObj.put("userHeadUrl", userDataBean.getData().getAvatar());
        } catch (JSONException ex) {
            // Format error
            ex.printStackTrace();
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(jsonObj.toString().getBytes());
        // If the element cannot be added, nothing is sent and no banner or timer starts.
        if (Message.addElement(elem) != 0) {
            return;
        }
        TencentLiveUtil.getInstance().sendMessage(timConversation, id, Message, new TencentLive.sendMessage() {
            @Override
            public void sendtMessageSucess(TIMMessage timMessage) {
                // After a successful send, the sender's own banner and chat row are built locally
                // from the remembered gift.
                giftRl.setVisibility(View.VISIBLE);
                Glide.with(LiveDisplayActivity.this).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + userDataBean.getData().getAvatar()).into(giftHeadIv);
                giftNameTv.setText("" + userDataBean.getData().getNickName());
                if (vpPositions == 0) {
                    nameList.add(new StartLiveNameRecyclerViewBean(userDataBean.getData().getNickName(), liveGiftBeans.getData().get(rvPositions).getImage(),
                            liveGiftBeans.getData().get(rvPositions).getName(), "2"));
                    giftGiftNameTv.setText("送出" + liveGiftBeans.getData().get(rvPositions).getName());
                    GlidePictureUtils.getInstance().glideCircular(LiveDisplayActivity.this, liveGiftBeans.getData().get(rvPositions).getImage(), giftIv);
                } else {
                    GlidePictureUtils.getInstance().glideCircular(LiveDisplayActivity.this, liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getImage(), giftIv);
                    giftGiftNameTv.setText("送出" + liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getName());
                    nameList.add(new StartLiveNameRecyclerViewBean(userDataBean.getData().getNickName(), liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getImage(),
                            liveGiftBeans.getData().get(rvPositions + vpPositions * 8).getName(), "2"));
                }
                startLiveWordRecyclerViewAdapter.notifyDataSetChanged();
                liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
            }

            @Override
            public void onRequestError(String msg, int code) {
                showToast("发送弹幕失败,请退出再试");
            }
        });
        // Started right after the send request, whatever its outcome, so the banner shown on
        // success hides about 3 seconds after sending began.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                giftRl.setVisibility(View.GONE);
            }
        }.start();
    }

    public void sendText() {
        // Builds a custom message with nickName, msg and type "1", matching the chat-row branch of
        // onNewMessages.
        TIMMessage Message = new TIMMessage();//消息对象
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("nickName", userDataBean.getData().getNickName());
            jsonObj.put("msg", liveDisplayEt.getText().toString().trim());
            jsonObj.put("type", "1");
        } catch (JSONException ex) {
            // Format error
            ex.printStackTrace();
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(jsonObj.toString().getBytes());
        // If the element cannot be added, the failure is logged and nothing is sent.
        if (Message.addElement(elem) != 0) {
            Log.d("tzj", "addElement failed");
            return;
        }

        TencentLiveUtil.getInstance().sendMessage(timConversation, id, Message, new TencentLive.sendMessage() {
            @Override
            public void sendtMessageSucess(TIMMessage timMessage) {
                // Reads the input field when the callback runs and then clears it; on failure the
                // text stays in the field for another try.
                nameList.add(new StartLiveNameRecyclerViewBean(userDataBean.getData().getNickName(), liveDisplayEt.getText().toString().trim(), "1"));
                startLiveWordRecyclerViewAdapter.setNewData(nameList);
                liveDisplayWordRecyclerview.smoothScrollToPosition(nameList.size());
                showKeyboard(false);
                liveDisplayEt.setText("");
            }

            @Override
            public void onRequestError(String msg, int code) {
                showToast("发送弹幕失败,请稍后再试");
            }
        });
    }

    /**
     * Chains three asynchronous lookups: group info, then its members, then their profiles. Each
     * result is stored in its field, and finally userISucess is posted so Event updates the header
     * and audience on the main thread.
     */
    public void QueryGroup() {
        List<String> ids = new ArrayList<>();
        ids.clear();
        ids.add(id + "");
        TencentLiveUtil.getInstance().queryGroup(ids, new TencentLive.queryGroup() {
            @Override
            public void queryGroup(List<TIMGroupDetailInfoResult> list) {
                // Any error callback in the chain ends it silently, leaving the lists from the
                // previous query in place.
                timGroupDetailInfoResultsList = list;
                TencentLiveUtil.getInstance().getGroupMembers(id, new TencentLive.getGroupMembers() {

                    @Override
                    public void getGroupMembers(List<TIMGroupMemberInfo> list) {
                        timGroupMemberInfosList = list;
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ids.add(list.get(i).getUser());
                        }
                        TencentLiveUtil.getInstance().quaryUserData(ids, new TencentLive.quaryUserData() {
                            @Override
                            public void quaryUserData(List<TIMUserProfile> list) {
                                timUserProfilesList = list;
                                Map<String, Object> map = new HashMap<>();
                                map.put("userISucess", true);
                                EventBusUtiles.getInstance().post(new PublicEventBean(map));
                            }

                            @Override
                            public void onRequestError(String msg, int code) {

                            }
                        });
                    }

                    @Override
                    public void onRequestError(String msg, int code) {

                    }
                });
            }

            @Override
            public void onRequestError(String msg, int code) {

            }
        });
    }

    private void quit() {
        // Asks to leave the group and finishes at once, without waiting for the callback.
        TencentLiveUtil.getInstance().quitRoom(id, new TencentLive.quitRoom() {
            @Override
            public void quitRoom() {
            }

            @Override
            public void onRequestError(String msg, int code) {

            }
        });
        finish();
    }

    //点赞
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object index) {
            return mList == null ? null : mList.get((int) index);
        }
    }

    /**
     * Filled with three bitmaps in initData before any LIKE message can be handled.
     */
    private ArrayList<Bitmap> mList;
    /**
     * Next like-bitmap index; Event resets it to 0 when it reaches 3.
     */
    private int mIndex = 0;
}

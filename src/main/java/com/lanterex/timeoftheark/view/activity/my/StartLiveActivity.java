/*
 * Runs the host side of a live broadcast. It previews the camera and pushes it over RTMP with
 * TXLivePusher, uses a Tencent IM group named after the live id as the chat room, and keeps a
 * WebSocket open for likes, recommendation counts, user joins and buying notices. initData wires
 * everything in order: intent extras give the live id, then the presenter is attached, the chat
 * lists are built, the pusher is created, the IM login and room setup start, and the socket and
 * its heartbeat start. Server answers come back through the StartLiveView callbacks, while IM
 * messages, group tips and EventBus events all append to nameList, which backs the chat list.
 * Closing sends live_stop to the group, then endLive, whose callback stops the push, fetches the
 * summary shown by enddetail and dissolves the group.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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

import androidx.annotation.RequiresApi;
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
import com.lanterex.timeoftheark.adapter.live.StartLiveNameRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.live.StartLiveWordRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.live.GoBuyBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.bean.live.LiveRecommendBean;
import com.lanterex.timeoftheark.bean.live.LiveRecommendNumberBean;
import com.lanterex.timeoftheark.bean.live.LiveUserBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.StartLiveNameRecyclerViewBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.Parameters;
import com.lanterex.timeoftheark.contract.live.StartLiveContract;
import com.lanterex.timeoftheark.interfaces.TencentLive;
import com.lanterex.timeoftheark.presenter.live.StartLivePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.LiveWebSocketClient;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;
import com.lanterex.timeoftheark.utils.TencentLiveUtil;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.EndLiveDialog;
import com.lanterex.timeoftheark.widget.LiveAdvertisingDialog;
import com.lanterex.timeoftheark.widget.LiveListDialog;
import com.lanterex.timeoftheark.widget.LiveProductDialog;
import com.lanterex.timeoftheark.widget.LiveTeacherBeautyDialog;
import com.lanterex.timeoftheark.widget.LiveTeacherDialog;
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
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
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

public class StartLiveActivity extends BaseActivity implements StartLiveContract.StartLiveView, ITXLivePushListener, TIMGroupEventListener, TIMMessageListener {

    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView pusherTxCloudView;
    @BindView(R.id.start_rl)
    RelativeLayout startRl;
    @BindView(R.id.start_ll)
    LinearLayout startLl;
    @BindView(R.id.start_live_recyclerview)
    RecyclerView startLiveRecyclerview;
    @BindView(R.id.start_live_word_recyclerview)
    RecyclerView startLiveWordRecyclerview;
    @BindView(R.id.start_live_et)
    EditText startLiveEt;
    @BindView(R.id.start_live_send_tv)
    TextView startLiveSendTv;
    @BindView(R.id.start_live_setting_iv)
    ImageView startLiveSettingIv;
    @BindView(R.id.start_live_share_iv)
    ImageView startLiveShareIv;
    @BindView(R.id.start_like_iv)
    ImageView startLikeIv;
    @BindView(R.id.start_like_tv)
    TextView startLikeTv;
    @BindView(R.id.start_live_head_rl)
    RelativeLayout startLiveHeadRl;
    @BindView(R.id.start_live_head_iv)
    RCImageView startLiveHeadIv;
    @BindView(R.id.start_live_head_tv)
    TextView startLiveHeadTv;
    @BindView(R.id.start_live_attention_tv)
    TextView startLiveAttentionTv;
    @BindView(R.id.start_buy_rl)
    RelativeLayout startBuyRl;
    @BindView(R.id.start_buy_iv)
    ImageView startBuyIv;
    @BindView(R.id.start_buy_tv)
    TextView startBuyTv;
    @BindView(R.id.start_buy_ll)
    LinearLayout startBuyLl;
    @BindView(R.id.start_live_number_tv)
    TextView startLiveNumberTv;
    @BindView(R.id.start_head_rl)
    RelativeLayout startHeadRl;
    @BindView(R.id.gift_rl)
    RelativeLayout giftRl;
    @BindView(R.id.gift_head_iv)
    RCImageView giftHeadIv;
    @BindView(R.id.gift_gift_name_tv)
    TextView giftGiftNameTv;
    @BindView(R.id.gift_iv)
    ImageView giftIv;
    @BindView(R.id.gift_name_tv)
    TextView giftNameTv;
    @BindView(R.id.live_recommend_iv)
    ImageView liveRecommendIv;
    @BindView(R.id.live_recommend_tv)
    TextView liveRecommendTv;
    @BindView(R.id.live_recommend_name_tv)
    TextView liveRecommendNameTv;
    @BindView(R.id.live_recommend_money_tv)
    TextView liveRecommendMoneyTv;
    @BindView(R.id.live_recommend_rl2)
    RelativeLayout liveRecommendRl2;
    @BindView(R.id.live_recommend_rl)
    RelativeLayout liveRecommendRl;
    @BindView(R.id.scrollable)
    ScrollView scrollable;
    @BindView(R.id.start_live_pay_iv)
    ImageView startLivePayIv;
    @BindView(R.id.start_live_ll)
    LinearLayout startLiveLl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.start_live_pay_tv)
    TextView startLivePayTv;
    @BindView(R.id.start_live_button_rl)
    RelativeLayout startLiveButtonRl;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.live_recommend_canle_iv)
    ImageView liveRecommendCanleIv;
    private StartLiveNameRecyclerViewAdapter startLiveNameRecyclerViewAdapter;
    private StartLiveWordRecyclerViewAdapter startLiveWordRecyclerViewAdapter;
    /**
     * Chat lines shown in the word list, filled by IM text and custom messages, join tips, socket
     * warnings and the host's own sends; its size is also passed to endLive and EndLiveDialog as
     * the count for this session.
     */
    private List<StartLiveNameRecyclerViewBean> nameList = new ArrayList<>();
    private StartLiveContract.StartLivePresenter startLivePresenter;
    private TXLivePusher mLivePusher;
    private ProgressBarDialog dialog;
    /**
     * Stays 0 when the intent carries no dataSetBean; it is used as the IM group id string, the
     * WebSocket path suffix and the live id of every presenter request.
     */
    private int id;// 直播id
    private UserDataBean userDataBean;
    private TeacherContentBean teacherContentBean;
    private int pos;
    /**
     * Index of the item chosen for the ad slot, -1 until the host picks one; the recommendation
     * banner click uses it to choose between selecteLiveShopBean and the socket's
     * liveRecommendBean.
     */
    private int ggPos = -1;
    /**
     * Holds only the ranking poll started from the settings dialog; each new ranking tap
     * overwrites it with a fresh timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept apart from countDownTimer so the ranking poll cannot replace it; onDestroy cancels it.
     */
    private CountDownTimer heartbeatTimer;
    private LiveAdvertisingDialog liveAdvertisingDialog;
    /**
     * Last item list returned by itemList, kept even when the response code is an error;
     * teacherAdvertising reads the item at ggPos from it.
     */
    private SelecteLiveShopBean selecteLiveShopBean;
    /**
     * Like total, set from an ONOPEN socket message and then increased by mIndex on each LIKE
     * message.
     */
    private int xinContent;
    private TecherAdministratorBean teacherDataBean;
    private LiveProductDialog liveProductDialog;
    private String storeId;
    /**
     * Live item passed in the intent; supplies the id and the name, start date, time and image
     * used when sharing.
     */
    private MyLiveRecyclerViewBean.DataBean.DataSetBean dataSetBean;
    private int storeType;
    private boolean isOpenKeyboard = false;// 是否打开键盘
    private TIMConversation timConversation;
    private TIMGroupTipsElem elemMsg;
    private List<TIMGroupMemberInfo> timGroupMemberInfosList;
    private List<TIMUserProfile> timUserProfilesList;
    /**
     * Avatar URLs of the current group members from the last QueryGroup run; a join tip pushes it
     * to the avatar list again.
     */
    private List<String> listNumber = new ArrayList<>();
    private List<TIMGroupDetailInfoResult> timGroupDetailInfoResultsList;
    /**
     * True when no item held the ad slot before the tap, which picks the toast shown after
     * teacherAdvertising succeeds.
     */
    private boolean isFriestTj = true;
    /**
     * Reused for every itemEdit request; cleared before it is refilled.
     */
    private List<LiveItemVoBean.RefListBean> refListBeanList = new ArrayList<>();
    private LiveItemVoBean liveItemVoBean;
    private LiveListDialog liveListDialog;
    /**
     * Cleared again in onWindowFocusChanged, which cancels the ranking poll when the window gets
     * its focus back.
     */
    private boolean isLift;//是否点击排行按扭
    /**
     * Starts at 10 and grows by one on each 10 s ranking tick; giveList passes it to
     * LiveListDialog.setListData.
     */
    private int oneMinute = 10;
    private LiveWebSocketClient liveWebSocketClient;//连接websocket
    private LiveRecommendBean liveRecommendBean;//点击查看主播推荐
    private int removeUrl;
    /**
     * Three like bitmaps, indexed 0 to 2 by Provider in the order blue, pink, yellow.
     */
    private ArrayList<Bitmap> mList;
    private LiveTeacherBeautyDialog liveTeacherBeautyDialog;
    /**
     * Next like bitmap index, cycling 0, 1, 2 in Event.
     */
    private int mIndex = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_start_live;
    }

    @Override
    protected void initView() {
        // Binds every @BindView field and the @OnClick handler; every view field stays null until
        // this has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initStatusBar() {
        // fitsSystemWindows(false) lets the layout draw under the status bar, which is why
        // initData pads the header by the notch or status bar height.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(false).init();
    }

    @Override
    protected void initData() {
        // Order matters: Provider returns mList.get(index), and Event passes indexes 0 to 2.
        mList = new ArrayList();
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_blue, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_pink, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.like_yellow, null)).getBitmap());
        // Keeps the screen awake for the whole broadcast, because the host may not touch it for
        // long stretches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come first, since the live id it reads is used by the socket URI, the IM group and
        // every request below.
        initIntent();
        startLivePresenter = new StartLivePresenter();
        startLivePresenter.attachView(this);
        // The cached user profile; its getData() supplies the IM user id, nickname and avatar, and
        // it is dereferenced without a check throughout the class.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        // The header sits under the status bar, so its top padding equals the notch height on
        // notched screens and the status bar height otherwise.
        if (ImmersionBar.hasNotchScreen(this)) {
            startHeadRl.setPadding(0, ImmersionBar.getNotchHeight(this), 0, 0);
        } else {
            startHeadRl.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
        initStartLiveNameRecyclerViewAdapter();
        initStartLiveWordRecyclerViewAdapter();
        // initLivt must run before initTencentLive, because initTencentLive calls
        // mLivePusher.setPushListener on the pusher created here.
        initLivt();
        initTencentLive();
        // While the keyboard is open, the scroll view is padded at the bottom by the keyboard
        // height, so the input row stays above it; the flag lets a tap on the empty area close it.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isOpenKeyboard = true;
                scrollable.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                isOpenKeyboard = false;
                scrollable.setPadding(0, 0, 0, 0);
            }
        });
        liveAdvertisingDialog = new LiveAdvertisingDialog(this);
        // This dialog is replaced by a new one each time the beauty item is picked from the
        // settings dialog.
        liveTeacherBeautyDialog = new LiveTeacherBeautyDialog(this);
        // The socket address is Parameters.live with the live id appended as text, so id 42 gives
        // Parameters.live followed by "42".
        URI uri = URI.create(Parameters.live + id);
        liveWebSocketClient = new LiveWebSocketClient(uri, id);
        // connect starts the handshake in the background without holding the UI thread. If the
        // socket has closed later, the heartbeat tick builds a new client and connects again.
        liveWebSocketClient.connect();
        // Heartbeat timer: 1000*60*60*4 = 14,400,000 ms (4 hours), ticking every 20,000 ms, so at
        // most 720 heartbeats. It has its own field, so the ranking timer stored in countDownTimer
        // does not replace it.
        heartbeatTimer = new CountDownTimer(1000 * 60 * 60 * 4, 1000 * 20) {
            @Override
            public void onTick(long l) {
                // Each 20 s tick sends a heartbeat when the socket is open, rebuilds and
                // reconnects it when it is closed, and does nothing while it is still connecting
                // or closing.
                if (liveWebSocketClient.isOpen()) {
                    Gson gson = new Gson();
                    // The heartbeat is the JSON object with the single key "name", serialized by
                    // Gson.
                    Map map = new HashMap();
                    map.put("name", "心跳");
                    // Logs in a loop until the ready state reports OPEN, and only then sends.
                    while (!liveWebSocketClient.getReadyState().equals(ReadyState.OPEN)) {
                        Log.d("tzj", "连接中···请稍后");
                    }
                    liveWebSocketClient.send(gson.toJson(map));
                } else if (liveWebSocketClient.isClosed()) {
                    // The new client keeps the same uri and id, and the field now points to it, so
                    // later ticks and the like button use the new connection.
                    liveWebSocketClient = new LiveWebSocketClient(uri, id);
                    liveWebSocketClient.connect();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void initIntent() {
        // Reads the teacher profile from preferences and the live item, store type (default 0) and
        // store id from the intent; when dataSetBean is missing, id keeps its default 0.
        Intent intent = getIntent();

        if (intent != null) {
            teacherDataBean = (TecherAdministratorBean) SharePreferencesUtils.getInstance("user", this).getBean("teacherDataBean");
            dataSetBean = (MyLiveRecyclerViewBean.DataBean.DataSetBean) intent.getSerializableExtra("dataSetBean");
            storeType = intent.getIntExtra("storeType", 0);
            if (dataSetBean != null) {
                id = dataSetBean.getId();
            }
            storeId = intent.getStringExtra("storeId");
        }
    }

    /***
     * 腾讯连接
     * */
    private void initTencentLive() {
        // Asks for the push address; the answer comes back in getPushFlow, which starts the actual
        // push, so the camera preview runs before streaming begins.
        startLivePresenter.getPushFlow(SharePreferencesUtils.getInstance("user", this).getString("token"), id + "");
        // The conversation is the group whose id is the live id as text; sendText and setClose
        // send through it.
        timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id + "");
        // On login the profile nickname and avatar are set, the member list is queried and the
        // room is created; the profile success posts userISucess, which Event turns into the
        // header name and avatar.
        TencentLiveUtil.getInstance().login(userDataBean.getData().getUserId() + "", new TencentLive.login() {
            @Override
            public void login() {
                HashMap<String, Object> param = new HashMap<>();
                param.put("Tag_Profile_IM_Nick", userDataBean.getData().getNickName() + "");
                param.put("Tag_Profile_IM_Image", userDataBean.getData().getAvatar() + "");
                QueryGroup();
                TIMFriendshipManager.getInstance().modifySelfProfile(param, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        Map<String, Object> map = new HashMap();
                        map.put("userISucess", true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }
                });
                // Room creation success posts roomIsSucess on EventBus for other subscribers.
                TencentLiveUtil.getInstance().createRoom(id, new TencentLive.createRoom() {
                    @Override
                    public void createRoom() {
                        Map<String, Object> map = new HashMap();
                        map.put("roomIsSucess", true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }

                    @Override
                    public void onRequestError(String errorMessage, int code) {
                        // Code 10036 only shows a toast, 10025 is handled exactly like success,
                        // and 10021 joins the existing room through addRoom instead; other codes
                        // are ignored.
                        if (code == 10036) {
                            showToast("您创建群组已经满了。请在控制台升级您的包");
                        } else if (code == 10025) {
                            Map<String, Object> map = new HashMap();
                            map.put("roomIsSucess", true);
                            EventBusUtiles.getInstance().post(new PublicEventBean(map));
                        } else if (code == 10021) {
                            TencentLiveUtil.getInstance().addRoom(id, new TencentLive.addRoom() {
                                @Override
                                public void addRoom() {
                                }

                                @Override
                                public void onRequestError(String errorMessage, int code) {
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onRequestError(String errorMessage, int code) {
                // Code 70398 gets its own toast about the account limit; every other login failure
                // shows a generic login error.
                if (code == 70398) {
                    showToast("超出帐号限制。 要创建100多个帐户，请升级到专业版。");
                } else {
                    showToast("登录失败");
                }
            }
        });
        // The group listener feeds onGroupTipsEvent and the message listener feeds onNewMessages;
        // onDestroy removes the message listener again.
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setGroupEventListener(this);
        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().addMessageListener(this);
        // Push status events from here on arrive in onPushEvent.
        mLivePusher.setPushListener(this);
    }

    /***
     * 初始化开启直播
     * */
    private void initLivt() {
        // The input box starts half transparent.
        startLiveEt.setAlpha(0.5f);
        TXLivePushConfig mPushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(mPushConfig);
        // Preview is drawn into the cloud view right away; streaming itself waits for getPushFlow.
        mLivePusher.startCameraPreview(pusherTxCloudView);
        mLivePusher.setVideoQuality(3, true, false);
        // These beauty values are the same as level 2 in the beauty dialog, so the screen opens at
        // that level.
        mLivePusher.setBeautyFilter(1, 6, 6, 6);
    }

    private void initStartLiveWordRecyclerViewAdapter() {
        startLiveWordRecyclerViewAdapter = new StartLiveWordRecyclerViewAdapter(this);
        // The last argument chosen for this list differs from the avatar list's; its meaning is
        // decided by PublicUtils.setRecyclerViewAdapter.
        PublicUtils.setRecyclerViewAdapter(this, startLiveWordRecyclerview, startLiveWordRecyclerViewAdapter, 1);
    }

    private void initStartLiveNameRecyclerViewAdapter() {
        // Avatar row of the members in the room, filled from QueryGroup face URLs.
        startLiveNameRecyclerViewAdapter = new StartLiveNameRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, startLiveRecyclerview, startLiveNameRecyclerViewAdapter, 2);
    }

    @Override
    @OnClick({R.id.start_live_share_iv, R.id.start_live_setting_iv, R.id.start_live_pay_iv, R.id.start_live_send_tv,
            R.id.start_rl, R.id.live_recommend_rl, R.id.live_recommend_canle_iv, R.id.start_like_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_recommend_canle_iv:
                // Only hides the banner; the ad slot on the server stays as it was.
                liveRecommendRl.setVisibility(View.GONE);
                break;
            case R.id.live_recommend_rl:
                // With ggPos set, the item comes from the host's own selected list; otherwise it
                // comes from the advertising in the last ONOPEN socket message. Types 0 to 3 open
                // circle, course, optimization and commodity pages; any other type does nothing.
                if (ggPos != -1) {
                    if (selecteLiveShopBean.getData().get(ggPos).getType() == 0) {
                        ActivityIntent.getInstance().toAddCircleActivity(this, selecteLiveShopBean.getData().get(ggPos).getId());
                    } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 1) {
                        ActivityIntent.getInstance().toCourseDescriptionActivity(this, selecteLiveShopBean.getData().get(ggPos).getId(), id, false, "");
                    } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 2) {
                        ActivityIntent.getInstance().toOptimizationActivity(this, selecteLiveShopBean.getData().get(ggPos).getId(), id, false, "");
                    } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 3) {
                        ActivityIntent.getInstance().toCommodityDetailsActivity(this, selecteLiveShopBean.getData().get(ggPos).getId(), id, false, "");
                    }
                } else {
                    if (liveRecommendBean.getMessage().getAdvertising().getType() == 0) {
                        ActivityIntent.getInstance().toAddCircleActivity(this, liveRecommendBean.getMessage().getAdvertising().getId());
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 1) {
                        ActivityIntent.getInstance().toCourseDescriptionActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(), id, false, "");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 2) {
                        ActivityIntent.getInstance().toOptimizationActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(), id, false, "");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 3) {
                        ActivityIntent.getInstance().toCommodityDetailsActivity(this, liveRecommendBean.getMessage().getAdvertising().getId(), id, false, "");
                    }
                }
                break;
            case R.id.start_rl:// 点击空白
                // Hides the keyboard only when the listener reported it open, so taps on the empty
                // area do nothing otherwise.
                if (isOpenKeyboard) {
                    showKeyboard(false);
                }
                break;
            case R.id.start_like_iv:
                // Sends one like as raw JSON over the socket; the updated total comes back as a
                // LIKE message handled in Event.
                liveWebSocketClient.send("{\"message\":\"1\",\"msgType\":\"LIKE\"}");
                break;
            case R.id.start_live_share_iv:// 分享
                // Shares straight to WeChat friends, not through the platform picker.
                showShare(Wechat.NAME);
                break;
            case R.id.start_live_setting_iv:// 设置
                LiveTeacherDialog liveteacherDialog = new LiveTeacherDialog(this);
                liveteacherDialog.show();
                liveteacherDialog.setItemOnClickInterface(new LiveTeacherDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view) {
                        // The settings dialog is dismissed first, so every item acts on the live
                        // screen.
                        liveteacherDialog.dismiss();
                        switch (view.getId()) {
                            case R.id.live_tehcher_dialog_gift_ll:
                                // Fetches the gift ranking once, then polls every 10,000 ms for
                                // 6,000,000 ms (100 minutes, 600 ticks). Ticks only fetch again
                                // once liveListDialog exists, that is, after the first non-empty
                                // answer.
                                isLift = true;
                                startLivePresenter.giveList(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id);
                                countDownTimer = new CountDownTimer(1000 * 60 * 100, 10000) {
                                    @Override
                                    public void onTick(long l) {
                                        if (liveListDialog != null) {
                                            startLivePresenter.giveList(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id);
                                        }
                                        // Grows on every tick, whether or not a fetch was made.
                                        oneMinute++;
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                }.start();
                                break;
                            case R.id.live_tehcher_dialog_js_ll:
                                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(StartLiveActivity.this);
                                publicCustomDialog.show();
                                publicCustomDialog.setTextview("确定关闭直播间");
                                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // live_stop is broadcast to the group before the end
                                        // request, so viewers learn of the close even while the
                                        // server call is still pending.
                                        setClose();
                                        publicCustomDialog.dismiss();
                                        // The count passed is the number of chat lines collected
                                        // so far.
                                        startLivePresenter.endLive(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id, 2, nameList.size());
                                    }
                                });
                                break;
                            case R.id.live_tehcher_dialog_qh_ll:
                                // Flips between the front and back camera on the running pusher.
                                mLivePusher.switchCamera();
                                break;
                            case R.id.live_tehcher_dialog_my_ll:
                                // A new dialog replaces the field each time; the four levels map
                                // to beauty values 0, 3, 6 and 9 with the same first argument.
                                liveTeacherBeautyDialog = new LiveTeacherBeautyDialog(StartLiveActivity.this);
                                liveTeacherBeautyDialog.show();
                                liveTeacherBeautyDialog.setItemOnClickInterface(new LiveTeacherBeautyDialog.ItemOnClickInterface() {
                                    @Override
                                    public void onItemClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.live_teacher_level0_ll:
                                                mLivePusher.setBeautyFilter(1, 0, 0, 0);
                                                break;
                                            case R.id.live_teacher_level1_ll:
                                                mLivePusher.setBeautyFilter(1, 3, 3, 3);
                                                break;
                                            case R.id.live_teacher_level2_ll:
                                                mLivePusher.setBeautyFilter(1, 6, 6, 6);
                                                break;
                                            case R.id.live_teacher_level3_ll:
                                                mLivePusher.setBeautyFilter(1, 9, 9, 9);
                                                break;
                                        }
                                    }
                                });
                                break;
                        }
                    }

                });
                break;

            case R.id.start_live_pay_iv:// 加入商品
                // The answer arrives in itemList, which opens or refreshes the product dialog.
                startLivePresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
                break;
            case R.id.start_live_send_tv:// 点击发送
                // Whitespace-only input counts as empty, because the text is trimmed before the
                // check.
                if (startLiveEt.getText().toString().trim().isEmpty()) {
                    showToast("发送消息不能为空");
                } else {
                    sendText();
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Showing the ranking dialog takes the window's focus; when focus returns after isLift was
        // set, the poll is cancelled and its empty onFinish is called directly.
        if (hasFocus) {
            if (isLift) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
                // Reset so later focus changes leave any newer timer alone until the ranking is
                // opened again.
                isLift = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePusher.stopScreenCapture();
        // The listener is cleared before the push stops, so no push events reach this activity
        // during teardown.
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        nameList.clear();
        // Logs out of IM and stops receiving messages, since the group belongs to this broadcast.
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().removeMessageListener(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (liveWebSocketClient != null) {
            liveWebSocketClient.close();
        }
        // Posts LivePush true so other EventBus subscribers can react to the end of this
        // broadcast.
        Map<String, Object> map = new HashMap<>();
        map.put("LivePush", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
        // Detaches last, after every request from this screen has been issued.
        startLivePresenter.detachView(this);
    }

    /***
     * 获取直播流
     * */
    @Override
    public void getPushFlow(LoginGetYzm bean) {
        // The data field carries the push address; with no data nothing starts and the start
        // overlay stays visible.
        if (bean.getData() != null) {
            int result = mLivePusher.startPusher(bean.getData());
            // The overlay is hidden as soon as a start is attempted, before the result is checked.
            startLl.setVisibility(View.GONE);
            // A result of -5 is logged as a license check failure and reported to the host; other
            // results pass silently.
            if (result == -5) {
                Log.i("tzj", "startRTMPPush: license 校验失败");
                showToast("直播开启失败");
                return;
            }
        }
    }

    /***
     * 结束直播
     * */
    @Override
    public void endLive(PublicBean bean) {
        // "000000" is the success code; an error message is shown, but teardown runs either way.
        if (!bean.getCode().equals("000000")) {
            showToast(bean.getErrMsg());
        }
        endLivice();
    }

    /**
     * Stops capture and push with the listener cleared, asks for the end summary (shown by
     * enddetail), then logs in to IM again and dissolves the group named by the live id.
     */
    public void endLivice() {
        //终止录制过程
        mLivePusher.stopScreenCapture();
        //停止推流
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        //获取直播结束页面的数据
        startLivePresenter.enddetail(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
        TencentLiveUtil.getInstance().login(userDataBean.getData().getUserId() + "", new TencentLive.login() {
            @Override
            public void login() {
                // Dissolving the group ends the chat room for every viewer; both outcomes are only
                // logged.
                TencentLiveUtil.getInstance().deleteGroup(id, new TencentLive.quitRoom() {
                    @Override
                    public void quitRoom() {
                        Log.d("tzj", "群组解散成功");
                    }

                    @Override
                    public void onRequestError(String errorMessage, int code) {
                        Log.d("tzj", errorMessage + code + "--");
                    }
                });
            }

            @Override
            public void onRequestError(String errorMessage, int code) {
                Log.d("tzj", errorMessage + code + "**");
            }
        });
    }

    /***
     * 老师添加广告商品
     * */
    @Override
    public void teacherAdvertising(PublicBean bean) {
        // On success the banner is shown and filled from the item at ggPos, and the item list is
        // fetched again so the product dialog shows the new ad flags.
        if (bean.isSuccess()) {
            if (isFriestTj) {
                showToast("推荐成功");
            } else {
                showToast("已帮您替换广告位推荐商品了");
            }
            liveRecommendRl.setVisibility(View.VISIBLE);
            startLivePresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
            // Only the first of the item's index images is shown, and only when the parsed list is
            // non-empty.
            List<String> stringList = PublicUtils.stringList(selecteLiveShopBean.getData().get(ggPos).getIndexImg());
            if (stringList != null) {
                if (stringList.size() != 0) {
                    GlidePictureUtils.getInstance().glidePicture(this, stringList.get(0), liveRecommendIv, 8);
                }
            }
            // Type codes 0 to 3 get a label each, the same codes the banner click routes by; any
            // other code leaves the previous label.
            if (selecteLiveShopBean.getData().get(ggPos).getType() == 0) {
                liveRecommendTv.setText("圈子");
            } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 1) {
                liveRecommendTv.setText("精品课");
            } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 2) {
                liveRecommendTv.setText("系列课");
            } else if (selecteLiveShopBean.getData().get(ggPos).getType() == 3) {
                liveRecommendTv.setText("商品");
            }
            liveRecommendNameTv.setText("" + selecteLiveShopBean.getData().get(ggPos).getName());
            // Prices are in cents: 0 shows the free label, and 1990 shows "¥19.9" after the
            // division by 100.
            if (selecteLiveShopBean.getData().get(ggPos).getPrice() == 0) {
                liveRecommendMoneyTv.setText("免费");
            } else {
                liveRecommendMoneyTv.setText("¥" + (double) selecteLiveShopBean.getData().get(ggPos).getPrice() / 100);
            }
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, finishes this screen and clears the stored token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    /***
     * 获取播流推流回调
     * */
    @Override
    public void onPushEvent(int status, Bundle bundle) {
        // 推流出错时停止推流和预览
        if (status == -1307 || status == -1313 || status == -1301 || status == -1302) {
            // These four codes stop both push and preview; the switch below only picks the
            // message, and codes -1303 to -1306 have no further action.
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        switch (status) {
            case 1101:
                // Code 1101 shows a warning about the network without stopping the push.
                showToast("您当前的网络环境不佳，请尽快更换网络保证正常直播");
                break;
            case -1307:
                showToast("开启失败,请退出重试");
                break;
            case -1301:
                showToast("打开摄像头失败。");
                break;
            case -1302:
                showToast("打开麦克风失败。");
                break;
            case -1303:

                break;
            case -1304:

                break;
            case -1305:

                break;
            case -1306:

                break;
        }
    }

    /**
     * 获取网络状态
     */
    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /***
     * 群组提示事件：有人进群或退群时刷新成员
     */
    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem msg) {
        // Join tips refresh the member list and, for the joining user, add an entry line; quit
        // tips only refresh the member list. The tip type is compared by its enum name.
        elemMsg = msg;
        Map<String, TIMUserProfile> memberProfile = msg.getChangedUserInfo();
        if (msg.getTipsType().name().equals("Join")) {
            QueryGroup();
            if (memberProfile != null) {
                // The entry line is added only when the joining user's profile is in the changed
                // info and has a face URL set.
                if (memberProfile.get(msg.getOpUser() + "") != null) {
                    if (memberProfile.get(msg.getOpUser() + "").getFaceUrl() != null) {
                        nameList.add(new StartLiveNameRecyclerViewBean(memberProfile.get(msg.getOpUser() + "").getNickName(), ":进入直播间", "1"));
                        startLiveWordRecyclerview.smoothScrollToPosition(nameList.size());
                        startLiveWordRecyclerViewAdapter.setNewData(nameList);
                        // listNumber may still hold the member list from before this join, since
                        // QueryGroup answers asynchronously and sets it later.
                        startLiveNameRecyclerViewAdapter.setNewData(listNumber);
                    }
                }
            }
        } else if (msg.getTipsType().name().equals("Quit")) {
            QueryGroup();
        }
    }

    /***
     * 获取推荐数据
     * */
    @Override
    public void teacherRecommendList(TeacherContentBean teacherContentBean) {
        // An empty or missing list only shows the no-data toast.
        if (teacherContentBean.getData() != null && teacherContentBean.getData().size() != 0) {
            this.teacherContentBean = teacherContentBean;
            liveAdvertisingDialog.show();
            liveAdvertisingDialog.setData(teacherContentBean);
            liveAdvertisingDialog.setItemOnClickInterface(new LiveAdvertisingDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view, int id, int type, int position) {
                    liveAdvertisingDialog.dismiss();
                    ggPos = position;
                    startLivePresenter.teacherAdvertising(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), StartLiveActivity.this.id, id, type);
                }
            });
        } else {
            showToast("暂无数据");
        }
    }

    /***
     * 点赞
     * */
    @Override
    public void like(PublicBean bean) {
    }

    /***
     * 老师点推荐
     * */
    @Override
    public void teacherRecommend(PublicBean bean) {
        if (bean.isSuccess()) {
            // Toggles the recommend flag of the item at pos between 1 and 0 and redraws the
            // product dialog's list; it needs liveProductDialog to exist already.
            if (teacherContentBean.getData().get(pos).getRecommend() == 1) {
                teacherContentBean.getData().get(pos).setRecommend(0);
            } else {
                teacherContentBean.getData().get(pos).setRecommend(1);
            }
            liveProductDialog.getRv().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /***
     * 获取送礼排行
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void giveList(LiveListDialogBean liveListDialogBean) {
        // One ranking dialog is created and reused; every successful poll calls show and
        // setListData with the current oneMinute.
        if (liveListDialogBean.getCode().equals("000000")) {
            if (liveListDialogBean.getData() != null && liveListDialogBean.getData().size() != 0) {
                if (liveListDialog == null) {
                    liveListDialog = new LiveListDialog(this);
                }
                liveListDialog.show();
                liveListDialog.setListData(liveListDialogBean, oneMinute);
            } else {
                showToast("暂无数据");
            }
        } else {
            showToast(liveListDialogBean.getErrMsg());
        }
    }

    /***
     * 直播结束
     */
    @Override
    public void enddetail(LiveEndBean liveEndBean) {
        // On success with data, the summary dialog's back button closes the screen; success with
        // null data shows nothing and does not finish. On an error code, the dialog opens without
        // summary data.
        if (liveEndBean.getCode().equals("000000")) {
            if (liveEndBean.getData() != null) {
                EndLiveDialog endLiveDialog = new EndLiveDialog(this);
                endLiveDialog.show();
                // The count shown is the number of chat lines collected, the same value sent with
                // endLive.
                endLiveDialog.setData(liveEndBean, userDataBean.getData().getAvatar(), userDataBean.getData().getNickName(), nameList.size());
                endLiveDialog.backTv().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endLiveDialog.dismiss();
                        finish();
                    }
                });
            }
        } else {
            EndLiveDialog endLiveDialog = new EndLiveDialog(this);
            endLiveDialog.show();
            endLiveDialog.setData(null, userDataBean.getData().getAvatar(), userDataBean.getData().getNickName(), nameList.size());
            endLiveDialog.backTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endLiveDialog.dismiss();
                    finish();
                }
            });
            showToast(liveEndBean.getErrMsg());
        }
    }

    /***
     * 已选商品列表
     * */
    @Override
    public void itemList(SelecteLiveShopBean selecteLiveShopBea) {
        // One product dialog is created and reused; its click listener is set again on every
        // answer.
        selecteLiveShopBean = selecteLiveShopBea;
        if (selecteLiveShopBea.getCode().equals("000000")) {
            if (selecteLiveShopBea.getData() != null) {
                if (liveProductDialog == null) {
                    liveProductDialog = new LiveProductDialog(this);
                }
                liveProductDialog.show();
                liveProductDialog.setData(selecteLiveShopBea, 0);
                liveProductDialog.setItemOnClickInterface(new LiveProductDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, List<SelecteLiveShopBean.DataBean> dataList, int position) {
                        // The add button opens the shop picker with the current list; the
                        // recommend button toggles the ad slot; the row opens the item page; any
                        // other view saves the list order through itemEdit.
                        if (view.getId() == R.id.live_product_add_iv) {
                            ActivityIntent.getInstance().toAddLiveShopActivity(StartLiveActivity.this, false, id + "", storeId, dataList, storeType, new ArrayList<>(), true);
                        } else {
                            // 查看是否全部未加入推荐位
                            if (view.getId() == R.id.select_item_tj_ll) {
                                List<Integer> list = new ArrayList<>();
                                // Collects the items that have no ad flag; when that count equals
                                // the list size, no item held the slot. With 3 items and none
                                // flagged, 3 equals 3, so isFriestTj becomes true.
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getAdvertising() == 0) {
                                        list.add(i);
                                    }
                                }
                                if (list.size() == dataList.size()) {
                                    isFriestTj = true;
                                } else {
                                    isFriestTj = false;
                                }
                                ggPos = position;
                                // A flagged item is taken off the ad slot; an unflagged one is put
                                // on it, and the server answer arrives in teacherAdvertising or
                                // advertisingCancel.
                                if (dataList.get(position).getAdvertising() == 1) {
                                    startLivePresenter.advertisingCancel(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id);
                                } else {
                                    startLivePresenter.teacherAdvertising(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id, dataList.get(position).getId(), dataList.get(position).getType());
                                }
                            } else if (view.getId() == R.id.select_item_rl) {
                                if (dataList.get(position).getType() == 0) {
                                    ActivityIntent.getInstance().toAddCircleActivity(StartLiveActivity.this, dataList.get(position).getId());
                                } else if (dataList.get(position).getType() == 1) {
                                    ActivityIntent.getInstance().toCourseDescriptionActivity(StartLiveActivity.this, dataList.get(position).getId(), id, false, "");
                                } else if (dataList.get(position).getType() == 2) {
                                    ActivityIntent.getInstance().toOptimizationActivity(StartLiveActivity.this, dataList.get(position).getId(), id, false, "");
                                } else if (dataList.get(position).getType() == 3) {
                                    ActivityIntent.getInstance().toCommodityDetailsActivity(StartLiveActivity.this, dataList.get(position).getId(), id, false, "");
                                }
                            } else {
                                // Builds one type and id pair per item, in list order, and sends
                                // them with the live id as the new item list.
                                refListBeanList.clear();
                                liveItemVoBean = new LiveItemVoBean();
                                for (int i = 0; i < dataList.size(); i++) {
                                    LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                                    refListBean.setType(dataList.get(i).getType());
                                    refListBean.setRefId(dataList.get(i).getId());
                                    refListBeanList.add(refListBean);
                                }
                                liveItemVoBean.setLiveId(id);
                                liveItemVoBean.setRefList(refListBeanList);
                                startLivePresenter.itemEdit(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), liveItemVoBean);
                            }
                        }
                    }
                });
            }
        } else {
            showToast(selecteLiveShopBea.getErrMsg());
        }
    }

    /***
     * 商品编辑
     * */
    @Override
    public void itemEdit(PublicBean bean) {
        // After a successful edit, the list is fetched again so the dialog shows the server's
        // version.
        if (bean.getCode().equals("000000")) {
            showToast("编辑成功");
            startLivePresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    /***
     * 商品下架
     * */
    @Override
    public void advertisingCancel(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // The banner is hidden and the list re-fetched; ggPos keeps the last chosen index.
            liveRecommendRl.setVisibility(View.GONE);
            showToast("该商品已从直播间广告位下架");
            startLivePresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    /***
     * 接收到消息
     * */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Every message of the batch is read; its elements are walked in order.
        for (TIMMessage message : msgs) {
        String nickName;
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            TIMElemType type = elem.getType();
            if (type == TIMElemType.Text) {
                TIMTextElem textElem = (TIMTextElem) elem;
                // The text is split at its first colon: "Ann:hi:there" gives nickname "Ann" and
                // text "hi:there". Text with no colon is used as both nickname and text.
                if (textElem.getText().contains(":")) {
                    nickName = textElem.getText().substring(0, textElem.getText().indexOf(":"));
                    String text = textElem.getText().substring(nickName.length() + 1, textElem.getText().length());
                    nameList.add(new StartLiveNameRecyclerViewBean(nickName, text, "1"));
                } else {
                    nameList.add(new StartLiveNameRecyclerViewBean(textElem.getText(), textElem.getText(), "1"));
                }
                startLiveWordRecyclerViewAdapter.setNewData(nameList);
                startLiveWordRecyclerview.smoothScrollToPosition(nameList.size());
            } else if (type == TIMElemType.Custom) {
                StartLiveNameRecyclerViewBean startLiveNameRecyclerViewBean = null;
                try {
                    // Custom data is decoded as UTF-8 JSON and mapped onto the chat bean; type "1"
                    // is chat text and type "2" a gift with its URL and name. Other types add no
                    // line, but the list is still redrawn.
                    JSONObject json = new JSONObject(new String(((TIMCustomElem) elem).getData(), "UTF-8"));
                    Gson gson = new Gson();
                    startLiveNameRecyclerViewBean = gson.fromJson(json.toString(), StartLiveNameRecyclerViewBean.class);
                    if (startLiveNameRecyclerViewBean.getType().equals("1")) {
                        nameList.add(new StartLiveNameRecyclerViewBean(startLiveNameRecyclerViewBean.getNickName(), startLiveNameRecyclerViewBean.getMsg(), "1"));
                    } else if (startLiveNameRecyclerViewBean.getType().equals("2")) {
                        nameList.add(new StartLiveNameRecyclerViewBean(startLiveNameRecyclerViewBean.getNickName(), startLiveNameRecyclerViewBean.getGiftUrl(), startLiveNameRecyclerViewBean.getGiftName(), "2"));
                    }
                    startLiveWordRecyclerViewAdapter.notifyDataSetChanged();
                    startLiveWordRecyclerview.smoothScrollToPosition(nameList.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // A gift also shows the gift banner for 3000 ms. The 1000 ms ticks do nothing, and
                // onFinish hides the banner. This timer is not kept in countDownTimer, which holds
                // the ranking poll.
                if (startLiveNameRecyclerViewBean != null) {
                    if (startLiveNameRecyclerViewBean.getType().equals("2")) {
                        giftRl.setVisibility(View.VISIBLE);
                        giftGiftNameTv.setText("送出" + startLiveNameRecyclerViewBean.getGiftName());
                        giftNameTv.setText(startLiveNameRecyclerViewBean.getNickName() + "");
                        GlidePictureUtils.getInstance().glideCircular(this, startLiveNameRecyclerViewBean.getGiftUrl(), giftIv);
                        // The sender's head image is the stored storage base URL plus the relative
                        // path, with OSS resize parameters asking for a 120 by 120 fill.
                        Glide.with(this).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + startLiveNameRecyclerViewBean.getUserHeadUrl() + "?x-oss-process=image/resize,m_fill,w_120,h_120").into(giftHeadIv);
                        new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                giftRl.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                }
            }
        }
        }
        // Returns true after the whole batch has been handled.
        return true;
    }

    private void showShare(String platform) {
        // Setting a platform sends the share straight there; with null the platform picker is
        // shown.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(dataSetBean.getName());
        // The share text includes the start date and time from the live item.
        oks.setText("邀请你观看直播课\n开播时间：" + dataSetBean.getStartDate() + " " + dataSetBean.getStartTime());
        // The image URL is the stored storage base URL followed by the item's relative image path.
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + dataSetBean.getIndexImg());
        // The link carries the store id, live id and the host's user id as query parameters.
        oks.setUrl("https://share.app.example/pagesClass/LiveDetail/index?storeId=" + storeId + "&liveId=" + id + "&userId=" + userDataBean.getData().getUserId());
        oks.show(MobSDK.getContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only opens the confirm dialog; confirming follows the same order as the
        // settings close item, live_stop first and then endLive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
            publicCustomDialog.show();
            publicCustomDialog.setTextview("确定关闭直播间");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setClose();
                    startLivePresenter.endLive(SharePreferencesUtils.getInstance("user", StartLiveActivity.this).getString("token"), id, 2, nameList.size());
                    publicCustomDialog.dismiss();
                }
            });
        }
        // Returns false for every key.
        return false;
    }

    /***
     * EventBus
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean event) {
        Map<String, Object> bean = event.getBean();
        // userISucess, posted after the IM profile update, fills the header with the host's avatar
        // and name and sets the dimmed viewer count to "0".
        if (bean.get("userISucess") != null) {
            GlidePictureUtils.getInstance().loadJzImg(this, userDataBean.getData().getAvatar(), startLiveHeadIv, 0, 0, R.drawable.default_head);
            startLiveHeadTv.setText(userDataBean.getData().getNickName() + "");
            startLiveNumberTv.setAlpha(0.4f);
            startLiveNumberTv.setText("0");
        }
        // isWebSocket builds a fresh client for the same live id and connects it, replacing the
        // field the heartbeat and like button use.
        if (bean.get("isWebSocket") != null) {
            URI uri = URI.create(Parameters.live + id);
            liveWebSocketClient = new LiveWebSocketClient(uri, id);
            liveWebSocketClient.connect();
        }
        if (bean.get("liveMessage") != null) {
            String liveMessage = (String) bean.get("liveMessage");
            Gson gson = new Gson();
            // Socket messages are routed by substring in the order ONOPEN, RECOMMEND, LIKE, USER,
            // BUYING, so a message containing several markers takes the first branch that matches.
            if (liveMessage.contains("ONOPEN")) {
                liveRecommendBean = gson.fromJson(liveMessage, LiveRecommendBean.class);
                // The ad banner is filled only when the opening message carries advertising; money
                // is in cents like the item prices.
                if (liveRecommendBean.getMessage().getAdvertising() != null) {
                    liveRecommendRl.setVisibility(View.VISIBLE);
                    GlidePictureUtils.getInstance().glidePicture(this, liveRecommendBean.getMessage().getAdvertising().getIndexImg(), liveRecommendIv, 8);
                    if (liveRecommendBean.getMessage().getAdvertising().getType() == 0) {
                        liveRecommendTv.setText("圈子");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 1) {
                        liveRecommendTv.setText("精品课");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 2) {
                        liveRecommendTv.setText("系列课");
                    } else if (liveRecommendBean.getMessage().getAdvertising().getType() == 3) {
                        liveRecommendTv.setText("商品");
                    }
                    liveRecommendNameTv.setText("" + liveRecommendBean.getMessage().getAdvertising().getName());
                    if (liveRecommendBean.getMessage().getAdvertising().getMoney() == 0) {
                        liveRecommendMoneyTv.setText("免费");
                    } else {
                        liveRecommendMoneyTv.setText("¥" + (double) liveRecommendBean.getMessage().getAdvertising().getMoney() / 100);
                    }

                }
                xinContent = liveRecommendBean.getMessage().getLiveLikeCount();
                startLivePayTv.setText("" + liveRecommendBean.getMessage().getRecommendCount());
                startLikeTv.setText(liveRecommendBean.getMessage().getLiveLikeCount() + "");
                // The server's warning text is added as a chat line of type "0".
                nameList.add(new StartLiveNameRecyclerViewBean(liveRecommendBean.getMessage().getWarning(), "", "0"));
                startLiveWordRecyclerViewAdapter.setNewData(nameList);
                startLiveWordRecyclerview.smoothScrollToPosition(nameList.size());
                // This overwrites the recommend count set a few lines above, so the text ends up
                // showing the item count.
                startLivePayTv.setText("" + liveRecommendBean.getMessage().getItemCount());
            } else if (liveMessage.contains("RECOMMEND")) {
                LiveRecommendNumberBean liveRecommendNumberBean = gson.fromJson(liveMessage, LiveRecommendNumberBean.class);
                startLivePayTv.setText(liveRecommendNumberBean.getMessage() + "");
            } else if (liveMessage.contains("LIKE")) {
                LiveRecommendNumberBean liveRecommendNumberBean = gson.fromJson(liveMessage, LiveRecommendNumberBean.class);
                startLikeTv.setText("" + liveRecommendNumberBean.getMessage());
                // mIndex cycles 0, 1, 2: three LIKE messages pick bitmaps 0, 1, 2 and add 1, 2 and
                // 3 to xinContent, and the fourth resets to 0 and adds 1 again.
                if (mIndex == 3) {
                    mIndex = 0;
                }
                divergeView.startDiverges(mIndex);
                mIndex = mIndex + 1;
                xinContent += mIndex;
                // Posted so the view has been measured; the floating likes end at the top center
                // of the view.
                divergeView.post(new Runnable() {
                    @Override
                    public void run() {
                        divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                        divergeView.setDivergeViewProvider(new Provider());
                    }
                });
            } else if (liveMessage.contains("USER")) {
                LiveUserBean liveUserBean = gson.fromJson(liveMessage, LiveUserBean.class);
                // Logs in to IM with the first id in the message's list, then joins the room for
                // this live id; both callbacks ignore their results.
                TencentLiveUtil.getInstance().login((String) liveUserBean.getMessage().get(0), new TencentLive.login() {
                    @Override
                    public void login() {
                        TencentLiveUtil.getInstance().addRoom(id, new TencentLive.addRoom() {
                            @Override
                            public void addRoom() {
                            }

                            @Override
                            public void onRequestError(String errorMessage, int code) {
                            }
                        });
                    }

                    @Override
                    public void onRequestError(String errorMessage, int code) {

                    }
                });
            } else if (liveMessage.contains("BUYING")) {
                GoBuyBean goBuyBean = gson.fromJson(liveMessage, GoBuyBean.class);
                if (goBuyBean != null) {
                    startBuyRl.setVisibility(View.VISIBLE);
                    // The buying banner icon is dimmed and the message text shown.
                    startBuyIv.setAlpha(0.4f);
                    startBuyTv.setText(goBuyBean.getMessage() + "");
                    // The buying banner stays for 2000 ms. This timer is not kept in countDownTimer
                    // either.
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            startBuyRl.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }


        }
        if (bean != null) {
            // AddLiveShopActivity set to true means the shop picker changed the list, so it is
            // fetched again.
            if (bean.get("AddLiveShopActivity") != null) {
                if ((boolean) bean.get("AddLiveShopActivity")) {
                    startLivePresenter.itemList(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
                }
            }
        }

    }

    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object identify) {
            // The identify value is the index given to startDiverges, 0 to 2, and picks the
            // matching like bitmap.
            int k = (int) identify;
            return mList == null ? null : mList.get(k);
        }
    }

    protected void showKeyboard(boolean open) {
        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (manager == null) {
            return;
        }
        // With a focused view, the keyboard is shown or hidden for that view's window; without
        // one, a toggle is used instead.
        if (open) {
            if (getCurrentFocus() != null) {
                manager.showSoftInput(getCurrentFocus(), 0);
            } else {
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                manager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    /***
     * 发送弹幕消息
     * */
    public void sendText() {
        TIMMessage msg = new TIMMessage();//创建一个消息对象
        // The payload has the same nickName, msg and type "1" shape that onNewMessages parses from
        // custom elements.
        JSONObject json = new JSONObject();
        try {
            json.put("nickName", userDataBean.getData().getNickName());
            json.put("msg", startLiveEt.getText().toString().trim());
            json.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toString().getBytes());
        // A non-zero result from addElement is treated as failure, and nothing is sent.
        if (msg.addElement(elem) != 0) {
            Log.d("tzj", "addElement failed");
            return;
        }
        TencentLiveUtil.getInstance().sendMessage(timConversation, id, msg, new TencentLive.sendMessage() {
            @Override
            public void sendtMessageSucess(TIMMessage msg) {
                // The local echo reads the input again before it is cleared, so it must stay ahead
                // of setText("").
                nameList.add(new StartLiveNameRecyclerViewBean(userDataBean.getData().getNickName(), startLiveEt.getText().toString().trim(), "1"));
                startLiveWordRecyclerViewAdapter.notifyDataSetChanged();
                startLiveWordRecyclerview.smoothScrollToPosition(startLiveWordRecyclerViewAdapter.getItemCount());
                showKeyboard(false);
                startLiveEt.setText("");
            }

            @Override
            public void onRequestError(String errorMessage, int code) {
                // A failed send keeps the typed text in the box.
                showToast("发送弹幕失败,请退出再试");
            }
        });
    }

    private void setClose() {
        // When PublicUtils.setMessage returns null, nothing is sent and no retry is scheduled.
        TIMMessage msg = PublicUtils.setMessage("live_stop");
        if (msg != null) {
            TencentLiveUtil.getInstance().sendMessage(timConversation, id, msg, new TencentLive.sendMessage() {
                @Override
                public void sendtMessageSucess(TIMMessage msg) {

                }

                @Override
                public void onRequestError(String errorMessage, int code) {
                    // Each send failure resends live_stop a second later, until one send succeeds
                    // or the screen's views are gone.
                    startLiveWordRecyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setClose();
                        }
                    }, 1000);
                }
            });
        }
    }

    public void QueryGroup() {
        List<String> groupIds = new ArrayList<String>();
        groupIds.clear();
        groupIds.add(id + "");
        // A chain of three calls: group details, then its members, then their profiles. The avatar
        // URLs of the returned profiles become listNumber, the avatar row and the viewer count
        // text. A failure at any step leaves the previous values in place.
        TencentLiveUtil.getInstance().queryGroup(groupIds, new TencentLive.queryGroup() {
            @Override
            public void queryGroup(List<TIMGroupDetailInfoResult> timGroupDetailInfoResult) {
                timGroupDetailInfoResultsList = timGroupDetailInfoResult;
                TencentLiveUtil.getInstance().getGroupMembers(id, new TencentLive.getGroupMembers() {
                    @Override
                    public void getGroupMembers(List<TIMGroupMemberInfo> timGroupMemberInfo) {
                        timGroupMemberInfosList = timGroupMemberInfo;
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < timGroupMemberInfo.size(); i++) {
                            // Member user ids are collected in member order, so the profile query
                            // asks for every member of the group.
                            list.add(timGroupMemberInfo.get(i).getUser());
                        }
                        TencentLiveUtil.getInstance().quaryUserData(list, new TencentLive.quaryUserData() {
                            @Override
                            public void quaryUserData(List<TIMUserProfile> timUserProfile) {
                                timUserProfilesList = timUserProfile;
                                List<String> faceUrl = new ArrayList<>();
                                for (int i = 0; i < timUserProfilesList.size(); i++) {
                                    faceUrl.add(timUserProfilesList.get(i).getFaceUrl());
                                }
                                listNumber = faceUrl;
                                startLiveNameRecyclerViewAdapter.setNewData(faceUrl);
                                startLiveNumberTv.setText(faceUrl.size() + "");
                            }

                            @Override
                            public void onRequestError(String errorMessage, int code) {
                            }
                        });
                    }

                    @Override
                    public void onRequestError(String errorMessage, int code) {
                    }
                });
            }

            @Override
            public void onRequestError(String errorMessage, int code) {
            }
        });
    }

    @Override
    public void getTeacherContent(TeacherContentBean bean) {
    }
}

/*
 * Shows the detail page of one live lesson and lets the user sign up, pay, enter a password,
 * watch, or share it. initIntent reads the lesson id from the launching Intent and asks the
 * presenter for the detail. The getLiveDetail callback stores the detail and sets the labels by
 * lesson type and status. onClick later reads those labels back to choose an action, so the detail
 * must arrive before any click. Sign-up results, payment events and the end-of-live summary all
 * update the same views and read the stored detail.
 */
package com.lanterex.timeoftheark.view.activity.live;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.LiveLessonContract;
import com.lanterex.timeoftheark.presenter.live.LiveLessonPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.mob.MobSDK;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播课的课程页面
 */
public class LiveLessonActivity extends BaseActivity implements LiveLessonContract.LiveLessonView {

    @BindView(R.id.live_lesson_return_iv)
    ImageView liveLessonReturnIv;

    @BindView(R.id.live_lesson_share_iv)
    ImageView liveLessonShareIv;

    @BindView(R.id.live_lesson_rl)
    RelativeLayout liveLessonRl;

    @BindView(R.id.live_lesson_iv)
    ImageView liveLessonIv;

    @BindView(R.id.live_lesson_name_tv)
    TextView liveLessonNameTv;

    /**
     * WebView that shows the lesson description, either from a remote page path or from inline
     * HTML text.
     */
    @BindView(R.id.live_lesson_tv)
    WebView liveLessonTv;


    @BindView(R.id.live_lesson_number_tv)
    TextView liveLessonNumberTv;

    /**
     * Action label. Its text ("进入课程", "立即报名", "输入密码", "您已报名等待直播开始", "直播已取消") is the state that
     * onClick and singupApply read back to decide what a tap does.
     */
    @BindView(R.id.live_lesson_money_tv)
    TextView liveLessonMoneyTv;

    @BindView(R.id.live_lesson_start_time_tv)
    TextView liveLessonStartTimeTv;

    /**
     * Price label: "免费" for free lessons, "¥" plus the amount for paid ones, and empty once signed
     * up. onClick checks it to decide on a direct free sign-up.
     */
    @BindView(R.id.live_lesson_text_tv)
    TextView liveLessonTextTv;

    @BindView(R.id.live_lesson_time_tv)
    TextView liveLessonTimeTv;

    @BindView(R.id.live_lesson_type_tv)
    TextView liveLessonTypeTv;

    /**
     * Shows either the start date, a countdown, "直播中", or the start date again after the summary
     * loads.
     */
    @BindView(R.id.start_tv)
    TextView startTv;

    @BindView(R.id.live_lesson_z_iv)
    ImageView liveLessonZIv;

    @BindView(R.id.live_lesson_time_ll)
    LinearLayout liveLessonTimeLl;

    @BindView(R.id.live_lesson_ll)
    LinearLayout liveLessonLl;

    /**
     * Container for the end-of-live summary; showLiveSummary is the only code here that makes it
     * visible.
     */
    @BindView(R.id.live_js_ll)
    LinearLayout liveJsLl;

    @BindView(R.id.live_js_tv)
    TextView liveJsTv;

    @BindView(R.id.live_lesson_play_ll)
    LinearLayout liveLessonPlayLl;

    @BindView(R.id.live_lesson_play_iv)
    ImageView liveLessonPlayIv;

    /**
     * This view and the nine below it are filled only by showLiveSummary with the figures from the
     * end-detail response.
     */
    @BindView(R.id.live_sc_tv)
    TextView liveScTv;
    @BindView(R.id.live_sjb_tv)
    TextView liveSjbTv;
    @BindView(R.id.live_lw_tv)
    TextView liveLwTv;
    @BindView(R.id.live_ff_tv)
    TextView liveFfTv;
    @BindView(R.id.live_gk_tv)
    TextView liveGkTv;
    @BindView(R.id.live_dm_tv)
    TextView liveDmTv;
    @BindView(R.id.live_dz_tv)
    TextView liveDzTv;
    @BindView(R.id.live_bmrs_tv)
    TextView liveBmrsTv;
    @BindView(R.id.live_xse_tv)
    TextView liveXseTv;
    @BindView(R.id.live_xssp_tv)
    TextView liveXsspTv;

    /**
     * Null until the getLiveDetail callback runs. onClick, showShare, singupApply and Event all
     * dereference it, so they assume the detail has already loaded.
     */
    private LiveDetilBean liveDetilBean;
    /**
     * Lesson id from the Intent, or -1 when the extra is absent; it is reused for end-detail and
     * reload requests.
     */
    private int id;
    /**
     * When true, the end-of-live summary is shown to any viewer, not only to the lesson's creator.
     */
    private boolean isShowJs;
    private LiveLessonContract.LiveLessonPresenter liveLessonPresenter;

    /**
     * Stored user profile read in initIntent. enddetail compares its user id with the creator id,
     * and showShare puts it in the share link.
     */
    private UserDataBean userDataBean;
    /**
     * At most one countdown runs at a time. showTime cancels the old timer before it starts a new
     * one, and onDestroy cancels it so that ticks stop updating views after the screen closes.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressBarDialog dialog;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before initIntent, because initIntent may start the detail
        // request straight away.
        liveLessonPresenter = new LiveLessonPresenter();
        liveLessonPresenter.attachView(this);
        initIntent();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_lesson;
    }

    /**
     * 初始化intent
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the default when no id was passed. The check below then skips the request and
            // the page keeps its layout defaults.
            id = intent.getIntExtra("id", -1);
            if (id != -1) {
                // Uses the token saved in the "user" preferences; the answer comes back through
                // getLiveDetail.
                liveLessonPresenter.getLiveDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
            }
            isShowJs = intent.getBooleanExtra("isShowJs", false);
        }
        // Dims this image to 40% opacity.
        liveLessonZIv.setAlpha(0.4f);
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this Activity after it is
        // destroyed.
        liveLessonPresenter.detachView(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.live_lesson_ll, R.id.live_lesson_return_iv, R.id.live_lesson_share_iv, R.id.live_lesson_play_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_lesson_return_iv:
                finish();
                break;
            case R.id.live_lesson_share_iv:

                showShare(Wechat.NAME);

                break;
            case R.id.live_lesson_ll:
                // A free lesson is signed up at once with an empty password and mode 1. The "立即报名"
                // branch below skips the order page when the price label equals "免费", so a free
                // lesson never goes through an order.
                if (liveLessonTextTv.getText().toString().trim().contains("免费")) {
                    liveLessonPresenter.singupApply(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            "", 1, liveDetilBean.getData().getId());
                }

                if (liveLessonMoneyTv.getText().toString().trim().contains("进入课程")) {
                    // Status 2 is the case getLiveDetail labels "直播中". It opens the live display
                    // with the start date and time joined without a separator. Any other status
                    // opens playback.
                    if (liveDetilBean.getData().getStatus() == 2) {
                        ActivityIntent.getInstance().toLiveDisplayActivity(LiveLessonActivity.this,
                                liveDetilBean.getData().getName(), liveDetilBean.getData().getId(), liveDetilBean,
                                liveDetilBean.getData().getIndexImg(), liveDetilBean.getData().getStartDate() + liveDetilBean.getData().getStartTime(), 0);
                    } else {
                        ActivityIntent.getInstance().toVideoPlaybackActivity(this, null, null, liveDetilBean);
                    }

                } else if (liveLessonMoneyTv.getText().toString().trim().equals("输入密码")) {
                    ChangeDialog changeDialog = new ChangeDialog(LiveLessonActivity.this);
                    changeDialog.show();
                    changeDialog.setTitle("输入密码");
                    // The confirm listener sends the typed text as the password with mode 2, then
                    // closes the dialog. The outcome arrives in singupApply.
                    changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      liveLessonPresenter.singupApply(SharePreferencesUtils.getInstance("user", LiveLessonActivity.this).getString("token"),
                                                                              changeDialog.getEtTextview(), 2, liveDetilBean.getData().getId());
                                                                      changeDialog.dismiss();
                                                                  }
                                                              }
                    );

                } else if (liveLessonMoneyTv.getText().toString().trim().contains("立即报名")) {
                    if (!liveLessonTextTv.getText().toString().trim().equals("免费")) {
                        // Paid lessons go to order confirmation. A successful payment comes back
                        // as the "WXPaySuccess" event handled in Event.
                        ActivityIntent.getInstance().toConfirmOrderActivity(this, null, liveDetilBean, null, -1);
                    }
                }
                break;
            case R.id.live_lesson_play_ll:
                // Playback is allowed only once the action label says the user may enter;
                // otherwise a "sign up first" toast is shown.
                if (liveLessonMoneyTv.getText().toString().trim().contains("进入课程")) {
                    ActivityIntent.getInstance().toVideoPlaybackActivity(this, null, null, liveDetilBean);
                } else {
                    showToast("请先报名课程");
                }
                break;
        }
    }

    @Override
    public void getLiveDetail(LiveDetilBean liveDetilBean) {
        this.liveDetilBean = liveDetilBean;
        if (liveDetilBean.getData() != null) {
            liveLessonNameTv.setText("" + liveDetilBean.getData().getName());
            GlidePictureUtils.getInstance().glidePicture(this, liveDetilBean.getData().getIndexImg(), liveLessonIv, 1);
            // A page path is loaded as a URL under a fixed host. Without one, the description
            // string is rendered as inline HTML; a null description becomes the text "null".
            if (liveDetilBean.getData().getDetailHtml() != null) {
                liveLessonTv.loadUrl("http://oss.lessonhub.example/" + liveDetilBean.getData().getDetailHtml());
            } else {
                liveLessonTv.getSettings().setDefaultTextEncodingName("UTF -8");
                liveLessonTv.loadDataWithBaseURL(null, liveDetilBean.getData().getDescription()+"", "text/html", "UTF-8", null);
            }


            // Type 1 (free). The first labels set here are overwritten below for status 1, so the
            // final label depends on both type and status.
            if (liveDetilBean.getData().getType() == 1) {
                if (liveDetilBean.getData().isIsPayed()) {
                    liveLessonMoneyTv.setText("进入课程");
                } else {
                    liveLessonMoneyTv.setText("立即报名");
                    liveLessonTextTv.setText("免费");
                }

                if (liveDetilBean.getData().getStatus() == 1) {
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    // Colours the first four characters, the "开播时间" prefix, so that only the date
                    // and time keep the default colour.
                    PublicUtils.setTextViewColour("开播时间 " + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime(),
                            "#198BFE", 0, 4, liveLessonStartTimeTv);
                    // Colours the first two characters, "预告", in front of the signed-up count.
                    PublicUtils.setTextViewColour("预告" + liveDetilBean.getData().getStudentCount() + "已报名", "#198BFE", 0, 2, liveLessonNumberTv);
                    showTime(liveDetilBean);

                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("您已报名等待直播开始");
                    } else {
                        liveLessonMoneyTv.setText("立即报名");
                        liveLessonTextTv.setText("免费");
                    }

                } else if (liveDetilBean.getData().getStatus() == 3) {
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");
                    liveLessonShareIv.setVisibility(View.GONE);
                    liveJsTv.setTextSize(18);
                    liveJsTv.setText("直播已结束");
                    // The lesson has ended, so the end-of-live figures are requested; enddetail
                    // decides whether to show them.
                    liveLessonPresenter.enddetail(SharePreferencesUtils.getInstance("user", this).getString("token"), id);

                } else if (liveDetilBean.getData().getStatus() == 4) {
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");
                    showTime(liveDetilBean);
                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("直播已取消");
                    } else {
                        liveLessonMoneyTv.setText("直播已取消");
                    }

                }
            } else if (liveDetilBean.getData().getType() == 2) {
                if (liveDetilBean.getData().isIsPayed()) {
                    liveLessonMoneyTv.setText("进入课程");

                } else {
                    liveLessonMoneyTv.setText("立即报名");
                    // For example, a money value of 1990 divided by 100.0 is shown as "¥19.9".
                    liveLessonTextTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                }

                if (liveDetilBean.getData().getStatus() == 1) {
                    PublicUtils.setTextViewColour("开播时间" + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime(),
                            "#198BFE", 0, 4, liveLessonStartTimeTv);
                    PublicUtils.setTextViewColour("预告" + liveDetilBean.getData().getStudentCount() + "已报名", "#198BFE", 0, 2, liveLessonNumberTv);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    showTime(liveDetilBean);

                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("您已报名等待直播开始");
                    } else {
                        liveLessonMoneyTv.setText("立即报名");
                        liveLessonTextTv.setText("¥" + liveDetilBean.getData().getMoney() / 100.0);
                    }

                } else if (liveDetilBean.getData().getStatus() == 3) {
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonShareIv.setVisibility(View.GONE);
                    liveJsTv.setTextSize(18);
                    liveJsTv.setText("直播已结束");
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");

                    liveLessonPresenter.enddetail(SharePreferencesUtils.getInstance("user", LiveLessonActivity.this).getString("token"), id);


                } else if (liveDetilBean.getData().getStatus() == 2) {
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    // A live paid or password lesson keeps the enter or sign-up label set above
                    // and only marks the start line as live.
                    startTv.setText("直播中");
                    PublicUtils.setTextViewColour("开播时间 " + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime(),
                            "#198BFE", 0, 4, liveLessonStartTimeTv);

                } else if (liveDetilBean.getData().getStatus() == 4) {
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");
                    showTime(liveDetilBean);

                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("直播已取消");
                    } else {
                        liveLessonMoneyTv.setText("直播已取消");
                    }

                }
            } else if (liveDetilBean.getData().getType() == 3) {
                if (liveDetilBean.getData().isIsPayed()) {
                    liveLessonMoneyTv.setText("进入课程");
                } else {
                    // Type 3 (password) shows "输入密码" to anyone who has not paid, so a tap on the
                    // action bar opens the password dialog.
                    liveLessonMoneyTv.setText("输入密码");
                }

                if (liveDetilBean.getData().getStatus() == 1) {
                    PublicUtils.setTextViewColour("开播时间" + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime(),
                            "#198BFE", 0, 4, liveLessonStartTimeTv);
                    PublicUtils.setTextViewColour("预告" + liveDetilBean.getData().getStudentCount() + "已报名", "#198BFE", 0, 2, liveLessonNumberTv);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    showTime(liveDetilBean);

                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("您已报名等待直播开始");
                    } else {
                        liveLessonMoneyTv.setText("输入密码");
                    }

                } else if (liveDetilBean.getData().getStatus() == 3) {
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonShareIv.setVisibility(View.GONE);
                    liveJsTv.setTextSize(18);
                    liveJsTv.setText("直播已结束");
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");
                    liveLessonPresenter.enddetail(SharePreferencesUtils.getInstance("user", LiveLessonActivity.this).getString("token"), id);


                } else if (liveDetilBean.getData().getStatus() == 2) {
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    startTv.setText("直播中");
                    PublicUtils.setTextViewColour("开播时间 " + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime(),
                            "#198BFE", 0, 4, liveLessonStartTimeTv);


                } else if (liveDetilBean.getData().getStatus() == 4) {
                    liveLessonLl.setVisibility(View.GONE);
                    liveLessonTimeLl.setVisibility(View.VISIBLE);
                    liveLessonStartTimeTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
                    liveLessonNumberTv.setText("暂不支持回听");
                    showTime(liveDetilBean);
                    if (liveDetilBean.getData().isIsPayed()) {
                        liveLessonMoneyTv.setText("直播已取消");
                    } else {
                        liveLessonMoneyTv.setText("直播已取消");
                    }

                }
            }

        }
    }

    @Override
    public void singupApply(PublicBean publicBean) {
        if (publicBean.isSuccess()) {

            if (liveDetilBean.getData().getStatus() == 1) {
                liveLessonMoneyTv.setText("您已报名等待直播开始");
            } else if (liveDetilBean.getData().getStatus() == 2) {
                liveLessonMoneyTv.setText("进入课程");
                ActivityIntent.getInstance().toLiveDisplayActivity(LiveLessonActivity.this,
                        liveDetilBean.getData().getName(), liveDetilBean.getData().getId(), liveDetilBean,
                        liveDetilBean.getData().getIndexImg(), liveDetilBean.getData().getStartDate() + liveDetilBean.getData().getStartTime(), 0);
            } else if (liveDetilBean.getData().getStatus() == 3) {
                // Checked before the label is overwritten below. Only a password sign-up for an
                // ended lesson opens playback right away.
                if (liveLessonMoneyTv.getText().toString().trim().equals("输入密码")) {
                    ActivityIntent.getInstance().toVideoPlaybackActivity(LiveLessonActivity.this, null, null, liveDetilBean);
                }
                liveLessonMoneyTv.setText("进入课程");
            }
            liveLessonTextTv.setText("");
        }
    }

    @Override
    public void enddetail(LiveEndBean liveEndBean) {
        if (liveEndBean.getCode().equals("000000")) {
            if (liveEndBean.getData() != null) {
                if (isShowJs) {
                    // 由启动方指定显示结算
                    showLiveSummary(liveEndBean);
                } else {
                    // The ids are compared with ==. userDataBean comes from preferences in
                    // initIntent and must be present here.
                    if (userDataBean.getData().getUserId() == liveEndBean.getData().getCreateId()) {
                        // 创建人显示结算
                        showLiveSummary(liveEndBean);
                    }
                }
            }
        } else {
            showToast(liveEndBean.getErrMsg());
        }
    }

    /**
     * Makes the summary visible and writes each figure as text. Gift price and sales amount are
     * divided by 100.0; for example, 2550 becomes 25.5 before it is shown, and the sales amount
     * then passes through PublicUtils.integerMoney. The start line and startTv are changed to show
     * only the start date.
     */
    private void showLiveSummary(LiveEndBean liveEndBean) {
        liveJsLl.setVisibility(View.VISIBLE);
        liveScTv.setText("直播时长：" + liveEndBean.getData().getDateTotal());
        liveSjbTv.setText(liveEndBean.getData().getGiftPrice() / 100.0 + "");
        liveLwTv.setText(liveEndBean.getData().getGiftTotal() + "");
        liveFfTv.setText(liveEndBean.getData().getPayTotal() + "");
        liveGkTv.setText(liveEndBean.getData().getPlayCount() + "");
        liveDmTv.setText(liveEndBean.getData().getScreenCount() + "");
        liveDzTv.setText(liveEndBean.getData().getLiveLikeCount() + "");
        liveBmrsTv.setText(liveEndBean.getData().getStudentCount() + "");
        liveXseTv.setText(PublicUtils.integerMoney(liveEndBean.getData().getSellMoney() / 100.0) + "");
        liveXsspTv.setText(liveEndBean.getData().getSellItemCount() + "");

        startTv.setTextSize(13);
        startTv.setText(liveEndBean.getData().getStartDate() + " ");
        liveLessonStartTimeTv.setText(liveEndBean.getData().getStartDate() + " ");
    }

    /**
     * 显示开播时间
     */
    private void showTime(LiveDetilBean liveDetilBean) {
        if (PublicUtils.millisUntil(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime()) > 0) {

            if (PublicUtils.millisUntil(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime()) > 86400000L) {
                startTv.setText(liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
            } else {
                // Any earlier countdown is cancelled first, so that two timers never write to
                // startTv at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(PublicUtils.millisUntil(liveDetilBean.getData().getStartDate() + " "
                        + liveDetilBean.getData().getStartTime()), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into units. For example, 3725000 ms gives 0
                        // days, 1 hour, 2 minutes and 5 seconds, shown as "1小时2分钟5秒". The day part
                        // is only subtracted, because a countdown starts only for less than a day.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                        long second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

                        {
                            // Ticks can still arrive while the Activity is closing, so view
                            // updates are skipped then.
                            if (!isFinishing()) {
                                startTv.setText(hour + "小时" + minute + "分钟" + second + "秒");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }

        } else {
            startTv.setText("开播时间已过");
        }

    }

    @Override
    public void showProgress() {
        // The dialog is created on the first call and then only toggled.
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
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Override
    public void initStatusBar() {
        // Sets light status-bar icons and text over this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Builds a one-click share for the given platform, or leaves the platform choice open when
     * null. Title and text come from the lesson; the image URL joins a stored base from the
     * "aliyun" preferences with the index image path; the link carries the store id, lesson id and
     * current user id.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(liveDetilBean.getData().getName());
        // text是分享文本
        oks.setText("邀请你观看直播课\n开播时间：" + liveDetilBean.getData().getStartDate() + " " + liveDetilBean.getData().getStartTime());
        // 分享网络图片
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + liveDetilBean.getData().getIndexImg());
        // 分享链接
        oks.setUrl("https://share.lessonhub.example/pagesClass/LiveDetail/index?storeId=" + liveDetilBean.getData().getStoreId() + "&liveId=" + liveDetilBean.getData().getId()
                + "&userId=" + userDataBean.getData().getUserId());

        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        // A "WXPaySuccess" entry reports a payment result. Success moves the action label on by
        // status just as singupApply does, and failure shows a toast.
        if (map != null && map.get("WXPaySuccess") != null) {

            if ((Boolean) map.get("WXPaySuccess")) {

                if (liveDetilBean.getData().getStatus() == 1) {
                    liveLessonMoneyTv.setText("您已报名等待直播开始");
                } else if (liveDetilBean.getData().getStatus() == 2) {
                    liveLessonMoneyTv.setText("进入课程");
                    ActivityIntent.getInstance().toLiveDisplayActivity(LiveLessonActivity.this,
                            liveDetilBean.getData().getName(), liveDetilBean.getData().getId(), liveDetilBean,
                            liveDetilBean.getData().getIndexImg(), liveDetilBean.getData().getStartDate() + liveDetilBean.getData().getStartTime(), 0);
                } else if (liveDetilBean.getData().getStatus() == 3) {
                    liveLessonMoneyTv.setText("进入课程");
                }
                liveLessonTextTv.setText("");
            } else {
                showToast("购买直播课失败");
            }
        }
        // A true "quit" entry reloads the detail for the same id, so the labels are rebuilt from
        // fresh data.
        if (map != null && (map.get("quit") != null)) {
            if (((Boolean) map.get("quit"))) {
                liveLessonPresenter.getLiveDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
            }
        }
    }

}

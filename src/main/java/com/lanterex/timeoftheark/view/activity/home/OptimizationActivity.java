/*
 * Shows one course series: its cover, price, intro page and lesson list, plus actions to play,
 * buy, share or open the store. initIntent reads the series id and other extras, attaches both
 * presenters and requests the series detail. The detail callback stores the bean, fills the views
 * and then asks for the store's details. The ksDetail callback then shows or hides the
 * share-to-earn row. The stored bean and the listBeans copy of its lessons feed every click path.
 * Event-bus messages can start the floating player service or reload the detail after a WeChat
 * payment.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.OptimizationRecycleViewAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.contract.home.OptimizationContract;
import com.lanterex.timeoftheark.presenter.community.ShopDetailsPresenter;
import com.lanterex.timeoftheark.presenter.home.OptimizationPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.FloatingImageDisplayService;
import com.lanterex.timeoftheark.widget.PosterShareDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系列课界面
 */
public class OptimizationActivity extends BaseActivity implements OptimizationContract.OptimizationView, ShopDetailsContract.ShopDetailsView {

    @BindView(R.id.optimization_return_iv)
    ImageView optimizationReturnIv;
    @BindView(R.id.optimization_return_share)
    ImageView optimizationReturnShare;
    @BindView(R.id.optimization_rl)
    RelativeLayout optimizationRl;
    @BindView(R.id.optimization_bg_iv)
    ImageView optimizationBgIv;
    @BindView(R.id.optimization_name_tv)
    TextView optimizationNameTv;
    @BindView(R.id.optimization_course_number_tv)
    TextView optimizationCourseNumberTv;
    @BindView(R.id.optimization_number_tv)
    TextView optimizationNumberTv;
    @BindView(R.id.optimization_course_tv)
    TextView optimizationCourseTv;
    @BindView(R.id.course_line_ll)
    View courseLineLl;
    @BindView(R.id.optimization_catalogue_tv)
    TextView optimizationCatalogueTv;
    @BindView(R.id.optimization_course1_tv)
    TextView optimizationCourse1Tv;
    @BindView(R.id.optimization_catalogue1_tv)
    TextView optimizationCatalogue1Tv;
    @BindView(R.id.optimization_wb)
    WebView optimizationWb;
    @BindView(R.id.optimization_rv)
    RecyclerView optimizationRv;
    @BindView(R.id.optimization_nsv)
    NestedScrollView optimizationNsv;
    @BindView(R.id.optimization_money_tv)
    TextView optimizationMoneyTv;
    @BindView(R.id.optimization_money2_tv)
    TextView optimizationMoney2Tv;
    @BindView(R.id.optimization_add_tv)
    TextView optimizationAddTv;
    @BindView(R.id.optimization_wzfs_sjb)
    TextView optimizationWzfsSjb;
    @BindView(R.id.optimization_wzfs_share_tv)
    TextView optimizationWzfsShareTv;
    @BindView(R.id.optimization_wzfs_share_ll)
    LinearLayout optimizationWzfsShareLl;
    @BindView(R.id.optimization_wzfs_pay_ll)
    LinearLayout optimizationWzfsPayLl;
    @BindView(R.id.optimization_wzfs_ll)
    LinearLayout optimizationWzfsLl;
    @BindView(R.id.optimization_course_line)
    LinearLayout optimizationCourseLine;
    @BindView(R.id.optimization_course_ll)
    LinearLayout optimizationCourseLl;
    @BindView(R.id.optimization_catalogue_line)
    LinearLayout optimizationCatalogueLine;
    @BindView(R.id.optimization_catalogue_ll)
    LinearLayout optimizationCatalogueLl;
    @BindView(R.id.optimization_course1_line)
    LinearLayout optimizationCourse1Line;
    @BindView(R.id.optimization_course1_ll)
    LinearLayout optimizationCourse1Ll;
    @BindView(R.id.optimization_catalogue1_line)
    LinearLayout optimizationCatalogue1Line;
    @BindView(R.id.optimization_catalogue1_ll)
    LinearLayout optimizationCatalogue1Ll;
    @BindView(R.id.optimization_button_rl)
    RelativeLayout optimizationButtonRl;
    @BindView(R.id.opinion_bay)
    LinearLayout opinionBay;
    @BindView(R.id.optimization_listen_ll)
    LinearLayout optimizationListenLl;
    @BindView(R.id.optimization_share_ll)
    LinearLayout optimizationShareLl;
    @BindView(R.id.optimization_share1_ll)
    LinearLayout optimizationShare1Ll;
    @BindView(R.id.optimization_haibao_iv)
    ImageView optimizationHaibaoIv;
    @BindView(R.id.optimization_haibao_tv)
    TextView optimizationHaibaoTv;
    @BindView(R.id.optimization_share_tv)
    TextView optimizationShareTv;
    @BindView(R.id.optimization_shop_ll)
    LinearLayout optimizationShopLl;
    /**
     * Created and attached in initIntent and detached in onDestroy; it delivers its results to
     * getOptimizationdetailData.
     */
    private OptimizationContract.OptimizationPresenter optimizationPresenter;
    private OptimizationRecycleViewAdapter optimizationRecycleViewAdapter;
    /**
     * Holds the same lesson objects as optimizationBean's course list, so changing an item here
     * also changes the bean passed on to the player screens.
     */
    private List<OptimizationBean.DataBean.CourseDtoListBean> listBeans = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<OptimizationBean.DataBean.CourseDtoListBean> playList = new ArrayList<>();
    /**
     * Series id from the intent; -1 means the extra was absent and no detail request is sent.
     */
    private int id;
    /**
     * Built lazily by showProgress and reused for every later show or hide.
     */
    private ProgressBarDialog dialog;
    /**
     * Intent flag that picks the poster layout and the invite-and-pay bar over the plain buy
     * button.
     */
    private boolean wzfx;
    /**
     * Intent extra passed unchanged to every player and order screen; -1 when absent.
     */
    private int liveId;
    /**
     * Intent string shown in the estimated-earning label and passed to the share screen when wzfx
     * is set.
     */
    private String money;
    private boolean isRemove;
    private int courseId;
    /**
     * Null until the first detail response with data arrives; the click and share paths read it
     * without a check.
     */
    private OptimizationBean optimizationBean;
    private UserDataBean userDataBean;
    /**
     * Starts from the intent, then is replaced by the store id in the detail response.
     */
    private int storeId;
    private int courseType;
    /**
     * Its ksDetail request is sent from getOptimizationdetailData; the result comes back to
     * ksDetail below.
     */
    private ShopDetailsContract.ShopDetailsPresenter shopDetailsPresenter;

    /**
     * 方法的功能：绑定布局
     */
    @Override
    protected int initLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_optimization;
    }

    /**
     * 方法的功能：绑定控件
     */
    @Override
    protected void initView() {
        // Must run before initData, because initIntent writes text and visibility into bound
        // views.
        ButterKnife.bind(this);
    }

    /**
     * 方法的功能：设置状态栏的颜色
     */
    @Override
    public void initStatusBar() {
        // Passing false keeps the status bar icons light over the header image.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * 方法的功能：接收数据
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        // Reads extras and may start the detail request before the adapter below exists; the
        // response writes into that adapter.
        initIntent();
        optimizationRecycleViewAdapter = new OptimizationRecycleViewAdapter(this);

        // The adapter is attached here; lesson data arrives later through setNewData in
        // getOptimizationdetailData.
        PublicUtils.setRecyclerViewAdapter(this, optimizationRv, optimizationRecycleViewAdapter, 1);

        optimizationRecycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row layout open a lesson; taps on other child views go straight
                // to the event post below.
                if (view.getId() == R.id.optimization_item_rl) {
                    playList.clear();
                    // Clears the select flag on every lesson before a new one is opened.
                    circulation();
                    // Type "FREE" opens any lesson: courseType 2 goes to the voice screen and
                    // every other value goes to the video player.
                    if (optimizationBean.getData().getType().equals("FREE")) {
                        if (listBeans.size() != 0 && listBeans.get(position).getCourseType() == 2) {
                            ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, position, optimizationBean, liveId, true);
                        } else {
                            ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, position, optimizationBean, liveId);
                        }
                        //不是免费课程
                    } else {
                        // A bought series opens any lesson the same way as a free one.
                        if (optimizationBean.getData().isPayed()) {
                            if (listBeans.size() != 0 && listBeans.get(position).getCourseType() == 2) {
                                ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, position, optimizationBean, liveId, true);
                            } else {
                                ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, position, optimizationBean, liveId);
                            }
                            //没有购买过
                        } else {
                            // Unbought series: a lesson with experience 0 gets the buy-first
                            // toast, and the return also skips the event post below.
                            if (listBeans.size() != 0 && listBeans.get(position).getExperience() == 0) {
                                showToast("当前不是试听课，请购买后再播放");
                                return;
                            } else {
                                if (listBeans.size() != 0 && listBeans.get(position).getCourseType() == 2) {
                                    ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, position, optimizationBean, liveId, true);
                                } else {
                                    ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, position, optimizationBean, liveId);
                                }
                            }
                        }
                    }
                }
                // Posted after every child click that is not blocked above, with isShowView true
                // and isPlay false for any subscriber.
                Map<String, Object> map = new HashMap<>();
                map.put("isShowView", true);
                map.put("isPlay", false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        });
    }

    /**
     * 方法的功能：将所有课程的选中状态改为false
     */
    public void circulation() {
        // Resets the flag in place on each shared lesson object; an empty list does nothing.
        for (int i = 0; i < listBeans.size(); i++) {
            listBeans.get(i).setSelect(false);
        }
    }

    /**
     * 方法的功能：接收上一个界面的数据
     */
    private void initIntent() {
        // Read once here; showShare later needs its user id for the share link.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        optimizationPresenter = new OptimizationPresenter();
        shopDetailsPresenter = new ShopDetailsPresenter();

        optimizationPresenter.attachView(this);
        shopDetailsPresenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Both ids fall back to -1 so a missing extra can be told apart from a real id.
            id = intent.getIntExtra("id", -1);
            storeId = intent.getIntExtra("storeId", -1);
            money = intent.getStringExtra("money");
            // The estimate label is built from the money extra as passed, with no formatting.
            optimizationWzfsShareTv.setText("预估" + money + "元");
            // The detail request is only sent for a real id; with -1 the page stays empty.
            if (id != -1) {
                optimizationPresenter.getOptimizationdetailData(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
            }
            // Read after the request is sent; the callback is delivered later and only then uses
            // liveId through the click paths.
            liveId = intent.getIntExtra("liveId", -1);
            wzfx = intent.getBooleanExtra("wzfx", false);

            // wzfx true: poster icon and text and the invite-and-pay bar; false: share icon and
            // text and the plain buy button.
            if (wzfx) {
                optimizationHaibaoIv.setImageResource(R.drawable.haibao);
                optimizationHaibaoTv.setText("海报");
                optimizationWzfsLl.setVisibility(View.VISIBLE);
            } else {
                optimizationHaibaoIv.setImageResource(R.drawable.course_share);
                optimizationHaibaoTv.setText("分享");
                optimizationAddTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 方法的功能：解绑presenter
     */
    @Override
    protected void onDestroy() {
        // Both presenters are detached so later responses no longer reach this destroyed screen.
        super.onDestroy();
        optimizationPresenter.detachView(this);
        shopDetailsPresenter.detachView(this);
    }

    /**
     * 方法的功能：设置控件的点击事件
     */
    @OnClick({R.id.optimization_return_iv, R.id.optimization_bg_iv, R.id.optimization_add_tv, R.id.optimization_wzfs_share_ll, R.id.optimization_share_ll, R.id.optimization_share1_ll, R.id.optimization_wzfs_pay_ll, R.id.optimization_course_ll, R.id.optimization_catalogue_ll, R.id.optimization_listen_ll, R.id.optimization_return_share, R.id.optimization_shop_ll})
    @Override
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list; an id with no case does nothing.
        switch (view.getId()) {
            //课程表进入界面
            case R.id.optimization_course_ll:
                // The course tab is drawn bold and dark with its underline, and the catalogue tab
                // is dimmed.
                optimizationCourseTv.setTextColor(getResources().getColor(R.color.black33));
                optimizationCourseTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                optimizationCourseLine.setVisibility(View.VISIBLE);

                optimizationCatalogueTv.setTextColor(getResources().getColor(R.color.gray99));
                optimizationCatalogueLine.setVisibility(View.INVISIBLE);
                optimizationCatalogueTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // The course tab shows the intro WebView and the purchase bar and hides the lesson
                // list.
                optimizationWb.setVisibility(View.VISIBLE);
                opinionBay.setVisibility(View.VISIBLE);
                optimizationRv.setVisibility(View.GONE);
                break;
            //试听课界面
            case R.id.optimization_listen_ll:
                //获取到试听课的位置
                boolean isFlag = false;
                // pos stays 0 unless a lesson with experience 1 is found; isFlag tells a real
                // match at index 0 apart from no match.
                int pos = 0;
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getExperience() == 1) {
                        pos = i;
                        isFlag = true;
                        break;
                    }
                }
                //  如果是有试听课的话就进入试听课界面，如果没有就弹toast
                if (isFlag) {
                    // The first trial lesson opens on the voice screen when its courseType is 2,
                    // otherwise on the video player.
                    if (listBeans.size() != 0 && listBeans.get(pos).getCourseType() == 2) {
                        ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, pos, optimizationBean, liveId, true);
                    } else {
                        ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, pos, optimizationBean, liveId);
                    }
                } else {
                    showToast("当前没有试听课");
                }
                break;
            //目录进入界面
            case R.id.optimization_catalogue_ll:
                // The catalogue tab mirrors the course tab: it is bold and underlined, and the
                // lesson list replaces the WebView and purchase bar.
                optimizationCourseTv.setTextColor(getResources().getColor(R.color.gray99));
                optimizationCourseTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                optimizationCourseLine.setVisibility(View.INVISIBLE);

                optimizationCatalogueTv.setTextColor(getResources().getColor(R.color.black33));
                optimizationCatalogueLine.setVisibility(View.VISIBLE);
                optimizationCatalogueTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                optimizationWb.setVisibility(View.GONE);
                optimizationRv.setVisibility(View.VISIBLE);
                opinionBay.setVisibility(View.GONE);
                break;
            //回到上一个界面
            case R.id.optimization_return_iv:
                finish();
                break;

            //分享课程
            case R.id.optimization_share_ll:
                // Passes an empty string where the share1 path passes money when wzfx is set.
                ActivityIntent.getInstance().toShareActivity2(this, null, optimizationBean, null,"");
                break;
            //去购买
            case R.id.optimization_add_tv:
                // Free series start at lesson 0, or show the no-data toast when the list is null
                // or empty.
                if (optimizationBean.getData().getType().equals("FREE")) {
                    if (optimizationBean.getData().getCourseDtoList() == null || optimizationBean.getData().getCourseDtoList().isEmpty()) {
                        showToast("没有系列课数据");
                    } else {
                        if (optimizationBean.getData().getCourseDtoList() != null && optimizationBean.getData().getCourseDtoList().get(0).getCourseType() == 2) {
                            ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, 0, optimizationBean, liveId, true);
                        } else {
                            ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, 0, optimizationBean, liveId);
                        }
                    }
                } else {
                    // A bought series also starts at lesson 0, and an unbought one goes to the
                    // order screen with the bean and liveId.
                    if (optimizationBean.getData().isIsPayed()) {
                        if (optimizationBean.getData().getCourseDtoList() != null && !optimizationBean.getData().getCourseDtoList().isEmpty()) {
                            if (optimizationBean.getData().getCourseDtoList().get(0).getCourseType() == 2) {
                                ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, 0, optimizationBean, liveId, true);
                            } else {
                                ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, 0, optimizationBean, liveId);
                            }
                        } else {
                            showToast("没有系列课数据");
                        }
                    } else {
                        // The two nulls are passed unchanged to the order screen together with
                        // this series bean.
                        ActivityIntent.getInstance().toConfirmOrderActivity(OptimizationActivity.this, null, null, optimizationBean, liveId);
                    }
                }
                break;
            //文字分析 邀请好友微信支付的方法
            case R.id.optimization_wzfs_pay_ll:
                // Same start-or-buy choice as the buy button, used by the invite-and-pay bar shown
                // when wzfx is set.
                if (optimizationBean.getData().getType().equals("FREE")) {
                    if (optimizationBean.getData().getCourseDtoList() == null || optimizationBean.getData().getCourseDtoList().isEmpty()) {
                        showToast("没有系列课数据");
                    } else if (optimizationBean.getData().getCourseDtoList().get(0).getCourseType() == 2) {
                        ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, 0, optimizationBean, liveId, true);
                    } else {
                        ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, 0, optimizationBean, liveId);
                    }
                } else {
                    if (optimizationBean.getData().isIsPayed()) {
                        if (optimizationBean.getData().getCourseDtoList() != null && !optimizationBean.getData().getCourseDtoList().isEmpty()) {
                            if (optimizationBean.getData().getCourseDtoList().get(0).getCourseType() == 2) {
                                ActivityIntent.getInstance().toVoiceActivity(OptimizationActivity.this, 0, optimizationBean, liveId, true);
                            } else {
                                ActivityIntent.getInstance().toOptimizationPlayActivity(OptimizationActivity.this, 0, optimizationBean, liveId);
                            }
                        } else {
                            showToast("没有系列课数据");
                        }
                    } else {
                        ActivityIntent.getInstance().toConfirmOrderActivity(OptimizationActivity.this, null, null, optimizationBean, liveId);
                    }
                }
                break;
            //分享好友赚钱
            case R.id.optimization_wzfs_share_ll:
            // The header share icon and the share-to-earn bar both open the WeChat share panel.
            case R.id.optimization_return_share:
                //调用分享的方法
                showShare(Wechat.NAME);
                break;

            case R.id.optimization_share1_ll:
                // With wzfx the share screen gets the money extra; otherwise a dialog lets the
                // user pick an H5 link share or the poster screen.
                if (wzfx) {
                    ActivityIntent.getInstance().toShareActivity2(this, null, optimizationBean, null, money);
                } else {
                    //弹出对话框获取样式
                    PosterShareDialog posterShareDialog = new PosterShareDialog(this);
                    posterShareDialog.show();
                    posterShareDialog.setItemOnClickInterface(new PosterShareDialog.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(View view) {
                            // View.findViewById returns the view itself when its own id matches,
                            // so this compares the tapped view's id with the H5 item.
                            if (view == view.findViewById(R.id.poster_share_h5_tv)) {
                                //调用分享的方法
                                showShare(Wechat.NAME);
                            } else {
                                ActivityIntent.getInstance().toShareActivity2(OptimizationActivity.this, null, optimizationBean, null,"");
                            }
                            posterShareDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.optimization_shop_ll:
                // Uses storeId, which the detail response has replaced by then if it arrived.
                ActivityIntent.getInstance().toOnlineClassActivity(OptimizationActivity.this,storeId);
                break;
        }
    }

    /**
     * 方法的功能：分享的方法
     */
    private void showShare(String platform) {
        // Builds one OnekeyShare panel per call; the title, image and link come from
        // optimizationBean and userDataBean, so both must be loaded.
        OnekeyShare oks = new OnekeyShare();
        // A null platform leaves the choice to the share panel; callers here always pass WeChat.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 分享的标题
        oks.setTitle(optimizationBean.getData().getName());

        // 分享的文本
        oks.setText("我最近在听的一门好课，邀请你一起来学习！");

        // 网络图片的url
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", this).getString("url") + optimizationBean.getData().getIndexImg());
        // 点击分享后跳转的链接
        oks.setUrl("https://share.courseapp.example/pagesClass/serial/index?id=" + id + "&userId=" + userDataBean.getData().getUserId() + "&storeId=" + storeId);
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * 方法的功能：设置系列课的数据
     */
    @Override
    public void getOptimizationdetailData(final OptimizationBean optimizationBean) {
        // A response without data leaves the screen and every stored field unchanged.
        if (optimizationBean.getData() != null) {
            // The bean must be stored before ksDetail is requested, because the ksDetail
            // callback reads its discount and commission.
            this.optimizationBean = optimizationBean;
            // Replaces the intent's storeId so the share link and the store button use the store
            // in the response.
            this.storeId = optimizationBean.getData().getStoreId();

            //设置加载图片
            GlidePictureUtils.getInstance().glidePicture(this, optimizationBean.getData().getIndexImg(), optimizationBgIv, 1);

            //设置数据
            optimizationNameTv.setText(optimizationBean.getData().getName() + "");
            // Shows courseNum of courseCount, e.g. 3 and 10 give a label with both numbers.
            optimizationCourseNumberTv.setText("已开课" + optimizationBean.getData().getCourseNum() + "节 / 共" + optimizationBean.getData().getCourseCount() + "节");
            optimizationNumberTv.setText(optimizationBean.getData().getStudyCount() + "次学习");

            if (optimizationBean.getData().getType().equals("FREE")) {
                optimizationMoneyTv.setText("免费");
                optimizationAddTv.setText("进入课程");
            } else {
                // Amounts are divided by 100.00 before formatting, e.g. discount 9900 becomes 99.0
                // and then goes to integerMoney.
                optimizationMoneyTv.setText("¥" + PublicUtils.integerMoney(optimizationBean.getData().getDiscount() / 100.00));
                optimizationMoney2Tv.setText("¥" + PublicUtils.integerMoney(optimizationBean.getData().getMoney() / 100.00));
                optimizationWzfsSjb.setText("¥" + PublicUtils.integerMoney(optimizationBean.getData().getDiscount() / 100.00));

                // Bought series get the enter-course label; otherwise the label carries the
                // discount price with the buy text.
                if (optimizationBean.getData().isPayed()) {
                    optimizationAddTv.setText("进入课程");
                } else {
                    optimizationAddTv.setText("¥" + PublicUtils.integerMoney(optimizationBean.getData().getDiscount() / 100.00) + " 立即购买");
                }
            }
            // Applied for every type, so the original price shows struck through even when it is
            // blank for a free series.
            optimizationMoney2Tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // This first choice by type may be overridden when the ksDetail response arrives.
            if (optimizationBean.getData().getType().equals("FREE")) {
                optimizationShareLl.setVisibility(View.GONE);
            } else {
                optimizationShareLl.setVisibility(View.VISIBLE);
            }

            // The store id is sent as a string built from the int.
            shopDetailsPresenter.ksDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), optimizationBean.getData().getStoreId() + "");

            // The WebView is only set up when a detail page name is present.
            if (optimizationBean.getData().getDetailHtml() != null) {
                initWebView(optimizationBean);
            }

            // Rebuilds listBeans from the response with every select flag cleared; a null list
            // keeps the old items.
            if (optimizationBean.getData().getCourseDtoList() != null) {
                listBeans.clear();
                for (int i = 0; i < optimizationBean.getData().getCourseDtoList().size(); i++) {
                    optimizationBean.getData().getCourseDtoList().get(i).setSelect(false);
                    listBeans.add(optimizationBean.getData().getCourseDtoList().get(i));
                }
                // Hands the same listBeans object to the adapter, so later flag changes affect the
                // shown rows.
                optimizationRecycleViewAdapter.setNewData(listBeans);
            }
        }
    }

    /**
     * 方法的功能：显示进度条的方法
     */
    @Override
    public void showProgress() {
        // Skipped while finishing, since a dialog cannot be shown for a closing activity.
        if (!isFinishing()) {
            // Creates the dialog once and reuses it for later calls.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    /**
     * 方法的功能：隐藏进度条的方法
     */
    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Expects showProgress to have created the dialog first.
            dialog.startAnimation(false);
        }
    }

    /**
     * 方法的功能：跳转到登录界面并清除token
     */
    @Override
    public void toOtherActivity() {
        // Opens login, clears the saved token, then closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * 方法的功能：设置WebView
     */
    private void initWebView(OptimizationBean optimizationBean) {
        // JavaScript, window opening, app cache and zoom controls are set before any content is
        // loaded.
        WebSettings settings = optimizationWb.getSettings();
        settings.setJavaScriptEnabled(true);//开启javascript支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached copies when they exist and only fetches from the
        // network otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(true);
        //设置字体的大小
        settings.setDefaultFontSize(16);

        //显示数据
        if (optimizationBean.getData().getDetail() != null) {
            // Wraps the detail HTML in a head with a viewport tag and CSS that caps images at the
            // page width.
            optimizationWb.loadDataWithBaseURL(null, "<head> <meta name=\\\"viewport\\\" content=\\\"width=device-width, initial-scale=1.0, user-scalable=no\\\"> <style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style> &nbsp</head><body>" + optimizationBean.getData().getDetail() + "</body>" + "", "text/html", "utf8", null);
        }
        // The detail page file is then requested by URL; this later load replaces whatever the
        // WebView was showing.
        optimizationWb.loadUrl("https://oss.courseapp.example/" + optimizationBean.getData().getDetailHtml());
    }

    /**
     * 方法的功能：接收事件总线的信息
     * {param publicEventBean：传过来的数据}
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        //初始化数据
        Map<String, Object> map = publicEventBean.getBean();
        //判断是不是空的
        if (map != null) {
            //判断有没有isShow这个key
            if (map.get("isShow") != null) {
                //如果为true 就创建一个Service 进行数据的传值
                if ((boolean) map.get("isShow")) {

                    // A true isShow must come with pos, playTime and optimizationBean; the casts
                    // unbox them directly.
                    int pos = (int) map.get("pos");
                    int playTime = (int) map.get("playTime");
                    OptimizationBean optimizationBean = (OptimizationBean) map.get("optimizationBean");

                    // Starts the floating player service with the lesson position, playback time,
                    // series bean and lesson URL.
                    Intent intent = new Intent(this, FloatingImageDisplayService.class);
                    intent.putExtra("pos", pos);
                    intent.putExtra("playTime", playTime);
                    intent.putExtra("optimizationBean", optimizationBean);
                    // The lesson content is turned into a string and joined into a full URL by
                    // PublicUtils.jointUrl.
                    intent.putExtra("url", PublicUtils.jointUrl(this, optimizationBean.getData().getCourseDtoList().get(pos).getCourseContent() + ""));
                    startService(intent);
                }
            }
            // Stores the isRemove flag whenever the event carries that key.
            if (map.get("isRemove") != null) {
                isRemove = (boolean) map.get("isRemove");
            }
            // After a WeChat payment succeeds, the detail is requested again with the same id so
            // the paid state and labels refresh.
            if ((map.get("WXPaySuccess") != null) && (boolean) map.get("WXPaySuccess")) {
                optimizationPresenter.getOptimizationdetailData(SharePreferencesUtils.getInstance("user", this).getString("token"), id);
            }
        }
    }

    //判断店铺是否开启了分享赚，没有开启就让分享赚消失
    @Override
    public void ksDetail(ShopDetailsBean shopDetailsBean) {
        // The row is shown only if the code equals "000000", data is present and promote is 1;
        // every other case hides it.
        if (shopDetailsBean.getCode().equals("000000")) {
            if (shopDetailsBean.getData() != null) {
                if (shopDetailsBean.getData().getPromote() == 1) {
                    optimizationShareLl.setVisibility(View.VISIBLE);
                    // Estimate is discount / 100 times commission / 100, e.g. discount 9900 and
                    // commission 20 give 99.0 × 0.2 = 19.8.
                    optimizationShareTv.setText("分享预估赚" + "¥" + PublicUtils.integerMoney((optimizationBean.getData().getDiscount() / 100.00) * (optimizationBean.getData().getOrdinaryCommission() / 100.00)));
                } else {
                    optimizationShareLl.setVisibility(View.GONE);
                }
            } else {
                optimizationShareLl.setVisibility(View.GONE);
            }
        } else {
            optimizationShareLl.setVisibility(View.GONE);
        }
    }
}

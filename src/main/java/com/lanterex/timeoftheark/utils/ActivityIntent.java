/*
 * Collects the app's screen launches behind one lazily created shared instance. Each launch method
 * builds an explicit Intent for one target Activity from the given Context, copies its arguments
 * into extras under fixed string keys, and calls startActivity on that same Context. The launch
 * methods return nothing and touch no field, so callers get the instance through getInstance and
 * may call them in any order. The keys and extra types written here are the contract each target
 * screen has to read back. The same key can hold an int in one launch and a String in another, so
 * a receiver must use the getter that matches the method that started it.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;
import android.content.Intent;

import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.my.HaveCourseRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.view.activity.LoginActivity;
import com.lanterex.timeoftheark.view.activity.VideoPlaybackActivity;
import com.lanterex.timeoftheark.view.activity.VoiceActivity;
import com.lanterex.timeoftheark.view.activity.community.AddAdminUserActivity;
import com.lanterex.timeoftheark.view.activity.community.AddCircleActivity;
import com.lanterex.timeoftheark.view.activity.community.AddCommodityActivity;
import com.lanterex.timeoftheark.view.activity.community.AddCommodityDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.AddLiveShopActivity1;
import com.lanterex.timeoftheark.view.activity.community.AddLocationActivity;
import com.lanterex.timeoftheark.view.activity.community.AdministratorSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.ApplyAfterActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.ContentManagementActivity;
import com.lanterex.timeoftheark.view.activity.community.CourseAdministrationActivity;
import com.lanterex.timeoftheark.view.activity.community.FreightSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyEarningsActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyRecordActivity;
import com.lanterex.timeoftheark.view.activity.community.MoneyWithdrawActivity;
import com.lanterex.timeoftheark.view.activity.community.MyShopActivity;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.activity.community.OpenClassroomActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.OrderDetailsActivity1;
import com.lanterex.timeoftheark.view.activity.community.ReleaseTextDataActivity;
import com.lanterex.timeoftheark.view.activity.community.ReturnActivity;
import com.lanterex.timeoftheark.view.activity.community.SelecteLiveShopActivity;
import com.lanterex.timeoftheark.view.activity.community.ShipmentsActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopApplyAfterActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopLiveActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageBaseSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopMessageCodeSettingActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopNewsActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopOrderActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopQxActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopUserActivity;
import com.lanterex.timeoftheark.view.activity.community.ShoppingCarActivity;
import com.lanterex.timeoftheark.view.activity.community.ShoppingOrderActivity;
import com.lanterex.timeoftheark.view.activity.community.StoreActivationActivity;
import com.lanterex.timeoftheark.view.activity.home.ConfirmOrderActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseDescriptionActivity;
import com.lanterex.timeoftheark.view.activity.home.CourseListActivity;
import com.lanterex.timeoftheark.view.activity.home.FunShareActivity;
import com.lanterex.timeoftheark.view.activity.home.HomeSearchActivity;
import com.lanterex.timeoftheark.view.activity.home.LiveDisplayActivity;
import com.lanterex.timeoftheark.view.activity.home.LiveMoreActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationActivity;
import com.lanterex.timeoftheark.view.activity.home.OptimizationPlayActivity;
import com.lanterex.timeoftheark.view.activity.home.Share2Activity;
import com.lanterex.timeoftheark.view.activity.home.ShareActivity;
import com.lanterex.timeoftheark.view.activity.live.LiveLessonActivity;
import com.lanterex.timeoftheark.view.activity.my.AboutWeActivity;
import com.lanterex.timeoftheark.view.activity.my.CashSettlementActivity;
import com.lanterex.timeoftheark.view.activity.my.CreationLiveActivity;
import com.lanterex.timeoftheark.view.activity.my.CreationQuActivity;
import com.lanterex.timeoftheark.view.activity.my.FangZhouActivity;
import com.lanterex.timeoftheark.view.activity.my.FzInviteActivity;
import com.lanterex.timeoftheark.view.activity.my.HaveCourseActivity;
import com.lanterex.timeoftheark.view.activity.my.InviteFriendsActivity;
import com.lanterex.timeoftheark.view.activity.my.MyClassroomActivity;
import com.lanterex.timeoftheark.view.activity.my.MyCollect2Activity;
import com.lanterex.timeoftheark.view.activity.my.MyDynamicActivity;
import com.lanterex.timeoftheark.view.activity.my.MyFzActivity;
import com.lanterex.timeoftheark.view.activity.my.MyLiveQuActivity;
import com.lanterex.timeoftheark.view.activity.my.MyMoneyDetailActivity;
import com.lanterex.timeoftheark.view.activity.my.MyOrderActivity;
import com.lanterex.timeoftheark.view.activity.my.MyTimeBiActivity;
import com.lanterex.timeoftheark.view.activity.my.MyWalletActivity;
import com.lanterex.timeoftheark.view.activity.my.OpinionBackActivity;
import com.lanterex.timeoftheark.view.activity.my.PersonalDataActivity;
import com.lanterex.timeoftheark.view.activity.my.RequestWithdrawalActivity;
import com.lanterex.timeoftheark.view.activity.my.SettingActivity;
import com.lanterex.timeoftheark.view.activity.my.StartLiveActivity;
import com.lanterex.timeoftheark.view.activity.my.TeacherRzActivity;
import com.lanterex.timeoftheark.view.activity.my.TecherAdministratorActivity;
import com.lanterex.timeoftheark.view.activity.my.TecherDataActivity;
import com.lanterex.timeoftheark.view.activity.my.TimeDetailActivity;
import com.lanterex.timeoftheark.view.activity.my.UserServiceActivity;

import java.io.Serializable;
import java.util.List;

/**
 * name：项目工具类 处理Activity跳转
 */
public class ActivityIntent {
    /**
     * Holds the simple class name, "ActivityIntent", computed once per instance.
     */
    private String tag = ActivityIntent.class.getSimpleName();
    /**
     * The one shared instance. It stays null until the first getInstance call creates it, and
     * after that it is never reset.
     */
    private static ActivityIntent activityIntent;

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private ActivityIntent() {
    }

    /**
     * Returns the shared instance and creates it on first use. The outer null check skips the lock
     * once the instance exists. The inner check under the class lock means two threads that both
     * saw null still construct only one object.
     */
    public static ActivityIntent getInstance() {
        if (activityIntent == null) {
            synchronized (ActivityIntent.class) {
                // The second test matters because another thread may have created the instance
                // while this one was waiting for the lock.
                if (activityIntent == null) {
                    activityIntent = new ActivityIntent();
                }
            }
        }
        return activityIntent;
    }

    /**
     * 跳转课程详情页面
     *
     * @param context
     */
    public void toCourseDescriptionActivity(Context context, int id, int liveId, boolean isLevel, String money) {
        // The explicit class target lets Android resolve the screen inside this app without any
        // intent filter matching. Every launch below builds its Intent the same way.
        Intent intent = new Intent(context, CourseDescriptionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("liveId", liveId);
        // isLevel is written under the key "wzfx", the same key toOptimizationActivity uses. Both
        // detail screens therefore read the flag under that one name.
        intent.putExtra("wzfx", isLevel);
        intent.putExtra("money", money);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
        // an Activity. No method here sets any flag, so callers should pass an Activity as the
        // context.
        context.startActivity(intent);
    }

    /**
     * 跳转直播展示页面
     *
     * @param context
     */
    public void toLiveDisplayActivity(Context context, String course, int liveUserId, LiveDetilBean liveDetilBean, String img, String entryTime, int liveId) {
        Intent intent = new Intent(context, LiveDisplayActivity.class);
        // Only "id" and "storeId" are ints in this launch. "course", "img" and "time" are Strings.
        intent.putExtra("course", course);
        intent.putExtra("id", liveUserId);
        // The bean is stored as given. A null argument leaves "liveDetilBean" present but null, so
        // the receiver has to test the value, not just the key.
        intent.putExtra("liveDetilBean", liveDetilBean);
        intent.putExtra("img", img);
        intent.putExtra("time", entryTime);
        // The liveId argument is stored under "storeId", not "liveId". A call with liveId 12 gives
        // the target getIntExtra("storeId", d) == 12.
        intent.putExtra("storeId", liveId);
        context.startActivity(intent);
    }

    /**
     * 跳转主界面
     *
     * @param context
     */
    public void toMainActivity(Context context) {
        // Passes no extras, so the target sees only its own defaults for anything it reads from
        // the Intent.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转登录界面
     *
     * @param context
     */
    public void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转订单确认页面
     *
     * @param context
     */
    public void toConfirmOrderActivity(Context context, CourseDetailBean courseDetailBean, LiveDetilBean liveDetilBean, OptimizationBean optimizationBean, int liveId) {
        // All three bean keys are always written, even when some arguments are null.
        // Bundle.containsKey is true for a key holding null, so the receiver must check each value
        // to see which bean the caller supplied.
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("courseDetailBean", courseDetailBean);
        intent.putExtra("liveDetilBean", liveDetilBean);
        intent.putExtra("optimizationBean", optimizationBean);
        // liveId goes under its own name here, unlike the live display launch, which files it
        // under "storeId".
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    /**
     * 跳转分享页面
     *
     * @param context
     */
    public void toShareActivity(Context context, int id, String money) {
        // money stays a String, so the target gets the caller's exact text. For example, "9.90"
        // arrives as "9.90", with no number parsing or rounding on the way.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * 跳转分享页面
     *
     * @param context
     */
    public void toShareActivity2(Context context, CourseDetailBean courseDetailBean, OptimizationBean optimizationBean, ShoppingDetailBean shoppingDetailBean, String money) {
        // Targets Share2Activity, a different screen from toShareActivity, although both write a
        // "money" String.
        Intent intent = new Intent(context, Share2Activity.class);
        intent.putExtra("courseDetailBean", courseDetailBean);
        intent.putExtra("optimizationBean", optimizationBean);
        intent.putExtra("shoppingDetailBean", shoppingDetailBean);
        // "money" carries a String here, next to three beans that may each be null.
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * 课程直播
     *
     * @param context
     */
    public void toLiveLessonActivity(Context context, int liveId, boolean isShowJs) {
        Intent intent = new Intent(context, LiveLessonActivity.class);
        // The liveId argument is written under the key "id", so the lesson screen finds it there
        // and not under "liveId".
        intent.putExtra("id", liveId);
        intent.putExtra("isShowJs", isShowJs);
        context.startActivity(intent);
    }


    /**
     * 跳转个人资料
     *
     * @param context
     */
    public void toPersonalDataActivity(Context context) {
        // Like the other launches that take only a Context, this passes just the target class and
        // no extras.
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转已有课程
     *
     * @param context
     */
    public void toHaveCourseActivity(Context context) {
        Intent intent = new Intent(context, HaveCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的动态
     *
     * @param context
     */
    public void toMyDynamicActivity(Context context) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的钱包
     *
     * @param context
     */
    public void toMyWalletActivity(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转提现明细
     *
     * @param context
     */
    public void toMyMoneyDetailActivity(Context context) {
        Intent intent = new Intent(context, MyMoneyDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转结算账户
     *
     * @param context
     */
    public void toCashSettlementActivity(Context context) {
        Intent intent = new Intent(context, CashSettlementActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转申请提现
     *
     * @param context
     */
    public void toRequestWithdrawalActivity(Context context, MyWalletBean data) {
        Intent intent = new Intent(context, RequestWithdrawalActivity.class);
        // "data" is a shared key name. Here it holds a MyWalletBean, while the teacher and release
        // launches put other bean types under "data". Each target must read the type that its own
        // launcher writes.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转视频播放页面
     *
     * @param context
     */
    public void toVideoPlaybackActivity(Context context, HaveCourseRecyclerViewBean haveCourseRecyclerViewBean, CourseDetailBean courseDetailBean, LiveDetilBean liveDetilBean) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        // The three beans are written independently, and any of them may be null. The playback
        // screen has to pick whichever one is set.
        intent.putExtra("haveCourseRecyclerViewBean", haveCourseRecyclerViewBean);
        intent.putExtra("courseDetailBean", courseDetailBean);
        intent.putExtra("liveDetilBean", liveDetilBean);
        context.startActivity(intent);
    }

    /**
     * 跳转添加圈子页面
     *
     * @param context
     */
    public void toAddCircleActivity(Context context, int id) {
        Intent intent = new Intent(context, AddCircleActivity.class);
        // The single int argument goes under "id". A receiver reading it with getIntExtra gets its
        // default only when the key is absent, which never happens for launches made here.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转圈子图文发布页面
     *
     * @param context
     */
    public void toReleaseTextActivity(Context context, String releaseType, QuDataBean data, String name, int submitId, String path, int userId) {
        Intent intent = new Intent(context, ReleaseTextDataActivity.class);
        // "creatorId" carries userId.
        intent.putExtra("releaseType", releaseType);
        // This "data" holds a QuDataBean, which is a third bean type under that key in this class.
        intent.putExtra("data", data);
        intent.putExtra("name", name);
        // submitId is stored as an int and path as a String. Both pass through unchanged, with no
        // check on their values.
        intent.putExtra("submitId", submitId);
        intent.putExtra("path", path);
        intent.putExtra("creatorId", userId);
        context.startActivity(intent);
    }

    /**
     * 跳转我的收藏
     *
     * @param context
     */
    public void toMyCollectActivity(Context context) {
        // Targets MyCollect2Activity, not a class named after the method.
        Intent intent = new Intent(context, MyCollect2Activity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转时光币
     *
     * @param context
     */
    public void toMyTimeBiActivity(Context context) {
        Intent intent = new Intent(context, MyTimeBiActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转方舟介绍
     *
     * @param context
     */
    public void toFangZhouActivity(Context context) {
        Intent intent = new Intent(context, FangZhouActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的方舟
     *
     * @param context
     */
    public void toMyFzActivity(Context context) {
        Intent intent = new Intent(context, MyFzActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的订单
     *
     * @param context
     */
    public void toMyOrderActivity(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的教室
     *
     * @param context
     */
    public void toMyClassroomActivity(Context context) {
        Intent intent = new Intent(context, MyClassroomActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转意见反馈
     *
     * @param context
     */
    public void toOpinionBackActivity(Context context) {
        Intent intent = new Intent(context, OpinionBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转设置
     *
     * @param context
     */
    public void toSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转老师认证
     *
     * @param context
     */
    public void toTeacherRzActivity(Context context) {
        Intent intent = new Intent(context, TeacherRzActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转已有老师
     *
     * @param context
     */
    public void toTecherAdministratorActivity(Context context, TecherAdministratorBean data) {
        Intent intent = new Intent(context, TecherAdministratorActivity.class);
        // Writes the same TecherAdministratorBean under the same "data" key as
        // toTecherDataActivity. Both teacher screens therefore read one type under one name.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转老师资料
     *
     * @param context
     */
    public void toTecherDataActivity(Context context, TecherAdministratorBean data) {
        Intent intent = new Intent(context, TecherDataActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 跳转圈子
     *
     * @param context
     */
    public void toMyLiveActivity(Context context, String liveQuType) {
        Intent intent = new Intent(context, MyLiveQuActivity.class);
        // The type String goes through unchanged under "liveQuType". Null is stored as null.
        intent.putExtra("liveQuType", liveQuType);
        context.startActivity(intent);
    }

    /**
     * 跳转直播圈编辑页面
     *
     * @param context
     */
    public void toCreationLiveActivity(Context context, MyLiveRecyclerViewBean.DataBean.DataSetBean data, String storeId, int storeType) {
        Intent intent = new Intent(context, CreationLiveActivity.class);
        // The data set bean goes under "data" here, while toStartLiveActivity stores the same bean
        // type under "dataSetBean".
        intent.putExtra("data", data);
        // "storeId" is a String here and "storeType" an int. The target must read "storeId"
        // with getStringExtra.
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        context.startActivity(intent);
    }

    /**
     * 跳转图文圈编辑页面
     *
     * @param context
     */
    public void toCreationQuActivity(Context context, MyQuRecyclerViewBean.DataBean.DataSetBean data) {
        Intent intent = new Intent(context, CreationQuActivity.class);
        // Uses the key "dataSetBean", the same name toStartLiveActivity uses, but this bean is a
        // MyQuRecyclerViewBean entry rather than a MyLiveRecyclerViewBean one.
        intent.putExtra("dataSetBean", data);
        context.startActivity(intent);
    }

    /**
     * 跳转邀好友页面
     *
     * @param context
     */
    public void toInviteFriendsActivity(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转开播页面
     *
     * @param context
     */
    public void toStartLiveActivity(Context context, MyLiveRecyclerViewBean.DataBean.DataSetBean data, String storeId, int storeType) {
        Intent intent = new Intent(context, StartLiveActivity.class);
        // "dataSetBean" holds the bean, "storeId" holds a String, and "storeType" holds an int.
        intent.putExtra("dataSetBean", data);
        // Same storeId String and storeType int pairing as toCreationLiveActivity, so both screens
        // can share one way of reading them.
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        context.startActivity(intent);
    }

    /**
     * 跳转关于我们
     *
     * @param context
     */
    public void toAboutWeActivity(Context context) {
        Intent intent = new Intent(context, AboutWeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转用户服务
     *
     * @param context
     */
    public void toUserServiceActivity(Context context, int type) {
        Intent intent = new Intent(context, UserServiceActivity.class);
        // The type argument is written under "pos". A call with type 1 gives the target
        // getIntExtra("pos", d) == 1.
        intent.putExtra("pos", type);
        context.startActivity(intent);
    }

    /**
     * 跳转问课详情
     *
     * @param context
     */
    public void toOptimizationActivity(Context context, int id, int liveId, boolean isLevel, String money) {
        Intent intent = new Intent(context, OptimizationActivity.class);
        // Writes the same four keys with the same value types as toCourseDescriptionActivity. Only
        // the target class differs.
        intent.putExtra("id", id);
        intent.putExtra("liveId", liveId);
        intent.putExtra("wzfx", isLevel);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * 跳转问课播放页
     *
     * @param context
     */
    public void toOptimizationPlayActivity(Context context, int position, OptimizationBean optimizationBean, int liveId) {
        Intent intent = new Intent(context, OptimizationPlayActivity.class);
        // position and liveId are both stored as ints. The bean between them may be null, as with
        // every other bean key in this class.
        intent.putExtra("position", position);
        intent.putExtra("optimizationBean", optimizationBean);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    /**
     * 跳转语音页
     *
     * @param context
     */
    public void toVoiceActivity(Context context, int pos, OptimizationBean optimizationBeans, int liveId, boolean isLivePage) {
        Intent intent = new Intent(context, VoiceActivity.class);
        intent.putExtra("pos", pos);
        // The parameter optimizationBeans is one OptimizationBean, not a list, and it is stored
        // under the singular key "optimizationBean" that the other optimization launches also use.
        intent.putExtra("optimizationBean", optimizationBeans);
        // isLivePage goes under "isPage".
        intent.putExtra("liveId", liveId);
        intent.putExtra("isPage", isLivePage);
        context.startActivity(intent);
    }

    /**
     * 跳转小店管理
     *
     * @param context
     */
    public void toShopAdminActivity(Context context) {
        Intent intent = new Intent(context, ShopAdminActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转小店信息
     *
     * @param context
     */
    public void toShopMessageActivity(Context context, ShopDataBean shopDataBean, boolean isOver) {
        Intent intent = new Intent(context, ShopMessageActivity.class);
        intent.putExtra("shopDataBean", shopDataBean);
        // isOver is written under the key "isGuoQI".
        intent.putExtra("isGuoQI", isOver);
        context.startActivity(intent);
    }

    /**
     * 跳转小店信息基本设置
     *
     * @param context
     */
    public void toShopMessageBaseSettingActivity(Context context, ShopDataBean shopDataBean) {
        Intent intent = new Intent(context, ShopMessageBaseSettingActivity.class);
        // Passes only the shop bean. The settings screen gets no expiry flag, unlike
        // toShopMessageActivity.
        intent.putExtra("shopDataBean", shopDataBean);
        context.startActivity(intent);
    }

    /**
     * 跳转小店二维码设置
     *
     * @param context
     */
    public void toShopMessageCodeSettingActivity(Context context, int storeId) {
        Intent intent = new Intent(context, ShopMessageCodeSettingActivity.class);
        // storeId is an int here, whereas toShopLiveActivity and toShopDetailsActivity write
        // "storeId" as a String. The receiver's getter has to match the type this launch writes.
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 跳转小店下单
     *
     * @param context
     */
    public void toShopOrderActivity(Context context, FindProductBean.DataBean.ProductsBean productsBean
            , int amount, int categoryId, String name, String categoryName, int tcId, int type) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        // Writes seven extras: the product bean, the ints amount, categoryId, tcId and type, and
        // the Strings name and categoryName.
        intent.putExtra("productsBean", productsBean);
        intent.putExtra("amount", amount);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("name", name);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("tcId", tcId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转开通教室
     *
     * @param context
     */
    public void toOpenClassroomActivity(Context context, int storeId, String storeName) {
        Intent intent = new Intent(context, OpenClassroomActivity.class);
        // storeId is written under "pos" and storeName under "xf", so this target finds neither
        // value under a "storeId" or "storeName" key.
        intent.putExtra("pos", storeId);
        intent.putExtra("xf", storeName);
        context.startActivity(intent);
    }

    /**
     * 跳转小店用户
     *
     * @param context
     */
    public void toShopUserActivity(Context context) {
        Intent intent = new Intent(context, ShopUserActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转店铺直播
     *
     * @param context
     */
    public void toShopLiveActivity(Context context, String storeId, int storeType) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        // "storeId" is a String here, and "storeType" is an int.
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        context.startActivity(intent);
    }

    /**
     * 跳转直播问课管理员配置
     *
     * @param context
     */
    public void toAdministratorSettingActivity(Context context, int itemId) {
        Intent intent = new Intent(context, AdministratorSettingActivity.class);
        // itemId goes under the generic key "id", so it shares that name with the course, lesson
        // and live display launches.
        intent.putExtra("id", itemId);
        context.startActivity(intent);
    }

    /**
     * 跳转课程管理
     *
     * @param context
     */
    public void toCourseAdministrationActivity(Context context, boolean isShow) {
        Intent intent = new Intent(context, CourseAdministrationActivity.class);
        // isShow is written under the key "isQj".
        intent.putExtra("isQj", isShow);
        context.startActivity(intent);
    }

    /**
     * 跳转内容管理
     *
     * @param context
     */
    public void toContentManagementActivity(Context context) {
        Intent intent = new Intent(context, ContentManagementActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转商品管理
     *
     * @param context
     */
    public void toCommodityAdminActivity(Context context, int storeId) {
        Intent intent = new Intent(context, CommodityAdminActivity.class);
        // storeId is an int in this launch, matching toOnlineClassActivity,
        // toFreightSettingActivity and toShopQxActivity.
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 跳转充值管理
     *
     * @param context
     */
    public void toMoneyAdminActivity(Context context) {
        Intent intent = new Intent(context, MoneyAdminActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转充值记录
     *
     * @param context
     */
    public void toMoneyRecordActivity(Context context) {
        Intent intent = new Intent(context, MoneyRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转现金收益
     *
     * @param context
     */
    public void toMoneyEarningsActivity(Context context) {
        Intent intent = new Intent(context, MoneyEarningsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转提现时光币
     *
     * @param context
     */
    public void toMoneyWithdrawActivity(Context context, double kTxSgb) {
        Intent intent = new Intent(context, MoneyWithdrawActivity.class);
        // kTxSgb is stored as a double under "ktx". The receiver must use getDoubleExtra: Bundle
        // returns the default when getIntExtra or getFloatExtra meets a double value.
        intent.putExtra("ktx", kTxSgb);
        context.startActivity(intent);
    }

    /**
     * 跳转小店订单
     *
     * @param context
     */
    public void toOrderAdminActivity(Context context, String tsStopName) {
        Intent intent = new Intent(context, OrderAdminActivity.class);
        // tsStopName goes under "stopName", while toShoppingCarActivity puts an argument of the
        // same name under "name".
        intent.putExtra("stopName", tsStopName);
        context.startActivity(intent);
    }

    /**
     * 跳转在线直播课堂
     *
     * @param context
     */
    public void toOnlineClassActivity(Context context, int storeId) {
        Intent intent = new Intent(context, OnlineClassActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 跳转添加管理员
     *
     * @param context
     */
    public void toAddAdminUserActivity(Context context, AdminUserBean.DataBean.DataSetBean adminUserBean) {
        Intent intent = new Intent(context, AddAdminUserActivity.class);
        // A null adminUserBean is stored as null under "adminUserBean". The add-admin screen can
        // use that to tell a new entry from an edit, if it checks.
        intent.putExtra("adminUserBean", adminUserBean);
        context.startActivity(intent);
    }

    /**
     * 跳转商品详情
     *
     * @param context
     */
    public void toCommodityDetailsActivity(Context context, int shoppid, int liveId, boolean wzfx, String money) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("shoppid", shoppid);
        intent.putExtra("liveId", liveId);
        // The flag key here is "wzfs" and the money key is "ordinaryMoney". Code that reads "wzfx"
        // or "money" therefore finds nothing from this launch.
        intent.putExtra("wzfs", wzfx);
        intent.putExtra("ordinaryMoney", money);
        context.startActivity(intent);
    }

    /**
     * 跳转购物车
     *
     * @param context
     */
    public void toShoppingCarActivity(Context context, int storeId, String tsStopName, String text, String img) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        // "storeId" is an int here. "name" holds tsStopName.
        intent.putExtra("storeId", storeId);
        intent.putExtra("name", tsStopName);
        // text and img are passed through as Strings with no check. A null argument is stored as
        // null.
        intent.putExtra("text", text);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    /**
     * 跳转确认下单
     *
     * @param context
     */
    public void toShoppingOrderActivity(Context context, ShoppingDetailBean shoppingDetailBean, int pos, int carNumber, int storeId, List<ShoppingCarBean.DataBean> data, List<Integer> productIds, int liveId) {
        Intent intent = new Intent(context, ShoppingOrderActivity.class);
        intent.putExtra("shoppingDetailBean", shoppingDetailBean);
        // pos and carNumber are both stored as ints, next to an int storeId and an int liveId.
        intent.putExtra("pos", pos);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("storeId", storeId);
        // The cast succeeds only if the list's runtime class implements Serializable, as ArrayList
        // does; any other list throws ClassCastException here, before any launch. Every element
        // must also be serializable when the Intent is written out.
        intent.putExtra("list", (Serializable) data);
        // productIds is a List<Integer>, and the same cast requirement applies to it.
        intent.putExtra("numberList", (Serializable) productIds);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    /**
     * 跳转添加地址
     *
     * @param context
     */
    public void toAddLocationActivity(Context context, int type, int orderId) {
        Intent intent = new Intent(context, AddLocationActivity.class);
        // type and orderId are both stored as ints. The target must read both with getIntExtra.
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转商品管理-添加商品
     *
     * @param context
     */
    public void toAddCommodityActivity(Context context, int storeId, int itemId) {
        Intent intent = new Intent(context, AddCommodityActivity.class);
        // storeId and itemId are both ints. The same AddCommodityActivity is launched whatever
        // itemId value the caller passes.
        intent.putExtra("storeId", storeId);
        intent.putExtra("itemId", itemId);
        context.startActivity(intent);
    }

    /**
     * 跳转订单详情
     *
     * @param context
     */
    public void toOrderDetailsActivity(Context context, int orderId, String storeName, boolean isClose) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The target reads "orderId" with getIntExtra.
        intent.putExtra("orderId", orderId);
        intent.putExtra("storeName", storeName);
        // toOrderDetailsActivity1 writes no "isClose" key, so that target gets the default.
        intent.putExtra("isClose", isClose);
        context.startActivity(intent);
    }

    /**
     * 跳转订单详情
     *
     * @param context
     */
    public void toOrderDetailsActivity1(Context context, int orderId, String storeName) {
        Intent intent = new Intent(context, OrderDetailsActivity1.class);
        // Writes the same "orderId" and "storeName" keys as toOrderDetailsActivity, but the target
        // class is different.
        intent.putExtra("orderId", orderId);
        intent.putExtra("storeName", storeName);
        context.startActivity(intent);
    }

    /**
     * 跳转运费设置
     *
     * @param context
     */
    public void toFreightSettingActivity(Context context, int storeId) {
        Intent intent = new Intent(context, FreightSettingActivity.class);
        // storeId is an int, stored under "storeId".
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 跳转添加商品详情
     *
     * @param context
     */
    public void toAddCommodityDetailsActivity(Context context, List<AddCommodityDetailsBean> list) {
        Intent intent = new Intent(context, AddCommodityDetailsActivity.class);
        // Cast to Serializable under "list", with the same runtime-class requirement as the cart
        // order launch.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * 跳转商品-申请售后页面
     *
     * @param context
     */
    public void toApplyAfterActivity(Context context, int orderId) {
        Intent intent = new Intent(context, ApplyAfterActivity.class);
        // A single int extra under "orderId", written the same way as toShopApplyAfterActivity but
        // for a different target screen.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转发货页面
     *
     * @param context
     */
    public void toShipmentsActivity(Context context, int orderId, String applyTime, String receiver, String address, String tradeNum) {
        Intent intent = new Intent(context, ShipmentsActivity.class);
        // "time" holds applyTime and "name" holds receiver.
        intent.putExtra("orderId", orderId);
        intent.putExtra("time", applyTime);
        intent.putExtra("name", receiver);
        // address and tradeNum keep their own names, unlike the time and receiver values.
        intent.putExtra("address", address);
        intent.putExtra("tradeNum", tradeNum);
        context.startActivity(intent);
    }

    /**
     * 跳转商品-申请售后页面
     *
     * @param context
     */
    public void toShopApplyAfterActivity(Context context, int orderId) {
        Intent intent = new Intent(context, ShopApplyAfterActivity.class);
        // Same key and type as toApplyAfterActivity, but this launch targets
        // ShopApplyAfterActivity.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转时光币明细
     *
     * @param context
     */
    public void toTimeDetailActivity(Context context) {
        Intent intent = new Intent(context, TimeDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转邀请成功页面
     *
     * @param context
     */
    public void toFzInviteActivity(Context context, int invitorsiTotal) {
        Intent intent = new Intent(context, FzInviteActivity.class);
        // The int is written under a key spelled exactly "invitorsiTotal". The receiver's key must
        // match that spelling character for character.
        intent.putExtra("invitorsiTotal", invitorsiTotal);
        context.startActivity(intent);
    }

    /**
     * 跳转选择店铺权限
     *
     * @param context
     */
    public void toShopQxActivity(Context context, int storeId) {
        Intent intent = new Intent(context, ShopQxActivity.class);
        // storeId is an int here.
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }


    /**
     * 跳转选择店铺商品
     *
     * @param context
     */
    public void toSelecteLiveShopActivity(Context context, int liveId, String storeId, int storeType) {
        Intent intent = new Intent(context, SelecteLiveShopActivity.class);
        intent.putExtra("liveId", liveId);
        // "liveId" is an int, "storeId" is a String and "storeType" is an int.
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        context.startActivity(intent);
    }

    /**
     * 跳转添加直播商品
     *
     * @param context
     */
    public void toAddLiveShopActivity(Context context, boolean isUpdata, String liveId, String storeId, List<SelecteLiveShopBean.DataBean> data, int storeType, List<LiveItemVoBean.RefListBean> refList, boolean isDate) {
        Intent intent = new Intent(context, AddLiveShopActivity1.class);
        // isUpdata goes under "isLiveid", and "liveId" is a String here. This target must read
        // "liveId" with getStringExtra, unlike most targets here.
        intent.putExtra("isLiveid", isUpdata);
        intent.putExtra("liveId", liveId);
        // storeId is a String here. Reading it with getIntExtra would return the default, because
        // Bundle gives the default when the stored type differs.
        intent.putExtra("storeId", storeId);
        // Both lists are cast to Serializable, under "list" and "allList", and each needs a
        // serializable runtime list class.
        intent.putExtra("list", (Serializable) data);
        // storeType stays an int in this launch, as it does in every other launch that writes it.
        intent.putExtra("storeType", storeType);
        intent.putExtra("allList", (Serializable) refList);
        // isDate is written under the key "isQuit".
        intent.putExtra("isQuit", isDate);
        context.startActivity(intent);
    }

    /**
     * 跳转时光店铺激活
     *
     * @param context
     */
    public void toStoreActivationActivity(Context context, boolean isShiyong) {
        Intent intent = new Intent(context, StoreActivationActivity.class);
        // isShiyong is written under "isShiYong", with a capital Y. Bundle keys are
        // case-sensitive, so the receiver's key must match exactly.
        intent.putExtra("isShiYong", isShiyong);
        context.startActivity(intent);
    }

    /**
     * 跳转时光店铺售后管理退货
     *
     * @param context
     */
    public void toReturnActivity(Context context, int user, int orderId) {
        // Launches the return screen with both arguments written as int extras.
        Intent intent = new Intent(context, ReturnActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("orderId ", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转分享
     *
     * @param context
     */
    public void toFunShareActivity(Context context) {
        Intent intent = new Intent(context, FunShareActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转课程列表
     *
     * @param context
     */
    public void toCourseListActivity(Context context, int pos, List<String> tableName, FindCourseBean.DataBean.StoreTitleListBean storeTitleListBean, FindCourseBean.DataBean dataBean) {
        Intent intent = new Intent(context, CourseListActivity.class);
        // pos goes under "type". The String list goes under "titleList" and needs a serializable
        // runtime class, as with the other list casts.
        intent.putExtra("type", pos);
        intent.putExtra("titleList", (Serializable) tableName);
        // Both FindCourseBean beans are stored as given, and either may be null.
        intent.putExtra("storeTitleListBean", storeTitleListBean);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    /**
     * 跳转首页搜索
     *
     * @param context
     */
    public void toHomeSearchActivity(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转更多直播
     *
     * @param context
     */
    public void toLiveMoreActivity(Context context, List<FindCourseBean.DataBean.StoreLiveListBean> liveTitleList) {
        Intent intent = new Intent(context, LiveMoreActivity.class);
        // The live list is stored under "courseList" and has the same cast requirement as the
        // other lists.
        intent.putExtra("courseList", (Serializable) liveTitleList);
        context.startActivity(intent);
    }
    /**
     * 跳转店铺列表
     *
     * @param context
     */
    public void toMyShopActivity(Context context) {
        // The fully qualified name resolves to the same community MyShopActivity that the import
        // names.
        Intent intent = new Intent(context, com.lanterex.timeoftheark.view.activity.community.MyShopActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转店铺详情
     *
     * @param context
     */
    public void toShopDetailsActivity(Context context, String storeId) {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        // storeId is a String in this launch, so the details screen must read it with
        // getStringExtra.
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 跳转店铺消息
     *
     * @param context
     */
    public void toShopNewsActivity(Context context) {
        // Passes no extras, so the news screen relies only on its own defaults.
        Intent intent = new Intent(context, ShopNewsActivity.class);
        context.startActivity(intent);
    }
}

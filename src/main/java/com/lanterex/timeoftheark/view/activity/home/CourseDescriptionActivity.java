/*
 * Shows one course's details and lets the user collect it, share it, and either start studying or
 * place an order. initData reads the course id and display options from the intent and asks the
 * presenter for the detail. getCourseDetail stores the result in courseDetailBean and fills the
 * views. Every click is ignored until that result holds data. Collect state lives in isCollect and
 * changes only through setCollect, which keeps the icon and the next collect or cancel choice in
 * step. A WXPaySuccess event reloads the detail so the button reflects the purchase.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.BuyCourse;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.contract.home.CourseDescriptionContract;
import com.lanterex.timeoftheark.presenter.home.CourseDescriptionPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 单节课程详情：封面、名称、老师、学习人数、价格和图文介绍；可收藏、分享，
 * 免费或已购买时开始学习，否则去下单
 */
public class CourseDescriptionActivity extends BaseActivity implements CourseDescriptionContract.CourseDescriptionView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.course_description_iv)
    ImageView courseDescriptionIv;
    @BindView(R.id.course_description_name_tv)
    TextView courseDescriptionNameTv;
    @BindView(R.id.course_description_teacher_tv)
    TextView courseDescriptionTeacherTv;
    @BindView(R.id.course_description_number_tv)
    TextView courseDescriptionNumberTv;
    @BindView(R.id.course_description_money_tv)
    TextView courseDescriptionMoneyTv;
    @BindView(R.id.course_description_wb)
    WebView courseDescriptionWb;
    @BindView(R.id.course_description_collect_iv)
    ImageView courseDescriptionCollectIv;
    @BindView(R.id.course_description_share_iv)
    ImageView courseDescriptionShareIv;
    @BindView(R.id.course_description_bay_tv)
    TextView courseDescriptionBayTv;

    private CourseDescriptionContract.CourseDescriptionPresenter courseDescriptionPresenter;
    private ProgressBarDialog dialog;
    private CourseDetailBean courseDetailBean;
    private int id;//课程id
    /**
     * -1 when the intent has no liveId; passed unchanged to the order screen.
     */
    private int liveId;
    /**
     * Controls only whether the share icon is shown; false when the extra is absent.
     */
    private boolean wzfx;
    /**
     * May be null; used only when opening the share screen.
     */
    private String money;
    private boolean isCollect;

    @Override
    protected int initLayout() {
        return R.layout.activity_course_description;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            liveId = intent.getIntExtra("liveId", -1);
            wzfx = intent.getBooleanExtra("wzfx", false);
            money = intent.getStringExtra("money");
        }
        courseDescriptionPresenter = new CourseDescriptionPresenter();
        courseDescriptionPresenter.attachView(this);
        publicBar.setTitle("课程详情");
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        courseDescriptionPresenter.getCourseDetail(token(), id);
    }

    private String token() {
        return SharePreferencesUtils.getInstance("user", this).getString("token");
    }

    //免费或已购买
    private boolean canPlay() {
        // Assumes courseDetailBean holds data. Both callers run only after that has been checked.
        CourseDetailBean.DataBean data = courseDetailBean.getData();
        // Either payment flag counts. For example, a discount of 1990 with both flags false
        // returns false, and the button offers buying.
        return data.getDiscount() == 0 || data.isPayed() || data.isIsPayed();
    }

    @OnClick({R.id.course_description_collect_iv, R.id.course_description_share_iv, R.id.course_description_bay_tv})
    @Override
    public void onClick(View v) {
        // Clicks before the detail arrives, or after a response without data, do nothing. This
        // also keeps canPlay from reading null data.
        if (courseDetailBean == null || courseDetailBean.getData() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.course_description_collect_iv:
                // The current isCollect value decides whether collect or cancel is sent.
                if (isCollect) {
                    courseDescriptionPresenter.cancelCollect(token(), id);
                } else {
                    courseDescriptionPresenter.collect(token(), id);
                }
                break;
            case R.id.course_description_share_iv:
                ActivityIntent.getInstance().toShareActivity2(this, courseDetailBean, null, null, money);
                break;
            case R.id.course_description_bay_tv:
                if (canPlay()) {
                    //播放页记一次学习
                    ActivityIntent.getInstance().toVideoPlaybackActivity(this, null, courseDetailBean, null);
                } else {
                    // When the course is not playable, the order screen receives the detail and
                    // liveId.
                    ActivityIntent.getInstance().toConfirmOrderActivity(this, courseDetailBean, null, null, liveId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCourseDetail(CourseDetailBean bean) {
        // Stored before the null check, so a response without data keeps clicks disabled through
        // the guard in onClick.
        courseDetailBean = bean;
        if (bean.getData() == null) {
            return;
        }
        CourseDetailBean.DataBean data = bean.getData();
        GlidePictureUtils.getInstance().glidePicture(this, data.getIndexImg(), courseDescriptionIv, 0);
        courseDescriptionNameTv.setText(data.getName() + "");
        courseDescriptionTeacherTv.setText("讲师：" + data.getTeachName());
        courseDescriptionNumberTv.setText(data.getPlayCount() + "次学习");
        if (data.getDiscount() == 0) {
            courseDescriptionMoneyTv.setText("免费");
        } else {
            // The discount is divided by 100.0 before formatting, so 1990 gives 19.9 for
            // integerMoney, shown after "¥ ".
            courseDescriptionMoneyTv.setText("¥ " + PublicUtils.integerMoney(data.getDiscount() / 100.0));
        }
        // Has to follow storing courseDetailBean, because canPlay reads it.
        courseDescriptionBayTv.setText(canPlay() ? "开始学习" : "立即购买");
        //分享赚入口进来的才显示分享
        courseDescriptionShareIv.setVisibility(wzfx ? View.VISIBLE : View.GONE);
        setCollect(data.isCollect() || data.isIsCollect());
        // A non-empty detailHtml is loaded as a URL built by jointUrl. Otherwise the raw detail
        // HTML is rendered with no base URL. If both are absent, the WebView is left unchanged.
        if (data.getDetailHtml() != null && !data.getDetailHtml().equals("")) {
            courseDescriptionWb.loadUrl(PublicUtils.jointUrl(this, data.getDetailHtml()));
        } else if (data.getDetail() != null) {
            courseDescriptionWb.loadDataWithBaseURL(null, data.getDetail(), "text/html", "UTF-8", null);
        }
    }

    private void setCollect(boolean collect) {
        isCollect = collect;
        courseDescriptionCollectIv.setImageResource(collect ? R.drawable.optimization_collect_select : R.drawable.optimization_collect_un);
    }

    @Override
    public void collect(PublicBean response) {
        // Response fields are not read; the icon switches as soon as the presenter reports back.
        setCollect(true);
    }

    @Override
    public void cancelCollect(PublicBean publicBean) {
        setCollect(false);
    }

    @Override
    public void playCourse(PublicBean response) {
        ActivityIntent.getInstance().toVideoPlaybackActivity(this, null, courseDetailBean, null);
    }

    @Override
    public void getBuyCourse(BuyCourse buyCourse) {

    }

    //微信支付成功后重新获取详情
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
        Map<String, Object> map = eventBean.getBean();
        // The value is cast only after the null check, and a false value does nothing.
        if (map != null && map.get("WXPaySuccess") != null && (boolean) map.get("WXPaySuccess")) {
            // Reloading refreshes the payment flags, so canPlay and the button label reflect the
            // purchase.
            courseDescriptionPresenter.getCourseDetail(token(), id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        courseDescriptionPresenter.detachView(this);
    }

    @Override
    public void showProgress() {
        // The dialog is created once and then reused, and nothing is shown while the activity is
        // finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

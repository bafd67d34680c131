/*
 * Builds a share poster from one of three serialized beans passed in the launching intent, then
 * lets the user save the rendered card as an image. initData fills the sharer's name and avatar
 * from the stored user data. It then fills the card from the first bean whose data is non-null,
 * checked in the order optimization, course detail, shopping detail. The first two branches ask
 * SharePresenter for share data using the stored token and the item id, and the reply arrives in
 * getShareData. The presenter is attached in initData and detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.ShareBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.ShareContract;
import com.lanterex.timeoftheark.presenter.home.SharePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.io.IOException;

/**
 * 分享海报：用课程、系列课或商品的信息拼一张卡片，点击图片保存到相册。
 * 系列课会请求分享二维码放在卡片上。
 */
public class Share2Activity extends BaseActivity implements ShareContract.ShareView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.share_head_iv)
    ImageView shareHeadIv;
    @BindView(R.id.share_name_tv)
    TextView shareNameTv;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_course_tv)
    TextView shareCourseTv;
    @BindView(R.id.share_code_iv)
    ImageView shareCodeIv;
    @BindView(R.id.share_code_tv)
    TextView shareCodeTv;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;
    @BindView(R.id.share_card_rl)
    RelativeLayout shareCardRl;
    @BindView(R.id.share_course_number_tv)
    TextView shareCourseNumberTv;
    @BindView(R.id.share_course_xx_tv)
    TextView shareCourseXxTv;
    @BindView(R.id.share_course_money_tv)
    TextView shareCourseMoneyTv;
    @BindView(R.id.share_course_dz_tv)
    TextView shareCourseDzTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.share_name1_tv)
    TextView shareName1Tv;
    @BindView(R.id.share_course_ht_ll)
    LinearLayout shareCourseHtLl;
    @BindView(R.id.share_shop_tv)
    TextView shareShopTv;

    /**
     * Created and attached in initData, detached in onDestroy. Its results come back through the
     * ShareView methods below.
     */
    private ShareContract.SharePresenter sharePresenter;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;
    /**
     * Only one of these three beans fills the card. If several are passed, the branch order in
     * initData picks the first one.
     */
    private CourseDetailBean courseDetailBean;
    private OptimizationBean optimizationBean;
    private ShoppingDetailBean shoppingDetailBean;
    //商品页传的是价格文字，系列课页传的是预估赚的金额（可为空）
    private String money;

    @Override
    protected int initLayout() {
        return R.layout.activity_share2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        sharePresenter = new SharePresenter();
        sharePresenter.attachView(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Without an intent, all three beans and money stay null. The card then shows only the
        // sharer's details and the prompt text.
        if (intent != null) {
            courseDetailBean = (CourseDetailBean) intent.getSerializableExtra("courseDetailBean");
            optimizationBean = (OptimizationBean) intent.getSerializableExtra("optimizationBean");
            shoppingDetailBean = (ShoppingDetailBean) intent.getSerializableExtra("shoppingDetailBean");
            money = intent.getStringExtra("money");
        }
        //分享人
        UserDataBean userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        if (userDataBean != null && userDataBean.getData() != null) {
            // Appending an empty string turns a null nickname into the text "null" instead of
            // passing null to setText.
            shareNameTv.setText(userDataBean.getData().getNickName() + "");
            shareName1Tv.setText(userDataBean.getData().getNickName() + "");
            GlidePictureUtils.getInstance().glideCircular(this, userDataBean.getData().getAvatar(), shareHeadIv);
        }
        // Read once and passed unchanged to the presenter in both course branches. The shopping
        // branch does not use it.
        String token = SharePreferencesUtils.getInstance("user", this).getString("token");
        // The branches are exclusive: an optimization bean wins even if a course or shopping bean
        // was also passed.
        if (optimizationBean != null && optimizationBean.getData() != null) {
            OptimizationBean.DataBean data = optimizationBean.getData();
            shareCourseTv.setText(data.getName() + "");
            shareCourseNumberTv.setText("共" + data.getCourseCount() + "讲");
            shareCourseXxTv.setText(data.getStudyCount() + "人已学习");
            // The discount is divided by 100.0 before formatting, so a stored 1990 becomes 19.9
            // when passed to integerMoney. Dividing by a double keeps the fraction instead of
            // truncating it.
            shareCourseMoneyTv.setText("¥" + PublicUtils.integerMoney(data.getDiscount() / 100.0));
            GlidePictureUtils.getInstance().glidePicture(this, data.getIndexImg(), shareIv, 5);
            shareShopTv.setVisibility(View.GONE);
            // Only this branch and the course branch request share data, so only they can fill the
            // code slot.
            sharePresenter.getShareData(token, data.getId());
        } else if (courseDetailBean != null && courseDetailBean.getData() != null) {
            CourseDetailBean.DataBean data = courseDetailBean.getData();
            shareCourseTv.setText(data.getName() + "");
            // Unlike the branch above, this one shows a play count and never sets
            // shareCourseNumberTv, so that view keeps whatever the layout gave it.
            shareCourseXxTv.setText(data.getPlayCount() + "次学习");
            shareCourseMoneyTv.setText("¥" + PublicUtils.integerMoney(data.getDiscount() / 100.0));
            GlidePictureUtils.getInstance().glidePicture(this, data.getIndexImg(), shareIv, 5);
            shareShopTv.setVisibility(View.GONE);
            sharePresenter.getShareData(token, data.getId());
        } else if (shoppingDetailBean != null && shoppingDetailBean.getData() != null) {
            ShoppingDetailBean.DataBean data = shoppingDetailBean.getData();
            shareCourseTv.setText(data.getName() + "");
            shareCourseHtLl.setVisibility(View.GONE);
            // money is shown exactly as passed, with no ¥ prefix and no division. If the extra is
            // missing, the text is empty.
            shareCourseMoneyTv.setText(money == null ? "" : money);
            // Takes the first entry of the list parsed from indexImg. When the list is empty it
            // falls back to an empty string, so get(0) is never called on an empty list.
            String img = PublicUtils.stringList(data.getIndexImg()).isEmpty() ? "" : PublicUtils.stringList(data.getIndexImg()).get(0);
            GlidePictureUtils.getInstance().glidePicture(this, img, shareIv, 5);
            shareShopTv.setVisibility(View.VISIBLE);
        }
        shareTv.setText("点击图片保存海报，发送给微信好友或朋友圈");
    }

    @OnClick(R.id.share_iv)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_iv:
                //把卡片画成图片保存
                if (shareCardRl.getWidth() == 0 || shareCardRl.getHeight() == 0) {
                    return;
                }
                // ARGB_8888 uses 4 bytes per pixel. A 1080 by 1600 card therefore needs 6,912,000
                // bytes, about 6.9 MB.
                Bitmap bitmap = Bitmap.createBitmap(shareCardRl.getWidth(), shareCardRl.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the card onto a canvas backed by the bitmap captures what the card
                // currently shows, including any images that have already loaded.
                shareCardRl.draw(new Canvas(bitmap));
                try {
                    // Only an IOException is caught. The stack trace goes to the log and the user
                    // sees a toast.
                    PublicUtils.saveToLocal(this, bitmap, "share");
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareData(ShareBean shareBean) {
        //二维码图片（base64）
        if (shareBean.getData() != null) {
            // A null result leaves the code image and its caption as they were.
            Bitmap code = PublicUtils.stringtoBitmap(shareBean.getData());
            if (code != null) {
                shareCodeIv.setImageBitmap(code);
                shareCodeTv.setText("长按识别二维码");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in initData.
        sharePresenter.detachView(this);
    }

    @Override
    public void showProgress() {
        // A finishing activity gets no dialog.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Only hides a dialog that already exists, so a hide before any show does nothing.
        if (!isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Clears only the token and leaves the stored user data in place.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

/*
 * Shows the details of one store identified by the "storeId" intent extra. initData reads the
 * saved user data, attaches a presenter and asks it for the store details with the stored token.
 * The presenter answers through ksDetail, which fills the image, name, counts, description,
 * creator and time. ksDetail also styles the join label from the join state and hides it when the
 * current user is the creator. The click, progress and login-redirect callbacks are empty on this
 * screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.presenter.community.ShopDetailsPresenter;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopDetailsActivity extends BaseActivity implements ShopDetailsContract.ShopDetailsView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_details_iv)
    ImageView shopDetailsIv;
    @BindView(R.id.shop_details_name_tv)
    TextView shopDetailsNameTv;
    @BindView(R.id.shop_details_number_tv)
    TextView shopDetailsNumberTv;
    @BindView(R.id.shop_details_xq_tv)
    TextView shopDetailsXqTv;
    @BindView(R.id.shop_details_add_tv)
    TextView shopDetailsAddTv;
    @BindView(R.id.shop_details_gl_tv)
    TextView shopDetailsGlTv;
    @BindView(R.id.shop_details_time_tv)
    TextView shopDetailsTimeTv;
    @BindView(R.id.shop_details_z_iv)
    ImageView shopDetailsZIv;

    /**
     * Attached in initData and detached in onDestroy; ksDetail receives its responses.
     */
    private ShopDetailsContract.ShopDetailsPresenter shopDetailsPresenter;
    private String storeId;
    /**
     * Loaded once from the "user" preferences; ksDetail compares its user id with the store's
     * creator id.
     */
    private UserDataBean userDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields, so the title bar can be wired on the next line.
        ButterKnife.bind(this);

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        // Draws this image at 40% opacity.
        shopDetailsZIv.setAlpha(0.4f);
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        // 增加P层、V层的关联操作
        shopDetailsPresenter = new ShopDetailsPresenter();
        shopDetailsPresenter.attachView(this);

        Intent intent = getIntent();
        // The detail request is sent only when an intent is present. A missing "storeId" extra
        // leaves storeId null, and that null is still sent.
        if (intent != null) {

            storeId = intent.getStringExtra("storeId");
            shopDetailsPresenter.ksDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 增加P层、V层的结绑操作
        shopDetailsPresenter.detachView(this);
    }

    /**
     * No view on this screen is registered for clicks, so nothing calls into this handler with
     * work to do.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Loading indicators and the login redirect are not handled here, so the presenter's calls to
     * these methods have no visible effect.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void ksDetail(ShopDetailsBean shopDetailsBean) {
        // The labels are filled only when the code is "000000"; any other code shows the server's
        // message.
        if (shopDetailsBean.getCode().equals("000000")) {
            if (shopDetailsBean.getData() != null) {
                GlidePictureUtils.getInstance().loadImg(this, shopDetailsBean.getData().getIndexImg(), shopDetailsIv);
                // Concatenating "" turns each value into a String before it is set.
                shopDetailsNameTv.setText(shopDetailsBean.getData().getName() + "");
                // Example: joinCount 12 and scanCount 300 display as "12人加入 | 300次浏览", meaning 12
                // joined and 300 views.
                shopDetailsNumberTv.setText(shopDetailsBean.getData().getJoinCount() + "人加入 | " + shopDetailsBean.getData().getScanCount() + "次浏览");
                shopDetailsXqTv.setText(shopDetailsBean.getData().getDescription() + "");
                shopDetailsGlTv.setText(shopDetailsBean.getData().getCreatorName() + "");
                shopDetailsTimeTv.setText(shopDetailsBean.getData().getCreateTime() + "");

                // The join label is hidden when the signed-in user created the store. The
                // join-state branch below still changes its text and style.
                if (shopDetailsBean.getData().getCreatorId() == userDataBean.getData().getUserId()) {
                    shopDetailsAddTv.setVisibility(View.GONE);
                }

                // A joined store shows "已加入" (joined) on the white_12_xian background; otherwise
                // "加入" (join) appears on blue_12_xian. Both use white text.
                if (shopDetailsBean.getData().isIsJoin()) {
                    shopDetailsAddTv.setText("已加入");
                    shopDetailsAddTv.setTextColor(getResources().getColor(R.color.white));
                    shopDetailsAddTv.setBackground(getResources().getDrawable(R.drawable.white_12_xian));
                } else {
                    shopDetailsAddTv.setTextColor(getResources().getColor(R.color.white));
                    shopDetailsAddTv.setBackground(getResources().getDrawable(R.drawable.blue_12_xian));
                    shopDetailsAddTv.setText("加入");
                }
            }
        } else {

            showToast(shopDetailsBean.getErrMsg() + "");
        }
    }
}

/*
 * Shows a shop's avatar, name, edition and expiry date from a ShopDataBean passed in the launching
 * intent, and turns taps on its setting rows into navigation or a WeChat share. initData reads the
 * views that initView binds, so binding has to come first; initData also attaches the presenter
 * that onDestroy detaches. When an EventBus event flags a shop update or a finished WeChat
 * payment, the activity asks the presenter for fresh shop data with the stored token. The answer
 * comes back through shopData, which replaces shopDataBean and redraws the header. The presenter
 * also drives the progress dialog and, through toOtherActivity, the return to the login screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopMessageBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.ShopAdminContract;
import com.lanterex.timeoftheark.presenter.community.ShopAdminPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.mob.MobSDK;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺消息设置页
 */
public class ShopMessageActivity extends BaseActivity implements ShopAdminContract.ShopAdminView {

    /**
     * Each annotated view is assigned when initView calls ButterKnife.bind and is set back to null
     * by the binding's unbind.
     */
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_message_head_iv)
    ImageView shopMessageHeadIv;
    @BindView(R.id.shop_message_name_tv)
    TextView shopMessageNameTv;
    @BindView(R.id.shop_message_type_tv)
    TextView shopMessageTypeTv;
    @BindView(R.id.shop_message_time_tv)
    TextView shopMessageTimeTv;
    @BindView(R.id.shop_message_generalize_tv)
    TextView shopMessageGeneralizeTv;
    @BindView(R.id.shop_message_base_setting_rl)
    RelativeLayout shopMessageBaseSettingRl;
    @BindView(R.id.shop_message_code_setting_rl)
    RelativeLayout shopMessageCodeSettingRl;
    @BindView(R.id.shop_message_continue_rl)
    RelativeLayout shopMessageContinueRl;
    @BindView(R.id.shop_message_dpfx_rl)
    RelativeLayout shopMessageDpfxRl;
    @BindView(R.id.shop_message_qx_rl)
    RelativeLayout shopMessageQxRl;

    /**
     * Created and attached in initData; every reload request in Event goes through it, and its
     * results arrive at this activity's ShopAdminView methods.
     */
    private ShopAdminContract.ShopAdminPresenter shopAdminPresenter;
    /**
     * Starts as the intent extra and is replaced by each successful shopData response; the click
     * handlers and showShare read the store id, name, avatar and description from it.
     */
    private ShopDataBean shopDataBean;
    /**
     * Created lazily by the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;
    /**
     * Intent flag that only decides whether the expiry line gets the coloured expired suffix when
     * the screen is first filled.
     */
    private boolean isGuoQI;
    /**
     * Read from the "user" preferences; showShare takes the user id for the share link from it.
     */
    private UserDataBean userDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_message;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        shopAdminPresenter = new ShopAdminPresenter();
        shopAdminPresenter.attachView(this);

        Intent intent = getIntent();
        // Without the extra, or with a bean lacking data, the header views keep their layout
        // defaults and the title bar gets no right-hand action; only the back handler below is
        // installed.
        if (intent != null) {
            shopDataBean = (ShopDataBean) intent.getSerializableExtra("shopDataBean");
            isGuoQI = intent.getBooleanExtra("isGuoQI", false);
            if (shopDataBean != null && shopDataBean.getData() != null) {
                GlidePictureUtils.getInstance().glideCircular(this, shopDataBean.getData().getStoreAvatar(), shopMessageHeadIv);
                shopMessageNameTv.setText(shopDataBean.getData().getName() + "");
                if (isGuoQI) {
                    String string = "店铺到期时间: " + shopDataBean.getData().getExpireDate() + "    已过期";
                    // The coloured range starts after the 8-character prefix plus the expiry date
                    // and runs to the end of the string, so only the spaces and the expired marker
                    // change colour; with a 10-character date the range is 18 to 25.
                    PublicUtils.setTextViewColour(string,
                            "#FF3333",
                            8 + shopDataBean.getData().getExpireDate().length(),
                            string.length(), shopMessageTimeTv);
                } else {
                    shopMessageTimeTv.setText("店铺到期时间: " + shopDataBean.getData().getExpireDate());
                }

                // The type code picks the edition label; only type 0 gets a right-hand activation
                // action, type 1 clears the right text, and types 2 and 3 leave the bar as it was.
                // Any other value leaves the label unchanged.
                switch (shopDataBean.getData().getType()) {
                    case 0:
                        shopMessageTypeTv.setText("试用版");
                        publicBar.setRightTv("店铺激活");
                        publicBar.returnRight().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityIntent.getInstance().toStoreActivationActivity(ShopMessageActivity.this, true);
                            }
                        });
                        break;
                    case 1:
                        shopMessageTypeTv.setText("标准版");
                        publicBar.setRightTv("");
                        break;
                    case 2:
                        shopMessageTypeTv.setText("专业版");
                        break;
                    case 3:
                        shopMessageTypeTv.setText("旗舰版");
                        break;
                    default:
                        break;
                }
            }
        }

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData, ending the link the presenter uses to call back into
        // this activity.
        shopAdminPresenter.detachView(this);
    }

    @OnClick({R.id.shop_message_generalize_tv,
            R.id.shop_message_base_setting_rl,
            R.id.shop_message_code_setting_rl,
            R.id.shop_message_continue_rl,
            R.id.shop_message_dpfx_rl,
            R.id.shop_message_qx_rl})
    @Override
    public void onClick(View v) {
        // Without shop data, only the promotion text and basic settings still respond, because
        // every other branch reads getData() from the bean.
        if ((shopDataBean == null || shopDataBean.getData() == null)
                && v.getId() != R.id.shop_message_generalize_tv
                && v.getId() != R.id.shop_message_base_setting_rl) {
            return;
        }
        switch (v.getId()) {
            case R.id.shop_message_generalize_tv:
                //推广
                ActivityIntent.getInstance().toOpenClassroomActivity(this, 0, "xf");
                break;
            case R.id.shop_message_base_setting_rl:
                //基础设置
                ActivityIntent.getInstance().toShopMessageBaseSettingActivity(this, shopDataBean);
                break;
            case R.id.shop_message_code_setting_rl:
                ActivityIntent.getInstance().toShopMessageCodeSettingActivity(this, shopDataBean.getData().getStoreId());
                break;
            case R.id.shop_message_continue_rl:
                //会员续费
                ActivityIntent.getInstance().toOnlineClassActivity(this, shopDataBean.getData().getStoreId());
                break;
            case R.id.shop_message_dpfx_rl:
                //店铺分享链接
                showShare(Wechat.NAME);
                break;
            case R.id.shop_message_qx_rl:
                //权限设置
                ActivityIntent.getInstance().toShopQxActivity(this, shopDataBean.getData().getStoreId());
                break;
        }
    }

    /**
     * 分享
     */
    private void showShare(String name) {
        OnekeyShare oks = new OnekeyShare();
        // With a null name no platform is set, and OnekeyShare is left to offer its own platform
        // selection.
        if (name != null) {
            oks.setPlatform(name);
        }
        oks.setTitle(shopDataBean.getData().getName());
        oks.setText(shopDataBean.getData().getDescription() + "");
        // The image URL is the base string stored under "url" in the "aliyun" preferences followed
        // by the store's avatar value, so the avatar is used here as a path relative to that base.
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + shopDataBean.getData().getStoreAvatar());
        // The link carries both the store id and the sharing user's id, so it needs userDataBean
        // to have been loaded in initData.
        oks.setUrl("https://share.example/?storeid=" + shopDataBean.getData().getStoreId() + "&userId=" + userDataBean.getData().getUserId());
        oks.show(MobSDK.getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean eventBean) {

        Map<String, Object> map = eventBean.getBean();
        // Each flag is checked for presence before the cast, because unboxing a missing value
        // would throw; either flag alone triggers a reload, and both together trigger two.
        if (map != null && map.get("updataShopmsg") != null && (boolean) map.get("updataShopmsg")) {
            //更新店铺消息
            shopAdminPresenter.shopData(SharePreferencesUtils.getInstance("user", this).getString("token"));
        }

        if (map != null && map.get("WXPaySuccess") != null && (boolean) map.get("WXPaySuccess")) {
            //更新店铺消息
            shopAdminPresenter.shopData(SharePreferencesUtils.getInstance("user", this).getString("token"));
        }
    }

    @Override
    public void shopData(ShopDataBean bean) {
        // Success means the code "000000" with non-null data; anything else keeps the current bean
        // and shows the server's error message as a toast.
        if (bean.getCode().equals("000000") && bean.getData() != null) {
            shopDataBean = bean;
            GlidePictureUtils.getInstance().glideCircular(this, shopDataBean.getData().getStoreAvatar(), shopMessageHeadIv);
            shopMessageNameTv.setText(shopDataBean.getData().getName() + "");
            // Unlike initData, this refresh writes the expiry line without checking isGuoQI and
            // leaves the title bar's right-hand action unchanged.
            shopMessageTimeTv.setText("店铺到期时间:" + shopDataBean.getData().getExpireDate());
            switch (shopDataBean.getData().getType()) {
                case 0:
                    shopMessageTypeTv.setText("试用版");
                    break;
                case 1:
                    shopMessageTypeTv.setText("标准版");
                    break;
                case 2:
                    shopMessageTypeTv.setText("专业版");
                    break;
                case 3:
                    shopMessageTypeTv.setText("旗舰版");
                    break;
                default:
                    break;
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void newMessage(ShopMessageBean bean) {

    }

    @Override
    public void showProgress() {
        // A finishing activity gets no dialog, so no window is shown while the screen is closing.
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
            // Expects an earlier showProgress to have created the dialog.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, closes this one and removes the token from the "user"
        // preferences, so later reads of "token" no longer find it.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}

/*
 * Shows an invite card with the user's stored nickname and avatar, and offers three actions
 * through one onClick. Two of them go through showShare: with no platform set, or with
 * Wechat.NAME. The third renders the card into a bitmap and saves it. userDataBean is read once in
 * initData and reused by showShare to build the shared link, so the link keeps the user id from
 * when the screen was created.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.mob.MobSDK;

import java.io.IOException;

/**
 * 邀请好友：显示带自己头像和昵称的邀请卡片，可分享给好友、分享到微信或保存卡片
 */
public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.invite_iv)
    ImageView inviteIv;
    @BindView(R.id.invite_code_iv)
    ImageView inviteCodeIv;
    @BindView(R.id.invite_name_tv)
    TextView inviteNameTv;
    @BindView(R.id.invite_friends_ll)
    LinearLayout inviteFriendsLl;
    @BindView(R.id.invite_weChat_ll)
    LinearLayout inviteWeChatLl;
    @BindView(R.id.invite_save_ll)
    LinearLayout inviteSaveLl;
    @BindView(R.id.invite_rl)
    RelativeLayout inviteRl;

    /**
     * Read in initData. It may stay null, and showShare then uses 0 as the user id.
     */
    private UserDataBean userDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        if (userDataBean != null && userDataBean.getData() != null) {
            inviteNameTv.setText(userDataBean.getData().getNickName() + "");
            GlidePictureUtils.getInstance().glideCircular(this, userDataBean.getData().getAvatar(), inviteIv);
        }
    }

    @OnClick({R.id.invite_friends_ll, R.id.invite_weChat_ll, R.id.invite_save_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_friends_ll:
                // Passing null means showShare never calls setPlatform. The WeChat case passes
                // Wechat.NAME instead.
                showShare(null);
                break;
            case R.id.invite_weChat_ll:
                showShare(Wechat.NAME);
                break;
            case R.id.invite_save_ll:
                //把邀请卡片画成图片保存
                if (inviteRl.getWidth() == 0 || inviteRl.getHeight() == 0) {
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(inviteRl.getWidth(), inviteRl.getHeight(), Bitmap.Config.ARGB_8888);
                inviteRl.draw(new Canvas(bitmap));
                try {
                    // Only an IOException is caught. It is logged and reported with a toast.
                    PublicUtils.saveToLocal(this, bitmap, "invite");
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh OnekeyShare on each call, so no settings carry over from one share to the
     * next.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle("邀请你一起来学习");
        oks.setText("好课都在这里，快来加入吧!~");
        // Falls back to 0 when no user data is stored, so the link still carries a userId
        // parameter.
        int userId = userDataBean != null && userDataBean.getData() != null ? userDataBean.getData().getUserId() : 0;
        oks.setUrl("https://share.classroom.example/?userId=" + userId);
        // Shown with MobSDK's context rather than with this activity.
        oks.show(MobSDK.getContext());
    }
}

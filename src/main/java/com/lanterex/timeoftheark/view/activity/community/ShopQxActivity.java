/*
 * Shows and edits two on/off permissions, text and video, for the store whose id comes in the
 * launching Intent. initData asks the presenter for the current settings, and authorityGet sets
 * each icon, boolean flag and 0/1 licence value from the reply. Tapping an icon flips that one
 * setting and sends both current licence values to authorityEdit, whose reply only produces a
 * toast. The flags drive the icons, while contentLicense and videoLicense hold the values sent to
 * the server.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopQxBean;
import com.lanterex.timeoftheark.contract.community.ShopQxContract;
import com.lanterex.timeoftheark.presenter.community.ShopQxPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopQxActivity extends BaseActivity implements ShopQxContract.ShopQxView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.qx_text_iv)
    ImageView qxTextIv;
    @BindView(R.id.qx_video_iv)
    ImageView qxVideoIv;

    /**
     * These start false while the licence ints start at 1, so a tap before authorityGet has
     * answered turns the icon on and still sends 1.
     */
    private boolean qxText,qxVideo;//权限

    private ShopQxContract.ShopQxPresenter shopQxPresenter;
    private ProgressBarDialog dialog;
    /**
     * Becomes 0 when the Intent lacks the extra; it is sent with both the read request and each
     * edit.
     */
    private int storeId;

    private int contentLicense=1,videoLicense=1;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_qx;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                finish();
            }
        });

        shopQxPresenter = new ShopQxPresenter();
        // Attached before the first request so that authorityGet can reach this view.
        shopQxPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent!=null){
            storeId = intent.getIntExtra("storeId",0);
        }

        String token = SharePreferencesUtils.getInstance("user",this).getString("token");
        // The icons keep their layout state until this reply arrives.
        shopQxPresenter.authorityGet(token,storeId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shopQxPresenter.detachView(this);
    }

    @OnClick({R.id.qx_text_iv,R.id.qx_video_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.qx_text_iv:
                // Flag, icon and licence value change together so the sent value matches the icon.
                if (qxText){
                    qxTextIv.setImageResource(R.drawable.qx_off);
                    qxText = false;
                    contentLicense = 0;
                }else {
                    qxText = true;
                    qxTextIv.setImageResource(R.drawable.qx_on);
                    contentLicense = 1;
                }

                String token = SharePreferencesUtils.getInstance("user",this).getString("token");
                // Both licences are sent on every edit: turning text off while video is on sends 0
                // and 1.
                shopQxPresenter.authorityEdit(token,storeId,contentLicense,videoLicense);
                break;
            case R.id.qx_video_iv:
                if (qxVideo){
                    qxVideoIv.setImageResource(R.drawable.qx_off);
                    qxVideo = false;
                    videoLicense = 0;
                }else {
                    qxVideo = true;
                    qxVideoIv.setImageResource(R.drawable.qx_on);
                    videoLicense = 1;
                }

                String token1 = SharePreferencesUtils.getInstance("user",this).getString("token");
                shopQxPresenter.authorityEdit(token1,storeId,contentLicense,videoLicense);
                break;
        }
    }

    @Override
    public void authorityEdit(PublicBean bean) {
        // Success only shows a toast; the icons were already changed before the request.
        if (bean.getCode().equals("000000")){
            showToast("权限修改成功");
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void authorityGet(ShopQxBean bean) {
        if (bean.getCode().equals("000000")){
            // Null data with a success code leaves the icons and values as they were.
            if (bean.getData()!=null){
                // Any value other than 0 counts as on and is stored as 1.
                if (bean.getData().getContentLicense()==0){
                    qxTextIv.setImageResource(R.drawable.qx_off);
                    qxText = false;
                    contentLicense = 0;
                }else {
                    qxTextIv.setImageResource(R.drawable.qx_on);
                    qxText = true;
                    contentLicense = 1;
                }

                if (bean.getData().getVideoLicense()==0){
                    qxVideoIv.setImageResource(R.drawable.qx_off);
                    qxVideo = false;
                    videoLicense = 0;
                }else {
                    qxVideoIv.setImageResource(R.drawable.qx_on);
                    qxVideo = true;
                    videoLicense = 1;
                }
            }
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // The progress dialog is created on first use and skipped while the activity is finishing.
        if (!isFinishing()){
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing())
            dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes this screen and removes the saved token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }
}

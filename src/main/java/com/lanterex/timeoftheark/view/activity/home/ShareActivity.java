/*
 * Shows an image fetched for an id given in the intent, plus a prompt that includes a money amount
 * from the same intent. initData creates and attaches a SharePresenter, reads the "id" and "money"
 * extras, and asks the presenter for data when an id is present. The ShareView callbacks
 * getShareData, showProgress, hideProgress and toOtherActivity take the results. A long press on
 * the image asks for write-storage permission; once it is granted, a dialog offers to save the
 * held bitmap. The presenter is detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.ShareBean;
import com.lanterex.timeoftheark.contract.home.ShareContract;
import com.lanterex.timeoftheark.presenter.home.SharePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareActivity extends BaseActivity implements ShareContract.ShareView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_tv)
    TextView shareTv;
    /**
     * The decoded image shown in shareIv, and the one the save dialog writes. It stays null until
     * getShareData receives non-null data.
     */
    private Bitmap bitmap;
    private boolean isSdcard = false;
    private ProgressBarDialog dialog;
    private ShareContract.SharePresenter sharePresenter;
    /**
     * Set from the "id" extra. -1 means the extra was missing, and then no request is made.
     */
    private int id;
    /**
     * Taken from the "money" extra and joined into the prompt text. If the extra is absent, this
     * is null and string concatenation writes "null" into the text.
     */
    private String money;
    private PublicCustomDialog publicCustomDialog;

    @Override
    protected void initView() {
        // initData and initIntent read publicBar, shareTv and shareIv, so those fields need this
        // binding done before they run.
        ButterKnife.bind(this);

    }


    @Override
    protected void initData() {
        // The presenter is attached before initIntent is called, because initIntent may call
        // getShareData on it right away.
        sharePresenter = new SharePresenter();
        sharePresenter.attachView(this);
        initIntent();
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // money is set inside initIntent, so this text has to be built after that call.
        shareTv.setText("长按保存图片，发送给微信好友或朋友圈，每成功邀请1位好友购买课程，即可获得" + money + "元奖金");
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", -1);
            money = intent.getStringExtra("money");
            if (id != -1) {
                // The request sends the token stored under the "user" preferences together with
                // the id.
                String token = SharePreferencesUtils.getInstance("user", this).getString("token");
                sharePresenter.getShareData(token, id);
            }
        }

        // Registered even when the intent is null, so a long press always starts the permission
        // flow. Returning false reports the long click as not consumed.
        shareIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                permission();
                return false;
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        sharePresenter.detachView(this);
    }

    @OnClick(R.id.share_iv)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_share;
    }


    @Override
    public void getShareData(ShareBean shareBean) {
        // The data string is turned into a Bitmap, compressed to PNG and decoded again, so bitmap
        // is a new object rather than the one stringtoBitmap returned. PNG is lossless, so the
        // quality of 100 does not change the pixels. When the data is null, nothing happens.
        if (shareBean.getData() != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap image = PublicUtils.stringtoBitmap(shareBean.getData());
            image.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            shareIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public void showProgress() {
        // Skipped once the activity is finishing. The dialog is created on first use and reused
        // after that.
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
            // Uses the dialog that showProgress created, so this call expects showProgress to have
            // run first.
            dialog.startAnimation(false);
        }
    }

    /**
     * Scales both axes by the larger of the two ratios, so the result covers at least w by h.
     * Example: a 200x100 bitmap with w=h=300 gives ratios 1.5 and 3, so scale 3 and a 600x300
     * result. The scaled copy is also set on shareIv.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        float scales = Math.max(scaleWidth, scaleHeight);

        matrix.postScale(scales, scales);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        shareIv.setImageBitmap(newbmp);
        return newbmp;
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, clears the saved token under "user", then closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    private void permission() {
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Asks for WRITE_EXTERNAL_STORAGE at runtime through AndPermission. The rationale callback
        // continues the request at once, without showing any explanation.
        AndPermission.with(context)
                .runtime()
                .permission(permission)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                        executor.execute();

                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A new dialog is created and shown on every granted long press; its
                        // confirm button does the save.
                        publicCustomDialog = new PublicCustomDialog(ShareActivity.this);
                        publicCustomDialog.show();
                        publicCustomDialog.setTextview("保存图片到相册");
                        publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Saves whatever bitmap is held when the user confirms. An
                                    // IOException is logged and shown in a toast, and the dialog
                                    // closes either way.
                                    PublicUtils.saveToLocal(ShareActivity.this, bitmap, "share");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("保存图片失败");
                                }
                                publicCustomDialog.dismiss();
                            }
                        });

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A toast appears and getAppDetailSettingIntent is called only when the
                        // permission is permanently denied. An ordinary denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permission)) {
                            showToast("保存图片需要访问sd卡");
                            PublicUtils.getAppDetailSettingIntent(context);
                        }
                    }
                }).start();
    }

}

/*
 * Shows the signed-in user's nickname, avatar and id from the cached "userData" bean and lets the
 * user change the nickname or avatar. At start it asks the start presenter for OSS credentials,
 * which arrive in aliyun and build ossClient; avatar uploads are refused until then. A picked
 * image goes onActivityResult → updata (OSS upload) → an EventBus event → Event, which sends
 * avatar and name together through the profile presenter. A successful change refreshes the
 * screen, re-fetches and re-caches the user data and sets isChange, so onDestroy posts a
 * "DataSuccess" event once when the screen closes.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.PersonalDataContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.my.PersonalDataPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDataActivity extends BaseActivity implements PersonalDataContract.PersonalDataView, StartContract.StartView {
    @BindView(R.id.personal_head_iv)
    ImageView personalHeadIv;
    @BindView(R.id.personal_head_rl)
    RelativeLayout personalHeadRl;
    @BindView(R.id.personal_name_tv)
    TextView personalNameTv;
    @BindView(R.id.personal_return_iv)
    ImageView personalReturnIv;
    @BindView(R.id.personal_name_rl)
    RelativeLayout personalNameRl;
    @BindView(R.id.personal_id_tv)
    TextView personalIdTv;
    @BindView(R.id.personal_id_rl)
    RelativeLayout personalIdRl;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    private PersonalDataContract.PersonalDataPresenter personalDataPresenter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private UserDataBean userDataBean;
    private StartContract.StartPresenter startPresenter;
    /**
     * Stays null until the aliyun callback delivers credentials; updata checks it and shows a
     * toast instead of uploading.
     */
    private OSSClient ossClient;
    /**
     * Holds either the cached avatar URL or the object key of the last upload; every change
     * request sends it together with name, so both must stay current.
     */
    private String avatar;
    private String name;
    private ProgressBarDialog dialog;
    /**
     * Set only after a successful change, so onDestroy notifies other screens only when something
     * really changed.
     */
    private boolean isChange;


    @Override
    protected int initLayout() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(PersonalDataActivity.this);
    }

    @Override
    protected void initData() {
        personalDataPresenter = new PersonalDataPresenter();
        personalDataPresenter.attachView(PersonalDataActivity.this);
        startPresenter = new StartPresenter();
        startPresenter.attachView(PersonalDataActivity.this);
        // Asked for at startup so the OSS client usually exists before the user picks a picture.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
        initIntent();
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntent() {
        if (getIntent() != null) {
            // Reads the bean cached under "userData"; getUserData rewrites it after each
            // successful change, so the next opening of this screen shows the new values.
            userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", PersonalDataActivity.this).getBean("userData");
            if (userDataBean.getData() != null) {
                avatar = userDataBean.getData().getAvatar();
                name = userDataBean.getData().getNickName();
                personalNameTv.setText(name);
                GlidePictureUtils.getInstance().glideCircular(PersonalDataActivity.this, avatar, personalHeadIv);
                // Concatenating with "" yields a String, so the text overload of setText is used.
                personalIdTv.setText(userDataBean.getData().getUserId() + "");
            }
        }
    }

    @OnClick({R.id.personal_head_rl, R.id.personal_name_rl})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_name_rl:
                ChangeDialog changeDialog = new ChangeDialog(PersonalDataActivity.this, Gravity.CENTER);
                changeDialog.show();
                changeDialog.setTextview(personalNameTv.getText().toString());
                changeDialog.setTitle("修改昵称");
                changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        name = changeDialog.getEtTextview();
                        // The current avatar is sent unchanged with the new name because the
                        // request always carries both fields.
                        personalDataPresenter.changeDataSucess(SharePreferencesUtils.getInstance("user", PersonalDataActivity.this).getString("token"), avatar, name);
                        changeDialog.dismiss();
                    }
                });
                break;
            case R.id.personal_head_rl:
                // Request code 1 must match the check in onActivityResult, or the picked image is
                // ignored.
                PublicUtils.capturePictureSelector(PersonalDataActivity.this, 1, null, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, so a cancelled pick leaves the list empty.
        selectList.clear();
        if (resultCode == RESULT_OK && requestCode == 1) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // The compressed local file is shown at once; the server profile changes only
                // after the upload event reaches Event.
                GlidePictureUtils.getInstance().glideCircular(PersonalDataActivity.this, media.getCompressPath(), personalHeadIv);
                updata(media.getCompressPath());
            }
        }
    }


    private void updata(String path) {
        if (ossClient != null) {
            OssServices oss = new OssServices(ossClient, PersonalDataActivity.this);
            oss.upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(ArrayList<String> objectKeyList) {
                    // Only the first object key is used; an empty list posts no event, so no toast
                    // appears and no change request is sent.
                    if (objectKeyList.size() != 0) {
                        avatar = objectKeyList.get(0);
                        Map<String, Object> map = new HashMap<>();
                        map.put("personPictureSuccess", true);
                        // The result is routed through EventBus, and Event receives it on the main
                        // thread, where it shows a toast and calls the presenter.
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }
                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("personPictureSuccess", false);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onFinish() {
                }
            }, true);
        } else {
            showToast("上传参数有误请联系客服或者退出重试");
        }
    }

    @Override
    public void changeDataSucess(PublicBean bean) {
        // On failure the screen keeps its old text and image and isChange stays false.
        if (bean.isSuccess()) {
            personalNameTv.setText(name);
            GlidePictureUtils.getInstance().glideCircular(PersonalDataActivity.this, avatar, personalHeadIv);
            // Re-fetching keeps the cached "userData" bean in step with the server; the response
            // arrives in getUserData.
            personalDataPresenter.getUserData(SharePreferencesUtils.getInstance("user", this).getString("token"));
            isChange = true;
        }
    }

    @Override
    public void getUserData(UserDataBean userDataBean) {
        if (userDataBean.getData() != null) {
            // A response without data leaves the previous cached bean in place.
            SharePreferencesUtils.getInstance("user", PersonalDataActivity.this).setBean("userData", userDataBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        personalDataPresenter.detachView(PersonalDataActivity.this);
        startPresenter.detachView(PersonalDataActivity.this);
        // Posted once on close rather than after each change, so listeners refresh a single time.
        if (isChange) {
            Map<String, Object> map = new HashMap<>();
            map.put("DataSuccess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily and reused; nothing is shown while the activity is
        // finishing.
        if (!PersonalDataActivity.this.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(PersonalDataActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!PersonalDataActivity.this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Called when the session is no longer valid: opens login, closes this screen and removes
        // the stored token.
        ActivityIntent.getInstance().toLoginActivity(PersonalDataActivity.this);
        finish();
        SharePreferencesUtils.getInstance("user", PersonalDataActivity.this).clearString("token");
    }

    @Override
    public void aliyunUrl(AliyunUrlBean aliyunUrlBean) {

    }

    @Override
    public void aliyun(AliyunBean aliyunBean) {
        if (aliyunBean != null) {
            // A null bean leaves ossClient as it was, so uploads keep showing the error toast.
            ossClient = PublicUtils.initOos(aliyunBean, PersonalDataActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean event) {
        Map<String, Object> map = event.getBean();
        if (map != null && map.get("personPictureSuccess") != null) {
            if ((boolean) map.get("personPictureSuccess")) {
                showToast("图片上传完毕");
                // avatar now holds the uploaded object key, and it is sent with the current
                // nickname.
                personalDataPresenter.changeDataSucess(SharePreferencesUtils.getInstance("user", PersonalDataActivity.this).getString("token"), avatar, name);
            } else {
                showToast("图片上传失败");
            }
        }
    }


}

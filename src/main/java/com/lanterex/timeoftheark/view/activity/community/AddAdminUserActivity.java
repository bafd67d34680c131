/*
 * Screen for creating an admin user, or editing one passed in under the intent extra
 * "adminUserBean". initData attaches two presenters, requests upload credentials through
 * startPresenter, and fills the form in edit mode. Tapping the avatar opens a picture picker, and
 * onActivityResult hands the picked image to updata for upload. updata needs the client built in
 * the aliyun callback, and it stores the uploaded path in avatar. Submit checks the avatar, name
 * and account, then calls updateAdmin or sysuserAdd; on code "000000" it posts an event and
 * finishes.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.AddAdminUserContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.AddAdminUserPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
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

/**
 * Serves as the view for two presenters: one returns the add and update results, the other returns
 * the upload credentials.
 */
public class AddAdminUserActivity extends BaseActivity implements AddAdminUserContract.AddAdminUserView , StartContract.StartView{

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.techer_data_head_rl)
    RelativeLayout techerDataHeadRl;
    @BindView(R.id.add_user_iv)
    ImageView addUserIv;
    @BindView(R.id.add_user_name_tv)
    TextView addUserNameTv;
    @BindView(R.id.add_user_name_et)
    EditText addUserNameEt;
    @BindView(R.id.add_user_phone_tv)
    TextView addUserPhoneTv;
    @BindView(R.id.add_user_phone_et)
    EditText addUserPhoneEt;
    @BindView(R.id.add_user_recommend_et)
    EditText addUserRecommendEt;
    @BindView(R.id.add_user_submit_tv)
    TextView addUserSubmitTv;
    private OSSClient ossClient;
    private AddAdminUserContract.AddAdminUserPresenter addAdminUserPresenter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Starts as the existing avatar in edit mode and is replaced by the first string of a
     * successful upload; submit refuses while it is empty.
     */
    private String avatar;
    private ProgressBarDialog dialog;
    /**
     * Non-null only in edit mode; it picks updateAdmin over sysuserAdd on submit.
     */
    private AdminUserBean.DataBean.DataSetBean adminUserBean;
    /**
     * Stays at its default of 0 when creating, so sysuserAdd is sent id 0.
     */
    private int id;
    private StartContract.StartPresenter startPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_admin_user;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        addAdminUserPresenter = new AddAdminUserPresenter();
        addAdminUserPresenter.attachView(this);
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // Starts the credentials request first. ossClient stays null until aliyun receives a
        // non-null bean, and an image picked before that only gets the error toast in updata.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
        Intent intent = getIntent();
        if (intent != null) {
            adminUserBean = (AdminUserBean.DataBean.DataSetBean) intent.getSerializableExtra("adminUserBean");
            if (adminUserBean != null) {
                GlidePictureUtils.getInstance().glideCircular(this, adminUserBean.getAvatar(), addUserIv);
                // A null value leaves its field empty.
                addUserNameEt.setText(adminUserBean.getRealName());
                addUserPhoneEt.setText(adminUserBean.getAccount());
                addUserRecommendEt.setText(adminUserBean.getDescribe());
                avatar = adminUserBean.getAvatar();
                id = adminUserBean.getId();
            }
        }
        PublicUtils.setTextViewColour("* 姓名", "#FF3333", 0, 1, addUserNameTv);
        PublicUtils.setTextViewColour("* 账号", "#FF3333", 0, 1, addUserPhoneTv);
        initEt();
    }

    private void initEt() {
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // While a field is empty it uses start gravity and right-to-left direction. The watcher
        // switches it to end gravity and left-to-right on the first typed character, and back
        // again when the text is cleared.
        addUserNameEt.setGravity(Gravity.START | Gravity.CENTER);
        addUserNameEt.setTextDirection(View.TEXT_DIRECTION_RTL);
        addUserNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    addUserNameEt.setGravity(Gravity.START | Gravity.CENTER);
                    addUserNameEt.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    addUserNameEt.setGravity(Gravity.END | Gravity.CENTER);
                    addUserNameEt.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });

        addUserPhoneEt.setGravity(Gravity.START | Gravity.CENTER);
        addUserPhoneEt.setTextDirection(View.TEXT_DIRECTION_RTL);
        addUserPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    addUserPhoneEt.setGravity(Gravity.START | Gravity.CENTER);
                    addUserPhoneEt.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    addUserPhoneEt.setGravity(Gravity.END | Gravity.CENTER);
                    addUserPhoneEt.setTextDirection(View.TEXT_DIRECTION_LTR);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addAdminUserPresenter.detachView(this);
        startPresenter.detachView(this);
    }

    @OnClick({R.id.add_user_iv, R.id.add_user_submit_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_user_iv:
                // onActivityResult acts only on request code 1 with RESULT_OK.
                PublicUtils.capturePictureSelector(this, 1, null, 1);
                break;

            case R.id.add_user_submit_tv:
                // The checks run in order (avatar, name, account) and show a toast for the first
                // that fails. The description may be empty, and all text is trimmed before it is
                // sent.
                if (TextUtils.isEmpty(avatar)) {
                    showToast("请上传头像");
                    return;
                } else if (TextUtils.isEmpty(addUserNameEt.getText().toString().trim())) {
                    showToast("请填写姓名");
                    return;
                } else if (TextUtils.isEmpty(addUserPhoneEt.getText().toString().trim())) {
                    showToast("请填写账号");
                    return;
                } else {
                    // Both branches send the same arguments. For example, a new user with name "A"
                    // and account "B" goes to sysuserAdd with id 0.
                    if (adminUserBean != null) {
                        addAdminUserPresenter.updateAdmin(SharePreferencesUtils.getInstance("user", this).getString("token"), addUserPhoneEt.getText().toString().trim(), avatar, addUserRecommendEt.getText().toString().trim(), id, addUserNameEt.getText().toString().trim());
                    } else {
                        addAdminUserPresenter.sysuserAdd(SharePreferencesUtils.getInstance("user", this).getString("token"), addUserPhoneEt.getText().toString().trim(), avatar, addUserRecommendEt.getText().toString().trim(), id, addUserNameEt.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void sysuserAdd(PublicBean bean) {
        // On success, the event with key "updateAdamin" is posted before finish. Listeners must
        // match that key exactly as written. Any other code shows the server's error message and
        // keeps the form open.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("updateAdamin", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void updateAdmin(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("updateAdamin", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused afterwards; nothing is shown once the
        // activity is finishing.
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
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens login, clears the saved token, and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, including cancelled ones, before it is replaced by the new
        // selection.
        selectList.clear();
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Each selected item is shown and uploaded by its compressed path. With
                        // several items, whichever upload succeeds last sets avatar.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia selectImage : selectList) {
                            GlidePictureUtils.getInstance().glideCircular(this, selectImage.getCompressPath(), addUserIv);
                            updata(selectImage.getCompressPath());
                        }
                        break;
                }

        }
    }

    private void updata(String path) {
        // Null until the aliyun callback has built the client from a non-null bean.
        if (ossClient == null) {
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        new OssServices(ossClient, this).upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                // An empty result list leaves avatar unchanged and posts no event.
                if (strings.size() != 0) {
                    avatar = strings.get(0);
                    Map<String, Object> map = new HashMap<>();
                    map.put("addAdminSuccess", true);
                    // The outcome goes through the event bus instead of a direct toast. Event runs
                    // on the main thread, so the upload callback's thread does not matter.
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }
            }

            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                Map<String, Object> map = new HashMap<>();
                map.put("addAdminSuccess", false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }

            @Override
            public void onProgress(long p, long p1) {

            }

            @Override
            public void onFinish() {

            }
        }, true);
    }

    @Override
    public void aliyun(AliyunBean bean) {
        // A null bean leaves ossClient null, so later uploads stop at the check in updata.
        if (bean != null) {
            ossClient = PublicUtils.initOos(bean, this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean bean) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        // Only events carrying "addAdminSuccess" are handled here; others, such as the
        // "updateAdamin" event, are ignored.
        if (map != null && map.get("addAdminSuccess") != null) {
            if ((Boolean) map.get("addAdminSuccess")) {
                showToast("图片上传完毕");
            } else {
                showToast("图片上传失败");
            }
        }
    }
}

/*
 * Lets the user create a record with a cover image, a name and a description, or edit one passed
 * in through the starting intent. initData attaches two presenters and asks one of them for object
 * storage credentials. The aliyun callback turns that reply into the OSS client, which uploads the
 * cover picked through the picture selector; a successful upload stores the object key in indexImg
 * and posts an event-bus message that Event shows as a toast. Submit checks that a cover and a
 * name are present, then calls submitText for a new record or upDate when editing. When either
 * call succeeds, an event is posted and the screen closes.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.CreationQuContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.CreationQuPresenter;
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

public class CreationQuActivity extends BaseActivity implements CreationQuContract.CreationQuView, StartContract.StartView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.creation_live_ll)
    LinearLayout creationLiveLl;
    @BindView(R.id.creation_qu_name_et)
    EditText creationQuNameEt;
    @BindView(R.id.creation_qu_recommend_et)
    EditText creationQuRecommendEt;
    @BindView(R.id.creation_qu_submit_tv)
    TextView creationQuSubmitTv;
    @BindView(R.id.creation_live_iv)
    ImageView creationLiveIv;
    @BindView(R.id.creation_live_tv)
    TextView creationLiveTv;
    @BindView(R.id.creation_live_bg_iv)
    ImageView creationLiveBgIv;
    /**
     * Items returned by the picture selector. Each result replaces the list rather than adding to
     * it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created by the first showProgress call and reused after that.
     */
    private ProgressBarDialog dialog;
    private StartContract.StartPresenter startPresenter;
    /**
     * Stays null until the aliyun callback supplies credentials. updata refuses to upload while it
     * is null.
     */
    private OSSClient ossClient;
    private CreationQuContract.CreationQuPresenter creationQuPresenter;
    private String content;
    /**
     * Object key of the cover; null means there is no cover yet, which blocks submit. It is set
     * either from the record being edited or by a successful upload.
     */
    private String indexImg;
    /**
     * Identifies the record for upDate. It only has meaning when dataSetBean is present.
     */
    private int id;
    private String description;
    /**
     * A non-null value selects edit mode: the form is prefilled from it, and submit calls upDate
     * instead of submitText.
     */
    private MyQuRecyclerViewBean.DataBean.DataSetBean dataSetBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_creation_qu;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        creationQuPresenter = new CreationQuPresenter();
        creationQuPresenter.attachView(this);
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // Requests credentials with the saved token. Until the reply reaches aliyun, a picked
        // image cannot be uploaded.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, dataSetBean stays null and the screen stays in create mode.
            dataSetBean = (MyQuRecyclerViewBean.DataBean.DataSetBean) intent.getSerializableExtra("dataSetBean");
            if (dataSetBean != null) {
                creationLiveBgIv.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(this, dataSetBean.getIndexImg(), creationLiveBgIv, 1);
                // Concatenating with an empty string turns the value into text for setText.
                creationQuNameEt.setText(dataSetBean.getName() + "");
                creationQuRecommendEt.setText(dataSetBean.getDescription() + "");
                content = dataSetBean.getName();
                // Reusing the existing key lets an edit be submitted without uploading a new
                // cover.
                indexImg = dataSetBean.getIndexImg();
                id = dataSetBean.getId();
                description = dataSetBean.getDescription();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        creationQuPresenter.detachView(this);
        startPresenter.detachView(this);
    }

    @OnClick({R.id.creation_live_ll, R.id.creation_qu_submit_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.creation_live_ll:
                // Opens the picture selector. Its result comes back in onActivityResult under
                // request code 1.
                PublicUtils.pictureSelector(this, 1, null, 1);
                break;
            case R.id.creation_qu_submit_tv:
                // The checks run in order, so with no cover and an empty name only the cover toast
                // appears. A name of three spaces trims to an empty string and is rejected.
                if (indexImg == null) {
                    showToast("请上传知圈封面");
                    return;
                }
                if (creationQuNameEt.getText().toString().trim().isEmpty()) {
                    showToast("请填写知圈名称");
                    return;
                }
                // Reads the values again from the form, replacing what edit mode prefilled, so the
                // user's current text is what gets sent.
                content = creationQuNameEt.getText().toString().trim();
                description = creationQuRecommendEt.getText().toString().trim();
                if (dataSetBean == null) {
                    creationQuPresenter.submitText(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            content, indexImg, description);
                } else {
                    creationQuPresenter.upDate(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            id, content, indexImg, description);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the previous selection on every result, including cancelled ones.
        selectList.clear();
        // Only a successful result for request code 1 is handled. Each returned item is previewed,
        // and its compressed file is uploaded.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectList = PictureSelector.obtainMultipleResult(data);
            UserDataBean bean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
            for (LocalMedia localMedia : selectList) {
                creationLiveBgIv.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(this, localMedia.getCompressPath(), creationLiveBgIv, 1);
                updata(localMedia.getCompressPath());
            }
            // Hides the placeholder icon and text once a picture is shown.
            creationLiveIv.setVisibility(View.GONE);
            creationLiveTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitText(PublicBean bean) {
        // Create and update end the same way. On success, an event with liveQuSucess set to true
        // is posted on the event bus and this screen closes; on failure nothing happens here.
        if (bean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveQuSucess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void upDate(PublicBean bean) {
        if (bean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveQuSucess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void showProgress() {
        // Skipped while the activity is finishing, so no dialog opens on a closing window.
        if (!isFinishing()) {
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Expects showProgress to have created the dialog first.
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Uploads one file through OssServices. Only onError and onSuccess do anything, and they
     * report the outcome as a quPictureSuccess event instead of touching views inside the
     * callback.
     */
    private void updata(String path) {
        if (ossClient == null) {
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        final OssServices ossServices = new OssServices(ossClient, this);
        ossServices.upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onFinish() {
            }
            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                Map<String, Object> map = new HashMap<>();
                map.put("quPictureSuccess", false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
            @Override
            public void onSuccess(ArrayList<String> objectKeyList) {
                // An empty key list leaves indexImg unchanged and posts no event. If several
                // images are selected, indexImg ends up with the key of the last upload to
                // succeed.
                if (objectKeyList.size() != 0) {
                    indexImg = objectKeyList.get(0);
                    Map<String, Object> map = new HashMap<>();
                    map.put("quPictureSuccess", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }
            }
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
            @Override
            public void onStart() {
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("quPictureSuccess") != null) {
                if ((Boolean) map.get("quPictureSuccess")) {
                    showToast("图片上传完毕");
                } else {
                    showToast("图片上传失败");
                }
            }
        }
    }

    @Override
    public void aliyun(AliyunBean bean) {
        // A null reply leaves ossClient null, so later uploads stop at the check in updata.
        if (bean != null) {
            ossClient = PublicUtils.initOos(bean, this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean bean) {

    }
}

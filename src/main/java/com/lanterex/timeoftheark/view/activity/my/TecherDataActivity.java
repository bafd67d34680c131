/*
 * Lets a teacher edit their nickname, introduction and avatar, then submit them. On start it
 * fetches the current teacher data to prefill the form, and the Aliyun OSS settings used to build
 * ossClient. Picking a photo shows it at once and uploads it through OssServices. A successful
 * upload stores the returned object key in avatar, and the outcome comes back as an EventBus event
 * so the toast is shown on the main thread. Submitting sends the token, avatar, trimmed nickname
 * and trimmed introduction; on success it posts teacherDataSuccess so the administrator screen
 * refreshes, then closes.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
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
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.my.TecherDataContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.my.TecherDataPresenter;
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

public class TecherDataActivity extends BaseActivity implements TecherDataContract.TecherDataView, StartContract.StartView {


    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.techer_data_head_tv)
    TextView techerDataHeadTv;
    @BindView(R.id.techer_data_head_iv)
    ImageView techerDataHeadIv;
    @BindView(R.id.techer_data_iv)
    ImageView techerDataIv;
    @BindView(R.id.techer_data_name_tv)
    TextView techerDataNameTv;
    @BindView(R.id.techer_data_name_et)
    EditText techerDataNameEt;
    @BindView(R.id.techer_data_recommend_et)
    EditText techerDataRecommendEt;
    @BindView(R.id.techer_data_submit_tv)
    TextView techerDataSubmitTv;
    @BindView(R.id.techer_data_head_rl)
    RelativeLayout techerDataHeadRl;

    private TecherDataContract.TecherDataPresenter techerDataPresenter;
    private ProgressBarDialog dialog;
    /**
     * Holds the media returned by the picture selector for the current result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Stays null until aliyun receives a non-null bean; updata refuses uploads until then.
     */
    private OSSClient ossClient;
    /**
     * Avatar value sent on submit: it starts as the server value from getTeacherData and is
     * overwritten by each successful upload.
     */
    private String avatar;
    private StartContract.StartPresenter startPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_techer_data;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        techerDataPresenter = new TecherDataPresenter();
        techerDataPresenter.attachView(this);
        // Both this request and the OSS settings request use the token saved under "user", and
        // their results may arrive in either order.
        techerDataPresenter.getTeacherData(SharePreferencesUtils.getInstance("user", this).getString("token"));
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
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
        techerDataPresenter.detachView(this);
        startPresenter.detachView(this);
    }

    @OnClick({R.id.techer_data_head_rl, R.id.techer_data_submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.techer_data_head_rl:
                // The picked images are handled in onActivityResult, which acts only on request
                // code 1.
                PublicUtils.capturePictureSelector(this, 1, null, 1);
                break;
            case R.id.techer_data_submit_tv:
                // An empty or whitespace-only nickname stops submission with a toast; the
                // introduction may be empty.
                if (techerDataNameEt.getText().toString().trim().isEmpty()) {
                    showToast("请输入导师昵称");
                    return;
                }
                // avatar is read at tap time, so if an upload is still running the previous value
                // goes into the request.
                techerDataPresenter.submitTeacherData(SharePreferencesUtils.getInstance("user", this).getString("token"), avatar, techerDataNameEt.getText().toString().trim(), techerDataRecommendEt.getText().toString().trim());
                break;
        }
    }

    @Override
    public void submitTeacherData(PublicBean bean) {
        // On failure nothing happens here and the screen stays open.
        if (bean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("teacherDataSuccess", true);
            // TecherAdministratorActivity listens for this key and reloads its header.
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void getTeacherData(TecherAdministratorBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getTeacherInfo() != null) {
            // A null nick or description is shown as an empty field.
            techerDataNameEt.setText(bean.getData().getTeacherInfo().getNick() == null ? "" : bean.getData().getTeacherInfo().getNick());
            // The server avatar is kept in avatar so that a submit without a new photo sends it
            // again.
            GlidePictureUtils.getInstance().glideCircular(this, bean.getData().getTeacherInfo().getAvatar(), techerDataHeadIv);
            this.avatar = bean.getData().getTeacherInfo().getAvatar();
            // Called after setText so the cursor lands at the end of the loaded nickname, e.g. at
            // position 4 for a 4-character name.
            techerDataNameEt.setSelection(techerDataNameEt.getText().length());
            techerDataRecommendEt.setText(bean.getData().getTeacherInfo().getDescribe() == null ? "" : bean.getData().getTeacherInfo().getDescribe());
        }
    }

    @Override
    public void showProgress() {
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
            // Assumes showProgress has already created the dialog.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the result check, so a cancelled pick also leaves the list empty.
        selectList.clear();
        if (resultCode == RESULT_OK && requestCode == 1) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for(LocalMedia media: selectList){
                // Each item is previewed from its compressed file and uploaded; with several
                // items, the last upload to succeed decides avatar.
                GlidePictureUtils.getInstance().glideCircular(TecherDataActivity.this, media.getCompressPath(),techerDataHeadIv);
                updata(media.getCompressPath());
            }
        }
    }

    private void updata(String path){
        // ossClient is set only by aliyun, so an upload attempted while it is still null ends here
        // with a toast.
        if(ossClient==null){
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        OssServices ossServices=new OssServices(ossClient,TecherDataActivity.this);
        ossServices.upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onSuccess(ArrayList<String> objectKey) {
                // An empty key list is ignored: avatar keeps its previous value and no event is
                // posted.
                if(objectKey.size()!=0){
                    avatar=objectKey.get(0);
                    Map<String, Object> map=new HashMap<>();
                    map.put("teacherDataPictureSuccess",true);
                    // Sent through EventBus so that Event shows the toast on the main thread,
                    // whatever thread runs this callback.
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));

                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(ClientException clientExcepion, ServiceException serviceException) {
                Map<String, Object> map=new HashMap<>();
                map.put("teacherDataPictureSuccess",false);
                // Client and service failures both report the same false result.
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }
        },true);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean event) {
        Map<String, Object> bean=event.getBean();
        //头像上传结果提示
        if(bean!=null&&bean.get("teacherDataPictureSuccess")!=null){
            if((boolean)bean.get("teacherDataPictureSuccess")){
                showToast("图片上传完毕");
            }else{
                showToast("图片上传失败");
            }
        }
    }

    @Override
    public void aliyun(AliyunBean bean) {
        if(bean!=null){
            ossClient=PublicUtils.initOos(bean,TecherDataActivity.this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean bean) {

    }
}

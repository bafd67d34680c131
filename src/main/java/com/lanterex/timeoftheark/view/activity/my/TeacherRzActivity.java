/*
 * Runs the teacher verification form. On start it asks one presenter for the user's existing
 * verification record and another for object-storage credentials, both keyed by the token saved
 * under "user", and it fills the ID and phone rows from the stored userData bean. The user picks
 * front, back and hand-held ID photos. Each pick is shown in its image view, uploaded through an
 * OSSClient built from those credentials, and the returned URL is kept in a field. Upload outcomes
 * come back as an EventBus event to Event, which shows a toast on the main thread. Submit checks
 * every required field, the three URLs and the agreement toggle before the presenter sends them.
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
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.my.TeacherRzContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.my.TeacherRzPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.CountDownTimerUtils;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.lanterex.timeoftheark.widget.TeacherRzDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters: results come back through getYzmCode, submitTeacherData,
 * getTeacherData and aliyun, and the presenters also drive showProgress, hideProgress and
 * toOtherActivity.
 */
public class TeacherRzActivity extends BaseActivity implements TeacherRzContract.TeacherRzView , StartContract.StartView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.teacher_rz_id_tv)
    TextView teacherRzIdTv;
    @BindView(R.id.teacher_rz_phone_tv)
    TextView teacherRzPhoneTv;
    @BindView(R.id.teacher_rz_get_tv)
    TextView teacherRzGetTv;
    @BindView(R.id.teacher_rz_line_ll)
    LinearLayout teacherRzLineLl;
    @BindView(R.id.teacher_rz_yzm_tv)
    TextView teacherRzYzmTv;
    @BindView(R.id.teacher_rz_yzm_et)
    EditText teacherRzYzmEt;
    @BindView(R.id.teacher_rz_name_et)
    EditText teacherRzNameEt;
    @BindView(R.id.teacher_rz_number_et)
    EditText teacherRzNumberEt;
    @BindView(R.id.teacher_rz_updata_z_iv)
    ImageView teacherRzUpdataZIv;
    @BindView(R.id.teacher_rz_updata_f_iv)
    ImageView teacherRzUpdataFIv;
    @BindView(R.id.teacher_rz_people_iv)
    ImageView teacherRzPeopleIv;
    @BindView(R.id.teacher_rz_g_iv)
    ImageView teacherRzGIv;
    @BindView(R.id.teacher_rz_submit_tv)
    TextView teacherRzSubmitTv;
    @BindView(R.id.teacher_rz_jg_tv)
    TextView teacherRzJgTv;
    @BindView(R.id.teacher_rz_jg_et)
    EditText teacherRzJgEt;
    private TeacherRzContract.TeacherRzPresenter teacherRzPresenter;
    private UserDataBean userDataBean;
    /**
     * Agreement state, flipped by each tap on teacherRzGIv. Submit stops with a toast unless it is
     * true.
     */
    private boolean isSelect;
    /**
     * idFront, idHands and idBackend hold the remote URLs of the uploaded photos. Each stays null
     * until its own upload succeeds, and submit refuses to go on while any of them is null.
     */
    private String idFront;
    private String idHands;
    private String idBackend;
    /**
     * Created only when a verification-code request succeeds, so it is null until then.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set only by aliyun. Until the credentials arrive, updata shows a toast and uploads nothing.
     */
    private OSSClient ossClient;
    private StartContract.StartPresenter startPresenter;


    @Override
    protected int initLayout() {
        return R.layout.activity_teacher_rz;
    }

    @Override
    protected void initView() {
        // Binds the annotated fields and the onClick method. Any use of those fields before this
        // runs sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        teacherRzPresenter = new TeacherRzPresenter();
        teacherRzPresenter.attachView(this);
        teacherRzPresenter.getTeacherData(SharePreferencesUtils.getInstance("user",this).getString("token"));

        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // The credentials arrive later in aliyun, so a photo picked before then is displayed but
        // not uploaded.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user",this).getString("token"));

        initIntent();

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        
    }

    private void initIntent() {
        if (getIntent() != null){
            // Reads userData from preferences whatever extras the intent carries. The ID and phone
            // are filled only when the bean has data.
            userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user",this).getBean("userData");
            if (userDataBean.getData() != null){
                teacherRzIdTv.setText(""+userDataBean.getData().getUserId());
                // The phone is shown behind a fixed four-character label. The get-code branch
                // strips that label again with substring(4).
                teacherRzPhoneTv.setText("手机号："+userDataBean.getData().getMobile());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        teacherRzPresenter.detachView(this);
        startPresenter.detachView(this);
        // The timer exists only after a successful code request, hence the null check.
        if (countDownTimerUtils != null){
            countDownTimerUtils.onFinish();
        }
    }

    @Override
    @OnClick({R.id.teacher_rz_g_iv, R.id.teacher_rz_get_tv, R.id.teacher_rz_people_iv, R.id.teacher_rz_submit_tv
            , R.id.teacher_rz_updata_f_iv, R.id.teacher_rz_updata_z_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.teacher_rz_g_iv:
                // Toggles the agreement state and swaps the drawable to match: techer_upload_g
                // when it becomes true, techer_rz_tv_bg when it becomes false.
                if (isSelect){
                    teacherRzGIv.setBackground(getResources().getDrawable(R.drawable.techer_rz_tv_bg));
                    isSelect = false;
                }else {
                    teacherRzGIv.setBackground(getResources().getDrawable(R.drawable.techer_upload_g));
                    isSelect = true;
                }
                break;
            case R.id.teacher_rz_get_tv:
                // Text shorter than the four-character label cannot hold a number. Otherwise
                // substring(4) drops the label, so a shown "label+12345" sends "12345" as the
                // number.
                if (teacherRzPhoneTv.getText().toString().trim().length() < 4){
                    showToast("手机号不能为空");
                    break;
                }
                teacherRzPresenter.getYzmCode(SharePreferencesUtils.getInstance("user",this).getString("token"),teacherRzPhoneTv.getText().toString().trim().substring(4,teacherRzPhoneTv.getText().toString().length()));
                break;
            case R.id.teacher_rz_people_iv:
                // onActivityResult treats request codes 1, 2 and 3 as the front, back and
                // hand-held photo slots. This branch and the two at the end of the switch start
                // the picker for each slot.
                PublicUtils.pictureSelector(this,1,null,3);
                break;
            case R.id.teacher_rz_submit_tv:
                // Checks run in this order and stop at the first failure with a toast: code, name,
                // ID number, front photo, back photo, hand-held photo, agreement. The
                // teacherRzJgEt text is sent without any check, so it may be empty.
                if (teacherRzYzmEt.getText().toString().trim().isEmpty()){
                    showToast("验证码不能为空");
                    return;
                }
                if (teacherRzNameEt.getText().toString().trim().isEmpty()){
                    showToast("姓名不能为空");
                    return;
                }
                if (teacherRzNumberEt.getText().toString().trim().isEmpty()){
                    showToast("证件号码不能为空");
                    return;
                }
                if (idFront == null){
                    showToast("请上传身份证正面");
                    return;
                }
                if (idBackend == null){
                    showToast("请上传身份证反面");
                    return;
                }
                if (idHands == null){
                    showToast("请上传手持身份证照片");
                    return;
                }
                if (!isSelect){
                    showToast("请勾选平台协议");
                    return;
                }
                // The constants 1 and 3 are passed as they stand. The presenter's reply arrives in
                // submitTeacherData.
                teacherRzPresenter.submitTeacherData(SharePreferencesUtils.getInstance("user",this).getString("token"),teacherRzNumberEt.getText().toString().trim(),
                        teacherRzYzmEt.getText().toString().trim(),teacherRzNameEt.getText().toString().trim(),1,idFront,idBackend,idHands,3
                        ,teacherRzJgEt.getText().toString().trim());
                break;
            case R.id.teacher_rz_updata_f_iv:
                PublicUtils.pictureSelector(this,1,null,2);
                break;
            case R.id.teacher_rz_updata_z_iv:
                PublicUtils.pictureSelector(this,1,null,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first means a cancelled pick leaves an empty list.
        selectList.clear();
        // Each chosen item is drawn into the image view for its request code from the compressed
        // path, then uploaded with that same code as its type. This happens only on RESULT_OK.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList){
                        GlidePictureUtils.getInstance().glidePicture(this,media.getCompressPath(),
                                teacherRzUpdataZIv,10);
                        updata(media.getCompressPath(),1);
                    }
                    break;
                case 2:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList){
                        GlidePictureUtils.getInstance().glidePicture(this,media.getCompressPath(),
                                teacherRzUpdataFIv,10);
                        updata(media.getCompressPath(),2);
                    }
                    break;
                case 3:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList){
                        GlidePictureUtils.getInstance().glidePicture(this,media.getCompressPath(),
                                teacherRzPeopleIv,10);
                        updata(media.getCompressPath(),3);
                    }
                    break;
            }
        }
    }

    private void updata(String compressPath, int type) {
        // The image is already on screen by this point. Only the upload is skipped when the client
        // is missing.
        if (ossClient == null){
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        OssServices ossServices = new OssServices(ossClient,this);
        ossServices.upLoadSigleFile(compressPath, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onSuccess(ArrayList<String> urlList) {
                // Only the first returned URL is kept. Type 1 fills idFront, type 2 fills
                // idBackend, and any other value fills idHands. A later upload for the same slot
                // overwrites the earlier URL.
                if (urlList.size()!=0){
                    if (type == 1){
                        idFront = urlList.get(0);
                    }else if (type == 2){
                        idBackend = urlList.get(0);
                    }else {
                        idHands = urlList.get(0);
                    }
                }
                // The result is reported through EventBus rather than a direct toast. Event
                // subscribes with ThreadMode.MAIN, so its toast runs on the main thread whichever
                // thread calls back here.
                Map<String,Object> bean = new HashMap<>();
                bean.put("teacherPictureSuccess",true);
                EventBusUtiles.getInstance().post(new PublicEventBean(bean));
            }

            @Override
            public void onProgress(long bytesWrite, long contentLength) {

            }

            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                // No URL is stored on failure, so submit keeps asking for that photo until a retry
                // succeeds.
                Map<String,Object> bean = new HashMap<>();
                bean.put("teacherPictureSuccess",false);
                EventBusUtiles.getInstance().post(new PublicEventBean(bean));
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        },true);
    }

    @Override
    public void getYzmCode(LoginGetYzm data) {
        // The countdown starts on the get-code view only after the code request succeeds. Each
        // success replaces the field with a new timer.
        countDownTimerUtils = new CountDownTimerUtils(teacherRzGetTv);
        countDownTimerUtils.start();
    }

    @Override
    public void submitTeacherData(PublicBean data) {
        // Shows the dialog in mode 1 without attaching the record data.
        TeacherRzDialog dialog = new TeacherRzDialog(this,1);
        dialog.show();
    }

    @Override
    public void getTeacherData(TecherAdministratorBean data) {
        // Only getLevel3 values 1 and 3 open a dialog, and any other value leaves the form usable.
        // Value 1 shows mode 1 with the record and cannot be dismissed by touching outside; value
        // 3 shows mode 2.
        if (data.getData() != null){
            if (data.getData().getAuthentication() != null){
                //设置状态
                switch (data.getData().getAuthentication().getLevel3()){
                    case 1:
                        TeacherRzDialog dialog = new TeacherRzDialog(this,1);
                        dialog.setTeacherDataBean(data);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        break;
                    case 3:
                        TeacherRzDialog dialog2 = new TeacherRzDialog(this,2);
                        dialog2.show();
                        break;
                }
            }
        }
    }

    @Override
    public void showProgress() {
        // Skipped while the activity is finishing, so no dialog is shown over a closing window.
        if (!isFinishing()){
            if (dialog == null){
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()){
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, closes this screen, then clears the saved token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }
    //图片上传结果通知
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        // Only events that carry the teacherPictureSuccess key are handled; other PublicEventBean
        // posts fall through. The value is cast to boolean, so it must be a Boolean.
        Map<String,Object> map =bean.getBean();
        if (map != null){
            if (map.get("teacherPictureSuccess") != null){
                if ((boolean)map.get("teacherPictureSuccess")){
                    showToast("图片上传完成");
                }else {
                    showToast("图片上传失败");
                }
            }
        }
    }

    @Override
    public void aliyun(AliyunBean data) {
        if (data != null){
            // Builds the upload client. A null response leaves ossClient null, and uploads stay
            // refused.
            ossClient = PublicUtils.initOos(data,this);
        }
    }

    /**
     * Left empty; this screen needs only the client built in aliyun.
     */
    @Override
    public void aliyunUrl(AliyunUrlBean data) {

    }
}

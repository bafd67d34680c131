/*
 * Lets a user view and edit a store's promotional WeChat QR code record: on start it fetches the
 * existing record to prefill the form and separately requests Aliyun OSS settings to build an
 * upload client. Picking an image opens a cropping picker whose result is uploaded through that
 * client, and the returned URL is kept in qrImg. The upload outcome is reported through an
 * EventBus event that the Event subscriber turns into a toast. Submitting validates every field
 * and sends them all, including the record id, to the presenter, and a success response closes the
 * screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.TextUtils;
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
import com.lanterex.timeoftheark.bean.community.CodeBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.ShopMessageCodeContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.ShopMessageCodePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicRecyclerViewDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopMessageCodeSettingActivity extends BaseActivity implements ShopMessageCodeContract.ShopMessageCodeView, StartContract.StartView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_message_code_type_rl)
    RelativeLayout shopMessageCodeTypeRl;
    @BindView(R.id.shop_message_code_hite_et)
    EditText shopMessageCodeHiteEt;
    @BindView(R.id.shop_message_code_name_et)
    EditText shopMessageCodeNameEt;
    @BindView(R.id.shop_message_code_content_et)
    EditText shopMessageCodeContentEt;
    @BindView(R.id.shop_message_code_iv)
    ImageView shopMessageCodeIv;
    @BindView(R.id.shop_message_code_rl)
    RelativeLayout shopMessageCodeRl;
    @BindView(R.id.shop_message_code_tv)
    TextView shopMessageCodeTv;
    @BindView(R.id.shop_message_code_type_tv)
    TextView shopMessageCodeTypeTv;
    private ProgressBarDialog dialog;
    private PublicRecyclerViewDialog publicRecyclerViewDialog;
    /**
     * type holds the selected list position (0 to 2) and -1 means none chosen; id stays -1 unless
     * qrcodeInfo loaded an existing record, and is sent unchanged to qrCodeEdit.
     */
    private int storeId, type = -1, id = -1, creatorId;
    /**
     * Stays null until the aliyun callback delivers OSS settings, so any upload attempted before
     * then is refused in updata.
     */
    private OSSClient ossClient;
    private ShopMessageCodeContract.ShopMessageCodePresenter shopMessageCodePresenter;
    /**
     * Refilled on every picker result, and cleared first so a cancelled pick leaves it empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private UserDataBean userDataBean;
    /**
     * Image URL that is sent on submit: it is set from the loaded record, then replaced only when
     * an upload returns at least one URL.
     */
    private String qrImg;
    private StartContract.StartPresenter startPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_message_code_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The stored user object supplies the creator's userId when the form is submitted.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the launching intent carries no storeId extra.
            storeId = intent.getIntExtra("storeId", -1);

        }
        shopMessageCodePresenter = new ShopMessageCodePresenter();
        shopMessageCodePresenter.attachView(this);
        // Asks for the store's current QR record; the answer arrives in qrcodeInfo and prefills
        // the form.
        shopMessageCodePresenter.qrcodeInfo(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId);
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // Requests OSS credentials; the answer arrives in aliyun, which must happen before an
        // image can be uploaded.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both presenters stops late network callbacks from reaching this finished
        // screen.
        shopMessageCodePresenter.detachView(this);
        startPresenter.detachView(this);
    }

    @OnClick({R.id.shop_message_code_type_rl,R.id.shop_message_code_rl,R.id.shop_message_code_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shop_message_code_type_rl:
                selectType();
                break;
            case R.id.shop_message_code_rl:
                // Request code 1 here must match case 1 in onActivityResult; the picker allows one
                // image cropped to 500 by 500.
                PublicUtils.tailorPictureSelector(ShopMessageCodeSettingActivity.this, null, 1,500,500);
                break;
            case R.id.shop_message_code_tv:
                // Checks run in form order, and the first failing one shows its prompt and stops
                // the submit, so at most one toast appears per tap.
                if (type==-1){
                    showToast("请选择二维码类型");
                    return;
                }
                if (TextUtils.isEmpty(shopMessageCodeHiteEt.getText().toString().trim())){
                    showToast("请输入群主微信号");
                    return;
                }
                if (TextUtils.isEmpty(shopMessageCodeNameEt.getText().toString().trim())){
                    showToast("请输入群名称");
                    return;
                }
                if (TextUtils.isEmpty(shopMessageCodeContentEt.getText().toString().trim())){
                    showToast("请输入扫码福利");
                    return;
                }
                if (TextUtils.isEmpty(qrImg)){
                    showToast("请上传二维码图片");
                    return;
                }

                // Sends every field at once, with an empty string in the fourth position; id is -1
                // for a store that had no record and the loaded id otherwise.
                shopMessageCodePresenter.qrCodeEdit(SharePreferencesUtils.getInstance("user", this).getString("token"),userDataBean.getData().getUserId(),shopMessageCodeNameEt.getText().toString().trim(),"",qrImg,shopMessageCodeContentEt.getText().toString().trim(),storeId,id,type,shopMessageCodeHiteEt.getText().toString().trim());
                break;
        }
    }

    /**
     * A new dialog is built on each tap, listing the three code types whose positions become the
     * type value.
     */
    private void selectType() {
        publicRecyclerViewDialog = new PublicRecyclerViewDialog(this);
        publicRecyclerViewDialog.show();
        List<String> list = new ArrayList<>();
        list.add("群二维码");
        list.add("群主微信");
        list.add("微信公众号");
        publicRecyclerViewDialog.setData(list);
        publicRecyclerViewDialog.setItemOnClickInterface(new PublicRecyclerViewDialog.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int position) {
                shopMessageCodeTypeTv.setText(list.get(position));
                // The tapped position becomes the type directly; for example, picking the third
                // entry stores 2, the same value qrcodeInfo maps back to the third label.
                type=position;
                publicRecyclerViewDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing before the result check means a cancelled or failed pick leaves no earlier
        // selection behind.
        selectList.clear();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected image is shown and uploaded on its own; with the single-image
                    // picker this runs once, using the compressed file path.
                    for (LocalMedia media : selectList) {
                        shopMessageCodeIv.setVisibility(View.VISIBLE);
                        GlidePictureUtils.getInstance().glidePicture(ShopMessageCodeSettingActivity.this, media.getCompressPath(), shopMessageCodeIv, 3);
                        updata(media.getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void qrcodeInfo(CodeBean codeBean) {
        // Only a response code of "000000" fills the form; any other code just shows the server's
        // error message.
        if (codeBean.getCode().equals("000000")) {
          // A successful response with no data leaves the form blank, so the user is creating a
          // new record and id stays -1.
          if (codeBean.getData()!=null){
              shopMessageCodeHiteEt.setText(""+codeBean.getData().getWxId());
              shopMessageCodeNameEt.setText(""+codeBean.getData().getGroupName());
              GlidePictureUtils.getInstance().glidePicture(ShopMessageCodeSettingActivity.this, codeBean.getData().getQrImg(), shopMessageCodeIv, 1);
              qrImg=codeBean.getData().getQrImg();
               id=codeBean.getData().getId();
              shopMessageCodeIv.setVisibility(View.VISIBLE);
              // Restoring type from the server lets the user submit without choosing a type again.
              type=codeBean.getData().getType();
              shopMessageCodeContentEt.setText(codeBean.getData().getSlogan());
              // Only 0, 1 and 2 have labels; any other value keeps the type and leaves the label
              // text as it was.
              switch (codeBean.getData().getType()){
                  case 0:
                      shopMessageCodeTypeTv.setText("群二维码");
                      break;
                  case 1:
                      shopMessageCodeTypeTv.setText("群主二维码");
                      break;
                  case 2:
                      shopMessageCodeTypeTv.setText("微信公众号二维码");
                      break;
              }
          }
        } else {
            showToast(codeBean.getErrMsg());
        }
    }

    @Override
    public void qrCodeEdit(PublicBean publicBean) {
        // Closes the screen only on the "000000" code; otherwise the form stays open with the
        // error shown.
        if (publicBean.getCode().equals("000000")) {
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skips the dialog while finishing; the dialog is created lazily on first use and then
        // reused.
        if (!this.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login and drops the stored token, so the next launch must sign in
        // again.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();

    }

    private void updata(String path) {
        // Without the client from the aliyun callback nothing is uploaded and only a toast is
        // shown.
        if (ossClient == null) {
            showToast("上传参数有误请联系客服或者退出重试");
        } else {
            new OssServices(ossClient, this).upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(ArrayList<String> imageUrl) {
                    // An empty URL list keeps the previous qrImg and posts no event, so no toast
                    // appears.
                    if (imageUrl.size() != 0) {
                        qrImg=imageUrl.get(0);
                        Map<String, Object> map = new HashMap<>();
                        map.put("shopMessageSuccess", true);
                        EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    }

                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    // Failures post the same key with false, which Event turns into a failure
                    // toast.
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopMessageSuccess", false);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));

                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onFinish() {

                }
            }, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        if (map==null||map.get("shopMessageSuccess")==null){
            return;
        }
        // The value was stored as a boxed Boolean in updata and is unboxed by this cast.
        if ((boolean) map.get("shopMessageSuccess")) {
            showToast("图片上传完毕");
        }else {
            showToast("图片上传失败");
        }
    }

    @Override
    public void aliyun(AliyunBean aliyunBean) {
        // A null response leaves ossClient null, so later uploads are refused with a toast.
        if (aliyunBean != null) {
            ossClient = PublicUtils.initOos(aliyunBean, this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean aliyunUrlBean) {

    }
}

/*
 * Drives the screen where a user creates or edits a store's basic settings: name, description,
 * avatar image and a main category tag. initData reads an optional serialized ShopDataBean from
 * the intent to prefill the fields and pick the submit label, then initRv wires three presenters
 * (tag list, shop create/update, object-storage credentials) and the tag grid. A picked image
 * returns in onActivityResult and is uploaded through OssServices using the OSSClient built in
 * aliyun(). The returned key is stored in indexImg, which submit sends. Presenter callbacks reload
 * the tags, or post a PublicEventBean and finish, and Event turns the upload outcome into a toast.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopMessageBaseSettingRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.ShopMessageBaseContract;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.ShopMessageBasePresenter;
import com.lanterex.timeoftheark.presenter.community.TagPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.CursorEditText;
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

public class ShopMessageBaseSettingActivity extends BaseActivity implements TagContract.TagView, ShopMessageBaseContract.ShopMessageBaseView, StartContract.StartView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.base_setting_rv)
    RecyclerView baseSettingRv;
    @BindView(R.id.base_setting_introduce_et)
    EditText baseSettingIntroduceEt;
    @BindView(R.id.base_setting_bg_iv)
    ImageView baseSettingBgIv;
    @BindView(R.id.base_setting_ll)
    RelativeLayout baseSettingLl;
    @BindView(R.id.base_setting_submit_tv)
    TextView baseSettingSubmitTv;
    @BindView(R.id.base_setting_name_et)
    CursorEditText baseSettingNameEt;

    private TagContract.TagPresenter tagPresenter;
    /**
     * Tag entries shown in the grid; after a successful tagList the last entry is the locally
     * added custom placeholder.
     */
    private List<TagBean.DataBean> list = new ArrayList<>();
    private ShopMessageBaseSettingRecyclerViewAdapter shopMessageBaseSettingRecyclerViewAdapter;
    private ShopMessageBaseContract.ShopMessageBasePresenter shopMessageBasePresenter;
    private ShopDataBean shopDataBean;
    private List<LocalMedia> selectList = new ArrayList<>();
    private ProgressBarDialog dialog;
    /**
     * Tag id of the existing store, used by tagList to preselect its entry; set to -1 once the
     * user taps a tag so a later reload does not reselect it.
     */
    private int tzgId = -1;
    /**
     * Index into list of the selected entry; submit sends list.get(pos).getId().
     */
    private int pos = 0;
    /**
     * Stays null until the aliyun callback builds it, and updata refuses to upload while it is
     * null.
     */
    private OSSClient ossClient;
    /**
     * Avatar key sent on submit: prefilled from the existing store, replaced by the key of a
     * finished upload, and an empty value blocks submit.
     */
    private String indexImg = "";
    private StartContract.StartPresenter startPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_message_base_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A bean with data selects edit mode (fields prefilled, update on submit); otherwise
            // the screen is in create mode.
            shopDataBean = (ShopDataBean) intent.getSerializableExtra("shopDataBean");
            if (shopDataBean != null && shopDataBean.getData() != null) {
                baseSettingNameEt.setText("" + shopDataBean.getData().getName());
                tzgId = shopDataBean.getData().getTagId();
                baseSettingIntroduceEt.setText("" + shopDataBean.getData().getDescription());
                baseSettingBgIv.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(this, shopDataBean.getData().getStoreAvatar(), baseSettingBgIv, 12);
                // Keeps the current avatar so editing without picking a new image still passes the
                // image check on submit.
                indexImg = "" + shopDataBean.getData().getStoreAvatar();
                baseSettingSubmitTv.setText("提交");
            } else {
                baseSettingSubmitTv.setText("激活");
            }
        }

        // Runs after tzgId is set from the intent, so the tag request started here can preselect
        // the store's tag when it answers.
        initRv();
        publicBar.returnLeft().setOnClickListener(v -> finish());
    }

    private void initRv() {
        tagPresenter = new TagPresenter();
        tagPresenter.attachView(this);
        tagPresenter.tagList(SharePreferencesUtils.getInstance("user", this).getString("token"));

        shopMessageBasePresenter = new ShopMessageBasePresenter();
        shopMessageBasePresenter.attachView(this);

        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // The credentials arrive asynchronously in aliyun(), so an image picked before then cannot
        // be uploaded.
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));

        shopMessageBaseSettingRecyclerViewAdapter = new ShopMessageBaseSettingRecyclerViewAdapter(this, list);
        PublicUtils.setRecyclerViewAdapter(this, baseSettingRv, shopMessageBaseSettingRecyclerViewAdapter, 5);
        // Single-select handling: every flag is cleared, the tapped entry is marked, and tapping
        // the final placeholder opens a dialog to add a custom tag, whose success reloads the list
        // through addTag.
        shopMessageBaseSettingRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                tzgId = -1;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                shopMessageBaseSettingRecyclerViewAdapter.notifyDataSetChanged();
                if (pos == list.size() - 1) {
                    ChangeDialog changeDialog = new ChangeDialog(ShopMessageBaseSettingActivity.this, Gravity.CENTER);
                    changeDialog.show();
                    // Caps the custom category name at 4 characters.
                    changeDialog.getChangeDialogEt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    changeDialog.setTitle("自定义主营类目");
                    changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String etTextview = changeDialog.getEtTextview();
                            // Empty input keeps the dialog open and only shows a toast.
                            if (TextUtils.isEmpty(etTextview)) {
                                showToast("请填写类目");
                                return;
                            }
                            tagPresenter.addTag(SharePreferencesUtils.getInstance("user", ShopMessageBaseSettingActivity.this).getString("token"), etTextview);
                            changeDialog.dismiss();
                        }
                    });
                }
            }
        });
        initEt();
    }

    /**
     * Aligns the name field by content: empty uses start gravity with RTL direction, non-empty
     * uses end gravity with LTR. It is called after initData has set the text, so the starting
     * state matches any prefilled name.
     */
    private void initEt() {
        if (TextUtils.isEmpty(baseSettingNameEt.getText().toString().trim())) {
            baseSettingNameEt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            baseSettingNameEt.setTextDirection(View.TEXT_DIRECTION_RTL);

        } else {
            baseSettingNameEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            baseSettingNameEt.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        baseSettingNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Repeats the initial rule on every edit so alignment switches as the field is
                // cleared or filled.
                if (TextUtils.isEmpty(editable.toString())) {
                    baseSettingNameEt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    baseSettingNameEt.setTextDirection(View.TEXT_DIRECTION_RTL);

                } else {
                    baseSettingNameEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    baseSettingNameEt.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches all three presenters, then posts findProduct whether or not anything was saved.
        super.onDestroy();
        tagPresenter.detachView(this);
        shopMessageBasePresenter.detachView(this);
        startPresenter.detachView(this);
        Map<String, Object> map = new HashMap<>();
        map.put("findProduct", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    @Override
    @OnClick({R.id.base_setting_ll, R.id.base_setting_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_setting_ll:
                // Request code 1 is the value onActivityResult checks before handling the picked
                // media.
                PublicUtils.tailorPictureSelector(this, null, 1, 1000, 1000);
                break;
            case R.id.base_setting_submit_tv:
                if (TextUtils.isEmpty(baseSettingNameEt.getText().toString().trim())) {
                    showToast("请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(indexImg)) {
                    showToast("请上传店铺图片");
                    return;
                }
                // The last entry is the "custom" placeholder, and an empty list has no tag to send.
                if (pos >= list.size() - 1) {
                    showToast("请选择主营类目");
                    return;
                }
                // A shopDataBean without data means the create path; update needs the existing store id.
                if (shopDataBean == null || shopDataBean.getData() == null) {
                    shopMessageBasePresenter.createShop(
                            SharePreferencesUtils.getInstance("user", this).getString("token"),
                            baseSettingIntroduceEt.getText().toString().trim(),
                            indexImg,
                            0,
                            list.get(pos).getId(),
                            "CODE",
                            baseSettingNameEt.getText().toString().trim(),
                            1,
                            1
                    );
                } else {
                    shopMessageBasePresenter.upDataShop(
                            SharePreferencesUtils.getInstance("user", this).getString("token"),
                            shopDataBean.getData().getStoreId(),
                            indexImg,
                            baseSettingNameEt.getText().toString().trim(),
                            list.get(pos).getId(),
                            baseSettingIntroduceEt.getText().toString().trim()
                    );
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every result, including cancelled ones and other request codes.
        selectList.clear();
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // Each returned item is shown in the same view and uploaded; with several items,
            // whichever upload succeeds last sets indexImg.
            for (LocalMedia localMedia : selectList) {
                baseSettingBgIv.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(this,
                        localMedia.getCompressPath(),
                        baseSettingBgIv,
                        12);
                // Uploads the compressed file, the same path that is displayed.
                updata(localMedia.getCompressPath());
            }
        }
    }

    @Override
    public void tagList(TagBean tagBean) {
        // The list is emptied before the code is checked, so a failed response also drops the old
        // entries.
        list.clear();
        if (tagBean.getCode().equals("000000") && tagBean.getData() != null) {
            for (int i = 0; i < tagBean.getData().size(); i++) {
                if (tzgId == tagBean.getData().get(i).getId()) {
                    tagBean.getData().get(i).setSelect(true);
                    pos = i;
                }
                list.add(tagBean.getData().get(i));
            }
            list.add(new TagBean.DataBean("自定义"));
            if (pos == 0) {
                list.get(0).setSelect(true);
            } else {
                list.get(pos).setSelect(true);
            }
            shopMessageBaseSettingRecyclerViewAdapter.setNewData(list);
        } else {
            showToast(tagBean.getErrMsg());
        }
    }

    @Override
    public void addTag(PublicBean publicBean) {
        // On success the whole tag list is requested again so the new tag appears; on failure
        // nothing is shown.
        if (publicBean.getCode().equals("000000")) {
            tagPresenter.tagList(SharePreferencesUtils.getInstance("user", this).getString("token"));
        }
    }

    @Override
    public void createShop(PublicBean publicBean) {
        // On success posts findProduct and closes; onDestroy then posts the same key again.
        if (publicBean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("findProduct", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Creates the dialog lazily on first use and skips it while the activity is finishing.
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
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Override
    public void upDataShop(PublicBean publicBean) {
        // Success posts updataShopmsg rather than findProduct, then closes.
        if (publicBean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("updataShopmsg", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }


    /**
     * Uploads one file with the stored OSSClient. Success keeps the first returned key in
     * indexImg; both outcomes are posted as shopMessagePictureSuccess so Event, which runs on the
     * main thread, shows the toast.
     */
    private void updata(String realPath) {
        if (ossClient == null) {
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        OssServices ossServices = new OssServices(ossClient, this);
        ossServices.upLoadSigleFile(realPath, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onSuccess(ArrayList<String> objectKeyList) {
                indexImg = objectKeyList.get(0);
                Map<String, Object> map = new HashMap<>();
                map.put("shopMessagePictureSuccess", true);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }

            @Override
            public void onError(ClientException e, ServiceException e2) {
                Map<String, Object> map = new HashMap<>();
                map.put("shopMessagePictureSuccess", false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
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
        }, true);
    }

    @Override
    public void aliyun(AliyunBean aliyunBean) {
        if (aliyunBean != null) {
            ossClient = PublicUtils.initOos(aliyunBean, this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean aliyunUrlBean) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> bean = publicEventBean.getBean();
        if (bean != null && bean.get("shopMessagePictureSuccess") != null) {
            if ((boolean) bean.get("shopMessagePictureSuccess")) {
                showToast("图片上传完成");
            } else {
                showToast("图片上传失败");
            }
        }
    }
}

/*
 * Creates a new live class or edits an existing one. initData attaches three presenters and asks
 * StartPresenter for OSS credentials, which are needed before a cover image can be uploaded.
 * initIntent switches to edit mode when the intent carries a "data" bean with a start date: it
 * fills every field, adds a delete action and loads the linked products. The submit click
 * validates the form, copies the fields into state, then calls editLive when a bean is present or
 * submitText otherwise. Replies come back through the view callbacks and EventBus events, and a
 * successful create, edit or delete posts "liveQuSucess" and closes the screen.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.AdministratorSettingContract;
import com.lanterex.timeoftheark.contract.community.CreationLiveContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.AdministratorSettingPresenter;
import com.lanterex.timeoftheark.presenter.community.CreationLivePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.AddTeacherDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicRecyclerViewDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view contracts so that this one activity receives callbacks from the live,
 * start and administrator-setting presenters.
 */
public class CreationLiveActivity extends BaseActivity implements CreationLiveContract.CreationLiveView, StartContract.StartView, AdministratorSettingContract.AdministratorSettingView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    /**
     * Stays null until aliyun() builds it from the credential reply; updata refuses to upload
     * while it is null.
     */
    private OSSClient ossClient;
    private CreationLiveContract.CreationLivePresenter creationLivePresenter;
    private AdministratorSettingContract.AdministratorSettingPresenter administratorSettingPresenter;
    /**
     * Shared by the duration and type pickers; each time it opens, it is given new data and a new
     * item listener.
     */
    private PublicRecyclerViewDialog publicRecyclerViewDialog;
    //添加直播
    @BindView(R.id.creation_live_ll)
    LinearLayout creationLiveLl;
    @BindView(R.id.creation_live_iv)
    ImageView creationLiveIv;
    @BindView(R.id.creation_live_tv)
    TextView creationLiveTv;
    //添加直播图
    @BindView(R.id.creation_live_bg_iv)
    ImageView creationLiveBgIv;
    //直播名称
    @BindView(R.id.creation_live_name_et)
    EditText creationLiveNameEt;
    //直播推荐语
    @BindView(R.id.creation_live_recommend_et)
    EditText creationLiveRecommendEt;
    @BindView(R.id.creation_live_time_tv)
    TextView creationLiveTimeTv;
    @BindView(R.id.creation_live_time_iv)
    ImageView creationLiveTimeIv;
    @BindView(R.id.creation_live_time_rl)
    RelativeLayout creationLiveTimeRl;
    @BindView(R.id.creation_live_times_tv)
    TextView creationLiveTimesTv;
    @BindView(R.id.creation_live_times_iv)
    ImageView creationLiveTimesIv;
    @BindView(R.id.creation_live_times_rl)
    RelativeLayout creationLiveTimesRl;
    @BindView(R.id.creation_live_duration_tv)
    TextView creationLiveDurationTv;
    @BindView(R.id.creation_live_duration_iv)
    ImageView creationLiveDurationIv;
    @BindView(R.id.creation_live_duration_rl)
    RelativeLayout creationLiveDurationRl;
    @BindView(R.id.creation_live_type_tv)
    TextView creationLiveTypeTv;
    @BindView(R.id.creation_live_type_et)
    TextView creationLiveTypeEt;
    @BindView(R.id.creation_live_type_iv)
    ImageView creationLiveTypeIv;
    @BindView(R.id.creation_live_type_rl)
    RelativeLayout creationLiveTypeRl;
    @BindView(R.id.creation_live_password_et)
    EditText creationLivePasswordEt;
    @BindView(R.id.creation_live_password_iv)
    ImageView creationLivePasswordIv;
    @BindView(R.id.creation_live_rl)
    RelativeLayout creationLiveRl;
    @BindView(R.id.creation_teacher_tv)
    TextView creationTeacherTv;
    @BindView(R.id.creation_teacher_iv)
    ImageView creationTeacherIv;
    @BindView(R.id.creation_teacher_rl)
    RelativeLayout creationTeacherRl;
    @BindView(R.id.creation_shop_tv)
    TextView creationShopTv;
    @BindView(R.id.creation_shop_iv)
    ImageView creationShopIv;
    @BindView(R.id.creation_shop_rl)
    RelativeLayout creationShopRl;
    @BindView(R.id.creation_live_submit_tv)
    TextView creationLiveSubmitTv;
    /**
     * Recreated on every tap of the title bar's right text in edit mode.
     */
    private PublicCustomDialog publicCustomDialog;
    /**
     * Created lazily by showProgress and reused afterwards.
     */
    private ProgressBarDialog dialog;
    //添加图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cover image reference sent on submit; it comes from the edited bean or from the first URL of
     * a successful upload.
     */
    private String indexImg;
    private String name;
    private String startDate;
    private String startTime;
    /**
     * Duration in hours, 1 to 4, taken from the duration dialog (position + 1) or from the edited
     * bean.
     */
    private int liveTime;
    /**
     * Live type code: 0 means not chosen and is rejected on submit, 1 free, 2 paid, 3 password;
     * the type dialog and edit loading use the same codes.
     */
    private int type;
    /**
     * Fee in yuan, parsed only when the paid branch of submit runs; submit sends money * 100, so
     * an entry of 12.5 is sent as 1250.0.
     */
    private double money;
    private String description;
    /**
     * Set when an edited password live is loaded, and again on submit whenever the label is one of
     * the two password labels.
     */
    private String password;
    /**
     * Products linked to the live; itemList appends to it, an "allList" event replaces it, and it
     * is passed to the shop screen and to submitText.
     */
    private List<LiveItemVoBean.RefListBean> allList = new ArrayList<>();
    /**
     * Store id and type from the intent; they are only forwarded to the shop screen.
     */
    private String storeId;
    private int storeType;
    private StartContract.StartPresenter startPresenter;
    /**
     * -1 means no teacher chosen, and submit stops with a toast; set from the teacher dialog or
     * from the edited bean.
     */
    private int teacherId = -1;
    /**
     * Set only in edit mode; it decides whether products are requested and is passed to the shop
     * screen as a string, so "-1" when creating.
     */
    private int liveId = -1;
    /**
     * The live being edited; when it is non-null, submit calls editLive instead of submitText.
     */
    private MyLiveRecyclerViewBean.DataBean.DataSetBean dataSetBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_creation_live;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        creationLivePresenter = new CreationLivePresenter();
        // Each presenter is attached before use and detached in onDestroy.
        creationLivePresenter.attachView(this);
        administratorSettingPresenter = new AdministratorSettingPresenter();
        administratorSettingPresenter.attachView(this);
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        // Requests OSS credentials with the stored token; the reply arrives in aliyun().
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user",this).getString("token"));
        publicRecyclerViewDialog = new PublicRecyclerViewDialog(this);
        // Called after the presenters exist because edit mode calls itemList, and the delete
        // action calls deleteLive.
        initIntent();
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the extras: the edited bean, storeId and storeType (default 0). Without a bean that
     * has a start date, every field stays empty and liveId stays -1.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            dataSetBean = (MyLiveRecyclerViewBean.DataBean.DataSetBean) intent.getSerializableExtra("data");
            storeId = intent.getStringExtra("storeId");
            storeType = intent.getIntExtra("storeType", 0);
            if (dataSetBean != null && dataSetBean.getStartDate() != null) {
                // Uses the same "N小时" format as the duration dialog entries, so liveTime 2 shows
                // "2小时".
                creationLiveDurationTv.setText("" + dataSetBean.getLiveTime() + "小时");
                liveId = dataSetBean.getId();
                teacherId = dataSetBean.getTeacherId();
                liveTime = dataSetBean.getLiveTime();
                type = dataSetBean.getType();
                // Initial type label. For types 2 and 3 the block further down overwrites it. For
                // type 1 it stays "免费", which matches neither the password nor the fee check on
                // submit, so the field is not read.
                if (dataSetBean.getType() == 1) {
                    creationLiveTypeTv.setText("免费");
                } else if (dataSetBean.getType() == 2) {
                    creationLiveTypeTv.setText("付费");
                } else {
                    creationLiveTypeTv.setText("密码");
                }
                // The delete action exists only in edit mode, because this listener is set only
                // here.
                publicBar.setRightTv("删除");
                publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
                    @Override
                    public void listener(View view) {
                        if (view.getId() == R.id.titlebar_right_tv) {
                            publicCustomDialog = new PublicCustomDialog(CreationLiveActivity.this);
                            publicCustomDialog.show();
                            publicCustomDialog.setTextview("是否删除当前直播课");
                            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    publicCustomDialog.dismiss();
                                    // Deletes by the bean's id; the result comes back in
                                    // deleteLive(PublicBean), which closes the screen on success.
                                    creationLivePresenter.deleteLive(SharePreferencesUtils.getInstance("user", CreationLiveActivity.this).getString("token"), dataSetBean.getId());
                                }
                            });
                        }
                    }
                });
                creationTeacherTv.setText("" + dataSetBean.getTeacherName());
                creationLiveBgIv.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(this, dataSetBean.getIndexImg(), creationLiveBgIv, 1);
                creationLiveNameEt.setText("" + dataSetBean.getName());
                // Places the cursor after the loaded name so that typing continues at the end.
                PublicUtils.setEditTextCursor(creationLiveNameEt, dataSetBean.getName().length());
                creationLiveTimeTv.setText("" + dataSetBean.getStartDate());
                creationLiveTimesTv.setText("" + dataSetBean.getStartTime());
                creationLiveRecommendEt.setText(dataSetBean.getDescription());
                creationLiveIv.setVisibility(View.GONE);
                creationLiveTv.setVisibility(View.GONE);
                if (dataSetBean.getType() == 1) {
                    creationLiveTypeEt.setText("免费");
                    type = 1;
                } else if (dataSetBean.getType() == 2) {
                    creationLiveTypeEt.setText("付费");
                    creationLiveRl.setVisibility(View.VISIBLE);
                    creationLiveTypeTv.setText("付费直播");
                    // The bean stores the fee in cents, so it is divided by 100.0 for display; a
                    // stored 1250 is shown from 12.5.
                    creationLivePasswordEt.setText("" + PublicUtils.integerMoney(dataSetBean.getMoney() / 100.0));
                    type = 2;
                } else if (dataSetBean.getType() == 3) {
                    creationLiveTypeEt.setText("密码");
                    creationLiveRl.setVisibility(View.VISIBLE);
                    // Submit re-reads the field when this label is exactly "设置密码", "输入密码" or "付费直播".
                    // The password loaded on the next line is sent unless the user changes the field.
                    creationLiveTypeTv.setText("输入密码");
                    creationLivePasswordEt.setText("" + dataSetBean.getPassword());
                    password = "" + dataSetBean.getPassword();
                    type = 3;
                }
                // Keeps the existing cover so that an edit without a new picture resubmits the
                // same image.
                indexImg = dataSetBean.getIndexImg();
            }
            // liveId is changed only in the edit branch above, so this request runs only when
            // editing.
            if (liveId != -1) {
                creationLivePresenter.itemList(SharePreferencesUtils.getInstance("user", CreationLiveActivity.this).getString("token"), liveId);
            }
        }
    }

    @Override
    @OnClick({R.id.creation_live_ll, R.id.creation_live_time_rl, R.id.creation_live_times_rl, R.id.creation_live_duration_rl, R.id.creation_live_type_rl, R.id.creation_teacher_rl, R.id.creation_shop_rl, R.id.creation_live_submit_tv})
    public void onClick(View view) {
        // ButterKnife sends each ID listed in @OnClick here.
        switch (view.getId()) {
            // The checks run in order; the first one that fails shows its toast and ends the
            // submit.
            case R.id.creation_live_submit_tv://提交
                if (creationLiveNameEt.getText().toString().trim().isEmpty()) {
                    showToast("请选择课程名称");
                    return;
                }
                if (creationLiveTimeTv.getText().toString().trim().isEmpty()) {
                    showToast("开播日期不能为空");
                    return;
                }
                if (creationLiveTimesTv.getText().toString().trim().isEmpty()) {
                    showToast("请选择开播时间");
                    return;
                }
                if (creationLiveDurationTv.getText().toString().trim().isEmpty()) {
                    showToast("请选择直播时长");
                    return;
                }
                if (type == 0) {
                    showToast("请选择直播类型");
                    return;
                }
                if (teacherId == -1) {
                    showToast("请选择直播导师");
                    return;
                }
                // Matched against the exact label text set by the type dialog or by edit mode.
                // Changing any of these strings stops this branch from running.
                if (creationLiveTypeTv.getText().toString().trim().equals("设置密码") || creationLiveTypeTv.getText().toString().trim().equals("输入密码")) {
                    if (creationLivePasswordEt.getText().toString().trim().isEmpty()) {
                        showToast("密码不能为空");
                        return;
                    }
                    password = creationLivePasswordEt.getText().toString().trim();
                }
                // Paid branch: the field holds the fee in yuan and is parsed as a double.
                if (creationLiveTypeTv.getText().toString().trim().equals("付费直播")) {
                    if (creationLivePasswordEt.getText().toString().trim().isEmpty()) {
                        showToast("费用不能为空");
                        return;
                    }
                    money = Double.parseDouble(creationLivePasswordEt.getText().toString().trim());
                }
                // Trimmed field values are copied into state right before the request.
                name = creationLiveNameEt.getText().toString().trim();
                startDate = creationLiveTimeTv.getText().toString().trim();
                startTime = creationLiveTimesTv.getText().toString().trim();
                description = creationLiveRecommendEt.getText().toString().trim();
                if (dataSetBean != null) {
                    // editLive is not given allList; products for an existing live go through the
                    // shop screen with liveId.
                    creationLivePresenter.editLive(SharePreferencesUtils.getInstance("user", CreationLiveActivity.this).getString("token"), liveTime, dataSetBean.getId(), name, startDate, startTime, indexImg, money * 100, description, type, password, teacherId);
                } else {
                    // Create path: also sends allList, and money * 100 turns yuan into cents;
                    // money keeps its last parsed value, which is 0 if it was never set.
                    creationLivePresenter.submitText(SharePreferencesUtils.getInstance("user", CreationLiveActivity.this).getString("token"), liveTime, name, startDate, startTime, indexImg, money * 100, description, type, password, allList, teacherId);
                }
                break;
            case R.id.creation_live_ll://选择图片
                // The chosen media comes back through onActivityResult, which handles request code
                // 1.
                PublicUtils.pictureSelector(this, 1, null, 1);
                break;
            case R.id.creation_live_time_rl:
                // The date and time rows open the same picker, and one selection fills both
                // labels.
                showTime();
                break;
            case R.id.creation_live_times_rl:
                showTime();
                break;
            case R.id.creation_live_duration_rl:
                // The list is rebuilt and the listener replaced on each open, so the lambda refers
                // to this open's list.
                publicRecyclerViewDialog.show();
                publicRecyclerViewDialog.setTitle("选择开播时长");
                List<String> durationList = new ArrayList<>();
                durationList.add("1小时");
                durationList.add("2小时");
                durationList.add("3小时");
                durationList.add("4小时");
                publicRecyclerViewDialog.setData(durationList);
                publicRecyclerViewDialog.setItemOnClickInterface(new PublicRecyclerViewDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int position) {
                        publicRecyclerViewDialog.dismiss();
                        creationLiveDurationTv.setText(durationList.get(position));
                        // Position 0 to 3 maps to 1 to 4 hours, matching the labels above.
                        liveTime = position + 1;
                    }
                });
                break;
            case R.id.creation_live_type_rl:
                publicRecyclerViewDialog.show();
                publicRecyclerViewDialog.setTitle("选择直播类型");
                List<String> typeList = new ArrayList<>();
                typeList.add("免费");
                typeList.add("付费");
                typeList.add("加密直播");
                publicRecyclerViewDialog.setData(typeList);
                publicRecyclerViewDialog.setItemOnClickInterface(new PublicRecyclerViewDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // These labels differ from the ones used in edit mode ("密码" versus
                        // "加密直播"), but only creationLiveTypeTv decides the submit checks.
                        creationLiveTypeEt.setText(typeList.get(position));
                        switch (position) {
                            case 0:
                                creationLiveRl.setVisibility(View.GONE);
                                // Clearing the label makes both submit checks fail to match, so a
                                // free live reads neither password nor fee.
                                creationLiveTypeTv.setText("");
                                type = 1;
                                break;
                            case 1:
                                type = 2;
                                creationLiveRl.setVisibility(View.VISIBLE);
                                creationLiveTypeTv.setText("付费直播");
                                // Clears the previous value and replaces the filters, so switching
                                // from password (4 characters) to paid resets the limit to 6.
                                creationLivePasswordEt.setText("");
                                creationLivePasswordEt.setHint("请输入报名金额0-100000");
                                creationLivePasswordEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                break;
                            case 2:
                                type = 3;
                                creationLiveRl.setVisibility(View.VISIBLE);
                                creationLiveTypeTv.setText("设置密码");
                                // The same field now holds a password, so it is cleared and
                                // limited to 4 characters.
                                creationLivePasswordEt.setText("");
                                creationLivePasswordEt.setHint("请输入四位数密码");
                                creationLivePasswordEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                                break;
                        }
                        publicRecyclerViewDialog.dismiss();
                    }
                });
                break;
            case R.id.creation_teacher_rl:
                // Fetches users with the arguments 1 and 100; the reply opens the teacher picker
                // in sysuserList.
                administratorSettingPresenter.sysuserList(SharePreferencesUtils.getInstance("user", CreationLiveActivity.this).getString("token"), 1, 100);
                break;
            case R.id.creation_shop_rl:
                // Passes the current allList; the shop screen's updated list comes back through an
                // "allList" event handled in Event.
                ActivityIntent.getInstance().toAddLiveShopActivity(this, true, "" + liveId, storeId, null, storeType, allList, false);
                break;
        }
    }

    /**
     * The "yyyy-MM-dd HH:mm" pattern gives a 10-character date, a space at index 10, then "HH:mm",
     * which is why showTime splits at 10 and 11.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on every result, including a cancel, so the previous selection is always dropped.
        selectList.clear();
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // 图片、视频、音频选择
                selectList = PictureSelector.obtainMultipleResult(data);
                UserDataBean userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user",this).getBean("userData");
                for (LocalMedia localMedia : selectList) {
                    creationLiveBgIv.setVisibility(View.VISIBLE);
                    GlidePictureUtils.getInstance().glidePicture(this, localMedia.getCompressPath(), creationLiveBgIv, 1);
                    //创建直播阿里云
                    updata(localMedia.getCompressPath());
                }
                // Hides the placeholder icon and text once an image has been chosen.
                creationLiveIv.setVisibility(View.GONE);
                creationLiveTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches all three presenters that initData attached.
        creationLivePresenter.detachView(this);
        startPresenter.detachView(this);
        administratorSettingPresenter.detachView(this);
    }

    @Override
    public void submitText(PublicBean publicBean) {
        if (publicBean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveQuSucess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void deleteLive(PublicBean publicBean) {
        if (publicBean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveQuSucess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void editLive(PublicBean publicBean) {
        if (publicBean.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveQuSucess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }
    }

    @Override
    public void itemList(SelecteLiveShopBean publicBean) {
        if (publicBean.getData() != null) {
            if (publicBean.getData().size() == 0) {
                creationShopTv.setText("去添加");
            } else {
                creationShopTv.setText("添加了" + publicBean.getData().size() + "商品");
            }
            for (int i = 0; i < publicBean.getData().size(); i++) {
                LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                refListBean.setRefId(publicBean.getData().get(i).getId());
                refListBean.setType(publicBean.getData().get(i).getType());
                allList.add(refListBean);
            }
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(CreationLiveActivity.this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Uses the dialog created by showProgress.
        if (!isFinishing())
            dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user",this).clearString("token");
        finish();
    }

    /**
     * Uploads one file through OssServices. On success the first returned URL becomes indexImg.
     * The outcome is posted as a "livePictureSuccess" event, and Event, which subscribes on the
     * main thread, shows the toast.
     */
    private void updata(String image) {
        if (ossClient == null) {
            showToast("上传参数有误请联系客服或者退出重试");
            return;
        }
        OssServices ossServices = new OssServices(ossClient, this);
        ossServices.upLoadSigleFile(image, new OssServices.ImageUpLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(ArrayList<String> imgs) {
                // An empty result list leaves indexImg unchanged and posts no event.
                if (imgs.size() != 0) {
                    indexImg = imgs.get(0);
                    Map<String, Object> map = new HashMap<>();
                    map.put("livePictureSuccess", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }
            }

            @Override
            public void onError(ClientException e, ServiceException ex) {
                // A failure posts false, so Event shows the failure toast.
                Map<String, Object> map = new HashMap<>();
                map.put("livePictureSuccess", false);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));

            }

            @Override
            public void onFinish() {
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean event) {
        Map<String, Object> map = event.getBean();
        if (map != null && map.get("livePictureSuccess") != null) {
            if ((boolean) map.get("livePictureSuccess")) {
                showToast("图片上传完毕");
            } else {
                showToast("图片上传失败");
            }
        }
        if (map != null && map.get("allList") != null) {
            // Replaces the list with the one sent by the shop screen instead of merging it.
            allList = (List<LiveItemVoBean.RefListBean>) map.get("allList");
            if (allList.size() == 0) {
                creationShopTv.setText("去添加");
            } else {
                creationShopTv.setText("已添加" + allList.size() + "件商品");
            }
        }
    }

    /**
     * 时间选择器
     */
    public void showTime() {
        // The range starts at the current moment, so times in the past cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        //没有设置默认选中当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2070, 3, 28);
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String times = getTimes(date);
                creationLiveTimeTv.setText(times.substring(0, 10));
                creationLiveTimesTv.setText(times.substring(11));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setContentTextSize(18)//滚轮文字大小
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.picture_color_f2))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.picture_color_f2))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDate(Calendar.getInstance())
                .build();
        // Builds and shows a new picker on every call.
        pvTime.show();
    }

    @Override
    public void aliyun(AliyunBean aliyunBean) {
        // A null bean leaves ossClient null, and updata then refuses to upload.
        if (aliyunBean != null) {
            ossClient = PublicUtils.initOos(aliyunBean, this);
        }
    }

    @Override
    public void aliyunUrl(AliyunUrlBean publicBean) {

    }

    @Override
    public void sysuserList(AdminUserBean adminUserBean) {
        if (adminUserBean.getCode().equals("000000")) {
            if (adminUserBean != null && adminUserBean.getData().getDataSet() != null && adminUserBean.getData().getDataSet().size() != 0) {
                AddTeacherDialog addTeacherDialog = new AddTeacherDialog(CreationLiveActivity.this);
                addTeacherDialog.show();
                addTeacherDialog.setData(adminUserBean.getData().getDataSet());
                addTeacherDialog.setItemOnClickInterface(new AddTeacherDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int subscript) {
                        creationTeacherTv.setText("" + adminUserBean.getData().getDataSet().get(subscript).getRealName());
                        teacherId = adminUserBean.getData().getDataSet().get(subscript).getUserId();
                        addTeacherDialog.dismiss();
                    }
                });
            }
        } else {
            // Any other code shows the server's error message.
            showToast("" + adminUserBean.getErrMsg());
        }
    }

    @Override
    public void sysuserEnable(PublicBean publicBean) {

    }

    @Override
    public void removeUser(PublicBean publicBean) {

    }
}

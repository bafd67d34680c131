/*
 * Lets a user compose a post for a circle (community group): text plus up to nine pictures, or one
 * media file whose path arrives in the intent. isReleaseType reads the intent extras, chooses the
 * text or data grid, and restores any draft kept in the "qu" preferences. initData asks the start
 * presenter for OSS parameters, and aliyun() turns them into ossClient, which both upload methods
 * need. On release, pictures or the media file go up through OssServices, picture URLs are joined
 * with commas into files, and presenter.submitText sends the post; its answer comes back through
 * submitText(PublicBean), which posts a success event and closes the screen. Cancelling either
 * drops the draft or writes it back to the "qu" preferences for the next visit.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ReleaseDataRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.community.ReleaseTextRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.bean.community.ReleaseDataRecyclerViewBean;
import com.lanterex.timeoftheark.bean.community.ReleaseTextRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.community.ReleaseTextContract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.community.ReleaseTextPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.OssServices;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.ReleaseTextDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: ReleaseTextContract for posting and loading circles, and
 * StartContract for the OSS upload parameters.
 */
public class ReleaseTextDataActivity extends BaseActivity implements ReleaseTextContract.ReleaseTextView, StartContract.StartView {

    @BindView(R.id.release_text_cancel_tv)
    TextView releaseTextCancelTv;
    @BindView(R.id.release_text_release_tv)
    TextView releaseTextReleaseTv;
    @BindView(R.id.release_text_data_ll)
    LinearLayout releaseTextDataLl;
    @BindView(R.id.release_text_circle_tv)
    TextView releaseTextCircleTv;
    @BindView(R.id.release_text_say_et)
    EditText releaseTextSayEt;
    @BindView(R.id.release_text_recyclerview)
    RecyclerView releaseTextRecyclerview;
    @BindView(R.id.release_text_circle_rl)
    RelativeLayout releaseTextCircleRl;
    @BindView(R.id.release_text_circle_iv)
    ImageView releaseTextCircleIv;
    @BindView(R.id.release_text_circle_return_iv)
    ImageView releaseTextCircleReturnIv;
    @BindView(R.id.release_sp_rl)
    RelativeLayout releaseSpRl;
    @BindView(R.id.release_sp_iv)
    ImageView releaseSpIv;
    @BindView(R.id.relesae_sp_delete_iv)
    ImageView relesaeSpDeleteIv;
    @BindView(R.id.release_sp_iv1)
    ImageView releaseSpIv1;
    /**
     * Taken from the "releaseType" extra. "text" builds the picture grid and "data" builds the
     * data grid; null or any other value builds neither, so both grid adapters stay null.
     */
    private String releaseType;
    private ReleaseDataRecyclerViewAdapter releaseDataRecyclerViewAdapter;
    /**
     * Holds the four empty beans made by initDataRecyclerView.
     */
    private List<ReleaseDataRecyclerViewBean> releaseDataList = new ArrayList<>();
    private ReleaseTextRecyclerViewAdapter releaseTextRecyclerViewAdapter;
    private ReleaseTextRecyclerViewBean releaseTextRecyclerViewBean;
    /**
     * Grid items for text mode. Picture beans carry a URL taken from a compress path, and at most
     * one trailing bean with the updata_img drawable serves as the "add" tile. The add tile is
     * there only while there are fewer than nine pictures, so this list is either one longer than
     * selectList or the same length.
     */
    private List<ReleaseTextRecyclerViewBean> releaseTextList = new ArrayList<>();
    private ReleaseDataRecyclerViewBean releaseDataRecyclerViewBean;
    /**
     * Media chosen in the picker, index-aligned with the picture tiles in releaseTextList. It is
     * also handed back to the picker as the preselection and to the photo preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ReleaseTextContract.ReleaseTextPresenter presenter;
    private ProgressBarDialog dialog;
    /**
     * Uploaded picture URLs joined by commas. It is set back to null after each new pick and after
     * a failed submit, so a later upload builds it again from scratch.
     */
    private String files;
    private Intent intent;
    /**
     * Path of a single media file. "" means picture/text mode, and release, cancel and the media
     * tile all branch on it.
     */
    private String path = "";
    /**
     * reseId is the "submitId" extra (default -1). submitId is the circle that will receive the
     * post, and -1 means none is chosen, which blocks release. creatorId is compared with the
     * logged-in user's id after a successful post.
     */
    private int reseId, submitId = -1, creatorId;
    private String name;
    private String content;
    private UserDataBean userDataBean;
    private StartContract.StartPresenter startPresenter;
    private QuDataBean quDataBean;
    /**
     * Stays null until aliyun() gets a non-null bean. While it is null, both upload methods only
     * show an error toast.
     */
    private OSSClient ossClient;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_release_text;
    }

    /**
     * isReleaseType runs first because it reads the intent and sets up the grids that the restored
     * draft fills. The aliyun request is what later sets ossClient through the aliyun() callback.
     */
    @Override
    protected void initData() {
        isReleaseType();
        presenter = new ReleaseTextPresenter();
        presenter.attachView(this);
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        startPresenter = new StartPresenter();
        startPresenter.attachView(this);
        startPresenter.aliyun(SharePreferencesUtils.getInstance("user", this).getString("token"));
    }

    /**
     * Reads the intent extras and sets up the screen to match them, then restores any saved draft
     * text and media.
     */
    private void isReleaseType() {
        intent = getIntent();
        if (intent != null) {
            releaseType = intent.getStringExtra("releaseType");
            quDataBean = (QuDataBean) intent.getSerializableExtra("data");
            name = intent.getStringExtra("name");
            reseId = intent.getIntExtra("submitId", -1);
            path = intent.getStringExtra("path");
            creatorId = intent.getIntExtra("creatorId", creatorId);
            if (path != null && !path.equals("")) {
                releaseSpRl.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(releaseSpIv);
                // A path containing "jpg" hides the releaseSpIv1 overlay, so "a.jpg" shows a plain
                // image and "a.mp4" shows the overlay on top of the Glide thumbnail.
                if (path.contains("jpg")) {
                    releaseSpIv1.setVisibility(View.GONE);
                } else {
                    releaseSpIv1.setVisibility(View.VISIBLE);
                }
            } else {
                releaseTextRecyclerview.setVisibility(View.VISIBLE);
            }

            // A QuDataBean extra supplies the circle name and id. Without it, the "name" and
            // "submitId" extras are used, and the circle can then not be changed (see
            // release_text_circle_rl).
            if (quDataBean != null) {
                releaseTextCircleTv.setText(quDataBean.getData().getName() + "");
                submitId = quDataBean.getData().getId();
            } else {
                releaseTextCircleTv.setText(name + "");
                submitId = reseId;
            }
            if (releaseType != null) {
                if (releaseType.equals("text")) {
                    releaseTextDataLl.setVisibility(View.GONE);
                    initTextRecyclerView();
                } else if (releaseType.equals("data")) {
                    releaseTextDataLl.setVisibility(View.VISIBLE);
                    initDataRecyclerView();
                }
            }
        }
        if (!SharePreferencesUtils.getInstance("qu", this).getString("quText").equals("")) {
            releaseTextSayEt.setText(SharePreferencesUtils.getInstance("qu", this).getString("quText"));
        }
        // Saved pictures are restored only when no media path came in, into the picture grid of a
        // text release. Otherwise a saved "quPath" replaces the incoming path.
        if (path.equals("")) {
            // releaseTextRecyclerViewAdapter is non-null only when initTextRecyclerView ran, so
            // pictures are restored in text mode only. For example, three saved pictures give
            // three LocalMedia entries plus an add tile (four items), while nine saved pictures
            // get no add tile.
            if (releaseTextRecyclerViewAdapter != null && SharePreferencesUtils.getInstance("qu", this).getBean("quPicture") != null && !SharePreferencesUtils.getInstance("qu", this).getBean("quPicture").equals("")) {
                releaseTextList.clear();
                // The stored list replaces the field outright, and it reaches the adapter only
                // through setNewData below. Each restored LocalMedia carries only the compress
                // path, which is what the upload reads.
                releaseTextList = ((List<ReleaseTextRecyclerViewBean>) SharePreferencesUtils.getInstance("qu", this).getBean("quPicture"));
                selectList.clear();
                if (releaseTextList.size() < 9) {
                    for (int i = 0; i < releaseTextList.size(); i++) {
                        LocalMedia localMedia1 = new LocalMedia();
                        localMedia1.setCompressPath(releaseTextList.get(i).getUrl());
                        selectList.add(localMedia1);
                    }

                    ReleaseTextRecyclerViewBean addBean = new ReleaseTextRecyclerViewBean();
                    addBean.setImage(R.drawable.updata_img);
                    releaseTextList.add(addBean);
                } else {
                    for (int i = 0; i < releaseTextList.size(); i++) {
                        LocalMedia localMedia1 = new LocalMedia();
                        localMedia1.setCompressPath(releaseTextList.get(i).getUrl());
                        selectList.add(localMedia1);
                    }
                }
                releaseTextRecyclerViewAdapter.setNewData(releaseTextList);
            }
        } else {
            if (!SharePreferencesUtils.getInstance("qu", this).getString("quPath").equals("")) {
                path = SharePreferencesUtils.getInstance("qu", this).getString("quPath");
                releaseSpRl.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(releaseSpIv);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters so that late callbacks no longer reach this destroyed view.
        presenter.detachView(this);
        startPresenter.detachView(this);
    }

    /**
     * Data mode shows four blank ReleaseDataRecyclerViewBean items and sets no click handling on
     * them.
     */
    private void initDataRecyclerView() {
        releaseDataRecyclerViewAdapter = new ReleaseDataRecyclerViewAdapter(this);
        for (int i = 0; i < 4; i++) {
            releaseDataRecyclerViewBean = new ReleaseDataRecyclerViewBean();
            releaseDataList.add(releaseDataRecyclerViewBean);
        }
        PublicUtils.setRecyclerViewAdapter(this, releaseTextRecyclerview, releaseDataRecyclerViewAdapter, 2);
        releaseDataRecyclerViewAdapter.setNewData(releaseDataList);
    }

    /**
     * The text grid starts with only the add tile. The shared releaseTextList instance is what
     * both the adapter and the draft code work on.
     */
    private void initTextRecyclerView() {
        releaseTextRecyclerViewAdapter = new ReleaseTextRecyclerViewAdapter(this);
        releaseTextRecyclerViewBean = new ReleaseTextRecyclerViewBean();
        releaseTextRecyclerViewBean.setImage(R.drawable.updata_img);
        releaseTextList.add(releaseTextRecyclerViewBean);
        PublicUtils.setRecyclerViewAdapter(this, releaseTextRecyclerview, releaseTextRecyclerViewAdapter, 4);
        releaseTextRecyclerViewAdapter.setNewData(releaseTextList);
        releaseTextRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relesae_text_rv_item_delete_iv:
                        // Removes the tile and the media at the same index, which keeps the two
                        // lists aligned. The check below relies on the adapter removing from
                        // releaseTextList, the list it was given.
                        releaseTextRecyclerViewAdapter.remove(position);
                        selectList.remove(position);
                        // A full grid of 9 has no "add" tile; it gets one back below 9.
                        if (releaseTextList.size() == selectList.size()) {
                            ReleaseTextRecyclerViewBean addBean = new ReleaseTextRecyclerViewBean();
                            addBean.setImage(R.drawable.updata_img);
                            releaseTextList.add(addBean);
                            releaseTextRecyclerViewAdapter.setNewData(releaseTextList);
                        }
                        break;
                    case R.id.relesae_text_rv_item_iv:
                        // With nine pictures there is no add tile, so every tap opens the preview,
                        // which always starts at the first picture.
                        if (selectList.size() == 9) {
                            PublicUtils.lookPhotos(((Activity) context), 0, selectList);
                        } else {
                            // the item after the last picture is the "add" button
                            if (selectList.size() == position) {
                                // The current selection is passed in as preselected. The picker
                                // result comes back through onActivityResult with request code
                                // PictureConfig.CHOOSE_REQUEST.
                                PublicUtils.pictureSelector(ReleaseTextDataActivity.this, 9, selectList, -1);
                            } else {
                                PublicUtils.lookPhotos(((Activity) context), 0, selectList);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * One handler, bound through ButterKnife, for cancel, release, circle selection, media delete
     * and media preview.
     */
    @Override
    @OnClick({R.id.release_text_cancel_tv, R.id.release_text_release_tv, R.id.release_text_circle_rl, R.id.relesae_sp_delete_iv, R.id.release_sp_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_text_cancel_tv:
                // The draft counts as empty when there is no text, the grid holds at most one item
                // (only the add tile), and there is no media path. In that case only an exit
                // confirmation is shown.
                if (releaseTextSayEt.getText().toString().trim().equals("") && releaseTextList.size() <= 1 && path.equals("")) {
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextViewLeftColour(R.color.gray99);
                    publicCustomDialog.setTextview("退出此次编辑？");
                    publicCustomDialog.setTextViewLeftText("取消");
                    publicCustomDialog.setTextViewRightText("退出");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // Leaving an empty draft also wipes the stored text, pictures and
                            // media path, so the next visit starts blank.
                            releaseTextList.clear();
                            path = "";
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setString("quText", "");
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setBean("quPicture", releaseTextList);
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setString("quPath", path);
                            finish();
                        }
                    });

                } else {

                    // A non-empty draft gets the choice "不保留" (left, cancelTv) or "保留" (right,
                    // confirm).
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextViewLeftColour(R.color.gray99);
                    publicCustomDialog.setTextview("是否保留此次编辑？");
                    publicCustomDialog.setTextViewLeftText("不保留");
                    publicCustomDialog.setTextViewRightText("保留");
                    publicCustomDialog.cancelTv().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // In picture mode, discarding clears the stored pictures and text. In
                            // media mode, only the stored media path is cleared, and any stored
                            // text stays.
                            if (path.equals("")) {
                                releaseTextList.clear();
                                SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setBean("quPicture", releaseTextList);
                                SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).clearString("quText");
                            } else {
                                SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).clearString("quPath");
                            }
                            finish();
                        }
                    });
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publicCustomDialog.dismiss();
                            // The text is saved in every case. Pictures are saved only when some
                            // are selected, and they are rebuilt from selectList, so the stored
                            // list never contains the add tile. isReleaseType adds the add tile
                            // back when it restores them.
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setString("quText", releaseTextSayEt.getText().toString().trim());
                            if (selectList.size() != 0) {
                                releaseTextList.clear();
                                for (int i = 0; i < selectList.size(); i++) {
                                    releaseTextRecyclerViewBean = new ReleaseTextRecyclerViewBean();
                                    releaseTextRecyclerViewBean.setUrl(selectList.get(i).getCompressPath());
                                    releaseTextList.add(releaseTextRecyclerViewBean);
                                    SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setBean("quPicture", releaseTextList);
                                }
                            }

                            if (!path.equals("")) {
                                SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setString("quPath", path);
                            }

                            finish();
                        }
                    });

                }
                break;
            case R.id.release_text_release_tv:
                // Release checks in this order: a circle must be chosen, then picture/text mode
                // needs at least one picture or some text, and media mode uploads the file first.
                content = releaseTextSayEt.getText().toString().trim();
                if (submitId == -1) {
                    showToast("请选择你要发布的圈子");
                    return;
                }
                if (path.equals("")) {
                    if (selectList.size() == 0 && content.equals("")) {
                        showToast("图片文字至少发一项");
                        return;
                    }
                    if (selectList.size() == 0) {
                        showProgress();
                        // Text-only post. The last argument is 0 here and in the picture submit,
                        // and 1 in the media submit.
                        presenter.submitText(SharePreferencesUtils.getInstance("user", this).getString("token"), content, files, submitId, 0);
                    } else {
                        showProgress();
                        // The compress paths are what get uploaded. submitText follows later, from
                        // updata's success callback.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            list.add(selectList.get(i).getCompressPath());
                        }
                        updata(list);
                    }
                } else {
                    showProgress();
                    updataMp4(path);
                }

                break;
            case R.id.release_text_circle_rl:
                // The circle list is loaded only when the screen was opened with a QuDataBean.
                // Otherwise the circle from the extras stays fixed.
                if (quDataBean != null) {
                    presenter.getCircleData(SharePreferencesUtils.getInstance("user", this).getString("token"));
                }
                break;
            case R.id.relesae_sp_delete_iv:
                // Clearing path sends a later release down the picture/text branch.
                path = "";
                releaseSpRl.setVisibility(View.GONE);
                break;
            case R.id.release_sp_rl:
                if (!path.equals("")) {
                    // A path containing "mp4" plays in the PictureSelector video player. Any other
                    // path replaces selectList with a single entry for the preview.
                    if (path.contains("mp4")) {
                        PictureSelector.create(((Activity) context))
                                .themeStyle(R.style.picture_default_style).externalPictureVideo(path);
                    } else {
                        selectList.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(path);
                        selectList.add(localMedia);
                        PublicUtils.lookPhotos(((Activity) context), 0, selectList);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request is handled, so a cancelled picker
        // leaves the grid and selectList unchanged. The picker is opened only from the text grid,
        // so the text adapter exists here.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            releaseTextList.clear();
            // The picker result replaces the whole selection, because the current selection was
            // passed in as preselected. files is reset so that URLs from an earlier upload are not
            // reused.
            selectList = PictureSelector.obtainMultipleResult(data);
            files = null;
            for (int i = 0; i < selectList.size(); i++) {
                releaseTextRecyclerViewBean = new ReleaseTextRecyclerViewBean();
                releaseTextRecyclerViewBean.setUrl(selectList.get(i).getCompressPath());
                releaseTextList.add(releaseTextRecyclerViewBean);
            }
            // For example, picking four gives 4 tiles plus an add tile (5 items), while picking
            // nine gives nine tiles and no add tile.
            if (releaseTextList.size() < 9) {
                ReleaseTextRecyclerViewBean addBean = new ReleaseTextRecyclerViewBean();
                addBean.setImage(R.drawable.updata_img);
                releaseTextList.add(addBean);
            }
            releaseTextRecyclerViewAdapter.setNewData(releaseTextList);
        }
    }

    /**
     * Needs ossClient from the aliyun callback. Before that arrives, or if it returned null, the
     * progress is hidden and the toast is shown.
     */
    private void updataMp4(String path) {
        if (ossClient == null) {
            hideProgress();
            showToast("上传参数有误请联系客服或者退出重试");
        } else {
            // Uploads the single media file, then submits its URL with type 1 once the upload
            // succeeds.
            OssServices ossServices = new OssServices(ossClient, this);
            ossServices.upLoadSigleFile(path, new OssServices.ImageUpLoadCallback() {
                @Override
                public void onSuccess(ArrayList<String> fileUploadUr) {
                    // A post is sent only for a non-empty first URL. Before that, the saved media
                    // draft is cleared so it does not come back on the next visit.
                    if (fileUploadUr.size() != 0) {
                        String url = fileUploadUr.get(0);
                        if (!url.equals("")) {
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).clearString("quPath");
                            presenter.submitText(SharePreferencesUtils.getInstance("user", ReleaseTextDataActivity.this).getString("token"), content, url, submitId, 1);
                        }
                    }

                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    // Reported through the event bus like a picture failure; the file is the first
                    // and only one.
                    Map<String, Object> map = new HashMap<>();
                    map.put("releasePictureSuccess", false);
                    map.put("postion", 1);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            }, true);
        }

    }

    /**
     * Uploads every selected picture, builds files from the returned URLs, and submits the post.
     * It also needs ossClient from the aliyun callback.
     */
    private void updata(List<String> imgList) {
        if (ossClient == null) {
            hideProgress();
            showToast("上传参数有误请联系客服或者退出重试");
        } else {
            OssServices ossServices = new OssServices(ossClient, this);
            ossServices.asyncImagesUpLoad((ArrayList<String>) imgList, true, new OssServices.ImageUpLoadCallback() {
                @Override
                public void onSuccess(ArrayList<String> fileUploadUr) {
                    // Example with URLs a, b, c and files null: i=0 sets "a", i=1 makes "a,b", i=2
                    // makes "a,b,c". A single URL is stored as it is.
                    if (fileUploadUr.size() != 0) {
                        for (int i = 0; i < fileUploadUr.size(); i++) {
                            if (fileUploadUr.size() == 1) {
                                files = fileUploadUr.get(0);
                            } else {
                                if (files != null) {
                                    files = files + "," + fileUploadUr.get(i);
                                } else {
                                    files = fileUploadUr.get(0);
                                }
                            }

                        }
                        // The post is sent only when there is one URL for each selected picture.
                        // The stored picture draft is emptied first, while the stored text stays.
                        if (fileUploadUr.size() == selectList.size()) {
                            releaseTextList.clear();
                            SharePreferencesUtils.getInstance("qu", ReleaseTextDataActivity.this).setBean("quPicture", releaseTextList);
                            presenter.submitText(SharePreferencesUtils.getInstance("user", ReleaseTextDataActivity.this).getString("token"), content, files, submitId, 0);
                        }
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    // Picture failures go through the event bus without a "postion" entry, and
                    // Event then hides the progress and shows a toast.
                    Map<String, Object> map = new HashMap<>();
                    map.put("releasePictureSuccess", false);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            });
        }

    }

    @Override
    public void submitText(PublicBean publicBean) {
        hideProgress();
        if (publicBean.getCode().equals("000000")) {
            if (creatorId != userDataBean.getData().getUserId()) {
                showToast("已发布成功，待系统审核通过后显示");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("releaseDatasuccess", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
            files = null;
        }
    }

    @Override
    public void getCircleDataSuccess(JoinQuBean bean) {
        ReleaseTextDialog releaseTextDialog = new ReleaseTextDialog(this, bean, releaseTextCircleTv.getText().toString().trim());
        releaseTextDialog.setOnListener(new ReleaseTextDialog.OnItemListener() {
            @Override
            public void onSelect(int id, String name) {
                releaseTextCircleTv.setText(name + "");
                submitId = id;
            }
        });
        releaseTextDialog.show();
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        if (map != null && map.get("releasePictureSuccess") != null) {
            List<String> list = (List<String>) map.get("fileUrlList");
            // The map value is unboxed to a boolean, so the key must hold a Boolean. The list is
            // read only on the success branch.
            if ((boolean) map.get("releasePictureSuccess")) {
                if (list.size() == selectList.size()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.size() == 1) {
                            files = "/" + list.get(0);
                        } else {
                            if (files != null) {
                                files = files + ",/" + list.get(i);
                            } else {
                                files = "/" + list.get(0);
                            }
                        }

                    }
                }
            } else {
                hideProgress();
                showToast("第" + map.get("postion") + "张图片上传失败");
            }
        }
    }

    @Override
    public void aliyun(AliyunBean bean) {
        if (bean != null) {
            ossClient = PublicUtils.initOos(bean, this);
        }

    }

    @Override
    public void aliyunUrl(AliyunUrlBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

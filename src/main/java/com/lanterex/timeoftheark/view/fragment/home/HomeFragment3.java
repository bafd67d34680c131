/*
 * Home screen fragment that shows one list of six sections and fills each section from its own
 * presenter callback. requestJson creates both presenters and the adapter, then fires the banner,
 * live, series, excellent-course and first free-course page requests, plus one-time version,
 * ongoing-live and remind checks. Pull-to-refresh repeats the section requests from page one, and
 * load-more pages only the free courses. A newer server version opens a dialog that leads, in
 * order, through a storage permission request, an APK download, the install-permission settings if
 * needed, a signature check and the system installer. EventBus supplies the banner view and
 * live-push reloads.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.HomeFragment3Adapter;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeFragment3Bean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.contract.home.HomeFragment3Contract;
import com.lanterex.timeoftheark.presenter.StartPresenter;
import com.lanterex.timeoftheark.presenter.home.HomeFragment3Presenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.HomeNoticeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDownDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.VersionDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view contracts so the section presenter and the start presenter can each push
 * results back into this one fragment.
 */
public class HomeFragment3 extends BaseFragment implements HomeFragment3Contract.HomeFragment3View, StartContract.StartView {

    @BindView(R.id.home_search_ll)
    LinearLayout homeSearchLl;
    @BindView(R.id.home_search_iv)
    ImageView homeSearchIv;
    @BindView(R.id.home_all_rv)
    RecyclerView homeAllRv;
    @BindView(R.id.home_sw)
    SmartRefreshLayout homeSw;
    private Unbinder unbinder;
    private HomeFragment3Contract.HomeFragment3Presenter homeFragment3Presenter;
    private StartContract.StartPresenter startPresenter;
    private HomeFragment3Bean homeFragment3Bean;
    /**
     * Holds the six placeholder rows built in initRv, one per item type; the adapter's setters
     * fill in each row's content later, and homeFragment3Bean is only a scratch reference while
     * these rows are built.
     */
    private List<HomeFragment3Bean> homeFragment3Beans = new ArrayList<>();
    private HomeFragment3Adapter homeFragment3Adapter;
    /**
     * Stays null until a PublicEventBean carrying "homeBanner" arrives, which is why onStart and
     * onStop check it before starting or stopping autoplay.
     */
    private Banner homeBanner;
    /**
     * Free-course paging: page 1 with 10 rows per page, reset to 1 on refresh and incremented on
     * load-more.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * Fixed install path for the update APK; installAPK is called with this field from onFinish
     * and onActivityResult, not with the File that the download callback reports.
     */
    private File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "Download" + File.separator + "/eduapp.apk");

    public HomeFragment3() {
        // Required empty public constructor
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home_fragment3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes requestJson has already created both presenters; otherwise these detach calls
        // would hit null fields.
        startPresenter.detachView(this);
        homeFragment3Presenter.detachView(this);
        // Pairs with the register call in initView so the Event subscriber stops receiving posts
        // once the fragment is gone.
        EventBusUtiles.getInstance().unregister(this);
    }

    @Override
    protected void requestJson() {

        // Presenters must be attached before the requests below, because their results come back
        // through this fragment's view methods.
        startPresenter = new StartPresenter();
        homeFragment3Presenter = new HomeFragment3Presenter();
        startPresenter.attachView(this);
        homeFragment3Presenter.attachView(this);

        homeFragment3Adapter = new HomeFragment3Adapter(getContext());

        // Uses homeAllRv and later homeSw, so it relies on initView having already bound the views
        // through ButterKnife.
        PublicUtils.setRecyclerViewAdapter(getContext(), homeAllRv, homeFragment3Adapter, 1);

        // Each request reads the token again from the "user" preferences instead of caching it, so
        // a token saved after login is picked up on the next call.
        homeFragment3Presenter.v2Banner(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        // Fixed page sizes per section: live "3" page 1 of 10, series page 1 of 4, excellent
        // courses page 1 of 6; only free courses use currPage and pageSize.
        homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "3", 1, 10);
        homeFragment3Presenter.v2Serial(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), 1, 4);
        homeFragment3Presenter.v2Course(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "EXCELLENT", 1, 6);
        homeFragment3Presenter.v2FreeCourse(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "FREE", currPage, pageSize);

        // Version, ongoing-live and remind checks run once here and are not repeated on
        // pull-to-refresh.
        homeFragment3Presenter.getVersion(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homeFragment3Presenter.getOnLive(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homeFragment3Presenter.getRemind(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));

        homeSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 before the free-course call makes v2FreeCourse hand page 1
                // to the adapter and lets load-more start again after an earlier no-more-data
                // state.
                currPage = 1;
                homeFragment3Presenter.v2Banner(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
                homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "3", 1, 10);
                homeFragment3Presenter.v2Serial(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), 1, 4);
                homeFragment3Presenter.v2Course(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "EXCELLENT", 1, 6);
                homeFragment3Presenter.v2FreeCourse(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "FREE", currPage, pageSize);
            }
        });


        homeSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request, so with pageSize 10 the second load-more
                // asks for page 3, rows 21 to 30.
                currPage++;
                homeFragment3Presenter.v2FreeCourse(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "FREE", currPage, pageSize);
            }
        });

        homeFragment3Adapter.setItemOnClickInterface(new HomeFragment3Adapter.OnClickInterface() {
            @Override
            public void onItemClick(View v, int pos) {
                if (v.getId() == R.id.home_daohang_item_ll) {
                    // Navigation item 4 opens the share screen; every other index is passed as-is
                    // to the course list as its category position.
                    if (pos == 4) {
                        ActivityIntent.getInstance().toFunShareActivity(getContext());
                    } else {
                        ActivityIntent.getInstance().toCourseListActivity(getContext(), pos, null, null, null);
                    }
                }
            }
        });

        // Adds the placeholder rows after the listeners are set; the adapter already exists, so
        // the section data may arrive before or after these rows.
        initRv();

    }

    private void initRv() {
        homeFragment3Bean = new HomeFragment3Bean();
        // Item types 1 to 6 each pick one section layout in the adapter, and the order added here
        // is the order shown on screen.
        homeFragment3Bean.setItemType(1);
        homeFragment3Beans.add(homeFragment3Bean);
        homeFragment3Bean = new HomeFragment3Bean();
        homeFragment3Bean.setItemType(2);
        homeFragment3Beans.add(homeFragment3Bean);
        homeFragment3Bean = new HomeFragment3Bean();
        homeFragment3Bean.setItemType(3);
        homeFragment3Beans.add(homeFragment3Bean);
        homeFragment3Bean = new HomeFragment3Bean();
        homeFragment3Bean.setItemType(4);
        homeFragment3Beans.add(homeFragment3Bean);
        homeFragment3Bean = new HomeFragment3Bean();
        homeFragment3Bean.setItemType(5);
        homeFragment3Beans.add(homeFragment3Bean);
        homeFragment3Bean = new HomeFragment3Bean();
        homeFragment3Bean.setItemType(6);
        homeFragment3Beans.add(homeFragment3Bean);

        // Hands over the whole list once, so later section results update rows that already exist.
        homeFragment3Adapter.setNewData(homeFragment3Beans);

    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so the subscription lasts from view
        // creation until the fragment is destroyed.
        EventBusUtiles.getInstance().register(this);

    }

    @Override
    @OnClick({R.id.home_search_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.home_search_ll) {
            // Search needs a logged-in user; without one the tap is sent to the login screen
            // instead.
            if (PublicUtils.isLoging(getActivity())) {
                ActivityIntent.getInstance().toHomeSearchActivity(getActivity());
            } else {
                ActivityIntent.getInstance().toLoginActivity(getActivity());
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (homeBanner != null) {
            // Stops banner autoplay while the fragment is not visible and restarts it in onStart.
            homeBanner.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (homeBanner != null) {
            homeBanner.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        // A single event may carry several keys, so each key is checked on its own rather than as
        // alternatives.
        Map<String, Object> map = bean.getBean();
        if (map != null && map.get("homeBanner") != null) {
            // Keeps the banner view created by the adapter so this fragment can control its
            // autoplay.
            homeBanner = (Banner) map.get("homeBanner");
        }
        if (map != null && map.get("LivePush") != null) {
            // A live push reloads the live section with type "-1" instead of the "3" used on first
            // load and refresh.
            homeFragment3Presenter.v2Live(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), "-1", 1, 10);
        }
        if (map != null && map.get("findListPush") != null) {

        }

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Left empty, so the showToast calls in the permission and download paths display nothing; the
     * v2 callbacks use show1Toast instead.
     */
    @Override
    public void showToast(String result) {

    }


    @Override
    public void toOtherActivity() {

    }

    @Override
    public void aliyunUrl(AliyunUrlBean aliyunUrlBean) {
        if (aliyunUrlBean != null) {
            // Stores the access URL and bucket in the "aliyun" preferences file for other screens
            // that read them.
            SharePreferencesUtils.getInstance("aliyun", getActivity()).setString("url", aliyunUrlBean.getData().getAccessUrl());
            SharePreferencesUtils.getInstance("aliyun", getActivity()).setString("bucket", aliyunUrlBean.getData().getBucket());
        }
    }

    @Override
    public void aliyun(AliyunBean aliyunBean) {

    }

    @Override
    public void v2Banner(HomeBannerBean homeBannerBean) {
        // "000000" is the success code for every response in this class; any other code shows the
        // server's error message.
        if (homeBannerBean.getCode().equals("000000")) {
            homeFragment3Adapter.setHomeBanner(homeBannerBean);
        } else {
            show1Toast("" + homeBannerBean.getErrMsg());
        }
        // Any of the five section responses can be the last to arrive, so each one ends the
        // refresh animation; extra calls after the first have no further effect on the spinner.
        homeSw.finishRefresh();
    }

    @Override
    public void v2Live(HomeLiveBean homeLiveBean) {
        if (homeLiveBean.getCode().equals("000000")) {
            homeFragment3Adapter.setHomeLive(homeLiveBean);
        } else {
            show1Toast("" + homeLiveBean.getErrMsg());
        }
        homeSw.finishRefresh();
    }

    @Override
    public void v2Serial(HomeSeriesBean homeSeriesBean) {
        if (homeSeriesBean.getCode().equals("000000")) {
            homeFragment3Adapter.setSeries(homeSeriesBean);
        } else {
            show1Toast("" + homeSeriesBean.getErrMsg());
        }
        homeSw.finishRefresh();
    }

    @Override
    public void v2Course(HomeJingPin homeJingPin) {
        if (homeJingPin.getCode().equals("000000")) {
            homeFragment3Adapter.setjinPing(homeJingPin);
        } else {
            show1Toast("" + homeJingPin.getErrMsg());
        }
        homeSw.finishRefresh();
    }

    @Override
    public void v2FreeCourse(HomeFree homeFree) {
        if (homeFree.getCode().equals("000000")) {
            // An empty or missing page changes nothing in the adapter and leaves load-more
            // enabled, apart from ending the spinner below.
            if (homeFree != null && homeFree.getData() != null && homeFree.getData().getDataSet() != null && homeFree.getData().getDataSet().size() != 0) {
                homeFragment3Adapter.setFree(homeFree, currPage);

                // A short page marks the end, for example 7 rows against a pageSize of 10; a full
                // page of 10 keeps load-more available.
                if (homeFree.getData().getDataSet().size() < pageSize) {
                    homeSw.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            show1Toast("" + homeFree.getErrMsg());
            // A failed page also stops further load-more, so the user has to pull to refresh to
            // try again.
            homeSw.finishLoadMoreWithNoMoreData();
        }
        // Both spinners are always ended, whichever branch ran, because this callback answers both
        // refresh and load-more.
        homeSw.finishRefresh();
        homeSw.finishLoadMore();
    }

    @Override
    public void upNew(UpNewBean upNewBean) {
        if (upNewBean.getCode().equals("000000")) {
            if (upNewBean.getData() != null) {
                HomeNoticeDialog homeNoticeDialog = new HomeNoticeDialog(getContext());
                homeNoticeDialog.show();
                // Status 0 chooses the first notice title and any other status the second; the
                // course message and reason are filled in after show.
                if (upNewBean.getData().getStatus() == 0) {
                    homeNoticeDialog.setTitle("上架通知");
                } else {
                    homeNoticeDialog.setTitle("下架通知");
                }
                homeNoticeDialog.setCourse("" + upNewBean.getData().getMessage());
                homeNoticeDialog.setText("" + upNewBean.getData().getReason());
            }
        } else {
            if (SharePreferencesUtils.getInstance("user", getContext()).getBean("") != null && SharePreferencesUtils.getInstance("user", getContext()).getBean("").equals("2")) {
                show1Toast(upNewBean.getErrMsg());
            }
        }
    }

    @Override
    public void getVersion(VersionBean versionBean) {
        if (versionBean.getCode().equals("000000")) {
            if (versionBean != null && versionBean.getData() != null) {
                // The dialog appears only when the local version code is lower than the server's,
                // for example local 12 against server 13.
                if (PublicUtils.getVersionCode(getContext()) < versionBean.getData().getVersionCode()) {
                    VersionDialog versionDialog = new VersionDialog(getActivity(), versionBean.getData().getAndroidDownloadUrl());
                    // The must-update flag is passed through only for 0 or 1; any other value
                    // leaves the dialog's default constraint.
                    if (versionBean.getData().getAndroidMustUpdated() == 0) {
                        versionDialog.isConstraint(0);
                    } else if (versionBean.getData().getAndroidMustUpdated() == 1) {
                        versionDialog.isConstraint(1);
                    }
                    versionDialog.show();
                    versionDialog.setTitle("" + versionBean.getData().getRemark());
                    versionDialog.getConfirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The download needs external storage write access, so confirming the
                            // dialog first asks for that runtime permission.
                            AndPermission.with(HomeFragment3.this.getActivity())
                                    .runtime()
                                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .rationale(new Rationale<List<String>>() {
                                        @Override
                                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {

                                            // The rationale step goes on immediately without
                                            // showing any explanation.
                                            executor.execute();

                                        }
                                    })
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // The dialog is dismissed only after the download has
                                            // been started, so it stays open while permission is
                                            // still pending.
                                            downloadApk(versionBean.getData().getAndroidDownloadUrl());
                                            versionDialog.dismiss();
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // Only a permanent denial sends the user to the app's
                                            // settings page; an ordinary denial leaves the dialog
                                            // open so they can tap again.
                                            if (AndPermission.hasAlwaysDeniedPermission(HomeFragment3.this.getActivity(),
                                                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                                                showToast("下载文件需要访问手机权限");
                                                PublicUtils.getAppDetailSettingIntent(getActivity());
                                            }
                                        }
                                    })
                                    .start();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void getOnLive(onLiveBean onLiveBean) {
        if (onLiveBean.getData() != null && onLiveBean.getData().size() != 0) {
            MyLiveRecyclerViewBean.DataBean.DataSetBean dataSetBean = new MyLiveRecyclerViewBean.DataBean.DataSetBean();
            dataSetBean.setId(onLiveBean.getData().get(0).getId());
            dataSetBean.setName(onLiveBean.getData().get(0).getName());
            dataSetBean.setStartDate(onLiveBean.getData().get(0).getStartDate());
            dataSetBean.setStartTime(onLiveBean.getData().get(0).getStartTime());
            dataSetBean.setIndexImg(onLiveBean.getData().get(0).getIndexImg());
            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
            publicCustomDialog.show();
            publicCustomDialog.setTextview("您有未关闭的直播,是否继续直播");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityIntent.getInstance().toStartLiveActivity(getActivity(), dataSetBean, "0", 0);
                    publicCustomDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void getRemind(RemindBean remindBean) {
        if (remindBean.getData() != null && remindBean.getData().size() != 0) {
            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
            publicCustomDialog.show();
            publicCustomDialog.setTextview("您购买的直播,正在直播中,是否前去观看?");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityIntent.getInstance().toLiveDisplayActivity(getActivity(), remindBean.getData().get(0).getName(), remindBean.getData().get(0).getId(), null, remindBean.getData().get(0).getIndexImg(), remindBean.getData().get(0).getStartDate() + remindBean.getData().get(0).getStartTime(), 0);
                    publicCustomDialog.dismiss();
                }
            });
        }
    }

    private void downloadApk(String downloadUrl) {
        ProgressBarDownDialog progressBarDownDialog = new ProgressBarDownDialog(getActivity());
        // The "eduapp" tag identifies the task for OkDownload; save() stores it in OkDownload's
        // task records and fileName sets the saved name to eduapp.apk.
        OkDownload.request("eduapp", OkGo.get(downloadUrl))
                .register(new DownloadListener("eduapp") {
                    @Override
                    public void onStart(Progress progress) {
                        progressBarDownDialog.startAnimation(true);
                    }


                    @Override
                    public void onProgress(Progress progress) {
                        // Fraction runs from 0 to 1; 0.4567 becomes floor(45.67) = 45.0, shown as
                        // 45.0% because the double is joined into the string.
                        progressBarDownDialog.getProgressTv().setText("下载进度:" + Math.floor(progress.fraction * 100) + "%");

                    }

                    @Override
                    public void onError(Progress progress) {
                        showToast("下载失败,请稍后重试");
                        progressBarDownDialog.startAnimation(false);
                        // Removing the tagged task and all others lets a later update attempt
                        // reuse the "eduapp" tag from a fresh start.
                        OkDownload.getInstance().removeTask("eduapp");
                        OkDownload.getInstance().removeAll();
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onFinish(File file, Progress progress) {
                        progressBarDownDialog.startAnimation(false);
                        // On Android O and later, installing needs the unknown-sources permission;
                        // without it the settings dialog is shown, and installation continues from
                        // onActivityResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && !getActivity().getPackageManager().canRequestPackageInstalls()) {
                            setInstallPermission();
                        } else {
                            installAPK(HomeFragment3.this.file);
                        }
                        // The task records are cleared after either branch so the next version
                        // check can start a new download under the same tag.
                        OkDownload.getInstance().removeTask("eduapp");
                        OkDownload.getInstance().removeAll();
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                })
                .save()
                .fileName("eduapp.apk")
                .start();

    }

    /**
     * Shows a confirmation dialog before leaving for settings; on versions below O, or when the
     * permission is already granted, nothing happens.
     */
    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
                publicCustomDialog.show();
                publicCustomDialog.setTextview("安装权限, 需要打开允许来自此来源，请去设置中开启此权限");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toInstallPermissionSettingIntent();
                        publicCustomDialog.dismiss();
                    }
                });
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        // The package URI opens the unknown-sources page for this app directly instead of the
        // general list.
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 1 is what onActivityResult checks before it continues the install.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in toInstallPermissionSettingIntent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Installs from the fixed file field, which is where the install path expects the
            // downloaded APK to be.
            installAPK(file);
        }
    }

    private void installAPK(File file) {
        // The "isShow" key is cleared before any check, so it is removed even when the file is
        // missing or rejected below.
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("isShow");
        if (!file.exists()) return;
        // An APK whose package or signing certificates differ from the installed app is deleted
        // and never handed to the installer.
        if (!hasSameSignatureAsApp(file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (null != file) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//在AndroidN以后将intent附加临时权限授权表示
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".fileProvider", which must match a
                    // provider declared in the manifest, or getUriForFile throws and the catch
                    // below only logs it.
                    Uri apkUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    // If install permission is still missing here, the general settings page is
                    // opened and this method returns without launching the installer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && !getActivity().getPackageManager().canRequestPackageInstalls()) {
                        startInstallPermissionSettingActivity();
                        return;
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在AndroidN以前的版本，新任务的开启需要指定启动标志
                }
                // The installer is started only when some activity resolves the intent, which
                // avoids an ActivityNotFoundException.
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                if (resInfoList.size() > 0) {
                    startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private boolean hasSameSignatureAsApp(File apk) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            String packageName = getActivity().getPackageName();
            // Reads the archive's own package name and signatures; an unparsable file yields null
            // and counts as no match.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !packageName.equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures element by element in order, so both sets must
            // have the same length, order and contents.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startInstallPermissionSettingActivity() {
        // Unlike toInstallPermissionSettingIntent, this opens the settings without a package URI
        // and without a result, so installation is not resumed when the user returns.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}

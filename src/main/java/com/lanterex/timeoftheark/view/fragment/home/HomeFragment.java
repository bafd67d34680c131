/*
 * Shows the app's home screen and walks the user through the one-time prompts that come with it.
 * lazyLoad wires the three course lists, the banner and the live card, and requestJson creates the
 * presenter, which fires six token-based requests whose results come back through the view
 * callbacks. homeBean holds the last good home response and is shared by the banner, the live card
 * and the click handler. A newer server version leads through a storage permission request, an
 * OkDownload download, a signature check and the system installer. The unknown-sources settings
 * screen is opened on the way where needed. Views must be bound by initView before lazyLoad
 * touches them, and the refresh and event handlers need the presenter that requestJson creates.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBannerAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeBoutiqueRecyclerViewAdapter2;
import com.lanterex.timeoftheark.adapter.home.HomeFreeRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeOptimizationRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.bean.home.OssBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.home.HomeFragmentContrct;
import com.lanterex.timeoftheark.presenter.home.HomeFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.HomeNoticeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDownDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.VersionDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's view interface so presenter results land in the callbacks below.
 * EventBus registration in lazyLoad is paired with unregistering in onDestroyView.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentContrct.HomeFragmentView {


    /**
     * Binding returned by ButterKnife in initView; onDestroyView releases it through this handle.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showProgress and reused after that; hideProgress calls it without a
     * null check, so it expects showProgress to have run first.
     */
    private ProgressBarDialog dialog;
    /**
     * The three list adapters are created once in the init methods and later only fed with
     * setNewData from getDataSuccess.
     */
    private HomeBoutiqueRecyclerViewAdapter2 homeBoutiqueRecyclerViewAdapter;
    private HomeFreeRecyclerViewAdapter homeFreeRecyclerViewAdapter;
    private HomeOptimizationRecyclerViewAdapter homeOptimizationRecyclerViewAdapter;
    /**
     * Null until requestJson runs; the pull-to-refresh listener, the event handler and onDestroy
     * all dereference it.
     */
    private HomeFragmentContrct.Presenter homePresenter;
    /**
     * Last home response whose data was non-null; it is set only in getDataSuccess and read by the
     * banner click, onClick, initBannew and initLive.
     */
    private HomeBean homeBean;
    /**
     * Backing lists that are reused across loads: each is cleared, refilled and handed to its
     * adapter, so the adapter and this field may end up sharing one list.
     */
    private List<HomeBean.DataBean.ExcellentListBean> boutiqueList = new ArrayList<>();
    private List<HomeBean.DataBean.FreeListBean> freeList = new ArrayList<>();
    private List<HomeBean.DataBean.SerialDtoListBean> serialDtoListBeans = new ArrayList<>();
    /**
     * Bound views are injected by ButterKnife.bind in initView and are not usable before that
     * call.
     */
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_boutique_rv)
    RecyclerView homeBoutiqueRv;
    @BindView(R.id.home_free_rv)
    RecyclerView homeFreeRv;
    @BindView(R.id.home_optimization_rv)
    RecyclerView homeOptimizationRv;
    @BindView(R.id.home_live_ke_item_z_iv)
    ImageView homeLiveKeItemZIv;
    @BindView(R.id.home_live_ke_item_iv)
    ImageView homeLiveKeItemIv;
    @BindView(R.id.home_live_ke_item_tv)
    TextView homeLiveKeItemTv;
    @BindView(R.id.home_live_ke_item_number_tv)
    TextView homeLiveKeItemNumberTv;
    @BindView(R.id.home_live_ke_item_name_tv)
    TextView homeLiveKeItemNameTv;
    @BindView(R.id.home_live_ke_item_rl)
    RelativeLayout homeLiveKeItemRl;
    @BindView(R.id.home_live_ke_item_number_rl)
    RelativeLayout homeLiveKeItemNumberRl;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.home_boutique_text_tv)
    TextView homeBoutiqueTextTv;
    @BindView(R.id.home_free_text_tv)
    TextView homeFreeTextTv;
    @BindView(R.id.home_optimization_text_tv)
    TextView homeOptimizationTextTv;
    @BindView(R.id.home_live_text_tv)
    TextView homeLiveTextTv;
    @BindView(R.id.home_sw)
    SmartRefreshLayout homeSw;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    @BindView(R.id.live_recyclerView_number_iv)
    ImageView liveRecyclerViewNumberIv;
    /**
     * Fixed APK path in the public Downloads folder; both onFinish and onActivityResult install
     * from this path.
     */
    private File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/eduapp.apk");

    @Override
    public void showToast(String message) {

    }

    /**
     * Registers for EventBus before anything else so Event can receive refresh requests from then
     * on. Then it sets up padding, refresh and adapters, loads the live-card background through
     * the Glide helper, and dims that image and the viewer-count badge to 40% opacity.
     */
    @Override
    protected void lazyLoad() {
        EventBusUtiles.getInstance().register(this);

        initSetting();
        initBoutique();
        initFree();
        initOptimization();
        GlidePictureUtils.getInstance().glideIdPicture(getActivity(), R.drawable.home_live_iv_bg, homeLiveKeItemZIv, 20);
        homeLiveKeItemZIv.setAlpha(0.4f);
        liveRecyclerViewNumberIv.setAlpha(0.4f);
    }

    /**
     * Creates the series adapter and attaches it through PublicUtils with the argument 1, where
     * the boutique list passes 3. Item child clicks go to a listener that does nothing.
     */
    private void initOptimization() {

        homeOptimizationRecyclerViewAdapter = new HomeOptimizationRecyclerViewAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), homeOptimizationRv, homeOptimizationRecyclerViewAdapter, 1);
        homeOptimizationRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });

    }

    @Override
    protected void stopLoad() {

    }

    /**
     * Configures the banner's adapter and indicator before any data exists, so initBannew only has
     * to supply image URLs and start it. It then builds the presenter, attaches this view and
     * sends all requests, each with the token stored in the "user" preferences.
     */
    @Override
    protected void requestJson() {
        homeBanner.setAdapter(new HomeBannerAdapter(getContext()));
        homeBanner.setIndicator(new CircleIndicator(getContext()));
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // Reads the tapped entry through homeBean, so this expects a home response to have
                // arrived; banner positions match getBannerList indexes because initBannew adds
                // URLs in list order.
                homeBean.getData().getBannerList().get(position).getCourseType();

            }
        });

        // The view is attached before the first request so the presenter has a target for every
        // callback.
        homePresenter = new HomeFragmentPresenter();
        homePresenter.attachView(HomeFragment.this);
        homePresenter.getHomeData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homePresenter.getOnLive(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homePresenter.getRemind(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homePresenter.upNew(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        homePresenter.getUserData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));

        homePresenter.getVersion(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));

    }

    /**
     * Pads the header down by the notch height on notched screens and by the status bar height
     * otherwise, so content starts below the system area. Pull-to-refresh reloads only the home
     * data, not the live, reminder, notice or version calls.
     */
    private void initSetting() {
        if (ImmersionBar.hasNotchScreen(HomeFragment.this)) {
            //刘海屏用刘海高度作为顶部内边距
            homeRl.setPadding(0, ImmersionBar.getNotchHeight(HomeFragment.this), 0, 0);
        } else {
            homeRl.setPadding(0, ImmersionBar.getStatusBarHeight(HomeFragment.this), 0, 0);
        }

        homeSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Depends on requestJson having already assigned homePresenter. The spinner is
                // stopped later by hideProgress or getDataSuccess.
                homePresenter.getHomeData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
            }
        });
    }

    /**
     * Same wiring as the series list: the adapter is attached through PublicUtils with 1, and
     * child clicks are left empty.
     */
    private void initFree() {
        homeFreeRecyclerViewAdapter = new HomeFreeRecyclerViewAdapter(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), homeFreeRv, homeFreeRecyclerViewAdapter, 1);
        homeFreeRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });

    }

    /**
     * Boutique adapter is attached with the argument 3 instead of 1, and its child-click listener
     * is empty.
     */
    private void initBoutique() {
        homeBoutiqueRecyclerViewAdapter = new HomeBoutiqueRecyclerViewAdapter2(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), homeBoutiqueRv, homeBoutiqueRecyclerViewAdapter, 3);
        homeBoutiqueRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });


    }

    /**
     * Collects the banner image URLs in list order. When the list is null or empty, the banner
     * keeps whatever data it had and is not restarted.
     */
    private void initBannew() {
        List<String> bannewList = new ArrayList<>();
        if (homeBean.getData() != null
                && homeBean.getData().getBannerList() != null
                && homeBean.getData().getBannerList().size() != 0) {
            for (int i = 0; i < homeBean.getData().getBannerList().size(); i++) {
                bannewList.add(homeBean.getData().getBannerList().get(i).getImgUrl());
            }
            homeBanner.setDatas(bannewList);

            homeBanner.start();
        }

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    /**
     * Autoplay runs only between onStart and onStop, so the banner does not cycle while the
     * fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        homeBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        homeBanner.stop();
    }

    @Override
    protected void initView(View rootView) {

        unbinder = ButterKnife.bind(this, rootView);

    }

    /**
     * Releases the ButterKnife binding, which clears the bound view fields. That is why
     * hideProgress checks homeSw for null. It also stops EventBus delivery to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBusUtiles.getInstance().unregister(this);

    }

    /**
     * Opens the recommended live item, which requires homeBean and its live DTO to be present. The
     * card is visible only when initLive found one. Status 2 with type 1 goes to
     * LiveDisplayActivity with the name, id and cover. Every other case goes to LiveLessonActivity
     * with the id and false. Examples: status 2 with type 1 opens the display screen, status 2
     * with type 2 opens the lesson screen, and status 1 opens the lesson screen.
     */
    @Override
    @OnClick({R.id.home_live_ke_item_rl  })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_live_ke_item_rl://跳转直播
                if (homeBean.getData().getLiveRecommendDto().getStatus() == 2) {
                    if (homeBean.getData().getLiveRecommendDto().getType() == 1) {
                        ActivityIntent.getInstance().toLiveDisplayActivity(getActivity(), homeBean.getData().getLiveRecommendDto().getName(), homeBean.getData().getLiveRecommendDto().getId(),
                                null, homeBean.getData().getLiveRecommendDto().getIndexImg(), "", 0);
                    } else
                        ActivityIntent.getInstance().toLiveLessonActivity(getActivity(), homeBean.getData().getLiveRecommendDto().getId(), false);
                } else {
                    ActivityIntent.getInstance().toLiveLessonActivity(getActivity(), homeBean.getData().getLiveRecommendDto().getId(), false);
                }

                break;

        }

    }

    /**
     * Does nothing when the host activity is gone or finishing, so no dialog is attached to a dead
     * window. Otherwise it shows the shared dialog, creating it on first use.
     */
    @Override
    public void showProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressBarDialog(getActivity());
        }
        dialog.startAnimation(true);

    }

    /**
     * Ends the refresh animation as well, so both presenter-driven and pull-driven loads clear
     * their spinner here.
     */
    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }

        if (homeSw != null) {
            homeSw.finishRefresh();
        }
    }

    /**
     * Sends the user to login, finishes the host activity and then removes the stored token, so
     * every later request in the app lacks credentials until the next login.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getContext()).clearString("token");
    }

    /**
     * A code of "000000" with non-null data fills the screen. Any other code, or null data, shows
     * homeLl and leaves the previous lists untouched. Each section is replaced only when its list
     * is non-empty. For example, a response with 2 excellent items and 0 free items changes the
     * boutique list to those 2 and keeps the old free items.
     */
    @Override
    public void getDataSuccess(HomeBean homeBean) {
        if (homeBean.getCode().equals("000000")) {
            homeLl.setVisibility(View.GONE);
            if (homeBean.getData() != null) {
                // Stored before initBannew and initLive because both read the field rather than
                // the parameter.
                this.homeBean = homeBean;
                initBannew();
                homeSw.setVisibility(View.VISIBLE);
                if (homeBean.getData() != null
                        && homeBean.getData().getExcellentList() != null
                        && homeBean.getData().getExcellentList().size() != 0) {
                    boutiqueList.clear();
                    for (int i = 0; i < homeBean.getData().getExcellentList().size(); i++) {
                        boutiqueList.add(homeBean.getData().getExcellentList().get(i));
                    }
                    homeBoutiqueRecyclerViewAdapter.setNewData(boutiqueList);
                }
                if (homeBean.getData() != null
                        && homeBean.getData().getFreeList() != null
                        && homeBean.getData().getFreeList().size() != 0) {
                    freeList.clear();
                    for (int i = 0; i < homeBean.getData().getFreeList().size(); i++) {
                        freeList.add(homeBean.getData().getFreeList().get(i));
                    }
                    homeFreeRecyclerViewAdapter.setNewData(freeList);
                }
                if (homeBean.getData() != null
                        && homeBean.getData().getSerialDtoList() != null
                        && homeBean.getData().getSerialDtoList().size() != 0) {
                    // The series heading is shown only while the series list has items and is
                    // hidden otherwise, unlike the boutique and free headings.
                    homeOptimizationTextTv.setVisibility(View.VISIBLE);
                    serialDtoListBeans.clear();
                    for (int i = 0; i < homeBean.getData().getSerialDtoList().size(); i++) {
                        serialDtoListBeans.add(homeBean.getData().getSerialDtoList().get(i));
                        homeOptimizationRecyclerViewAdapter.setNewData(serialDtoListBeans);
                    }
                } else
                    homeOptimizationTextTv.setVisibility(View.GONE);
                // Runs only on success with data, so the live card keeps its previous state after
                // a failed load.
                initLive();
            } else
                homeLl.setVisibility(View.VISIBLE);

        } else
            homeLl.setVisibility(View.VISIBLE);

        // Reached on every branch, so a pull-to-refresh always stops its spinner even on an error
        // code.
        homeSw.finishRefresh();
    }

    /**
     * Shows the live card and its heading only when the response carries a recommended live item,
     * and hides both otherwise. The thumbnail is loaded with the size arguments 740 and 380.
     */
    private void initLive() {
        if (homeBean.getData().getLiveRecommendDto() != null) {
            homeLiveKeItemRl.setVisibility(View.VISIBLE);
            homeLiveTextTv.setVisibility(View.VISIBLE);
            GlidePictureUtils.getInstance().glideThumbnailPicture(getActivity(),
                    homeBean.getData().getLiveRecommendDto().getIndexImg(),
                    homeLiveKeItemIv,
                    20,
                    740,
                    380);
            // The empty-string prefix turns a null name into the text "null" instead of passing
            // null to setText.
            homeLiveKeItemNameTv.setText("" + homeBean.getData().getLiveRecommendDto().getName());
            homeLiveKeItemNumberTv.setText(homeBean.getData().getLiveRecommendDto().getPlayCount() + "人观看");

            // Statuses 1, 2 and 3 each pick a label, background and text colour. Any other status
            // leaves the label as it was from the previous load.
            if (homeBean.getData().getLiveRecommendDto().getStatus() == 1) {//预告
                homeLiveKeItemTv.setText("预告");
                homeLiveKeItemTv.setBackground(getResources().getDrawable(R.drawable.live_tv_yg_circle));
                homeLiveKeItemTv.setTextColor(getResources().getColor(R.color.white));
            } else if (homeBean.getData().getLiveRecommendDto().getStatus() == 2) {//直播中
                homeLiveKeItemTv.setText("• 直播中");
                homeLiveKeItemTv.setBackground(getResources().getDrawable(R.drawable.live_tv_zb_circle));
                homeLiveKeItemTv.setTextColor(getResources().getColor(R.color.white));
            } else if (homeBean.getData().getLiveRecommendDto().getStatus() == 3) {//已结束
                homeLiveKeItemTv.setText("已结束");
                homeLiveKeItemTv.setTextColor(getResources().getColor(R.color.gray99));
                homeLiveKeItemTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
            }

        } else {
            homeLiveKeItemRl.setVisibility(View.GONE);
            homeLiveTextTv.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the whole user bean under "userData" only when it has data, so an empty response
     * keeps the previously cached user.
     */
    @Override
    public void getUserData(UserDataBean bean) {
        if (bean.getData() != null) {
            SharePreferencesUtils.getInstance("user", getContext()).setBean("userData", bean);

        }
    }

    /**
     * Prompts for an update only when the installed version code is lower than the server's. For
     * example, installed 5 and server 6 shows the dialog, while 6 and 6 shows nothing. A mandatory
     * flag of 0 or 1 is passed to isConstraint, and any other value leaves the dialog's default.
     * Confirm requests storage write access. The rationale step continues at once, a grant starts
     * the download and closes the dialog, and a permanent denial opens the app's detail settings.
     */
    @Override
    public void getVersion(VersionBean versionBean) {
        if (versionBean != null && versionBean.getData() != null) {
            if (PublicUtils.getVersionCode(getContext()) < versionBean.getData().getVersionCode()) {
                VersionDialog versionDialog = new VersionDialog(getActivity(), versionBean.getData().getAndroidDownloadUrl());
                if (versionBean.getData().getAndroidMustUpdated() == 0) {//0不是 1是
                    versionDialog.isConstraint(0);
                } else if (versionBean.getData().getAndroidMustUpdated() == 1) {
                    versionDialog.isConstraint(1);
                }
                versionDialog.show();

                // The empty-string prefix keeps a null remark from reaching setTitle as null.
                versionDialog.setTitle("" + versionBean.getData().getRemark());
                versionDialog.getConfirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AndPermission.with(getActivity())
                                .runtime()
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .rationale(new Rationale<List<String>>() {
                                    @Override
                                    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                                        // 不询问用户，直接继续请求权限
                                        executor.execute();
                                    }
                                })
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {

                                        downloadApk(versionBean.getData().getAndroidDownloadUrl());
                                        versionDialog.dismiss();
                                    }
                                })
                                .onDenied(new Action<List<String>>() {
                                    @Override
                                    public void onAction(@NonNull List<String> data) {
                                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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

    /**
     * Only the first unfinished live entry is used. Its id, name, start date, start time and cover
     * are copied into the DataSetBean type that the start-live screen accepts, and the user is
     * asked whether to resume it.
     */
    @Override
    public void getOnLive(onLiveBean bean) {//直播
        if (bean.getData() != null && bean.getData().size() != 0) {

            MyLiveRecyclerViewBean.DataBean.DataSetBean dataSetBean = new MyLiveRecyclerViewBean.DataBean.DataSetBean();
            dataSetBean.setId(bean.getData().get(0).getId());
            dataSetBean.setName(bean.getData().get(0).getName());
            dataSetBean.setStartDate(bean.getData().get(0).getStartDate());
            dataSetBean.setStartTime(bean.getData().get(0).getStartTime());
            dataSetBean.setIndexImg(bean.getData().get(0).getIndexImg());

            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
            publicCustomDialog.show();
            publicCustomDialog.setTextview("您有未关闭的直播,是否继续直播");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntent.getInstance().toStartLiveActivity(getActivity(), dataSetBean, "0", 0);
                    publicCustomDialog.dismiss();
                }
            });
        }
    }

    /**
     * Offers to open the first purchased live item that is now running. Its start date and start
     * time are joined without a separator into the one string argument of the display screen.
     */
    @Override
    public void getRemind(RemindBean remindBean) {//提醒
        if (remindBean.getData() != null && remindBean.getData().size() != 0) {
            PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
            publicCustomDialog.show();
            publicCustomDialog.setTextview("您购买的直播,正在直播中,是否前去观看?");
            publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityIntent.getInstance().toLiveDisplayActivity(getActivity(), remindBean.getData().get(0).getName(), remindBean.getData().get(0).getId(),
                            null, remindBean.getData().get(0).getIndexImg(), remindBean.getData().get(0).getStartDate() + remindBean.getData().get(0).getStartTime(), 0);

                    publicCustomDialog.dismiss();
                }
            });
        }

    }

    /**
     * On success with data, a notice dialog shows the title chosen by status, followed by the
     * message and the reason. The empty-string prefixes turn null values into "null". This local
     * dialog shadows the progress dialog field.
     */
    @Override
    public void upNew(UpNewBean bean) {//上下架消息
        if (bean.getCode().equals("000000")) {

            if (bean.getData() != null) {
                HomeNoticeDialog dialog = new HomeNoticeDialog(getContext());
                dialog.show();
                if (bean.getData().getStatus() == 0) {//status 0：上架 1：下架
                    dialog.setTitle("上架通知");
                } else
                    dialog.setTitle("下架通知");
                dialog.setCourse("" + bean.getData().getMessage());
                dialog.setText("" + bean.getData().getReason());
            }

        } else
        if (SharePreferencesUtils.getInstance("user", getContext()).getBean("") != null) {
            if (SharePreferencesUtils.getInstance("user", getContext()).getBean("").equals("2")) {
                show1Toast(bean.getErrMsg());
            }
        }
    }
    @Override
    public void getOssData(OssBean bean) {

    }

    //下载安装
    private void downloadApk(String url) {
        ProgressBarDownDialog progressBarDownDialog = new ProgressBarDownDialog(getActivity());
        // The task tag "eduapp" must match the listener tag and the removeTask calls in onError and
        // onFinish.
        OkDownload.request("eduapp", OkGo.<File>get(url))
                .register(new DownloadListener("eduapp") {
                    @Override
                    public void onStart(Progress progress) {
                        progressBarDownDialog.startAnimation(true);

                    }

                    @Override
                    public void onProgress(Progress progress) {
                        progressBarDownDialog.getProgressTv().setText("下载进度:"+ Math.floor(progress.fraction *100) +"%");
                    }

                    // On failure, the spinner is stopped and every task is cleared from
                    // OkDownload, so none stays registered.
                    @Override
                    public void onError(Progress progress) {
                        showToast("下载失败,请稍后重试");
                        progressBarDownDialog.startAnimation(false);
                        OkDownload.getInstance().removeTask("eduapp");
                        OkDownload.getInstance().removeAll();
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        progressBarDownDialog.startAnimation(false);

                        // On Android O and later, installing from this app needs the
                        // unknown-sources permission, so without it the user is first shown the
                        // explanatory dialog. In both cases the APK is read from the fixed path in
                        // the file field.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
                                setInstallPermission();
                            } else
                                installAPK(HomeFragment.this.file);
                        } else
                            installAPK(HomeFragment.this.file);

                        // The finished task and all other tasks are removed from OkDownload once
                        // installation has been started or deferred.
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
     * Checks the unknown-sources permission again and, when it is missing, explains it in a dialog
     * whose confirm button opens the settings screen. It does nothing below Android O, where that
     * permission does not exist.
     */
    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(getActivity());
                publicCustomDialog.show();
                publicCustomDialog.setTextview("安装权限, 需要打开允许来自此来源，请去设置中开启此权限");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toInstallPermissionSettingIntent();
                        publicCustomDialog.dismiss();
                    }
                });

            }

        }
    }

    /**
     * Opens the unknown-sources settings for this package only, with request code 1, which
     * onActivityResult matches to retry the install.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs only when the settings screen returns RESULT_OK for request code 1; any other
        // result leaves the download uninstalled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1)
            installAPK(file);
    }
    /**
     * A "quit" entry that is true reloads only the home data. The value is cast to boolean, so it
     * must be a Boolean. Other maps, or a false value, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map.get("quit") != null) {//是否刷新首页
                if ((boolean) map.get("quit")) {
                   homePresenter.getHomeData(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));

                }
            }
        }

    }
    /**
     * Clears "isShow" before any check, so the flag is reset even when the install stops early. A
     * missing file or a signature mismatch returns silently. From Android N on, the file is shared
     * as a FileProvider content URI under the package name plus ".fileProvider" with a read grant.
     * Below N it is passed as a plain file URI in a new task. The intent starts only if some
     * activity resolves it, and any throwable is printed and swallowed.
     */
    private void installAPK(File apkFile) {
        SharePreferencesUtils.getInstance("user",getActivity()).clearString("isShow");
        if (!apkFile.exists()) {
            return;
        }
        if (!hasSameSignature(apkFile)) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (apkFile != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", apkFile), "application/vnd.android.package-archive");
                    // Even with a valid URI, Android O and later refuse the install without the
                    // unknown-sources permission, so the user is sent to settings and this attempt
                    // ends.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean hasInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
                        if (!hasInstallPermission) {
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    }
                } else {
                    install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(install, 0);
                if (resInfoList.size() > 0) {
                    startActivity(install);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    /**
     * Accepts the APK only when it can be parsed with at least one signature, declares this app's
     * own package name, and has a signature array equal element by element to the installed app's.
     * An unreadable archive, a missing signature or a lookup failure all give false.
     */
    private boolean hasSameSignature(File apk) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            return getActivity().getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the general unknown-sources screen in a new task without a result code, so returning
     * from it does not reach onActivityResult and the user has to trigger the install again.
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Detaches the view that requestJson attached, so late presenter callbacks no longer reach
     * this fragment. It relies on requestJson having created the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.detachView(this);
    }
}

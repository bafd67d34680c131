/*
 * Shows a store's circle feed as a pull-to-refresh list of posts, where the user can like,
 * collect, share, comment on, delete or report a post, and can publish new text or video posts.
 * Loading runs in two stages: knowledgeNew is asked first, and only when its data is null does it
 * request a feed page through getData. Refresh and load-more set currPage and then repeat that
 * chain. A tap on a row stores its position in pos and its views in fields, and the later
 * presenter callbacks read them, so each response is applied to the row tapped last. The EventBus
 * registration made in initView is undone in onDestroyView.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CircleRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCircleIsJoinedBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.community.CircleBean;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.community.ShopQxBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.AddCircleContract;
import com.lanterex.timeoftheark.contract.community.ShopQxContract;
import com.lanterex.timeoftheark.presenter.community.AddCirclePresenter;
import com.lanterex.timeoftheark.presenter.community.ShopQxPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.CommunityCommentsDialog;
import com.lanterex.timeoftheark.widget.CommunityShareDialog;
import com.lanterex.timeoftheark.widget.HomeNoticeDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.ReportRecyclerViewDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters. Results come back through the overridden contract
 * callbacks, and each callback updates list, the adapter or the stored row views.
 */
public class CircleFragment extends BaseFragment implements AddCircleContract.AddCircleView, ShopQxContract.ShopQxView {


    private Unbinder unbinder;
    private AddCircleContract.AddCirclePresenter addCirclePresenter;
    private ShopQxContract.ShopQxPresenter shopQxPresenter;
    @BindView(R.id.circle_rv)
    RecyclerView circleRv;
    @BindView(R.id.cicrle_iv)
    ImageView cicrleIv;
    @BindView(R.id.cicrle_ll)
    RelativeLayout cicrleLl;
    @BindView(R.id.cicrle_sw)
    SmartRefreshLayout cicrleSw;
    @BindView(R.id.circle_tz_tv)
    TextView circleTzTv;
    @BindView(R.id.circle_tz_ll)
    LinearLayout circleTzLl;
    private CircleRecyclerViewAdapter circleRecyclerViewAdapter;
    /**
     * Built once in lazyLoad and reused for every post's comments, so its click listener is
     * replaced each time a comment button is tapped.
     */
    private CommunityCommentsDialog communityCommentsDialog;
    /**
     * Stays null until the comment dialog reports a refresh or load-more. After that,
     * getCommentsData uses it to stop that dialog's spinner.
     */
    private SmartRefreshLayout communitySw;
    /**
     * Feed page number, starting at 1. Refresh resets it, load-more raises it, and a failed
     * knowledgeNew lowers it again, but never below 1.
     */
    private int currPage = 1;
    /**
     * Sent as the feed page size, and also used as the threshold: a page with fewer items than
     * this ends load-more.
     */
    private int pageSize = 10;
    /**
     * The feed rows. Each one wraps a server activity and is tagged ONE or MORE by its file count,
     * which picks the row layout.
     */
    private List<CircleBean> list = new ArrayList<>();
    /**
     * The like, collect, comment and share views without a suffix belong to the single-file row
     * layout. The fields ending in 1 belong to the multi-file layout. All of them are refilled on
     * every row click.
     */
    private ImageView likeImageView;
    private ImageView likeImageView1;
    private TextView likeTextView;
    private TextView likeTextView1;
    private ImageView cllectImageView;
    private ImageView cllectImageView1;
    private TextView cllectTextView;
    private TextView cllectTextView1;
    /**
     * Index into list of the row tapped last. Every presenter callback below reads it, so it must
     * still point at the same post when the response arrives.
     */
    private int pos;
    private List<LocalMedia> selectList = new ArrayList<>();
    private TextView numberTextView;
    private TextView numberTextView1;
    /**
     * Comment page number for the open comment dialog. It is reset to 1 whenever a post's comment
     * button is tapped or the dialog refreshes.
     */
    private int plPage = 1;
    private int plPageSize = 10;
    private TextView shareTextView;
    private TextView shareTextView1;
    private ProgressBarDialog dialog;
    private UserDataBean userDataBean;
    private ShopDetailsBean shopDetailsBean;
    /**
     * Store creator's user id from the shop details. It is compared with the logged-in user's id
     * to grant creator rights, and it is 0 when the shop details were null.
     */
    private int creatorId;
    private int storeId;
    /**
     * Posting licences from authorityGet. They are forced to 1 for the creator, and a
     * non-creator's button is hidden when both are 0.
     */
    private int contentLicense;
    private int videoLicense;
    /**
     * Set only when knowledgeNew returns data and the user is the creator. The notice button reads
     * its message and reason.
     */
    private CircleKnowledgeBean circleKnowledgeBean;
    private int auditType;

    @Override
    protected int setContentView() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void lazyLoad() {
        //获取sp中上个页面传过的数据
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", getActivity()).getBean("userData");
        //自定义评论加载时的dialog
        communityCommentsDialog = new CommunityCommentsDialog(getActivity());
        //获取上个页面传过来的店铺详情数据
        shopDetailsBean = ((OnlineClassActivity) getActivity()).getShopDetailsBean();
        // Without shop details, storeId and creatorId stay 0, and every store request is then sent
        // with store 0.
        if (shopDetailsBean != null) {
            storeId = shopDetailsBean.getData().getId();
            creatorId = shopDetailsBean.getData().getCreatorId();
        }
        //给圈子rv设置适配器
        circleRecyclerViewAdapter = new CircleRecyclerViewAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), circleRv, circleRecyclerViewAdapter, 1);
        //给圈子rv设置item中button点击事件
        circleRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //储存页面节点
                pos = position;
                // findViewById searches only the tapped child view and its descendants. Each field
                // therefore gets the view that sits inside the clicked container, or null when it
                // isn't there. Later callbacks only use the fields that the matching click filled.
                likeImageView = view.findViewById(R.id.circle_item_like_iv);
                likeTextView = view.findViewById(R.id.circle_item_like_tv);
                cllectImageView = view.findViewById(R.id.circle_item_collection_iv);
                cllectTextView = view.findViewById(R.id.circle_item_collection_tv);
                numberTextView = view.findViewById(R.id.circle_item_say_tv);
                shareTextView = view.findViewById(R.id.circle_item_forwarding_tv);

                likeImageView1 = view.findViewById(R.id.circle_item_more_like_iv);
                likeTextView1 = view.findViewById(R.id.circle_item_more_like_tv);
                cllectImageView1 = view.findViewById(R.id.circle_item_more_collection_iv);
                cllectTextView1 = view.findViewById(R.id.circle_item_more_collection_tv);
                numberTextView1 = view.findViewById(R.id.circle_item_more_say_tv);
                shareTextView1 = view.findViewById(R.id.circle_item_more_forwarding_tv);

                // Each action checks two ids, one per row layout (single-file or multi-file). The
                // bean's current flag decides whether to send the do or the cancel request.
                if (view.getId() == R.id.circle_item_like_ll || view.getId() == R.id.circle_item_more_like_ll) {    //点赞点击事件
                    if (list.get(position).getActivitiesBean().isIsLike()) {//已经喜欢
                        addCirclePresenter.cancelDolike(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId());
                    } else {//未喜欢
                        addCirclePresenter.dolike(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId());
                    }

                } else if (view.getId() == R.id.circle_item_collection_ll || view.getId() == R.id.circle_item_more_collection_ll) {//收藏点击事件
                    if (list.get(position).getActivitiesBean().isIsCollect()) {//已经收藏
                        addCirclePresenter.cancelDocllect(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId());
                    } else {
                        addCirclePresenter.docllect(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId());
                    }

                } else if (view.getId() == R.id.circle_item_forwarding_ll || view.getId() == R.id.circle_item_more_forwarding_ll) { //转发点击事件
                    // A new share dialog is built per tap. Its listener closes it, starts a share
                    // for the chosen platform, and then records the share on the server for any
                    // item clicked.
                    CommunityShareDialog communityShareDialog = new CommunityShareDialog(getActivity());
                    communityShareDialog.show();
                    communityShareDialog.setItemOnClickInterface(new CommunityShareDialog.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(View view) {
                            communityShareDialog.dismiss();
                            if (view.getId() == R.id.friend_ll) {
                                showShare(WechatMoments.NAME);
                            } else if (view.getId() == R.id.weChat_ll) {
                                showShare(Wechat.NAME);
                            }
                            addCirclePresenter.addShare(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId());
                        }
                    });

                } else if (view.getId() == R.id.circle_item_more_say_ll || view.getId() == R.id.circle_item_say_ll) {//评论点击事件
                    // Starts the comment list at page 1 for the newly chosen post before the
                    // dialog opens. getCommentsData later fills the dialog.
                    plPage = 1;
                    addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId(), plPage, plPageSize, 0);
                    communityCommentsDialog.show();
                    // The dialog is shared, so this replaces the listener from any earlier post.
                    // Sending uses pos, while paging uses the captured position; both hold the
                    // same index unless another row is tapped.
                    communityCommentsDialog.setItemOnClickInterface(new CommunityCommentsDialog.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(View view, String string) {
                            if (view.getId() == R.id.community_comments_dialog_send_tv) {
                                addCirclePresenter.comments(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(pos).getActivitiesBean().getId(), communityCommentsDialog.comments());
                            } else {
                                // Keeps the dialog's refresh layout so getCommentsData can stop
                                // its spinner. The marker string "刷新" selects a reload from page
                                // 1, and any other value fetches the next page.
                                communitySw = view.findViewById(R.id.community_sw);
                                if (string.equals("刷新")) {
                                    plPage = 1;
                                    addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId(), plPage, plPageSize, 0);
                                } else {
                                    plPage++;
                                    addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(position).getActivitiesBean().getId(), plPage, plPageSize, 0);
                                }

                            }
                        }
                    });
                } else if (view.getId() == R.id.circle_item_more_more_ll || view.getId() == R.id.circle_item_more_ll) { //更多点击事件
                    ReportRecyclerViewDialog reportRecyclerViewDialog;
                    // Posts by the current user open the dialog in mode 1, and everyone else's
                    // posts open it in mode 2.
                    if (list.get(position).getActivitiesBean().getUserId() == userDataBean.getData().getUserId()) {
                        reportRecyclerViewDialog = new ReportRecyclerViewDialog(getActivity(), 1);
                        reportRecyclerViewDialog.show();
                    } else {
                        reportRecyclerViewDialog = new ReportRecyclerViewDialog(getActivity(), 2);
                        reportRecyclerViewDialog.show();
                    }

                    reportRecyclerViewDialog.setItemOnClickInterface(new ReportRecyclerViewDialog.ItemOnClickInterface() {

                        @Override
                        public void onItemClick(View view, int i) {
                            if (view.getId() == R.id.report_delete_tv) {
                                addCirclePresenter.deleteDynamic(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(pos).getActivitiesBean().getId());
                                reportRecyclerViewDialog.dismiss();
                            } else if (view.getId() == R.id.report_rv_dialog_rl) {
                                // Maps the chosen list index 0 to 4 onto a report reason string.
                                // Any other index keeps the initial value.
                                String reason = "";
                                if (i == 0) {
                                    reason = "淫秽色情";
                                } else if (i == 1) {
                                    reason = "违法有害";
                                } else if (i == 2) {
                                    reason = "广告营销";
                                } else if (i == 3) {
                                    reason = "版权盗用";
                                } else if (i == 4) {
                                    reason = "其他";
                                }
                                addCirclePresenter.report(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(pos).getActivitiesBean().getId(), reason);
                                reportRecyclerViewDialog.dismiss();
                            }

                        }
                    });
                }

            }
        });

        //给上拉下拉控件设置监听
        cicrleSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh: resets to page 1, posts a "joinPhsh" event to other
                // subscribers, then restarts the knowledgeNew-then-getData chain.
                currPage = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("joinPhsh", true);
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
                addCirclePresenter.knowledgeNew(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
            }
        });
        cicrleSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request. If knowledgeNew then fails, it
                // steps currPage back so the same page can be retried.
                currPage++;
                addCirclePresenter.knowledgeNew(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
            }
        });
    }


    @Override
    protected void requestJson() {
        // Each presenter is attached before its first request so its callback has a view. storeId
        // is sent as it stands now, and it is only set in lazyLoad.
        shopQxPresenter = new ShopQxPresenter();
        shopQxPresenter.attachView(this);
        shopQxPresenter.authorityGet(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);


        // Starts the feed chain: knowledgeNew decides whether getData is requested at all.
        addCirclePresenter = new AddCirclePresenter();
        addCirclePresenter.attachView(this);
        addCirclePresenter.knowledgeNew(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks cover a view destroyed before requestJson created the presenters.
        if (addCirclePresenter != null) {
            addCirclePresenter.detachView(this);
        }
        if (shopQxPresenter != null) {
            shopQxPresenter.detachView(this);
        }
        // Pairs with the register call in initView so the Event subscriber stops receiving after
        // the view is gone.
        EventBusUtiles.getInstance().unregister(this);
    }

    @Override
    protected void initView(View view) {
        // Binds the @BindView fields to this layout. The returned unbinder is kept in a field.
        unbinder = ButterKnife.bind(this, view);
        EventBusUtiles.getInstance().register(this);
    }


    @Override
    @OnClick({R.id.cicrle_iv, R.id.circle_tz_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cicrle_iv:
                // A null or empty "permission" preference sends the user through the runtime
                // request. Any stored value, "false" included, skips it and goes straight to the
                // membership check.
                if (SharePreferencesUtils.getInstance("permission", getActivity()).getString("permission") == null
                        || SharePreferencesUtils.getInstance("permission", getActivity()).getString("permission").equals("")) {
                    //权限授权
                    permission();
                } else {
                    // Only the store creator, or a user whose current shop details report joined,
                    // may open the publish menu. The shop details are read fresh from the host
                    // activity.
                    if (creatorId == userDataBean.getData().getUserId() || ((OnlineClassActivity) getActivity()).getShopDetailsBean().getData().isIsJoin()) {
                        ReportRecyclerViewDialog reportRecyclerViewDialog = new ReportRecyclerViewDialog(getActivity());
                        // The creator gets both publish options as 1. Other users get the licences
                        // loaded by authorityGet.
                        if (userDataBean.getData().getUserId() == creatorId) {
                            reportRecyclerViewDialog.setQxType(1, 1);
                        } else {
                            reportRecyclerViewDialog.setQxType(contentLicense, videoLicense);
                        }

                        reportRecyclerViewDialog.show();
                        reportRecyclerViewDialog.setItemOnClickInterface(new ReportRecyclerViewDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, int i) {
                                reportRecyclerViewDialog.dismiss();
                                if (view.getId() == R.id.report_fbtw_tv) {
                                    ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "text", null,
                                            "" + shopDetailsBean.getData().getName(), storeId, "", creatorId);
                                } else if (view.getId() == R.id.report_fbsp_tv) {
                                    // An empty "quPath" in the "qu" preferences starts video
                                    // recording with -1. Otherwise the saved path goes straight to
                                    // the release screen as a video post.
                                    if (SharePreferencesUtils.getInstance("qu", getActivity()).getString("quPath").equals("")) {
                                        PublicUtils.recordVideo(getActivity(), -1);
                                    } else {
                                        ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "video", null,
                                                "" + shopDetailsBean.getData().getName(), storeId, SharePreferencesUtils.getInstance("qu", getActivity()).getString("quPath"), creatorId);
                                    }

                                }
                            }
                        });
                    } else {
                        show1Toast("请先加入该店铺");
                    }

                }
                break;
            case R.id.circle_tz_tv:
                // The notice row is made visible only in the knowledgeNew branch that also stores
                // circleKnowledgeBean, so the notice text comes from that response.
                HomeNoticeDialog homeNoticeDialog = new HomeNoticeDialog(getContext());
                homeNoticeDialog.show();
                homeNoticeDialog.setTitle("禁用说明");
                homeNoticeDialog.setCourse("" + circleKnowledgeBean.getData().getMessage());
                homeNoticeDialog.setText("" + circleKnowledgeBean.getData().getReason());
                break;
        }

    }

    /**
     * 提示用户申请危险权限
     */
    private void permission() {
        // Runtime request for camera, audio recording and external storage through AndPermission.
        // The result handlers below decide what happens next.
        AndPermission.with(getActivity())
                .runtime()//申请权限
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")//申请那些权限
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {//处理权限申请被拒绝后的情况
                        // The rationale step re-issues the request at once, without showing an
                        // explanation.
                        executor.execute();//再次执行申请权限请求
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Three granted entries means all requested permissions were granted. It
                        // then runs the same creator or member check as the click handler and
                        // opens the same publish menu.
                        if (data.size() == 3) {
                            if (creatorId == userDataBean.getData().getUserId() || ((OnlineClassActivity) getActivity()).getShopDetailsBean().getData().isIsJoin()) {
                                ReportRecyclerViewDialog reportRecyclerViewDialog = new ReportRecyclerViewDialog(getActivity());
                                if (userDataBean.getData().getUserId() == creatorId) {
                                    reportRecyclerViewDialog.setQxType(1, 1);
                                } else {
                                    reportRecyclerViewDialog.setQxType(contentLicense, videoLicense);
                                }
                                reportRecyclerViewDialog.show();
                                reportRecyclerViewDialog.setItemOnClickInterface(new ReportRecyclerViewDialog.ItemOnClickInterface() {
                                    @Override
                                    public void onItemClick(View view, int i) {
                                        reportRecyclerViewDialog.dismiss();
                                        if (view.getId() == R.id.report_fbtw_tv) {
                                            ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "text", null,
                                                    "" + shopDetailsBean.getData().getName(), storeId, "", creatorId);
                                        } else if (view.getId() == R.id.report_fbsp_tv) {
                                            if (SharePreferencesUtils.getInstance("qu", getActivity()).getString("quPath").equals("")) {
                                                PublicUtils.recordVideo(getActivity(), -1);
                                            } else {
                                                ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "video", null,
                                                        "" + shopDetailsBean.getData().getName(), storeId, SharePreferencesUtils.getInstance("qu", getActivity()).getString("quPath"), creatorId);
                                            }

                                        }
                                    }
                                });
                            } else {
                                show1Toast("请先加入该店铺");
                                // Returning here skips saving "true", so a non-member is asked for
                                // permissions again on the next tap.
                                return;
                            }
                            SharePreferencesUtils.getInstance("permission", getActivity()).setString("permission", "true");
                        } else {
                            // A partial grant stores "false", and onClick then treats that as
                            // already asked.
                            SharePreferencesUtils.getInstance("permission", getActivity()).setString("permission", "false");
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {//若存储权限被永久拒绝，提示用户到设置中重新授权
                        // When storage was denied permanently, a toast explains the need and the
                        // app's settings screen opens. The flag is stored as "false" in every
                        // denial.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                            showToast("保存图片需要访问sd卡");
                            PublicUtils.getAppDetailSettingIntent(getActivity());
                        }
                        SharePreferencesUtils.getInstance("permission", getActivity()).setString("permission", "false");
                    }
                })
                .start();


    }

    @Override
    public void joinCircle(AddCircleJoinCircle addCircleJoinCircle) {
        // "000000" is the success code checked throughout. On success the feed chain reloads, and
        // otherwise the server's error message is shown.
        if (addCircleJoinCircle.getCode().equals("000000")) {
            addCirclePresenter.knowledgeNew(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
        } else {
            show1Toast(addCircleJoinCircle.getErrMsg());
        }

    }

    @Override
    public void quitCircle(AddCircleJoinCircle addCircleJoinCircle) {
        if (addCircleJoinCircle.getCode().equals("000000")) {
            addCirclePresenter.knowledgeNew(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
        } else {
            show1Toast(addCircleJoinCircle.getErrMsg());
        }

    }

    @Override
    public void getData(CommunityCardRecyclerBean cardRecyclerBean) {
        // Page 1 clears the list only when the response code is "000000". A refresh whose code is
        // not "000000" keeps the current list.
        if (currPage == 1 && cardRecyclerBean.getCode().equals("000000")) {
            list.clear();
        }
        if (cardRecyclerBean.getCode().equals("000000")) {
            // A missing data set or an empty activities list leaves list as it is, or cleared on
            // page 1, and shows the blank layout.
            if (cardRecyclerBean.getData() == null
                    || cardRecyclerBean.getData().getDataSet() == null
                    || cardRecyclerBean.getData().getDataSet().getActivities().size() == 0) {
                circleRecyclerViewAdapter.notifyDataSetChanged();
                circleRecyclerViewAdapter.setEmptyView(R.layout.blank,cicrleLl);
            } else {
                // A post with a non-null file list of at most one file becomes ONE. A null file
                // list or more than one file becomes MORE. For example, 0 or 1 files give ONE,
                // while null or 3 files give MORE.
                for (int i = 0; i < cardRecyclerBean.getData().getDataSet().getActivities().size(); i++) {
                    if (cardRecyclerBean.getData().getDataSet().getActivities().get(i).getFiles() != null
                            && cardRecyclerBean.getData().getDataSet().getActivities().get(i).getFiles().size() <= 1) {
                        CircleBean child = new CircleBean();
                        child.setFieldType(CircleBean.ONE);
                        child.setActivitiesBean(cardRecyclerBean.getData().getDataSet().getActivities().get(i));
                        list.add(child);

                    } else {
                        CircleBean child = new CircleBean();
                        child.setFieldType(CircleBean.MORE);
                        child.setActivitiesBean(cardRecyclerBean.getData().getDataSet().getActivities().get(i));
                        list.add(child);
                    }

                }
                // Hands the whole accumulated list to the adapter, so later pages are appended
                // after the earlier ones.
                circleRecyclerViewAdapter.setNewData(list);
                // A short page ends paging. With pageSize 10, a page of 7 items calls
                // finishLoadMoreWithNoMoreData.
                if (cardRecyclerBean.getData().getDataSet().getActivities().size() < pageSize) {
                    cicrleSw.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            showToast(cardRecyclerBean.getErrMsg());
        }
        // Both spinners are stopped after every response, whichever of refresh or load-more
        // started it.
        cicrleSw.finishRefresh();
        cicrleSw.finishLoadMore();
    }

    @Override
    public void showProgress() {
        // Returns early when the host is gone or finishing, so no dialog is created or animated on
        // a dead activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The progress dialog is created lazily on first use and reused for later requests.
        if (dialog == null) {
            dialog = new ProgressBarDialog(getActivity());
        }
        dialog.startAnimation(true);
    }

    @Override
    public void hideProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {

        // Used when the presenter needs a new login: it opens login, finishes the host activity
        // and removes the saved token.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }


    @Override
    public void docllect(PublicBean bean) {
        // Acts only while the post is not yet collected, so a repeated response cannot count
        // twice. The file-count test is the same as the ONE/MORE split in getData and picks the
        // matching view set. The count 4 shows "5" and the bean becomes 5.
        if (list.get(pos).getActivitiesBean().isIsCollect() == false) {//未收藏
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                cllectImageView.setImageResource(R.drawable.community_collection_select);
                cllectTextView.setText("" + (list.get(pos).getActivitiesBean().getCollectCount() + 1));
                list.get(pos).getActivitiesBean().setCollect(true);
                list.get(pos).getActivitiesBean().setCollectCount(list.get(pos).getActivitiesBean().getCollectCount() + 1);
            } else {
                cllectImageView1.setImageResource(R.drawable.community_collection_select);
                cllectTextView1.setText("" + (list.get(pos).getActivitiesBean().getCollectCount() + 1));
                list.get(pos).getActivitiesBean().setCollect(true);
                list.get(pos).getActivitiesBean().setCollectCount(list.get(pos).getActivitiesBean().getCollectCount() + 1);
            }
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void dolike(PublicBean bean) {
        // Same flow as docllect for likes. It acts only while the post is not liked, shows count +
        // 1 in the view set for the row's layout, and then raises the bean. A count of 12 becomes
        // 13.
        if (list.get(pos).getActivitiesBean().isIsLike() == false) {//未喜欢
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                likeImageView.setImageResource(R.drawable.community_like_select);
                likeTextView.setText("" + (list.get(pos).getActivitiesBean().getLikeCount() + 1));
                list.get(pos).getActivitiesBean().setIsLike(true);
                list.get(pos).getActivitiesBean().setLikeCount(list.get(pos).getActivitiesBean().getLikeCount() + 1);
            } else {
                likeImageView1.setImageResource(R.drawable.community_like_select);
                likeTextView1.setText("" + (list.get(pos).getActivitiesBean().getLikeCount() + 1));
                list.get(pos).getActivitiesBean().setIsLike(true);
                list.get(pos).getActivitiesBean().setLikeCount(list.get(pos).getActivitiesBean().getLikeCount() + 1);
            }
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void cancelDocllect(PublicBean bean) {
        // Reverse of docllect. It acts only while the post is collected, shows count - 1 and
        // lowers the bean, so 5 becomes 4.
        if (list.get(pos).getActivitiesBean().isIsCollect() == true) {//取消收藏
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                cllectImageView.setImageResource(R.drawable.community_collection_un);
                cllectTextView.setText("" + (list.get(pos).getActivitiesBean().getCollectCount() - 1));
                list.get(pos).getActivitiesBean().setCollect(false);
                list.get(pos).getActivitiesBean().setCollectCount(list.get(pos).getActivitiesBean().getCollectCount() - 1);
            } else {
                cllectImageView1.setImageResource(R.drawable.community_collection_un);
                cllectTextView1.setText("" + (list.get(pos).getActivitiesBean().getCollectCount() - 1));
                list.get(pos).getActivitiesBean().setCollect(false);
                list.get(pos).getActivitiesBean().setCollectCount(list.get(pos).getActivitiesBean().getCollectCount() - 1);
            }
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelDolike(PublicBean bean) {
        // Reverse of dolike. It acts only while the post is liked, and it lowers both the shown
        // and stored like count by one.
        if (list.get(pos).getActivitiesBean().isIsLike() == true) {//取消喜欢
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                likeImageView.setImageResource(R.drawable.community_like_un);
                likeTextView.setText("" + (list.get(pos).getActivitiesBean().getLikeCount() - 1));
                list.get(pos).getActivitiesBean().setIsLike(false);
                list.get(pos).getActivitiesBean().setLikeCount(list.get(pos).getActivitiesBean().getLikeCount() - 1);
            } else {
                likeImageView1.setImageResource(R.drawable.community_like_un);
                likeTextView1.setText("" + (list.get(pos).getActivitiesBean().getLikeCount() - 1));
                list.get(pos).getActivitiesBean().setIsLike(false);
                list.get(pos).getActivitiesBean().setLikeCount(list.get(pos).getActivitiesBean().getLikeCount() - 1);
            }
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getCommentsData(CommentsListBean commentsListBean) {
        // A missing or empty comment page gives the dialog a new empty CommentsListBean. In both
        // cases the dialog gets plPage so it can tell a first page from an appended one.
        if (commentsListBean.getData() == null ||
                commentsListBean.getData().getDataSet() == null ||
                commentsListBean.getData().getDataSet().size() == 0) {
            communityCommentsDialog.setDataList(new CommentsListBean(), plPage);
        } else {
            communityCommentsDialog.setDataList(commentsListBean, plPage);
        }
        // Null until the dialog reports a refresh or load-more, so the first page of comments
        // needs no spinner to stop.
        if (communitySw != null) {
            communitySw.finishRefresh();
            communitySw.finishLoadMore();
        }

    }

    @Override
    public void comments(PublicBean bean) {
        if (bean.isSuccess()) {
            // After a posted comment, page 1 of comments with size 10 is reloaded so the new
            // comment appears.
            addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), list.get(pos).getActivitiesBean().getId(), 1, 10, 0);
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                // The shown comment count is one more than the bean's count, and the bean is then
                // raised to match.
                numberTextView.setText("" + (list.get(pos).getActivitiesBean().getCommentCount() + 1));
            } else {
                numberTextView1.setText("" + (list.get(pos).getActivitiesBean().getCommentCount() + 1));
            }
            list.get(pos).getActivitiesBean().setCommentCount(list.get(pos).getActivitiesBean().getCommentCount() + 1);

        }
        // The adapter is refreshed whether or not the comment succeeded.
        circleRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteDynamic(PublicBean bean) {
        if (bean.isSuccess()) {
            // Takes the deleted post out of the feed by the stored index.
            circleRecyclerViewAdapter.remove(pos);
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addShare(PublicBean bean) {
        // On success, the share text in the row's layout shows count + 1, and the bean is then
        // raised to match.
        if (bean.isSuccess()) {
            if (list.get(pos).getActivitiesBean().getFiles() != null
                    && list.get(pos).getActivitiesBean().getFiles().size() <= 1) {
                shareTextView.setText("" + (list.get(pos).getActivitiesBean().getShareCount() + 1));
            } else {
                shareTextView1.setText("" + (list.get(pos).getActivitiesBean().getShareCount() + 1));
            }
            list.get(pos).getActivitiesBean().setShareCount(list.get(pos).getActivitiesBean().getShareCount() + 1);
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void report(PublicBean bean) {
        if (bean.isSuccess()) {
            // A reported post is removed from the feed, the same way a deleted one is.
            circleRecyclerViewAdapter.remove(pos);
            circleRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void knowledgeNew(CircleKnowledgeBean body) {
        // Null data means the store has no notice: the feed is shown and the current page is
        // requested. With data, the creator sees the notice panel in place of the feed, and other
        // users get the blank view. No page is requested in either case.
        if (body.getCode().equals("000000")) {
            if (body.getData() == null) {
                circleTzLl.setVisibility(View.GONE);
                circleRv.setVisibility(View.VISIBLE);
                addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId, currPage, pageSize);
            } else {
                if (creatorId == userDataBean.getData().getUserId()) {
                    circleKnowledgeBean = body;
                    circleRv.setVisibility(View.GONE);
                    circleTzLl.setVisibility(View.VISIBLE);

                }else {
                    circleRecyclerViewAdapter.setEmptyView(R.layout.blank,cicrleLl);
                }
                cicrleSw.finishRefresh();
                cicrleSw.finishLoadMore();
            }

        } else {
            showToast(body.getErrMsg());
            // Undoes the load-more increment. A failed page 3 returns currPage to 2, and a failed
            // refresh stays at 1.
            if (currPage > 1) {
                currPage--;
            }
            cicrleSw.finishRefresh();
            cicrleSw.finishLoadMore();
        }

    }


    private void showShare(String platform) {
        // Builds a share for the post at pos. A null platform leaves the platform unset.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setTitle(list.get(pos).getActivitiesBean().getUserName() + "分享有趣的内容给你,快点开看看吧~");
        oks.setText(list.get(pos).getActivitiesBean().getActivityName() + "");
        // A post without files uses the author's avatar as the share image, and otherwise its
        // first file. Either path is joined to a base URL stored in preferences.
        if (list.get(pos).getActivitiesBean().getFiles() == null || list.get(pos).getActivitiesBean().getFiles().size() == 0) {
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", getActivity()).getString("url") + list.get(pos).getActivitiesBean().getUserAvatar());
        } else {
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", getActivity()).getString("url") + list.get(pos).getActivitiesBean().getFiles().get(0));
        }
        // The shared link carries the post id and the current user's id as query parameters.
        oks.setUrl("https://share.sample-social.example/pagesSocial/SocialDetail?activityid=" + list.get(pos).getActivitiesBean().getId() + "&userid=" + userDataBean.getData().getUserId());
        // 启动分享GUI
        oks.show(MobSDK.getContext());

    }


    /**
     * Runs on the main thread. A map holding "releaseDatasuccess" means a post was published: it
     * resets to page 1 and requests the feed directly, without going through knowledgeNew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> hashMap = bean.getBean();
        if (hashMap != null) {//接收刚发布消息，要主动刷新列表
            if (hashMap.get("releaseDatasuccess") != null) {
                currPage = 1;
                addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId, currPage, pageSize);
            }
        }
    }


    @Override
    public void getQuData(QuDataBean quDataBean) {

    }

    @Override
    public void authorityGet(ShopQxBean body) {
        // The creator always gets both licences as 1, and the publish button is left as it is. For
        // other users the button is hidden only when both licences are 0. For example, content 0
        // and video 1 keep it visible.
        if (body.getCode().equals("000000")) {
            if (body.getData() != null) {
                contentLicense = body.getData().getContentLicense();
                videoLicense = body.getData().getVideoLicense();
                if (creatorId == userDataBean.getData().getUserId()) {
                    contentLicense = 1;
                    videoLicense = 1;
                } else {
                    if (contentLicense == 0 && videoLicense == 0) {
                        cicrleIv.setVisibility(View.GONE);
                    } else {
                        cicrleIv.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else {
            showToast(body.getErrMsg());
        }

    }

    @Override
    public void authorityEdit(PublicBean body) {

    }

    @Override
    public void isJoined(AddCircleIsJoinedBean bean) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Results with PictureConfig.CHOOSE_REQUEST are read as a PictureSelector selection,
                // and only the first item is used.
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    selectList.get(0).getPath();
                    // With no real path, the plain path is used and a null shop name becomes an
                    // empty name. Otherwise the real path is sent along with the shop name.
                    if (selectList.get(0).getRealPath() == null) {
                        if (shopDetailsBean.getData().getName() == null) {
                            ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "video", null, ""
                                    , storeId, selectList.get(0).getPath(), creatorId);
                        } else {
                            ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "video", null, "" + shopDetailsBean.getData().getName()
                                    , storeId, selectList.get(0).getPath(), creatorId);
                        }
                    } else {
                        ActivityIntent.getInstance().toReleaseTextActivity(getActivity(), "video", null, "" + shopDetailsBean.getData().getName()
                                , storeId, selectList.get(0).getRealPath(), creatorId);
                    }
                    break;
                default:
                    break;
            }
        }

    }
}

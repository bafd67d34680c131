/*
 * Shows one community circle: a header with name, description, cover image and join and view
 * counts, a paged list of activity cards, and controls for joining, leaving and posting. Requests
 * go through an AddCirclePresenter attached in initIntent, and results come back through the
 * AddCircleView callbacks. Those callbacks update the views and the shared list
 * communityCardRecyclerBeans. A click inside a card stores its index in pos and captures that
 * card's icon and label views. The later like, collect, comment, share, delete and report
 * callbacks all act on that stored card, so each assumes no other card was clicked in between.
 * quDataBean, set by getQuData, supplies the circle id for joining, quitting, posting and the
 * reload after a publish event.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommunityCardRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCircleIsJoinedBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.AddCircleContract;
import com.lanterex.timeoftheark.presenter.community.AddCirclePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.CommunityCommentsDialog;
import com.lanterex.timeoftheark.widget.CommunityShareDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.ReportRecyclerViewDialog;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子  （已加入、未加入，相应有不同的显示）
 */

public class AddCircleActivity extends BaseActivity implements AddCircleContract.AddCircleView {

    /**
     * Pull-to-refresh container. Its refresh and load-more listeners are set in initIntent, and
     * getData and hideProgress stop its spinners.
     */
    @BindView(R.id.add_circle_sw)
    SmartRefreshLayout addCircleSw;
    @BindView(R.id.add_circle_return_iv)
    ImageView addCircleReturnIv;
    @BindView(R.id.add_circle_background_iv)
    ImageView addCircleBackgroundIv;
    @BindView(R.id.add_circle_name_tv)
    TextView addCircleNameTv;
    @BindView(R.id.add_circle_text_tv)
    TextView addCircleTextTv;
    @BindView(R.id.add_circle_number_tv)
    TextView addCircleNumberTv;
    @BindView(R.id.add_circle_add_tv)
    TextView addCircleAddTv;
    @BindView(R.id.add_circle_recyclerview)
    RecyclerView addCircleRecyclerview;
    /**
     * Overlay on the cover image. initData sets its alpha to 0.4 so the background shows through.
     */
    @BindView(R.id.add_circle_z_iv)
    ImageView addCircleZIv;
    @BindView(R.id.add_circle_release_data_ll)
    LinearLayout addCircleReleaseDataLl;
    @BindView(R.id.add_circle_release_text_ll)
    LinearLayout addCircleReleaseTextLl;
    /**
     * Post bar, shown in place of the join button addCircleAddTv when the user is a member.
     */
    @BindView(R.id.add_circle_release_ll)
    LinearLayout addCircleReleaseLl;
    @BindView(R.id.add_circle_exit_circle_ll)
    LinearLayout addCircleExitCircleLl;

    /**
     * Created and attached in initIntent and detached in onDestroy. Every request below goes
     * through it with the token read from the "user" preferences.
     */
    private AddCircleContract.AddCirclePresenter addCirclePresenter;
    /**
     * Logged-in user read from preferences. Its userId decides the mode of the more dialog and is
     * put into share links.
     */
    private UserDataBean userDataBean;
    //这里的id是社区的id
    private int id;
    /**
     * Progress dialog, created lazily on the first showProgress call.
     */
    private ProgressBarDialog dialog;
    private CommunityCardRecyclerViewAdapter communityCardRecyclerViewAdapter;
    /**
     * Backing list for the card adapter. It is cleared when page is 1 and appended to on later
     * pages.
     */
    private List<CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean> communityCardRecyclerBeans = new ArrayList<>();
    /**
     * Adapter index of the card last clicked. Every per-card callback reads it.
     */
    private int pos;
    /**
     * Views inside the last clicked card, looked up again on each child click and updated by the
     * like, collect, comment and share callbacks.
     */
    private ImageView likeImageView, cllectImageView;
    private TextView likeTextView, cllectTextView, numberTextView, shareTextView;
    private CommunityCommentsDialog communityCommentsDialog;
    /**
     * Page of activities to request. 1 makes getData rebuild the list, and load-more increments
     * it.
     */
    private int page = 1;
    /**
     * Page size. A response with fewer activities than this turns load-more off.
     */
    private int number = 5;
    /**
     * Circle info from getQuData. It stays null until a response with data arrives.
     */
    private QuDataBean quDataBean;
    private boolean isIsCollect;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_circle;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The adapter and comments dialog are built before initIntent starts any request, so the
        // callbacks that use them find them already created.
        initAddCircleRv();
        initIntent();
        //透明度
        addCircleZIv.setAlpha((float) 0.4);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * 获取对象
     */
    private void initIntent() {
        addCirclePresenter = new AddCirclePresenter();
        addCirclePresenter.attachView(this);
        Intent intent = getIntent();
        // Without an intent, id stays 0 and userDataBean stays null.
        if (intent != null) {
            //社区的id
            id = intent.getIntExtra("id", 0);
            userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        }
        // Starts two requests: the first page of activities and the circle header info.
        addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", this).getString("token")
                , id, page, number);
        addCirclePresenter.getQuData(SharePreferencesUtils.getInstance("user",
                this).getString("token"), id);
        addCircleSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets to page 1, which makes getData clear the list, and reloads the
                // header as well.
                page = 1;
                addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token")
                        , id, page, number);
                addCirclePresenter.getQuData(SharePreferencesUtils.getInstance("user",
                        AddCircleActivity.this).getString("token"), id);
            }
        });
        addCircleSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks only for the next page of activities, which getData appends.
                page++;
                addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token"),
                        id, page, number);
            }
        });
    }

    /**
     * 圈子：监听
     */
    @Override
    @OnClick({R.id.add_circle_return_iv, R.id.add_circle_exit_circle_ll, R.id.add_circle_add_tv,
            R.id.add_circle_release_data_ll, R.id.add_circle_release_text_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_circle_return_iv:
                finish();
                break;
            case R.id.add_circle_add_tv:
                // Joins using the id from quDataBean, so the header must have loaded. On success,
                // joinCircle swaps the join button for the post bar.
                addCirclePresenter.joinCircle(SharePreferencesUtils.getInstance("user", this).getString("token")
                        , quDataBean.getData().getId());
                break;
            case R.id.add_circle_exit_circle_ll:
                // Asks for confirmation first. Only the confirm button sends quitCircle and then
                // closes the dialog.
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this, Gravity.CENTER);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确认要退出当前圈子吗？");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退圈子
                        addCirclePresenter.quitCircle(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token")
                                , quDataBean.getData().getId());
                        publicCustomDialog.dismiss();
                    }
                });
                break;
            // Both post entries open the same screen and pass the circle info. They differ only by
            // the type argument, "data" or "text".
            case R.id.add_circle_release_data_ll:
                //发布藤编
                ActivityIntent.getInstance().toReleaseTextActivity(this, "data", quDataBean, "", 0, "", 0);
                break;
            case R.id.add_circle_release_text_ll:
                //发布藤条
                ActivityIntent.getInstance().toReleaseTextActivity(this, "text", quDataBean, "", 0, "", 0);
                break;
        }
    }

    /**
     * 社区---设置rv
     */
    private void initAddCircleRv() {
        // One comments dialog is reused for every card and is filled by getCommentsData.
        communityCommentsDialog = new CommunityCommentsDialog(this);
        communityCardRecyclerViewAdapter = new CommunityCardRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, addCircleRecyclerview, communityCardRecyclerViewAdapter, 1);
        communityCardRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The index and the card's label and icon views are stored before the switch, so
                // whichever presenter callback answers next updates this card.
                pos = position;
                likeImageView = view.findViewById(R.id.community_card_item_like_iv);
                likeTextView = view.findViewById(R.id.community_card_item_like_tv);
                cllectImageView = view.findViewById(R.id.community_card_item_collection_iv);
                cllectTextView = view.findViewById(R.id.community_card_item_collection_tv);
                numberTextView = view.findViewById(R.id.community_card_item_say_tv);
                shareTextView = view.findViewById(R.id.community_card_item_forwarding_tv);
                switch (view.getId()) {
                    case R.id.community_card_item_say_ll:
                        // Requests the first 10 comments of this card and opens the dialog right
                        // away. The response then fills it.
                        addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", AddCircleActivity.this)
                                .getString("token"), communityCardRecyclerBeans.get(position).getId(), 0, 10, 0);
                        communityCommentsDialog.show();
                        //添加评论
                        communityCommentsDialog.setItemOnClickInterface(new CommunityCommentsDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, String name) {
                                // Sends the dialog's text for the card at pos, which is the card
                                // clicked last when the send happens.
                                addCirclePresenter.comments(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token"),
                                        communityCardRecyclerBeans.get(pos).getId(), communityCommentsDialog.comments());
                            }
                        });
                        break;
                    case R.id.community_card_item_like_ll:
                        // The local like flag chooses the request. dolike and cancelDolike check
                        // the flag again before changing any count.
                        if (communityCardRecyclerBeans.get(position).isIsLike()) {//之前点过赞，取消,向后台发请求
                            addCirclePresenter.cancelDolike(SharePreferencesUtils.getInstance("user", AddCircleActivity.this)
                                    .getString("token"), communityCardRecyclerBeans.get(position).getId());
                        } else {//点赞，向后台发请求
                            addCirclePresenter.dolike(SharePreferencesUtils.getInstance("user", AddCircleActivity.this)
                                    .getString("token"), communityCardRecyclerBeans.get(position).getId());
                        }
                        break;
                    case R.id.community_card_item_forwarding_ll:
                        // A new share dialog is created for each click.
                        CommunityShareDialog communityShareDialog = new CommunityShareDialog(AddCircleActivity.this);
                        communityShareDialog.show();
                        communityShareDialog.setItemOnClickInterface(new CommunityShareDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view) {
                                communityShareDialog.dismiss();
                                // The friend entry shares to Moments and the weChat entry to a
                                // chat. addShare is sent after any item click in the dialog,
                                // including one that matches neither entry.
                                if (view.getId() == R.id.friend_ll) {
                                    showShare(WechatMoments.NAME);
                                } else if (view.getId() == R.id.weChat_ll) {
                                    showShare(Wechat.NAME);
                                }
                                //发请求
                                addCirclePresenter.addShare(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token")
                                        , communityCardRecyclerBeans.get(position).getId());
                            }
                        });
                        break;
                    case R.id.community_card_item_collection_ll:
                        if (communityCardRecyclerBeans.get(position).isIsCollect()) {//取消收藏
                            addCirclePresenter.cancelDocllect(SharePreferencesUtils.getInstance("user", AddCircleActivity.this)
                                    .getString("token"), communityCardRecyclerBeans.get(position).getId());
                        } else {//收藏
                            addCirclePresenter.docllect(SharePreferencesUtils.getInstance("user", AddCircleActivity.this)
                                    .getString("token"), communityCardRecyclerBeans.get(position).getId());
                        }
                        break;
                    case R.id.community_card_item_more_ll:
                        ReportRecyclerViewDialog dialog;
                        // Mode 1 when the card's author is the logged-in user, mode 2 otherwise.
                        if (communityCardRecyclerBeans.get(position).getUserId() == userDataBean.getData().getUserId()) {
                            dialog = new ReportRecyclerViewDialog(AddCircleActivity.this, 1);
                            dialog.show();
                        } else {
                            dialog = new ReportRecyclerViewDialog(AddCircleActivity.this, 2);
                            dialog.show();
                        }
                        //点击事件
                        ReportRecyclerViewDialog finalDialog = dialog;
                        dialog.setItemOnClickInterface(new ReportRecyclerViewDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (view.getId() == R.id.report_delete_tv) {
                                    // Deletes the card at pos; deleteDynamic removes it from the
                                    // list on success.
                                    addCirclePresenter.deleteDynamic(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token")
                                            , communityCardRecyclerBeans.get(pos).getId());
                                    finalDialog.dismiss();
                                } else if (view.getId() == R.id.report_rv_dialog_rl) {
                                    String type;
                                    // Here position is the row inside the report dialog, hiding
                                    // the card position. Rows 0 to 4 map to fixed category labels,
                                    // and any other row sends an empty type. The reported card is
                                    // still taken from pos.
                                    switch (position) {
                                        case 0:
                                            type = "淫秽色情";
                                            break;
                                        case 1:
                                            type = "违法有害";
                                            break;
                                        case 2:
                                            type = "广告营销";
                                            break;
                                        case 3:
                                            type = "版权盗用";
                                            break;
                                        case 4:
                                            type = "其他";
                                            break;
                                        default:
                                            type = "";
                                            break;
                                    }
                                    addCirclePresenter.report(SharePreferencesUtils.getInstance("user", AddCircleActivity.this).getString("token"),
                                            communityCardRecyclerBeans.get(pos).getId(), type);
                                    finalDialog.dismiss();
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and closes the comments dialog created in initAddCircleRv.
        addCirclePresenter.detachView(this);
        communityCommentsDialog.dismiss();
    }

    /**
     * 知识圈信息
     *
     * @param bean
     */
    @Override
    public void knowledgeNew(CircleKnowledgeBean bean) {
    }

    /**
     * 社区是否加入
     *
     * @param bean
     */
    @Override
    public void isJoined(AddCircleIsJoinedBean bean) {
        // When joined, hides the join button and shows the post bar. It then requests activities
        // with page argument 0 and size 10 for the circle in quDataBean, so the header must
        // already be loaded. Otherwise only the join button is shown.
        if (bean.isData()) {
            addCircleAddTv.setVisibility(View.GONE);
            addCircleReleaseLl.setVisibility(View.VISIBLE);
            //拉藤编
            addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , quDataBean.getData().getId(), 0, 10);
        } else {
            addCircleAddTv.setVisibility(View.VISIBLE);
            addCircleReleaseLl.setVisibility(View.GONE);
        }
    }

    /**
     * 加入圈子
     *
     * @param circle
     */
    @Override
    public void joinCircle(AddCircleJoinCircle circle) {
        // A failed join changes nothing on screen.
        if (circle.isSuccess()) {
            addCircleAddTv.setVisibility(View.GONE);
            addCircleReleaseLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退出圈子
     *
     * @param circle
     */
    @Override
    public void quitCircle(AddCircleJoinCircle circle) {
        // On success the post bar is hidden and the join button returns.
        if (circle.isSuccess()) {
            addCircleAddTv.setVisibility(View.VISIBLE);
            addCircleReleaseLl.setVisibility(View.GONE);
        }
    }

    /**
     * 拿动态
     *
     * @param bean
     */
    @Override
    public void getData(CommunityCardRecyclerBean bean) {
        // Page 1 means a first load or a refresh, so old cards are dropped before the new ones are
        // appended.
        if (page == 1) {
            communityCardRecyclerBeans.clear();
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Each activity in the response is appended in order, then the adapter is given the whole
        // list again.
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().getActivities().size() != 0) {
            for (int i = 0; i < bean.getData().getDataSet().getActivities().size(); i++) {
                communityCardRecyclerBeans.add(bean.getData().getDataSet().getActivities().get(i));
            }
            communityCardRecyclerViewAdapter.setNewData(communityCardRecyclerBeans);
        }
        // Example with number 5: a page of 3 activities turns load-more off, while a page of 5
        // leaves it on. A null data or data set also turns it off.
        if (bean.getData() == null || bean.getData().getDataSet() == null
                || bean.getData().getDataSet().getActivities().size() < number) {
            addCircleSw.finishLoadMoreWithNoMoreData();
        }
        // Both spinners are stopped whichever gesture started the request.
        addCircleSw.finishRefresh();
        addCircleSw.finishLoadMore();
    }

    /**
     * 已收藏
     *
     * @param bean
     */
    @Override
    public void docllect(PublicBean bean) {
        // Changes only while the local flag is still false, so a repeated success does not count
        // twice.
        if (!communityCardRecyclerBeans.get(pos).isIsCollect()) {
            cllectImageView.setImageResource(R.drawable.community_collection_select);
            // The + 1 is evaluated before the string join, so a count of 7 shows "8", not "71".
            cllectTextView.setText(communityCardRecyclerBeans.get(pos).getCollectCount() + 1 + "");
            communityCardRecyclerBeans.get(pos).setCollect(true);
            communityCardRecyclerBeans.get(pos).setCollectCount(communityCardRecyclerBeans.get(pos).getCollectCount() + 1);
        }
    }

    /**
     * 点赞
     *
     * @param bean
     */
    @Override
    public void dolike(PublicBean bean) {
        // Same guard as collecting. Example: 12 likes become the label "12 + 1" evaluated as 13,
        // and the stored count becomes 13.
        if (!communityCardRecyclerBeans.get(pos).isIsLike()) {
            likeImageView.setImageResource(R.drawable.community_like_select);
            likeTextView.setText(communityCardRecyclerBeans.get(pos).getLikeCount() + 1 + "");
            communityCardRecyclerBeans.get(pos).setIsLike(true);
            communityCardRecyclerBeans.get(pos).setLikeCount(communityCardRecyclerBeans.get(pos).getLikeCount() + 1);
        }
    }

    /**
     * 取消收藏
     *
     * @param bean
     */
    @Override
    public void cancelDocllect(PublicBean bean) {
        // Changes only while the card is still collected locally.
        if (communityCardRecyclerBeans.get(pos).isIsCollect()) {
            cllectImageView.setImageResource(R.drawable.community_collection_un);
            // Example: a count of 8 shows "7", and the stored count drops to 7.
            cllectTextView.setText(communityCardRecyclerBeans.get(pos).getCollectCount() - 1 + "");
            communityCardRecyclerBeans.get(pos).setCollect(false);
            communityCardRecyclerBeans.get(pos).setCollectCount(communityCardRecyclerBeans.get(pos).getCollectCount() - 1);
        }
    }

    /**
     * 取消点赞
     *
     * @param bean
     */
    @Override
    public void cancelDolike(PublicBean bean) {
        // Mirror of dolike. Only a card currently liked locally is decremented.
        if (communityCardRecyclerBeans.get(pos).isIsLike()) {
            likeImageView.setImageResource(R.drawable.community_like_un);
            likeTextView.setText(communityCardRecyclerBeans.get(pos).getLikeCount() - 1 + "");
            communityCardRecyclerBeans.get(pos).setIsLike(false);
            communityCardRecyclerBeans.get(pos).setLikeCount(communityCardRecyclerBeans.get(pos).getLikeCount() - 1);
        }
    }

    /**
     * 拿评论信息
     *
     * @param bean
     */
    @Override
    public void getCommentsData(CommentsListBean bean) {
        // Missing or empty comment data gives the dialog a new empty CommentsListBean instead of
        // the response. The page field is passed either way.
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0) {
            communityCommentsDialog.setDataList(bean, page);
        } else {
            communityCommentsDialog.setDataList(new CommentsListBean(), page);
        }
    }

    /**
     * 发表评论
     *
     * @param bean
     */
    @Override
    public void comments(PublicBean bean) {
        // On success, the first 10 comments are reloaded into the dialog. The label shows
        // commentCount + 1, and the card's stored commentCount is increased to match.
        if (bean.isSuccess()) {
            addCirclePresenter.getCommentsData(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , communityCardRecyclerBeans.get(pos).getId(), 0, 10, 0);
            // numberTextView is the comment label captured from the last clicked card. For
            // example, 4 comments become 5 in both the label and the stored count.
            numberTextView.setText(communityCardRecyclerBeans.get(pos).getCommentCount() + 1 + "");
            communityCardRecyclerBeans.get(pos).setCommentCount(communityCardRecyclerBeans.get(pos).getCommentCount() + 1);
        }
    }

    /**
     * 拿圈子信息
     *
     * @param quDataBean
     */
    @Override
    public void getQuData(QuDataBean quDataBean) {
        // A response without data is ignored and leaves quDataBean as it was.
        if (quDataBean != null && quDataBean.getData() != null) {
            this.quDataBean = quDataBean;
            addCircleNameTv.setText(quDataBean.getData().getName());
            // replace strips all whitespace from the description, and a null description becomes
            // empty.
            addCircleTextTv.setText(replace(quDataBean.getData().getDescription()) + "");
            GlidePictureUtils.getInstance().glidePicture(context, quDataBean.getData().getIndexImg()
                    , addCircleBackgroundIv, 1);
            // Example: joinCount 12 and scanCount 340 give "12人加入 | 340次浏览".
            addCircleNumberTv.setText(quDataBean.getData().getJoinCount() + "人加入 | " +
                    quDataBean.getData().getScanCount() + "次浏览");
            // isJoin 1 shows the post bar, and any other value shows the join button. Neither
            // branch hides the other view.
            if (quDataBean.getData().getIsJoin() == 1) {
                addCircleReleaseLl.setVisibility(View.VISIBLE);
            } else {
                addCircleAddTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 删除动态
     *
     * @param bean
     */
    @Override
    public void deleteDynamic(PublicBean bean) {
        if (bean.isSuccess()) {
            // Removes the card at pos from the adapter once the server reports success.
            communityCardRecyclerViewAdapter.remove(pos);
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加分享
     *
     * @param bean
     */
    @Override
    public void addShare(PublicBean bean) {
        // Answers the share request sent from the share dialog for the card at pos.
        if (bean.isSuccess()) {
            // The label and the stored shareCount both increase by one.
            shareTextView.setText(communityCardRecyclerBeans.get(pos).getShareCount() + 1 + "");
            communityCardRecyclerBeans.get(pos).setShareCount(communityCardRecyclerBeans.get(pos).getShareCount() + 1);
        }
    }

    /**
     * 举报
     *
     * @param bean
     */
    @Override
    public void report(PublicBean bean) {
        if (bean.isSuccess()) {
            // A reported card is removed from view the same way a deleted one is.
            communityCardRecyclerViewAdapter.remove(pos);
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        // No dialog work is done once the activity is finishing.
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
        // Also stops both refresh spinners whenever the presenter hides progress.
        addCircleSw.finishRefresh();
        addCircleSw.finishLoadMore();
    }

    @Override
    public void toOtherActivity() {
        //跳转登录并清空token
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        // Closes this screen after the login screen is opened and the token is cleared.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        // A bean without a map is ignored.
        Map<String, Object> beanMap = bean.getBean();
        if (beanMap != null) {
            // This reloads from page 1 with size number after a post is published, so the list is
            // rebuilt. It needs quDataBean to be set already.
            if (beanMap.get("releaseDatasuccess") != null) {//发布成功
                //拉数据
                page = 1;
                addCirclePresenter.getData(SharePreferencesUtils.getInstance("user", this).getString("token")
                        , quDataBean.getData().getId(), page, number);
            }
        }
    }

    /**
     * 方法调用：(OneKeyShare分享)
     */
    private void showShare(String name) {
        OnekeyShare oks = new OnekeyShare();
        // A null name leaves the platform unset.
        if (name != null) {
            oks.setPlatform(name);
        }
        // 分享标题
        oks.setTitle(communityCardRecyclerBeans.get(pos).getUserName() + "分享有趣的内容给你,快点开看看吧~");
        // 分享文本
        oks.setText(communityCardRecyclerBeans.get(pos).getActivityName() + "");
        //没有图片时使用头像
        if (communityCardRecyclerBeans.get(pos).getFiles() == null || communityCardRecyclerBeans.get(pos).getFiles().size() == 0) {
            // The image URL is the prefix stored under "url" in the "aliyun" preferences, plus the
            // avatar path when the card has no files, or plus the first file's path otherwise.
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                    communityCardRecyclerBeans.get(pos).getUserAvatar());
        } else {
            //网络连接图片
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                    communityCardRecyclerBeans.get(pos).getFiles().get(0));
        }
        // 分享链接
        oks.setUrl("https://share.community.example" + "/pagesSocial/SocialDetail?activityid=" + communityCardRecyclerBeans.get(pos).getId()
                + "&userid=" + userDataBean.getData().getUserId());
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * 去掉空白字符
     *
     * @return
     */
    public String replace(String str) {
        // Null input returns an empty string.
        String dest = "";
        if (str != null) {
            // \s* matches whitespace runs and also empty strings, and replaceAll turns both into
            // nothing, so every whitespace character is removed. For example, "a b\nc" becomes
            // "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}

/*
 * Shows the signed-in user's own posts in a pull-to-refresh list and lets them like, collect,
 * comment on, share and delete each post. initData builds the adapter, creates the presenter,
 * attaches this activity as its view and asks for page 1. The presenter answers through the
 * MyDynamicView callbacks, which either append a page to communityCardList or patch one row. Row
 * clicks store the clicked position and child views in fields before calling the presenter, and
 * the matching callback reads those fields to update that row. Every presenter request passes the
 * token stored under "user", and toOtherActivity clears that token.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommunityCardRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.my.MyDynamicContract;
import com.lanterex.timeoftheark.presenter.my.MyDynamicPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.CommunityCommentsDialog;
import com.lanterex.timeoftheark.widget.CommunityShareDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *  description: 我的动态
 * </pre>
 */
public class MyDynamicActivity extends BaseActivity implements MyDynamicContract.MyDynamicView {
    @BindView(R.id.my_dynamic_recyclerview)
    RecyclerView myDynamicRecyclerview;
    //我的动态
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_dynamic_sw)
    SmartRefreshLayout myDynamicSw;
    @BindView(R.id.my_dynamic_ll)
    LinearLayout myDynamicLl;
    /**
     * Loaded posts in display order. getDataSuccess appends each page here and hands this list to
     * the adapter, and the click handlers index it by adapter position.
     */
    private List<CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean> communityCardList = new ArrayList<>();
    private CommunityCardRecyclerViewAdapter communityCardRecyclerViewAdapter;
    //动态总接口
    private MyDynamicContract.MyDynamicPresenter myDynamicPresenter;
    private ProgressBarDialog dialog;
    private CommunityCommentsDialog communityCommentsDialog;
    /**
     * Set on every child click. The response handlers below, except like and delete (likePos,
     * deletePos), and showShare read the row at this index and the views captured with it.
     */
    private int pos, likePos, deletePos;
    private ImageView likeImageView;
    private TextView likeTextView, numberTextView;
    private ImageView cllectImageView;
    private TextView cllectTextView;
    private TextView shareTextView;
    /**
     * page is the 1-based page to request and number is the page size. getDataSuccess also uses
     * number to spot the last page: any page shorter than 10 rows ends loading.
     */
    private int page = 1, number = 10;
    /**
     * Read from preferences in initData. showShare puts its user id into the shared link.
     */
    private UserDataBean userDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        initCommunityCard();
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        myDynamicPresenter = new MyDynamicPresenter();
        myDynamicPresenter.attachView(this);
        // First load of page 1. The result arrives in getDataSuccess, which clears the list
        // because page is 1.
        myDynamicPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", this).getString("token"), page, number);
        //List 刷新
        myDynamicSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes getDataSuccess clear the list before adding rows, so
                // a refresh replaces the rows instead of appending to them.
                page = 1;
                myDynamicPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), page, number);
            }
        });
        //List 加载
        myDynamicSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request. For example, after page 1 this asks for page 2, and
                // getDataSuccess appends it because page is no longer 1.
                page++;
                myDynamicPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), page, number);
            }
        });
        //返回
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initCommunityCard() {
        communityCardRecyclerViewAdapter = new CommunityCardRecyclerViewAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, myDynamicRecyclerview, communityCardRecyclerViewAdapter, 1);
        //评论
        communityCommentsDialog = new CommunityCommentsDialog(this);
        communityCardRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each branch looks up only the views inside the clicked child, which the
                // response handlers use to update that row.
                pos = position;
                switch (view.getId()) {
                    //点赞
                    case R.id.community_card_item_like_ll:
                        // pos changes on every child click, but likePos changes only on like
                        // clicks. Clicking another row's child before the like response arrives
                        // therefore does not change which row dolike or cancelDolike updates.
                        likePos = position;
                        likeImageView = view.findViewById(R.id.community_card_item_like_iv);
                        likeTextView = view.findViewById(R.id.community_card_item_like_tv);
                        // The row's current flag decides between like and unlike. The flag only
                        // flips when the response callback runs, so two quick taps both send the
                        // same request.
                        if (communityCardList.get(position).isIsLike()) {
                            myDynamicPresenter.cancelDolike(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                        } else {
                            myDynamicPresenter.dolike(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                        }
                        break;
                    //收藏
                    case R.id.community_card_item_collection_ll:
                        cllectImageView = view.findViewById(R.id.community_card_item_collection_iv);
                        cllectTextView = view.findViewById(R.id.community_card_item_collection_tv);
                        if (communityCardList.get(position).isIsCollect()) {
                            myDynamicPresenter.cancelDocllect(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                        } else {
                            myDynamicPresenter.docllect(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                        }
                        break;
                    //获取评论列表
                    case R.id.community_card_item_say_ll:
                        numberTextView = view.findViewById(R.id.community_card_item_say_tv);
                        // The dialog is shown at once and stays empty until getCommentsData
                        // delivers this post's comments.
                        myDynamicPresenter.getCommentsData(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId(), 0, 10, 0);
                        communityCommentsDialog.show();
                        // The listener is replaced on each comment click, so a submitted comment
                        // goes to the post last opened. comments() answers by reloading that
                        // post's comments.
                        communityCommentsDialog.setItemOnClickInterface(new CommunityCommentsDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, String content) {
                                myDynamicPresenter.comments(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId(), communityCommentsDialog.comments());
                            }
                        });
                        break;
                    //分享
                    case R.id.community_card_item_forwarding_ll:
                        shareTextView = view.findViewById(R.id.community_card_item_forwarding_tv);
                        // A new share dialog is made for each click. It is dismissed before
                        // sharing so the share sheet is not covered.
                        CommunityShareDialog communityShareDialog = new CommunityShareDialog(MyDynamicActivity.this);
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
                                // The share count request goes out for any clicked item of the
                                // dialog, not only the two share options.
                                myDynamicPresenter.addShare(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                            }
                        });
                        break;
                    //删除
                    case R.id.community_card_item_more_ll:
                        // deletePos is set only when the user confirms, so cancelling the dialog
                        // leaves the last deletion target unchanged.
                        PublicCustomDialog publicCustomDialog = new PublicCustomDialog(MyDynamicActivity.this, Gravity.CENTER);
                        publicCustomDialog.show();
                        publicCustomDialog.setTextview("确定删除这条动态吗？");
                        publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePos = position;
                                myDynamicPresenter.deleteDynamic(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(position).getId());
                                publicCustomDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void getDataSuccess(CommunityCardRecyclerBean dataBean) {
        // Page 1 means an initial load or a refresh, so old rows are dropped before the new page
        // is added.
        if (page == 1) {
            communityCardList.clear();
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Only a page with at least one post is appended. A missing or empty page shows the blank
        // layout as the adapter's empty view inside myDynamicLl.
        if (dataBean.getData() != null && dataBean.getData().getDataSet() != null && dataBean.getData().getDataSet().getActivities() != null && dataBean.getData().getDataSet().getActivities().size() != 0) {
            for (int i = 0; i < dataBean.getData().getDataSet().getActivities().size(); i++) {
                communityCardList.add(dataBean.getData().getDataSet().getActivities().get(i));
            }
            communityCardRecyclerViewAdapter.setNewData(communityCardList);
        } else {
            communityCardRecyclerViewAdapter.setEmptyView(R.layout.blank, myDynamicLl);
        }

        // A short page marks the end of the list. For example, 7 rows (fewer than 10) stop
        // load-more. Exactly 10 rows keep it on, and the next page's 0 rows then stop it.
        if (dataBean.getData()==null||dataBean.getData().getDataSet()==null||dataBean.getData().getDataSet().getActivities()==null||dataBean.getData().getDataSet().getActivities().size()< number){
            myDynamicSw.finishLoadMoreWithNoMoreData();
        }
        // Both indicators are closed whichever gesture started the request.
        myDynamicSw.finishRefresh();
        myDynamicSw.finishLoadMore();
    }

    @Override
    public void docllect(PublicBean dataBean) {
        // The guard stops a repeated success from counting twice. For example, a count of 4 shows
        // 5 and stores 5, and a second success with the flag already set changes nothing. The row
        // is picked by pos, the last clicked position.
        if (!communityCardList.get(pos).isIsCollect()) {
            cllectImageView.setImageResource(R.drawable.community_collection_select);
            cllectTextView.setText("" + (communityCardList.get(pos).getCollectCount() + 1));
            communityCardList.get(pos).setCollect(true);
            communityCardList.get(pos).setCollectCount(communityCardList.get(pos).getCollectCount() + 1);
        }
    }

    @Override
    public void dolike(PublicBean dataBean) {
        // Same pattern as docllect, but indexed by likePos. For example, 12 likes become 13 on
        // screen and in the row.
        if (!communityCardList.get(likePos).isIsLike()) {
            likeImageView.setImageResource(R.drawable.community_like_select);
            likeTextView.setText("" + (communityCardList.get(likePos).getLikeCount() + 1));
            communityCardList.get(likePos).setIsLike(true);
            communityCardList.get(likePos).setLikeCount(communityCardList.get(likePos).getLikeCount() + 1);
        }
    }

    @Override
    public void cancelDocllect(PublicBean dataBean) {
        // Reverses docllect only if the row is still collected. For example, 5 becomes 4.
        if (communityCardList.get(pos).isIsCollect()) {
            cllectImageView.setImageResource(R.drawable.community_collection_un);
            cllectTextView.setText("" + (communityCardList.get(pos).getCollectCount() - 1));
            communityCardList.get(pos).setCollect(false);
            communityCardList.get(pos).setCollectCount(communityCardList.get(pos).getCollectCount() - 1);
        }
    }

    @Override
    public void cancelDolike(PublicBean dataBean) {
        // Reverses dolike only if the row is still liked, so a repeated response cannot lower the
        // count twice.
        if (communityCardList.get(likePos).isIsLike()) {
            likeImageView.setImageResource(R.drawable.community_like_un);
            likeTextView.setText("" + (communityCardList.get(likePos).getLikeCount() - 1));
            communityCardList.get(likePos).setIsLike(false);
            communityCardList.get(likePos).setLikeCount(communityCardList.get(likePos).getLikeCount() - 1);
        }
    }

    @Override
    public void getCommentsData(CommentsListBean dataBean) {
        // An empty or missing result still reaches the dialog as a blank CommentsListBean, so the
        // dialog always gets a value to show.
        if (dataBean.getData() != null && dataBean.getData().getDataSet() != null && dataBean.getData().getDataSet().size() != 0) {
            communityCommentsDialog.setDataList(dataBean, page);
        } else {
            communityCommentsDialog.setDataList(new CommentsListBean(), page);
        }
    }

    @Override
    public void comments(PublicBean dataBean) {
        if (dataBean.isSuccess()) {
            // A successful post reloads the same comment query used when the dialog opened. The
            // label shows the row's stored comment count plus one, but the stored count is not
            // changed.
            myDynamicPresenter.getCommentsData(SharePreferencesUtils.getInstance("user", MyDynamicActivity.this).getString("token"), communityCardList.get(pos).getId(), 0, 10, 0);
            numberTextView.setText("" + (communityCardList.get(pos).getCommentCount() + 1));
        }
    }

    @Override
    public void deleteDynamic(PublicBean dataBean) {
        if (dataBean.isSuccess()) {
            // Removes the row at deletePos from the adapter's data. Later positions shift down by
            // one.
            communityCardRecyclerViewAdapter.remove(deletePos);
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addShare(PublicBean dataBean) {
        if (dataBean.isSuccess()) {
            // Shows the stored share count plus one on the row whose share view was captured. The
            // stored count is left as it was.
            shareTextView.setText("" + (communityCardList.get(pos).getShareCount() + 1));
        }
    }

    @Override
    public void showProgress() {
        // No dialog is shown once the activity is finishing. The dialog is created on first use
        // and reused afterwards.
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
            // Depends on showProgress having created dialog earlier.
            dialog.startAnimation(false);
        }
        //结束刷新
        myDynamicSw.finishRefresh();
        myDynamicSw.finishLoadMore();
    }

    @Override
    public void toOtherActivity() {
        // Opens login and closes this screen, then removes the stored token so later requests do
        // not reuse it.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
    //分享
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // The title, text, image and link are all built from the row at pos.
        oks.setTitle(communityCardList.get(pos).getUserName() + "分享有趣的内容给你,快点开看看吧~");
        // A name containing "keyword" is parsed as ContentBean JSON and only its content is
        // shared; one that does not parse is shared as is. The "" + prefix turns a null name into
        // "null".
        if (("" + communityCardList.get(pos).getActivityName()).contains("keyword")) {
            try {
                oks.setText(new Gson().fromJson("" + communityCardList.get(pos).getActivityName(), ContentBean.class).getContent());
            } catch (JsonParseException e) {
                oks.setText("" + communityCardList.get(pos).getActivityName());
            }
        } else {
            oks.setText("" + communityCardList.get(pos).getActivityName());
        }

        // A post without files shares the author's avatar. Otherwise it shares the first file.
        // Either path is prefixed with the base url stored under "aliyun".
        if(communityCardList.get(pos).getFiles()==null||communityCardList.get(pos).getFiles().size()==0){
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + communityCardList.get(pos).getUserAvatar());
        }else {
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + communityCardList.get(pos).getFiles().get(0));
        }

        // The link carries this post's id and the signed-in user's id from userDataBean, which
        // initData loads.
        oks.setUrl("https://social.example/pagesSocial/SocialDetail?activityid=" + communityCardList.get(pos).getId() + "&userid=" + userDataBean.getData().getUserId());
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Hosts the community screen: a strip of circles on top and a paged feed of posts below, inside a
 * pull-to-refresh layout. The fragment sends requests through CommunityFragmentPresenter, and the
 * presenter calls back into the success methods, which fill the two lists and update rows. Clicks
 * on a post row save the row index and the child views to change in shared fields (pos, likePos,
 * the cached TextViews and ImageViews), and the later callbacks write new counts and icons into
 * those views. The page counter is shared by refresh, load-more, the release event and
 * getCardDataSuccess, which clears the feed whenever page is 1.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommunityCardRecyclerViewAdapter;
import com.lanterex.timeoftheark.adapter.community.CommunityCircleRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.CommunityCircleRecyclerBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.CommunityFragmentContrct;
import com.lanterex.timeoftheark.presenter.community.CommunityFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.CommunityCommentsDialog;
import com.lanterex.timeoftheark.widget.CommunityShareDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.lanterex.timeoftheark.widget.ReportRecyclerViewDialog;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 页面
 */
public class CommunityFragment extends BaseFragment implements CommunityFragmentContrct.CommunityFragmentView {

    @BindView(R.id.continuous_circle_recyclerview)
    RecyclerView continuousCircleRecyclerview;
    @BindView(R.id.continuous_card_recyclerview)
    RecyclerView continuousCardRecyclerview;

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.continuous_circle_sw)
    SmartRefreshLayout continuousCircleSw;

    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Backing list for the circle strip; each successful circle response replaces its contents.
     */
    private List<CommunityCircleRecyclerBean.DataBean.DataSetBean> communityCircleList = new ArrayList<>();
    /**
     * Backing list for the post feed; page 1 replaces its contents and later pages append. Rows
     * are read by index through pos and likePos.
     */
    private List<CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean> communityCardList = new ArrayList<>();

    private CommunityCircleRecyclerViewAdapter communityCircleRecyclerViewAdapter;
    private CommunityCardRecyclerViewAdapter communityCardRecyclerViewAdapter;

    /**
     * Created and attached in requestJson; every listener and callback that sends a request goes
     * through it.
     */
    private CommunityFragmentContrct.CommunityFragmentPresenter communityFragmentPresenter;

    //获取动态列表时的页数和每页的条数（从1开始）
    private int page = 1;
    /**
     * Page size sent with each feed request. getCardDataSuccess also treats a response shorter
     * than this as the last page.
     */
    private int number = 5;

    /**
     * Created in initContinuousCircle and reused for every post's comments; the comment count
     * callbacks read pos to know which post it belongs to.
     */
    private CommunityCommentsDialog communityCommentsDialog;//评论窗口
    /**
     * Created on the first showProgress call; hideProgress uses it as it is.
     */
    private ProgressBarDialog dialog;

    /**
     * Logged-in user read from the "user" preferences under "userData"; the "more" menu compares
     * its user id with the post's owner.
     */
    private UserDataBean userDataBean;
    /**
     * Row index of the last child click on a post (pos) and of the last like click (likePos). The
     * result callbacks read these indexes, not the one from the request they answer.
     */
    private int pos,likePos;
    /**
     * Icon views from the last like or collect click, changed when the matching result arrives.
     */
    private ImageView likeImageView,cllectImageView;
    /**
     * Count views from the last like, collect, comment and share clicks, rewritten by the result
     * callbacks with the updated counts.
     */
    private TextView likeTextView,cllectTextView,numberTextView,shareTextView;

    @Override
    protected void lazyLoad() {
        // Builds the comments dialog as well as the circle adapter, so it runs before the feed
        // listeners that show that dialog.
        initContinuousCircle();
        initCommunityCard();
        initRePush();
        // The cast gives null if nothing was stored, and the "more" branch of the feed click
        // listener then reads userDataBean.getData().
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", getContext()).getBean("userData");
    }

    private void initRePush() {
        // The listeners use communityFragmentPresenter, which requestJson creates. A refresh resets
        // page to 1 so that getCardDataSuccess clears the feed instead of appending to it.
        continuousCircleSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                communityFragmentPresenter.getCircleData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
                communityFragmentPresenter.getCardData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        page, number);
            }
        });
        continuousCircleSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page; getCardDataSuccess appends because page is no longer
                // 1. Example: after page 1, one pull up requests page 2 with 5 items.
                page++;
                communityFragmentPresenter.getCardData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        page, number);
            }
        });
    }

    @Override
    protected void requestJson() {
        // A new presenter is created and attached each time this runs, and the listeners and
        // callbacks use whichever one was created last.
        communityFragmentPresenter = new CommunityFragmentPresenter();
        communityFragmentPresenter.attachView(this);
        communityFragmentPresenter.getCircleData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
        // Loads the first page, since page starts at 1, so the response replaces the feed.
        communityFragmentPresenter.getCardData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                page, number);
    }

    /**
     * 设置状态栏
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    private void initCommunityCard() {
        communityCardRecyclerViewAdapter = new CommunityCardRecyclerViewAdapter(getActivity());
        // Sets up the list's layout and adapter through the shared helper; the last argument is
        // passed through unchanged.
        PublicUtils.setRecyclerViewAdapter(getActivity(), continuousCardRecyclerview, communityCardRecyclerViewAdapter, 1);
        //禁用条目改变时的默认动画
        ((SimpleItemAnimator) continuousCardRecyclerview.getItemAnimator())
                .setSupportsChangeAnimations(false);
        communityCardRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // pos is overwritten on every child click. Each branch looks up only the views
                // inside the clicked child, which the result callbacks use to update that row.
                pos = position;
                switch (view.getId()) {
                    case R.id.community_card_item_like_ll://点赞
                        likePos = position;
                        likeImageView = view.findViewById(R.id.community_card_item_like_iv);
                        likeTextView = view.findViewById(R.id.community_card_item_like_tv);
                        // Picks the request from the row's current like state: liked sends
                        // cancelDolike, not liked sends dolike. The icon and count change only in
                        // the matching callback.
                        if (communityCardList.get(pos).isIsLike()){
                            communityFragmentPresenter.cancelDolike(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                    communityCardList.get(pos).getId());
                        }else {
                            communityFragmentPresenter.dolike(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                    communityCardList.get(pos).getId());
                        }
                        break;
                    case R.id.community_card_item_say_ll://评论
                        numberTextView = view.findViewById(R.id.community_card_item_say_tv);
                        // Loads comments for the clicked post before the dialog opens;
                        // getCommentsData then fills the dialog.
                        communityFragmentPresenter.getCommentsData(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                communityCardList.get(pos).getId(),0,10,0);
                        communityCommentsDialog.show();
                        // The listener is set again on each comment click, replacing the earlier
                        // one. It posts for the post at the captured position, but the comments
                        // callback updates the count of the row at pos.
                        communityCommentsDialog.setItemOnClickInterface(new CommunityCommentsDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, String comments) {
                                communityFragmentPresenter.comments(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                                        communityCardList.get(position).getId(),communityCommentsDialog.comments());
                            }
                        });
                        break;
                    case R.id.community_card_item_forwarding_ll://分享
                        shareTextView = view.findViewById(R.id.community_card_item_forwarding_tv);
                        CommunityShareDialog communityShareDialog = new CommunityShareDialog(getActivity());
                        communityShareDialog.show();
                        communityShareDialog.setItemOnClickInterface(new CommunityShareDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view) {
                                communityShareDialog.dismiss();
                                // Shares to WeChat Moments or WeChat chat depending on the clicked
                                // entry, using the post at pos.
                                if (view.getId() == R.id.friend_ll) {
                                    showShare(WechatMoments.NAME);
                                } else if (view.getId() == R.id.weChat_ll) {
                                    showShare(Wechat.NAME);
                                }
                                // Runs after any click in the share dialog, even if neither
                                // platform entry matched, and counts a share for the post.
                                communityFragmentPresenter.addShare(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                        communityCardList.get(position).getId());
                            }
                        });
                        break;
                    case R.id.community_card_item_more_ll://更多
                        ReportRecyclerViewDialog reportRecyclerViewDialog;
                        // Chooses the dialog variant by ownership: 1 when the post's owner is the
                        // logged-in user, otherwise 2.
                        if (communityCardList.get(position).getUserId() == userDataBean.getData().getUserId()){
                            reportRecyclerViewDialog = new ReportRecyclerViewDialog(getContext(),1);
                            reportRecyclerViewDialog.show();
                        }else {
                            reportRecyclerViewDialog = new ReportRecyclerViewDialog(getContext(),2);
                            reportRecyclerViewDialog.show();
                        }
                        reportRecyclerViewDialog.setItemOnClickInterface(new ReportRecyclerViewDialog.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(View view, int index) {
                                //点击了删除动态
                                if (view.getId() == R.id.report_delete_tv){
                                    // The adapter row for pos is removed only when the
                                    // deleteDynamic callback reports success.
                                    communityFragmentPresenter.deleteDynamic(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                            communityCardList.get(pos).getId());
                                    reportRecyclerViewDialog.dismiss();
                                }else if (view.getId() == R.id.report_rv_dialog_rl){
                                    String type = "";
                                    // Turns the picked report reason index 0 to 4 into the label
                                    // sent to the server; any other index sends type with its
                                    // starting value.
                                    switch (index){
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
                                    }
                                    communityFragmentPresenter.report(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                            communityCardList.get(pos).getId(),type);
                                    reportRecyclerViewDialog.dismiss();
                                }
                            }
                        });
                        break;
                    case R.id.community_card_item_collection_ll://收藏
                        cllectImageView = view.findViewById(R.id.community_card_item_collection_iv);
                        cllectTextView = view.findViewById(R.id.community_card_item_collection_tv);
                        // Same toggle as the like branch, but for collections, and it uses pos
                        // rather than likePos.
                        if (communityCardList.get(pos).isIsCollect()){
                            communityFragmentPresenter.cancelDocllect(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                    communityCardList.get(pos).getId());
                        }else {
                            communityFragmentPresenter.docllect(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                                    communityCardList.get(pos).getId());
                        }
                        break;
                }
            }
        });
    }

    private void initContinuousCircle() {

        communityCircleRecyclerViewAdapter = new CommunityCircleRecyclerViewAdapter(getActivity());
        // Same shared helper as the feed, with a different last argument for this list.
        PublicUtils.setRecyclerViewAdapter(getActivity(), continuousCircleRecyclerview, communityCircleRecyclerViewAdapter, 2);
        communityCircleRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int i) {
                communityCircleList.get(i);
                // Opens the add-circle screen for the tapped circle's id.
                ActivityIntent.getInstance().toAddCircleActivity(getActivity(), communityCircleList.get(i).getId());
            }
        });
        // Made here so it exists before any comment click and before onDestroyView dismisses it.
        communityCommentsDialog = new CommunityCommentsDialog(getActivity());
    }

    @Override
    protected void initView(View view) {
        // Fills the @BindView fields, which lazyLoad and initRePush need to be filled before they
        // run.
        unbinder = ButterKnife.bind(this, view);
        // The check keeps a second initView from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtiles.getInstance().register(this);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_community;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbinding twice throws, so this expects exactly one initView
        // before it.
        unbinder.unbind();
        // Unregisters so release events stop reaching this fragment once its views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusUtiles.getInstance().unregister(this);
        }
        communityCommentsDialog.dismiss();
    }

    @Override
    public void getCircleDataSuccess(CommunityCircleRecyclerBean bean) {
        // Replaced only when the response has at least one item. An empty or null response leaves
        // the previous circles in place.
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0) {
            communityCircleList.clear();
            // Items are copied one by one into the existing list, which is then given to the
            // adapter again.
            for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                communityCircleList.add(bean.getData().getDataSet().get(i));
            }
            communityCircleRecyclerViewAdapter.setNewData(communityCircleList);
        }
    }

    @Override
    public void getCardDataSuccess(CommunityCardRecyclerBean bean) {
        // On page 1 the feed is emptied and the adapter told before the new items are added, so
        // refresh and release reloads replace rows instead of adding to them.
        if (page == 1){
            communityCardList.clear();
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().getActivities() != null
                && bean.getData().getDataSet().getActivities().size() != 0) {
            for (int i = 0; i < bean.getData().getDataSet().getActivities().size(); i++) {
                communityCardList.add(bean.getData().getDataSet().getActivities().get(i));
            }
            communityCardRecyclerViewAdapter.setNewData(communityCardList);
        }
        // Treats a missing or short page as the end. Example: with number 5, a response of 3 posts
        // on page 2 marks the list as fully loaded, while 5 posts leave load-more on.
        if (bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().getActivities() == null
                || bean.getData().getDataSet().getActivities().size() < number){
            //如果全部加载完毕
            continuousCircleSw.finishLoadMoreWithNoMoreData();
        }
        // Both are called after every response, so whichever of refresh or load-more started the
        // request stops its indicator.
        continuousCircleSw.finishRefresh();
        continuousCircleSw.finishLoadMore();
    }

    @Override
    public void docllect(PublicBean bean) {
        // Acts only if the row at pos is not yet collected. Example: collect count 7 shows 8 on
        // the cached text, and the model is set to collected with count 8.
        if (!communityCardList.get(pos).isIsCollect()){
            cllectImageView.setImageResource(R.drawable.community_collection_select);
            cllectTextView.setText(""+(communityCardList.get(pos).getCollectCount()+1));
            communityCardList.get(pos).setCollect(true);
            communityCardList.get(pos).setCollectCount(communityCardList.get(pos).getCollectCount()+1);
        }
    }

    @Override
    public void dolike(PublicBean bean) {
        // Acts only if the row at likePos is not yet liked. Example: 12 likes shows 13, and the
        // model becomes liked with 13.
        if (!communityCardList.get(likePos).isIsLike()){
            likeImageView.setImageResource(R.drawable.community_like_select);
            likeTextView.setText(""+(communityCardList.get(likePos).getLikeCount()+1));
            communityCardList.get(likePos).setIsLike(true);
            communityCardList.get(likePos).setLikeCount(communityCardList.get(likePos).getLikeCount()+1);
        }
    }

    @Override
    public void cancelDocllect(PublicBean bean) {
        // Reverse of docllect, applied only if the row at pos is collected: a count of 8 shows and
        // stores 7, and the icon returns to the unselected image.
        if (communityCardList.get(pos).isIsCollect()){
            cllectImageView.setImageResource(R.drawable.community_collection_un);
            cllectTextView.setText(""+(communityCardList.get(pos).getCollectCount()-1));
            communityCardList.get(pos).setCollect(false);
            communityCardList.get(pos).setCollectCount(communityCardList.get(pos).getCollectCount()-1);
        }
    }

    @Override
    public void cancelDolike(PublicBean bean) {
        // Reverse of dolike, applied only if the row at likePos is liked: 13 becomes 12 and the
        // icon returns to the unselected image.
        if (communityCardList.get(likePos).isIsLike()){
            likeImageView.setImageResource(R.drawable.community_like_un);
            likeTextView.setText(""+(communityCardList.get(likePos).getLikeCount()-1));
            communityCardList.get(likePos).setIsLike(false);
            communityCardList.get(likePos).setLikeCount(communityCardList.get(likePos).getLikeCount()-1);
        }
    }

    @Override
    public void getCommentsData(CommentsListBean bean) {
        // An empty or missing comment list is passed to the dialog as a new empty bean, so the
        // dialog still receives a list, along with the current feed page.
        if (bean.getData() != null && bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0){
            communityCommentsDialog.setDataList(bean,page);
        }else {
            communityCommentsDialog.setDataList(new CommentsListBean(),page);
        }
    }

    @Override
    public void comments(PublicBean bean) {
        if (bean.isSuccess()){
            // After a comment is posted, the comments for the post at pos are fetched again with
            // the same arguments the click used, so the dialog shows the new comment.
            communityFragmentPresenter.getCommentsData(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                    communityCardList.get(pos).getId(),0,10,0);
            // Shows the stored comment count plus one, then updates the model to match.
            numberTextView.setText(""+(communityCardList.get(pos).getCommentCount()+1));
            communityCardList.get(pos).setCommentCount(communityCardList.get(pos).getCommentCount()+1);
        }
    }

    @Override
    public void deleteDynamic(PublicBean bean) {
        // Removes the row at pos only on success and then redraws the whole list.
        if (bean.isSuccess()){
            communityCardRecyclerViewAdapter.remove(pos);
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addShare(PublicBean bean) {
        if (bean.isSuccess()){
            // Shows the stored share count plus one, then updates the model to match.
            shareTextView.setText(""+(communityCardList.get(pos).getShareCount()+1));
            communityCardList.get(pos).setShareCount(communityCardList.get(pos).getShareCount()+1);
        }
    }

    @Override
    public void report(PublicBean bean) {
        // A successful report also removes the reported post's row at pos from the feed.
        if (bean.isSuccess()){
            communityCardRecyclerViewAdapter.remove(pos);
            communityCardRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String errString) {
        show1Toast(errString);
    }

    @Override
    public void showProgress() {
        // Skips when there is no activity or it is finishing, since the dialog needs an activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressBarDialog(getActivity());
        }
        // The same dialog instance is shown again on later calls, with no new one created.
        dialog.startAnimation(true);
    }

    @Override
    public void hideProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Uses the dialog created by showProgress, so showProgress is expected to have run first.
        dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen and ends the current activity; the saved token is then cleared
        // from the "user" preferences.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        //清除本地保存的token，方便重新登录
        SharePreferencesUtils.getInstance("user",getActivity()).clearString("token");
    }

    //接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            // A non-null "releaseDatasuccess" entry reloads the feed from page 1; other events are
            // ignored.
            if (map.get("releaseDatasuccess") != null) {
                page = 1;
                // Because page is reset first, getCardDataSuccess clears the feed before adding
                // the reloaded posts.
                communityFragmentPresenter.getCardData(SharePreferencesUtils.getInstance("user",getActivity()).getString("token"),
                        page,number);
            }
        }
    }

    //分享哪个平台
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        // With a null platform no target is set, and OnekeyShare uses its default choice.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //分享样式  分享的标题和内容
        oks.setTitle(communityCardList.get(pos).getUserName() + "分享有趣的内容给你,快点开看看吧~");
        oks.setText(""+communityCardList.get(pos).getActivityName());
        // The image is the first attached file if the post has any, otherwise the poster's avatar,
        // each joined to the base address stored in the "aliyun" preferences under "url".
        if (communityCardList.get(pos).getFiles() == null || communityCardList.get(pos).getFiles().size() == 0){
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun",getActivity()).getString("url")+communityCardList.get(pos).getUserAvatar());
        }else {
            oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun",getActivity()).getString("url")+communityCardList.get(pos).getFiles().get(0));
        }
        // The shared link carries the post's id as a query parameter.
        oks.setUrl("https://share-test.example/?id="+communityCardList.get(pos).getId()+"&apiUrl=https://edu-app.example/#/zhiquan");
        oks.show(MobSDK.getContext());
    }
}

/*
 * Shows a paged list of posted content awaiting audit and lets the user pass or delete each item.
 * requestJson creates and attaches the AuditPresenter and loads page 1. lazyLoad wires refresh and
 * load-more, and through initRv it wires the adapter and the item buttons. auditActivityList turns
 * each reply into rows, and auditAuditActivity reloads page 1 after an audit. Each server item is
 * wrapped in a ContentContentBean, whose constructor gets 0 or 1 depending on how many
 * comma-separated paths the item carries. The other AuditView callbacks are left empty here.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ContentContentRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentBean;
import com.lanterex.timeoftheark.bean.community.ContentContentBean;
import com.lanterex.timeoftheark.bean.community.QuContentBean;
import com.lanterex.timeoftheark.contract.community.AuditContract;
import com.lanterex.timeoftheark.presenter.community.AuditPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* 内容管理
* */
public class ContentContentFragment extends BaseFragment implements AuditContract.AuditView{

    @BindView(R.id.content_content_rv)
    RecyclerView contentContentRv;
    @BindView(R.id.content_content_ll)
    LinearLayout contentContentLl;
    @BindView(R.id.content_content_sw)
    SmartRefreshLayout contentContentSw;

    private Unbinder unbinder;
    private ProgressBarDialog dialog;
    private AuditContract.AuditPresenter auditPresenter;

    private int pos;     //操作的某一项
    /**
     * Set to 1 for pass or 2 for delete by the tapped button, then sent with auditAuditActivity.
     */
    private int auditType;
    private ContentContentRecyclerViewAdapter contentContentRecyclerViewAdapter;
    /**
     * Holds wrapper beans rather than the server items themselves. An item's id is reached through
     * getDataSetBean.
     */
    private List<ContentContentBean> list = new ArrayList<>();

    /**
     * The 1-based page of the last request. Refresh sets it to 1, load-more increments it, and a
     * failed reply steps it back once.
     */
    private int currPage = 1;
    private int pageSize = 10;

    @Override
    protected int setContentView() {
        return R.layout.fragment_content_content;
    }

    @Override
    protected void lazyLoad() {
        contentContentSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The token is read again from the "user" preferences on every request.
                currPage = 1;
                auditPresenter.auditActivityList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
            }
        });
        contentContentSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is incremented before the request because auditActivityList reads currPage
                // to choose between replacing and appending the rows.
                currPage++;
                auditPresenter.auditActivityList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
            }
        });
        initRv();

    }

    /**
     * Creates the adapter, attaches it vertically through PublicUtils, and registers the pass and
     * delete handler. Each call builds a new adapter.
     */
    private void initRv() {
        contentContentRecyclerViewAdapter = new ContentContentRecyclerViewAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(),contentContentRv,contentContentRecyclerViewAdapter,GridLayoutManager.VERTICAL);

        contentContentRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local list shadows the field, hence ContentContentFragment.this.list. Each
                // click sends a single id.
                List<Integer> list = new ArrayList<>();
                pos = position;
                // Both delete ids map to type 2, and both pass ids map to type 1.
                if (view.getId()==R.id.content_more_delete_tv || view.getId()==R.id.content_one_delete_tv){
                    auditType = 2;
                }else if (view.getId()==R.id.content_more_pass_tv || view.getId()==R.id.content_one_pass_tv){
                    auditType = 1;
                }
                // position indexes the field list that the adapter received through setNewData, so
                // each row matches its wrapper.
                list.add(ContentContentFragment.this.list.get(position).getDataSetBean().getId());
                auditPresenter.auditAuditActivity(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),auditType,list);
            }
        });
    }

    @Override
    protected void requestJson() {
        // The listeners set in lazyLoad call this presenter, so they depend on it existing.
        auditPresenter = new AuditPresenter();
        auditPresenter.attachView(this);
        auditPresenter.auditActivityList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view torn down before requestJson or initView has run.
        if (auditPresenter!=null){
            auditPresenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Setting the unbinder to null makes a repeated onDestroyView skip unbind, which would
            // otherwise throw "Bindings already cleared."
            unbinder = null;
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void showProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The dialog is built once and reused. The activity check stops it from being built or
            // animated for a missing or finishing activity.
            if (dialog == null) {
                dialog = new ProgressBarDialog(getActivity());
            }
            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void auditActivityList(QuContentBean bean) {
        // Page 1 replaces the rows and later pages append. The clear happens only after the code
        // check passes.
        if (bean.getCode().equals("000000")) {
            // The rows are cleared only after the code check passes and only for page 1, so a
            // failed refresh keeps the shown rows.
            if (currPage == 1) {
                list.clear();
            }
            if (bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0) {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    // A null or empty paths value gives 0. Otherwise paths is split on commas, and
                    // one piece gives 0 while more give 1. For example, "a.jpg" gives 0,
                    // "a.jpg,b.jpg" gives 1, and "a.jpg," gives 0 because String.split drops
                    // trailing empty pieces.
                    if (bean.getData().getDataSet().get(i).getPaths()!=null){
                        if (bean.getData().getDataSet().get(i).getPaths().equals("")){
                            ContentContentBean contentBean = new ContentContentBean(0);
                            contentBean.setDataSetBean(bean.getData().getDataSet().get(i));
                            list.add(contentBean);
                        }else {
                            String[] paths = bean.getData().getDataSet().get(i).getPaths().split(",");
                            List<String> pathList = new ArrayList<>();
                            for (int j=0;j<paths.length;j++){
                                pathList.add(paths[j]);
                            }
                            if (pathList.size()==1){
                                ContentContentBean contentBean = new ContentContentBean(0);
                                contentBean.setDataSetBean(bean.getData().getDataSet().get(i));
                                list.add(contentBean);
                            }else {
                                ContentContentBean contentBean = new ContentContentBean(1);
                                contentBean.setDataSetBean(bean.getData().getDataSet().get(i));
                                list.add(contentBean);
                            }
                        }
                    }else {
                        ContentContentBean contentBean = new ContentContentBean(0);
                        contentBean.setDataSetBean(bean.getData().getDataSet().get(i));
                        list.add(contentBean);
                    }
                }
                contentContentRecyclerViewAdapter.setNewData(list);
                // The end-of-data check sits inside the non-empty branch. A short page, such as 4
                // rows against a pageSize of 10, ends load-more, but an empty page only shows the
                // blank view.
                if (bean == null || bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() < pageSize) {
                    //上拉加载完全
                    contentContentSw.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The blank layout is set as the adapter's empty view, with contentContentLl
                // passed as its parent.
                contentContentRecyclerViewAdapter.setEmptyView(R.layout.blank, contentContentLl);
            }
        } else {
            // For example, a failed request for page 2 sets currPage back to 1, so the next
            // load-more asks for page 2 again.
            if (currPage > 1) {
                currPage--;
            }
            showToast(bean.getErrMsg());
        }
        // Both finish calls run on every reply, success or failure, so neither indicator stays
        // active.
        contentContentSw.finishRefresh();
        contentContentSw.finishLoadMore();
    }

    @Override
    public void auditAuditActivity(PublicBean bean) {
        // Every audit reply, whatever its code, reloads page 1 so the list shows the server's
        // current rows.
        currPage = 1;
        auditPresenter.auditActivityList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
    }

    @Override
    public void auditAuditComment(PublicBean bean) {

    }

    @Override
    public void auditAuditInform(PublicBean bean) {

    }

    @Override
    public void auditCommentList(CommentBean bean) {

    }

    @Override
    public void auditInformList(QuContentBean bean) {

    }

    /**
     * 跳转到登录
     */
    @Override
    public void toOtherActivity() {
        // Opens login, closes the host activity, and removes the saved token from the "user"
        // preferences.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

}

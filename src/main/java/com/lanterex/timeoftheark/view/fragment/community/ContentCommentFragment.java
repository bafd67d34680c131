/*
 * Shows a paged list of comments awaiting audit and lets the user pass or delete each one.
 * requestJson creates the AuditPresenter, attaches this fragment and asks for page 1. lazyLoad
 * wires pull-to-refresh, load-more and the item buttons, and each of these calls that presenter,
 * so they rely on requestJson having run first. Replies arrive through the AuditView callbacks:
 * auditCommentList fills the shared list and the adapter, and auditAuditComment reloads page 1
 * after each pass or delete. The callbacks for the other audit lists are left empty here.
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
import com.lanterex.timeoftheark.adapter.community.ContentCommentRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentBean;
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
* 评论内容管理
* */
public class ContentCommentFragment extends BaseFragment implements AuditContract.AuditView {

    @BindView(R.id.content_comment_rv)
    RecyclerView contentCommentRv;
    @BindView(R.id.content_comment_sw)
    SmartRefreshLayout contentCommentSw;
    @BindView(R.id.content_comment_ll)
    LinearLayout contentCommentLl;

    private Unbinder unbinder;
    private ProgressBarDialog dialog;
    private AuditContract.AuditPresenter auditPresenter;

    private int pos;     //操作的某一项
    /**
     * Set to 1 for pass or 2 for delete by the tapped button, then sent with auditAuditComment.
     */
    private int auditType;
    private ContentCommentRecyclerViewAdapter contentCommentRecyclerViewAdapter;
    /**
     * Rows gathered across pages. A successful page 1 clears it, and the adapter receives it after
     * each non-empty page.
     */
    private List<CommentBean.DataBean.DataSetBean> list = new ArrayList<>();

    /**
     * The 1-based page of the last request. Refresh sets it to 1, load-more increments it, and a
     * failed reply steps it back once.
     */
    private int currPage = 1;
    /**
     * Rows asked for per page. A reply shorter than this ends load-more.
     */
    private int pageSize = 10;

    @Override
    protected int setContentView() {
        return R.layout.fragment_content_comment;
    }

    @Override
    protected void lazyLoad() {
        contentCommentSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The token is read from the "user" preferences on every request, so a cleared
                // token takes effect on the next call.
                currPage = 1;
                auditPresenter.auditCommentList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
            }
        });
        contentCommentSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is incremented before the request because auditCommentList reads currPage
                // to choose between replacing and appending the rows.
                currPage++;
                auditPresenter.auditCommentList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
            }
        });

        contentCommentRecyclerViewAdapter = new ContentCommentRecyclerViewAdapter(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(),contentCommentRv,contentCommentRecyclerViewAdapter,GridLayoutManager.VERTICAL);

        contentCommentRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local list shadows the field, which is why the row id is read through
                // ContentCommentFragment.this.list. Each click sends a list holding a single id.
                List<Integer> list = new ArrayList<>();
                pos = position;
                if (view.getId() == R.id.comment_item_delete_tv){
                    auditType = 2;
                }else if (view.getId() == R.id.comment_item_pass_tv){
                    auditType = 1;
                }
                list.add(ContentCommentFragment.this.list.get(position).getId());
                auditPresenter.auditAuditComment(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), auditType, list);
            }
        });

    }

    @Override
    protected void requestJson() {
        // The presenter is built here, and the listeners set in lazyLoad use it.
        auditPresenter = new AuditPresenter();
        auditPresenter.attachView(this);
        auditPresenter.auditCommentList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view torn down before requestJson or initView has run.
        if (auditPresenter!=null){
            auditPresenter.detachView(this);
        }
        if (unbinder != null) {
            // unbind sets the three bound views to null, so they must not be used after this.
            unbinder.unbind();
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

    }

    @Override
    public void auditAuditActivity(PublicBean bean) {

    }

    @Override
    public void auditAuditInform(PublicBean bean) {

    }

    @Override
    public void auditInformList(QuContentBean bean) {

    }

    @Override
    public void auditCommentList(CommentBean bean) {
        // Page 1 replaces the rows and later pages append. The clear runs only on success, so a
        // failed refresh keeps the shown rows.
        // "000000" marks success. Any other code passes errMsg to showToast.
        if (bean.getCode().equals("000000")) {
            // currPage is 1 after a refresh, after the first load, or after the reload that
            // follows an audit.
            if (currPage == 1) {
                list.clear();
            }
            if (bean.getData().getDataSet() != null && bean.getData().getDataSet().size() != 0) {
                for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
                    list.add(bean.getData().getDataSet().get(i));
                }
                contentCommentRecyclerViewAdapter.setNewData(list);
            } else {
                contentCommentRecyclerViewAdapter.setEmptyView(R.layout.blank, contentCommentLl);
            }
            // This check runs after both branches, so an empty page also ends load-more. A page of
            // 7 rows against a pageSize of 10 does the same.
            if (bean == null || bean.getData() == null || bean.getData().getDataSet() == null || bean.getData().getDataSet().size() < pageSize) {
                //上拉加载完全
                contentCommentSw.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For example, a failed request for page 3 sets currPage back to 2, so the next
            // load-more asks for page 3 again.
            if (currPage > 1) {
                currPage--;
            }
            showToast(bean.getErrMsg());
        }
        // Both finish calls run on every reply, success or failure, so neither indicator stays
        // active.
        contentCommentSw.finishRefresh();
        contentCommentSw.finishLoadMore();
    }

    @Override
    public void auditAuditComment(PublicBean bean) {
        // Every audit reply, whatever its code, reloads page 1, which replaces the list with the
        // server's current rows.
        currPage = 1;
        auditPresenter.auditCommentList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), currPage, pageSize, "");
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

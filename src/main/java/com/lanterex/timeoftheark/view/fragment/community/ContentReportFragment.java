/*
 * Shows a paged, pull-to-refresh list of reported community items and lets the user pass or delete
 * each one from buttons in its row. requestJson creates and attaches the presenter and asks for
 * page one. lazyLoad builds the adapter and wires the row buttons and the refresh and load-more
 * gestures, and every one of these calls back into that presenter, so they depend on requestJson
 * having run. Every list reply arrives in auditInformList, which rebuilds the shared list and
 * hands it to the adapter. Every audit reply arrives in auditAuditInform, which reloads from page
 * one.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ContentContentRecyclerViewAdapter1;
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

/**
 * Acts as the AuditView for the presenter. Only the inform-list, inform-audit, progress and
 * re-login callbacks do anything here; the other AuditView callbacks are empty.
 */
public class ContentReportFragment extends BaseFragment implements AuditContract.AuditView {


    @BindView(R.id.content_report_rv)
    RecyclerView contentReportRv;
    @BindView(R.id.content_report_sw)
    SmartRefreshLayout contentReportSw;
    @BindView(R.id.content_report_ll)
    LinearLayout contentReportLl;
    private AuditContract.AuditPresenter auditPresenter;
    private Unbinder unbinder;
    private ContentContentRecyclerViewAdapter1 contentContentRecyclerViewAdapter;
    /**
     * One-based page index. It is reset to 1 on refresh and after an audit, raised before each
     * load-more, and lowered again when a later page fails.
     */
    private int currPage = 1;
    /**
     * Sent with each request and also used to find the last page: a reply with fewer rows than
     * this ends load-more.
     */
    private int pageSize = 10;
    /**
     * Rows backing the adapter, one ContentContentBean per reported item; an index here matches
     * the adapter position passed to the click handler.
     */
    private List<ContentContentBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    private int pos;
    /**
     * Audit decision sent with the request: 2 for either delete button and 1 for either pass
     * button. For any other child view it keeps the value from the previous click.
     */
    private int auditType;


    @Override
    protected int setContentView() {
        return R.layout.fragment_content_report;
    }

    @Override
    protected void lazyLoad() {
        // The adapter has to exist before the click listener below is attached to it.
        contentContentRecyclerViewAdapter = new ContentContentRecyclerViewAdapter1(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), contentReportRv, contentContentRecyclerViewAdapter, 1);
        contentContentRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // This local list shadows the field list, which is reached through
                // ContentReportFragment.this; it carries the single id sent for this click.
                List<Integer> list = new ArrayList<>();
                pos = i;
                if (view.getId() == R.id.content_more_delete_tv ||
                        view.getId() == R.id.content_one_delete_tv) {
                    auditType = 2;
                } else if (view.getId() == R.id.content_more_pass_tv ||
                        view.getId() == R.id.content_one_pass_tv) {
                    auditType = 1;
                }
                // Takes the id of the data-set bean at the tapped position, so the field list has
                // to stay in step with what the adapter shows.
                list.add(ContentReportFragment.this.list.get(i).getDataSetBean().getId());
                auditPresenter.auditAuditInform(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        auditType, list);
            }
        });
        contentReportSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes auditInformList clear the old rows when the reply
                // arrives.
                currPage = 1;
                auditPresenter.auditInformList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        currPage, pageSize, "");
            }
        });
        contentReportSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the reply fails, auditInformList
                // lowers it again (for example 3 back to 2), so the next pull asks for the same
                // page.
                currPage++;
                auditPresenter.auditInformList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                        currPage, pageSize, "");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void requestJson() {
        auditPresenter = new AuditPresenter();
        auditPresenter.attachView(this);
        auditPresenter.auditInformList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                currPage, pageSize, "");
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (auditPresenter != null) {
            auditPresenter.detachView(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void auditActivityList(QuContentBean contentBean) {

    }

    @Override
    public void auditInformList(QuContentBean contentBean) {
        // The list is cleared before the response code is checked, so a failed page-1 reply still
        // leaves the list empty.
        if (currPage == 1) {
            list.clear();
            contentContentRecyclerViewAdapter.notifyDataSetChanged();
        }
        if (contentBean.getCode().equals("000000")) {
            // Each row gets a view type from its paths string. Null or empty gives 0, a single
            // comma-separated entry gives 0, and two or more entries give 1.
            if (contentBean.getData().getDataSet() != null && contentBean.getData().getDataSet().size() != 0) {
                for (int i = 0; i < contentBean.getData().getDataSet().size(); i++) {
                    if (contentBean.getData().getDataSet().get(i).getPaths() != null) {
                        if (contentBean.getData().getDataSet().get(i).getPaths().equals("")) {
                            ContentContentBean bean = new ContentContentBean(0);
                            bean.setDataSetBean(contentBean.getData().getDataSet().get(i));
                            list.add(bean);
                        } else {
                            // For example "a.jpg,b.jpg" splits into 2 entries and gets type 1.
                            // "a.jpg," yields one entry because String.split drops trailing empty
                            // strings, so it gets type 0.
                            String[] split = contentBean.getData().getDataSet().get(i).getPaths().split(",");
                            List<String> strings = new ArrayList<>();
                            for (int j = 0; j < split.length; j++) {
                                strings.add(split[j]);
                            }
                            if (strings.size() == 1) {
                                ContentContentBean bean = new ContentContentBean(0);
                                bean.setDataSetBean(contentBean.getData().getDataSet().get(i));
                                list.add(bean);
                            } else {
                                ContentContentBean bean = new ContentContentBean(1);
                                bean.setDataSetBean(contentBean.getData().getDataSet().get(i));
                                list.add(bean);
                            }
                        }
                    } else {
                        ContentContentBean bean = new ContentContentBean(0);
                        bean.setDataSetBean(contentBean.getData().getDataSet().get(i));
                        list.add(bean);
                    }
                }
                // The whole accumulated list is passed each time, so a load-more page shows after
                // the rows already loaded.
                contentContentRecyclerViewAdapter.setNewData(list);
                // A short page, such as 7 rows against a page size of 10, is taken as the last one
                // and turns off further load-more.
                if (contentBean.getData().getDataSet().size() < pageSize) {
                    contentReportSw.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A missing or empty data set installs the blank layout as the adapter's empty
                // view inside contentReportLl.
                contentContentRecyclerViewAdapter.setEmptyView(R.layout.blank, contentReportLl);
            }
        } else {
            // Undoes the increment made in onLoadMore so that the failed page is requested again;
            // page 1 is never lowered.
            if (currPage > 1) {
                currPage--;
            }
            showToast(contentBean.getErrMsg());
        }
        // Both indicators are stopped on every path because this one method answers refresh and
        // load-more alike.
        contentReportSw.finishRefresh();
        contentReportSw.finishLoadMore();
    }

    @Override
    public void auditCommentList(CommentBean commentBean) {

    }

    @Override
    public void auditAuditActivity(PublicBean publicBean) {

    }

    @Override
    public void auditAuditInform(PublicBean publicBean) {
        // Whatever code the audit reply carries, the list is fetched again from page 1, which
        // clears and rebuilds it.
        currPage = 1;
        auditPresenter.auditInformList(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"),
                currPage, pageSize, "");
    }

    @Override
    public void auditAuditComment(PublicBean publicBean) {

    }

    @Override
    public void showProgress() {
        // Skips the dialog when there is no host activity or it is finishing; the dialog is
        // created once and then reused.
        if (getActivity() != null && !getActivity().isFinishing()) {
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
    public void toOtherActivity() {
        // Sends the user to the login screen, closes the host activity and removes the stored
        // token from the "user" preferences.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }
}

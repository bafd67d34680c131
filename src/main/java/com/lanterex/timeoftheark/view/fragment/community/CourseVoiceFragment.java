/*
 * Shows a second page-by-page list of courses for course management. It follows the same flow as
 * the video list but passes 1 as the last courseList argument. requestJson attaches the presenter
 * and asks for page 1. Refresh and load-more move currPage. courseList merges each answer into the
 * shared list. Button taps record pos, so the courseTop, courseHide and courseBanner callbacks can
 * flip that row's flag once the server reports success.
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
import com.lanterex.timeoftheark.adapter.community.CourseAdministrationRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.contract.community.CourseAdminContract;
import com.lanterex.timeoftheark.presenter.community.CourseAdminPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.CourseAdministrationActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:课程后台管理 音/视频 列表
 */
public class CourseVoiceFragment extends BaseFragment
  implements CourseAdminContract.CourseAdminView {

  /**
   * These views are bound in initView and set back to null in onDestroyView, so they can only be
   * used between those calls.
   */
  @BindView(R.id.course_voice_rv)
  RecyclerView courseVoiceRv;
  @BindView(R.id.course_voice_sw)
  SmartRefreshLayout courseVoiceSw;
  @BindView(R.id.course_voice_ll)
  LinearLayout courseVoiceLl;
  private Unbinder unbinder;
  private CourseAdministrationRecyclerViewAdapter courseAdministrationRecyclerViewAdapter;
  private ProgressBarDialog dialog;
  private CourseAdminContract.CourseAdminPresenter courseAdminPresenter;
  /**
   * This is the 1-based page cursor. Refresh sets it to 1, load-more raises it, and a failed
   * courseList response lowers it.
   */
  private int currPage = 1;
  private int pageSize = 10;
  /**
   * Holds the rows from all loaded pages. It is given to the adapter and indexed by pos in the
   * toggle callbacks.
   */
  private List<VoiceVideoCourseBean.DataBean.DataSetBean> list = new ArrayList<>();
  private CourseAdministrationActivity courseAdministrationActivity;
  /**
   * Position of the row whose button was tapped last. The three toggle callbacks act on this
   * index.
   */
  private int pos;

  @Override
  protected int setContentView() {
    return R.layout.fragment_course_voice;
  }

  @Override
  protected void initView(View view) {
    unbinder = ButterKnife.bind(this, view);
  }

  @Override
  protected void lazyLoad() {
    // The host is kept because courseList calls getVersions on it for each row. Any other host
    // type makes this cast throw.
    courseAdministrationActivity = (CourseAdministrationActivity) getActivity();

    /*下拉刷新*/
    courseVoiceSw.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 tells courseList to clear the old rows before adding the first page again.
        currPage = 1;
        courseAdminPresenter.courseList(SharePreferencesUtils
            .getInstance("user", getActivity())
            .getString("token"), currPage, pageSize, 1);
      }
    });

    /*上拉加载*/
    courseVoiceSw.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The cursor moves first, so the request and courseList both refer to the new page.
        ++currPage;
        courseAdminPresenter.courseList(SharePreferencesUtils
            .getInstance("user", getActivity())
            .getString("token"), currPage, pageSize, 1);
      }
    });
    // The adapter must be created before the click listener below is set and before any courseList
    // response arrives.
    initRv();

    courseAdministrationRecyclerViewAdapter
      .setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
          pos = i;
          // The hide, top and recommend buttons each send the row id as a string to its own
          // presenter call.
          if (view.getId() == R.id.course_admin_item_editor_tv) {
            courseAdminPresenter.courseHide(SharePreferencesUtils
                .getInstance("user", getActivity()).getString("token"), list.get(i).getId() + "");
          } else if (view.getId() == R.id.course_admin_item_top_tv) {
            courseAdminPresenter.courseTop(SharePreferencesUtils
                .getInstance("user", getActivity()).getString("token"), list.get(i).getId() + "");
          } else if (view.getId() == R.id.course_admin_item_recommend_tv) {
            courseAdminPresenter.courseBanner(SharePreferencesUtils
                .getInstance("user", getActivity()).getString("token"), list.get(i).getId() + "");
          }
        }
      });
  }

  @Override
  protected void requestJson() {
    // The listeners set in lazyLoad call this presenter, so it has to be attached before the user
    // can refresh, load more or tap a row.
    courseAdminPresenter = new CourseAdminPresenter();
    courseAdminPresenter.attachView(this);

    // The last argument is 1 here, where the video list passes 0.
    courseAdminPresenter.courseList(SharePreferencesUtils
        .getInstance("user", getActivity())
        .getString("token"), currPage, pageSize, 1);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The presenter is detached first, then the dialog animation is stopped, and the views are
    // unbound last.
    if (null != courseAdminPresenter) {
      courseAdminPresenter.detachView(this);
    }
    if (null != dialog) {
      dialog.startAnimation(false);
    }
    if (null != unbinder) {
      unbinder.unbind();
    }
  }

  @Override
  public void onClick(View view) {
  }

  private void initRv() {
    courseAdministrationRecyclerViewAdapter = new CourseAdministrationRecyclerViewAdapter(getActivity());
    PublicUtils.setRecyclerViewAdapter(getActivity(), courseVoiceRv, courseAdministrationRecyclerViewAdapter, 1);
  }

  @Override
  public void courseList(VoiceVideoCourseBean bean) {
    // A page-1 response replaces the list instead of being added to it.
    if (1 == currPage) {
      list.clear();
      courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
    }

    // Only the code "000000" is treated as success.
    if (bean.getCode().equals("000000")) {
      if (bean.getData().getDataSet() != null && !(bean.getData().getDataSet().size() == 0)) {
        for (int i = 0; i < bean.getData().getDataSet().size(); i++) {
          // Each row gets the host's getVersions value before it is added.
          bean.getData().getDataSet().get(i).setShow(courseAdministrationActivity.getVersions());
          list.add(bean.getData().getDataSet().get(i));
        }
        courseAdministrationRecyclerViewAdapter.setNewData(list);

        // Fewer rows than pageSize means the last page: 4 rows out of 10 turns off further
        // load-more.
        if (bean.getData().getDataSet().size() < pageSize) {
          courseVoiceSw.finishLoadMoreWithNoMoreData();
        }
      } else {
        // An empty or null page sets the blank layout in courseVoiceLl as the adapter's empty
        // view.
        courseAdministrationRecyclerViewAdapter.setEmptyView(R.layout.blank, courseVoiceLl);
      }
    } else {
      // A failed page is given back so load-more retries it. A failure on page 2 resets currPage
      // to 1, and page 1 itself stays at 1.
      if (currPage > 1) {
        --currPage;
      }
      showToast(bean.getErrMsg());
    }

    // Both indicators are finished whatever the outcome, covering both the refresh gesture and the
    // load-more gesture.
    courseVoiceSw.finishRefresh();
    courseVoiceSw.finishLoadMore();
  }

  @Override
  public void courseTop(PublicBean bean) {
    if (bean.getCode().equals("000000")) {
      // On success the top value of the row at pos flips between 0 and 1, and the list is redrawn
      // without a new request.
      if (0 == list.get(pos).getTop()) {
        list.get(pos).setTop(1);
      } else {
        list.get(pos).setTop(0);
      }
      courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
    } else {
      showToast(bean.getErrMsg());
    }
  }

  @Override
  public void courseHide(PublicBean bean) {
    if (bean.getCode().equals("000000")) {
      // The status value of the row at pos flips between 0 and 1.
      if (0 == list.get(pos).getStatus()) {
        list.get(pos).setStatus(1);
      } else {
        list.get(pos).setStatus(0);
      }
      courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
    } else {
      showToast(bean.getErrMsg());
    }
  }

  @Override
  public void courseBanner(PublicBean bean) {
    if (bean.getCode().equals("000000")) {
      // The banner flag of the row at pos is inverted.
      if (list.get(pos).isBanner()) {
        list.get(pos).setBanner(false);
      } else {
        list.get(pos).setBanner(true);
      }
      courseAdministrationRecyclerViewAdapter.notifyDataSetChanged();
    } else {
      showToast(bean.getErrMsg());
    }
  }

  @Override
  public void serialList(CourseSeriesBean bean) {
  }

  @Override
  public void serialTop(PublicBean bean) {
  }

  @Override
  public void serialHide(PublicBean bean) {
  }

  @Override
  public void serialBanner(PublicBean bean) {
  }

  @Override
  public void showProgress() {
    // Returns early while detached or while the host is finishing. The same dialog instance is
    // reused across calls.
    if (null == getActivity() || getActivity().isFinishing()) {
      return;
    }

    if (null == dialog) {
      dialog = new ProgressBarDialog(getActivity());
    }
    dialog.startAnimation(true);
  }

  @Override
  public void hideProgress() {
    if (null == getActivity() || getActivity().isFinishing()) {
      return;
    }

    dialog.startAnimation(false);
  }

  @Override
  public void showToast(String msg) {
  }

  @Override
  public void toOtherActivity() {
    // Goes to the login screen, closes the host and clears the saved token.
    ActivityIntent.getInstance().toLoginActivity(getActivity());
    getActivity().finish();
    SharePreferencesUtils
        .getInstance("user", getActivity())
        .clearString("token");
  }
}

/*
 * Shows a store's online course page: a recommended live session card plus free, excellent and
 * series course lists, each in its own RecyclerView. lazyLoad attaches an OnlineClassPresenter,
 * reads the store ID from the host OnlineClassActivity, and wires up the adapters and
 * pull-to-refresh. The presenter reports back through the OnlineClassView callbacks, chiefly
 * courseData, which fills the card and the lists and ends the refresh. Pull-to-refresh and a
 * "quit" event both request course data again with the saved token and the same store ID. The
 * presenter is detached in onDestroyView.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeBoutiqueRecyclerViewAdapter3;
import com.lanterex.timeoftheark.adapter.home.HomeFreeRecyclerViewAdapter1;
import com.lanterex.timeoftheark.adapter.home.HomeOptimizationRecyclerViewAdapter1;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.OnlineCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.contract.community.OnlineClassContract;
import com.lanterex.timeoftheark.presenter.community.OnlineClassPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineCourseFragment extends BaseFragment implements OnlineClassContract.OnlineClassView {

    /**
     * Holds the result of ButterKnife.bind in initView.
     */
    private Unbinder unbinder;

    @BindView(R.id.online_course_gk_rl)
    RelativeLayout onlineCourseGkRl;

    @BindView(R.id.online_course_gk_iv)
    ImageView onlineCourseGkIv;//直播图

    @BindView(R.id.online_course_gk_name_tv)
    TextView onlineCourseGkNameTv;//直播名称

    @BindView(R.id.online_course_gk_number_tv)
    TextView onlineCourseGkNumberTv; //观看多少人

    @BindView(R.id.online_course_gk_number_rl)
    RelativeLayout onlineCourseGkNumberRl;

    @BindView(R.id.online_course_gk_tv)
    TextView onlineCourseGkTv;

    @BindView(R.id.online_course_gk_ts_tv)
    TextView onlineCourseGkTsTv; //正在直播，已预告

    @BindView(R.id.online_course_jp_rv)
    RecyclerView onlineCourseJpRv;

    @BindView(R.id.online_course_mf_rv)
    RecyclerView onlineCourseMfRv;

    @BindView(R.id.online_course_xl_rv)
    RecyclerView onlineCourseXlRv;

    @BindView(R.id.online_course_sw)
    SmartRefreshLayout onlineCourseSw;

    @BindView(R.id.online_course_ll)
    LinearLayout onlineCourseLl;

    @BindView(R.id.online_course_ll1)
    LinearLayout onlineCourseLl1;

    @BindView(R.id.home_live_ke_item_z_iv)
    ImageView homeLiveKeItemZIv;


    @BindView(R.id.online_course_jp_text_tv)
    TextView onlineCourseJpTextTv; //精品课程

    @BindView(R.id.online_course_xl_tv)
    TextView onlineCourseXlTv; //系列课程

    @BindView(R.id.online_course_mf_tv)
    TextView onlineCourseMfTv; //免费课程


    //创建数据容器
    private List<OnlineCourseBean> list = new ArrayList<>();
    /**
     * The three lists are reused across responses. Each is cleared and refilled only when a
     * response carries a non-empty list for it, so an empty or missing list leaves the previous
     * items in place.
     */
    private List<CourseBean.DataBean.FreeListBean> freeList = new ArrayList<>();
    private List<CourseBean.DataBean.SerialDtoListBean> serialDtoListBeans = new ArrayList<>();
    private List<CourseBean.DataBean.ExcellentListBean> boutiqueList = new ArrayList<>();

    //创建适配器
    private HomeOptimizationRecyclerViewAdapter1 homeOptimizationRecyclerViewAdapter; //系列课适配器
    private HomeFreeRecyclerViewAdapter1 homeFreeRecyclerViewAdapter; //免费适配器
    private HomeBoutiqueRecyclerViewAdapter3 homeBoutiqueRecyclerViewAdapter; //精品课适配器

    /**
     * The last successful response. onClick reads the recommended session from it, and it is set
     * only when the code is "000000" and data is present.
     */
    private CourseBean courseBean;
    private OnlineCourseBean onlineCourseBean;
    private ProgressBarDialog dialog;
    private OnlineClassContract.OnlineClassPresenter onlineClassPresenter;
    /**
     * Copied from the host activity in lazyLoad. A value of -1 suppresses the first index request,
     * but refresh and quit reloads still send it.
     */
    private int storeId;
    private OnlineClassActivity onlineClassActivity;

    /**
     * Layout resource handed to the base fragment.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_online_course;
    }

    @Override
    protected void initView(View view) {
        // The bound fields are used in lazyLoad and in every view callback, so binding must happen
        // before either runs.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        onlineCourseGkNumberTv.setAlpha((float) 0.4); //设置透明度
        onlineClassPresenter = new OnlineClassPresenter();
        // Attaching before any request lets the presenter deliver results back to this fragment
        // through the view callbacks.
        onlineClassPresenter.attachView(this);
        // The cast requires the host to be an OnlineClassActivity; any other host throws
        // ClassCastException here.
        onlineClassActivity = (OnlineClassActivity) getActivity();

        storeId = onlineClassActivity.getStoreId();

        if (storeId != -1) {
            // The token is read from the "user" preferences, and the store ID is sent as a string.
            onlineClassPresenter.indexData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId + "", false);
        }


        onlineCourseSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads course data, not index data. courseData always calls
                // finishRefresh, so the spinner stops on success or error.
                onlineClassPresenter.courseData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
            }
        });


        //免费课程
        homeFreeRecyclerViewAdapter = new HomeFreeRecyclerViewAdapter1(getContext());
        // Each list gets its adapter through the same helper; the last argument is 1 for the free
        // and series lists and 3 for the excellent list.
        PublicUtils.setRecyclerViewAdapter(getContext(), onlineCourseMfRv, homeFreeRecyclerViewAdapter, 1);
        homeFreeRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        //系列课程
        homeOptimizationRecyclerViewAdapter = new HomeOptimizationRecyclerViewAdapter1(getActivity());
        PublicUtils.setRecyclerViewAdapter(getActivity(), onlineCourseXlRv, homeOptimizationRecyclerViewAdapter, 1);
        homeOptimizationRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //精品课
        homeBoutiqueRecyclerViewAdapter = new HomeBoutiqueRecyclerViewAdapter3(getContext());
        PublicUtils.setRecyclerViewAdapter(getContext(), onlineCourseJpRv, homeBoutiqueRecyclerViewAdapter, 3);
        homeBoutiqueRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @OnClick({
            R.id.online_course_gk_rl,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online_course_gk_rl: //推荐直播
                // Only a session with status 2 (live now) and type 1 opens the live display
                // screen. Every other type or status opens the lesson screen; without a
                // recommended session the tap does nothing.
                if (courseBean.getData() != null && courseBean.getData().getLiveRecommendDto() != null && courseBean.getData().getLiveRecommendDto().getStatus() == 2) {
                    if (courseBean.getData().getLiveRecommendDto().getType() == 1) { //单次
                        // The live display screen receives the session name, ID and cover image,
                        // plus the store ID read again from the host activity; null and an empty
                        // string fill the other two slots.
                        ActivityIntent.getInstance().toLiveDisplayActivity(getActivity(), courseBean.getData().getLiveRecommendDto().getName(), courseBean.getData().getLiveRecommendDto().getId(), null, courseBean.getData().getLiveRecommendDto().getIndexImg(), "", onlineClassActivity.getStoreId());
                    } else {
                        ActivityIntent.getInstance().toLiveLessonActivity(getActivity(), courseBean.getData().getLiveRecommendDto().getId(), false);
                    }
                } else if (courseBean.getData() != null && courseBean.getData().getLiveRecommendDto() != null) {
                    ActivityIntent.getInstance().toLiveLessonActivity(getActivity(), courseBean.getData().getLiveRecommendDto().getId(), false); //系列
                }
                break;
        }
    }


    @Override
    public void courseData(CourseBean courseBean1) {
        // Success needs both the exact code "000000" and non-null data. Anything else only goes to
        // showToast, but the empty-view check and finishRefresh below still run.
        if (courseBean1.getCode().equals("000000") && courseBean1.getData() != null) {
            // onlineCourseLl is hidden on every successful response and is never shown again in
            // this class.
            onlineCourseLl.setVisibility(View.GONE);
            courseBean = courseBean1;
            homeLiveKeItemZIv.setAlpha((float) 0.4);  //设置透明度
            // The card and its label are shown only when a recommended session exists; with none,
            // they keep whatever visibility they already had.
            if (courseBean1.getData().getLiveRecommendDto() != null) {
                onlineCourseGkTv.setVisibility(View.VISIBLE);
                onlineCourseGkRl.setVisibility(View.VISIBLE);
                GlidePictureUtils.getInstance().glidePicture(getActivity(), courseBean1.getData().getLiveRecommendDto().getIndexImg(), onlineCourseGkIv, 20);
                onlineCourseGkNameTv.setText("" + courseBean1.getData().getLiveRecommendDto().getName());
                // For example, a play count of 35 shows "35人观看".
                onlineCourseGkNumberTv.setText(courseBean1.getData().getLiveRecommendDto().getPlayCount() + "人观看");
                onlineCourseGkNumberTv.setAlpha((float) 0.4);  //设置透明度
                // Status sets the badge: 1 preview, 2 live now, 3 ended, 4 cancelled, and any
                // other value falls through to paused. Ended and cancelled use gray text on
                // live_tv_js_circle; the rest use white text.
                if (courseBean1.getData().getLiveRecommendDto().getStatus() == 1) {
                    onlineCourseGkTsTv.setText("预告");
                    onlineCourseGkTsTv.setBackground(getResources().getDrawable(R.drawable.live_tv_yg_circle));
                    onlineCourseGkTsTv.setTextColor(getResources().getColor(R.color.white));
                } else if (courseBean1.getData().getLiveRecommendDto().getStatus() == 2) {
                    onlineCourseGkTsTv.setText("• 直播中");
                    onlineCourseGkTsTv.setBackground(getResources().getDrawable(R.drawable.live_tv_zb_circle));
                    onlineCourseGkTsTv.setTextColor(getResources().getColor(R.color.white));
                } else  if (courseBean1.getData().getLiveRecommendDto().getStatus()== 3) {
                    onlineCourseGkTsTv.setText("已结束");
                    onlineCourseGkTsTv.setTextColor(getResources().getColor(R.color.gray99));
                    onlineCourseGkTsTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                }else if(courseBean1.getData().getLiveRecommendDto().getStatus()== 4){
                    onlineCourseGkTsTv.setText("已取消");
                    onlineCourseGkTsTv.setTextColor(getResources().getColor(R.color.gray99));
                    onlineCourseGkTsTv.setBackground(getResources().getDrawable(R.drawable.live_tv_js_circle));
                }else {
                    onlineCourseGkTsTv.setText("已暂停");
                    onlineCourseGkTsTv.setBackground(getResources().getDrawable(R.drawable.live_tv_yg_circle));
                    onlineCourseGkTsTv.setTextColor(getResources().getColor(R.color.white));
                }
            }

            // A null or empty free list only hides the free header. freeList and the adapter are
            // not cleared, so rows from an earlier response stay visible.
            if (courseBean1.getData().getFreeList() != null && courseBean1.getData().getFreeList().size() != 0) {
                freeList.clear();
                onlineCourseMfTv.setVisibility(View.VISIBLE);
                // Items are copied one by one into the field list, which is then handed to the
                // adapter.
                for (int i = 0; i < courseBean1.getData().getFreeList().size(); i++) {
                    freeList.add(courseBean1.getData().getFreeList().get(i));
                }
                homeFreeRecyclerViewAdapter.setNewData(freeList);
            } else {
                onlineCourseMfTv.setVisibility(View.GONE);
            }

            // Same rule as the free list, applied to the excellent header and boutiqueList.
            if (courseBean1.getData().getExcellentList() != null && courseBean1.getData().getExcellentList().size() != 0) {
                boutiqueList.clear();
                onlineCourseJpTextTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < courseBean1.getData().getExcellentList().size(); i++) {
                    boutiqueList.add(courseBean1.getData().getExcellentList().get(i));
                }
                homeBoutiqueRecyclerViewAdapter.setNewData(boutiqueList);
            } else {
                onlineCourseJpTextTv.setVisibility(View.GONE);
            }



            // Same rule again, for the series header and serialDtoListBeans.
            if (courseBean1.getData().getSerialDtoList() != null && courseBean1.getData().getSerialDtoList().size() != 0) {
                serialDtoListBeans.clear();
                onlineCourseXlTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < courseBean1.getData().getSerialDtoList().size(); i++) {
                    serialDtoListBeans.add(courseBean1.getData().getSerialDtoList().get(i));
                }
                homeOptimizationRecyclerViewAdapter.setNewData(serialDtoListBeans);
            } else {
                onlineCourseXlTv.setVisibility(View.GONE);
            }

        } else {
            showToast(courseBean1.getErrMsg());
        }

        // The blank layout appears only when there is no recommended session and all three field
        // lists are empty. Because the lists keep old items, emptying them later does not trigger
        // it: if a previous response filled freeList with 2 items and this one has none, freeList
        // still has size 2 and the check fails. The null-data test comes first, so a failed
        // response with no data still reaches the size checks.
        if ((courseBean1.getData() == null || courseBean1.getData().getLiveRecommendDto() == null) &&serialDtoListBeans.size() == 0 && boutiqueList.size() == 0 && freeList.size() == 0) { //数据都没有，显示空置图
            homeOptimizationRecyclerViewAdapter.notifyDataSetChanged();
            // The empty view is attached to the series adapter inside onlineCourseLl1.
            homeOptimizationRecyclerViewAdapter.setEmptyView(R.layout.blank, onlineCourseLl1);
        }

        // Runs on every path, so a pull-to-refresh always stops, even for an error response.
        onlineCourseSw.finishRefresh();

    }

    @Override
    public void showToast(String errMsg) {

    }

    @Override
    public void showProgress() {
        // Both guards skip the dialog when the fragment has no activity or its activity is
        // closing.
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                // The dialog is created once and reused for later show and hide calls.
                if (dialog == null) {
                    dialog = new ProgressBarDialog(getActivity());
                }
                dialog.startAnimation(true);
            }
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                // Relies on showProgress having run first, because the dialog is only constructed
                // there.
                dialog.startAnimation(false);
            }
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, closes the host, then removes the saved token. finish only
        // schedules the close, so getActivity still returns the host for the preferences call.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

    @Override
    public void indexData(FindCourseBean findCourseBean) {

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> stringObjectMap = bean.getBean();
        // A missing map or a missing "quit" key is ignored. The value must be a Boolean because
        // the cast unboxes it, and only true triggers a course data reload.
        if (stringObjectMap != null&& stringObjectMap.get("quit") != null){
            if ((boolean) stringObjectMap.get("quit")){
                onlineClassPresenter.courseData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), storeId);
            }
        }
    }


    @Override
    public void interest(PublicBean publicBean) {

    }

    @Override
    public void scanShop(PublicBean publicBean) {

    }

    @Override
    public void shopData(ShopDataBean shopDataBean) {

    }

    @Override
    protected void requestJson() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter exists only after lazyLoad, so a view destroyed before then skips
        // detaching.
        if (onlineClassPresenter!=null){
            onlineClassPresenter.detachView(this);
        }
    }
}

/*
 * Builds the "My" screen: a header showing the user's avatar, nickname and a teacher-certification
 * entry, and a fixed list of eight menu items. lazyLoad attaches a MyFragmentPresenter. When the
 * user is logged in, it asks the presenter for user data and teacher data, passing the token
 * stored in the "user" preferences. The presenter answers through getUserData and getTeacherData,
 * which fill the header and cache the beans back into the same preferences. Pull-to-refresh and a
 * "findListPush" event request only user data again, while a "DataSuccess" event redraws the
 * header from the cached "userData" bean. Most clicks check login first and otherwise open the
 * login screen.
 */
package com.lanterex.timeoftheark.view.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.MyRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.MyFragmentContract;
import com.lanterex.timeoftheark.presenter.my.MyFragmentPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.CustomerServiceDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe: My Fragment
 */
public class MyFragment extends BaseFragment implements MyFragmentContract.MyFragmentView {

    @BindView(R.id.my_right_iv)
    ImageView myRightIv;
    @BindView(R.id.my_head_iv)
    ImageView myHeadIv;
    @BindView(R.id.my_name_tv)
    TextView myNameTv;
    @BindView(R.id.my_title_rl)
    RelativeLayout myTitleRl;
    @BindView(R.id.my_have_ll)
    LinearLayout myHaveLl;
    @BindView(R.id.my_dynamic_ll)
    LinearLayout myDynamicLl;
    @BindView(R.id.my_wallet_ll)
    LinearLayout myWalletLl;
    @BindView(R.id.my_ll)
    LinearLayout myLl;
    @BindView(R.id.my_type_tv)
    TextView myTypeTv;
    @BindView(R.id.my_authentication_ll)
    LinearLayout myAuthenticationLl;
    @BindView(R.id.my_recycleview)
    RecyclerView myRecycleview;

    /**
     * Created in lazyLoad, so it stays null until then; onDestroy checks for null before
     * detaching.
     */
    private MyFragmentContract.MyFragmentPresenter myFragmentPresenter;

    private Unbinder unbinder;
    private MyRecyclerViewAdapter myRecyclerViewAdapter;
    /**
     * Scratch reference reused for each entry while initMyAdapter builds the list.
     */
    private MyRecyclerViewBean myRecyclerViewBeam;
    /**
     * Backs the adapter; initMyAdapter clears it first so running lazyLoad again does not append a
     * second set of eight entries.
     */
    private List<MyRecyclerViewBean> list = new ArrayList<>();
    /**
     * Created on the first showProgress call and reused after that; hideProgress uses it without
     * creating one.
     */
    private ProgressBarDialog dialog;

    @BindView(R.id.continuous_circle_sw)
    SmartRefreshLayout continuousCircleSw;
    /**
     * Set only by Event, from the cached "userData" bean; getUserData works on its own parameter
     * of the same name and leaves this field untouched.
     */
    private UserDataBean userDataBean;
    /**
     * Last response passed to getTeacherData, read by onClick for the authentication row; while it
     * is null that row opens the certification screen.
     */
    private TecherAdministratorBean teacherDataBean;

    /**
     * Left empty; this screen issues its requests from lazyLoad, the refresh listener and Event.
     */
    @Override
    protected void requestJson() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected void lazyLoad() {
        // Builds the menu before any request, and the presenter is attached before
        // getUserData/getTeacherData are called so their results have a view to report to; the
        // bound views used below must already exist.
        initMyAdapter();
        myFragmentPresenter = new MyFragmentPresenter();
        myFragmentPresenter.attachView(this);
        // A logged-out user gets the default avatar and a "please log in" prompt, and no network
        // request is made.
        if (PublicUtils.isLoging(getActivity())) {
            myFragmentPresenter.getUserData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
            myFragmentPresenter.getTeacherData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
        } else {
            myHeadIv.setImageResource(R.drawable.default_head);
            myNameTv.setText("请登录");
        }
        // Pads the title bar down by the notch height on notched screens, otherwise by the status
        // bar height, so the title sits below the system bar.
        if (ImmersionBar.hasNotchScreen(this)) {
            myTitleRl.setPadding(0, ImmersionBar.getNotchHeight(this), 0, 0);
        } else {
            myTitleRl.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
        // A refresh reloads user data only, not teacher data; the spinner is stopped by
        // hideProgress.
        continuousCircleSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // load network data
                myFragmentPresenter.getUserData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
            }
        });
    }


    /**
     * @describe: Initialize Adapter
     */
    private void initMyAdapter() {
        // Adds eight entries in a fixed order: classroom, ark, orders, time coins, collection,
        // invite friends, feedback, online customer service. Their indexes 0 to 7 are the
        // positions the switch below handles, so reordering the list means reordering the cases
        // too.
        myRecyclerViewAdapter = new MyRecyclerViewAdapter();
        list.clear();
        PublicUtils.setRecyclerViewAdapter(getContext(), myRecycleview, myRecyclerViewAdapter, 1);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_class, "我的课堂");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_fz, "我的方舟");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_order, "我的订单");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_sjb, "我的时间币");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_collect, "我的收藏");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_invite, "邀请好友");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.my_idea, "意见与反馈");
        list.add(myRecyclerViewBeam);
        myRecyclerViewBeam = new MyRecyclerViewBean(R.drawable.phone, "在线客服");
        list.add(myRecyclerViewBeam);
        myRecyclerViewAdapter.setNewData(list);
        myRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 6 each require login and otherwise open the login screen;
                // position 7 (customer service) works without login.
                switch (position) {
                    case 0:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toMyClassroomActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 1:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toMyFzActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 2:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toMyOrderActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 3:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toMyTimeBiActivity(getActivity());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 4:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toMyCollectActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 5:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toInviteFriendsActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 6:
                        if (PublicUtils.isLoging(getActivity())) {
                            ActivityIntent.getInstance().toOpinionBackActivity(getContext());
                        } else {
                            ActivityIntent.getInstance().toLoginActivity(getActivity());
                        }
                        break;
                    case 7:
                        // Requests CALL_PHONE at runtime. On grant, a dialog offers the call. On
                        // denial, the app settings screen opens only when the user has chosen
                        // never to be asked again.
                        AndPermission.with(getActivity())
                                .runtime()
                                .permission("android.permission.CALL_PHONE")
                                .rationale(new Rationale<List<String>>() {
                                    @Override
                                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                                        // Continues the request at once instead of showing an
                                        // explanation first.
                                        executor.execute();
                                    }
                                })
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        // A new dialog is built on every grant, and its confirm
                                        // button's listener closes over this instance to dismiss
                                        // it after the call starts.
                                        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(getActivity());
                                        customerServiceDialog.show();
                                        customerServiceDialog.setTextview("拨打客服电话 : 10000000000");
                                        customerServiceDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_CALL places the call directly instead of
                                                // opening the dialer, which is why CALL_PHONE must
                                                // be granted before this branch runs.
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:10000000000"));
                                                startActivity(intent);
                                                customerServiceDialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .onDenied(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        // An ordinary denial does nothing; only a permanent denial
                                        // leads to settings, since the system will no longer
                                        // prompt for it.
                                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), new String[]{"android.permission.CALL_PHONE"})) {
                                            showToast("拨打客服需要权限");
                                            PublicUtils.getAppDetailSettingIntent(getActivity());
                                        }
                                    }
                                })
                                .start();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Guarded by the default bus's registration state so a second initView does not register
        // this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBusUtiles.getInstance().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null while the EventBus subscription lives on until
        // onDestroy; this is why Event checks myHeadIv and myNameTv before drawing.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if lazyLoad never ran, for example when the fragment was never
        // shown.
        if (myFragmentPresenter != null) {
            myFragmentPresenter.detachView(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusUtiles.getInstance().unregister(this);
        }
    }

    @Override
    @OnClick({R.id.my_right_iv, R.id.my_head_iv, R.id.my_name_tv, R.id.my_have_ll, R.id.my_dynamic_ll
            , R.id.my_wallet_ll, R.id.my_authentication_ll})
    public void onClick(View view) {
        // Targets: the right icon opens settings, the avatar and the name both open personal data,
        // then owned courses, dynamic posts, wallet and teacher authentication.
        switch (view.getId()) {
            case R.id.my_right_iv:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toSettingActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_head_iv:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toPersonalDataActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_name_tv:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toPersonalDataActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_have_ll:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toHaveCourseActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_dynamic_ll:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toMyDynamicActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_wallet_ll:
                if (PublicUtils.isLoging(getActivity())) {
                    ActivityIntent.getInstance().toMyWalletActivity(getContext());
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
            case R.id.my_authentication_ll:
                if (PublicUtils.isLoging(getActivity())) {
                    // A certified teacher (level3 2) opens the management screen with what
                    // getTeacherData() last stored; anyone else opens the certification screen.
                    if (teacherDataBean != null && teacherDataBean.getData() != null && teacherDataBean.getData().getAuthentication() != null
                            && teacherDataBean.getData().getAuthentication().getLevel3() == 2) {
                        ActivityIntent.getInstance().toTecherAdministratorActivity(getActivity(), teacherDataBean);
                    } else {
                        ActivityIntent.getInstance().toTeacherRzActivity(getActivity());
                    }
                } else {
                    ActivityIntent.getInstance().toLoginActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void getUserData(UserDataBean userDataBean) {
        // A response without data is ignored entirely. Otherwise the whole bean is cached under
        // "userData" for Event to reread, the avatar is loaded as a circle or falls back to the
        // default, and the WeChat nickname is stored as "wxName".
        if (userDataBean.getData() != null) {
            SharePreferencesUtils.getInstance("user", getContext()).setBean("userData", userDataBean);
            if (userDataBean.getData().getAvatar() != null) {
                GlidePictureUtils.getInstance().glideCircular(getActivity(), userDataBean.getData().getAvatar(), myHeadIv);
            } else {
                myHeadIv.setImageResource(R.drawable.default_head);
            }
            SharePreferencesUtils.getInstance("user", getActivity()).setString("wxName", userDataBean.getData().getWxNick());
            // When PUBLIC_TEST_URL contains "app-api", a test-version suffix is appended to the
            // name. For example, the nickname "Ann" is shown as "Ann（测试版）".
            if (HttpUrl.PUBLIC_TEST_URL.contains("app-api")) {
                myNameTv.setText(userDataBean.getData().getNickName() + "（测试版）");
            } else {
                myNameTv.setText("" + userDataBean.getData().getNickName());
            }

        }
    }

    @Override
    public void getTeacherData(TecherAdministratorBean teacherDataBean) {
        // Stored before any check, so onClick sees even incomplete responses; onClick repeats the
        // null checks itself.
        this.teacherDataBean = teacherDataBean;
        // Needs authentication and teacher info both present. Then level3 == 2 shows the
        // management-backend label and anything else shows the certification label, and the bean
        // is cached under "teacherDataBean". If either is missing, the certification label is
        // shown and nothing is cached.
        if (teacherDataBean.getData() != null && teacherDataBean.getData().getAuthentication() != null && teacherDataBean.getData().getTeacherInfo() != null) {
            if (teacherDataBean.getData().getAuthentication().getLevel3() == 2) {
                myTypeTv.setText("导师管理后台");
            } else {
                myTypeTv.setText("在线导师认证");
            }
            SharePreferencesUtils.getInstance("user", getContext()).setBean("teacherDataBean", teacherDataBean);
        } else {
            myTypeTv.setText("在线导师认证");
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgress() {
        // Skipped while the fragment is detached or its activity is finishing, so no dialog is
        // attached to a dying window.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(getActivity());
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Expects showProgress to have created the dialog whenever the activity is alive. The
        // refresh layout is finished in every case, so a pull-to-refresh spinner stops after each
        // presenter request.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }
        continuousCircleSw.finishRefresh();
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes the host activity and removes the stored token, so the next login
        // check finds no session.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

    /**
     * Delivered on the main thread. The two keys are checked independently, so one map carrying
     * both redraws the header and also triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean busEvent) {
        Map<String, Object> beam = busEvent.getBean();
        if (beam != null) {
            if (beam.get("DataSuccess") != null){
                // The cast unboxes the stored Boolean, and the view checks skip drawing after
                // onDestroyView. The header is then rebuilt from the "userData" bean that
                // getUserData cached, with the same avatar and name rules.
                if ((boolean)beam.get("DataSuccess") && myHeadIv != null && myNameTv != null){
                    userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", getContext()).getBean("userData");
                    if (userDataBean.getData().getAvatar() != null) {
                        GlidePictureUtils.getInstance().glideCircular(getActivity(), userDataBean.getData().getAvatar(), myHeadIv);
                    } else {
                        myHeadIv.setImageResource(R.drawable.default_head);
                    }
                    if (HttpUrl.PUBLIC_TEST_URL.contains("app-api")) {
                        myNameTv.setText(userDataBean.getData().getNickName() + "（测试版）");
                    } else {
                        myNameTv.setText("" + userDataBean.getData().getNickName());
                    }
                }}
            // Any non-null value under "findListPush" triggers a fresh user-data request with the
            // stored token.
            if (beam.get("findListPush") != null) {
                myFragmentPresenter.getUserData(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"));
            }
        }
    }
}

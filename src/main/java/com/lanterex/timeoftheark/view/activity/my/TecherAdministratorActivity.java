/*
 * Shows a teacher's nickname and round avatar, first from the TecherAdministratorBean passed as
 * the "data" extra and later from presenter refreshes, and routes taps to the profile editor or to
 * MyLiveActivity. initIntent and getDataSuccess follow the same rule: nothing changes unless the
 * bean, its data and its teacher info are all non-null. In both, a null avatar falls back to the
 * default head image. When an EventBus event carries teacherDataSuccess set to true, the presenter
 * is asked to fetch again with the stored token. A rejected session sends the user to login and
 * clears the saved token.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.contract.my.TecherAdministratorContract;
import com.lanterex.timeoftheark.presenter.my.TecherAdministratorPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TecherAdministratorActivity extends BaseActivity implements TecherAdministratorContract.TecherAdministratorView {


    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.techer_administrator_head_iv)
    ImageView techerAdministratorHeadIv;
    @BindView(R.id.techer_administrator_name_tv)
    TextView techerAdministratorNameTv;
    @BindView(R.id.techer_administrator_iv)
    ImageView techerAdministratorIv;
    @BindView(R.id.techer_administrator_head_rl)
    RelativeLayout techerAdministratorHeadRl;
    @BindView(R.id.techer_administrator_tv_live_bg)
    TextView techerAdministratorTvLiveBg;
    @BindView(R.id.techer_administrator_tv_quan_bg)
    TextView techerAdministratorTvQuanBg;
    /**
     * Created and attached in initData, used by Event for refreshes, and detached in onDestroy.
     */
    private TecherAdministratorContract.TecherAdministratorPresenter techerAdministratorPresenter;
    /**
     * Latest teacher bean shown on screen; it is handed on unchanged when the header row is
     * tapped.
     */
    private TecherAdministratorBean teacherDataBean;
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_techer_administrator;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // initIntent writes to bound views, so it relies on initView having bound them before
        // initData runs.
        initIntent();
        techerAdministratorPresenter = new TecherAdministratorPresenter();
        techerAdministratorPresenter.attachView(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntent(){
        Intent intent =getIntent();
        if(intent!=null){
            // The cast throws ClassCastException if "data" holds another Serializable type; a
            // missing extra leaves the bean null and the views as laid out.
            teacherDataBean= (TecherAdministratorBean) intent.getSerializableExtra("data");
            if(teacherDataBean!=null&&teacherDataBean.getData()!=null&&teacherDataBean.getData().getTeacherInfo()!=null){
                // A null nick is shown as an empty name.
                techerAdministratorNameTv.setText(teacherDataBean.getData().getTeacherInfo().getNick() == null ? "" : teacherDataBean.getData().getTeacherInfo().getNick());
                if(teacherDataBean.getData().getTeacherInfo().getAvatar()!=null){
                    GlidePictureUtils.getInstance().glideCircular(this, teacherDataBean.getData().getTeacherInfo().getAvatar(),techerAdministratorHeadIv);
                }else{
                    techerAdministratorHeadIv.setImageResource(R.drawable.default_head);
                }
            }
        }
    }

    @OnClick({R.id.techer_administrator_head_rl, R.id.techer_administrator_tv_live_bg, R.id.techer_administrator_tv_quan_bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.techer_administrator_head_rl:
                // Passes the latest bean, from launch or from a refresh through getDataSuccess,
                // which may be null.
                ActivityIntent.getInstance().toTecherDataActivity(this,teacherDataBean);
                break;
            case R.id.techer_administrator_tv_live_bg:
                // Both buttons open MyLiveActivity and differ only in the string passed: "live"
                // here, "qu" for the other button.
                ActivityIntent.getInstance().toMyLiveActivity(this,"live");
                break;
            case R.id.techer_administrator_tv_quan_bg:
                ActivityIntent.getInstance().toMyLiveActivity(this,"qu");
                break;
        }
    }

    @Override
    public void getDataSuccess(TecherAdministratorBean bean) {
        if(bean!=null&&bean.getData()!=null&&bean.getData().getTeacherInfo()!=null){
            // Only a complete bean replaces the stored one, so an incomplete refresh leaves the
            // earlier name, avatar and header payload in place.
            teacherDataBean=bean;
            techerAdministratorNameTv.setText(bean.getData().getTeacherInfo().getNick() == null ? "" : bean.getData().getTeacherInfo().getNick());
            if(bean.getData().getTeacherInfo().getAvatar()!=null){
                GlidePictureUtils.getInstance().glideCircular(this, bean.getData().getTeacherInfo().getAvatar(),techerAdministratorHeadIv);
            }else{
                techerAdministratorHeadIv.setImageResource(R.drawable.default_head);
            }
        }
    }

    @Override
    public void showProgress() {
        if(!isFinishing()){
            // The dialog is built once on first use and reused for every later show and hide.
            if(dialog==null){
                dialog=new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Skipped while the activity is finishing, so no animation is started on a closing screen.
        if(!isFinishing()){
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        // finish only schedules teardown, so this context can still clear the saved token on the
        // next line.
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view once the screen is destroyed.
        techerAdministratorPresenter.detachView(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean event) {
        Map<String, Object> bean=event.getBean();
        //导师资料提交成功后重新拉取资料
        if(bean!=null&&bean.get("teacherDataSuccess")!=null&&(boolean)bean.get("teacherDataSuccess")){
            techerAdministratorPresenter.getDataSuccess(SharePreferencesUtils.getInstance("user",this).getString("token"));
        }
    }
}

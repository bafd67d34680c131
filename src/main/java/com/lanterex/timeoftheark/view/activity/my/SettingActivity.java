/*
 * Shows a settings list built by SettingRecyclerViewAdapter, plus a logout button. The row
 * position picks the action: 1 clears Glide's caches, 2 starts WeChat authorization, 3 and 4 open
 * other screens, and 0 and 5 do nothing here. WeChat binding happens in steps: weChat() stores
 * openId, wxId and name from the authorization callback and posts an event; Event then sends those
 * values to SettingPresenter; finally submitWechat saves and shows the bound name. Logout asks for
 * confirmation, clears four stored keys, and closes every activity before starting the login
 * screen.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.SettingRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.my.SettingContract;
import com.lanterex.timeoftheark.presenter.my.SettingPresenter;
import com.lanterex.timeoftheark.utils.ActivityCollector;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置：手机号、清除缓存、绑定微信、意见反馈、关于我们、版本号，以及退出登录
 */
public class SettingActivity extends BaseActivity implements SettingContract.SettingView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;
    @BindView(R.id.setting_exit_tv)
    TextView settingExitTv;

    private SettingRecyclerViewAdapter settingRecyclerViewAdapter;
    private SettingContract.SettingPresenter settingPresenter;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;
    //顺序和SettingRecyclerViewAdapter里的位置对应
    private List<String> list = new ArrayList<>(Arrays.asList("手机号", "清除缓存", "绑定微信", "意见反馈", "关于我们", "当前版本"));
    /**
     * Written by the authorization callback and read later by Event and submitWechat. They keep
     * the values from the most recent successful authorization.
     */
    private String openId, wxId, name;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        settingPresenter = new SettingPresenter();
        settingPresenter.attachView(this);
        publicBar.setTitle("设置");
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingRecyclerViewAdapter = new SettingRecyclerViewAdapter(this);
        // Only the mobile number comes from the stored user data. With nothing stored, setPhone is
        // never called.
        UserDataBean userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        if (userDataBean != null && userDataBean.getData() != null) {
            settingRecyclerViewAdapter.setPhone(userDataBean.getData().getMobile());
        }
        String wxName = SharePreferencesUtils.getInstance("user", this).getString("wxName");
        // A missing or empty stored name shows the unbound label instead.
        settingRecyclerViewAdapter.setName(wxName == null || wxName.equals("") ? "未绑定" : wxName);
        PublicUtils.setRecyclerViewAdapter(this, settingRv, settingRecyclerViewAdapter, 1);
        // The six labels appear in the order of list, which the position switch below relies on.
        settingRecyclerViewAdapter.setNewData(list);
        settingRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, so reordering list without updating these cases would run
                // the wrong action.
                switch (position) {
                    case 1://清除缓存
                        // Glide requires clearDiskCache off the main thread and clearMemory on it.
                        // That is why the two calls are split this way.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(getApplicationContext()).clearDiskCache();
                            }
                        }).start();
                        Glide.get(SettingActivity.this).clearMemory();
                        // The toast appears at once, while the disk clear may still be running.
                        showToast("缓存已清除");
                        break;
                    case 2://绑定微信
                        weChat();
                        break;
                    case 3:
                        ActivityIntent.getInstance().toOpinionBackActivity(SettingActivity.this);
                        break;
                    case 4:
                        ActivityIntent.getInstance().toAboutWeActivity(SettingActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //微信授权，拿到openid后绑定
    private void weChat() {
        Platform whChat = ShareSDK.getPlatform(Wechat.NAME);
        // Hands this activity to ShareSDK before authorization starts.
        ShareSDK.setActivity(this);
        whChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Reads the authorized user's openid, id and name from the platform's db.
                openId = platform.getDb().get("openid");
                wxId = platform.getDb().getUserId();
                name = platform.getDb().getUserName();
                // Instead of calling the presenter here, this posts an event. Event receives it on
                // the main thread because of its ThreadMode.MAIN subscription.
                if (openId != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("settingOpenid", true);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                }
            }

            // Errors and cancels are ignored, so the row keeps its old label.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the request. The results arrive in the listener set above.
        whChat.showUser(null);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean eventBean) {
        Map<String, Object> map = eventBean.getBean();
        if (map != null && map.get("settingOpenid") != null) {
            // Uses the values stored in onComplete, together with the saved token.
            settingPresenter.submitWechat(SharePreferencesUtils.getInstance("user", this).getString("token"), openId, name, wxId);
        }
    }

    @OnClick(R.id.setting_exit_tv)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_exit_tv:
                // A new dialog is built on each tap. Both of its buttons dismiss it first.
                final PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确定退出登录吗?");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        publicCustomDialog.dismiss();
                        logout();
                    }
                });
                publicCustomDialog.cancelTv().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        publicCustomDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    //退出登录：清掉登录信息，关闭所有页面回到登录页
    private void logout() {
        // Clears the token, userType, userData and wxName, so the next account does not see the
        // old WeChat name.
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        SharePreferencesUtils.getInstance("user", this).clearString("userType");
        SharePreferencesUtils.getInstance("user", this).clearString("userData");
        SharePreferencesUtils.getInstance("user", this).clearString("wxName");
        // finishAll runs before the login screen is started, so the new login activity is not one
        // of the activities it closes.
        ActivityCollector.finishAll();
        ActivityIntent.getInstance().toLoginActivity(this);
    }

    @Override
    public void submitWechat(PublicBean data) {
        //绑定成功
        SharePreferencesUtils.getInstance("user", this).setString("wxName", name);
        // The name is also saved to storage, so the next initData shows it. The data argument is
        // not read.
        settingRecyclerViewAdapter.setName(name);
        // Position 2 is the WeChat row in list, so only that row is redrawn.
        settingRecyclerViewAdapter.notifyItemChanged(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in initData.
        settingPresenter.detachView(this);
    }

    @Override
    public void showProgress() {
        // A finishing activity gets no dialog.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        // Only hides a dialog that already exists.
        if (!isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Clears only the token. logout, by contrast, clears four keys and finishes every
        // activity.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

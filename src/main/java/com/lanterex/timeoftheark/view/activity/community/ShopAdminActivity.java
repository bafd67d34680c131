package com.lanterex.timeoftheark.view.activity.community;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopAdminRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShopAdminRecyclerViewBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopMessageBean;
import com.lanterex.timeoftheark.contract.community.ShopAdminContract;
import com.lanterex.timeoftheark.presenter.community.ShopAdminPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//店铺管理
public class ShopAdminActivity extends BaseActivity implements ShopAdminContract.ShopAdminView {
    @BindView(R.id.shop_return_iv)
    ImageView shopReturnIv;
    @BindView(R.id.shop_type_tv)
    TextView shopTypeTv;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;
    @BindView(R.id.shop_head_iv)
    ImageView shopHeadIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_time_tv)
    TextView shopTimeTv;
    @BindView(R.id.shop_order_tv)
    TextView shopOrderTv;
    @BindView(R.id.shop_income_tv)
    TextView shopIncomeTv;
    @BindView(R.id.shop_visitors_tv)
    TextView shopVisitorsTv;
    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.shop_text_rl)
    RelativeLayout shopTextRl;
    @BindView(R.id.shop_text_tv)
    TextView shopTextTv;

    private List<ShopAdminRecyclerViewBean> list = new ArrayList<>();
    private ShopAdminContract.ShopAdminPresenter shopAdminPresenter;
    private ShopAdminRecyclerViewAdapter shopAdminViewAdapter;
    private ShopAdminRecyclerViewBean shopAdminViewBean;
    private ShopDataBean shopDataBean;

    private CountDownTimer countDownTimer;
    private boolean isGuoQI;
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_admin;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        shopAdminPresenter = new ShopAdminPresenter();
        shopAdminPresenter.attachView(this);
        shopAdminPresenter.shopData(SharePreferencesUtils.getInstance("user", this).getString("token"));
        shopAdminPresenter.newMessage(SharePreferencesUtils.getInstance("user", this).getString("token"));
        initRv();
    }

    private void startGetNumber() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(3600000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    shopAdminPresenter.newMessage(SharePreferencesUtils.getInstance("user", ShopAdminActivity.this).getString("token"));
                }

                @Override
                public void onFinish() {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shopAdminPresenter.detachView(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    private void initRv() {
        shopAdminViewAdapter = new ShopAdminRecyclerViewAdapter(context);
        PublicUtils.setRecyclerViewAdapter(this, shopRv, shopAdminViewAdapter, 4);

        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_yhgl, "用户管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_kcgl, "课程管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_zbgl, "直播管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_nrgl, "内容管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_spgl, "商品管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_cwgl, "财务管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_ddgl, "订单管理");
        list.add(shopAdminViewBean);
        shopAdminViewBean = new ShopAdminRecyclerViewBean(R.drawable.shop_gly, "管理员设置");
        list.add(shopAdminViewBean);
        shopAdminViewAdapter.setNewData(list);

        shopAdminViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (shopDataBean == null) {
                    showToast("请先续费再进行使用");
                } else {
                    switch (position) {
                        case 0:
                            //用户管理
                            ActivityIntent.getInstance().toShopUserActivity(ShopAdminActivity.this);
                            break;
                        case 1:
                            //课程管理
                            if (shopDataBean.getData().getType() == 3) {
                                ActivityIntent.getInstance().toCourseAdministrationActivity(ShopAdminActivity.this, true);
                            } else {
                                ActivityIntent.getInstance().toCourseAdministrationActivity(ShopAdminActivity.this, false);
                            }
                            break;
                        case 2:
                            //直播管理
                            ActivityIntent.getInstance().toShopLiveActivity(ShopAdminActivity.this, shopDataBean.getData().getStoreId() + "", shopDataBean.getData().getType());
                            break;
                        case 3:
                            //内容管理
                            ActivityIntent.getInstance().toContentManagementActivity(ShopAdminActivity.this);
                            break;
                        case 4:
                            //商品管理
                            ActivityIntent.getInstance().toCommodityAdminActivity(ShopAdminActivity.this, shopDataBean.getData().getStoreId());
                            break;
                        case 5:
                            //财务管理
                            ActivityIntent.getInstance().toMoneyAdminActivity(ShopAdminActivity.this);
                            break;
                        case 6:
                            //订单管理
                            ActivityIntent.getInstance().toOrderAdminActivity(ShopAdminActivity.this, shopDataBean.getData().getName());
                            break;
                        case 7:
                            //管理员设置
                            ActivityIntent.getInstance().toAdministratorSettingActivity(ShopAdminActivity.this, shopDataBean.getData().getStoreId());
                            break;
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.shop_return_iv, R.id.shop_rl, R.id.shop_text_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_return_iv:
                finish();
                break;
            case R.id.shop_rl:
                //修改店铺信息
                ActivityIntent.getInstance().toShopMessageActivity(this, shopDataBean, isGuoQI);
                break;
            case R.id.shop_text_rl:
                //新消息
                ActivityIntent.getInstance().toShopNewsActivity(this);
                break;
        }
    }

    @Override
    public void shopData(ShopDataBean shopDataBean) {
        if (shopDataBean.getCode().equals("000000") && shopDataBean.getData() != null) {
            this.shopDataBean = shopDataBean;
            GlidePictureUtils.getInstance().glideCircular(this, shopDataBean.getData().getStoreAvatar(), shopHeadIv);
            shopNameTv.setText(shopDataBean.getData().getName() + "");

            SharePreferencesUtils.getInstance("storeId", this).setString("storeId", shopDataBean.getData().getStoreId() + "");
            SharePreferencesUtils.getInstance("isManager", this).setBean("isManager", shopDataBean.getData().isManager());

            if (shopDataBean.getData().getRemainDays() <= 0) {
                shopTimeTv.setText("店铺已过期，续费后继续使用");
                isGuoQI = true;

                //弹出提示信息
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("您的试用期已过，建议续费后继续使用！");
                publicCustomDialog.setPublicCustomTv("立即续订");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityIntent.getInstance().toOpenClassroomActivity(ShopAdminActivity.this, 0, "xf");
                        publicCustomDialog.dismiss();
                    }
                });

            } else {
                shopTimeTv.setText(shopDataBean.getData().getRemainDays() + "天后过期");
                isGuoQI = false;
            }

            shopOrderTv.setText(shopDataBean.getData().getTotalOrder() + "");
            shopIncomeTv.setText(shopDataBean.getData().getTotalProfit() + "");
            shopVisitorsTv.setText(shopDataBean.getData().getJoinCount() + "");

            switch (shopDataBean.getData().getType()) {
                case 0:
                    shopTypeTv.setText("试用版");
                    break;
                case 1:
                    shopTypeTv.setText("标准版");
                    break;
                case 2:
                    shopTypeTv.setText("专业版");
                    break;
                case 3:
                    shopTypeTv.setText("旗舰版");
                    break;
            }
        } else {
            showToast(shopDataBean.getErrMsg());
        }
    }

    @Override
    public void newMessage(ShopMessageBean shopMessageBean) {
        if (shopMessageBean.getCode().equals("000000")) {
            if (shopMessageBean.getData() == 0) {
                shopTextTv.setVisibility(View.GONE);
            } else {
                shopTextTv.setVisibility(View.VISIBLE);
                shopTextTv.setText(shopMessageBean.getData() + "");
            }

        } else {
            showToast(shopMessageBean.getErrMsg() + "");
        }
        startGetNumber();
    }

    @Override
    public void showProgress() {
        if (!this.isFinishing()) {
            if (null == dialog)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!this.isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        if (map != null) {
            if (map.get("updataShopmsg") != null) {
                if ((Boolean) map.get("updataShopmsg")) {
                    shopAdminPresenter.shopData(SharePreferencesUtils.getInstance("user", this).getString("token"));
                }
            }
        }
    }
}

package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.contract.community.ShipmentsActivityContract;
import com.lanterex.timeoftheark.presenter.community.ShipmentsActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ShipmentsActivity extends BaseActivity implements ShipmentsActivityContract.ShipmentsActivityView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shipments_order_tv)
    TextView shipmentsOrderTv;
    @BindView(R.id.shipments_time_tv)
    TextView shipmentsTimeTv;
    @BindView(R.id.shipments_address_iv)
    ImageView shipmentsAddressIv;
    @BindView(R.id.shipments_name_tv)
    TextView shipmentsNameTv;
    @BindView(R.id.shipments_adress_tv)
    TextView shipmentsAdressTv;
    @BindView(R.id.shipments_wlgs_tv)
    TextView shipmentsWlgsTv;
    @BindView(R.id.shipments_wlgs_et)
    EditText shipmentsWlgsEt;
    @BindView(R.id.shipments_wlgs_rl)
    RelativeLayout shipmentsWlgsRl;
    @BindView(R.id.shipments_wldh_tv)
    TextView shipmentsWldhTv;
    @BindView(R.id.shipments_wldh_et)
    EditText shipmentsWldhEt;
    @BindView(R.id.shipments_wldh_rl)
    RelativeLayout shipmentsWldhRl;
    @BindView(R.id.shipments_bc_tv)
    TextView shipmentsBcTv;

    private ShipmentsActivityContract.ShipmentsActivityPresenter shipmentsActivityPresenter;
    private int orderId;
    private String time;
    private String name;
    private String address;
    private ProgressBarDialog dialog;
    private String tradeNum;
    @Override
    protected int initLayout() {
        return R.layout.activity_shipments;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        if (intent!=null){
            orderId=intent.getIntExtra("orderId",0);
            time=intent.getStringExtra("time");
            name=intent.getStringExtra("name");
            address=intent.getStringExtra("address");
            tradeNum=intent.getStringExtra("tradeNum");

            shipmentsOrderTv.setText("订单号："+tradeNum);
            shipmentsTimeTv.setText("下单时间："+time);
            shipmentsNameTv.setText("收货人："+name);
            shipmentsAdressTv.setText("地址："+address);
        }


        shipmentsActivityPresenter=new ShipmentsActivityPresenter();
        shipmentsActivityPresenter.attachView(this);


        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shipmentsActivityPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.shipments_bc_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shipments_bc_tv:
                if (TextUtils.isEmpty(shipmentsWlgsEt.getText().toString().trim())){
                    showToast("请填写物流公司");
                }else if (TextUtils.isEmpty(shipmentsWldhEt.getText().toString().trim())){
                    showToast("请填写物流单号");
                }else {
                    shipmentsActivityPresenter.deliveryGoods(SharePreferencesUtils.getInstance("user",this).getString("token"),shipmentsWlgsEt.getText().toString().trim(),shipmentsWldhEt.getText().toString().trim(),orderId);
                }
                break;
        }
    }

    @Override
    public void deliveryGoods(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")){
            showToast("商品发货成功");
            Map<String,Object>map=new HashMap<>();
            map.put("shopRefreshOrder",true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }else {
            showToast(publicBean.getErrMsg());
        }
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
        SharePreferencesUtils.getInstance("user",this).clearString("token");
        finish();
    }
}

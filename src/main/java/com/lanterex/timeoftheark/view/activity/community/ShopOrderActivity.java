/*
 * Shows an order screen for buying or renewing a store product and hands payment off to WeChat
 * Pay. initData reads the product and store details from the launching Intent. With a non-empty
 * name it fills the labels at once and the buy button later creates a store. Otherwise it asks the
 * presenter for the store data, then the tag list to resolve the category label, and the buy
 * button renews instead. Both order replies start WeChat Pay with the returned fields, and a
 * PublicEventBean whose WXPaySuccess entry is true closes the screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.ShopOrderContract;
import com.lanterex.timeoftheark.presenter.community.ShopOrderPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderActivity extends BaseActivity implements ShopOrderContract.ShopOrderView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shop_order_name_tv)
    TextView shopOrderNameTv;
    @BindView(R.id.shop_order_type_tv)
    TextView shopOrderTypeTv;
    @BindView(R.id.shop_order_versions_tv1)
    TextView shopOrderVersionsTv1;
    @BindView(R.id.shop_order_versions_tv)
    TextView shopOrderVersionsTv;
    @BindView(R.id.shop_order_money_tv)
    TextView shopOrderMoneyTv;
    @BindView(R.id.shop_order_money_tv1)
    TextView shopOrderMoneyTv1;
    @BindView(R.id.shop_order_agreed_iv)
    ImageView shopOrderAgreedIv;
    @BindView(R.id.shop_order_agreed_tv)
    TextView shopOrderAgreedTv;
    @BindView(R.id.shop_order_agreed_ll)
    LinearLayout shopOrderAgreedLl;
    @BindView(R.id.shop_order_buy_tv)
    TextView shopOrderBuyTv;

    /**
     * State of the agreement checkbox; it starts false, so the user must tap the icon once before
     * the buy button goes ahead.
     */
    private boolean isSelect = false;

    private ShopOrderContract.ShopOrderPresenter shopOrderPresenter;
    private ProgressBarDialog dialog;

    /**
     * Product chosen on the previous screen; its integer price is divided by 100.0 for display
     * (19900 shows as ¥199.0), and it is passed undivided to renewal.
     */
    private FindProductBean.DataBean.ProductsBean productsBean;
    /**
     * A non-empty value selects the create-store path in both initData and onClick; a missing or
     * empty value selects the renew path.
     */
    private String name ;//课堂名称
    /**
     * These four ints default to -1 when the Intent lacks them and are forwarded unchanged to
     * createShop.
     */
    private int amount ;
    private int categoryId ;
    private String categoryName;
    private int tcId ;
    private int type ;

    /**
     * Kept by shopData on success so that tagList can compare its tagId against the returned tags.
     */
    private ShopDataBean shopDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and @OnClick handler; every view field used below is null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null) {
            // All extras are read before any branch, so both paths below rely on whatever the
            // caller put in the Intent.
            productsBean = (FindProductBean.DataBean.ProductsBean) intent.getSerializableExtra("productsBean");
            name = intent.getStringExtra("name");
            amount = intent.getIntExtra("amount",-1);
            categoryId = intent.getIntExtra("categoryId",-1);
            categoryName = intent.getStringExtra("categoryName");
            tcId = intent.getIntExtra("tcId",-1);
            type = intent.getIntExtra("type",-1);
        }

        // The presenter is attached before any request so that its replies can reach this view's
        // callbacks.
        shopOrderPresenter = new ShopOrderPresenter();
        shopOrderPresenter.attachView(this);

        if (!TextUtils.isEmpty(name)){
            shopOrderNameTv.setText("开通课堂："+name);
            shopOrderMoneyTv.setText("¥"+productsBean.getPrice()/100.0);
            String s = "¥"+productsBean.getPrice()/100.0;
            // Colours the whole price string, from index 0 to its length, in the accent colour.
            PublicUtils.setTextViewColour(s,"#FB6436",0,s.length(),shopOrderMoneyTv1);

            shopOrderTypeTv.setText("主营类目："+categoryName);

            // Only these three exact edition names set the two version labels and the badge
            // background; any other name leaves them as the layout defines.
            if (productsBean.getName().equals("标准版")){
                shopOrderVersionsTv1.setText("标准版");
                shopOrderVersionsTv.setText("标准版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_bz));
            }else if (productsBean.getName().equals("专业版")){
                shopOrderVersionsTv1.setText("专业版");
                shopOrderVersionsTv.setText("专业版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_zy));
            }else if (productsBean.getName().equals("旗舰版")){
                shopOrderVersionsTv.setText("旗舰版");
                shopOrderVersionsTv1.setText("旗舰版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_qj));
            }
        }else {
            // Renew path: labels are filled later in shopData once the store data arrives with
            // this saved token.
            String token = SharePreferencesUtils.getInstance("user",this).getString("token");
            shopOrderPresenter.shopData(token);
        }

        String s = "我已阅读并同意《时间方舟商家APP服务协议》";
        // Indices 7 to 22 cover the 22-character string from the opening bracket to its end, so
        // only the agreement title is coloured.
        PublicUtils.setTextViewColour(s,"#198BFE",7,22,shopOrderAgreedTv);

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        shopOrderPresenter.detachView(this);
    }

    @OnClick({R.id.shop_order_agreed_iv,R.id.shop_order_agreed_tv,R.id.shop_order_buy_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_order_agreed_iv://同意协议
                // Flips the checkbox icon and the flag together so the buy check below matches
                // what the user sees.
                if (isSelect) {
                    shopOrderAgreedIv.setImageResource(R.drawable.shop_un);
                    isSelect = false;
                } else {
                    shopOrderAgreedIv.setImageResource(R.drawable.shop_select);
                    isSelect = true;
                }

                break;
            case R.id.shop_order_agreed_tv://服务协议
                // Opens the user service screen with argument 3.
                ActivityIntent.getInstance().toUserServiceActivity(this, 3);
                break;
            case R.id.shop_order_buy_tv://购买
                // Buying is blocked with a toast until the agreement flag is set.
                if (!isSelect){
                    showToast("请勾选服务协议");
                    return;
                }
                String token = SharePreferencesUtils.getInstance("user",this).getString("token");
                // Same name test as initData: create a store with the Intent values, or renew
                // using the product's price and id.
                if (!TextUtils.isEmpty(name)){
                    shopOrderPresenter.createShop(token,"","",amount,categoryId,"Andriod",name,tcId,type);
                }else {
                    shopOrderPresenter.renewal(token,productsBean.getPrice(),"APP","",productsBean.getId(),"APP");
                }
                break;
        }
    }

    @Override
    public void shopData(ShopDataBean bean) {
        // Only code "000000" with non-null data counts as success; any other reply shows the
        // server's error message.
        if (bean.getCode().equals("000000") && bean.getData()!=null){
            shopDataBean = bean;
             shopOrderNameTv.setText("开通课堂："+bean.getData().getName());
            shopOrderMoneyTv.setText("¥"+productsBean.getPrice()/100.0);
            String s = "¥"+productsBean.getPrice()/100.0;
            PublicUtils.setTextViewColour(s,"#FB6436",0,s.length(),shopOrderMoneyTv1);

            if (productsBean.getName().equals("标准版")){
                shopOrderVersionsTv1.setText("标准版");
                shopOrderVersionsTv.setText("标准版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_bz));
            }else if (productsBean.getName().equals("专业版")){
                shopOrderVersionsTv1.setText("专业版");
                shopOrderVersionsTv.setText("专业版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_zy));
            }else if (productsBean.getName().equals("旗舰版")){
                shopOrderVersionsTv.setText("旗舰版");
                shopOrderVersionsTv1.setText("旗舰版");
                shopOrderVersionsTv1.setBackground(getResources().getDrawable(R.drawable.find_qj));
            }

            // The category label needs the store's tagId, so the tag list is requested only after
            // the store data has been stored.
            String token = SharePreferencesUtils.getInstance("user",this).getString("token");
            shopOrderPresenter.tagList(token);

        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void renewal(OrderBean bean) {
        if (bean.getCode().equals("000000") && bean.getData()!=null){
            // The timestamp is turned into a string by concatenation before it is passed on with
            // the other payment fields.
            PublicUtils.wechatPay(this,bean.getData().getAppid(),bean.getData().getPartnerid(),bean.getData().getPrepayid(),
                    bean.getData().getPackages(),bean.getData().getNoncestr(),bean.getData().getTimestamp()+"",bean.getData().getSign());
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void tagList(TagBean bean) {
        if (bean.getCode().equals("000000") && bean.getData()!=null){
            // Each tag whose id equals the store's tagId rewrites the label, so with duplicates
            // the last match wins and with none the label stays unchanged.
            for (int i=0;i<bean.getData().size();i++){
                if (shopDataBean.getData().getTagId()==bean.getData().get(i).getId()){
                    shopOrderTypeTv.setText("主营类目："+bean.getData().get(i).getName());
                }
            }
        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void createShop(OrderBean bean) {
        if (bean.getCode().equals("000000") && bean.getData()!=null){
            PublicUtils.wechatPay(this,bean.getData().getAppid(),bean.getData().getPartnerid(),bean.getData().getPrepayid(),
                    bean.getData().getPackages(),bean.getData().getNoncestr(),bean.getData().getTimestamp()+"",bean.getData().getSign());

        }else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily on first use and skipped while the activity is finishing.
        if (!isFinishing()){
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing())
            dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Opens login, closes this screen and removes the saved token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user",this).clearString("token");
    }


    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean eventBean) {
        // The cast runs only when the WXPaySuccess key is present; a false value leaves the screen
        // open.
        Map<String ,Object> bean = eventBean.getBean();
        if (bean!=null && bean.get("WXPaySuccess")!=null){
            if ((boolean)bean.get("WXPaySuccess")){
                finish();
            }
        }
    }

}

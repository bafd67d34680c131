/*
 * Shows one shop item and lets the user choose a spec, add it to the cart, buy it or share it.
 * initData reads the item id and mode flags from the Intent, attaches two presenters, and requests
 * the item details and the user's saved address. When itemDetail succeeds it stores the bean,
 * draws the price, commission hint, shipping label, banner and description, and then requests the
 * store info and cart count using the item's storeId. The spec dialog sets pos and carNumber,
 * which the buy and cart actions read later. Those actions and sharing all dereference
 * shoppingDetailBean, so they depend on itemDetail having succeeded first.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommodityDetailsAdapter;
import com.lanterex.timeoftheark.adapter.community.ImageAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.CommodityDetailsActivityContract;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.presenter.community.CommodityDetailsActivityPresenter;
import com.lanterex.timeoftheark.presenter.community.ShopDetailsPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PosterShareDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.SpecificationDialog;
import com.mob.MobSDK;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements both view contracts, so the presenters deliver their results through itemDetail,
 * itemCar, itemCarCount, addressGet and ksDetail, all of which run on this activity.
 */
public class CommodityDetailsActivity extends BaseActivity implements CommodityDetailsActivityContract.CommodityDetailsActivityView, ShopDetailsContract.ShopDetailsView {

    @BindView(R.id.commodity_money_tv)
    TextView commodityMoneyTv;
    @BindView(R.id.commodity_yf_type_tv)
    TextView commodityYfTypeTv;
    @BindView(R.id.commodity_banner)
    Banner commodityBanner;
    @BindView(R.id.commodity_name_tv)
    TextView commodityNameTv;
    @BindView(R.id.commodity_return_iv)
    ImageView commodityReturnIv;
    @BindView(R.id.commodity_share_iv)
    ImageView commodityShareIv;
    @BindView(R.id.commodity_enter_tv)
    TextView commodityEnterTv;
    @BindView(R.id.commodity_rv)
    RecyclerView commodityRv;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.commodity_rv2)
    WebView commodityRv2;
    @BindView(R.id.commodity_share_ll)
    LinearLayout commodityShareLl;
    @BindView(R.id.commodity_botton_rl)
    RelativeLayout commodityBottonRl;
    @BindView(R.id.commodity_number_iv)
    ImageView commodityNumberIv;
    @BindView(R.id.commodity_number_tv)
    TextView commodityNumberTv;
    @BindView(R.id.commodity_fy_tv)
    TextView commodityFyTv;
    @BindView(R.id.commodity_yf_rl)
    RelativeLayout commodityYfRl;
    @BindView(R.id.commodity_yf_tv)
    TextView commodityYfTv;
    @BindView(R.id.commodity_dz_iv)
    ImageView commodityDzIv;
    @BindView(R.id.commodity_dz_tv)
    TextView commodityDzTv;
    @BindView(R.id.commodity_sz_tv)
    TextView commoditySzTv;
    @BindView(R.id.commodity_shop_ll)
    LinearLayout commodityShopLl;
    @BindView(R.id.commodity_shop_name_tv)
    TextView commodityShopNameTv;
    @BindView(R.id.commodity_head_iv)
    ImageView commodityHeadIv;
    @BindView(R.id.commodity_shop_text_tv)
    TextView commodityShopTextTv;
    @BindView(R.id.commodity_sz_rl)
    RelativeLayout commoditySzRl;
    @BindView(R.id.commodity_buy_ll)
    LinearLayout commodityBuyLl;
    @BindView(R.id.commodity_share_tv)
    TextView commodityShareTv;
    @BindView(R.id.commodity_haibao_tv)
    TextView commodityHaibaoTv;
    @BindView(R.id.commodity_gg_rl)
    RelativeLayout commodityGgRl;
    @BindView(R.id.commodity_gg_tv)
    TextView commodityGgTv;
    @BindView(R.id.commodity_gg_text_tv)
    TextView commodityGgTextTv;
    @BindView(R.id.commodity_buy_tv)
    TextView commodityBuyTv;
    @BindView(R.id.commodity_wzfx_ll)
    LinearLayout commodityWzfxLl;
    @BindView(R.id.commodity_carbuy_ll)
    LinearLayout commodityCarbuyLl;
    @BindView(R.id.commodity_car_rl)
    RelativeLayout commodityCarRl;
    @BindView(R.id.commodity_car_number_tv)
    TextView commodityCarNumberTv;
    @BindView(R.id.commodity_car_add_tv)
    TextView commodityCarAddTv;
    @BindView(R.id.commodity_car_buy_tv)
    TextView commodityCarBuyTv;
    @BindView(R.id.commodity_haibao_rl)
    RelativeLayout commodityHaibaoRl;
    @BindView(R.id.commodity_haibao_iv)
    ImageView commodityHaibaoIv;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressBarDialog dialog;
    /**
     * Item id taken from the Intent extra "shoppid", or 0 when the extra is absent; itemDetail is
     * requested with it.
     */
    private int shoppid;
    private ImageAdapter imageAdapter;
    /**
     * Banner image list built in itemDetail; it stays null until then, and both the page listener
     * and the counter text read its size.
     */
    private List<String> imgList;
    private CommodityDetailsActivityContract.CommodityDetailsActivityPresenter commodityDetailsActivityPresenter;
    private ShopDetailsContract.ShopDetailsPresenter shopDetailsPresenter;
    private CommodityDetailsAdapter commodityDetailsAdapter;
    /**
     * A new dialog is built each time the spec row is tapped, so no selection state is carried
     * over from an earlier dialog.
     */
    private SpecificationDialog specificationDialog;
    /**
     * text, img and name are filled by ksDetail with the store description, logo and name, and are
     * passed on to the shopping cart screen.
     */
    private String text;
    private String img;
    /**
     * Store id copied from the item data in itemDetail; it stays 0 until then and is used by the
     * cart, store, count and share calls.
     */
    private int storeId;
    private String name;
    /**
     * Formats cents divided by 100 to two decimals, e.g. 1250 cents gives "12.50"; it is used for
     * the SKU price range.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Last successful item response with non-null data; the click handlers, hasSkus and showShare
     * all dereference it.
     */
    private ShoppingDetailBean shoppingDetailBean;
    //选择的规格，几件商品
    private int carNumber;
    private int number;
    /**
     * Index into the SKU list chosen in the spec dialog; it stays 0 until a choice is made.
     */
    private int pos;
    /**
     * Intent flag that decides which bottom bar is shown and what the poster and store taps do.
     */
    private boolean wzfs;
    /**
     * -1 when the Intent has no "liveId", so only an explicit 0 makes the store taps close this
     * screen; the value is also forwarded to the order screen.
     */
    private int liveId;
    /**
     * Expected earnings text from the Intent, shown as-is inside the share bar label.
     */
    private String ordinaryMoney;
    /**
     * Read once from the "user" preferences; showShare takes its user id for the share link.
     */
    private UserDataBean userDataBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler; the views touched in initData and
        // onClick are null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both presenters that initData attached.
        commodityDetailsActivityPresenter.detachView(this);
        shopDetailsPresenter.detachView(this);
    }

    @Override
    protected void initData() {
        userDataBean= (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        //获得商品id
        Intent intent = getIntent();
        if (intent != null) {
            // Later requests and the share link use this id, so a missing extra means the item
            // with id 0 is requested.
            shoppid = intent.getIntExtra("shoppid", 0);
            wzfs = intent.getBooleanExtra("wzfs", false);
            liveId = intent.getIntExtra("liveId", -1);
            ordinaryMoney=intent.getStringExtra("ordinaryMoney");
            // The text is built from the raw extra; no formatting is applied to ordinaryMoney.
            commodityShareTv.setText("预估赚"+ordinaryMoney+"元");
            // True shows the share bar with a poster icon labelled "海报"; false shows the cart and
            // buy bar with a share icon labelled "分享".
            if(wzfs){
                commodityWzfxLl.setVisibility(View.VISIBLE);
                commodityHaibaoIv.setImageResource(R.drawable.haibao);
                commodityHaibaoTv.setText("海报");
            }else{
                commodityCarbuyLl.setVisibility(View.VISIBLE);
                commodityHaibaoIv.setImageResource(R.drawable.course_share);
                commodityHaibaoTv.setText("分享");
            }
        }
        // Both presenters are created and attached before any request goes out, so a response
        // always finds an attached view.
        commodityDetailsActivityPresenter = new CommodityDetailsActivityPresenter();
        shopDetailsPresenter = new ShopDetailsPresenter();
        shopDetailsPresenter.attachView(this);
        commodityDetailsActivityPresenter.attachView(this);
        // Both requests send the token from the "user" preferences; the itemDetail response then
        // triggers the store and cart count requests.
        commodityDetailsActivityPresenter.itemDetail(SharePreferencesUtils.getInstance("user", this).getString("token"),
                shoppid);
        commodityDetailsActivityPresenter.addressGet(SharePreferencesUtils.getInstance("user", this).getString("token"));
        imageAdapter = new ImageAdapter(this);
        // The banner starts on the first page; its images are supplied later by setDatas in
        // itemDetail.
        commodityBanner.setStartPosition(0);
        commodityBanner.setAdapter(imageAdapter);
        commodityBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so the third of five images shows "3 / 5"; the first page's
                // text is set by itemDetail as "1/5", without spaces.
                commodityNumberTv.setText((i + 1) + " / " + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Dims the background behind the page counter.
        commodityNumberIv.setAlpha(0.3f);
        commodityDetailsAdapter = new CommodityDetailsAdapter(this);
        // Hands commodityRv and its adapter to the shared helper; the list stays empty until
        // itemDetail calls setNewData.
        PublicUtils.setRecyclerViewAdapter(this, commodityRv, commodityDetailsAdapter, 1);
    }

    /**
     * Every id listed here is routed to this method and dispatched by view id in the switch below.
     */
    @OnClick({R.id.commodity_return_iv, R.id.commodity_gg_rl, R.id.commodity_share_iv
            , R.id.commodity_car_rl, R.id.commodity_sz_rl, R.id.commodity_haibao_rl, R.id.commodity_fy_tv
            , R.id.commodity_buy_ll, R.id.commodity_car_buy_tv, R.id.commodity_car_add_tv, R.id.commodity_share_ll, R.id.commodity_shop_ll, R.id.commodity_enter_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commodity_buy_ll:
                // Checked against the label text: onItemClick replaces it with the chosen spec
                // value and itemDetail sets "无" for items without SKUs, so either one lets the
                // purchase go ahead.
                if (commodityGgTextTv.getText().toString().contains("请选择")) {
                    showToast("请选择规格");
                    return;
                }
                // Null or empty SKUs mean a single-price item, so the order is made for exactly one
                // piece instead of the chosen count.
                if(hasSkus()){
                    ActivityIntent.getInstance().toShoppingOrderActivity(this, shoppingDetailBean, pos, carNumber, storeId,null,null,liveId);
                }else{
                    ActivityIntent.getInstance().toShoppingOrderActivity(this, shoppingDetailBean, pos, 1, storeId,null,null,liveId);

                }
                break;
            case R.id.commodity_return_iv:
                finish();
                break;
            // Opens the spec picker; the pos and carNumber it returns are used by the buy and
            // add-to-cart cases.
            case R.id.commodity_gg_rl:
                // itemDetail writes "无" into this label when the item has no SKUs, so the dialog
                // only opens for items that have a spec list.
                if (commodityGgTextTv.getText().toString().contains("无")) {
                    showToast("暂无规格");
                    return;
                }
                specificationDialog = new SpecificationDialog(this);
                specificationDialog.show();
                specificationDialog.setData(shoppingDetailBean);
                specificationDialog.setItemOnClickInterface(new SpecificationDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int i, int quantity) {
                        // i is the index into the SKU list and quantity the count; both are kept
                        // for the buy and cart actions and the price is redrawn from that SKU's
                        // realPrice in cents.
                        carNumber = quantity;
                        pos = i;
                        // For realPrice 1990 the division gives 19.9, which becomes the string
                        // "19.9"; it is parsed back to a double for integerMoney.
                        String money = (double) shoppingDetailBean.getData().getSkus().get(i).getRealPrice() / 100 + "";
                        String Y = PublicUtils.integerMoney(Double.valueOf(money));
                        // Type 1 draws a single price and also copies its plain text to the buy
                        // button.
                        setMoney("¥" + Y, 1, "");
                        // Writing the spec value here clears the "请选择" text that the buy and cart
                        // checks look for.
                        commodityGgTextTv.setText("" + shoppingDetailBean.getData().getSkus().get(i).getSpecificationValue());
                        specificationDialog.dismiss();
                    }
                });

                break;
            case R.id.commodity_car_rl:
                // Passes the store name, description and logo from ksDetail, which are null if
                // that response has not arrived yet.
                ActivityIntent.getInstance().toShoppingCarActivity(this, storeId, name, text, img);
                break;
            case R.id.commodity_share_iv:
                finish();
                break;
            case R.id.commodity_sz_rl:
                //添加地址
                ActivityIntent.getInstance().toAddLocationActivity(this, 1, -1);
                break;
            case R.id.commodity_share_ll:
                //分享
                showShare(Wechat.NAME);
                break;
            case R.id.commodity_fy_tv:
                //分享有钱赚
                ActivityIntent.getInstance().toShareActivity2(this,null,null,shoppingDetailBean,commodityMoneyTv.getText().toString().trim());
                break;
            case R.id.commodity_car_add_tv:
                //加入购物车
                if (commodityGgTextTv.getText().toString().contains("请选择")) {
                    showToast("请选择规格");
                    return;
                }
              // With SKUs, the selected SKU's id and count are sent; without them, -1 is sent as
              // the SKU id with a count of 1. pos is 0 if the dialog was never used.
              if(hasSkus()){
                  commodityDetailsActivityPresenter.itemCar(SharePreferencesUtils.getInstance("user", this).getString("token")
                          , shoppingDetailBean.getData().getId(), shoppingDetailBean.getData().getSkus().get(pos).getId(),storeId, carNumber);
              }else{
                  commodityDetailsActivityPresenter.itemCar(SharePreferencesUtils.getInstance("user", this).getString("token")
                          , shoppingDetailBean.getData().getId(), -1,storeId,1);
              }
                break;
            case R.id.commodity_car_buy_tv:
                //立即购买
                if (commodityGgTextTv.getText().toString().contains("请选择")) {
                    showToast("请选择规格");
                    return;
                }
                if(hasSkus()){
                    ActivityIntent.getInstance().toShoppingOrderActivity(this, shoppingDetailBean, pos, carNumber,storeId,null,null,liveId);
                }else{
                    ActivityIntent.getInstance().toShoppingOrderActivity(this, shoppingDetailBean, pos, 1,storeId,null,null,liveId);

                }
                break;
            case R.id.commodity_shop_ll:
                // With wzfs set, or with any liveId other than 0 (including the default -1), this
                // opens the store's class page; otherwise it only closes this screen.
                if(wzfs){
                    ActivityIntent.getInstance().toOnlineClassActivity(this,storeId);
                }else{
                    if(liveId!=0){
                        ActivityIntent.getInstance().toOnlineClassActivity(this,storeId);
                    }else{
                        finish();
                    }
                }
                break;
            case R.id.commodity_haibao_rl:
                // The wzfs mode goes straight to the poster screen; the other mode first asks the
                // user to choose between H5 sharing and a poster.
                if(wzfs){
                    if(shoppingDetailBean.getData().getOrdinaryPrice()==shoppingDetailBean.getData().getOrdinaryHighPrice()){

                        ActivityIntent.getInstance().toShareActivity2(this,null,null,shoppingDetailBean,commodityMoneyTv.getText().toString().trim());
                    }else{
                        ActivityIntent.getInstance().toShareActivity2(this,null,null,shoppingDetailBean,commodityMoneyTv.getText().toString().trim());
                    }
                }else{
                    PosterShareDialog posterShareDialog=new PosterShareDialog(this);
                    posterShareDialog.show();
                    posterShareDialog.setItemOnClickInterface(new PosterShareDialog.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(View v) {
                            // findViewById returns v itself when v carries that id, so this is
                            // true exactly when the H5 option was tapped; every other option leads
                            // to the poster screen.
                            if( v== v.findViewById(R.id.poster_share_h5_tv)){
                                showShare(Wechat.NAME);
                            }else{
                                if(shoppingDetailBean.getData().getOrdinaryPrice()==shoppingDetailBean.getData().getOrdinaryHighPrice()){
                                    ActivityIntent.getInstance().toShareActivity2(CommodityDetailsActivity.this,null,null,shoppingDetailBean,commodityMoneyTv.getText().toString().trim());
                                }else{
                                    ActivityIntent.getInstance().toShareActivity2(CommodityDetailsActivity.this,null,null,shoppingDetailBean,commodityMoneyTv.getText().toString().trim());
                                }
                            }
                            // The dialog is dismissed after either choice.
                            posterShareDialog.dismiss();
                        }
                    });

                }
                break;
            case R.id.commodity_enter_tv:
                // Same routing as the store row: the class page for wzfs or a nonzero liveId,
                // otherwise the screen closes.
                if(wzfs){
                    ActivityIntent.getInstance().toOnlineClassActivity(this,storeId);
                }else{
                    if(liveId!=0){
                        ActivityIntent.getInstance().toOnlineClassActivity(this,storeId);
                    }else{
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void itemDetail(ShoppingDetailBean shoppingDetailBean) {
        // "000000" marks success; any other code only shows the server message. A success with
        // null data changes nothing and leaves the previous bean in place.
        if (shoppingDetailBean.getCode().equals("000000")) {
            if (shoppingDetailBean.getData() != null) {
                // Stored before hasSkus and the click handlers read it.
                this.shoppingDetailBean = shoppingDetailBean;
                if(hasSkus()){
                    //返回商品详情信息
                    String lowMoney = df.format((double) shoppingDetailBean.getData().getLowPrice() / 100);
                    String highMoney = df.format((double) shoppingDetailBean.getData().getHighPrice() / 100);
                    if (lowMoney.equals(highMoney)) {
                        setMoney("¥" + lowMoney, 0, "");
                    } else {
                        setMoney("¥" + lowMoney + " - ¥" + highMoney, 0, lowMoney);

                    }
                }else{
                    // Items without SKUs use their single price, e.g. 990 cents becomes the string
                    // "9.9" before integerMoney formats it.
                    String money = (double) shoppingDetailBean.getData().getPrice() / 100 + "";
                    String m = PublicUtils.integerMoney(Double.valueOf(money));
                    setMoney("¥" + m, 1, "");
                    // This "无" marker blocks the spec dialog and lets buy and add-to-cart go
                    // through with a count of 1.
                    commodityGgTextTv.setText("无");
                }

                // A promote value of 0 hides the commission hint; otherwise it shows ordinaryPrice
                // alone or the range from ordinaryPrice to ordinaryHighPrice, all in cents.
                if (shoppingDetailBean.getData().getPromote() == 0) {
                    commodityFyTv.setVisibility(View.GONE);
                } else {
                    commodityFyTv.setVisibility(View.VISIBLE);
                    if(shoppingDetailBean.getData().getOrdinaryPrice()==shoppingDetailBean.getData().getOrdinaryHighPrice()){
                        String money1 = PublicUtils.integerMoney((double) shoppingDetailBean.getData().getOrdinaryPrice()/100);
                        commodityFyTv.setText("分享预估赚¥" + money1);
                    }else{
                        String money1 = PublicUtils.integerMoney((double) shoppingDetailBean.getData().getOrdinaryPrice()/100);
                        String money2 = PublicUtils.integerMoney((double) shoppingDetailBean.getData().getOrdinaryHighPrice()/100);
                        commodityFyTv.setText("分享预估赚¥" + money1+"~"+money2);
                    }
                }
                commodityNameTv.setText("" + shoppingDetailBean.getData().getName());
                // Type 1 means free shipping and types 2 and 3 mean shipping is charged; any other
                // value leaves the label as the layout set it.
                switch (shoppingDetailBean.getData().getDistributionTempType()) {
                    case 1:
                        commodityYfTypeTv.setText("包邮");
                        break;
                    case 2:
                        commodityYfTypeTv.setText("不包邮");
                        break;
                    case 3:
                        commodityYfTypeTv.setText("不包邮");
                        break;
                    default:
                        break;
                }
                // Set before the two follow-up requests, which both need the store id.
                storeId = shoppingDetailBean.getData().getStoreId();
                //获取店铺信息
                shopDetailsPresenter.ksDetail(SharePreferencesUtils.getInstance("user", this).getString("token")
                        , "" + shoppingDetailBean.getData().getStoreId());
                commodityDetailsActivityPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", this).getString("token")
                        , storeId);
                // The item's indexImg becomes the banner list; showShare rebuilds the same list
                // and uses its first entry as the thumbnail.
                imgList = PublicUtils.stringList(shoppingDetailBean.getData().getIndexImg());
                commodityNumberTv.setText("1" + "/" + imgList.size());
                commodityBanner.setDatas(imgList);
                // With no JSON detail, the list is hidden and the rich text is loaded as HTML into
                // the WebView; otherwise the JSON array is parsed into the list and the WebView is
                // hidden.
                if (shoppingDetailBean.getData().getDetail() == null || shoppingDetailBean.getData().getDetail().equals("")) {
                    commodityRv.setVisibility(View.GONE);
                    commodityRv2.getSettings().setDefaultTextEncodingName("UTF -8");
                    commodityRv2.loadDataWithBaseURL(null, shoppingDetailBean.getData().getRichText() + "", "text/html", "UTF-8", null);
                } else {
                    List<AddCommodityDetailsBean> addCommodityDetailsBeans = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(shoppingDetailBean.getData().getDetail());
                        Gson gson = new Gson();
                        // Each array element is converted back to a string and mapped to one
                        // AddCommodityDetailsBean by Gson.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            addCommodityDetailsBeans.add(gson.fromJson(jsonArray.get(i).toString(), AddCommodityDetailsBean.class));
                        }
                    } catch (JSONException e) {
                        // If parsing fails, the items parsed before the error are still handed to
                        // the adapter below.
                        e.printStackTrace();
                    }
                    commodityDetailsAdapter.setNewData(addCommodityDetailsBeans);
                    commodityRv2.setVisibility(View.GONE);
                }
            }
        } else {
            showToast(shoppingDetailBean.getErrMsg());
        }
    }

    @Override
    public void itemCar(PublicBean bean) {
        // After a successful add, the cart count is requested again so the badge shows the new
        // total.
        if (bean.getCode().equals("000000")) {
            showToast("添加购物车成功");
            commodityDetailsActivityPresenter.itemCarCount(SharePreferencesUtils.getInstance("user", this).getString("token")
                    ,storeId);
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemCarCount(CarCount carCount) {
        if (carCount.getCode().equals("000000")) {
            // Only positive counts show the badge; a count of 0 does not hide a badge that is
            // already visible.
            if(carCount.getData()>0){
                commodityCarNumberTv.setVisibility(View.VISIBLE);
                commodityCarNumberTv.setText(carCount.getData()+"");
            }
        } else {
            showToast(carCount.getErrMsg());
        }
    }

    @Override
    public void addressGet(AddLocationBean addLocationBean) {
        if (addLocationBean.getCode().equals("000000")) {
            // Only the first address in the returned list is shown; an empty or null list leaves
            // the text as it was.
            if (addLocationBean.getData() != null && addLocationBean.getData().size() != 0) {
                commodityDzTv.setText(addLocationBean.getData().get(0).getFullAddr());
            }
        } else {
            showToast(addLocationBean.getErrMsg());
        }
    }

    /** Whether the loaded item has specs to choose; null and empty lists mean a single price. */
    private boolean hasSkus() {
        return shoppingDetailBean.getData().getSkus()!=null&&shoppingDetailBean.getData().getSkus().size()!=0;
    }

    /**
     * 将价格设定成两种格式
     *
     * @param s    价格文本
     * @param type 1 为单一价格
     * @param lowMoney 最低价，非空时表示价格区间
     */
    private void setMoney(String s, int type, String lowMoney) {
        // Type 1 shrinks the leading "¥" (index 0) to 12dp and bolds everything after it.
        if (type == 1) {
            SpannableString ss = new SpannableString(s);

            ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            commodityMoneyTv.setText(ss);
            // toString drops the spans, so the buy button gets the plain price text.
            commodityBuyTv.setText(commodityMoneyTv.getText().toString());
        } else {
            SpannableString ss;
            // An empty lowMoney means a single price, styled the same way as type 1.
            if (lowMoney.equals("")) {
                ss = new SpannableString(s);

                ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            } else {
                ss = new SpannableString(s);

                ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Range layout is "¥" + lowMoney + " - ¥" + high, so the second "¥" sits at
                // lowMoney.length() + 4. For lowMoney = "12.50", "¥12.50 - ¥20.00" gets small "¥"
                // at 0 and 9, bold 1..6 and 10..end. Changing the separator text breaks these
                // offsets.
                ss.setSpan(new AbsoluteSizeSpan(12, true), lowMoney.length() + 4, lowMoney.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Bolds the low amount, which sits between the first "¥" and the separator.
                ss.setSpan(new StyleSpan(Typeface.BOLD), 1, lowMoney.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), lowMoney.length() + 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // The range and single-price paths end here; the buy button again receives only the
            // unstyled text.
            commodityMoneyTv.setText(ss);
            commodityBuyTv.setText(commodityMoneyTv.getText().toString());
        }
    }

    @Override
    public void showProgress() {
        // Skipped while finishing; the dialog is created once and then reused.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Also skipped while finishing; it uses the dialog created in showProgress.
            dialog.startAnimation(false);
        }

    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, clears the stored token, and then closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        // Two keys are handled: "addLocation" updates the address text and "OnlineClassActivity"
        // closes this screen.
        Map<String, Object> map = bean.getBean();
        if (map != null && map.get("addLocation") != null) {
            commodityDzTv.setText("" + map.get("addLocation"));
        }
        if (map != null && map.get("OnlineClassActivity") != null) {
            finish();
        }
    }

    /**
     * Required by ShopDetailsView; this screen takes no action on shop data.
     */
    @Override
    public void shopData(ShopDataBean shopDataBean) {

    }

    @Override
    public void ksDetail(ShopDetailsBean shopDetailsBean) {
        // On success the store description, logo and name are saved for the cart screen and shown
        // in the store row.
        if (shopDetailsBean.getCode().equals("000000")) {
            if (shopDetailsBean.getData() != null) {
                text = "" + shopDetailsBean.getData().getDescription();
                img = shopDetailsBean.getData().getIndexImg();
                name = "" + shopDetailsBean.getData().getName();
                // Loads the store logo into the round head view through the shared Glide helper.
                GlidePictureUtils.getInstance().glidePicture(context, img, commodityHeadIv, 3);
                commodityShopNameTv.setText(name);
                // An empty description shows "暂无介绍" in its place.
                if (text != null && !text.equals("")) {
                    //有介绍
                    commodityShopTextTv.setText(text);
                } else {
                    commodityShopTextTv.setText("暂无介绍");
                }
            }
        } else {
            showToast("" + shopDetailsBean.getErrMsg());
        }
    }

    /**
     * Both callers pass Wechat.NAME, so sharing goes straight to WeChat instead of showing the
     * platform list.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，为空时显示平台列表
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //标题
        oks.setTitle("给你分享好物");
        //分享文本
        oks.setText(shoppingDetailBean.getData().getName());
        // The thumbnail is the first banner image, joined to the URL prefix kept in the "aliyun"
        // preferences.
        List<String> list = PublicUtils.stringList(shoppingDetailBean.getData().getIndexImg());
        //缩略图需要完整地址，拼接图片地址前缀
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + list.get(0));
        // The link carries the item id, the current user's id and the storeId that itemDetail set.
        oks.setUrl("https://share.example/pagesShop/Shopdetail/index?id=" + shoppingDetailBean.getData().getId() + "&userId=" + userDataBean.getData().getUserId() + "&storeId=" + storeId);
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }
}

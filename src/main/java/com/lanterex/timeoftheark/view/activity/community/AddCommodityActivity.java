/*
 * Builds the screen for creating a new product or editing an existing one and submits it through
 * two presenters whose callbacks land back in this activity. initData reads storeId and itemId;
 * for an edit, itemDetail fills the form and then asks itemDist to resolve the freight template
 * id. Picked pictures go from onActivityResult to upload, which turns the returned URLs into
 * indexImg, while spec pictures go through oneUpload into the clicked spec row. The freight and
 * detail screens report back through Event, and the save click validates the fields before calling
 * itemAdd or itemEdit.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.AddCommodityGgAdapter;
import com.lanterex.timeoftheark.adapter.community.AddCommodityTpAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.bean.community.AddImgBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSkus;
import com.lanterex.timeoftheark.contract.community.AddCommodityActivityContract;
import com.lanterex.timeoftheark.contract.community.AddCommodityDetailsActivityContract;
import com.lanterex.timeoftheark.presenter.community.AddCommodityActivityPresenter;
import com.lanterex.timeoftheark.presenter.community.AddCommodityDetailsActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicRecyclerViewDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class AddCommodityActivity extends BaseActivity implements AddCommodityActivityContract.AddCommodityActivityView, AddCommodityDetailsActivityContract.AddCommodityDetailsActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.commodity_title_tv)
    TextView commodityTitleTv;
    @BindView(R.id.commodity_title_et)
    EditText commodityTitleEt;
    @BindView(R.id.commodity_text_tv)
    TextView commodityTextTv;
    @BindView(R.id.commodity_picture_rv)
    RecyclerView commodityPictureRv;
    @BindView(R.id.commodity_jg_tv)
    TextView commodityJgTv;
    @BindView(R.id.commodity_yuan_tv)
    TextView commodityYuanTv;
    @BindView(R.id.commodity_jg_et)
    EditText commodityJgEt;
    @BindView(R.id.add_jg_rl)
    RelativeLayout addJgRl;
    @BindView(R.id.commodity_kc_tv)
    TextView commodityKcTv;
    @BindView(R.id.commodity_kc_et)
    EditText commodityKcEt;
    @BindView(R.id.add_kc_rl)
    RelativeLayout addKcRl;
    @BindView(R.id.add_kqfx_iv)
    ImageView addKqfxIv;
    @BindView(R.id.commodity_fxfy_tv)
    TextView commodityFxfyTv;
    @BindView(R.id.commodity_fxfy_et)
    EditText commodityFxfyEt;
    @BindView(R.id.commodity_jian_tv)
    TextView commodityJianTv;
    @BindView(R.id.add_fxfy_rl)
    RelativeLayout addFxfyRl;
    @BindView(R.id.commodity_tgfy_tv)
    TextView commodityTgfyTv;
    @BindView(R.id.commodity_tgfy_et)
    EditText commodityTgfyEt;
    @BindView(R.id.add_tgfy_rl)
    RelativeLayout addTgfyRl;
    @BindView(R.id.add_yfsz_rl)
    RelativeLayout addYfszRl;
    @BindView(R.id.add_spzt_rl)
    RelativeLayout addSpztRl;
    @BindView(R.id.add_img_rl)
    RelativeLayout addImgRl;
    @BindView(R.id.add_save_tv)
    TextView addSaveTv;
    @BindView(R.id.add_yfsz_tv)
    TextView addYfszTv;
    @BindView(R.id.add_spzt_tv)
    TextView addSpztTv;
    @BindView(R.id.commodity_gg_rv)
    RecyclerView commodityGgRv;
    @BindView(R.id.commodity_add_gg_rl)
    RelativeLayout commodityAddGgRl;
    @BindView(R.id.add_kqfx_view)
    View addKqfxView;
    @BindView(R.id.add_psfs_iv)
    ImageView addPsfsIv;
    @BindView(R.id.add_yfsz_iv)
    ImageView addYfszIv;
    @BindView(R.id.add_spzt_iv)
    ImageView addSpztIv;
    /**
     * Adapter for the picture grid; it shows tpList, where an empty string is the tile that opens
     * the picker.
     */
    private AddCommodityTpAdapter addCommodityTpAdapter;
    private AddCommodityGgAdapter addCommodityGgAdapter;
    /**
     * Spec rows (at most ten, enforced in onClick); when non-empty, specs replace the single price
     * and stock fields on save.
     */
    private List<ShoppingSkus> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    /**
     * Media last returned by the multi-picture picker, passed back to it as the preselection;
     * cleared on every activity result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picture grid contents: local paths or loaded URLs, plus a trailing "" placeholder while
     * fewer than 12 are shown.
     */
    private List<String> tpList = new ArrayList<>();
    /**
     * Comma-joined picture URLs sent on save; null means no picture, which blocks saving.
     */
    private String indexImg;
    /**
     * 0 = on sale, 1 = hidden, taken from the dialog row index or the loaded item.
     */
    private int status = 0;
    /**
     * Freight template id and type, set from the loaded item, itemDist or the freight screen's
     * event.
     */
    private int distributionTempId = 0;
    private int distributionTempType = 0;
    /**
     * Whether distribution is switched on; promote mirrors it as 1 or 0 for the request.
     */
    private boolean isAddFx;
    private int promote = 0;
    /**
     * Both commissions are only read from their fields on save while distribution is on, capped at
     * 100 by the field watchers.
     */
    private int sellerCommission = 0;
    private int ordinaryCommission = 0;
    private AddCommodityActivityContract.AddCommodityActivityPresenter addCommodityActivityPresenter;
    /**
     * -1 means a new product; any other value, including the 0 default when the extra is missing,
     * is treated as an existing item to load and edit.
     */
    private int itemId;
    private String detail = "";
    private PublicRecyclerViewDialog publicRecyclerViewDialog;
    /**
     * Price in cents, as computed on save; set to 0 when specs carry the prices.
     */
    private long shoppingJg;
    private int shoppingKc;
    private int storeId;
    /**
     * True while spec rows exist; it decides which validation and which price source the save
     * uses.
     */
    private boolean isAddGg;
    /**
     * Rich detail blocks handed to the detail editor; replaced by its event and parsed from the
     * loaded item's JSON.
     */
    private List<AddCommodityDetailsBean> addCommodityDetailsBeans = new ArrayList<>();
    private AddCommodityDetailsActivityContract.AddCommodityDetailsActivityPresenter addCommodityDetailsActivityPresenter;
    /**
     * Index of the spec row last clicked, so the single-picture upload result is written to that
     * row in oneUpload.
     */
    private int pos;
    private ShoppingDetailBean shoppingDetailBean;
    private List<File> files=new ArrayList<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected void initData() {
        // Both presenters are attached here and detached in onDestroy, so their callbacks only
        // reach a live view.
        addCommodityActivityPresenter = new AddCommodityActivityPresenter();
        addCommodityGgAdapter = new AddCommodityGgAdapter(this);
        addCommodityTpAdapter = new AddCommodityTpAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, commodityGgRv, addCommodityGgAdapter, 1);
        // The picture grid uses four columns through the shared helper, with a three-column
        // spacing decoration added on top.
        PublicUtils.setRecyclerViewAdapter(this, commodityPictureRv, addCommodityTpAdapter, 4);
        commodityPictureRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        addCommodityActivityPresenter.attachView(this);
        addCommodityDetailsActivityPresenter = new AddCommodityDetailsActivityPresenter();
        addCommodityDetailsActivityPresenter.attachView(this);
        if (getIntent() != null) {
            storeId = getIntent().getIntExtra("storeId", 0);
            itemId = getIntent().getIntExtra("itemId", 0);
            // Only an edit loads the item; a new product starts with just the "" add tile in the
            // grid.
            if (itemId != -1) {
//商品详情
                addCommodityActivityPresenter.itemDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), itemId);
            } else {
                tpList.add("");
                addCommodityTpAdapter.setNewData(tpList);
            }
        }
        setTextView();

        addCommodityGgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so the asynchronous upload triggered by the picker
                // (request code 2) knows which spec row to update.
                pos=position;
                switch (view.getId()) {
                    case R.id.add_img_item_rl:
                        // Picks one picture with request code 2; onActivityResult uploads it and
                        // oneUpload writes the URL into list at pos.
                        PublicUtils.pictureSelector(AddCommodityActivity.this, 1, null, 2);
                        break;
                    case R.id.add_img_delect_item_iv:
                        list.get(position).setImageUrl("");
                        addCommodityGgAdapter.notifyDataSetChanged();
                        break;
                    case R.id.add_delete_item_iv:
                        list.remove(position);
                        addCommodityGgAdapter.notifyDataSetChanged();
                        // Removing the last spec brings back the plain price and stock fields and
                        // switches save back to them.
                        if (list.size() == 0) {
                            addJgRl.setVisibility(View.VISIBLE);
                            addKcRl.setVisibility(View.VISIBLE);
                            isAddGg = false;
                        }
                        break;
                }
            }
        });

        addCommodityTpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tp_add_rl) {
                    // Up to 12 pictures with the current selection preselected; the result comes
                    // back as request code 1.
                    PublicUtils.pictureSelector(AddCommodityActivity.this, 12, selectList, 1);
                } else {
                    // Keeps the three picture lists aligned by index: the grid entry, the uploaded
                    // URL in indexImg and the picker selection. For example, with indexImg "a,b,c"
                    // and position 1 the result is "a,c"; removing the only URL sets indexImg to
                    // null so save refuses.
                    tpList.remove(position);
                    List<String> imgs = PublicUtils.stringList(indexImg);
                    if (position < imgs.size()) {
                        imgs.remove(position);
                        indexImg = imgs.isEmpty() ? null : TextUtils.join(",", imgs);
                    }
                    if (selectList.size() != 0) {
                        selectList.remove(position);
                    }
                    // After a full grid of 12 had no placeholder, a deletion re-adds the "" add
                    // tile at the end.
                    if (!tpList.get(tpList.size() - 1).equals("")) {
                        tpList.add("");
                    }
                    addCommodityTpAdapter.notifyDataSetChanged();
                }
            }
        });

        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                finish();
            }
        });
    }

    private void setTextView() {
        SpannableString spannableString = new SpannableString("* 商品标题（40字以内）");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        // From index 6 to the end the text is drawn at 14dp, while index 0 (the asterisk) is
        // coloured red below.
        spannableString.setSpan(absoluteSizeSpan, 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3333")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commodityTitleTv.setText(spannableString);

        SpannableString spannableString1 = new SpannableString("* 顶部介绍图（尺寸1：1，建议750*750，限12张）");
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(14, true);
        spannableString1.setSpan(absoluteSizeSpan1, 6, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3333")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commodityTextTv.setText(spannableString1);

        PublicUtils.setTextViewColour("* 价格：", "#FF3333", 0, 1, commodityJgTv);

        PublicUtils.setTextViewColour("* 库存：", "#FF3333", 0, 1, commodityKcTv);

        commodityJgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                // Caps the integer part at six digits: typing "1234567" with no dot deletes the
                // seventh character, giving "123456". The delete re-runs this watcher, which then
                // returns because the length is 6.
                if (s.toString().length() == 7 && !s.toString().contains(".")) {
                    s.delete(6, 7);
                    return;
                }
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // Keeps at most two decimals: for "12.345", posDot is 2 and three digits follow,
                // so index 5 is deleted, giving "12.34".
                if (temp.length() - posDot - 1 > 2) {
                    // 删除小数点后俩位之后的数字
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        commodityTgfyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    return;
                }
                // Values over 100 are reset to "100"; setText re-enters this watcher, which stops
                // because 100 is not greater than 100.
                if (Integer.parseInt(temp) > 100) {
                    showToast("最大能设置100");
                    commodityTgfyEt.setText("100");
                }
            }
        });
        commodityFxfyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    return;
                }
                // Same 100 cap as the promoter field, and the same single re-entry after setText.
                if (Integer.parseInt(temp) > 100) {
                    showToast("最大能设置100");
                    commodityFxfyEt.setText("100");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addCommodityActivityPresenter.detachView(this);
        addCommodityDetailsActivityPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.add_save_tv, R.id.add_yfsz_rl, R.id.add_spzt_rl, R.id.add_kqfx_iv, R.id.add_img_rl, R.id.commodity_add_gg_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commodity_add_gg_rl:
                // The price and stock rows are hidden before the limit check, so they stay hidden
                // even when the eleventh spec is refused.
                addJgRl.setVisibility(View.GONE);
                addKcRl.setVisibility(View.GONE);
                if (list.size() == 10) {
                    showToast("商品规格最多可添加十个");
                    return;
                }
                list.add(new ShoppingSkus());
                // The adapter is given the same list object, so later add, remove and image
                // changes to list show after a notify.
                addCommodityGgAdapter.setNewData(list);
                isAddGg = true;
                break;
            case R.id.add_img_rl:
                //详情
                ActivityIntent.getInstance().toAddCommodityDetailsActivity(this, addCommodityDetailsBeans);
                break;
            case R.id.add_spzt_rl:
                //商品状态
                publicRecyclerViewDialog = new PublicRecyclerViewDialog(this);
                publicRecyclerViewDialog.show();
                publicRecyclerViewDialog.setTitle("商品状态");
                // This local list shadows the spec field, which is why the save branch below
                // writes this.list.
                List<String> list = new ArrayList<>();
                list.add("上架出售");
                list.add("暂时隐藏");
                publicRecyclerViewDialog.setData(list);
                publicRecyclerViewDialog.setItemOnClickInterface(new PublicRecyclerViewDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // The dialog row index becomes the status directly: row 0 is on sale, row
                        // 1 is hidden.
                        status = pos;
                        publicRecyclerViewDialog.dismiss();
                        if (pos == 0) {
                            addSpztTv.setText("上架出售");
                        } else {
                            addSpztTv.setText("暂时隐藏");
                        }
                    }
                });
                break;
            case R.id.add_yfsz_rl:
                //运费设置
                ActivityIntent.getInstance().toFreightSettingActivity(this, storeId);
                break;
            case R.id.add_kqfx_iv:
//                分销
                if (isAddFx) {
                    isAddFx = false;
                    addKqfxIv.setImageResource(R.drawable.close);
                    addFxfyRl.setVisibility(View.GONE);
                    addTgfyRl.setVisibility(View.GONE);
                    addKqfxView.setVisibility(View.VISIBLE);
                    promote = 0;
                } else {
                    addKqfxIv.setImageResource(R.drawable.open);
                    addFxfyRl.setVisibility(View.VISIBLE);
                    addTgfyRl.setVisibility(View.VISIBLE);
                    addKqfxView.setVisibility(View.GONE);
                    isAddFx = true;
                    promote = 1;
                }
                break;
            case R.id.add_save_tv:
                //保存
                if (isAddGg) {
                    // Each spec needs a model value, a non-zero price and stock above zero; the
                    // first failing spec is named with a 1-based number.
                    for (int i = 0; i < this.list.size(); i++) {
                        if (this.list.get(i).getSpecificationValue() == null) {
                            showToast("请输入规格" + (i + 1) + "型号");
                            return;
                        }
                        if (this.list.get(i).getRealPrice() == 0) {
                            showToast("请输入规格" + (i + 1) + "价格");
                            return;
                        }
                        if (this.list.get(i).getStockCount() <= 0) {
                            showToast("请输入规格" + (i + 1) + "库存");
                            return;
                        }
                    }
                    // The spec rows carry price and stock, so the item-level values are sent as 0.
                    shoppingJg = 0;
                    shoppingKc = 0;
                } else {
                    if (TextUtils.isEmpty(commodityJgEt.getText().toString().trim())) {
                        showToast("请输入商品价格");
                        return;
                    }
                    if (TextUtils.isEmpty(commodityKcEt.getText().toString().trim())) {
                        showToast("请输入商品库存");
                        return;
                    }
                }

                // The title is checked after the price fields, so an empty price is reported
                // before an empty title.
                if (TextUtils.isEmpty(commodityTitleEt.getText().toString().trim())) {
                    showToast("请输入商品标题");
                    return;
                }
                if (isAddFx) {
                    if (TextUtils.isEmpty(commodityFxfyEt.getText().toString().trim())) {
                        showToast("请输入分销返佣");
                        return;
                    }
                    if (TextUtils.isEmpty(commodityTgfyEt.getText().toString().trim())) {
                        showToast("请输入推广员返佣");
                        return;
                    }
                    // sellerCommission comes from the promoter field (tgfy) and ordinaryCommission
                    // from the distribution field (fxfy).
                    sellerCommission = Integer.parseInt(commodityTgfyEt.getText().toString().trim());
                    ordinaryCommission = Integer.parseInt(commodityFxfyEt.getText().toString().trim());
                }

                if (!isAddGg) {
                    // 价格以分为单位，四舍五入避免浮点误差
                    shoppingJg = Math.round(Double.parseDouble(commodityJgEt.getText().toString().trim()) * 100);
                    shoppingKc = Integer.parseInt(commodityKcEt.getText().toString().trim());
                }

                // indexImg holds the uploaded or loaded pictures still shown. With none, saving is
                // refused.
                if (indexImg == null) {
                    showToast("介绍图不能为空");
                    return;
                }
                // When editing, the id is the one the item was opened with.
                if (itemId != -1) {
                    // The argument after distributionTempType is passed as a fixed 0, and the
                    // detail string comes from the loaded item or the detail editor.
                    addCommodityActivityPresenter.itemEdit(SharePreferencesUtils.getInstance("user", this).getString("token"), itemId, distributionTempId, distributionTempType, 0, indexImg, commodityTitleEt.getText().toString().trim(), shoppingJg, promote
                            , ordinaryCommission, sellerCommission, status, shoppingKc, storeId, this.list, detail);
                } else {
                    addCommodityActivityPresenter.itemAdd(SharePreferencesUtils.getInstance("user", this).getString("token"), distributionTempId, distributionTempType, 0, indexImg, commodityTitleEt.getText().toString().trim(), shoppingJg, promote
                            , ordinaryCommission, sellerCommission, status, shoppingKc, storeId, this.list, detail);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled pick, so the preselection is lost unless
        // request 1 succeeds below.
        selectList.clear();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
//图片、视频、音频选择
                    files = new ArrayList<>();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A new pick replaces the whole grid, including pictures loaded from an
                    // existing item; upload then replaces indexImg to match.
                    tpList.clear();
                    for (LocalMedia localMedia : selectList) {
                        tpList.add(localMedia.getCompressPath());
                        files.add(new File(localMedia.getCompressPath()));
                    }
                    // With exactly 12 pictures there is no add tile; with fewer, the ""
                    // placeholder is appended.
                    if (selectList.size() != 12) {
                        tpList.add("");
                    }
                    addCommodityTpAdapter.setNewData(tpList);
                    // Compressed files are uploaded together; the resulting URLs arrive in upload
                    // as one list.
                    addCommodityActivityPresenter.upload(SharePreferencesUtils.getInstance("user", this).getString("token"), files, "750");

                    break;
                case 2:
                    //图片选择上传
                    List<LocalMedia> oneList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : oneList) {
                        // One upload per picked picture (the picker is limited to one); the URL
                        // arrives in oneUpload for the spec row at pos.
                        addCommodityDetailsActivityPresenter.oneUpload(SharePreferencesUtils.getInstance("user", this).getString("token"), new File(localMedia.getCompressPath()), "750");
                    }
                    break;
            }
        }
    }

    @Override
    public void itemAdd(PublicBean bean) {
        // "000000" is the success code checked by every callback here; any other code shows the
        // server message.
        if (bean.getCode().equals("000000")) {
            showToast("添加商品成功");
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void upload(AddImgBean bean) {
        StringBuffer stringBuffer = new StringBuffer();
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Joins the URLs with commas and strips the trailing one: ["a", "b"] builds "a,b,"
                // and becomes "a,b". A single URL is used as is.
                if (bean.getData().size() == 1) {
                    indexImg = bean.getData().get(0);
                } else {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        stringBuffer.append(bean.getData().get(i) + ",");
                    }
                    indexImg = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemDetail(ShoppingDetailBean bean) {
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                shoppingDetailBean=bean;
                commodityTitleEt.setText(bean.getData().getName());

                // Loaded URLs are appended after whatever tpList holds, and the add tile is
                // appended only when fewer than 12 pictures are shown.
                List<String> arrayList = PublicUtils.stringList(bean.getData().getIndexImg());
                for (int i = 0; i < arrayList.size(); i++) {
                    tpList.add(arrayList.get(i));
                }
                if (tpList.size() < 12) {
                    tpList.add("");
                }
                addCommodityTpAdapter.setNewData(tpList);
                if (bean.getData().getSkus() == null) {
                    addJgRl.setVisibility(View.VISIBLE);
                    addKcRl.setVisibility(View.VISIBLE);
                    // The server price is read as cents: 1234 becomes 1234 / 100 = 12.34,
                    // formatted with two decimals.
                    commodityJgEt.setText(new BigDecimal((double) bean.getData().getPrice()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    commodityKcEt.setText(bean.getData().getStockNum() + "");
                } else {
                    // Each server spec is copied field by field into a new ShoppingSkus, so list
                    // holds its own objects for editing.
                    for (int i = 0; i < bean.getData().getSkus().size(); i++) {
                        ShoppingSkus shoppingSkus = new ShoppingSkus();
                        shoppingSkus.setRealPrice(bean.getData().getSkus().get(i).getRealPrice());
                        shoppingSkus.setImageUrl(bean.getData().getSkus().get(i).getImageUrl());
                        shoppingSkus.setStockCount(bean.getData().getSkus().get(i).getStockCount());
                        shoppingSkus.setSpecificationValue(bean.getData().getSkus().get(i).getSpecificationValue());
                        list.add(shoppingSkus);
                    }
                    addJgRl.setVisibility(View.GONE);
                    addKcRl.setVisibility(View.GONE);
                    isAddGg = true;
                    addCommodityGgAdapter.setNewData(list);
                }
//运费设置
                if (bean.getData().getDistributionTempType() == 1) {
                    addYfszTv.setText("包邮");
                } else if (bean.getData().getDistributionTempType() == 2) {
                    addYfszTv.setText("部分地区包邮");
                } else {
                    addYfszTv.setText("自定义");
                }

                if (bean.getData().getStatus() == 0) {
                    addSpztTv.setText("上架出售");
                } else {
                    addSpztTv.setText("暂时隐藏");
                }

                if (bean.getData().getDetail() != null && !bean.getData().getDetail().equals("")) {
                    List<AddCommodityDetailsBean> list = new ArrayList<>();
                    try {
                        // The detail is a JSON array string whose elements Gson maps into detail
                        // blocks. They are added only after the whole array has been read, so a
                        // JSONException adds none.
                        JSONArray jsonArray = new JSONArray(bean.getData().getDetail());
                        Gson gson = new Gson();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(gson.fromJson(jsonArray.get(i).toString(), AddCommodityDetailsBean.class));
                        }
                        addCommodityDetailsBeans.addAll(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Must be set before itemDist runs, because itemDist picks the template id by
                // matching this type.
                distributionTempType = bean.getData().getDistributionTempType();

                addCommodityActivityPresenter.itemDist(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId);
                // Keeping the loaded URLs lets an edit be saved without picking pictures again.
                indexImg = bean.getData().getIndexImg();
                shoppingJg = Long.valueOf(new BigDecimal((double) bean.getData().getPrice()).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                status = bean.getData().getStatus();
                detail = bean.getData().getDetail();//详情
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemEdit(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            showToast("商品修改成功");
            finish();
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void itemDist(FreightSettingActivityBean bean) {
        if (bean.getCode().equals("000000")) {
            // If several templates share the type, the last one wins; if none matches,
            // distributionTempId stays as it was.
            if (bean.getData() != null && bean.getData().size() != 0) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (distributionTempType == bean.getData().get(i).getType()) {
                        distributionTempId = bean.getData().get(i).getId();
                    }
                }
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        if (!this.isFinishing()) {
            // The dialog is created lazily on first use and reused afterwards.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!this.isFinishing()) {
            // Expects showProgress to have run first, because the dialog is only created there.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login and clears the stored token before closing this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null && map.get("distributionTempType") != null) {
            // Both values are cast straight to int, so the sender must put Integer values under
            // these keys.
            distributionTempType = (int) map.get("distributionTempType");
            distributionTempId = (int) map.get("distributionTempId");
            // Types 1 to 3 set their labels; any other type updates the id and type but leaves the
            // label as it was.
            switch (distributionTempType) {
//                1=包邮，2=部分包邮，3=自定义
                case 1:
                    addYfszTv.setText("全国包邮");
                    break;
                case 2:
                    addYfszTv.setText("包邮（除偏远地区）");
                    break;
                case 3:
                    addYfszTv.setText("自定义运费");
                    break;
            }
        }
        if (map != null && map.get("shoppingDetail") != null) {
        detail=(String) map.get("shoppingDetail");
        }
        if (map != null && map.get("shoppingDetailList") != null) {
            addCommodityDetailsBeans.clear();
            // The editor's block list replaces the current one, so reopening the editor starts
            // from the last saved blocks.
            addCommodityDetailsBeans.addAll((List<AddCommodityDetailsBean>) map.get("shoppingDetailList"));
        }
    }

    @Override
    public void oneUpload(LoginGetYzm bean) {
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Writes the uploaded URL into the spec row whose picture tile was last clicked.
                list.get(pos).setImageUrl(bean.getData());
                addCommodityGgAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(bean.getErrMsg());
        }
    }
}

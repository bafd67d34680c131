/*
 * Lets the user build a product's detail content as an ordered list of text and image entries
 * shown in a RecyclerView. Entries come from the "list" intent extra. When none are passed, the
 * list starts with one text entry and one image entry, and the add dialog grows it to at most 20.
 * A click on an entry's child view either deletes the entry or opens a picture picker.
 * onActivityResult uploads each picked file through the presenter, and oneUpload writes the
 * returned data into the entry at pos, a field shared by the click handler and the upload
 * callback. Saving from the title bar flattens the entries, posts them on the event bus and
 * finishes.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.AddCommodityDetailsAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.contract.community.AddCommodityDetailsActivityContract;
import com.lanterex.timeoftheark.presenter.community.AddCommodityDetailsActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.lanterex.timeoftheark.widget.ShoppingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商品详情添加
public class AddCommodityDetailsActivity extends BaseActivity implements AddCommodityDetailsActivityContract.AddCommodityDetailsActivityView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.add_details_rv)
    RecyclerView addDetailsRv;
    @BindView(R.id.add_details_tv)
    TextView addDetailsTv;
    private AddCommodityDetailsActivityContract.AddCommodityDetailsActivityPresenter addCommodityDetailsActivityPresenter;
    /**
     * Entries shown by the adapter; type 0 goes with text and type 1 with an image, as the
     * flattening and the add dialog both show. Every change to it is followed by
     * notifyDataSetChanged or setNewData.
     */
    private List<AddCommodityDetailsBean> list = new ArrayList<>();
    private AddCommodityDetailsAdapter addCommodityDetailsAdapter;
    /**
     * Rebuilt on each save; one source entry can yield up to two flat entries, its text first and
     * then its image.
     */
    private List<AddCommodityDetailsBean> flatList = new ArrayList<>();
    /**
     * Position of the last child click, deletes included; oneUpload writes into list.get(pos), so
     * it must still name the intended entry when the upload answers.
     */
    private int pos;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created lazily in showProgress and reused afterwards.
     */
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_commodity_details;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields; initData uses publicBar and addDetailsRv, so the binding
        // must already be done by then.
        ButterKnife.bind(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A null or empty extra leaves list empty, and the two default entries further down
            // then fill it.
            List<AddCommodityDetailsBean> extraList = (List<AddCommodityDetailsBean>) intent.getSerializableExtra("list");
            if (extraList != null && extraList.size() != 0) {
                list.addAll(extraList);
            }
        }
        addCommodityDetailsActivityPresenter = new AddCommodityDetailsActivityPresenter();
        // Attached here and detached in onDestroy, so the presenter's view callbacks only target
        // this activity while it is alive.
        addCommodityDetailsActivityPresenter.attachView(this);
        addCommodityDetailsAdapter = new AddCommodityDetailsAdapter(AddCommodityDetailsActivity.this);
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                // The left icon closes the screen without posting anything; any other title bar
                // view id counts as save.
                if (view.getId() == R.id.titlebar_left_iv) {
                    AddCommodityDetailsActivity.this.finish();
                } else {
                    Gson gson = new Gson();
                    // Cleared first so that saving twice does not post duplicated entries.
                    flatList.clear();
                    // Null or empty parts are dropped; for example [{text "a", img "u"}, {text "",
                    // img null}] becomes [{0, "a", null}, {1, null, "u"}] and the second entry
                    // disappears.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getText() != null && !list.get(i).getText().equals("")) {
                            flatList.add(new AddCommodityDetailsBean(0, list.get(i).getText(), null));
                        }
                        if (list.get(i).getImg() != null && !list.get(i).getImg().equals("")) {
                            flatList.add(new AddCommodityDetailsBean(1, null, list.get(i).getImg()));
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    // The details go on as plain JSON text, e.g. [{"a":1}].
                    map.put("shoppingDetail", gson.toJson(flatList));
                    // Receivers get both the JSON text and the list itself.
                    map.put("shoppingDetailList", flatList);
                    // Posted before finish so the receiver gets the details even though this
                    // screen closes right after.
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    AddCommodityDetailsActivity.this.finish();
                }
            }
        });
        PublicUtils.setRecyclerViewAdapter(AddCommodityDetailsActivity.this, addDetailsRv, addCommodityDetailsAdapter, 1);
        if (list.size() == 0) {
            list.add(new AddCommodityDetailsBean(0));
            list.add(new AddCommodityDetailsBean(1));
        }
        addCommodityDetailsAdapter.setNewData(list);
        addCommodityDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // Both delete ids remove the entry at the adapter position; any other child view
                // opens the picker instead.
                if (view.getId() == R.id.default_img_delete_iv || view.getId() == R.id.default_img_text_iv) {
                    list.remove(position);
                    addCommodityDetailsAdapter.notifyDataSetChanged();
                } else {
                    // Picked images come back through onActivityResult, which only handles request
                    // code 1.
                    PublicUtils.pictureSelector(AddCommodityDetailsActivity.this, 1, null, 1);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addCommodityDetailsActivityPresenter.detachView(this);
    }

    @OnClick({R.id.add_details_tv})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_details_tv) {
            ShoppingDialog shoppingDialog = new ShoppingDialog(AddCommodityDetailsActivity.this);
            shoppingDialog.show();
            shoppingDialog.setItemOnClickInterface(new ShoppingDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view) {
                    shoppingDialog.dismiss();
                    // Checked before adding, so the list stops at 20 entries; the dialog is
                    // already dismissed whether or not the entry is added.
                    if (list.size() == 20) {
                        showToast("添加图文上限");
                        return;
                    }
                    if (view.getId() == R.id.shopping_dialog_text_ll) {
                        list.add(new AddCommodityDetailsBean(0));
                    } else {
                        list.add(new AddCommodityDetailsBean(1));
                    }
                    addCommodityDetailsAdapter.setNewData(list);
                    addDetailsRv.smoothScrollToPosition(list.size());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, including cancelled ones.
        selectList.clear();
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Each picked file is uploaded separately, using the "user" preference token, the
                // compressed path and "2000". Every reply writes into the same pos, so with
                // several files the reply that arrives last sets the image.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    addCommodityDetailsActivityPresenter.oneUpload(SharePreferencesUtils.getInstance("user",
                            AddCommodityDetailsActivity.this).getString("token"), new File(localMedia.getCompressPath()), "2000");
                }
            }
        }
    }

    @Override
    public void oneUpload(LoginGetYzm loginGetYzm) {
        // "000000" means success; a null data leaves the entry unchanged, and any other code shows
        // errMsg.
        if (loginGetYzm.getCode().equals("000000")) {
            if (loginGetYzm.getData() != null) {
                list.get(pos).setImg(loginGetYzm.getData());
                addCommodityDetailsAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(loginGetYzm.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skipped while finishing, so no dialog is shown on a closing window.
        if (!isFinishing()) {
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Uses dialog without a null check, so it relies on showProgress having run first.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login and removes the stored token from the "user" preferences before
        // closing this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }
}

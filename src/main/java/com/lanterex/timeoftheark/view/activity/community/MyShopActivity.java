/*
 * Shows the shop-opening product (price, struck-through original price, remark) and lets the user
 * create a shop by picking a category and typing a name. initData attaches two presenters and asks
 * for the product with the stored token, and the reply lands in findProduct. Tapping the first
 * text asks for the tag list and opens a ClassroomDialog, which tagList then fills and wires up.
 * Picking the custom row leads to addTag, which reloads the tags on success. Submitting the dialog
 * leads to createShop, which posts an event bus message and closes the screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.contract.community.FindFragmentContract;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.presenter.community.FindFragmentPresenter;
import com.lanterex.timeoftheark.presenter.community.TagPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.ClassroomDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的店铺
public class MyShopActivity extends BaseActivity implements TagContract.TagView, FindFragmentContract.FindFragmentView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.my_shop_mf_tv)
    TextView myShopMfTv;
    @BindView(R.id.my_shop_gm_tv)
    TextView myShopGmTv;

    /**
     * Rows for the ClassroomDialog: the server tags plus one trailing custom row, rebuilt on every
     * tagList response and handed to the dialog by setList.
     */
    private List<TagBean.DataBean> list = new ArrayList<>();
    private TagContract.TagPresenter tagPresenter;
    private FindFragmentContract.FindFragmentPresenter findFragmentPresenter;
    private ProgressBarDialog dialog;
    private ClassroomDialog classroomDialog;

    /**
     * Index into list of the last clicked row, or -1 before any click; it is kept across tag
     * reloads, so the row at that index is reselected.
     */
    private int pos = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initView() {
        // Must run before the listeners below, since publicBar is still null until binding.
        ButterKnife.bind(this);
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publicBar.returnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIntent.getInstance().toStoreActivationActivity(MyShopActivity.this, false);
            }
        });

    }

    @Override
    protected void initData() {
        tagPresenter = new TagPresenter();
        tagPresenter.attachView(this);

        findFragmentPresenter = new FindFragmentPresenter();
        findFragmentPresenter.attachView(this);

        // Result arrives asynchronously in findProduct; no UI depends on it except the price
        // views.
        findFragmentPresenter.findProduct(SharePreferencesUtils.getInstance("user", this).getString("token"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover the case where initData never ran; detaching stops presenter callbacks
        // from reaching a destroyed activity.
        if (tagPresenter != null) {
            tagPresenter.detachView(MyShopActivity.this);
        }
        if (findFragmentPresenter != null) {
            findFragmentPresenter.detachView(MyShopActivity.this);
        }
    }


    @Override
    @OnClick({R.id.my_shop_mf_tv, R.id.my_shop_gm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_shop_mf_tv:
                // The request goes out before the dialog opens, so the dialog starts empty;
                // tagList fills it when the reply comes back and calls show again.
                tagPresenter.tagList(SharePreferencesUtils.getInstance("user", this).getString("token"));
                classroomDialog = new ClassroomDialog(this);
                classroomDialog.show();

                break;
            case R.id.my_shop_gm_tv:
                ActivityIntent.getInstance().toOpenClassroomActivity(MyShopActivity.this, 1, "");
                break;
        }
    }

    @Override
    public void tagList(TagBean bean) {
        // Cleared first so a reload after addTag does not append the server tags a second time.
        list.clear();
        if (bean.getData() != null) {
            for (int i = 0; i < bean.getData().size(); i++) {
                list.add(bean.getData().get(i));
            }
            // The custom row is always last, and the checks below detect it by comparing an index
            // with list.size() - 1.
            list.add(new TagBean.DataBean("自定义"));
            classroomDialog.show();
            classroomDialog.setList(list);

            // Restores the earlier choice: with 3 tags plus the custom row and pos 2, row 2 is
            // selected, while pos -1 selects row 0.
            if (pos == -1) {
                list.get(0).setSelect(true);
            } else {
                list.get(pos).setSelect(true);
            }

            // Replaced on each response so the handler always sees the current list.
            classroomDialog.setItemOnClickInterface(new ClassroomDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view, int position) {
                    // Any click whose view is not a row is treated as the dialog's submit action.
                    if (view.getId() == R.id.base_rv_item_ll) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        pos = position;
                        list.get(position).setSelect(true);
                        classroomDialog.getAdapter().notifyDataSetChanged();
                        // Choosing the custom row asks for a new category name instead of keeping
                        // it as the selection.
                        if (position == list.size() - 1) {
                            final ChangeDialog changeDialog = new ChangeDialog(MyShopActivity.this, Gravity.CENTER);
                            changeDialog.show();
                            changeDialog.setTitle("自定义主营类目");
                            changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String etTextview = changeDialog.getEtTextview();
                                    // Empty input only shows a toast and leaves the dialog open
                                    // for another try.
                                    if (TextUtils.isEmpty(etTextview)) {
                                        showToast("请填写类目");
                                    } else {
                                        tagPresenter.addTag(SharePreferencesUtils.getInstance("user", MyShopActivity.this).getString("token"), etTextview);
                                        changeDialog.dismiss();
                                    }
                                }
                            });
                        }
                    } else {
                        // The shop name is required; the chosen category falls back to the first
                        // row when none or only the custom row was clicked.
                        if (TextUtils.isEmpty(classroomDialog.getName())) {
                            showToast("请填写店铺名称");
                        } else {
                            int id;
                            // With 3 tags and the custom row, pos 3 is the custom row, so the id
                            // of row 0 is sent instead.
                            if (pos == -1 || pos == list.size() - 1) {
                                id = list.get(0).getId();
                            } else {
                                id = list.get(pos).getId();
                            }
                            tagPresenter.createShop(SharePreferencesUtils.getInstance("user", MyShopActivity.this).getString("token"), "", "",
                                    0, id, "Andriod", classroomDialog.getName(), 1, 0);
                            classroomDialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void addTag(PublicBean bean) {
        // "000000" is treated as success; reloading the tags brings the new category into the open
        // dialog.
        if (bean.getCode().equals("000000")) {
            tagPresenter.tagList(SharePreferencesUtils.getInstance("user", MyShopActivity.this).getString("token"));
        } else {
            showToast(bean.getErrMsg());
        }
    }

    @Override
    public void createShop(PublicBean bean) {
        // Posts a map with findListPush set to true for event bus subscribers, then closes this
        // screen.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("findListPush", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast("" + bean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skipped while finishing; the progress dialog is built once, on first use, and reused
        // afterwards.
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
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Invoked by a presenter to send the user to the login screen; the stored token is cleared
        // and this screen is closed.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Bound by the same ButterKnife.bind call in initView, even though they are declared after the
     * methods.
     */
    @BindView(R.id.classroom_bz_tv)
    TextView classroomBzTv;
    @BindView(R.id.classroom_bz_money_tv)
    TextView classroomBzMoneyTv;
    @BindView(R.id.classroom_bz_money1_tv)
    TextView classroomBzMoney1Tv;
    @BindView(R.id.classroom_bz_ll)
    LinearLayout classroomBzLl;

    @Override
    public void findProduct(FindProductBean bean) {
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Prices are divided by 100 before formatting, so 19900 becomes 199.0; only the
                // first product in the list is shown.
                classroomBzMoneyTv.setText(PublicUtils.integerMoney(((double) bean.getData().getProducts().get(0).getPrice()) / 100));
                classroomBzMoney1Tv.setText("¥ " + PublicUtils.integerMoney(((double) bean.getData().getProducts().get(0).getOriginalPrice()) / 100) + "/ 年");
                // ORs the strike-through flag into the existing paint flags so the other flags are
                // kept.
                classroomBzMoney1Tv.getPaint().setFlags(classroomBzMoney1Tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                classroomBzTv.setText(bean.getData().getProducts().get(0).getRemark());
            }
        } else {
            showToast("" + bean.getErrMsg());
        }
    }

    @Override
    public void findStore(FindFragmentBean bean) {
    }
}

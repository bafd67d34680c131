/*
 * Shows the price card for one product tier in the classroom purchase flow and starts the purchase
 * from it. lazyLoad reads the product list held by the hosting OpenClassroomActivity, fills in the
 * price, the struck-through original price and the remark, and keeps the matching product's id,
 * price and bean. The buy button either goes straight to the shop order screen or asks the
 * TagPresenter for tags. The tagList callback then fills a ClassroomDialog, where the user picks
 * or adds a tag and names the shop before the shop is created or the order screen opens. The
 * fields pos, type and list carry state between these callbacks.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.presenter.community.TagPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OpenClassroomActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.ClassroomDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomBzFragment extends BaseFragment implements TagContract.TagView {
    @BindView(R.id.classroom_bz_return_iv)
    ImageView classroomBzReturnIv;
    @BindView(R.id.classroom_bz_tv)
    TextView classroomBzTv;
    @BindView(R.id.classroom_bz_money_tv)
    TextView classroomBzMoneyTv;
    @BindView(R.id.classroom_bz_ll)
    LinearLayout classroomBzLl;
    @BindView(R.id.classroom_bz_bay_tv)
    TextView classroomBzBayTv;
    @BindView(R.id.classroom_bz_money1_tv)
    TextView classroomBzMoney1Tv;
    private Unbinder unbinder;
    private FindProductBean productBean;
    private ProgressBarDialog dialog;
    private String xf;
    private TagContract.TagPresenter tagPresenter;
    private ClassroomDialog classroomDialog;
    private List<TagBean.DataBean> list = new ArrayList<>();
    /**
     * Index of the selected dialog entry, where -1 means nothing has been picked yet; it keeps its
     * value across tag list reloads.
     */
    private int pos = -1;
    private boolean isFree;
    private int storeId;
    private int tcId;
    private FindProductBean.DataBean.ProductsBean productsBean;
    /**
     * Mode passed to createShop or to the order screen; the buy click sets it to 1.
     */
    private int type;
    /**
     * Price in the product's raw units, which are hundredths, so 9900 is displayed as 99.
     */
    private int amount;

    @Override
    protected int setContentView() {
        return R.layout.fragment_classroom_bz;
    }

    @Override
    protected void lazyLoad() {
        // The fragment takes its data from the hosting OpenClassroomActivity, so it has to be
        // hosted by that activity.
        OpenClassroomActivity activity = (OpenClassroomActivity) getActivity();
        productBean = activity.getFindProductBean();
        xf = activity.getXf();
        if (productBean != null) {
            for (int i = 0; i < productBean.getData().getProducts().size(); i++) {
                // Only products whose name contains this marker string are used; if several match,
                // the last one wins because every pass overwrites the same fields.
                if(productBean.getData().getProducts().get(i).getName().contains("标准版")) {
                    // Prices are stored in hundredths, so 12800 becomes 128.0 before PublicUtils
                    // formats it.
                    classroomBzMoneyTv.setText(PublicUtils.integerMoney((double) productBean.getData().getProducts().get(i).getPrice() / 100));
                    classroomBzMoney1Tv.setText("¥ " + PublicUtils.integerMoney((double) productBean.getData().getProducts().get(i).getOriginalPrice() / 100) + "/ 年");
                    classroomBzMoney1Tv.getPaint().setFlags(classroomBzMoney1Tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    classroomBzTv.setText(productBean.getData().getProducts().get(i).getRemark());
                    // A remark longer than 20 characters gets a smaller top padding (20 instead of
                    // 30 px), giving the longer text more room.
                    if (productBean.getData().getProducts().get(i).getRemark().length() > 20) {
                        classroomBzLl.setPadding(0, 20, 0, 0);
                    } else {
                        classroomBzLl.setPadding(0, 30, 0, 0);
                    }
                    // storeId and tcId both hold the same product id.
                    storeId = productBean.getData().getProducts().get(i).getId();
                    productsBean = productBean.getData().getProducts().get(i);
                    tcId = productBean.getData().getProducts().get(i).getId();
                    amount = productBean.getData().getProducts().get(i).getPrice();
                }
            }
        }
    }

    @Override
    protected void requestJson() {
        // Created here and detached in onDestroy; its responses come back through tagList, addTag
        // and createShop on this fragment.
        tagPresenter = new TagPresenter();
        tagPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep unbind from running twice, because a second call
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tagPresenter != null) {
            tagPresenter.detachView(this);
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void showProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Created on first use and reused for later progress calls.
            if (dialog == null) dialog = new ProgressBarDialog(getActivity());
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, closes this screen and removes the stored token from the "user"
        // preferences.
        ActivityIntent.getInstance().toLoginActivity(getActivity());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getActivity()).clearString("token");
    }

    @Override
    @OnClick({R.id.classroom_bz_return_iv, R.id.classroom_bz_bay_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classroom_bz_return_iv:
                getActivity().finish();
                break;
            case R.id.classroom_bz_bay_tv:
                type = 1;
                // When xf is "xf", the product bean goes straight to the order screen with zero or
                // empty tag and shop values. Otherwise tags are requested and the dialog is shown
                // while they load.
                if (xf.equals("xf")) {
                    ActivityIntent.getInstance().toShopOrderActivity(getActivity(), productsBean, 0, 0, "", "", 0, 0);
                } else {
                    tagPresenter.tagList(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
                    classroomDialog = new ClassroomDialog(getActivity());
                    classroomDialog.show();
                }
                isFree = false;
                break;
        }
    }

    /**
     * Appends one trailing custom entry after the server tags, so the last index always means
     * "enter a new tag".
     */
    @Override
    public void tagList(TagBean bean) {
        // Rebuilt on every response, including the reload after addTag. If getData() is null, the
        // list and listener are left as they were.
        if (bean.getData() != null) {
            list.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                list.add(bean.getData().get(i));
            }
            list.add(new TagBean.DataBean("自定义"));
            classroomDialog.show();
            classroomDialog.setList(list);
            // Restores the earlier selection by index, or the first entry if there is none.
            if (pos == -1) {
                list.get(0).setSelect(true);
            } else {
                list.get(pos).setSelect(true);
            }
            classroomDialog.setItemOnClickInterface(new ClassroomDialog.ItemOnClickInterface() {
                @Override
                public void onItemClick(View view, int position) {
                    // A click on a list row moves the selection; any other view the dialog reports
                    // is treated as the confirm action.
                    if (view.getId() == R.id.base_rv_item_ll) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        pos = position;
                        list.get(position).setSelect(true);
                        classroomDialog.getAdapter().notifyDataSetChanged();
                        // The last index is the custom entry, so a ChangeDialog opens. A non-empty
                        // name is sent to addTag, whose success reloads the list through tagList.
                        if (position == list.size() - 1) {
                            final ChangeDialog changeDialog = new ChangeDialog(getActivity(), Gravity.CENTER);
                            changeDialog.show();
                            changeDialog.setTitle("自定义主营类目");
                            changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String etTextview = changeDialog.getEtTextview();
                                    if (TextUtils.isEmpty(etTextview)) {
                                        show1Toast("请填写类目");
                                        return;
                                    }
                                    tagPresenter.addTag(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), etTextview);
                                    changeDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // A shop name is required before anything is submitted.
                        if (TextUtils.isEmpty(classroomDialog.getName())) {
                            show1Toast("请填写店铺名称");
                            return;
                        }
                        int tagsId;
                        String tagsName;
                        // No pick, or only the custom entry, means the first entry.
                        if (pos == -1 || pos == list.size() - 1) {
                            tagsId = list.get(0).getId();
                            tagsName = list.get(0).getName();
                        } else {
                            tagsId = list.get(pos).getId();
                            tagsName = list.get(pos).getName();
                        }
                        // With type 0 the shop is created directly from amount, tag and tcId;
                        // otherwise all of these values are handed to the order screen.
                        if (type == 0) {
                            tagPresenter.createShop(SharePreferencesUtils.getInstance("user", getActivity()).getString("token"), "", "", amount, tagsId,
                                    "Andriod", classroomDialog.getName(), tcId, type);
                        } else {
                            ActivityIntent.getInstance().toShopOrderActivity(getActivity(), productsBean, amount, tagsId, classroomDialog.getName(), tagsName, tcId, type);
                        }
                        classroomDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void addTag(PublicBean bean) {
        // When the code is "000000", the tags are fetched again so the new one appears, with the
        // custom entry re-added at the end. Any other code shows the error message.
        if (bean.getCode().equals("000000")) {
            tagPresenter.tagList(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        } else {
            show1Toast(bean.getErrMsg());
        }
    }

    @Override
    public void createShop(PublicBean bean) {
        // On "000000" a map with findProduct=true is posted through EventBusUtiles so listeners
        // can react, and then the activity closes.
        if (bean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            map.put("findProduct", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            getActivity().finish();
        } else {
            show1Toast(bean.getErrMsg());
        }
    }
}

/*
 * Shows the shopping cart for one store. On start it reads the store id and header text from the
 * launching Intent and asks the presenter for the cart; the presenter answers through itemCarList,
 * which fills the list with every item selected. Tapping a row toggles its selection or changes
 * its quantity by one and sends an update through itemCarEdit, a long press confirms and then
 * removes the row, and a typed quantity is sent when the soft keyboard hides. The item list and
 * numberList, the positions of selected rows, are shared by all these handlers and must stay in
 * step; after each change jsPd recomputes the total and the checkout count.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShoppingCarAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.contract.community.ShoppingCarActivityContract;
import com.lanterex.timeoftheark.presenter.community.ShoppingCarActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarActivity extends BaseActivity implements ShoppingCarActivityContract.ShoppingCarActivityView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.shopping_car_rv)
    RecyclerView shoppingCarRv;
    @BindView(R.id.shopping_car_iv)
    ImageView shoppingCarIv;
    @BindView(R.id.shopping_car_tv)
    TextView shoppingCarTv;
    @BindView(R.id.shopping_car_hj_tv)
    TextView shoppingCarHjTv;
    @BindView(R.id.shopping_car_money_tv)
    TextView shoppingCarMoneyTv;
    @BindView(R.id.shopping_car_by_tv)
    TextView shoppingCarByTv;
    @BindView(R.id.shopping_car_js_tv)
    TextView shoppingCarJsTv;
    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.car_item_rl)
    RelativeLayout carItemRl;
    @BindView(R.id.shopping_car_rl)
    RelativeLayout shoppingCarRl;
    @BindView(R.id.car_name_iv)
    ImageView carNameIv;
    private ShoppingCarActivityContract.ShoppingCarActivityPresenter shoppingCarActivityPresenter;
    private ShoppingCarAdapter shoppingCarAdapter;
    /**
     * Cart rows as last loaded. Positions in numberList index into this list, so removing a row
     * forces numberList to be rebuilt.
     */
    private List<ShoppingCarBean.DataBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    /**
     * State of the select-all toggle. It starts true because itemCarList marks every loaded row as
     * selected.
     */
    private boolean isSelect = true;
    /**
     * Positions of the selected rows in list. Checkout passes it along with list and refuses to
     * proceed while it is empty.
     */
    private List<Integer> numberList = new ArrayList<>();
    /**
     * Never changed in this class; it is passed as -1 to the order screen.
     */
    private int liveId = -1;
    private int storeId;
    private PublicCustomDialog publicCustomDialog;
    private String name, text, img;

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        shoppingCarAdapter = new ShoppingCarAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, shoppingCarRv, shoppingCarAdapter, 1);
        ((SimpleItemAnimator) shoppingCarRv.getItemAnimator()).setSupportsChangeAnimations(false);
        Intent intent = getIntent();
        if (intent != null) {
            // storeId falls back to 0 when the extra is missing. It is used both to load the cart
            // and at checkout.
            storeId = intent.getIntExtra("storeId", 0);
            name = intent.getStringExtra("name");
            carNameTv.setText(name);
            text = intent.getStringExtra("text");
            img = intent.getStringExtra("img");
        }
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View view) {
                finish();
            }
        });
        shoppingCarActivityPresenter = new ShoppingCarActivityPresenter();
        shoppingCarActivityPresenter.attachView(this);
        // The token saved under "user" goes with the request; the result arrives in itemCarList.
        shoppingCarActivityPresenter.itemCarList(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId);
        shoppingCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection tap: deselecting removes the position from numberList and selecting
                // appends it, so numberList follows tap order, not row order.
                if (view.getId() == R.id.car_item_shop_iv) {
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        for (int i = 0; i < numberList.size(); i++) {
                            if (position == numberList.get(i)) {
                                numberList.remove(i);
                            }
                        }
                    } else {
                        list.get(position).setSelect(true);
                        numberList.add(position);
                    }
                    adapter.notifyDataSetChanged();
                    jsPd();
                }  else if (view.getId() == R.id.car_item_jia_tv) {
                    // Plus is capped at 99 and at the stock count. For example, total 5 with
                    // stockNum 5 shows "仅剩5件" and leaves the count unchanged. The local total is
                    // raised before the server call, so the screen does not wait for a reply.
                    int total = list.get(position).getTotal();
                    if (total == 99) {
                        showToast("达到最大添加数");
                        return;
                    } else if (total >= list.get(position).getStockNum()) {
                        showToast("仅剩" + list.get(position).getStockNum() + "件");
                        return;
                    }
                    list.get(position).setTotal(total + 1);
                    shoppingCarActivityPresenter.itemCarEdit(SharePreferencesUtils.getInstance("user", ShoppingCarActivity.this).getString("token"), list.get(position).getCarId() + "", (total + 1) + "", "update");
                    jsPd();
                } else if (view.getId() == R.id.car_item_jian_tv) {
                    // Minus stops at 1, so only a long press removes an item.
                    int total = list.get(position).getTotal();
                    if (total == 1) {
                        showToast("最少为1件");
                        return;
                    }
                    list.get(position).setTotal(total - 1);
                    shoppingCarActivityPresenter.itemCarEdit(SharePreferencesUtils.getInstance("user", ShoppingCarActivity.this).getString("token"), list.get(position).getCarId() + "", (total - 1) + "", "update");
                    jsPd();
                } else if (view.getId() == R.id.car_item_ll) {
                    // Tapping the row body opens that item's detail page.
                    ActivityIntent.getInstance().toCommodityDetailsActivity(ShoppingCarActivity.this, list.get(position).getItemId(), -1, false, "");
                }
                // Runs for every child click that did not return early, redrawing the tapped row
                // with its new count or state.
                shoppingCarAdapter.notifyItemChanged(position);
            }
        });
        shoppingCarAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is created once and reused. Each long press installs a new confirm
                // listener that captures the current position.
                if (publicCustomDialog == null) {
                    publicCustomDialog = new PublicCustomDialog(ShoppingCarActivity.this);
                }
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确定删除当前商品");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        publicCustomDialog.dismiss();
                        // An empty quantity with "remove" asks the server to drop the cart entry,
                        // and the local row is removed right away.
                        shoppingCarActivityPresenter.itemCarEdit(SharePreferencesUtils.getInstance("user", ShoppingCarActivity.this).getString("token"), list.get(position).getCarId() + "", "", "remove");
                        list.remove(position);
                        // Clearing editText stops keyBoardHide from sending an edit for a position
                        // that may now belong to another item.
                        editText = null;
                        shoppingCarAdapter.notifyDataSetChanged();
                        // Removing a row shifts later positions down by one, so numberList is
                        // rebuilt from the select flags rather than adjusted.
                        numberList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                numberList.add(i);
                            }
                        }
                        jsPd();
                        // The title count follows the remaining rows; an empty cart hides the
                        // header row carItemRl.
                        if (list.size() == 0) {
                            publicBar.setTitle("购物车");
                            carItemRl.setVisibility(View.GONE);
                        } else {
                            publicBar.setTitle("购物车(" + list.size() + ")");
                        }
                    }
                });
                // Returning true reports the long press as consumed.
                return true;
            }
        });
        setEditText();
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Position and field of the quantity box last tapped; keyBoardHide reads both to send the
     * edit.
     */
    private int pos;
    private EditText editText;

    /**
     * A tapped quantity field is made focusable and given focus, and its value is sent once the
     * keyboard hides.
     */
    private void setEditText() {
        shoppingCarAdapter.setItemOnClickInterface(new ShoppingCarAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View v, int i) {
                pos = i;
                editText = (EditText) v;
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        });
        SoftKeyBoardListener.setListener(ShoppingCarActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Nothing is sent if no field was tapped, or if a removal has left pos outside the
                // list.
                if (editText == null || pos < 0 || pos >= list.size()) {
                    return;
                }
                // Focus is dropped, so the next edit has to start with another tap through
                // onItemClick.
                editText.setFocusable(false);
                String num = editText.getText().toString().trim();
                // A cleared field falls back to 1, the floor the minus button keeps.
                if (num.isEmpty()) {
                    num = "1";
                    editText.setText(num);
                    list.get(pos).setTotal(1);
                }
                // The typed text is sent as the new quantity through the same update call the plus
                // and minus buttons use.
                shoppingCarActivityPresenter.itemCarEdit(SharePreferencesUtils.getInstance("user", ShoppingCarActivity.this).getString("token"), list.get(pos).getCarId() + "", num, "update");
                jsPd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching the presenter, a PublicEventBean whose map holds refreshShoppingCar=true
        // is posted to EventBus subscribers.
        shoppingCarActivityPresenter.detachView(this);
        Map<String, Object> map = new HashMap<>();
        map.put("refreshShoppingCar", true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    @Override
    @OnClick({R.id.car_name_iv, R.id.shopping_car_iv, R.id.shopping_car_js_tv})
    public void onClick(View view) {
        // The header icon and the footer icon drive the same select-all toggle.
        switch (view.getId()) {
            case R.id.car_name_iv:
            case R.id.shopping_car_iv:
                // Turning off clears every flag and empties numberList. Turning on adds only
                // positions not already selected, so numberList gets no duplicates.
                if (isSelect) {
                    isSelect = false;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    numberList.clear();
                    carNameIv.setImageResource(R.drawable.car_un);
                    shoppingCarIv.setImageResource(R.drawable.car_un);
                } else {
                    isSelect = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isSelect()) {
                            list.get(i).setSelect(true);
                            numberList.add(i);
                        }
                    }
                    carNameIv.setImageResource(R.drawable.car_select);
                    shoppingCarIv.setImageResource(R.drawable.car_select);
                }
                shoppingCarAdapter.notifyDataSetChanged();
                jsPd();

                break;
            case R.id.shopping_car_js_tv:
                // Checkout needs at least one selected row.
                if (numberList.size() == 0) {
                    showToast("请选择一个商品");
                    return;
                }
                ActivityIntent.getInstance().toShoppingOrderActivity(ShoppingCarActivity.this, null, 0, 0, storeId, list, numberList, liveId);
                break;
            default:
                break;
        }
    }

    @Override
    public void itemCarList(ShoppingCarBean shoppingCarBean) {
        // Only the code "000000" loads data; any other code shows getErrMsg as a toast.
        if (shoppingCarBean.getCode().equals("000000")) {
            if (shoppingCarBean.getData() != null && shoppingCarBean.getData().size() != 0) {
                // Both lists are rebuilt from scratch with every row selected, so numberList
                // becomes 0 to n-1, matching isSelect being true.
                numberList.clear();
                list.clear();
                for (int i = 0; i < shoppingCarBean.getData().size(); i++) {
                    list.add(shoppingCarBean.getData().get(i));
                    list.get(i).setSelect(true);
                    numberList.add(i);
                }
                shoppingCarAdapter.setSize(list.size());
                shoppingCarAdapter.setNewData(list);
                publicBar.setTitle("购物车(" + shoppingCarBean.getData().size() + ")");
                jsPd();
            } else {
                // For an empty cart jsPd still runs, so the footer reads "结算" and "¥0.00".
                carItemRl.setVisibility(View.GONE);
                jsPd();
            }
        } else {
            showToast(shoppingCarBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // No dialog is shown while the activity is finishing.
        if (!this.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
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
    public void itemCarEdit(PublicBean publicBean) {
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, clears the saved token and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    /**
     * Recomputes the footer from the select flags in list, not from numberList: the count of
     * selected rows and the sum of unit price times quantity.
     */
    public void jsPd() {
        double money = 0;
        int selectCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                selectCount = selectCount + 1;
                double unitPrice;
                // Prices are in hundredths: realPrice is used when it is non-zero, otherwise the
                // string price is parsed. For example, realPrice 1250 with total 3 adds 12.5 * 3 =
                // 37.5.
                if (list.get(i).getRealPrice() == 0) {
                    unitPrice = Double.parseDouble(list.get(i).getPrice()) / 100;
                    int total = list.get(i).getTotal();
                    money = money + unitPrice * total;
                } else {
                    unitPrice = (double) list.get(i).getRealPrice() / 100;
                    int total = list.get(i).getTotal();
                    money = money + unitPrice * total;
                }

            }
        }
        // The checkout label shows the selected count unless the list is empty.
        if (list.size() == 0) {
            shoppingCarJsTv.setText("结算");
        } else {
            shoppingCarJsTv.setText("结算(" + selectCount + ")");
        }
        // The "0.00" pattern always gives two decimals, so 37.5 becomes "37.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(money);
        SpannableString spannableString = new SpannableString("¥" + s);
        // Only the "¥" sign (span 0 to 1) gets a size of 12, where true means dip units; the
        // digits from index 1 to the end are bold.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(sizeSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 1, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        shoppingCarMoneyTv.setText(spannableString);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> beanMap = publicEventBean.getBean();
        if (beanMap != null && beanMap.get("OnlineClassActivity") != null) {
            finish();
        }
    }
}

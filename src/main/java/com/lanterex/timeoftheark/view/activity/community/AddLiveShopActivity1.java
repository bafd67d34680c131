/*
 * Lets the user pick courses and shop products to attach to a live stream's shopping bag, then
 * either hands the picks back to the caller or submits them. initData reads the intent, starts the
 * presenter's courseList and listLive requests and wires the two adapters. The presenter's
 * callbacks fill the lists and preselect any item whose id is already in allList. Taps keep kcList
 * (courses) and spList (products) in step with the adapters' select flags, while clickPosition
 * says which tab the select-all icon and count describe. On confirm the picks become RefListBean
 * entries in allList: with liveId "-1" they are posted on EventBus and the screen closes,
 * otherwise addShop sends them through itemEdit, whose callback posts its own event and closes.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.AddLiveShopAdapter1;
import com.lanterex.timeoftheark.adapter.community.AddLiveShoppingAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean2;
import com.lanterex.timeoftheark.bean.community.AddLiveShopItemAdapterBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.contract.community.AddLiveShopContract;
import com.lanterex.timeoftheark.presenter.community.AddLiveShopPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.AddShopDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view so the presenter can call courseList, listLive, itemEdit and the
 * progress and login hooks back on this screen.
 */
public class AddLiveShopActivity1 extends BaseActivity implements AddLiveShopContract.AddLiveShopView {

    @BindView(R.id.add_live_return_iv)
    ImageView addLiveReturnIv;
    @BindView(R.id.add_live_title_tv)
    TextView addLiveTitleTv;
    @BindView(R.id.add_live_type_iv)
    ImageView addLiveTypeIv;
    @BindView(R.id.add_live_number_tv)
    TextView addLiveNumberTv;
    @BindView(R.id.add_live_rv)
    RecyclerView addLiveRv;
    @BindView(R.id.add_live_ll)
    LinearLayout addLiveLl;
    @BindView(R.id.add_live_tv)
    TextView addLiveTv;
    @BindView(R.id.add_live_iv)
    ImageView addLiveIv;
    @BindView(R.id.add_live_qx_tv)
    TextView addLiveQxTv;
    @BindView(R.id.add_live_gl_tv)
    TextView addLiveGlTv;
    /**
     * bankRl and addLiveRl are shown one at a time: bankRl when courseList finds no courses,
     * addLiveRl for the list area.
     */
    @BindView(R.id.bank_iv)
    ImageView bankIv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.add_live_rl)
    RelativeLayout addLiveRl;
    /**
     * Created and attached in initData and detached in onDestroy; every request and result on this
     * screen goes through it.
     */
    private AddLiveShopContract.AddLiveShopPresenter addLiveShopPresenter;
    /**
     * Store id from the intent, sent unchanged with every courseList request.
     */
    private String storeId = "";
    private List<AddLiveShopBean2> addLiveShopBean2s;
    private AddLiveShopAdapter1 addLiveShopAdapter1;
    /**
     * Live id from the intent. The value "-1" routes confirmation to the EventBus hand-back path;
     * any other value reaches addShop, where it must parse as an int.
     */
    private String liveId = "";
    private List<AddLiveShopBean.DataBean> list = new ArrayList<>();
    /**
     * Active tab, 0 for courses and 1 for products, taken from the popup position in qhAdapter.
     * isAllLIst and the select-all button read it to choose which list they act on.
     */
    private int clickPosition;
    /**
     * When true, switching to the courses tab requests courses again; courseList sets it back to
     * false. spFriest starts true, so switching to products before the first listLive result
     * arrives requests them again; listLive clears it and courseList sets it when no courses were
     * found.
     */
    private boolean kcFriest = false;
    private boolean spFriest = true;
    /**
     * Page number and size sent with each listLive request; listLive empties the product lists
     * only when currPage is 1.
     */
    private int currPage = 1;
    private int pageSize = 30;
    /**
     * Products collected from listLive results and given to the products adapter.
     */
    private List<AddLiveShoppingBean.DataBean.DataSetBean> shoppingList = new ArrayList<>();
    private AddLiveShoppingAdapter addLiveShoppingAdapter;
    /**
     * Items passed in the intent under "list"; addShop appends them after the new picks, so the
     * itemEdit request carries both.
     */
    private List<SelecteLiveShopBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Chooses the limit checked on the "-1" path: 1 allows up to 10 picks, 2 up to 5, 0 blocks any
     * non-empty pick, and other values skip the check.
     */
    private int storeType;
    private AddShopDialog addShopDialog;
    /**
     * From the intent; when true, leaving with nothing picked closes the screen without asking.
     */
    private boolean isQuit;
    /**
     * Every course, flattened in courseList from the audio, serial and video groups in that order,
     * and the data given to the courses adapter.
     */
    private List<AddLiveShopItemAdapterBean> allListBean = new ArrayList<>();
    /**
     * kcList and spList hold the picked courses and products; their sizes added together give the
     * count on the add button.
     */
    private List<AddLiveShopItemAdapterBean> kcList = new ArrayList<>();
    private List<AddLiveShoppingBean.DataBean.DataSetBean> spList = new ArrayList<>();
    /**
     * Refs of the items to submit. It arrives from the intent as the earlier selection, is used to
     * preselect loaded items, and each confirm path rebuilds it from kcList and spList.
     */
    private List<LiveItemVoBean.RefListBean> allList = new ArrayList<>();
    /**
     * Whether each tab's select-all icon is on. isAllLIst and the select-all button keep these, so
     * qhAdapter can restore the icon when the tab changes.
     */
    private boolean isKcAllSelect;
    private boolean isSpAllSelect;
    /**
     * Created on first use by showProgress and reused for later requests.
     */
    private ProgressBarDialog dialog;
    private boolean isLiveid;
    private LiveItemVoBean liveItemVoBean;
    /**
     * Group sizes from the previous courseList result, used to skip appending a group whose size
     * has not changed.
     */
    private int audioSize;
    private int videoSize;
    private int serialSize;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_live_shop;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }


    /**
     * Reads the intent, requests both lists and installs the item listeners; the listeners only
     * find items once the presenter callbacks have filled the adapters.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
            liveId = intent.getStringExtra("liveId");
            dataBeanList = (List<SelecteLiveShopBean.DataBean>) intent.getSerializableExtra("list");
            storeType = intent.getIntExtra("storeType", 0);
            isQuit = intent.getBooleanExtra("isQuit", false);
            allList = (List<LiveItemVoBean.RefListBean>) intent.getSerializableExtra("allList");
            isLiveid = intent.getBooleanExtra("isLiveid", false);
            // A missing list becomes empty so the later clear and add calls work. An existing list
            // presets the add button to its size, e.g. three earlier picks show 添加(3).
            if (allList == null) {
                allList = new ArrayList<>();
            } else if (allList.size() == 0) {
                addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_un));
                addLiveTv.setTextColor(getResources().getColor(R.color.gray99));
                addLiveTv.setText("添加");
            } else {
                addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
                addLiveTv.setTextColor(getResources().getColor(R.color.white));
                addLiveTv.setText("添加(" + allList.size() + ")");
            }
        }
        addLiveShopPresenter = new AddLiveShopPresenter();
        addLiveShopPresenter.attachView(this);
        // With isLiveid set, both requests send "-1" as the live id. liveId itself keeps the
        // intent value, so the confirm paths still branch on it.
        if (isLiveid) {
            addLiveShopPresenter.courseList(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , "-1"
                    , storeId);
            addLiveShopPresenter.listLive(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , "-1"
                    , currPage
                    , pageSize);
        } else {
            addLiveShopPresenter.courseList(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , liveId
                    , storeId);
            addLiveShopPresenter.listLive(SharePreferencesUtils.getInstance("user", this).getString("token")
                    , liveId
                    , currPage
                    , pageSize);
        }
        // Both adapters are created here but only the courses adapter is attached, matching
        // clickPosition 0; qhAdapter swaps them on the RecyclerView.
        addLiveShoppingAdapter = new AddLiveShoppingAdapter(this);
        addLiveShopAdapter1 = new AddLiveShopAdapter1(this);
        PublicUtils.setRecyclerViewAdapter(this, addLiveRv, addLiveShopAdapter1, 1);
        // Shared confirm dialog, reused by the back button and the add button; each use installs
        // its own click handler.
        addShopDialog = new AddShopDialog(this);
        addLiveShopAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // kcList is rebuilt by scanning the adapter after the toggle, so it follows list
                // order and holds each selected course once.
                kcList.clear();
                if (addLiveShopAdapter1.getData().get(position).isSelect()) {
                    addLiveShopAdapter1.getData().get(position).setSelect(false);
                } else {
                    addLiveShopAdapter1.getData().get(position).setSelect(true);
                }
                addLiveShopAdapter1.notifyDataSetChanged();
                for (int i = 0; i < addLiveShopAdapter1.getData().size(); i++) {
                    if (addLiveShopAdapter1.getData().get(i).isSelect()) {
                        kcList.add(addLiveShopAdapter1.getData().get(i));
                    }
                }
                // Refresh the select-all icon, then the add button over both tabs: two products
                // already picked plus this course shows 添加(3).
                isAllLIst();
                judgmentNumber(spList.size() + kcList.size());
            }
        });

        addLiveShoppingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rebuild as for courses, over the products adapter into spList.
                spList.clear();
                if (addLiveShoppingAdapter.getData().get(position).isSelect()) {
                    addLiveShoppingAdapter.getData().get(position).setSelect(false);
                } else {
                    addLiveShoppingAdapter.getData().get(position).setSelect(true);
                }
                addLiveShoppingAdapter.notifyDataSetChanged();
                for (int i = 0; i < addLiveShoppingAdapter.getData().size(); i++) {
                    if (addLiveShoppingAdapter.getData().get(i).isSelect()) {
                        spList.add(addLiveShoppingAdapter.getData().get(i));
                    }
                }
                isAllLIst();
                judgmentNumber(spList.size() + kcList.size());
            }
        });
    }

    /**
     * Styles the add button from a pick count. A non-zero count gives the highlighted drawable,
     * white text and the count in brackets; zero restores the grey bare label, which the
     * add-button handler checks for.
     */
    private void judgmentNumber(int number) {
        if (number != 0) {
            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
            addLiveTv.setTextColor(getResources().getColor(R.color.white));
            addLiveTv.setText("添加(" + number + ")");
        } else {
            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_un));
            addLiveTv.setTextColor(getResources().getColor(R.color.gray99));
            addLiveTv.setText("添加");
        }
    }

    /**
     * Sets the select-all icon and flag for the active tab by comparing its pick count with its
     * adapter size. An empty tab compares 0 with 0 and so shows as all selected.
     */
    private void isAllLIst() {
        if (clickPosition == 0) {
            if (kcList.size() == addLiveShopAdapter1.getData().size()) {
                addLiveIv.setImageResource(R.drawable.car_select);
                isKcAllSelect = true;
            } else {
                addLiveIv.setImageResource(R.drawable.car_un);
                isKcAllSelect = false;
            }
        } else if (clickPosition == 1) {
            if (spList.size() == addLiveShoppingAdapter.getData().size()) {
                addLiveIv.setImageResource(R.drawable.car_select);
                isSpAllSelect = true;
            } else {
                addLiveIv.setImageResource(R.drawable.car_un);
                isSpAllSelect = false;
            }
        }
    }

    /**
     * Detaches this view from the presenter attached in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addLiveShopPresenter.detachView(this);
    }

    /**
     * The type icon and the tab label both open the tab popup; tapping the title scrolls the list
     * back to its first item.
     */
    @OnClick({R.id.add_live_return_iv, R.id.add_live_type_iv, R.id.add_live_tv, R.id.add_live_iv, R.id.add_live_gl_tv, R.id.add_live_title_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_live_return_iv:
                // Rebuild allList from the current picks: courses keep their own type, products
                // are tagged with type 3.
                allList.clear();
                for (int i = 0; i < kcList.size(); i++) {
                    LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                    refListBean.setRefId(kcList.get(i).getId());
                    refListBean.setType(kcList.get(i).getType());
                    allList.add(refListBean);
                }
                for (int i = 0; i < spList.size(); i++) {
                    LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                    refListBean.setRefId(spList.get(i).getId());
                    refListBean.setType(3);
                    allList.add(refListBean);
                }
                // Nothing picked: close at once when isQuit is set or when neither list loaded
                // anything, otherwise ask before leaving.
                if (allList.size() == 0) {
                    if (isQuit) {
                        finish();
                    } else {
                        if (allListBean.size() + shoppingList.size() == 0) {
                            finish();
                        } else {
                            addShopDialog.show();
                            addShopDialog.setTitle("您还未添加任何直播商品，确定要选择退出吗？", "继续添加", "退出");
                        }
                    }
                } else {
                    // With picks, the dialog shows their count, e.g. four picks asks whether to
                    // add 4 items.
                    addShopDialog.show();
                    addShopDialog.setTitle("您已选择" + allList.size() + "件商品，是否要选择加入直播购物袋？", "加入", "退出");
                }

                // Installed after show, replacing the handler from any earlier use of the shared
                // dialog. The left button adds the picks, and with nothing picked it only
                // dismisses, keeping the user here; the right button closes the screen.
                addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view) {
                        addShopDialog.dismiss();
                        if (view.getId() == R.id.add_shop_left_tv) {
                            if (allList.size() != 0) {
                                // On the "-1" path the storeType limit is checked before posting;
                                // a blocked case opens a separate dialog and returns, leaving the
                                // screen open.
                                if (liveId.equals("-1")) {
                                    if (storeType == 1) {
                                        if (allList.size() > 10) {
                                            // Local dialog hides the field, so the shared confirm
                                            // dialog and its handler stay as they were.
                                            AddShopDialog addShopDialog = new AddShopDialog(AddLiveShopActivity1.this);
                                            addShopDialog.show();
                                            addShopDialog.setTitle("当前版本只可添加10个产品", "", "知道了");
                                            addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                                                @Override
                                                public void onItemClick(View view) {
                                                    addShopDialog.dismiss();
                                                }
                                            });
                                            return;
                                        }
                                    } else if (storeType == 2) {
                                        if (allList.size() > 5) {
                                            AddShopDialog addShopDialog = new AddShopDialog(AddLiveShopActivity1.this);
                                            addShopDialog.show();
                                            addShopDialog.setTitle("您目前的版本为专业版,直播购物袋只可添加5个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                                            addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                                                @Override
                                                public void onItemClick(View view) {
                                                    addShopDialog.dismiss();
                                                    if (view.getId() == R.id.add_shop_left_tv) {
                                                        ActivityIntent.getInstance().toOpenClassroomActivity(AddLiveShopActivity1.this, 0, "xf");
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                    } else if (storeType == 0) {
                                        AddShopDialog addShopDialog = new AddShopDialog(AddLiveShopActivity1.this);
                                        addShopDialog.show();
                                        addShopDialog.setTitle("您目前的版本为试用版,直播购物袋只可添加3个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                                        addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                                            @Override
                                            public void onItemClick(View view) {
                                                addShopDialog.dismiss();
                                                if (view.getId() == R.id.add_shop_left_tv) {
                                                    ActivityIntent.getInstance().toOpenClassroomActivity(AddLiveShopActivity1.this, 0, "xf");
                                                }
                                            }
                                        });
                                        return;
                                    }
                                    // Within the limit: hand allList back under the "allList" key
                                    // and close.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("allList", allList);
                                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                                    finish();
                                } else {
                                    // Numeric live id: submit through the presenter; itemEdit
                                    // closes the screen only when the result code is "000000".
                                    addShop();
                                }
                            }
                        } else {
                            finish();
                        }
                    }
                });
                break;
            case R.id.add_live_type_iv:
                qhAdapter();
                break;
            case R.id.add_live_tv:
                // The button acts only when its label differs from the bare 添加, which is shown
                // only for zero picks.
                if (liveId.equals("-1")) {
                    if (!addLiveTv.getText().toString().equals("添加")) {
                        allList.clear();
                        for (int i = 0; i < kcList.size(); i++) {
                            LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                            refListBean.setRefId(kcList.get(i).getId());
                            refListBean.setType(kcList.get(i).getType());
                            allList.add(refListBean);
                        }
                        for (int i = 0; i < spList.size(); i++) {
                            LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                            refListBean.setRefId(spList.get(i).getId());
                            refListBean.setType(3);
                            allList.add(refListBean);
                        }
                        // Records whether a limit was hit; with storeType 2 and six picks, 6 > 5,
                        // so the dialog opens and nothing is posted.
                        boolean isShow = false;
                        if (storeType == 1) {
                            if (allList.size() > 10) {
                                addShopDialog.show();
                                addShopDialog.setTitle("当前版本只可添加10个产品", "", "知道了");
                                isShow = true;
                            }
                        } else if (storeType == 2) {
                            if (allList.size() > 5) {
                                addShopDialog.show();
                                addShopDialog.setTitle("您目前的版本为专业版,直播购物袋只可添加5个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                                isShow = true;
                            }
                        } else if (storeType == 0) {
                            addShopDialog.show();
                            addShopDialog.setTitle("您目前的版本为试用版版,直播购物袋只可添加3个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                            isShow = true;
                        }
                        // The handler is set only when the dialog was shown; its left button opens
                        // the upgrade screen.
                        if (isShow) {
                            addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                                @Override
                                public void onItemClick(View view) {
                                    addShopDialog.dismiss();
                                    if (view.getId() == R.id.add_shop_left_tv) {
                                        ActivityIntent.getInstance().toOpenClassroomActivity(AddLiveShopActivity1.this, 0, "xf");
                                    }
                                }
                            });
                        } else {
                            // No limit hit: the same hand-back as the back button's add path.
                            Map<String, Object> map = new HashMap<>();
                            map.put("allList", allList);
                            EventBusUtiles.getInstance().post(new PublicEventBean(map));
                            finish();
                        }
                    }
                } else {
                    // With a numeric live id, non-empty picks go straight to addShop without a
                    // confirm dialog.
                    if (!addLiveTv.getText().toString().equals("添加")) {
                        addShop();
                    }
                }
                break;
            case R.id.add_live_iv:
                // Select-all flips every item of the active tab and rewrites its pick list, then
                // restyles the add button counting the other tab too: three courses selected while
                // two products are picked shows 添加(5).
                if (clickPosition == 0)//课程数据
                {
                    if (isKcAllSelect) {
                        isKcAllSelect = false;
                        for (int i = 0; i < addLiveShopAdapter1.getData().size(); i++) {
                            addLiveShopAdapter1.getData().get(i).setSelect(false);
                        }
                        kcList.clear();
                        addLiveIv.setImageResource(R.drawable.car_un);
                        // After clearing the courses the button reflects only the product picks.
                        if (spList.size() == 0) {
                            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_un));
                            addLiveTv.setTextColor(getResources().getColor(R.color.gray99));
                            addLiveTv.setText("添加");
                        } else {
                            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
                            addLiveTv.setTextColor(getResources().getColor(R.color.white));
                            addLiveTv.setText("添加(" + spList.size() + ")");
                        }
                    } else {
                        isKcAllSelect = true;
                        kcList.clear();
                        for (int i = 0; i < addLiveShopAdapter1.getData().size(); i++) {
                            addLiveShopAdapter1.getData().get(i).setSelect(true);
                            kcList.add(addLiveShopAdapter1.getData().get(i));
                        }
                        addLiveIv.setImageResource(R.drawable.car_select);
                        addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
                        addLiveTv.setTextColor(getResources().getColor(R.color.white));
                        addLiveTv.setText("添加(" + (spList.size() + kcList.size()) + ")");
                    }
                    // Redraw so the item views show the new select flags.
                    addLiveShopAdapter1.notifyDataSetChanged();
                } else if (clickPosition == 1)//商品
                {
                    if (isSpAllSelect) {
                        for (int i = 0; i < addLiveShoppingAdapter.getData().size(); i++) {
                            addLiveShoppingAdapter.getData().get(i).setSelect(false);
                        }
                        isSpAllSelect = false;
                        spList.clear();
                        addLiveIv.setImageResource(R.drawable.car_un);
                        if (kcList.size() == 0) {
                            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_un));
                            addLiveTv.setTextColor(getResources().getColor(R.color.gray99));
                            addLiveTv.setText("添加");
                        } else {
                            addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
                            addLiveTv.setTextColor(getResources().getColor(R.color.white));
                            addLiveTv.setText("添加(" + kcList.size() + ")");
                        }
                    } else {
                        spList.clear();
                        for (int i = 0; i < addLiveShoppingAdapter.getData().size(); i++) {
                            addLiveShoppingAdapter.getData().get(i).setSelect(true);
                            spList.add(addLiveShoppingAdapter.getData().get(i));
                        }
                        addLiveIv.setImageResource(R.drawable.car_select);
                        addLiveTv.setBackground(getResources().getDrawable(R.drawable.live_add_select));
                        addLiveTv.setTextColor(getResources().getColor(R.color.white));
                        addLiveTv.setText("添加(" + (kcList.size() + spList.size()) + ")");
                        isSpAllSelect = true;
                    }
                    addLiveShoppingAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.add_live_gl_tv:
                qhAdapter();
                break;
            case R.id.add_live_title_tv:
                addLiveRv.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Builds the itemEdit request for liveId from the course picks, then the product picks as type
     * 3, then every item from dataBeanList. With two courses, one product and three passed-in
     * items the request carries 6 refs. liveId must hold an int here, since Integer.parseInt
     * throws NumberFormatException otherwise.
     */
    public void addShop() {
        liveItemVoBean = new LiveItemVoBean();
        liveItemVoBean.setLiveId(Integer.parseInt(liveId));
        allList.clear();
        for (int i = 0; i < kcList.size(); i++) {
            LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
            refListBean.setRefId(kcList.get(i).getId());
            refListBean.setType(kcList.get(i).getType());
            allList.add(refListBean);
        }

        for (int i = 0; i < spList.size(); i++) {
            LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
            refListBean.setRefId(spList.get(i).getId());
            refListBean.setType(3);
            allList.add(refListBean);
        }
        // dataBeanList is null when the intent had no "list" extra.
        if (dataBeanList != null && dataBeanList.size() != 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                LiveItemVoBean.RefListBean refListBean = new LiveItemVoBean.RefListBean();
                refListBean.setRefId(dataBeanList.get(i).getId());
                refListBean.setType(dataBeanList.get(i).getType());
                allList.add(refListBean);
            }
        }
        liveItemVoBean.setRefList(allList);
        addLiveShopPresenter.itemEdit(SharePreferencesUtils.getInstance("user", this).getString("token")
                , liveItemVoBean);
    }

    /**
     * Shows a popup anchored to the type icon with the courses and products entries and switches
     * the list to the chosen one. Position 0 attaches the courses adapter, any other position the
     * products adapter. Each branch requests its list again when its first-load flag is set,
     * otherwise recounts from the adapter, then sets the tab label and restores that tab's
     * select-all icon.
     */
    private void qhAdapter() {

        new XPopup.Builder(this).atView(addLiveTypeIv).asAttachList(new String[]{"课  程", "商  品"},
                new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        clickPosition = position;
                        if (position == 0) {
                            PublicUtils.setRecyclerViewAdapter(AddLiveShopActivity1.this, addLiveRv, addLiveShopAdapter1, 1);
                            if (kcFriest) {
                                if (isLiveid) {
                                    addLiveShopPresenter.courseList(SharePreferencesUtils.getInstance("user", AddLiveShopActivity1.this).getString("token")
                                            , "-1"
                                            , storeId);
                                } else {
                                    addLiveShopPresenter.courseList(SharePreferencesUtils.getInstance("user", AddLiveShopActivity1.this).getString("token")
                                            , liveId
                                            , storeId);
                                }
                            } else {
                                addLiveNumberTv.setText("共" + addLiveShopAdapter1.getData().size() + "个课程");
                                isAllLIst();
                            }
                            // courseList and listLive test this label before writing the count, so
                            // a result for the hidden tab leaves the count line alone.
                            addLiveGlTv.setText("课程");
                            if (isKcAllSelect) {
                                addLiveIv.setImageResource(R.drawable.car_select);
                            } else {
                                addLiveIv.setImageResource(R.drawable.car_un);
                            }
                        } else {
                            PublicUtils.setRecyclerViewAdapter(AddLiveShopActivity1.this, addLiveRv, addLiveShoppingAdapter, 3);
                            if (spFriest) {
                                if (isLiveid) {
                                    addLiveShopPresenter.listLive(SharePreferencesUtils.getInstance("user", AddLiveShopActivity1.this).getString("token")
                                            , "-1"
                                            , currPage
                                            , pageSize);
                                } else {
                                    addLiveShopPresenter.listLive(SharePreferencesUtils.getInstance("user", AddLiveShopActivity1.this).getString("token")
                                            , liveId
                                            , currPage
                                            , pageSize);
                                }
                            } else {
                                addLiveNumberTv.setText("共" + addLiveShoppingAdapter.getData().size() + "个商品");
                                isAllLIst();
                            }
                            addLiveGlTv.setText("商品");
                            if (isSpAllSelect) {
                                addLiveIv.setImageResource(R.drawable.car_select);
                            } else {
                                addLiveIv.setImageResource(R.drawable.car_un);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Presenter callback with the course groups. On code "000000" with data, it appends each
     * non-null group to allListBean, selects courses whose id is in allList and adds them to
     * kcList, then sets the adapter data and, on the courses tab, the count. Whatever the code, it
     * then toggles the empty and list areas by allListBean's size and refreshes the select-all
     * icon.
     */
    @Override
    public void courseList(AddLiveShopBean result) {
        kcFriest = false;
        if (result.getCode().equals("000000")) {
            if (result.getData() != null) {
                // A group's copies are appended only when its size differs from the previous
                // result: a first result with 4 audio items adds 4 and stores 4, a repeat with 4
                // adds none, and one with 5 appends all 5.
                if (result.getData().getAudio() != null) {
                    for (int i = 0; i < result.getData().getAudio().size(); i++) {
                        AddLiveShopItemAdapterBean addLiveShopItemAdapterBean = new AddLiveShopItemAdapterBean();
                        addLiveShopItemAdapterBean.setCourseCount(result.getData().getAudio().get(i).getCourseCount());
                        addLiveShopItemAdapterBean.setCourseType(result.getData().getAudio().get(i).getCourseType());
                        addLiveShopItemAdapterBean.setCreateTime(result.getData().getAudio().get(i).getCreateTime());
                        addLiveShopItemAdapterBean.setId(result.getData().getAudio().get(i).getId());
                        addLiveShopItemAdapterBean.setIndexImg(result.getData().getAudio().get(i).getIndexImg());
                        addLiveShopItemAdapterBean.setName(result.getData().getAudio().get(i).getName());
                        addLiveShopItemAdapterBean.setPrice(result.getData().getAudio().get(i).getPrice());
                        addLiveShopItemAdapterBean.setTeacherName(result.getData().getAudio().get(i).getTeacherName());
                        addLiveShopItemAdapterBean.setType(result.getData().getAudio().get(i).getType());
                        if (audioSize != result.getData().getAudio().size()){
                            allListBean.add(addLiveShopItemAdapterBean);
                        }
                    }
                    audioSize = result.getData().getAudio().size();
                }
                // Serial courses follow the audio ones, with the same size check against
                // serialSize.
                if (result.getData().getSerial() != null) {
                    for (int i = 0; i < result.getData().getSerial().size(); i++) {
                        AddLiveShopItemAdapterBean addLiveShopItemAdapterBean = new AddLiveShopItemAdapterBean();
                        addLiveShopItemAdapterBean.setCourseCount(result.getData().getSerial().get(i).getCourseCount());
                        addLiveShopItemAdapterBean.setCourseType(result.getData().getSerial().get(i).getCourseType());
                        addLiveShopItemAdapterBean.setCreateTime(result.getData().getSerial().get(i).getCreateTime());
                        addLiveShopItemAdapterBean.setId(result.getData().getSerial().get(i).getId());
                        addLiveShopItemAdapterBean.setIndexImg(result.getData().getSerial().get(i).getIndexImg());
                        addLiveShopItemAdapterBean.setName(result.getData().getSerial().get(i).getName());
                        addLiveShopItemAdapterBean.setPrice(result.getData().getSerial().get(i).getPrice());
                        addLiveShopItemAdapterBean.setTeacherName(result.getData().getSerial().get(i).getTeacherName());
                        addLiveShopItemAdapterBean.setType(result.getData().getSerial().get(i).getType());
                        if (serialSize != result.getData().getSerial().size()){
                            allListBean.add(addLiveShopItemAdapterBean);
                        }
                    }
                    serialSize = result.getData().getSerial().size();
                }
                // Video courses come last, checked against videoSize.
                if (result.getData().getVideo() != null) {
                    for (int i = 0; i < result.getData().getVideo().size(); i++) {
                        AddLiveShopItemAdapterBean addLiveShopItemAdapterBean = new AddLiveShopItemAdapterBean();
                        addLiveShopItemAdapterBean.setCourseCount(result.getData().getVideo().get(i).getCourseCount());
                        addLiveShopItemAdapterBean.setCourseType(result.getData().getVideo().get(i).getCourseType());
                        addLiveShopItemAdapterBean.setCreateTime(result.getData().getVideo().get(i).getCreateTime());
                        addLiveShopItemAdapterBean.setId(result.getData().getVideo().get(i).getId());
                        addLiveShopItemAdapterBean.setIndexImg(result.getData().getVideo().get(i).getIndexImg());
                        addLiveShopItemAdapterBean.setName(result.getData().getVideo().get(i).getName());
                        addLiveShopItemAdapterBean.setPrice(result.getData().getVideo().get(i).getPrice());
                        addLiveShopItemAdapterBean.setTeacherName(result.getData().getVideo().get(i).getTeacherName());
                        addLiveShopItemAdapterBean.setType(result.getData().getVideo().get(i).getType());
                        if (videoSize != result.getData().getVideo().size()){
                            allListBean.add(addLiveShopItemAdapterBean);
                        }
                    }
                    videoSize = result.getData().getVideo().size();

                }
                // Preselect every course whose id matches a ref in allList, comparing the id only.
                for (int i = 0; i < allListBean.size(); i++) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).getRefId() == allListBean.get(i).getId()) {
                            allListBean.get(i).setSelect(true);
                            kcList.add(allListBean.get(i));
                        }
                    }
                }
                // Give the flattened list to the courses adapter; the count line is written only
                // while the courses tab is showing.
                addLiveShopAdapter1.setNewData(allListBean);
                if (addLiveGlTv.getText().toString().equals("课程")) {
                    addLiveNumberTv.setText("共" + allListBean.size() + "个课程");
                }
            }
        }
        // With no courses collected, the empty view replaces the whole list area, whichever tab is
        // selected. The products tab then fetches again so its response can show the list.
        if (allListBean.size() == 0) {
            bankRl.setVisibility(View.VISIBLE);
            addLiveRl.setVisibility(View.GONE);
            spFriest = true;
        } else {
            bankRl.setVisibility(View.GONE);
            addLiveRl.setVisibility(View.VISIBLE);
        }
        isAllLIst();
    }

    /**
     * Presenter callback for a page of products. Page 1 first empties the collected products and
     * picks. Each item whose id matches a ref in allList is selected and added to spList, and
     * every item is appended to shoppingList before the adapter receives it. Any other code shows
     * the server message as a toast.
     */
    @Override
    public void listLive(AddLiveShoppingBean result) {
        spFriest = false;
        if (currPage == 1) {
            shoppingList.clear();
            spList.clear();
        }
        if (result.getCode().equals("000000")) {
            if (result.getData() != null && result.getData().getDataSet() != null && result.getData().getDataSet().size() != 0) {
                for (int i = 0; i < result.getData().getDataSet().size(); i++) {
                    for (int j = 0; j < allList.size(); j++) {
                        if (allList.get(j).getRefId() == result.getData().getDataSet().get(i).getId()) {
                            result.getData().getDataSet().get(i).setSelect(true);
                            spList.add(result.getData().getDataSet().get(i));
                        }
                    }
                    shoppingList.add(result.getData().getDataSet().get(i));
                }
                addLiveShoppingAdapter.setIsList(allList);
                addLiveShoppingAdapter.setNewData(shoppingList);
                if (addLiveGlTv.getText().toString().equals("商品")) {
                    // The count comes from this result's items rather than from shoppingList.
                    addLiveNumberTv.setText("共" + result.getData().getDataSet().size() + "个商品");
                }
                if (result.getData().getDataSet().size() == 0) {
                    bankRl.setVisibility(View.VISIBLE);
                    addLiveRl.setVisibility(View.GONE);
                } else {
                    bankRl.setVisibility(View.GONE);
                    addLiveRl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showToast(result.getErrMsg());
        }
        isAllLIst();
    }

    /**
     * Result of the addShop request. Code "000000" shows a toast, posts an event with
     * "AddLiveShopActivity" set to true and closes. Otherwise the server message is toasted, and
     * when it contains the limit text a new dialog replaces the shared one with the storeType
     * message.
     */
    @Override
    public void itemEdit(PublicBean result) {
        if (result.getCode().equals("000000")) {
            showToast("添加成功");
            Map<String, Object> map = new HashMap<>();
            map.put("AddLiveShopActivity", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(result.getErrMsg());
            if (result.getErrMsg().contains("添加的直播购物袋已达上限")) {
                addShopDialog = new AddShopDialog(this);
                addShopDialog.show();
                // storeType 1's dialog has an empty left label; for the others the left button
                // opens the upgrade screen.
                if (storeType == 1) {
                    addShopDialog.setTitle("当前版本只可添加10个产品", "", "知道了");
                } else if (storeType == 2) {
                    addShopDialog.setTitle("您目前的版本为专业版,直播购物袋只可添加5个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                } else if (storeType == 0) {
                    addShopDialog.setTitle("您目前的版本为试用版,直播购物袋只可添加3个产品,速速去升级你的版本,享受直播购物车商品添加的无限满足!", "去升级", "知道了");
                }
                addShopDialog.setItemOnClickInterface(new AddShopDialog.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view) {
                        addShopDialog.dismiss();
                        if (view.getId() == R.id.add_shop_left_tv) {
                            ActivityIntent.getInstance().toOpenClassroomActivity(AddLiveShopActivity1.this, 0, "xf");
                        }
                    }
                });
            }
        }
    }

    /**
     * Skipped while the activity is finishing; otherwise creates the dialog on first use and
     * starts its animation.
     */
    @Override
    public void showProgress() {
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }
    }

    /**
     * Relies on showProgress having created the dialog; it only stops the animation.
     */
    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            dialog.startAnimation(false);
        }
    }

    /**
     * Contract hook that opens the login screen, finishes this one and clears the token from the
     * "user" preferences.
     */
    @Override
    public void toOtherActivity() {
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
    /**
     * EventBus delivers PublicEventBean posts here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> bean = publicEventBean.getBean();
        if (bean != null){
            bean.get("isAdapter");
        }
    }
}

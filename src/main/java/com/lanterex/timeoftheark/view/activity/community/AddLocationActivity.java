/*
 * Lets the user enter or edit a delivery address: name, phone, a province/city/district chosen
 * from a three-level picker, and a street detail, which are then sent through
 * AddLocationActivityPresenter. The intent extra "type" picks the mode: 1 loads and saves the
 * user's own address, and 2 loads the store's address and submits it with the order id through
 * serviceAudit. At start a handler message launches one background thread that parses the bundled
 * province.json into parallel nested lists. A second handler message then sets isLoaded, and the
 * picker will not open until that flag is set. Presenter callbacks fill the form from a saved
 * address and set cityCode, cityIndex and id; the save callbacks post an EventBus event and close
 * the screen.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.JsonBean;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean2;
import com.lanterex.timeoftheark.contract.community.AddLocationActivityContract;
import com.lanterex.timeoftheark.presenter.community.AddLocationActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GetJsonDataUtil;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddLocationActivity extends BaseActivity implements AddLocationActivityContract.AddLocationActivityView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.location_sh_tv)
    TextView locationShTv;
    @BindView(R.id.location_sh_et)
    EditText locationShEt;
    @BindView(R.id.location_sj_tv)
    TextView locationSjTv;
    @BindView(R.id.location_sj_et)
    EditText locationSjEt;
    @BindView(R.id.location_dz_tv)
    TextView locationDzTv;
    @BindView(R.id.location_dq_et)
    TextView locationDqEt;
    @BindView(R.id.location_dq_rl)
    RelativeLayout locationDqRl;
    @BindView(R.id.location_dz_et)
    EditText locationDzEt;
    @BindView(R.id.location_bc_tv)
    TextView locationBcTv;
    @BindView(R.id.location_dq_tv)
    TextView locationDqTv;
    private AddLocationActivityContract.AddLocationActivityPresenter addLocationActivityPresenter;
    /**
     * Defaults to -1 when the extra is absent. Any value other than 1 or 2 sets no title, loads
     * nothing, and makes the save button do nothing after validation.
     */
    private int type;//类型 1用户收货地址 2商家收货地址
    /**
     * Stays 0 when the extra is missing, because the default passed to getIntExtra is the field's
     * own initial value.
     */
    private int orderId;
    /**
     * Picker positions joined by commas, e.g. province 2, city 0, area 3 gives "2,0,3". It is sent
     * with the address and later used to preselect the picker.
     */
    private String cityIndex;//城市Index
    private String cityCode;//城市编码
    private ProgressBarDialog dialog;

    //三级联动效果地址
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items[i] holds the city names of province i, and options3Items[i][c] holds the area
     * names of city c. cityCodeList has the same shape but holds area ids, so one (i, c, d) triple
     * yields both a name and its code.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityCodeList = new ArrayList<>();

    /**
     * Created at most once by the handler and never reset, so the JSON is parsed at most once per
     * activity instance.
     */
    private Thread thread;
    private final int MSG_LOAD_DATA = 0x0001;
    private final int MSG_LOAD_SUCCESS = 0x0002;

    /**
     * Written only on the handler's thread, after initJsonData has filled every list.
     */
    private boolean isLoaded = false;
    /**
     * Stays -1 until a saved address is loaded. It is passed to addressSaveOrUpdate to tell which
     * address to update.
     */
    private int id = -1; //详细收货地址id
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before any request is made and detached in onDestroy.
        addLocationActivityPresenter = new AddLocationActivityPresenter();
        addLocationActivityPresenter.attachView(this);
        // Only queues the message, so the parse thread starts after initData returns, while the
        // presenter requests below are already under way.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        Intent intent = getIntent();
        if (null != intent) {
            type = intent.getIntExtra("type", -1);
            orderId = intent.getIntExtra("orderId", orderId);
        }
        if (type == 1) {
            publicBar.setTitle("添加收货地址");
            addLocationActivityPresenter.addressGet(SharePreferencesUtils.getInstance("user", this).getString("token"));
        } else if (type == 2) {
            publicBar.setTitle("添加商家收货地址");
            // The store id is read from a separate "storeId" preferences file, while the token
            // comes from "user".
            addLocationActivityPresenter.ShopAddressGet(SharePreferencesUtils.getInstance("user", this).getString("token"), SharePreferencesUtils.getInstance("storeId", this).getString("storeId"));
        }
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addLocationActivityPresenter.detachView(this);
    }

    @Override
    @OnClick({R.id.location_bc_tv, R.id.location_dq_rl})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_bc_tv://保存
                // Fields are checked in on-screen order. The first empty one shows its toast and
                // stops the save, so at most one prompt appears per tap.
                if (TextUtils.isEmpty(locationShEt.getText().toString().trim())) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(locationSjEt.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(locationDqEt.getText().toString().trim())) {
                    showToast("请选择省、市、区");
                    return;
                }
                if (TextUtils.isEmpty(locationDzEt.getText().toString().trim())) {
                    showToast("请输入街道小区详细地址");
                    return;
                }
                // The full address is the picker's region text followed by the street detail. id
                // is -1 for a new address.
                if (type == 1) {
                    addLocationActivityPresenter.addressSaveOrUpdate(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            cityCode, locationDzEt.getText().toString().trim(),
                            locationDqEt.getText().toString().trim() + locationDzEt.getText().toString().trim(),
                            id, locationSjEt.getText().toString().trim(), locationShEt.getText().toString().trim(),cityIndex);

                } else if (type == 2) {
                    addLocationActivityPresenter.serviceAudit(SharePreferencesUtils.getInstance("user", this).getString("token"),
                            orderId, 1, cityCode,
                            cityIndex, locationDzEt.getText().toString().trim(),
                            locationDqEt.getText().toString().trim() + locationDzEt.getText().toString().trim(),
                            locationSjEt.getText().toString().trim(),
                            locationShEt.getText().toString().trim());
                }
                break;
            case R.id.location_dq_rl:
                // Closes the soft keyboard so it does not stay over the picker.
                KeyBoardCancle();
                // Until parsing finishes the lists may be partly filled, so a loading toast is
                // shown instead of the picker.
                if (isLoaded) {
                    showPickerView();
                } else {
                    showToast("数据加载中...");
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Guards against a repeated MSG_LOAD_DATA starting a second parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                       thread=  new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread and writes the option lists. The picker
                                // reads them only after isLoaded is set, so the two never overlap.
                                initJsonData();
                            }
                        });
                       thread.start();
                    }
                    break;

                // Delivered through mHandler, so isLoaded changes on the same thread that reads it
                // in onClick.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

            }
        }
    };


    /**
     * 解析数据
     * 并给前面定义的集合赋值。
     */
    private void initJsonData() {//解析数据

        // Reads the province.json asset as one string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, builds three aligned lists: city names, area names per city, and area
        // ids per city.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> areaIdLists = new ArrayList<>();//该省区的地区码

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                ArrayList<String> areaIdList = new ArrayList<>();//该城市的地区码
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Names and ids are added in the same loop, so index d points to the same area in
                // both lists.
                for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();

                    city_AreaList.add(AreaName);//添加该城市地区数据
                    areaIdList.add(jsonBean.get(i).getCity().get(c).getArea().get(d).getAreaId());//地区码

                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
                areaIdLists.add(areaIdList);//添加该省所有地区码
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
            /***添加地区码数据**/
            cityCodeList.add(areaIdLists);
        }

        // Signals completion through the handler rather than setting isLoaded directly from this
        // worker thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the JSON array to a JsonBean. On an exception it logs the error and
     * returns whatever was parsed before the failure, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器
        // The callback receives the selected position at each of the three levels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                String tx3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";
                cityCode = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";
                // Names are joined with no separator, e.g. province "A", city "B", area "C" are
                // shown as "ABC".
                locationDqEt.setText(tx1 + tx2 + tx3);
                // Takes the area id at the same three indices as the displayed names.
                cityCode = cityCodeList.get(options1).get(option2).get(options3);
                cityIndex=options1+","+option2+","+options3;
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // A null cityIndex becomes the string "null". The picker is preselected only when the
        // split yields exactly three parts.
        List<String> strings = PublicUtils.stringList(cityIndex + "");
        if (strings.size() == 3) {
            pvOptions.setSelectOptions(Integer.parseInt(strings.get(0)), Integer.parseInt(strings.get(1)), Integer.parseInt(strings.get(2)));
        }
        pvOptions.show();


    }

    @Override
    public void addressSaveOrUpdate(PublicBean publicBean) {
        // On code "000000" the combined address is posted under "addLocation" so another screen
        // can show it, and then this screen closes.
        if (publicBean.getCode().equals("000000")) {
            showToast("收货地址更新成功");
            Map<String, Object> map = new HashMap<>();
            map.put("addLocation", locationDqEt.getText().toString().trim() + locationDzEt.getText().toString().trim());
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void addressGet(AddLocationBean addLocationBean) {
        if (addLocationBean.getCode().equals("000000")) {
            if (null != addLocationBean.getData()) {
                // Only the first address in the returned list fills the form.
                if (addLocationBean.getData().size() != 0) {
                    locationShEt.setText("" + addLocationBean.getData().get(0).getReceiver());
                    locationSjEt.setText("" + addLocationBean.getData().get(0).getMobile());
                    if (addLocationBean.getData().get(0).getDetailAddr() != null && addLocationBean.getData().get(0).getFullAddr() != null) {
                        // Removes the "|" separators and then the detail part, leaving the region.
                        // For example, full "P|C|A|Road 5" with detail "Road 5" gives "PCA".
                        locationDqEt.setText("" + addLocationBean.getData().get(0).getFullAddr().replaceAll("\\|", "").replace(addLocationBean.getData().get(0).getDetailAddr(), ""));
                    }
                    locationDzEt.setText("" + addLocationBean.getData().get(0).getDetailAddr());
                    // Prefixing "" turns a null value into the text "null".
                    cityCode = "" + addLocationBean.getData().get(0).getCityCode();
                    cityIndex="" + addLocationBean.getData().get(0).getCityIndex();
                    id = addLocationBean.getData().get(0).getId();
                }
            }
        } else {
            showToast(addLocationBean.getErrMsg());
        }
    }

    @Override
    public void saveOrUpdate(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void ShopAddressGet(AddLocationBean2 addLocationBean2) {
        if (addLocationBean2.getCode().equals("000000")) {
            if (null != addLocationBean2.getData()) {
                locationShEt.setText("" + addLocationBean2.getData().getReceiver());
                locationSjEt.setText("" + addLocationBean2.getData().getMobile());
                if (addLocationBean2.getData().getDetailAddr() != null && addLocationBean2.getData().getFullAddr() != null) {
                    // Unlike addressGet, the store variant does not strip "|" before removing the
                    // detail.
                    locationDqEt.setText("" + addLocationBean2.getData().getFullAddr().replace(addLocationBean2.getData().getDetailAddr(), ""));
                }
                locationDzEt.setText("" + addLocationBean2.getData().getDetailAddr());
                cityCode = "" + addLocationBean2.getData().getCityCode();
                cityIndex="" + addLocationBean2.getData().getCityIndex();
                id = addLocationBean2.getData().getId();

            }
        } else {
            showToast(addLocationBean2.getErrMsg());
        }
    }

    @Override
    public void serviceAudit(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {
            Map<String, Object> map = new HashMap<>();
            // Posts a refresh flag for listeners of store orders, then closes.
            map.put("shopRefreshOrder", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        } else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Does nothing while the activity is finishing. The dialog is created on first use and
        // reused afterwards.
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
    public void toOtherActivity() {
        // Opens the login screen, clears the saved token, and closes this screen.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    //关闭软键盘
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void KeyBoardCancle() {
        //获取当前窗口的View,然后强制关闭输入法
        View view = getWindow().peekDecorView();
        // peekDecorView returns null while no decor exists, and in that case there is no window to
        // hide the keyboard from.
        if (view != null) {
            //输入法管理
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}

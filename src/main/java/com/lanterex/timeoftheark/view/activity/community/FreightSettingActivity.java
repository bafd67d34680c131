/*
 * Edits the freight setting for the store whose id arrives in the launching intent, offering three
 * option rows (type 1, 2 and 3); options 2 and 3 each take a base number and price plus an extra
 * number and price. On start the presenter fetches the store's saved entries, and itemDist fills
 * the option 2 and 3 fields from them and keeps the list so later saves can find entry ids by
 * type. Save checks the selected option's fields and converts prices from decimal text to whole
 * cents. Option 1 is posted straight away; options 2 and 3 go to the presenter first and are
 * posted only after a successful reply. Each post is a PublicEventBean carrying the type and entry
 * id on the event bus, after which the screen closes.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.contract.community.FreightSettingActivityContract;
import com.lanterex.timeoftheark.presenter.community.FreightSettingActivityPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view side of the freight setting contract, so the presenter's results and progress
 * calls come back through the overridden view methods below.
 */
public class FreightSettingActivity extends BaseActivity implements FreightSettingActivityContract.FreightSettingActivityView {
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.freight_qgby_ll)
    LinearLayout freightQgbyLl;
    @BindView(R.id.freight_by_ll)
    LinearLayout freightByLl;
    @BindView(R.id.freight_by_item_ll)
    LinearLayout freightByItemLl;
    @BindView(R.id.freight_zdy_ll)
    LinearLayout freightZdyLl;
    @BindView(R.id.freight_zdy_item_ll)
    LinearLayout freightZdyItemLl;
    @BindView(R.id.freight_qgby_iv )
    ImageView freightQgbyIv;
    @BindView(R.id.freight_by_iv)
    ImageView freightByIv;
    @BindView(R.id.freight_zdy_iv)
    ImageView freightZdyIv;
    @BindView(R.id.freight_number_et)
    EditText freightNumberEt;
    @BindView(R.id.freight_money_et)
    EditText freightMoneyEt;
    @BindView(R.id.freight_add_number_et)
    EditText freightAddNumberEt;
    @BindView(R.id.freight_add_money_et)
    EditText freightAddMoneyEt;
    @BindView(R.id.freight_zdy_number_et)
    EditText freightZdyNumberEt;
    @BindView(R.id.freight_zdy_money_et)
    EditText freightZdyMoneyEt;
    @BindView(R.id.freight_zdy_add_number_et)
    EditText freightZdyAddNumberEt;
    @BindView(R.id.freight_zdy_add_money_et)
    EditText freightZdyAddMoneyEt;
    @BindView(R.id.freight_save_tv)
    TextView freightSaveTv;
    /**
     * Created on first use by showProgress and reused after that; hideProgress expects it to exist
     * already.
     */
    private ProgressBarDialog dialog;
    private FreightSettingActivityContract.FreightSettingActivityPresenter freightSettingActivityPresenter;
    /**
     * Holds the list from the last successful fetch and stays null until one arrives; save and
     * saveOrUpdate both search it for the entry id that matches the selected type.
     */
    private FreightSettingActivityBean freightSettingActivityBean;
    /**
     * Selected option, starting at 1; row clicks change it, and it decides which fields save reads
     * and whether the presenter is called at all.
     */
    private int type=1;
    /**
     * Entry id sent with a save; reset to -1 on every save press, then replaced by the id of a
     * fetched entry of the same type if one exists.
     */
    private int id=-1;
    /**
     * Prices are held in whole cents and values as whole numbers parsed from the number fields;
     * only saves of option 2 or 3 overwrite these four fields.
     */
    private int basePrice=0;
    private int baseValue=0;
    private int extraPrice=0;
    private int extraValue=0;
    /**
     * Stays 0 when the intent carries no storeId extra, and that 0 is still sent with both the
     * fetch and the save.
     */
    private int storeId=0;

    @Override
    protected void initView() {
        // Fills the @BindView fields and hooks the @OnClick method; every view field is null until
        // this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent  intent=getIntent();
        if (intent!=null){
            storeId= intent.getIntExtra("storeId",0);

        }
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                finish();
            }
        });
        // The view is attached before the fetch starts so that its result can reach itemDist.
        freightSettingActivityPresenter=new FreightSettingActivityPresenter();
        freightSettingActivityPresenter.attachView(this);
        // The token is read from the "user" preferences, here and again on save, and the fetched
        // list arrives in itemDist(FreightSettingActivityBean).
        freightSettingActivityPresenter.itemDist(
                SharePreferencesUtils.getInstance("user",FreightSettingActivity.this).getString("token"),storeId);

        // The title bar's left view also closes the screen, alongside the click listener set
        // above.
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Limits the option 2 base price field as it is typed; the same watcher is repeated below
        // for the other three price fields.
        freightMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                // When the text is exactly three characters long with no dot, the third one is
                // removed, so typing 123 leaves 12; a dot has to come before any third digit.
                if (s.toString().length() == 3 && !s.toString().contains(".")) {
                    s.delete(2, 3);
                    return;
                }
                int index = string.indexOf(".");
                if (index < 0) return;
                // Cuts any third digit after the dot: for 12.345 the dot is at index 2, and 6 - 2
                // - 1 = 3 > 2, so delete(5, 6) leaves 12.34. Editing s here runs the watcher again
                // on the shorter text.
                if (string.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });
        // Same limits as the base price watcher, applied to the option 2 extra price.
        freightAddMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                if (s.toString().length() == 3 && !s.toString().contains(".")) {
                    s.delete(2, 3);
                    return;
                }
                int index = string.indexOf(".");
                if (index < 0) return;
                if (string.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });
        // Same limits, applied to the option 3 extra price.
        freightZdyAddMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                if (s.toString().length() == 3 && !s.toString().contains(".")) {
                    s.delete(2, 3);
                    return;
                }
                int index = string.indexOf(".");
                if (index < 0) return;
                if (string.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });
        // Same limits, applied to the option 3 base price.
        freightZdyMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                if (s.toString().length() == 3 && !s.toString().contains(".")) {
                    s.delete(2, 3);
                    return;
                }
                int index = string.indexOf(".");
                if (index < 0) return;
                if (string.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter that was attached in initData.
        freightSettingActivityPresenter.detachView(this);
    }

    /**
     * Reached through the binding class's click listeners for the three option rows and the save
     * view.
     */
    @Override
    @OnClick({R.id.freight_qgby_ll, R.id.freight_by_ll, R.id.freight_zdy_ll, R.id.freight_save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.freight_qgby_ll:
                // Marks this row selected and the other two unselected, hides both detail panels
                // and records type 1; the other two rows do the same for their own type and show
                // only their own panel.
                freightQgbyIv.setImageResource(R.drawable.yf_select);
                freightByIv.setImageResource(R.drawable.yf_un);
                freightZdyIv.setImageResource(R.drawable.yf_un);
                freightByItemLl.setVisibility(View.GONE);
                freightZdyItemLl.setVisibility(View.GONE);
                type=1;
                break;
            case R.id.freight_by_ll:
                freightQgbyIv.setImageResource(R.drawable.yf_un);
                freightByIv.setImageResource(R.drawable.yf_select);
                freightZdyIv.setImageResource(R.drawable.yf_un);
                freightByItemLl.setVisibility(View.VISIBLE);
                freightZdyItemLl.setVisibility(View.GONE);
                type=2;
                break;
            case R.id.freight_zdy_ll:
                freightQgbyIv.setImageResource(R.drawable.yf_un);
                freightByIv.setImageResource(R.drawable.yf_un);
                freightZdyIv.setImageResource(R.drawable.yf_select);
                freightByItemLl.setVisibility(View.GONE);
                freightZdyItemLl.setVisibility(View.VISIBLE);
                type=3;
                break;
            case R.id.freight_save_tv:
                // Reset here so that an id found by an earlier save press cannot carry over to a
                // different type.
                id=-1;
                if (type==2){
                    // A blank number field stops the save with a toast before anything is parsed.
                    if (TextUtils.isEmpty(freightNumberEt.getText().toString().trim())||
                            TextUtils.isEmpty(freightAddNumberEt.getText().toString().trim())){
                        showToast("件数不能为空");
                        return;
                    }
                    // Dots are removed before the emptiness test, so a field holding only "." is
                    // rejected here instead of reaching parseDouble, which cannot parse it.
                    if (TextUtils.isEmpty(freightMoneyEt.getText().toString().trim().replace(".",""))||
                            TextUtils.isEmpty(freightAddMoneyEt.getText().toString().trim().replace(".",""))){
                        showToast("金额不能为空");
                        return;
                    }
                    baseValue=Integer.parseInt(freightNumberEt.getText().toString().trim());
                    // Converts yuan to cents, rounded to the nearest cent. For example, "12.5"
                    // gives 1250.
                    basePrice= (int) Math.round(Double.parseDouble(freightMoneyEt.getText().toString().trim())*100);
                    extraValue=Integer.parseInt(freightAddNumberEt.getText().toString().trim());
                    extraPrice= (int) Math.round(Double.parseDouble(freightAddMoneyEt.getText().toString().trim())*100);
                    // Takes the id of the fetched entry with type 2, or of the last such entry
                    // when there are several; with no list or no match, id stays -1.
                    for (int i=0;freightSettingActivityBean!=null&&freightSettingActivityBean.getData()!=null&&i<freightSettingActivityBean.getData().size();i++){
                        if (freightSettingActivityBean.getData().get(i).getType()==2){
                            id=freightSettingActivityBean.getData().get(i).getId();
                        }
                    }
                }else if (type==3){
                    if (TextUtils.isEmpty(freightZdyNumberEt.getText().toString().trim())||
                            TextUtils.isEmpty(freightZdyAddNumberEt.getText().toString().trim())){
                        showToast("件数不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(freightZdyMoneyEt.getText().toString().trim().replace(".",""))||
                            TextUtils.isEmpty(freightZdyAddMoneyEt.getText().toString().trim().replace(".",""))){
                        showToast("金额不能为空");
                        return;
                    }
                    // Option 3 follows the same steps as option 2, using its own four fields.
                    baseValue=Integer.parseInt(freightZdyNumberEt.getText().toString().trim());
                    // The rounding matters here: 0.29 * 100 is 28.999999999999996 as a double,
                    // which a plain cast would cut to 28.
                    basePrice= (int) Math.round(Double.parseDouble(freightZdyMoneyEt.getText().toString().trim())*100);
                    extraValue=Integer.parseInt(freightZdyAddNumberEt.getText().toString().trim());
                    extraPrice= (int) Math.round(Double.parseDouble(freightZdyAddMoneyEt.getText().toString().trim())*100);
                    // Looks up the type 3 entry in the same way, keeping the last match.
                    for (int i=0;freightSettingActivityBean!=null&&freightSettingActivityBean.getData()!=null&&i<freightSettingActivityBean.getData().size();i++){
                        if (freightSettingActivityBean.getData().get(i).getType()==3){
                            id=freightSettingActivityBean.getData().get(i).getId();
                        }
                    }
                }
                // Option 1 skips the server entirely and posts type 1 with id 0; the prices and
                // numbers are not sent.
                if (type==1){
                    Map<String,Object> map=new HashMap<String,Object>();
                    map.put("distributionTempType",type);
                    map.put("distributionTempId",0);
                    EventBusUtiles.getInstance().post(new PublicEventBean(map));
                    finish();
                }else {
                    // The reply arrives in saveOrUpdate(PublicBean), which is the step that posts
                    // the event and closes the screen.
                    freightSettingActivityPresenter.saveOrUpdate(
                            SharePreferencesUtils.getInstance("user",FreightSettingActivity.this).getString("token"),
                            basePrice,baseValue,extraPrice,extraValue,id,storeId,type);
                }
                break;
        }
    }

    @Override
    public void saveOrUpdate(PublicBean publicBean) {
        // Only the code "000000" counts as success; any other code shows the reply's error text
        // and leaves the screen open.
        if (publicBean.getCode().equals("000000")){
            showToast("编辑运费模板成功");
            Map<String,Object> map=new HashMap<String,Object>();
            // Searches the list from the initial fetch, not the save reply, so the id posted is
            // the one known before saving; if no entry matches, an empty map is posted.
            for (int i=0;freightSettingActivityBean!=null&&freightSettingActivityBean.getData()!=null&&i<freightSettingActivityBean.getData().size();i++){
                if (type==freightSettingActivityBean.getData().get(i).getType()){
                    map.put("distributionTempType",freightSettingActivityBean.getData().get(i).getType());
                    map.put("distributionTempId",freightSettingActivityBean.getData().get(i).getId());
                }
            }
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            finish();
        }else {
            showToast(publicBean.getErrMsg());
        }
    }

    @Override
    public void itemDist(FreightSettingActivityBean freightSettingActivityBean) {
        // On a failed fetch the list stays null, so a later save sends id -1 and posts an empty
        // map.
        if (freightSettingActivityBean.getCode().equals("000000")){
            // The list is kept only on success. Without it, a save sends id -1.
            this.freightSettingActivityBean=freightSettingActivityBean;
            // An empty or missing list leaves every field as the layout set it.
            if (freightSettingActivityBean.getData()==null || freightSettingActivityBean.getData().size()==0){
            }else {
                // Fills the fields but changes neither type nor the row icons, so the selection
                // stays at option 1 until a row is tapped.
                for (int i=0;i<freightSettingActivityBean.getData().size();i++){
                    if (freightSettingActivityBean.getData().get(i).getType()==2){
                        freightNumberEt.setText(freightSettingActivityBean.getData().get(i).getBaseValue()+"");
                        // Cents are shown as yuan by dividing by 100.0: 1250 shows 12.5 and 1200
                        // shows 12.0. These setText calls pass through the price watchers, which
                        // leave 12345 shown as 123.45 unchanged.
                        freightMoneyEt.setText(freightSettingActivityBean.getData().get(i).getBasePrice()/100.0+"");
                        freightAddNumberEt.setText(freightSettingActivityBean.getData().get(i).getExtraValue()+"");
                        freightAddMoneyEt.setText(freightSettingActivityBean.getData().get(i).getExtraPrice()/100.0+"");
                    }else if (freightSettingActivityBean.getData().get(i).getType()==3){
                        // Fills the option 3 fields with the same conversions.
                        freightZdyNumberEt.setText(freightSettingActivityBean.getData().get(i).getBaseValue()+"");
                        freightZdyMoneyEt.setText(freightSettingActivityBean.getData().get(i).getBasePrice()/100.0+"");
                        freightZdyAddNumberEt.setText(freightSettingActivityBean.getData().get(i).getExtraValue()+"");
                        freightZdyAddMoneyEt.setText(freightSettingActivityBean.getData().get(i).getExtraPrice()/100.0+"");
                    }
                }
            }
        }else {
            showToast(freightSettingActivityBean.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        // Skipped while the activity is finishing.
        if (!isFinishing()){
            if (dialog==null)
                dialog=new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()){
            // Relies on the dialog that showProgress created, and is likewise skipped while
            // finishing.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        //去登录
        ActivityIntent.getInstance().toLoginActivity(this);
        //清除本地token
        SharePreferencesUtils.getInstance("user",this).clearString("token");
        // Finishing removes this screen from the back stack once the login screen has been
        // started.
        finish();
    }


    @Override
    protected int initLayout() {
        // Supplies the layout whose views initView binds.
        return R.layout.activity_freight_setting;
    }



}

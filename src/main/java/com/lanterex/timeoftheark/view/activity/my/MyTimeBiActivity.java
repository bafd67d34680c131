/*
 * Lets the user pick a time-coin package, pay for it through WeChat and see the current coin
 * balance. initData fills a fixed list of six packages with the first one selected, wires
 * selection and the title bar, attaches the presenter and requests the balance. Tapping the pay
 * view sends the selected amount in cents to coinPrepay, and the response launches the WeChat
 * payment. A WXPaySuccess event set to true reloads the balance. On destroy the presenter is
 * detached and an event keyed MyTimeBiActivity is posted.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.MyTimeBiAdapter;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.my.MyTimeBiBean;
import com.lanterex.timeoftheark.contract.my.MyTimeBiContrct;
import com.lanterex.timeoftheark.presenter.my.MyTimeBiPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.GridSpacingItemDecoration;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTimeBiActivity extends BaseActivity implements MyTimeBiContrct.MyTimeBiView{
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.time_bi_tv)
    TextView timeBiTv;
    @BindView(R.id.time_zf_tv)
    TextView timeZfTv;
    @BindView(R.id.time_bi_rv)
    RecyclerView timeBiRv;
    private ProgressBarDialog dialog;
    private MyTimeBiAdapter myTimeBiAdapter;
    private List<MyTimeBiBean> list = new ArrayList<>();

    /**
     * Price of the selected package as shown in its money label; onClick converts it to cents for
     * the prepay request.
     */
    private double amount;
    private MyTimeBiContrct.MyTimeBiPresenter myTimeBiPresenter;
    private LoginGetYzm loginGetYzm;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_time_bi;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        myTimeBiAdapter = new MyTimeBiAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, timeBiRv, myTimeBiAdapter,4);
        timeBiRv.addItemDecoration(new GridSpacingItemDecoration(3,40,false));

        list.add(new MyTimeBiBean("6时间币", "6元",true));
        list.add(new MyTimeBiBean("18时间币", "18元",false));
        list.add(new MyTimeBiBean("50时间币", "50元",false));
        list.add(new MyTimeBiBean("98时间币", "98元",false));
        list.add(new MyTimeBiBean("198时间币", "198元",false));
        list.add(new MyTimeBiBean("308时间币", "308元",false));
        myTimeBiAdapter.setNewData(list);
        // Matches the first package, which is the one created as selected.
        amount = 6.00;
        myTimeBiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, so only one package is
                // selected at a time.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                // The price comes from the money label with its unit suffix removed; for example,
                // "18元" becomes 18. A label that is not a whole number after that would throw
                // NumberFormatException.
                amount = Integer.parseInt(list.get(position).getMoney().replaceAll("元",""));
                myTimeBiAdapter.notifyDataSetChanged();
            }
        });
        publicBar.setClickListener(new PublicTitleBar.OntvClickListener() {
            @Override
            public void listener(View v) {
                // The left icon closes the screen, and any other title bar click opens the time
                // detail screen.
                if (v.getId() == R.id.titlebar_left_iv) {
                    finish();
                } else {
                    ActivityIntent.getInstance().toTimeDetailActivity(MyTimeBiActivity.this);
                }
            }
        });
        myTimeBiPresenter = new MyTimeBiPresenter();
        myTimeBiPresenter.attachView(this);
        myTimeBiPresenter.coinBanance(SharePreferencesUtils.getInstance("user",this).getString("token"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        myTimeBiPresenter.detachView(this);
        // Posted after detaching the presenter, so other subscribers learn that this screen has
        // closed.
        Map<String,Object> map = new HashMap<>();
        map.put("MyTimeBiActivity",true);
        EventBusUtiles.getInstance().post(new PublicEventBean(map));
    }

    @OnClick({R.id.time_zf_tv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.time_zf_tv) {
            // Converts amount to cents: 6.0 becomes 600 and 198.0 becomes 19800. The int cast
            // drops any fraction.
            myTimeBiPresenter.coinPrepay(SharePreferencesUtils.getInstance("user",this).getString("token"),(int)(amount * 100),"APP");
        }
    }

    @Override
    public void coinPrepay(OrderBean orderBean) {
        if (orderBean != null && orderBean.getData() != null) {
            // Passes each prepay field to the WeChat call, with the numeric timestamp turned into
            // a string.
            PublicUtils.wechatPay(MyTimeBiActivity.this,orderBean.getData().getAppid(), orderBean.getData().getPartnerid(),orderBean.getData().getPrepayid(),
                    orderBean.getData().getPackages(), orderBean.getData().getNoncestr(),orderBean.getData().getTimestamp()+"",orderBean.getData().getSign());
        } else
            showToast(orderBean.getErrMsg());
    }

    @Override
    public void coinBanance(LoginGetYzm loginGetYzm) {
        if (loginGetYzm != null && loginGetYzm.getData() != null) {
            // The balance number is drawn bold at 36dp, while the appended suffix keeps the view's
            // own style. Both spans cover exactly the characters of the balance string.
            SpannableString str = new SpannableString(loginGetYzm.getData() + "时间币");
            str.setSpan(new AbsoluteSizeSpan(36,true),0,loginGetYzm.getData().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD),0,loginGetYzm.getData().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeBiTv.setText(str);
        } else {
            showToast(loginGetYzm.getErrMsg());
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            // The dialog is created on first use and reused after that.
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // Expects showProgress to have run first, since that is the only place the dialog is
            // created.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, closes this one and clears the stored token.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }

    /**
     * Only an event whose WXPaySuccess entry is present and true triggers a balance reload. The
     * entry is cast to boolean, so a value of another type there would throw ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(PublicEventBean bean) {
        Map<String, Object> map = bean.getBean();
        if (map != null) {
            if (map != null) {
                if (map.get("WXPaySuccess") != null) {
                    if ((boolean)map.get("WXPaySuccess")) {
                        myTimeBiPresenter.coinBanance(SharePreferencesUtils.getInstance("user", this).getString("token"));
                    }
                }

            }
        }
    }
}

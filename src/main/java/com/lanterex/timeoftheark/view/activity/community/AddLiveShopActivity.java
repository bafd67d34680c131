/*
 * Screen for adding goods to a live room. It binds its header, list and action views, but only a
 * click on add_live_title_tv has an effect: it scrolls the list back to the top. The contract
 * callbacks for item edits, live lists and course lists, and the progress and redirect hooks, have
 * empty bodies.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.contract.community.AddLiveShopContract;
import com.lanterex.timeoftheark.view.base.BaseActivity;

//添加直播间商品
public class AddLiveShopActivity extends BaseActivity implements AddLiveShopContract.AddLiveShopView {
    @BindView(R.id.bank_iv)
    ImageView bankIv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.add_live_title_tv)
    TextView addLiveTitleTv;
    @BindView(R.id.add_live_gl_tv)
    TextView addLiveGlTv;
    @BindView(R.id.add_live_type_iv)
    ImageView addLiveTypeIv;
    @BindView(R.id.add_live_iv)
    ImageView addLiveIv;
    @BindView(R.id.add_live_qx_tv)
    TextView addLiveQxTv;
    @BindView(R.id.add_live_number_tv)
    TextView addLiveNumberTv;
    @BindView(R.id.add_live_tv)
    TextView addLiveTv;
    @BindView(R.id.add_live_rv)
    RecyclerView addLiveRv;
    @BindView(R.id.add_live_return_iv)
    ImageView addLiveReturnIv;
    @BindView(R.id.add_live_rl)
    RelativeLayout addLiveRl;
    @BindView(R.id.add_live_ll)
    LinearLayout addLiveLl;
    /**
     * Never assigned in this class, so onDestroy checks it for null before detaching.
     */
    private AddLiveShopContract.AddLiveShopPresenter addLiveShopPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_live_shop;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Six ids route here, but the switch only handles add_live_title_tv; clicks on the other five
     * fall through with no effect.
     */
    @OnClick({R.id.add_live_title_tv, R.id.add_live_gl_tv, R.id.add_live_type_iv, R.id.add_live_iv, R.id.add_live_tv, R.id.add_live_return_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_live_title_tv:
                // Scrolls the goods list back to its first row.
                addLiveRv.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void toOtherActivity() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void itemEdit(PublicBean publicBean) {

    }

    @Override
    public void listLive(AddLiveShoppingBean addLiveShoppingBean) {

    }

    @Override
    public void courseList(AddLiveShopBean addLiveShopBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips detaching when no presenter was ever set.
        if (addLiveShopPresenter != null) {
            addLiveShopPresenter.detachView(this);
        }
    }
}

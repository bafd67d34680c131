/*
 * Shows one store's classroom page: a header filled from a store-detail request, and a four-page
 * ViewPager of course, shopping, circle and group fragments with a matching tab row. initData
 * attaches two presenters, reads storeId from the launching intent and requests the detail; the
 * ksDetail callback saves shopDetailsBean and fills the header and join button. Joining and
 * sharing both do nothing until that bean has loaded. Tab taps and page swipes both go through
 * setFragment, which keeps the pager and the tab highlight in step. A join or leave sets isPush so
 * that onDestroy posts a findListPush event, and incoming PublicEventBean events can rename the
 * tabs or re-request the detail.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.OpenClassroomViewPagerAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.OnlineClassContract;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.community.CircleFragment;
import com.lanterex.timeoftheark.view.fragment.community.GroupFragment;
import com.lanterex.timeoftheark.view.fragment.community.OnlineCourseFragment1;
import com.lanterex.timeoftheark.view.fragment.community.ShoppingFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineClassActivity extends BaseActivity implements OnlineClassContract.OnlineClassView, ShopDetailsContract.ShopDetailsView {
    @BindView(R.id.online_return_iv)
    ImageView onlineReturnIv;
    @BindView(R.id.online_share_iv)
    ImageView onlineShareIv;
    @BindView(R.id.online_ll)
    LinearLayout onlineLl;
    @BindView(R.id.online_iv)
    ImageView onlineIv;
    @BindView(R.id.online_name_tv)
    TextView onlineNameTv;
    @BindView(R.id.online_join_tv)
    TextView onlineJoinTv;
    @BindView(R.id.online_isJoin_tv)
    TextView onlineIsJoinTv;
    @BindView(R.id.online_share_z_iv)
    ImageView onlineShareZIv;
    @BindView(R.id.online_content_tv)
    TextView onlineContentTv;
    @BindView(R.id.online_course_rl)
    RelativeLayout onlineCourseRl;
    @BindView(R.id.online_course_tv)
    TextView onlineCourseTv;
    @BindView(R.id.online_course_ll)
    LinearLayout onlineCourseLl;
    @BindView(R.id.online_shop_rl)
    RelativeLayout onlineShopRl;
    @BindView(R.id.online_shop_tv)
    TextView onlineShopTv;
    @BindView(R.id.online_shop_ll)
    LinearLayout onlineShopLl;
    @BindView(R.id.online_qu_rl)
    RelativeLayout onlineQuRl;
    @BindView(R.id.online_qu_tv)
    TextView onlineQuTv;
    @BindView(R.id.online_qu_ll)
    LinearLayout onlineQuLl;
    @BindView(R.id.online_qun_rl)
    RelativeLayout onlineQunRl;
    @BindView(R.id.online_qun_tv)
    TextView onlineQunTv;
    @BindView(R.id.online_qun_ll)
    LinearLayout onlineQunLl;
    @BindView(R.id.online_vp)
    ViewPager onlineVp;
    @BindView(R.id.online_n_ll)
    LinearLayout onlineNLl;
    private OnlineClassContract.OnlineClassPresenter onlineClassPresenter;
    private ShopDetailsContract.ShopDetailsPresenter shopDetailsPresenter;
    /**
     * Fragments in pager order; their indexes are the positions 0 to 3 that setFragment handles.
     */
    private List<Fragment> list = new ArrayList<>();
    private OpenClassroomViewPagerAdapter openClassroomViewPagerAdapter;
    private OnlineCourseFragment1 onlineCourseFragment1;
    private ShoppingFragment shoppingFragment;
    private CircleFragment circleFragment;
    private GroupFragment groupFragment;
    private ShopDataBean shopDataBean;
    private UserDataBean userDataBean;
    /**
     * Is -1 when the launching intent has no storeId extra. It is sent as a string to ksDetail and
     * as an int to interest.
     */
    private int storeId;
    private ProgressBarDialog dialog;
    /**
     * Becomes true after any join or leave succeeds. While it is true, onDestroy broadcasts
     * findListPush.
     */
    private boolean isPush;
    /**
     * Stays null until ksDetail receives a successful response. The join button and showShare both
     * check it before use.
     */
    private ShopDetailsBean shopDetailsBean;
    private FindCourseBean.DataBean.StoreBarVOBean storeBarVOBean;

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_online_class;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initData() {
        // The stored user record. ksDetail compares its userId with the store creator, and
        // showShare puts it in the share link.
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", this).getBean("userData");
        // Both presenters are attached here and detached in onDestroy. Their results come back
        // through the view callbacks in this class.
        onlineClassPresenter = new com.lanterex.timeoftheark.presenter.community.OnlineClassPresenter();
        onlineClassPresenter.attachView(this);
        shopDetailsPresenter = new com.lanterex.timeoftheark.presenter.community.ShopDetailsPresenter();
        shopDetailsPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getIntExtra("storeId", -1);
            // Converts the int id to a string, so id 12 is sent as "12".
            shopDetailsPresenter.ksDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId + "");
        }
        onlineShareZIv.setAlpha(0.4f);
        onlineCourseFragment1 = new OnlineCourseFragment1();
        shoppingFragment = new ShoppingFragment();
        circleFragment = new CircleFragment();
        groupFragment = new GroupFragment();
        list.add(onlineCourseFragment1);
        list.add(shoppingFragment);
        list.add(circleFragment);
        list.add(groupFragment);
        openClassroomViewPagerAdapter = new OpenClassroomViewPagerAdapter(getSupportFragmentManager(), list);
        onlineVp.setAdapter(openClassroomViewPagerAdapter);
        onlineVp.setCurrentItem(0);
        // Setting the limit to the page count (4) keeps all four fragments alive, so switching
        // tabs does not rebuild them.
        onlineVp.setOffscreenPageLimit(openClassroomViewPagerAdapter.getCount());
        onlineVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping goes through setFragment too, so the tab colours and underline follow
                // the visible page.
                setFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenters from calling back into this
        // finished view.
        onlineClassPresenter.detachView(OnlineClassActivity.this);
        shopDetailsPresenter.detachView(OnlineClassActivity.this);
        // Sends the refresh notice once, on exit, after one or more successful joins or leaves.
        if (isPush) {
            Map<String, Object> map = new HashMap<>();
            map.put("findListPush",true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
        }
    }

    @Override
    @OnClick({R.id.online_return_iv, R.id.online_share_iv, R.id.online_ll, R.id.online_course_rl, R.id.online_shop_rl, R.id.online_qu_rl, R.id.online_qun_rl, R.id.online_isJoin_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.online_return_iv:
                finish();
                break;
            case R.id.online_share_iv:
                showShare(Wechat.NAME);
                break;
            case R.id.online_ll:
                // Opens the store detail screen, passing the id as a string.
                ActivityIntent.getInstance().toShopDetailsActivity(this, "" + storeId);
                break;
            case R.id.online_course_rl:
                setFragment(0);
                break;
            case R.id.online_shop_rl:
                setFragment(1);
                break;
            case R.id.online_qu_rl:
                setFragment(2);
                break;
            case R.id.online_qun_rl:
                setFragment(3);
                break;

            case R.id.online_isJoin_tv:
                // Before the detail has loaded, a tap on the join button is ignored.
                if (shopDetailsBean == null || shopDetailsBean.getData() == null) {
                    break;
                }
                // Leaving needs a confirmation dialog, but joining is sent at once. Both paths
                // make the same interest call, which toggles the membership.
                if (shopDetailsBean.getData().isIsJoin()) {//已加入课堂
                    PublicCustomDialog publicCustomDialog = new PublicCustomDialog(OnlineClassActivity.this);
                    publicCustomDialog.show();
                    publicCustomDialog.setTextview("确认退出课堂?");
                    publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed right after the request is sent; interest
                            // updates the button when the response arrives.
                            onlineClassPresenter.interest(SharePreferencesUtils.getInstance("user", OnlineClassActivity.this).getString("token"), storeId);
                            publicCustomDialog.dismiss();
                        }
                    });
                } else {//未加入课堂
                    onlineClassPresenter.interest(SharePreferencesUtils.getInstance("user", OnlineClassActivity.this).getString("token"), storeId);
                }
                break;
        }
    }

    /**
     * Gives the current store id.
     */
    public int getStoreId() {
        return storeId;
    }

    /**
     * Gives the loaded detail, which is null until the first successful ksDetail.
     */
    public ShopDetailsBean getShopDetailsBean() {
        return shopDetailsBean;
    }

    /**
     * The platform is set before the guard, but if the detail is not loaded the method returns
     * without opening the share sheet.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (shopDetailsBean == null || shopDetailsBean.getData() == null) {
            return;
        }
        oks.setTitle("欢迎来到" + shopDetailsBean.getData().getName() + '!');
        oks.setText("分享我的知识课堂，快来加入吧!~");
        // Image URL = the prefix stored under "aliyun"/"url" followed by the store's indexImg
        // path. For example, prefix + "a.png".
        oks.setImageUrl(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + shopDetailsBean.getData().getIndexImg());
        oks.setUrl("https://share.classroom.example/?storeid=" + storeId + "&userId=" + userDataBean.getData().getUserId());
        oks.show(MobSDK.getContext());
    }

    @Override
    public void interest(PublicBean bean) {
        // Only this fixed code updates the button; any other code shows the response's error
        // message.
        if (bean.getCode().equals("000000")) {
            // The button text, not the bean's flag, decides which way to toggle. "加入" means the
            // user was not a member, so the state switches to joined.
            if (onlineIsJoinTv.getText().toString().equals("加入")) {
                // Keeps the bean's flag matching the button, so the next tap in onClick chooses
                // the right branch.
                shopDetailsBean.getData().setIsJoin(true);
                onlineIsJoinTv.setText("已加入");
                onlineIsJoinTv.setTextColor(getResources().getColor(R.color.white));
                onlineIsJoinTv.setBackground(getResources().getDrawable(R.drawable.white_12_xian));
            } else {
                shopDetailsBean.getData().setIsJoin(false);
                onlineIsJoinTv.setText("加入");
                onlineIsJoinTv.setTextColor(getResources().getColor(R.color.white));
                onlineIsJoinTv.setBackground(getResources().getDrawable(R.drawable.blue_12_xian));
            }
            // Marks that the membership changed, so onDestroy will notify listeners.
            isPush = true;
        } else {
            showToast(bean.getErrMsg());
        }
    }

    /**
     * Required by the view interface; it does nothing here.
     */
    @Override
    public void shopData(ShopDataBean shopDataBean) {

    }

    @Override
    public void showProgress() {
        // The dialog is created only on the first call and is reused after that. Nothing is shown
        // if the activity is finishing.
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
            // Stops the same dialog that showProgress started.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, clears the saved token and closes this page.
        ActivityIntent.getInstance().toLoginActivity(this);
        SharePreferencesUtils.getInstance("user", this).clearString("token");
        finish();
    }

    //课程 0、商品 1、圈子 2、群组 3
    private void setFragment(int position) {
        // Each branch moves the pager, colours the chosen tab blue198 and the rest gray66, and
        // shows only that tab's underline. INVISIBLE keeps the hidden underlines' space so the
        // layout does not shift. A position outside 0 to 3 changes nothing.
        if (position == 0) {
            onlineVp.setCurrentItem(0);
            onlineCourseTv.setTextColor(getResources().getColor(R.color.blue198));
            onlineShopTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQuTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQunTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineCourseLl.setVisibility(View.VISIBLE);
            onlineShopLl.setVisibility(View.INVISIBLE);
            onlineQuLl.setVisibility(View.INVISIBLE);
            onlineQunLl.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            onlineVp.setCurrentItem(1);
            onlineCourseTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineShopTv.setTextColor(getResources().getColor(R.color.blue198));
            onlineQuTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQunTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineCourseLl.setVisibility(View.INVISIBLE);
            onlineShopLl.setVisibility(View.VISIBLE);
            onlineQuLl.setVisibility(View.INVISIBLE);
            onlineQunLl.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            onlineVp.setCurrentItem(2);
            onlineCourseTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineShopTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQuTv.setTextColor(getResources().getColor(R.color.blue198));
            onlineQunTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineCourseLl.setVisibility(View.INVISIBLE);
            onlineShopLl.setVisibility(View.INVISIBLE);
            onlineQuLl.setVisibility(View.VISIBLE);
            onlineQunLl.setVisibility(View.INVISIBLE);
        } else if (position == 3) {
            onlineVp.setCurrentItem(3);
            onlineCourseTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineShopTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQuTv.setTextColor(getResources().getColor(R.color.gray66));
            onlineQunTv.setTextColor(getResources().getColor(R.color.blue198));
            onlineCourseLl.setVisibility(View.INVISIBLE);
            onlineShopLl.setVisibility(View.INVISIBLE);
            onlineQuLl.setVisibility(View.INVISIBLE);
            onlineQunLl.setVisibility(View.VISIBLE);
        }


    }

    /**
     * dp转换成pix
     */
    public int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the circle fragment only, after the default handling.
        circleFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PublicEventBean publicEventBean) {
        Map<String, Object> map = publicEventBean.getBean();
        if (map != null && map.get("courseTitle") != null) {
            // The value under "courseTitle" is cast to the store bar type; the four names it
            // carries become the tab labels.
            storeBarVOBean = (FindCourseBean.DataBean.StoreBarVOBean) map.get("courseTitle");
            if (storeBarVOBean != null) {
                // The "" + concatenation turns a null name into the text "null" instead of
                // throwing.
                onlineCourseTv.setText("" + storeBarVOBean.getCourseName());
                onlineShopTv.setText("" + storeBarVOBean.getItemName());
                onlineQuTv.setText("" + storeBarVOBean.getKnowledgeName());
                onlineQunTv.setText("" + storeBarVOBean.getCommunicationName());
            }
        }
        // A "joinPhsh" entry makes the page request the detail again, which refreshes the header
        // and join button.
        if (map != null && map.get("joinPhsh") != null) {
            shopDetailsPresenter.ksDetail(SharePreferencesUtils.getInstance("user", this).getString("token"), storeId + "");
        }
    }

    @Override
    public void ksDetail(ShopDetailsBean shopDetailsBean) {
        // The bean is saved only when its code matches; any other code shows its error message and
        // keeps the previous bean.
        if (shopDetailsBean.getCode().equals("000000")) {
            this.shopDetailsBean = shopDetailsBean;
            if (shopDetailsBean.getData() != null) {
                onlineNameTv.setText("" + shopDetailsBean.getData().getName());
                // Saves the store name under the "shopName" preferences for other screens to read.
                SharePreferencesUtils.getInstance("shopName", this).setString("shopName", shopDetailsBean.getData().getName());
                // For example, joinCount 5 and scanCount 120 produce "5人加入 | 120次浏览".
                onlineJoinTv.setText(shopDetailsBean.getData().getJoinCount() + "人加入 | " + shopDetailsBean.getData().getScanCount() + "次浏览");
                GlidePictureUtils.getInstance().loadImg(this, shopDetailsBean.getData().getIndexImg(), onlineIv);
                // Hides the join button when the current user created this store.
                if (shopDetailsBean.getData().getCreatorId() == userDataBean.getData().getUserId()) {
                    onlineIsJoinTv.setVisibility(View.GONE);
                }
                // Sets the button from the server's join flag; interest later toggles it locally.
                if (shopDetailsBean.getData().isIsJoin()) {
                    onlineIsJoinTv.setText("已加入");
                    onlineIsJoinTv.setTextColor(getResources().getColor(R.color.white));
                    onlineIsJoinTv.setBackground(getResources().getDrawable(R.drawable.white_12_xian));
                } else {
                    onlineIsJoinTv.setText("加入");
                    onlineIsJoinTv.setTextColor(getResources().getColor(R.color.white));
                    onlineIsJoinTv.setBackground(getResources().getDrawable(R.drawable.blue_12_xian));
                }
            }
        } else {
            showToast("" + shopDetailsBean.getErrMsg());
        }
    }

    /**
     * Required by the view interface; it does nothing here.
     */
    @Override
    public void courseData(CourseBean bean) {

    }

    /**
     * Required by the view interface; it does nothing here.
     */
    @Override
    public void scanShop(PublicBean bean) {

    }

    /**
     * Required by the view interface; it does nothing here.
     */
    @Override
    public void indexData(FindCourseBean bean) {

    }
}

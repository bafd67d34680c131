/*
 * Shows an alternate main screen in which a ViewPager holds four tab fragments in the fixed order
 * home, live, find, my. A page's index in the list is the same number selectType uses. A swipe
 * reaches onPageSelected, which passes the position to selectType, and selectType moves the pager
 * and recolours the bottom bar. The bar layouts get no click handling here, since onClick is
 * empty, so the only way to change tabs is to swipe. All setup happens in initView after binding,
 * and initData does nothing.
 */
package com.lanterex.timeoftheark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.adapter.FragmentAdapter;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.community.FindFragment;
import com.lanterex.timeoftheark.view.fragment.home.HomeFragment;
import com.lanterex.timeoftheark.view.fragment.live.LiveFragment1;
import com.lanterex.timeoftheark.view.fragment.my.MyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main_home_iv)
    ImageView mainHomeIv;
    @BindView(R.id.main_home_tv)
    TextView mainHomeTv;
    @BindView(R.id.main_home_ll)
    LinearLayout mainHomeLl;
    @BindView(R.id.main_live_iv)
    ImageView mainLiveIv;
    @BindView(R.id.main_live_tv)
    TextView mainLiveTv;
    @BindView(R.id.main_live_ll)
    LinearLayout mainLiveLl;
    @BindView(R.id.main_community_iv)
    ImageView mainCommunityIv;
    @BindView(R.id.main_community_tv)
    TextView mainCommunityTv;
    @BindView(R.id.main_community_ll)
    LinearLayout mainCommunityLl;
    @BindView(R.id.main_my_iv)
    ImageView mainMyIv;
    @BindView(R.id.main_my_tv)
    TextView mainMyTv;
    @BindView(R.id.main_my_ll)
    LinearLayout mainMyLl;

    private HomeFragment homeFragment;
    private LiveFragment1 liveFragment1;
    private FindFragment findFragment;
    private MyFragment myFragment;

    /**
     * List order fixes each page's index. Reordering it would make the highlighted bar item
     * disagree with the page shown.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private FragmentManager fragmentManager;

    @Override
    protected int initLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initViewPager();
    }


    @Override
    protected void initData() {

    }


    /**
     * Builds all four fragments at once and hands them to FragmentAdapter, then highlights index 0
     * to match the pager's starting page.
     */
    private void initViewPager() {
        homeFragment=new HomeFragment();
        liveFragment1=new LiveFragment1();
        findFragment=new FindFragment();
        myFragment=new MyFragment();
        fragments.add(homeFragment);
        fragments.add(liveFragment1);
        fragments.add(findFragment);
        fragments.add(myFragment);
        fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(fragmentAdapter);
        // The listener is registered before selectType(0), so page changes from this point on keep
        // the bar in step.
        viewpager.addOnPageChangeListener(this);
        selectType(0);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Forwards the swiped-to position. selectType then sets the pager to the page it already
        // shows, and only the bar colours actually change.
        selectType(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 选中类型  0：首页 1：直播 2：发现 3：我的
     */
    private void selectType(int i) {
        // Setting the page first keeps the visible page matching the bar when selectType is called
        // directly, as initViewPager does, and not only after a swipe.
        viewpager.setCurrentItem(i);
        // Each case gives one tab its select drawable and blue198 and the rest their _un drawable
        // and gray66. Any other index changes only the pager page.
        switch (i) {
            case 0:     //首页
                mainHomeIv.setImageResource(R.drawable.home_select);
                mainHomeTv.setTextColor(getResources().getColor(R.color.blue198));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));

                break;
            case 1:     //直播
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_select);
                mainLiveTv.setTextColor(getResources().getColor(R.color.blue198));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));
                break;
            case 2:     //发现
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_select);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.blue198));
                mainMyIv.setImageResource(R.drawable.my_un);
                mainMyTv.setTextColor(getResources().getColor(R.color.gray66));

                break;
            case 3:     //我的
                mainHomeIv.setImageResource(R.drawable.home_un);
                mainHomeTv.setTextColor(getResources().getColor(R.color.gray66));

                mainLiveIv.setImageResource(R.drawable.live_un);
                mainLiveTv.setTextColor(getResources().getColor(R.color.gray66));
                mainCommunityIv.setImageResource(R.drawable.find_un);
                mainCommunityTv.setTextColor(getResources().getColor(R.color.gray66));
                mainMyIv.setImageResource(R.drawable.my_select);
                mainMyTv.setTextColor(getResources().getColor(R.color.blue198));

                break;
        }
    }

    /**
     * Left empty: no bar layout has a click listener in this activity, so tapping one does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }
}

/*
 * Hosts three course lists (video, voice, series) in a swipeable pager and keeps a row of three
 * tab headers in step with whichever page is showing. Both swiping and tapping a header end in
 * setFragment, which moves the pager and restyles all three headers together. The page order in
 * list fixes the indexes 0, 1 and 2 that onClick and setFragment use. A boolean read from the
 * launching intent is kept for the life of the activity and returned by getVersions.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.OpenClassroomViewPagerAdapter;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.view.fragment.community.CourseSeriesFragment;
import com.lanterex.timeoftheark.view.fragment.community.CourseVideoFragment;
import com.lanterex.timeoftheark.view.fragment.community.CourseVoiceFragment;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CourseAdministrationActivity extends BaseActivity {
    private CourseVideoFragment courseVideoFragment;
    private CourseVoiceFragment courseVoiceFragment;
    private CourseSeriesFragment courseSeriesFragment;
    /**
     * Page order is the index contract: 0 is video, 1 is voice, 2 is series, and onClick and
     * setFragment hard-code these same numbers, so reordering the adds means changing both.
     */
    private List<Fragment> list = new ArrayList<>();
    private OpenClassroomViewPagerAdapter openClassroomViewPagerAdapter;
    @BindView(R.id.course_video_tv)
    TextView courseVideoTv;
    @BindView(R.id.course_video_ll)
    LinearLayout courseVideoLl;
    @BindView(R.id.course_video_rl)
    RelativeLayout courseVideoRl;
    @BindView(R.id.course_voice_tv)
    TextView courseVoiceTv;
    @BindView(R.id.course_voice_ll)
    LinearLayout courseVoiceLl;
    @BindView(R.id.course_voice_rl)
    RelativeLayout courseVoiceRl;
    @BindView(R.id.course_series_tv)
    TextView courseSeriesTv;
    @BindView(R.id.course_series_ll)
    LinearLayout courseSeriesLl;
    @BindView(R.id.course_series_rl)
    RelativeLayout courseSeriesRl;
    @BindView(R.id.course_vp)
    ViewPager courseVp;
    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    /**
     * Stays false unless the launching intent carries a true "isQj" extra; it is only read through
     * getVersions.
     */
    private boolean isQj;

    @Override
    protected int initLayout() {
        return R.layout.activity_course_administration;
    }

    @Override
    protected void initView() {
        // initData reads courseVp and publicBar, so this binding must have run before initData or
        // those fields are still null.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // When there is no intent, isQj keeps its default of false.
        if (intent != null) {
            isQj = intent.getBooleanExtra("isQj", false);
        }

        courseVideoFragment = new CourseVideoFragment();
        courseVoiceFragment = new CourseVoiceFragment();
        courseSeriesFragment = new CourseSeriesFragment();
        list.add(courseVideoFragment);
        list.add(courseVoiceFragment);
        list.add(courseSeriesFragment);
        // The adapter gets the same list instance, so each page position maps straight to the
        // fragment at that index.
        openClassroomViewPagerAdapter = new OpenClassroomViewPagerAdapter(getSupportFragmentManager(), list);
        courseVp.setAdapter(openClassroomViewPagerAdapter);
        // The page listener is added only after this call, so it does not run setFragment; the
        // headers' look at launch comes from the layout itself.
        courseVp.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page alive from any position (from page 0,
        // pages 1 and 2 are both within two steps), so switching tabs never rebuilds a fragment.
        courseVp.setOffscreenPageLimit(2);
        courseVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe lands here with the new index, which goes through the same restyling as
                // a header tap.
                setFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The title bar's left control simply closes the activity.
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Header taps map to page indexes; a tap on series, for example, calls setFragment(2), which
     * moves the pager and highlights only the series header.
     */
    @OnClick({R.id.course_video_rl, R.id.course_voice_rl, R.id.course_series_rl})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_video_rl:
                setFragment(0);
                break;
            case R.id.course_voice_rl:
                setFragment(1);
                break;
            case R.id.course_series_rl:
                setFragment(2);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the flag read once in initData; it is not updated afterwards.
     */
    public boolean getVersions() {
        return isQj;
    }

    /**
     * 设置选中的tab
     */
    private void setFragment(int position) {
        // Each branch moves the pager, colors the chosen header blue198 and the other two gray99,
        // and shows only the chosen underline container; any index other than 0, 1 or 2 changes
        // nothing.
        if (position == 0) {
            courseVp.setCurrentItem(0);
            courseVideoTv.setTextColor(this.getResources().getColor(R.color.blue198));
            courseVoiceTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseSeriesTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseVideoLl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden containers' space, so the header row
            // does not shift as tabs change.
            courseVoiceLl.setVisibility(View.INVISIBLE);
            courseSeriesLl.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            courseVp.setCurrentItem(1);
            courseVideoTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseVoiceTv.setTextColor(this.getResources().getColor(R.color.blue198));
            courseSeriesTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseVideoLl.setVisibility(View.INVISIBLE);
            courseVoiceLl.setVisibility(View.VISIBLE);
            courseSeriesLl.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            courseVp.setCurrentItem(2);
            courseVideoTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseVoiceTv.setTextColor(this.getResources().getColor(R.color.gray99));
            courseSeriesTv.setTextColor(this.getResources().getColor(R.color.blue198));
            courseVideoLl.setVisibility(View.INVISIBLE);
            courseVoiceLl.setVisibility(View.INVISIBLE);
            courseSeriesLl.setVisibility(View.VISIBLE);
        }
    }
}

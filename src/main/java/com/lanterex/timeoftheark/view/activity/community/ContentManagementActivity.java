/*
 * Shows three fragments, content, comment and report, in a ViewPager, with three tap-able headers
 * above it kept in step with the pager. A swipe reaches setFragment through the page-change
 * listener, and a tap on a header reaches it through onClick. setFragment then moves the pager,
 * colours the chosen header and shows only that header's LinearLayout. The page index 0, 1 or 2
 * ties the list order, the header ids and setFragment together.
 */
package com.lanterex.timeoftheark.view.activity.community;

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
import com.lanterex.timeoftheark.view.fragment.community.ContentCommentFragment;
import com.lanterex.timeoftheark.view.fragment.community.ContentContentFragment;
import com.lanterex.timeoftheark.view.fragment.community.ContentReportFragment;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContentManagementActivity extends BaseActivity {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.content_content_tv)
    TextView contentContentTv;
    @BindView(R.id.content_content_ll)
    LinearLayout contentContentLl;
    @BindView(R.id.content_content_rl)
    RelativeLayout contentContentRl;
    @BindView(R.id.content_comment_tv)
    TextView contentCommentTv;
    @BindView(R.id.course_comment_ll)
    LinearLayout courseCommentLl;
    @BindView(R.id.content_comment_rl)
    RelativeLayout contentCommentRl;
    @BindView(R.id.content_report_tv)
    TextView contentReportTv;
    @BindView(R.id.content_report_ll)
    LinearLayout contentReportLl;
    @BindView(R.id.content_report_rl)
    RelativeLayout contentReportRl;
    @BindView(R.id.content_report_vp)
    ViewPager contentReportVp;

    /**
     * Pager pages in index order. setFragment and onClick assume content at 0, comment at 1 and
     * report at 2, so reordering the adds in initData would mismatch the headers.
     */
    private List<Fragment> list = new ArrayList<>();
    private ContentReportFragment contentReportFragment;
    private ContentContentFragment contentContentFragment;
    private ContentCommentFragment contentCommentFragment;
    private OpenClassroomViewPagerAdapter openClassroomViewPagerAdapter;
    @Override
    protected int initLayout() {
        return R.layout.activity_content_management;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires @OnClick. initData reads publicBar and
        // contentReportVp, so it depends on this bind having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        contentContentFragment = new ContentContentFragment();
        contentCommentFragment = new ContentCommentFragment();
        contentReportFragment = new ContentReportFragment();
        list.add(contentContentFragment);
        list.add(contentCommentFragment);
        list.add(contentReportFragment);
        openClassroomViewPagerAdapter = new OpenClassroomViewPagerAdapter(getSupportFragmentManager(), list);
        contentReportVp.setAdapter(openClassroomViewPagerAdapter);
        // The page listener is added below, after this call, so no setFragment runs here and the
        // headers keep the state the layout gives them.
        contentReportVp.setCurrentItem(0);
        // A limit of 2 keeps two pages on each side of the current one alive. With three pages,
        // every fragment stays created whichever page is shown.
        contentReportVp.setOffscreenPageLimit(2);
        contentReportVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A header tap also ends up here: setFragment moves the pager, which fires this
                // callback. The nested setFragment finds the pager already on that page, so it
                // only restyles the same tab and goes no deeper.
                setFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The title bar's left return view closes the activity.
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.content_content_rl, R.id.content_comment_rl, R.id.content_report_rl})
    public void onClick(View view) {
        // Each header row id maps to its page index. Any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.content_content_rl:
                setFragment(0);
                break;
            case R.id.content_comment_rl:
                setFragment(1);

                break;
            case R.id.content_report_rl:
                setFragment(2);
                break;

        }
    }

    /**
     * Only pages 0, 1 and 2 do anything. For page 1, the pager moves to page 1, the comment header
     * turns blue198, the other two turn gray99, and only courseCommentLl is visible. INVISIBLE
     * rather than GONE keeps the hidden layouts' space in the layout.
     */
    private void setFragment(int page) {
        if (page == 0) {
            contentReportVp.setCurrentItem(0);
            contentContentTv.setTextColor(getResources().getColor(R.color.blue198));
            contentCommentTv.setTextColor(getResources().getColor(R.color.gray99));
            contentReportTv.setTextColor(getResources().getColor(R.color.gray99));
            contentContentLl.setVisibility(View.VISIBLE);
            courseCommentLl.setVisibility(View.INVISIBLE);
            contentReportLl.setVisibility(View.INVISIBLE);
        } else if (page == 1) {
            contentReportVp.setCurrentItem(1);
            contentContentTv.setTextColor(getResources().getColor(R.color.gray99));
            contentCommentTv.setTextColor(getResources().getColor(R.color.blue198));
            contentReportTv.setTextColor(getResources().getColor(R.color.gray99));
            contentContentLl.setVisibility(View.INVISIBLE);
            courseCommentLl.setVisibility(View.VISIBLE);
            contentReportLl.setVisibility(View.INVISIBLE);
        } else if (page == 2) {
            contentReportVp.setCurrentItem(2);
            contentContentTv.setTextColor(getResources().getColor(R.color.gray99));
            contentCommentTv.setTextColor(getResources().getColor(R.color.gray99));
            contentReportTv.setTextColor(getResources().getColor(R.color.blue198));
            contentContentLl.setVisibility(View.INVISIBLE);
            courseCommentLl.setVisibility(View.INVISIBLE);
            contentReportLl.setVisibility(View.VISIBLE);
        }
    }
}

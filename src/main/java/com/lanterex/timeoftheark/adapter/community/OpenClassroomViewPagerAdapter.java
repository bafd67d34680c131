/*
 * Same pattern as FragmentAdapter, but for pagers whose pages load lazily: page i is list.get(i)
 * and the count is list.size().
 */
package com.lanterex.timeoftheark.adapter.community;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 课堂、内容管理、课程管理等页面的ViewPager适配器，页面就是传入的fragment列表
 */
public class OpenClassroomViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is kept by reference, so adding to it later changes what getItem and
     * getCount return.
     */
    private List<Fragment> list;

    public OpenClassroomViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        // 页面靠 setUserVisibleHint 懒加载(BaseFragment), 切到哪页才加载哪页
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}

/*
 * Backs a ViewPager2 from a fragment list: createFragment returns the list entry at the position
 * and getItemCount gives the list size. The adapter is tied to the given activity's lifecycle and
 * FragmentManager.
 */
package com.lanterex.timeoftheark.adapter.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 分享赚页面的ViewPager2适配器：课程、商品两页
 */
public class FunShareAdapter extends FragmentStateAdapter {
    private List<Fragment> list;

    public FunShareAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

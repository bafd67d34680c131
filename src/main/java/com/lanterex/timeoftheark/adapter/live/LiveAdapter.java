/*
 * Backs the live page's ViewPager2 with a caller's fragment list: position i maps to list.get(i)
 * and the item count is the list size.
 */
package com.lanterex.timeoftheark.adapter.live;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 直播页的ViewPager2适配器，页面就是传入的fragment列表
 */
public class LiveAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, so the list must not shrink below a position the pager may still request.
     */
    private List<Fragment> list;

    public LiveAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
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

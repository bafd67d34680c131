/*
 * Provides only a layout to BaseFragment; every other hook it must implement, from request and
 * lazy load to view setup and clicks, is left empty.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.base.BaseFragment;

public class HomeFragment2 extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fragment_home_fragment2;
    }

    @Override
    protected void requestJson() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onClick(View view) {

    }
}

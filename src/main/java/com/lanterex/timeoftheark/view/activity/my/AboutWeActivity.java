/*
 * Shows an about screen: the title bar's left button closes it, and the app's version name is
 * written into a text view.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * 关于我们
 */

public class AboutWeActivity extends BaseActivity {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.name)
    TextView name;

    @Override
    protected void initView() {
        // publicBar and name stay null until this binding has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The concatenation turns the version value into a String for setText.
        name.setText(PublicUtils.getVerName(context)+"");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about_we;
    }

    /**
     * No view on this screen routes clicks here; the back button has its own listener.
     */
    @Override
    public void onClick(View view) {

    }
}

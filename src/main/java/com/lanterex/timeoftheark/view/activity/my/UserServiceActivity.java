/*
 * Shows one of two fixed web pages in a WebView under a title bar, choosing it by the integer
 * extra "pos" of the launching intent. initData reads the extra, sets the title and calls
 * initWebView, which configures the WebView and loads the chosen address.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class UserServiceActivity extends BaseActivity {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.user_service_wv)
    WebView userServiceWv;

    private int pos = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_service;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which passes the pos != -1 check; a value of 3 picks the
            // protocol page and any other value, including 0, picks the privacy page and its
            // title.
            pos = intent.getIntExtra("pos", 0);
            if (pos != -1) {
                if (pos == 3) {
                    initWebView("https://policy-host.example/comany_policy/protocol.html");

                    publicBar.setTitle("用户服务协议");
                } else {
                    publicBar.setTitle("用户隐私政策");

                    initWebView("https://policy-host.example/comany_policy/private_policy.html");
                }
            }
        }

        // The title bar's left button closes the screen.
        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView(final String url) {
        // Returning false lets the WebView load links clicked in the page itself instead of
        // passing them to another app.
        userServiceWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        WebSettings webSettings = userServiceWv.getSettings();
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // uses the network only otherwise.
        userServiceWv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // A wide viewport with the single-column layout fits the page content to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(12);

        userServiceWv.loadUrl(url);
    }

    /**
     * Required by the base class; this screen handles no clicks here.
     */
    @Override
    public void onClick(View view) {

    }
}

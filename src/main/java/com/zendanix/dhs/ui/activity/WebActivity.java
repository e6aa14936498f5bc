/*
 * Page viewer reached through ARouter, which supplies url and title. Those fields are
 * package-private rather than private because ARouter's generated injector assigns them directly.
 */
package com.zendanix.dhs.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendanix.dhs.databinding.ActivityWebBinding;
import com.zendanix.dhs.ui.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the page at url under a toolbar titled title (both from Utils.go2h5).
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/user/h5")
public class WebActivity extends Hilt_WebActivity {

    @Autowired
    String url;

    @Autowired
    String title;

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        // title is passed as it arrived. If the caller gave none, it stays null.
        setToolbar(binding.toolbar.toolbar, binding.toolbar.ivBack, binding.toolbar.tvTitle, title);
        setContentView(binding.getRoot());
        // JavaScript is enabled so pages that build their content with scripts still render.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links and redirects stay in this WebView instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // Without a url the WebView stays blank instead of failing.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it stops loading and running scripts
        // once the screen is gone.
        binding.webView.destroy();
        super.onDestroy();
    }
}

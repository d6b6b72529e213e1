/*
 * Shows one web page in a WebView, with a title bar, a progress bar and pull-to-refresh. The URL
 * and title come from the intent extras "banner_view_url" and "common_webview_page_title"; each
 * defaults to an empty string. onPageStarted shows the progress bar. onProgressChanged moves it,
 * and at 100 it both hides the bar and ends the refresh animation, so a pull-to-refresh stays
 * visible until a load completes. A pull reloads the same URL through loadUrl, and an empty URL is
 * never loaded. The back button and the hardware back key both close the screen, and onDestroy
 * destroys the WebView after the base cleanup.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.CommonWebviewAtyBinding;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CommonWebViewActivity extends BaseAty {

    private CommonWebviewAtyBinding mCommonWebviewAtyBinding;
    /**
     * Starts empty rather than null. onCreate replaces it, and loadUrl treats empty as nothing to
     * load.
     */
    private String mUrl = ""; // 网页地址
    private String mPageTitle = ""; // 页面标题

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonWebviewAtyBinding = DataBindingUtil.setContentView(this, R.layout.common_webview_aty);

        // A missing intent or a missing extra both give "". Each extra is read twice: once for the
        // null check and once for the value.
        mUrl = (getIntent() == null || getIntent().getStringExtra("banner_view_url") == null) ? "" : getIntent().getStringExtra("banner_view_url");
        mPageTitle = (getIntent() == null || getIntent().getStringExtra("common_webview_page_title") == null) ? "" : getIntent().getStringExtra("common_webview_page_title");

        mCommonWebviewAtyBinding.actionbar.tvTitle.setText(mPageTitle);
        mCommonWebviewAtyBinding.actionbar.ivBack.setImageResource(R.mipmap.icon_back_blue);

        WebSettings webSettings = mCommonWebviewAtyBinding.wbRegisterProtocol.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置为 true 表示支持执行 javascript 脚本
        //设置是否支持 HTML 的“window.open()”
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Multiple-window support, together with automatic window opening, lets pages call
        // window.open. With no onCreateWindow override here, the WebViewClient's defaults decide
        // what happens to it.
        webSettings.setSupportMultipleWindows(true);
        mCommonWebviewAtyBinding.wbRegisterProtocol.setWebViewClient(new WebViewClient() {

            // 页面加载完成的回调
            @Override
            public void onPageFinished(WebView view, String url) {
                // Does nothing beyond super. Hiding the bar is left to onProgressChanged reaching
                // 100.
                super.onPageFinished(view, url);
            }

            // 页面开始加载的回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every load, including reloads started by pull-to-refresh, so the bar
                // reappears each time.
                mCommonWebviewAtyBinding.webViewProgressBar.setVisibility(View.VISIBLE);
            }
        });

        // 加载进度
        mCommonWebviewAtyBinding.wbRegisterProtocol.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mCommonWebviewAtyBinding.webViewProgressBar.setProgress(newProgress);

                // The only place the refresh is finished. For example, a pull that starts a reload
                // keeps the header showing until progress reports exactly 100.
                if (newProgress == 100) {
                    mCommonWebviewAtyBinding.refreshLayout.finishRefresh();
                    mCommonWebviewAtyBinding.webViewProgressBar.setVisibility(View.GONE);
                }
            }
        });

        mCommonWebviewAtyBinding.actionbar.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadUrl();
        initRefreshLayout();
    }

    /**
     * 加载Url
     */
    private void loadUrl() {
        // An empty URL returns here without loading anything. A pull on such a page starts no load
        // at all.
        if (mUrl == null || "".equals(mUrl)) return;
        mCommonWebviewAtyBinding.wbRegisterProtocol.loadUrl(mUrl);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mCommonWebviewAtyBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Loads mUrl again through loadUrl rather than WebView.reload, so it always
                // returns to the URL from the intent, not to a page navigated to later.
                loadUrl();
            }
        });

        mCommonWebviewAtyBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        // LockRefreshHeader is the header drawn during the pull. 60 is the header height passed to
        // the refresh layout.
        mCommonWebviewAtyBinding.refreshLayout.setHeaderHeight(60);
    }

    /**
     * 监听back键，按下即关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen even when the WebView has history. No key, back included, is
        // passed to super.onKeyDown, and the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy. The binding field must still be set here, which
        // onCreate guarantees.
        mCommonWebviewAtyBinding.wbRegisterProtocol.destroy();
    }
}

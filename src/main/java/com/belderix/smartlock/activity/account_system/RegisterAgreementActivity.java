/*
 * Shows the service agreement in a WebView, with a progress bar and a back button. onCreate first
 * sets up the action bar, the WebView settings and its two clients: the WebViewClient shows the
 * progress bar when a page starts loading, and the WebChromeClient moves it along and hides it at
 * 100. Only after that does it ask UserAgreementModel for the agreement. The listener builds the
 * page address from the first entry of the response and loads it. The back button and the back key
 * both finish the screen, and onDestroy destroys the WebView.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.UserAgreementModel;
import com.belderix.model_imp.content.response.UserAgreementResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.RegisterAgreementAtyBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;

import java.util.List;

/**
 * 注册协议
 */
public class RegisterAgreementActivity extends BaseAty {

    /**
     * Created in onCreate and then used by the web callbacks, the response listener and onDestroy,
     * so all of them depend on onCreate having run first.
     */
    private RegisterAgreementAtyBinding mRegisterAgreementAtyBinding;

    /**
     * Stays empty until the agreement response arrives, and is then set to SOLUTION_HOST followed
     * by the returned uri.
     */
    private String mRegisterProtocolUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegisterAgreementAtyBinding = DataBindingUtil.setContentView(this, R.layout.register_agreement_aty);
        mRegisterAgreementAtyBinding.actionbar.tvTitle.setText(getResources().getString(R.string.service_agreement_text));
        mRegisterAgreementAtyBinding.actionbar.ivBack.setImageResource(R.mipmap.icon_back_blue);
        // Scripts in the agreement page may run and may open windows by themselves, and multiple
        // windows are supported.
        mRegisterAgreementAtyBinding.wbRegisterProtocol.getSettings().setJavaScriptEnabled(true);
        mRegisterAgreementAtyBinding.wbRegisterProtocol.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mRegisterAgreementAtyBinding.wbRegisterProtocol.getSettings().setSupportMultipleWindows(true);
        mRegisterAgreementAtyBinding.wbRegisterProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is made visible again at every page start, so a link or redirect shows
                // it again after an earlier load hid it.
                mRegisterAgreementAtyBinding.webViewProgressBar.setVisibility(View.VISIBLE);
            }
        });

        mRegisterAgreementAtyBinding.wbRegisterProtocol.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mRegisterAgreementAtyBinding.webViewProgressBar.setProgress(newProgress);
                // The bar is hidden only at exactly 100; any other value just updates it and
                // leaves it visible.
                if (newProgress == 100) {
                    mRegisterAgreementAtyBinding.webViewProgressBar.setVisibility(View.GONE);
                }
            }
        });

        mRegisterAgreementAtyBinding.actionbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request goes out after both clients are attached, so the loadUrl in the callback
        // gets the progress handling.
        requestUserAgreement();
    }

    /**
     * 获取用户协议
     */
    private void requestUserAgreement() {
        UserAgreementModel userAgreementModel = new UserAgreementModel();
        userAgreementModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<UserAgreementResponse>() {

            @Override
            public void onResponseToBean(List<UserAgreementResponse> userAgreementResponse) {
                // If the list is null or empty, or its first item is null, nothing is loaded and
                // the WebView stays blank; entries after the first are ignored.
                if (userAgreementResponse != null && !userAgreementResponse.isEmpty() && userAgreementResponse.get(0) != null) {
                    // The uri is appended to the host as is, with no separator added between them.
                    mRegisterProtocolUrl = MxHttpApiUrlConfig.SOLUTION_HOST + userAgreementResponse.get(0).getUri();
                    if (mRegisterProtocolUrl != null && !"".equals(mRegisterProtocolUrl)) {
                        mRegisterAgreementAtyBinding.wbRegisterProtocol.loadUrl(mRegisterProtocolUrl);
                    }
                }

            }
        });
        // The result does not come back here; it arrives through the listener registered above.
        userAgreementModel.getUserAgreement(MxHttpApiUrlConfig.APP_KEY, new IHttpResponseImp().context(mCtx));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, and false is returned for every key, back included,
        // rather than the superclass result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView once the activity itself is being torn down.
        mRegisterAgreementAtyBinding.wbRegisterProtocol.destroy();
    }
}

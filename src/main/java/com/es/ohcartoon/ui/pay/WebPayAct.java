/*
 * Hosts the pay page in a WebView created in code; PayWebViewClient hands the return address to
 * checkTrade. checkTrade starts a single lookup, whose PayResultCallback sets the result and
 * finishes the screen. Back navigation walks the WebView history first, and onDestroy closes the
 * loading dialog and destroys the WebView.
 */
package com.es.ohcartoon.ui.pay;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.ui.BaseActivity;
import com.es.ohcartoon.view.LoadingDialog;

/**
 * Shows the pay page given as "originalUrl". When the page returns to basePay/return.e the
 * trade is looked up, and the screen finishes with RESULT_OK only for a paid trade.
 */
public class WebPayAct extends BaseActivity {

    WebView webView;
    /**
     * Set once the trade lookup started, so a second return address is ignored.
     */
    boolean checking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PayWebViewClient(this));
        // Set in advance so that leaving by back, or any exit before the lookup, reports
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        webView.loadUrl(getIntent().getStringExtra("originalUrl"));
    }

    /**
     * Asks the server whether the trade was paid; PayResultCallback finishes the screen.
     */
    final void checkTrade(String tradeId) {
        if (checking) {
            return;
        }
        // Never reset, so one screen makes at most one lookup.
        checking = true;
        LoadingDialog.showLoading(this, "订单信息确认中....");
        ApiClient.getTradeResult(tradeId, new PayResultCallback(this));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still showing from checkTrade if the screen goes away before the
        // callback arrives.
        LoadingDialog.dismissLoading();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}

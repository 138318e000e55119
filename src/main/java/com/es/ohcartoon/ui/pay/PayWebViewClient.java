/*
 * Both shouldOverrideUrlLoading variants end in the string version. A url containing
 * basePay/return.e is consumed and its tradeId handed to WebPayAct.checkTrade. Every other url
 * loads in the WebView itself, because false is returned.
 */
package com.es.ohcartoon.ui.pay;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.es.ohcartoon.util.UrlUtils;

/**
 * Keeps the pay pages in the WebView and catches the return address of the gateway.
 */
class PayWebViewClient extends WebViewClient {

    final WebPayAct activity;

    PayWebViewClient(WebPayAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.contains("basePay/return.e")) {
            // The key as PayUrlBuilder sends it; UrlUtils matches it case for case.
            activity.checkTrade(UrlUtils.getQueryParam(url, "tradeId"));
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request variant exists only on API 24 and later; older systems call the string
        // variant directly.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}

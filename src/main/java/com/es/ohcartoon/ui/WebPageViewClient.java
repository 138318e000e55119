package com.es.ohcartoon.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps WebActivity's loading flag and navigation buttons in step with page loads.
 */
class WebPageViewClient extends WebViewClient {

    final WebActivity activity;

    WebPageViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is updated before updateNavigationButtons so the buttons read the current
        // state.
        this.activity.loading = false;
        // Hardware layer, applied once the page has finished.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.activity.updateNavigationButtons();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        System.out.println("url = " + url);
        this.activity.loading = true;
        this.activity.updateNavigationButtons();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (this.activity.progressBar.getVisibility() == View.VISIBLE) {
            this.activity.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate cannot be verified
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // true: the page is already loading here, so the WebView does not load it a second time.
        return true;
    }
}

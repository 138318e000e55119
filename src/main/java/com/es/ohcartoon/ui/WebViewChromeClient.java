/*
 * Feeds WebActivity's progress bar from page-load progress. Page permission requests go to
 * PermissionGrantRunnable on the UI thread, where the user is asked.
 */
package com.es.ohcartoon.ui;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

    final WebActivity activity;

    WebViewChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
            // runOnUiThread is used because the runnable shows a dialog, which must happen on the
            // UI thread.
            this.activity.runOnUiThread(new PermissionGrantRunnable(this, request));
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // The bar is shown on every update and hidden at 100, so a new load makes it reappear.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        if (progress >= 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }

    }
}

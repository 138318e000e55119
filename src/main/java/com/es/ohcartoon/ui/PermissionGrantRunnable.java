/*
 * Runs on the UI thread for a WebView permission request. An alert naming the requesting origin
 * asks the user whether the page may use the camera, microphone or similar devices. Each outcome
 * answers the request once. Allow grants the requested resources, and deny or cancelling the
 * dialog denies them. If the activity is finishing, the request is denied without asking.
 */
package com.es.ohcartoon.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.webkit.PermissionRequest;

class PermissionGrantRunnable implements Runnable {

    final WebViewChromeClient chromeClient;
    final PermissionRequest request;

    PermissionGrantRunnable(WebViewChromeClient chromeClient, PermissionRequest request) {
        this.chromeClient = chromeClient;
        this.request = request;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void run() {
        // Captured as a final local so the anonymous listeners below can use it.
        final PermissionRequest permissionRequest = this.request;
        // A dialog cannot be shown on a finishing activity, so the request is refused rather than
        // left unanswered.
        if (this.chromeClient.activity.isFinishing()) {
            permissionRequest.deny();
            return;
        }
        new AlertDialog.Builder(this.chromeClient.activity)
                .setMessage("网页 " + permissionRequest.getOrigin() + " 请求访问摄像头、麦克风等设备，是否允许？")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Grants exactly the resources the page asked for, not a fixed set.
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        permissionRequest.deny();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Dismissing the dialog with back or an outside tap counts as a refusal.
                        permissionRequest.deny();
                    }
                })
                .show();
    }
}

/*
 * Shows and hides a progress dialog held in one static field that every caller shares, so any
 * screen's dismissLoading closes whatever another screen showed.
 */
package com.es.ohcartoon.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide loading dialog, kept statically: showLoading replaces any open one.
 */
public class LoadingDialog {

    private static ProgressDialog dialog;

    public static void showLoading(Context context, String message) {
        dismissLoading();
        // A null context or a finishing activity leaves no dialog at all, because the old one was
        // already dismissed above.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window was already gone with its activity.
            }
            // The field is cleared even when dismissing threw, so the dead window isn't held.
            dialog = null;
        }
    }
}

/*
 * The same toast and confirm-dialog helpers for a FragmentActivity, plus a dialog variant that
 * cannot be dismissed without a button. There is no navigation and no monitor-agent forwarding
 * here.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.es.ohcartoon.view.ToastHelper;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Created on the first showMessage call and reused after that.
     */
    private ToastHelper toastHelper;

    public void showMessage(String message) {
        if (this.toastHelper == null) {
            this.toastHelper = new ToastHelper(this);
        }
        toastHelper.showToast(message);
    }

    /**
     * A null listener leaves that button with no action other than closing the dialog.
     */
    public void showConfirmDialog(String message, String positiveButtonTxt, String negativeButtonTxt, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positiveButtonTxt, onPositiveClickListener)
                .setNegativeButton(negativeButtonTxt, onNegativeClickListener)
                .create().show();
    }

    /**
     * Uses the same builder chain as showConfirmDialog plus an extra setCancelable(false) call before create().
     */
    public void showNonCancelableDialog(String message, String positiveButtonTxt, String negativeButtonTxt, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        // Because the dialog is not cancelable, the back key and taps outside do not close it. The
        // user must press one of the two buttons.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positiveButtonTxt, onPositiveClickListener)
                .setNegativeButton(negativeButtonTxt, onNegativeClickListener)
                .setCancelable(false)
                .create().show();
    }
}

/*
 * A base screen that adds navigation helpers, a toast helper created on first use, and a
 * two-button confirm dialog. It forwards onCreate, onPause and onResume to EguanMonitorAgent, each
 * after the super call. The three navigateTo overloads all end in the third, where a null bundle
 * adds no extra and -1 means no result is expected.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.eguan.monitor.EguanMonitorAgent;
import com.es.ohcartoon.view.ToastHelper;

public class BaseActivity extends AppCompatActivity {

    public void navigateTo(Class next) {
        navigateTo(next, null);
    }

    public void navigateTo(Class next, Bundle bundle) {
        navigateTo(next, bundle, -1);
    }

    /**
     * The bundle is stored whole under the "data" extra, so the target reads its values from that
     * bundle rather than from top-level extras.
     */
    public void navigateTo(Class next, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, next);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        // -1 works as "no request code". Any other value, such as 1003, starts the screen for a
        // result.
        if (requestCode != -1) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    private ToastHelper toastHelper;

    public void showMessage(String message) {
        // The helper is created on the first message and reused after that.
        if (this.toastHelper == null) {
            this.toastHelper = new ToastHelper(this);
        }
        toastHelper.showToast(message);
    }

    /**
     * Either listener may be null. With the standard AlertDialog, that button then just closes the
     * dialog.
     */
    public void showConfirmDialog(String message, String positiveButtonTxt, String negativeButtonTxt, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positiveButtonTxt, onPositiveClickListener)
                .setNegativeButton(negativeButtonTxt, onNegativeClickListener)
                .create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EguanMonitorAgent.getInstance().onCreate(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        EguanMonitorAgent.getInstance().onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        EguanMonitorAgent.getInstance().onResume(this);
    }
    /**
     * Only calls super. Unlike the other lifecycle methods, nothing is sent to the monitor agent
     * here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}

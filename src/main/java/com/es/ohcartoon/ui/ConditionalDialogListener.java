/*
 * Dialog button listener that exits the app through MainActivity.exitApp only when it was built
 * with pendingExitApp true; otherwise the click is ignored, and the flag is fixed at construction.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

/**
 * Generic conditional dialog listener that exits app if pendingExitApp is true
 */
class ConditionalDialogListener implements DialogInterface.OnClickListener {
    
    private final MainActivity activity;
    private final boolean pendingExitApp;
    
    ConditionalDialogListener(MainActivity activity, boolean pendingExitApp) {
        this.activity = activity;
        this.pendingExitApp = pendingExitApp;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (pendingExitApp) {
            activity.exitApp();
        }
    }
}

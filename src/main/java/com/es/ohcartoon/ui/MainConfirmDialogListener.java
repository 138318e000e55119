/*
 * Dialog button listener that exits the app through MainActivity.exitApp on every click, unlike
 * ConditionalDialogListener, which checks a flag first.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener that exits the app when clicked
 */
class MainConfirmDialogListener implements DialogInterface.OnClickListener {
    
    private final MainActivity activity;
    
    MainConfirmDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.exitApp();
    }
}

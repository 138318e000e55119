/*
 * Dialog button listener that retries by asking SplashActivity to request the storage permission
 * again, whichever button fired it.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

class SplashRetryDialogListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;

  SplashRetryDialogListener(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestStoragePermission();
  }
}

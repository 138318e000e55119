/*
 * Dialog button listener for SettingActivity whose onClick body is empty, so a press triggers no
 * action of its own.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

class SettingCancelDialogListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;

  SettingCancelDialogListener(final SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}

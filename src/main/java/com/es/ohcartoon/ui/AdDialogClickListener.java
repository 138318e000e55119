/*
 * Dialog button listener that sends ADActivity on to its main screen with goToMain(true),
 * whichever button was pressed.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

class AdDialogClickListener implements DialogInterface.OnClickListener {
  final ADActivity activity;

  AdDialogClickListener(final ADActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.goToMain(true);
  }
}

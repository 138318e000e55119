/*
 * Exit button listener for SplashActivity. It reports the process kill to EguanMonitorAgent,
 * finishes the activity and then ends the whole process with System.exit(0).
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

import com.eguan.monitor.EguanMonitorAgent;

class SplashExitDialogListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;

  SplashExitDialogListener(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    EguanMonitorAgent.getInstance().onKillProcess(activity);
    activity.finish();
    System.exit(0);
  }
}

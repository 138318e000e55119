package com.es.ohcartoon.ui;

import android.content.DialogInterface;

import com.es.ohcartoon.util.DownloadHelper;

class SettingConfirmDialogListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;
  final String downloadUrl;

  SettingConfirmDialogListener(final SettingActivity activity, final String downloadUrl) {
    this.activity = activity;
    this.downloadUrl = downloadUrl;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Downloads the URL given at construction; the button pressed is not checked.
    DownloadHelper.getInstance().download(activity, downloadUrl);
  }
}

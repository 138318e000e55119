package com.es.ohcartoon.ui;

import android.content.DialogInterface;

import com.es.ohcartoon.util.DownloadHelper;

class SettingConfirmDialogListener implements DialogInterface.OnClickListener {
  final SettingActivity activity;
  final String text;

  SettingConfirmDialogListener(final SettingActivity activity, final String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Downloads using the text given at construction; the button pressed is not checked.
    DownloadHelper.getInstance().download(activity, text);
  }
}

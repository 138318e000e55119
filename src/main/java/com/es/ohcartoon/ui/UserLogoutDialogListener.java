/*
 * Logs the user out from UserInfoActivity. It clears the login flag on the application's LoginBean
 * and saves it, posts an update event over EventBus, shows a confirmation and closes the screen.
 */
package com.es.ohcartoon.ui;

import android.content.DialogInterface;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

class UserLogoutDialogListener implements DialogInterface.OnClickListener {
  final UserInfoActivity activity;

  UserLogoutDialogListener(final UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    OHApplication.getInstance().getLoginBean().setLogin(false);
    OHApplication.getInstance().saveLoginBean();
    EventBus.getDefault().post(new EventMessage<String>("更新"));
    activity.showMessage("退出成功！");
    activity.finish();
  }
}

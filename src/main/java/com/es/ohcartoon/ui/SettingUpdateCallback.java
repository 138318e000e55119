/*
 * Handles the server reply to SettingActivity's update check. After the loading dialog is
 * dismissed, a missing response or body is reported as a network error. Missing data is reported
 * as already up to date. Otherwise the server's version number is compared with the installed one
 * from AppInfo, and the update dialog is offered only when the server's is strictly greater.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.util.AppInfo;
import com.es.ohcartoon.util.FileCache;
import com.es.ohcartoon.view.LoadingDialog;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SettingUpdateCallback implements Callback<BaseResponse<NetAPPInfo>> {
  final SettingActivity activity;

  SettingUpdateCallback(final SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<BaseResponse<NetAPPInfo>> call, Throwable t) {
    LoadingDialog.dismissLoading();
    activity.showMessage("连接服务器异常，请检查网络！");
  }

  @Override
  public void onResponse(Call<BaseResponse<NetAPPInfo>> call, Response<BaseResponse<NetAPPInfo>> response) {
    LoadingDialog.dismissLoading();
    if (response == null || response.body() == null) {
      activity.showMessage("连接服务器异常，请检查网络！");
      return;
    }
    NetAPPInfo appInfo = response.body().getData();
    if (appInfo == null) {
      activity.showMessage("已经是最新版本了!");
      return;
    }
    int versionCode = AppInfo.getVersionCode();
    // Example: server version 12 against installed 11 shows the dialog, while equal numbers count
    // as current.
    if (appInfo.getVersionNum() > versionCode) {
      activity.showUpdateDialog(appInfo);
      try {
        // The info is cached under the name netAPP after the dialog is shown, and a write failure
        // is only logged.
        FileCache.writeCache(appInfo, "netAPP");
      } catch (IOException e) {
        e.printStackTrace(System.err);
      }
    } else {
      activity.showMessage("已经是最新版本了...");
    }
  }
}

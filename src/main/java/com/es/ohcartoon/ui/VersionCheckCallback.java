/*
 * Compares the server's version number with the installed one for MainActivity: only a strictly
 * greater number shows the update dialog and caches the server's info under the key "netAPP".
 * Equal or lower numbers and a missing body or data just return, and a network failure only logs.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.util.AppInfo;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.util.FileCache;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for checking app version update
 */
class VersionCheckCallback implements Callback<BaseResponse<NetAPPInfo>> {
    
    private final MainActivity activity;
    
    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<NetAPPInfo>> call, Throwable t) {
        AppLogger.log("检测版本出现异常了，请查看网络状态");
    }
    
    @Override
    public void onResponse(Call<BaseResponse<NetAPPInfo>> call,
                          Response<BaseResponse<NetAPPInfo>> response) {
        if (response != null && response.body() != null) {
            NetAPPInfo netAPPInfo = response.body().getData();
            if (netAPPInfo != null) {
                int versionCode = AppInfo.getVersionCode();
                // Strict comparison: server 12 against installed 12 shows nothing, while 13 shows
                // the dialog.
                if (netAPPInfo.getVersionNum() > versionCode) {
                    activity.showUpdateDialog(netAPPInfo);
                    try {
                        // The dialog is shown before the cache write, so an IOException here is
                        // only printed and does not stop the prompt.
                        FileCache.writeCache(netAPPInfo, "netAPP");
                    } catch (IOException e) {
                        e.printStackTrace(System.err);
                    }
                }
            }
        }
    }
}

/*
 * Handles the server's reply to an ad-click reward report made from WebActivity. The user level in
 * the LoginBean given at construction picks which coin message is shown.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports an ad-click reward. Only a granted reward (result code 1) is shown and broadcast.
 */
class AdRewardCallback implements Callback<BaseResponse> {

    final WebActivity activity;
    final LoginBean loginBean;


    AdRewardCallback(WebActivity activity, LoginBean loginBean) {
        this.activity = activity;
        this.loginBean = loginBean;
    }

    /**
     * Network failures are dropped silently: no message is shown and no broadcast is sent.
     */
    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable th) {
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if (response.body() == null || response.body().getResultCode() != 1) {
            return;
        }
        // Level 1 reports 5 coins and level 2 reports 10. Any other level shows no message but
        // still reaches the broadcast below.
        if (this.loginBean.getUserLevel() == 1) {
            this.activity.showMessage("会员点击广告获得 5 个漫币！");
        } else if (this.loginBean.getUserLevel() == 2) {
            this.activity.showMessage("会员点击广告获得 10 个漫币！");
        }
        // Sent for every granted reward, whatever the user level.
        this.activity.sendBroadcast(new Intent("com.gold.change"));
    }
}

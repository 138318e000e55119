/*
 * Handles the reply to the daily-login reward request for one LoginBean. On result code 1 it
 * records loginDate in AppPrefs and shows a reward message that depends on the user's level. A
 * network failure does nothing.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.util.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DailyLoginCallback implements Callback<BaseResponse> {
    final ADActivity activity;
    final LoginBean loginBean;
    final String loginDate;

    DailyLoginCallback(ADActivity activity,LoginBean loginBean,String loginDate) {
        this.activity = activity;
        this.loginBean = loginBean;
        this.loginDate = loginDate;
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // An error status or a refused reward records nothing, as a failure does.
        if (response.body() == null || response.body().getResultCode() != 1) {
            return;
        }
        // The key is the user's mobile number, so each account on the device keeps its own stored
        // login date.
        AppPrefs.getInstance().putString(loginBean.getMobile(),loginDate);
        // Levels other than 1 and 2 still get the date stored but see no message.
        if(loginBean.getUserLevel()==1){
            activity.showMessage("会员每日登录活动 5 个漫币！");
        }else if(loginBean.getUserLevel()==2){
            activity.showMessage("会员每日登录活动 10 个漫币！");
        }
    }
}

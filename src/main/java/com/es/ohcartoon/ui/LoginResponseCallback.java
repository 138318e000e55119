/*
 * Finishes a login request for LoginActivity. On result code 1 the returned LoginBean is marked
 * logged in and stored in OHApplication, and the activity returns RESULT_OK and closes; any other
 * code shows the server's resultInfo, or a generic text when that is empty. A missing body or a
 * network failure shows a retry message, and the loading dialog is dismissed on every path.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for login response
 */
class LoginResponseCallback implements Callback<BaseResponse<LoginBean>> {
    
    private final LoginActivity activity;
    
    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
        t.printStackTrace(System.err);
        LoadingDialog.dismissLoading();
        activity.showMessage("登录失败，请稍后重试！");
    }
    
    @Override
    public void onResponse(Call<BaseResponse<LoginBean>> call,
                          Response<BaseResponse<LoginBean>> response) {
        LoadingDialog.dismissLoading();
        if (response != null && response.body() != null) {
            AppLogger.log(response.body().toString());
            if (response.body().getResultCode() == 1) {
                LoginBean data = response.body().getData();
                // getData is not null-checked, so a result code of 1 relies on the server sending
                // data.
                data.setLogin(true);
                OHApplication.getInstance().setLoginBean(data);
                activity.showMessage("登录成功！");
                // setResult has to come before finish so the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                String errMsg = TextUtils.isEmpty(response.body().getResultInfo()) ? "登录失败！" :
                        response.body().getResultInfo();
                activity.showMessage(errMsg + "，请稍后重试！");
            }
        } else {
            activity.showMessage("登录失败，请稍后重试！");
        }
    }
}

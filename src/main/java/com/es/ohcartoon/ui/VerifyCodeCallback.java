package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for verify code response
 */
class VerifyCodeCallback implements Callback<BaseResponse> {
    
    private final LoginActivity activity;
    
    VerifyCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.showMessage("获取验证码失败，请重新获取！");
    }
    
    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        LoadingDialog.dismissLoading();
        // Only result code 1 means a code was sent; an error status leaves the body null.
        if (response.body() != null && response.body().getResultCode() == 1) {
            activity.showMessage("获取验证码成功！");
        } else {
            activity.showMessage("获取验证码失败，请重新获取！");
        }
    }
}

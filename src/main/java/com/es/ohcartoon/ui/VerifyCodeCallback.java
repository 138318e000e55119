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
        // Success is shown for any response that arrives; neither the body nor a result code is
        // checked.
        activity.showMessage("获取验证码成功！");
    }
}

/*
 * Handles the server's answer to a one-key login request made from LoginActivity. Every outcome
 * closes the loading dialog. A network failure or a missing body shows the same retry message. A
 * body with result code 1 stores the returned LoginBean in OHApplication and finishes the activity
 * with RESULT_OK. Any other code shows the server's message, when there is one.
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
 * Callback for the one-key login response
 */
class OneKeyLoginResponseCallback implements Callback<BaseResponse<LoginBean>> {
    
    /**
     * The screen that shows the messages and is finished on success.
     */
    private final LoginActivity activity;
    
    OneKeyLoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
        // The failure is only printed, and the user sees a fixed retry message.
        t.printStackTrace(System.err);
        LoadingDialog.dismissLoading();
        activity.showMessage("登录失败，请稍后重试！");
    }
    
    @Override
    public void onResponse(Call<BaseResponse<LoginBean>> call,
                          Response<BaseResponse<LoginBean>> response) {
        // The dialog is dismissed before any branch, so every response closes it.
        LoadingDialog.dismissLoading();
        if (response != null && response.body() != null) {
            AppLogger.log(response.body().toString());
            // Success means result code 1 and nothing else.
            if (response.body().getResultCode() == 1) {
                // Precondition: a code-1 body carries non-null data, because setLogin is called on
                // it directly.
                LoginBean data = response.body().getData();
                // The login flag is set before the bean goes into OHApplication.
                data.setLogin(true);
                OHApplication.getInstance().setLoginBean(data);
                activity.showMessage("登录成功！");
                // The result must be set before finish for the caller to see RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // Uses resultInfo when it is not empty, otherwise a generic text; the retry suffix
                // is added either way.
                String errMsg = TextUtils.isEmpty(response.body().getResultInfo()) ? "登录失败！" :
                        response.body().getResultInfo();
                activity.showMessage(errMsg + "，请稍后重试！");
            }
        } else {
            // Covers a null response and a null body, for example a non-2xx reply, whose body() is
            // null in Retrofit.
            activity.showMessage("登录失败，请稍后重试！");
        }
    }
}

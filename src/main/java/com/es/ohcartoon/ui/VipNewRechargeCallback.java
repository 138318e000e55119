/*
 * Handles the recharge reply for VipNewActivity. When the body carries a LoginBean and result code
 * 1, the server's bean replaces the application-wide login state and an EventBus message announces
 * the update. Other result codes show resultInfo. An empty body, missing data or a network failure
 * shows a generic upload error.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipNewRechargeCallback implements Callback<BaseResponse<LoginBean>> {

    final VipNewActivity activity;

    VipNewRechargeCallback(VipNewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable throwable) {
        LoadingDialog.dismissLoading();
        this.activity.showMessage("上传失败，请稍后再试。");
    }

    @Override
    public void onResponse(Call<BaseResponse<LoginBean>> call, Response<BaseResponse<LoginBean>> response) {
        LoadingDialog.dismissLoading();
        if (response.body() != null && response.body().getData() != null) {
            if (response.body().getResultCode() == 1) {
                LoginBean loginBean = response.body().getData();
                // The bean is marked as logged in before it is stored, so the stored state
                // reflects a signed-in user.
                loginBean.setLogin(true);
                OHApplication.getInstance().setLoginBean(loginBean);
                // Subscribers receive an EventMessage whose content is the update text.
                EventBus.getDefault().post(new EventMessage<>("更新"));
                this.activity.showMessage("充值成功");
            } else {
                this.activity.showMessage(response.body().getResultInfo() + "，请稍后再试!");
            }
        } else {
            this.activity.showMessage("上传失败，请稍后再试!");
        }

    }
}

/*
 * Handles the server reply to a recharge upload from RechargeActivity. The loading dialog is
 * dismissed first in every case. Only a body with data and result code 1 counts as success. Every
 * other outcome shows a message and leaves the screen open.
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

class RechargeUploadCallback implements Callback<BaseResponse<LoginBean>> {
  final RechargeActivity activity;

  RechargeUploadCallback(final RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
    LoadingDialog.dismissLoading();
    activity.showMessage("上传失败，请稍后再试。");
  }

  @Override
  public void onResponse(Call<BaseResponse<LoginBean>> call, Response<BaseResponse<LoginBean>> response) {
    LoadingDialog.dismissLoading();
    if (response.body() != null && response.body().getData() != null) {
      if (response.body().getResultCode() == 1) {
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        // The returned cartoonGold is added to the locally held balance, not substituted for it:
        // 500 held plus 300 returned gives 800.
        loginBean.setCartoonGold(loginBean.getCartoonGold() + response.body().getData().getCartoonGold());
        activity.showMessage("充值成功!");
        // The update event goes to EventBus subscribers before finish() closes the recharge
        // screen.
        EventBus.getDefault().post(new EventMessage<String>("更新"));
        activity.finish();
      } else {
        activity.showMessage(response.body().getResultInfo() + "，请稍后再试!");
      }
    } else {
      activity.showMessage("上传失败，请稍后再试!");
    }
  }
}

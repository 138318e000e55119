/*
 * Handles a login response for VipInfoActivity. Only on result code 1 with data is the returned
 * LoginBean marked logged in and made the application's stored bean, and its mobile number is then
 * passed to getVipInfo. Every other outcome shows a retry message.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipInfoLoginCallback implements Callback<BaseResponse<LoginBean>> {
  final VipInfoActivity activity;

  VipInfoLoginCallback(final VipInfoActivity activity) {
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
        LoginBean loginBean = response.body().getData();
        // The flag is set before storing, so the application holds a bean already marked as logged
        // in.
        loginBean.setLogin(true);
        OHApplication.getInstance().setLoginBean(loginBean);
        // The mobile is read back from the application after setLoginBean, so it comes from the
        // bean just stored.
        activity.getVipInfo(OHApplication.getInstance().getLoginBean().getMobile());
      } else {
        activity.showMessage(response.body().getResultInfo() + "，请稍后再试!");
      }
    } else {
      activity.showMessage("上传失败，请稍后再试!");
    }
  }
}

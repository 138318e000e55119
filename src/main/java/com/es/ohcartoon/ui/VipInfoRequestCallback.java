/*
 * Handles the VIP upgrade reply for VipInfoActivity. On result code 1 it updates the
 * application-wide LoginBean to the chosen level, deducts the price and closes the screen. Any
 * other code shows the server's resultInfo. A missing body or a network failure shows a generic
 * error.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipInfoRequestCallback implements Callback<BaseResponse> {

    final VipInfoActivity activity;

    VipInfoRequestCallback(VipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable th) {
        LoadingDialog.dismissLoading();
        this.activity.showMessage("数据获取失败，请稍候再试！");
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        LoadingDialog.dismissLoading();
        if (response.body() != null) {
            BaseResponse baseResponse = response.body();
            if (baseResponse.getResultCode() == 1) {
                this.activity.showMessage(baseResponse.getResultInfo());
                // Each VIP level costs 1000 gold
                LoginBean loginBean = OHApplication.getInstance().getLoginBean();
                // The new level comes from the activity's level field, not from the server reply.
                loginBean.setUserLevel(this.activity.level);
                loginBean.setLogin(true);
                // Example: upgrading to level 2 with 5000 gold leaves 5000 - 2 * 1000 = 3000.
                loginBean.setCartoonGold(loginBean.getCartoonGold() - (this.activity.level * 1000));
                // Writes the updated bean back to the application object, so later getLoginBean
                // calls see the new level and balance.
                OHApplication.getInstance().setLoginBean(loginBean);
                // RESULT_OK, so the caller can refresh after the upgrade.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            }
            this.activity.showMessage(baseResponse.getResultInfo());
            return;
        }
        this.activity.showMessage("数据获取失败，请稍候再试！");
    }
}

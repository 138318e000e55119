/*
 * Handles the trade lookup started by WebPayAct.checkTrade. Both outcomes dismiss the loading
 * dialog, set a result and finish the screen, so whichever of the two methods Retrofit calls ends
 * the pay flow.
 */
package com.es.ohcartoon.ui.pay;

import android.app.Activity;

import com.es.ohcartoon.bean.CartoonInfoBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes the pay screen: RESULT_OK only when the gateway names the trade "paid".
 */
class PayResultCallback implements Callback<CartoonInfoBean> {

    final WebPayAct activity;

    PayResultCallback(WebPayAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CartoonInfoBean> call, Response<CartoonInfoBean> response) {
        LoadingDialog.dismissLoading();
        CartoonInfoBean result = response.body();
        // The trade state arrives in the name field of a CartoonInfoBean. Any other value counts
        // as unpaid, and so does a null body, such as Retrofit gives for a non-2xx reply.
        if (result != null && "paid".equals(result.getName())) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.showMessage("订单未支付！");
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    @Override
    public void onFailure(Call<CartoonInfoBean> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.showMessage("订单查询失败，请稍后再试！");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

/*
 * Retrofit callback for a user reload. On success it marks the returned LoginBean as logged in,
 * replaces the application's stored login and passes the mobile number to activity.createOrder. A
 * failure, an empty body or missing data only shows a message.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the user reloaded after a paid VIP upgrade, then buys the level with the coins paid.
 */
class VipInfoUserCallback implements Callback<BaseResponse<LoginBean>> {

    final VipInfoActivity activity;

    VipInfoUserCallback(VipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
        activity.showMessage("连接服务器失败！");
    }

    @Override
    public void onResponse(Call<BaseResponse<LoginBean>> call, Response<BaseResponse<LoginBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            LoginBean loginBean = response.body().getData();
            // Other screens test isLogin() on the stored bean, as TopicActivity does before it
            // allows a reply.
            loginBean.setLogin(true);
            OHApplication.getInstance().setLoginBean(loginBean);
            activity.createOrder(loginBean.getMobile());
        } else {
            activity.showMessage("获取用户信息失败！");
        }
    }
}

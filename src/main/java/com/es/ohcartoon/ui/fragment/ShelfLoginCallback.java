/*
 * Stores a successful login result for the whole app. The returned LoginBean is marked as logged
 * in, set on OHApplication, and the shelf fragment's pendingRefresh flag is raised. A missing body
 * or data, or a failed call, changes nothing.
 */
package com.es.ohcartoon.ui.fragment;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回调对象
 *
 */
class ShelfLoginCallback implements Callback<BaseResponse<LoginBean>> {

    final ShelfFragment fragment;

    ShelfLoginCallback(ShelfFragment sf) {
        this.fragment = sf;
    }

    @Override
    public void onResponse(Call<BaseResponse<LoginBean>> call, Response<BaseResponse<LoginBean>> response) {
        if (response.body() == null || response.body().getData() == null) return;
        LoginBean loginBean = response.body().getData();
        loginBean.setLogin(true);
        OHApplication.getInstance().setLoginBean(loginBean);
        // Only the flag is set here; this callback does not start a refresh itself.
        fragment.pendingRefresh=true;
    }

    @Override
    public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
    }
}

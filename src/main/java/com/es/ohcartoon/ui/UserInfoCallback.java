/*
 * Runs on the response of a user info request made for MainActivity; a body without data, such as
 * an error status, shows a failure message, and a network failure shows a server connection
 * message.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the user info request; stores the returned login info in OHApplication and posts
 * "更新" so that the shelf redraws it.
 *
 */
class UserInfoCallback implements Callback<BaseResponse<LoginBean>> {
        
        private final MainActivity activity;
        
        UserInfoCallback(MainActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onFailure(Call<BaseResponse<LoginBean>> call, Throwable t) {
            activity.showMessage("连接服务器失败！");
        }
        
        @Override
        public void onResponse(Call<BaseResponse<LoginBean>> call, Response<BaseResponse<LoginBean>> response) {
            //更新用户信息
            if (response.body() != null && response.body().getData() != null) {
                LoginBean loginBean = response.body().getData();
                // Marked logged in before it is stored and before the event, so anything redrawing
                // on "更新" reads the new state.
                loginBean.setLogin(true);
                OHApplication.getInstance().setLoginBean(loginBean);
                // The event carries only the text; the user data itself travels through
                // OHApplication.
                EventBus.getDefault().post(new EventMessage<String>("更新"));
            } else {
                activity.showMessage("获取用户信息失败！");
            }
        }
    }

/*
 * Receives the followed-communities response for FocusActivity and hands the outcome to the
 * activity's handler: a body with data becomes message 1000, and anything else, including a
 * network failure, becomes 1001. The loading dialog is dismissed first on every path.
 */
package com.es.ohcartoon.ui;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.CommunityBean;
import com.es.ohcartoon.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for loading focus (followed) community list
 */
class FocusListCallback implements Callback<BaseResponse<List<CommunityBean>>> {
    
    private final FocusActivity activity;
    
    FocusListCallback(FocusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Call<BaseResponse<List<CommunityBean>>> call, Throwable t) {
        LoadingDialog.dismissLoading();
        activity.handler.sendEmptyMessage(1001);
    }
    
    @Override
    public void onResponse(Call<BaseResponse<List<CommunityBean>>> call,
                          Response<BaseResponse<List<CommunityBean>>> response) {
        LoadingDialog.dismissLoading();
        if (response.body() != null && response.body().getData() != null) {
            // Data is appended to communities, never replacing it, and the same list then goes
            // out as msg.obj.
            activity.communities.addAll(response.body().getData());
            
            // Message.obtain reuses a pooled message; what and obj must both be set before
            // sendMessage, since FocusHandler casts obj to the list for code 1000.
            Message message = Message.obtain();
            message.obj = response.body().getData();
            message.what = 1000;
            activity.handler.sendMessage(message);
        } else {
            activity.handler.sendEmptyMessage(1001);
        }
    }
}

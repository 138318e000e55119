/*
 * Turns the Retrofit reply for a community's topics into one message on
 * CommunityDetailsActivity.handler. It sends 1000 carrying the topic list when a body exists and
 * 1001 otherwise. Each path sends exactly one message, which lets the handler stop the refresh
 * spinner and update the list.
 */
package com.es.ohcartoon.ui;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TopicsLoadCallback implements Callback<BaseResponse<List<TopicBean>>> {
    final CommunityDetailsActivity activity;

    TopicsLoadCallback(CommunityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaseResponse<List<TopicBean>>> call, Throwable t) {
        // The failure message is queued before the toast, so the spinner still stops when the
        // connection fails.
        activity.handler.sendEmptyMessage(1001);
        LoadingDialog.dismissLoading();
        activity.showMessage("连接服务器异常，请稍后再试！");
    }

    @Override
    public void onResponse(Call<BaseResponse<List<TopicBean>>> call, Response<BaseResponse<List<TopicBean>>> response) {
        LoadingDialog.dismissLoading();
        BaseResponse<List<TopicBean>> rep = response.body();
        if (rep == null) {
            activity.handler.sendEmptyMessage(1001);
        } else {
            // Any non-null body takes the 1000 path, whatever its result code. A null data list
            // there makes the handler show the empty view.
            Message msg = Message.obtain();
            msg.obj = rep.getData();
            msg.what = 1000;
            activity.handler.sendMessage(msg);
        }
    }
}

/*
 * Completes the topic-publish request started from AddTopicActivity. It closes the shared loading
 * dialog and reports success or failure. On success it returns the created TopicBean to the
 * calling screen.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.TopicBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddTopicRequestCallback implements Callback<BaseResponse<TopicBean>> {

    final AddTopicActivity activity;

    AddTopicRequestCallback(AddTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<BaseResponse<TopicBean>> call, Throwable th) {
        // The loading dialog is dismissed first on both the failure and the response path, so it
        // does not stay up after a reply.
        LoadingDialog.dismissLoading();
        activity.showMessage("连接服务器失败，请稍后再试！");
    }

    @Override
    public final void onResponse(Call<BaseResponse<TopicBean>> call, Response<BaseResponse<TopicBean>> response) {
        LoadingDialog.dismissLoading();
        // A reply with no body or no data counts as a failure even when the HTTP call itself
        // succeeded.
        if (response.body() == null || response.body().getData() == null) {
            activity.showMessage("提交数据失败，请稍后重试！");
            return;
        }
        activity.showMessage("话题提交成功！");
        Intent intent = new Intent();
        // The caller reads the new topic from the data extra together with RESULT_OK.
        intent.putExtra("data", response.body().getData());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

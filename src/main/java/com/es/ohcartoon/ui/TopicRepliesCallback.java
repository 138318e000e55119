/*
 * Receives TopicActivity's reply list and hands the outcome to its handler as a message rather
 * than touching views here. A body with data stores the list in activity.replies and sends 1000. A
 * failed call or an empty body sends 1001.
 */
package com.es.ohcartoon.ui;

import android.os.Message;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.TopicReplyBean;
import com.es.ohcartoon.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TopicRepliesCallback implements Callback<BaseResponse<List<TopicReplyBean>>> {
  final TopicActivity activity;

  TopicRepliesCallback(final TopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<BaseResponse<List<TopicReplyBean>>> call, Throwable t) {
    LoadingDialog.dismissLoading();
    activity.handler.sendEmptyMessage(1001);
  }

  @Override
  public void onResponse(Call<BaseResponse<List<TopicReplyBean>>> call, Response<BaseResponse<List<TopicReplyBean>>> response) {
    LoadingDialog.dismissLoading();
    if (response.body() == null || response.body().getData() == null) {
      activity.handler.sendEmptyMessage(1001);
    } else {
      List<TopicReplyBean> replyBeans = response.body().getData();
      Message msg = Message.obtain();
      msg.what = 1000;
      // The list is stored before the message is sent, so TopicMessageHandler finds it when it
      // handles 1000.
      activity.replies = replyBeans;
      activity.handler.sendMessage(msg);
    }
  }
}

/*
 * Handles the server reply after a new topic reply is submitted from TopicActivity. The loading
 * dialog is dismissed in every case. When the body carries the saved reply, it is appended to the
 * adapter and the input is cleared. Otherwise only an error message is shown.
 */
package com.es.ohcartoon.ui;

import com.es.ohcartoon.bean.BaseResponse;
import com.es.ohcartoon.bean.TopicReplyBean;
import com.es.ohcartoon.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TopicReplyCallback implements Callback<BaseResponse<TopicReplyBean>> {
  final TopicActivity activity;

  TopicReplyCallback(final TopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<BaseResponse<TopicReplyBean>> call, Throwable t) {
    LoadingDialog.dismissLoading();
    activity.showMessage("连接服务器失败，请稍后再试...");
  }

  @Override
  public void onResponse(Call<BaseResponse<TopicReplyBean>> call, Response<BaseResponse<TopicReplyBean>> response) {
    LoadingDialog.dismissLoading();
    if (response.body() == null || response.body().getData() == null) {
      activity.showMessage("提交失败，请稍后再试...");
    } else {
      TopicReplyBean replyBean = response.body().getData();
      activity.showMessage("提交回复成功！");
      activity.replyAdapter.addReply(replyBean);
      // The input is cleared only on success, so the typed text stays for a retry after a failure.
      activity.enContent.setText("");
    }
  }
}

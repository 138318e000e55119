/*
 * Applies reply-loading results to TopicActivity on the thread of the handler's looper. Message
 * 1000 means replies were stored in activity.replies, and 1001 means loading failed. Both clear
 * the refreshing flag, which picks the refresh-specific wording.
 */
package com.es.ohcartoon.ui;

import android.os.Handler;
import android.os.Message;

class TopicMessageHandler extends Handler {
  final TopicActivity activity;

  TopicMessageHandler(final TopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // refreshing marks a pull-to-refresh; only then is the spinner stopped.
    if (activity.refreshing) {
      activity.refresh.setRefreshing(false);
    }
    switch (msg.what) {
      case 1000:
        // A null or empty list leaves the adapter unchanged and shows a prompt to post the first
        // reply.
        if (activity.replies != null && activity.replies.size() > 0) {
          activity.replyAdapter.setReplies(activity.replies);
        } else {
          activity.showMessage("暂时没有回复，快去抢沙发吧！");
        }
        if (activity.refreshing) {
          activity.showMessage("刷新成功！");
        }
        activity.refreshing = false;
        break;
      case 1001:
        if (activity.refreshing) {
          activity.showMessage("刷新失败！");
        } else {
          activity.showMessage("获取数据失败！");
        }
        activity.refreshing = false;
        break;
    }
  }
}

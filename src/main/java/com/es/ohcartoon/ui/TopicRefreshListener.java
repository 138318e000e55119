/*
 * Pull-to-refresh listener for TopicActivity. It starts loadReplies and sets refreshing, which
 * TopicMessageHandler reads to stop the spinner and choose its messages.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class TopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final TopicActivity activity;

  TopicRefreshListener(final TopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadReplies();
    activity.refreshing = true;
  }
}

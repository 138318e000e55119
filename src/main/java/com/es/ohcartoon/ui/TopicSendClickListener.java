/*
 * Created by the binding for btn_send, which has no field of its own. Each accepted tap reaches
 * onViewClicked, whose btn_send case runs sendReply with its login and empty-text checks.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding of the send button; it shares onViewClicked and differs only in the bound view.
 */
class TopicSendClickListener extends DebouncingOnClickListener {
  final TopicActivity_ViewBinding binding;
  final TopicActivity activity;

  TopicSendClickListener(final TopicActivity_ViewBinding binding, final TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the first tap of a burst reaches the activity.
    activity.onViewClicked(view);
  }
}

package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second topic binding; it shares onViewClicked and differs only in the bound view.
 */
class TopicClickListener2 extends DebouncingOnClickListener {
  final TopicActivity_ViewBinding binding;
  final TopicActivity activity;

  TopicClickListener2(final TopicActivity_ViewBinding binding, final TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the first tap of a burst reaches the activity.
    activity.onViewClicked(view);
  }
}

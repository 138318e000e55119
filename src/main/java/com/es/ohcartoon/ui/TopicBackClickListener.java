/*
 * Built by TopicActivity_ViewBinding for the back view. It keeps the binding and the activity, and
 * passes each accepted tap to onViewClicked, whose btn_back case calls onBackPressed.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced topic click binding that forwards the tapped view to onViewClicked.
 */
class TopicBackClickListener extends DebouncingOnClickListener {
  final TopicActivity_ViewBinding binding;
  final TopicActivity activity;

  TopicBackClickListener(final TopicActivity_ViewBinding binding, final TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are dropped by the base class first.
    activity.onViewClicked(view);
  }
}

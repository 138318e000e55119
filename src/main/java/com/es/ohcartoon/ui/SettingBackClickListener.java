/*
 * A SettingActivity_ViewBinding creates this listener and keeps both itself and the activity in
 * final fields. Each accepted tap runs the activity's click handler with the tapped view, during
 * the click dispatch on the main thread.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced settings click binding that forwards the tapped view to onViewClicked.
 */
class SettingBackClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingBackClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps within the debounce window are dropped before reaching here.
    activity.onViewClicked(view);
  }
}

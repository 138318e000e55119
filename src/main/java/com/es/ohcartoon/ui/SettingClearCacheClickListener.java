/*
 * Stores the binding and the settings activity once. Every accepted tap hands its view to
 * onViewClicked, so that method, not this class, decides the action.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding of clear cache, routed through the same debounced onViewClicked handler.
 */
class SettingClearCacheClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClearCacheClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only non-repeated taps get forwarded; the base class filters the rest.
    activity.onViewClicked(view);
  }
}

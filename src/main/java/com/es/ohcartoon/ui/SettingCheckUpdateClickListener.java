/*
 * Holds the binding and the activity given at construction. For each tap the debounce accepts, it
 * calls the activity's one click handler, which must branch on the passed view to act.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding of the update check; it shares onViewClicked and differs only in its bound view.
 */
class SettingCheckUpdateClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingCheckUpdateClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class lets one tap through, then waits for a main-thread re-enable.
    activity.onViewClicked(view);
  }
}

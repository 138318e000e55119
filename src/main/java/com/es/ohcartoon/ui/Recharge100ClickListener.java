/*
 * Forwards a debounced tap on RechargeActivity's recharge_100 view to onViewClicked, which puts
 * "100" into the coin input. RechargeActivity_ViewBinding installs it with itself and the
 * activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of several bindings that all route to onViewClicked, each carrying its own view.
 */
class Recharge100ClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  Recharge100ClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps inside the debounce window never reach this call.
    activity.onViewClicked(view);
  }
}

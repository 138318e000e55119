/*
 * Forwards a debounced tap on RechargeActivity's recharge_1000 view to onViewClicked, which puts
 * "1000" into the coin input. RechargeActivity_ViewBinding installs it with itself and the
 * activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding for another control, which shares onViewClicked with the other recharge listeners.
 */
class Recharge1000ClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  Recharge1000ClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the first tap of a quick burst arrives here.
    activity.onViewClicked(view);
  }
}

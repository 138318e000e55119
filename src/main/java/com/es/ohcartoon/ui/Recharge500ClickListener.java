/*
 * Forwards a debounced tap on RechargeActivity's recharge_500 view to onViewClicked, which puts
 * "500" into the coin input. RechargeActivity_ViewBinding installs it with itself and the
 * activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding; the view passed in identifies which control was tapped.
 */
class Recharge500ClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  Recharge500ClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwarded as is; the base class has already filtered rapid repeats.
    activity.onViewClicked(view);
  }
}

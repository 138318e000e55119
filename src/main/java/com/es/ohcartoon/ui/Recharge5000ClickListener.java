/*
 * Forwards a debounced tap on RechargeActivity's recharge_5000 view to onViewClicked, which puts
 * "5000" into the coin input. RechargeActivity_ViewBinding installs it with itself and the
 * activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that hands the tapped view to the activity's single click handler.
 */
class Recharge5000ClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  Recharge5000ClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class suppresses double taps before this forwarding call.
    activity.onViewClicked(view);
  }
}

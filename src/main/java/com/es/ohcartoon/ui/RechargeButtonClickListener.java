/*
 * Forwards a debounced tap on RechargeActivity's btn_recharge view to onViewClicked. That calls
 * pay, which checks login and the coin count before opening the payment page.
 * RechargeActivity_ViewBinding installs it.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding of the recharge button; same forwarding as the others, different bound view.
 */
class RechargeButtonClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  RechargeButtonClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only once clicks are re-enabled after the previous tap.
    activity.onViewClicked(view);
  }
}

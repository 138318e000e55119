package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Last recharge click binding; same forwarding as the others, different bound view.
 */
class RechargeClickListener6 extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  RechargeClickListener6(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only once clicks are re-enabled after the previous tap.
    activity.onViewClicked(view);
  }
}

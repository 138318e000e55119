/*
 * Forwards a debounced tap on RechargeActivity's back view to onViewClicked, where it becomes
 * onBackPressed. RechargeActivity_ViewBinding creates it with itself and the activity, and unbind
 * later removes it from the view.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards the clicked view to the shared onViewClicked handler.
 */
class RechargeBackClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity activity;

  RechargeBackClickListener(final RechargeActivity_ViewBinding binding, final RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class ignores further taps until its re-enable runs on the main thread.
    activity.onViewClicked(view);
  }
}
